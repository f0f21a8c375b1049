package auth.internal;

/** Turns the method number a message's dispatch takes into the case its switch answers. */
public final class FieldTypeTable {
  /** Method numbers (the index into {@link #methodCases}, plus one). */
  public static final int NEW_MUTABLE_INSTANCE = 4;
  /**
   * Example: NEW_BUILDER is 5, so methodCases[4] gives case 2; reordering the array remaps every
   * dispatch.
   */
  public static final int NEW_BUILDER = 5;
  public static final int GET_DEFAULT_INSTANCE = 6;
  public static final int GET_PARSER = 7;

  /**
   * methodCases[method - 1]: methods 1 and 2 get and set the memoized "is initialized" (cases 6 and 7),
   * 3 builds the message info (case 3), 4 a new instance (case 1), 5 a new builder (case 2), 6 the default
   * instance (case 4), 7 the parser (case 5).
   */
  public static final int[] methodCases = {6, 7, 3, 1, 2, 4, 5};

  private FieldTypeTable() {}
}
