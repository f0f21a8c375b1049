/*
 * Checks a CueSubtitle built from one cue: its only event is at time 0, index lookups stop past
 * it, other indices throw, and cues appear from 0 onward while EMPTY never has any.
 */
package app.subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import text.Cue;

public class CueSubtitleTest {

  @Test
  public void singleCueFromTimeZero() {
    Cue cue = new Cue();
    CueSubtitle subtitle = new CueSubtitle(cue);
    // Index 0 is returned for a time before the event; from time 0 on no later event remains, so
    // the lookup gives -1.
    assertEquals(0, subtitle.getNextEventTimeIndex(-1));
    assertEquals(-1, subtitle.getNextEventTimeIndex(0));
    assertEquals(0, subtitle.getEventTime(subtitle.getNextEventTimeIndex(-5)));
    assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTime(1));
    assertTrue(subtitle.getCues(-1).isEmpty());
    assertEquals(Collections.singletonList(cue), subtitle.getCues(0));
    assertEquals(Collections.singletonList(cue), subtitle.getCues(5_000_000));
    assertTrue(CueSubtitle.EMPTY.getCues(0).isEmpty());
  }
}
