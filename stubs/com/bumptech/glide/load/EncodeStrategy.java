// Stand-in for Glide's EncodeStrategy type (how a resource is written to the disk cache).
package com.bumptech.glide.load;

/**
 * No constants, unlike Glide's SOURCE, TRANSFORMED and NONE.
 */
public enum EncodeStrategy {}
