// Stand-in for ExoPlayer's PlayerView: holds the player and whether its controller is showing; draws nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

  private Player player;
  private boolean controllerVisible;

  public PlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** A new player shows the controller; no player hides it. */
  public void setPlayer(Player player) {
    this.player = player;
    controllerVisible = player != null;
  }

  public boolean isControllerVisible() {
    return controllerVisible;
  }

  /**
   * Here the controller stays until hidden; PlayerView hides it after a timeout.
   */
  public void showController() {
    controllerVisible = player != null;
  }

  public void hideController() {
    controllerVisible = false;
  }

  /** A D-pad key first brings the hidden controller back. */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    boolean dpad = event.getKeyCode() >= KeyEvent.KEYCODE_DPAD_UP && event.getKeyCode() <= KeyEvent.KEYCODE_DPAD_CENTER;
    if (dpad && player != null && !controllerVisible) {
      controllerVisible = true;
      return true;
    }
    return super.dispatchKeyEvent(event);
  }
}
