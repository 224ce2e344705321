package ffmpeg;

/**
 * Shared state of the video export: one instance, and the flag that cancels a running export.
 */
public final class FFmpegHelper {
    public static volatile FFmpegHelper instance;
    public static volatile boolean cancelled;
}
