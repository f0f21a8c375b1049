package auth.internal;

/** Walks a character sequence with a matcher. */
public abstract class SequenceMatcherBase {
  public final RightMatcher rightMatcher;
  public final CharSequence sequence;

  /**
   * Both are stored as given; neither is checked for null.
   */
  protected SequenceMatcherBase(RightMatcher rightMatcher, CharSequence sequence) {
    this.rightMatcher = rightMatcher;
    this.sequence = sequence;
  }
}
