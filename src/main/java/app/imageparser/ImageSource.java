package app.imageparser;

/** The source an image header is parsed from. */
public class ImageSource {}
