// Stand-in for Firebase's DataSnapshot: the JSON subtree at a reference, mapped to a class with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class DataSnapshot {

  private final JsonElement value;

  DataSnapshot(JsonElement value) {
    this.value = value;
  }

  /** Null when nothing is stored there. */
  public <T> T getValue(Class<T> valueType) {
    return value == null || value.isJsonNull() ? null : new Gson().fromJson(value, valueType);
  }
}
