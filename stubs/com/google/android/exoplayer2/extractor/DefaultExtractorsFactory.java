// Stand-in for ExoPlayer's DefaultExtractorsFactory; the stand-in player reads no containers.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {}
