package pool;

/** A pool of buffers that image parsers borrow. */
public class BufferPool {}
