package app.subtitle;

import java.util.Collections;
import java.util.List;

import text.Cue;
import text.Subtitle;

import util.Assertions;

/**
 * A {@link Subtitle} that returns a single cue.
 */

public final class CueSubtitle implements Subtitle {

  /**
   * An empty cue subtitle.
   */
  public static final CueSubtitle EMPTY = new CueSubtitle();

  public final List<Cue> cueList;

  public CueSubtitle() {
    cueList = Collections.emptyList();
  }

  /**
   * @param cue The single cue that this implementation will return.
   */
  public CueSubtitle(Cue cue) {
    cueList = Collections.singletonList(cue);
  }

  /**
   * The only event is at time 0. Negative times point to it, and later times have no next event.
   */
  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // The cue applies from time 0 onward. EMPTY has no cue to return.
    return timeUs >= 0 ? cueList : Collections.emptyList();
  }
}
