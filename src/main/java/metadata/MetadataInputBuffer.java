package metadata;

/** The input buffer handed to a {@link MetadataDecoder}. */
public class MetadataInputBuffer {}
