// Stand-in for Firebase's FirebaseDatabase: a database read from a JSON file (stubs/data/firebase.json, or the file the system property firebase.data names).
package com.google.firebase.database;

import java.util.Collections;

public final class FirebaseDatabase {

  private static FirebaseDatabase instance;

  private FirebaseDatabase() {}

  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      instance = new FirebaseDatabase();
    }
    return instance;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(Collections.emptyList());
  }
}
