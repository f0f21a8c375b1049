package options;

import androidx.annotation.NonNull;

import resource.ResourceWrapper;

public interface FileEncoderProvider<T> extends FileEncoder<ResourceWrapper<T>> {
  @NonNull
  com.bumptech.glide.load.c_2 getKey(@NonNull Options options);
}
