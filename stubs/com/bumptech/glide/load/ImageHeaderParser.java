// Stand-in for Glide's ImageHeaderParser type (reads an image's type from its header).
package com.bumptech.glide.load;

/**
 * No methods, unlike Glide's getType and getOrientation.
 */
public interface ImageHeaderParser {}
