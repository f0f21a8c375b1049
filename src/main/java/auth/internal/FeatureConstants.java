/*
 * Declares versioned feature descriptors. The migration entry is both a standalone constant and
 * the second element of the features array.
 */
package auth.internal;

import features.FeatureInfo;

public final class FeatureConstants {

  public static final FeatureInfo aidlMigrationFeature =
      new FeatureInfo("firebase_auth_aidl_migration", 1L);

  public static final FeatureInfo[] features = new FeatureInfo[] {
    new FeatureInfo("firebase_auth", 11L),
    aidlMigrationFeature,
    new FeatureInfo("firebase_auth_multi_factor_auth", 1L)
  };
}
