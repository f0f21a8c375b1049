// Stand-in for Firebase's ValueEventListener: told the data at a reference, or that it can't be read.
package com.google.firebase.database;

public interface ValueEventListener {

  void onDataChange(DataSnapshot snapshot);

  void onCancelled(DatabaseError error);
}
