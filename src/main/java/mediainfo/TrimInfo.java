package mediainfo;

/**
 * Cut of the exported video: it ends at this second.
 */
public final class TrimInfo {
    public float endSecond;
}
