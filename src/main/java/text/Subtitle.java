package text;

import java.util.List;

/** A subtitle: cues that change at a sorted list of event times, in microseconds. */
public interface Subtitle {

  /** Returns the index of the first event after {@code timeUs}, or -1 when there is none. */
  int getNextEventTimeIndex(long timeUs);

  /**
   * Valid indexes for getEventTime run from 0 to this count minus 1.
   */
  int getEventTimeCount();

  /**
   * Times ascend as the index grows.
   */
  long getEventTime(int index);

  /** Returns the cues shown at {@code timeUs}. */
  List<Cue> getCues(long timeUs);
}
