// Stand-in for ExoPlayer's SimpleExoPlayer (obfuscated name): opens the media over HTTP, then tells its listeners ready or an error.
package j2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Decodes and renders nothing: preparing reads the start of the stream to see that it can be played. */
public class v1_2 implements j1_2 {

  private static final int STATE_BUFFERING = 2;
  private static final int STATE_READY = 3;
  private static final int ERROR_NETWORK_CONNECTION_FAILED = 2001;
  private static final int ERROR_BAD_HTTP_STATUS = 2004;
  private static final int ERROR_MANIFEST_MALFORMED = 3002;
  private static final String PLAYLIST_HEADER = "#EXTM3U";

  /** The player core (obfuscated name), which takes media sources. */
  public final Core d = new Core();

  private final Handler handler;
  private final Looper looper = Looper.myLooper();
  private final List<j1_2.e_2> listeners = new CopyOnWriteArrayList<>();
  private Uri uri;
  private String userAgent;
  private boolean progressive;
  private boolean playWhenReady;
  private volatile boolean released;
  private volatile HttpURLConnection connection;

  public v1_2(x_2 builder) {
    handler = new Handler(builder.context.getMainLooper());
  }

  /** Sets a media item; one whose path ends in .m3u8 must be a playlist. */
  public void d0(u0_2 mediaItem) {
    uri = mediaItem.uri;
    userAgent = null;
    progressive = false;
  }

  /** Checks that the player is used on the thread that built it. */
  public void p0() {
    if (Looper.myLooper() != looper) {
      throw new IllegalStateException("Player is accessed on the wrong thread");
    }
  }

  public void h(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
  }

  public void y(j1_2.e_2 listener) {
    listeners.add(listener);
  }

  /** Prepares: buffering at once, then ready or an error once the stream has been opened. */
  public void e() {
    if (uri == null) {
      return;
    }
    Uri target = uri;
    String agent = userAgent;
    boolean playlist = !progressive && target.getPath() != null && target.getPath().endsWith(".m3u8");
    tell(listener -> listener.h(playWhenReady, STATE_BUFFERING));
    new Thread(() -> {
      g1_2 error = open(target, agent, playlist);
      if (error == null) {
        tell(listener -> listener.h(playWhenReady, STATE_READY));
      } else {
        tell(listener -> listener.a0(error));
      }
    }, "player").start();
  }

  public void n0() {
    released = true;
    listeners.clear();
    HttpURLConnection open = connection;
    if (open != null) {
      open.disconnect();
    }
  }

  private g1_2 open(Uri target, String agent, boolean playlist) {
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
        return new g1_2("Response code: " + status, null, ERROR_BAD_HTTP_STATUS);
      }
      try (InputStream in = http.getInputStream()) {
        byte[] head = in.readNBytes(PLAYLIST_HEADER.length());
        if (playlist && !PLAYLIST_HEADER.equals(new String(head, StandardCharsets.US_ASCII))) {
          return new g1_2("Input does not start with the #EXTM3U header", null, ERROR_MANIFEST_MALFORMED);
        }
      }
      return null;
    } catch (IOException | RuntimeException e) {
      return new g1_2("Source error", e, ERROR_NETWORK_CONNECTION_FAILED);
    } finally {
      if (http != null) {
        http.disconnect();
      }
    }
  }

  /** Calls the listeners on the main looper, unless the player has been released by then. */
  private void tell(Consumer<j1_2.e_2> event) {
    handler.post(() -> {
      for (j1_2.e_2 listener : listeners) {
        if (released) {
          return;
        }
        event.accept(listener);
      }
    });
  }

  /** The player core (obfuscated name). */
  public final class Core {

    /** Sets the media sources; the first one plays, read as a plain stream. */
    public void q0(List sources, boolean resetPosition) {
      k3.d0_2 source = (k3.d0_2) sources.get(0);
      uri = source.uri;
      userAgent = source.userAgent;
      progressive = true;
    }
  }
}
