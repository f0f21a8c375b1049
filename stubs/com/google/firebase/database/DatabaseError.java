// Stand-in for Firebase's DatabaseError: why a read was cancelled.
package com.google.firebase.database;

public final class DatabaseError {

  private final String message;

  DatabaseError(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return "DatabaseError: " + message;
  }
}
