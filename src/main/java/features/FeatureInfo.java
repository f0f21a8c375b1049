package features;

/** A named feature and its version, as a service lists what it offers. */
public final class FeatureInfo {
  public final String name;
  public final long version;

  /**
   * Both values are stored as given; version is not range-checked.
   */
  public FeatureInfo(String name, long version) {
    this.name = name;
    this.version = version;
  }
}
