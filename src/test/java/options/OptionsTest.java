/*
 * Checks Options, a map from Option keys to values. A missing key falls back to the option's
 * default, putAll merges one set into another, equality and hash codes follow contents whatever
 * the insertion order, and updateDiskCacheKey passes each entry to its option's updater.
 */
package options;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

  private final Option<Integer> width = Option.of("width", 100);
  private final Option<String> mode = Option.of("mode", "fit");

  /**
   * Takes key and value pairs in turn and writes them straight into values.
   */
  private static Options options(Object... keysAndValues) {
    Options options = new Options();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      options.values.put((Option<?>) keysAndValues[i], keysAndValues[i + 1]);
    }
    return options;
  }

  @Test
  public void getFallsBackToDefaultAndPutAllCopies() {
    Options source = options(width, 5);
    assertEquals(Integer.valueOf(5), source.get(width));
    assertEquals("fit", source.get(mode));
    // An explicit null value is kept and not replaced by the default fit.
    assertNull(options(mode, null).get(mode));

    Options target = options(width, 1, mode, "crop");
    // The source's entries overwrite the target's, so width becomes 5, mode keeps crop, and the
    // source is left with its single entry.
    target.putAll(source);
    assertEquals(Integer.valueOf(5), target.get(width));
    assertEquals("crop", target.get(mode));
    assertEquals(2, target.values.size);
    assertEquals(1, source.values.size);
  }

  @Test
  public void equalContentsAreEqualWithEqualHashCodes() {
    Options a = options(width, 5, mode, "crop");
    Options b = options(mode, "crop", width, 5);
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());

    b.values.put(width, 6);
    assertNotEquals(a, b);
    assertEquals(options(width, 6, mode, "crop").hashCode(), b.hashCode());
    assertNotEquals(a, options(width, 5));
  }

  @Test
  public void updateDiskCacheKeyFeedsKeyBytesAndValue() throws Exception {
    Option<Integer> size = new Option<>("size", 0,
        (keyBytes, value, digest) -> {
          digest.update(keyBytes);
          digest.update(ByteBuffer.allocate(4).putInt(value).array());
        });
    MessageDigest actual = MessageDigest.getInstance("SHA-256");
    // The expected digest holds only the size entry, so mode, made by Option.of without an
    // updater, adds nothing to the key.
    options(mode, "crop", size, 7).updateDiskCacheKey(actual);

    MessageDigest expected = MessageDigest.getInstance("SHA-256");
    expected.update("size".getBytes(StandardCharsets.UTF_8));
    // 7 written as a 4-byte big-endian int, the default order of ByteBuffer.
    expected.update(new byte[] {0, 0, 0, 7});
    assertArrayEquals(expected.digest(), actual.digest());
  }
}
