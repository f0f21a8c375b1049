package security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class ImageCache {
    private String baseUrl;

    /**
     * Neither argument is kept, and baseUrl stays null until it is set.
     */
    public ImageCache(int mode, CacheConfig config) {
    }

    /**
     * The remote record's values are Base64 text.
     */
    public String decode(String text) {
        // The decoded bytes are read as UTF-8. DEFAULT also accepts line breaks in the text.
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * The hidden-string layer: it decodes nothing and hands back its argument.
     */
    public String decrypt(String text) {
        return text;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
