package options;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Encodes data of a given type to a file.
 *
 * @param <T> The type of the data that will be encoded.
 */
public interface FileEncoder<T> {

  /** Encodes the given data to the given file using the given options. */
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
