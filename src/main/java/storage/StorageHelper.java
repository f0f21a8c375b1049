/*
 * Declares a nested Listener type; neither class has any members.
 */
package storage;

public class StorageHelper {

    public static class Listener {
    }
}
