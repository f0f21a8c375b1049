package security;

/**
 * The setting an ImageCache is built with; nothing reads it back.
 */
public class CacheConfig {

    /**
     * The mode is taken and dropped; no field keeps it.
     */
    public CacheConfig(int mode) {
    }
}
