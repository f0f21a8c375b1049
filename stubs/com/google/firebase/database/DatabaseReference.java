// Stand-in for Firebase's DatabaseReference: a path in the JSON tree of the database file, answered on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class DatabaseReference {

  private final List<String> path;

  DatabaseReference(List<String> path) {
    this.path = path;
  }

  /** A slash in the key walks further down. */
  public DatabaseReference child(String pathString) {
    List<String> childPath = new ArrayList<>(path);
    // Keys with . # $ [ or ] pass here; Firebase throws for them.
    for (String key : pathString.split("/")) {
      if (!key.isEmpty()) {
        childPath.add(key);
      }
    }
    return new DatabaseReference(childPath);
  }

  /** Reads the file and answers once, on the main looper. */
  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      JsonElement node;
      try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("firebase.data", "stubs/data/firebase.json")))) {
        node = JsonParser.parseReader(reader);
      } catch (IOException | RuntimeException e) {
        listener.onCancelled(new DatabaseError(e.toString()));
        return;
      }
      for (String key : path) {
        node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
      }
      listener.onDataChange(new DataSnapshot(node));
    });
  }
}
