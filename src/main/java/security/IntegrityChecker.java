/*
 * Keeps a process-wide mode in a static field, builds an ImageCache from it with a CacheConfig of
 * 3, and checks whether a file exists at a path.
 */
package security;

import java.io.File;

public class IntegrityChecker {
    public static int mode;
    public ImageCache cipher;

    public IntegrityChecker(int mode) {
        IntegrityChecker.mode = mode;
        cipher = new ImageCache(mode, new CacheConfig(3));
    }

    /**
     * Whether a file exists at that path.
     */
    public boolean check(String path) {
        return new File(path).exists();
    }
}
