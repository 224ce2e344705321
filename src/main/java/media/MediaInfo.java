/*
 * Plain mutable holder for a media file's name, MIME type, path and type code.
 */
package media;

/**
 * 媒体文件的基本信息。
 */
public final class MediaInfo {

    public String name;

    public String mimeType;

    public String path;

    public int type;

    public int count;

    public String coverPath;

    public String dirPath;

}
