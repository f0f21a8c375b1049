package storage;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads and writes the catalogue cache files as UTF-8 text.
 */
public class ChannelCacheWriter {

    public static void write(String path, String text) {
        try {
            // Creates or truncates the file. A failed write is only logged, so the caller is not
            // told about it.
            Files.write(Paths.get(path), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("ChannelCacheWriter", "write " + path, e);
        }
    }

    /**
     * Null when the file can't be read.
     */
    public static String read(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any read error, including a missing file, gives null.
            return null;
        }
    }

    public static boolean exists(String path) {
        return new File(path).exists();
    }
}
