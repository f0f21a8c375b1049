// Stand-in for Glide's cache key type, under the obfuscated name the code calls.
package com.bumptech.glide.load;

public interface c_2 {}
