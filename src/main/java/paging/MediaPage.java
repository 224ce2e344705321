/*
 * One result of a MediaStore query of PictureMediaLoader: a count and the list built from the rows
 * (MediaItem for a page of pictures, AlbumEntry for the album list).
 */
package paging;

import java.util.ArrayList;
import java.util.List;

public final class MediaPage {

    public final int count;

    public final ArrayList items;

    public MediaPage(int count, List items) {
        this.count = count;
        this.items = new ArrayList(items);
    }
}
