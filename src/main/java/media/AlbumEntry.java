/*
 * One album (MediaStore bucket) found by PictureMediaLoader.queryAlbums: its bucket id, name,
 * folder, newest picture as cover and number of pictures.
 */
package media;

public final class AlbumEntry {

    public final long bucketId;
    public final String name;
    public final String dir;
    public final String firstImagePath;
    public final int count;

    public AlbumEntry(long bucketId, String name, String dir, String firstImagePath, int count) {
        this.bucketId = bucketId;
        this.name = name;
        this.dir = dir;
        this.firstImagePath = firstImagePath;
        this.count = count;
    }
}
