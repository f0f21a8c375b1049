package database;

import com.google.firebase.database.DatabaseReference;

/**
 * The database root, created once and shared by the activities.
 */
public class DatabaseRefHolder {
    /**
     * Null until the first activity sets it; access is not synchronized.
     */
    public static DatabaseReference reference;
}
