/*
 * Bundles a list of image header parsers with an image source, a buffer pool and a content
 * resolver. All four are public final fields, fixed at construction.
 */
package app.imageparser;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import pool.BufferPool;

import java.util.List;

public class ImageParserRegistry {

    /**
     * A single shared instance, created once when the class loads.
     */
    public static final RegistryDefaults defaultInstance = new RegistryDefaults(0);

    public final ImageSource source;
    public final BufferPool bufferPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    /**
     * Stores each argument as given, with no null checks.
     */
    public ImageParserRegistry(List<ImageHeaderParser> parsers, ImageSource source, BufferPool bufferPool, ContentResolver contentResolver) {
        this.source = source;
        this.bufferPool = bufferPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

}
