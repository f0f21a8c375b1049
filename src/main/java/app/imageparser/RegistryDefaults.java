package app.imageparser;

/** The default settings of an {@link ImageParserRegistry}. */
public final class RegistryDefaults {

  /**
   * Bit flags, kept exactly as given; the constructor does not check them.
   */
  public final int flags;

  public RegistryDefaults(int flags) {
    this.flags = flags;
  }
}
