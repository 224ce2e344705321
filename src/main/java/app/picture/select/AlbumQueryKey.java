/*
 * Immutable value tying a SelectPictureFragment to one query's start and end times and an index.
 */
package app.picture.select;

public final class AlbumQueryKey {

    public final SelectPictureFragment owner;

    public final long endTime;
    public final long startTime;
    public final int index;
    public AlbumQueryKey(SelectPictureFragment owner,
                         long startTime , long endTime , int index) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
        this.index = index;
    }

}
