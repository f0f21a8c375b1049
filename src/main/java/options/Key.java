package options;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Something that adds itself to a disk cache key. */
public interface Key {

  /** The charset of the strings a key adds to a digest. */
  Charset CHARSET = StandardCharsets.UTF_8;

  /** Adds this key's data to {@code messageDigest}. */
  void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
