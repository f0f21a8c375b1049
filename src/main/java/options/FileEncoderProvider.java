/*
 * Combines a file encoder for wrapped resources with a per-options choice of encode strategy.
 */
package options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import resource.ResourceWrapper;

public interface FileEncoderProvider<T> extends FileEncoder<ResourceWrapper<T>> {
  /**
   * Callers read the strategy from the same options they later pass to encode.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
