/*
 * Immutable pair of a media file path and a long time value. The constructor takes time before
 * path.
 */
package media;

/**
 * 表示一个媒体项，包含媒体的文件路径和时间。
 */
public final class MediaItem {

    // 媒体文件的路径
    public final String path;

    // 媒体时间
    public final long time;

    /**
     * 构造一个媒体项。
     *
     * @param time 媒体时间
     * @param path 媒体的文件路径
     */
    public MediaItem(long time ,String path) {
        this.path = path;
        this.time = time;
    }

}
