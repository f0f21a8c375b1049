package auth.internal;

public final class SequenceSplitter extends SequenceMatcherBase {
  /** Records which constructor built this instance: 0 or 1. */
  public final int kind;
  public final Object matcher;

  public SequenceSplitter(LeftMatcher leftMatcher, RightMatcher rightMatcher, CharSequence sequence) {
    super(rightMatcher, sequence);
    kind = 0;
    this.matcher = leftMatcher;
  }

  public SequenceSplitter(RightMatcher rightMatcher, CharSequence sequence, LeftMatcher leftMatcher) {
    super(rightMatcher, sequence);
    kind = 1;
    this.matcher = leftMatcher;
  }
}
