package mediainfo;

/**
 * One picture laid over the video: its PNG file, its top-left position in video pixels and how
 * many seconds it shows from the start (0 = the whole video).
 */
public final class OverlayInfo {
    public String path;
    public int x;
    public int y;
    public int duration;
}
