// Stand-in for Glide: with(context).load(uri).into(imageView) fetches and decodes the image off the main thread and shows it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class Glide {

  private final Context context;

  private Glide(Context context) {
    this.context = context;
  }

  public static Glide with(Context context) {
    return new Glide(context);
  }

  public Request load(Uri uri) {
    return new Request(uri);
  }

  /** One image load. */
  public final class Request {

    private final Uri uri;

    Request(Uri uri) {
      this.uri = uri;
    }

    /** An image that can't be fetched or decoded leaves the view as it is. */
    public void into(ImageView view) {
      Handler main = new Handler(context.getMainLooper());
      // No cache, and an earlier load into the same view is not cancelled, unlike Glide.
      new Thread(() -> {
        try {
          URLConnection connection = new URL(uri.toString()).openConnection();
          connection.setConnectTimeout(8000);
          connection.setReadTimeout(8000);
          Bitmap bitmap;
          try (InputStream in = connection.getInputStream()) {
            bitmap = BitmapFactory.decodeStream(in);
          }
          if (bitmap != null) {
            main.post(() -> view.setImageBitmap(bitmap));
          }
        } catch (Exception ignored) {
          // The load failed and there is no error image to show.
        }
      }, "glide").start();
    }
  }
}
