package app.merge;

/**
 * Thrown while merging a collage when the pictures do not fit in one bitmap (too many of them).
 */
public final class MergeInterruptedException extends RuntimeException {
    public MergeInterruptedException() {
        super("too many pictures for one collage");
    }
}
