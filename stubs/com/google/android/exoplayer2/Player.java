// Stand-in for ExoPlayer's Player interface with its listener.
package com.google.android.exoplayer2;

public interface Player {

  int STATE_BUFFERING = 2;
  int STATE_READY = 3;

  /** The player listener; every method does nothing unless overridden. */
  interface Listener {
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    default void onPlayerError(PlaybackException error) {}
  }
}
