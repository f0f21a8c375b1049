// Stand-in for ExoPlayer's SimpleExoPlayer: opens the media over HTTP, then tells its listeners ready or an error.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

/** Decodes and renders nothing: preparing reads the start of the stream to see that it can be played. */
public class SimpleExoPlayer implements Player {

  private static final String PLAYLIST_HEADER = "#EXTM3U";

  private final Handler handler;
  private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
  private Uri uri;
  private String userAgent;
  private boolean progressive;
  private boolean playWhenReady;
  private volatile boolean released;
  private volatile HttpURLConnection connection;

  private SimpleExoPlayer(Context context) {
    handler = new Handler(context.getMainLooper());
  }

  /** Sets a media item; one whose path ends in .m3u8 must be a playlist. */
  public void setMediaItem(MediaItem mediaItem) {
    uri = mediaItem.uri;
    userAgent = null;
    progressive = false;
  }

  public void setPlayWhenReady(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
  }

  public void addListener(Player.Listener listener) {
    listeners.add(listener);
  }

  /** Prepares: buffering at once, then ready or an error once the stream has been opened. */
  public void prepare() {
    // With no media, this stub reports nothing; ExoPlayer would go to the ended state.
    if (uri == null) {
      return;
    }
    Uri target = uri;
    String agent = userAgent;
    boolean playlist = !progressive && target.getPath() != null && target.getPath().endsWith(".m3u8");
    tell(listener -> listener.onPlayerStateChanged(playWhenReady, STATE_BUFFERING));
    new Thread(() -> {
      PlaybackException error = open(target, agent, playlist);
      if (error == null) {
        tell(listener -> listener.onPlayerStateChanged(playWhenReady, STATE_READY));
      } else {
        tell(listener -> listener.onPlayerError(error));
      }
    }, "player").start();
  }

  public void release() {
    released = true;
    listeners.clear();
    HttpURLConnection open = connection;
    if (open != null) {
      open.disconnect();
    }
  }

  private PlaybackException open(Uri target, String agent, boolean playlist) {
    HttpURLConnection http = null;
    try {
      http = (HttpURLConnection) new URL(target.toString()).openConnection();
      connection = http;
      http.setConnectTimeout(8000);
      http.setReadTimeout(8000);
      if (agent != null) {
        http.setRequestProperty("User-Agent", agent);
      }
      int status = http.getResponseCode();
      if (status < 200 || status > 299) {
        return new PlaybackException("Response code: " + status, null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
      }
      try (InputStream in = http.getInputStream()) {
        byte[] head = in.readNBytes(PLAYLIST_HEADER.length());
        if (playlist && !PLAYLIST_HEADER.equals(new String(head, StandardCharsets.US_ASCII))) {
          return new PlaybackException("Input does not start with the #EXTM3U header", null, PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED);
        }
      }
      return null;
    } catch (IOException | RuntimeException e) {
      return new PlaybackException("Source error", e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
    } finally {
      if (http != null) {
        http.disconnect();
      }
    }
  }

  /** Calls the listeners on the main looper, unless the player has been released by then. */
  private void tell(Consumer<Player.Listener> event) {
    handler.post(() -> {
      for (Player.Listener listener : listeners) {
        if (released) {
          return;
        }
        event.accept(listener);
      }
    });
  }

  /** Sets a media source, read as a plain stream. */
  public void setMediaSource(ProgressiveMediaSource source) {
    uri = source.uri;
    userAgent = source.userAgent;
    progressive = true;
  }

  public static final class Builder {

    private final Context context;

    public Builder(Context context) {
      this.context = context;
    }

    public SimpleExoPlayer build() {
      return new SimpleExoPlayer(context);
    }
  }
}
