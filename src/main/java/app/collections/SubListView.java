/*
 * Presents a fixed window of a parent list without copying it: reads are shifted by the start
 * offset and delegated to the parent, so later changes to parent elements show through.
 */
package app.collections;

import ads_mobile_sdk.fn;

import app.media.MediaHelper;
import app.util.Logger2;

import java.util.List;
import java.util.RandomAccess;

/**
 * 子列表，原列表修改时会反映到子列表
 */
public final class SubListView extends AbstractIndexedList implements RandomAccess {
    public final AbstractIndexedList parentList;
    public final int offset;
    public final int size;

    public SubListView(AbstractIndexedList parentList, int fromIndex, int toIndex) {
        super(0);
        this.parentList = parentList;
        this.offset = fromIndex;
        MediaHelper.checkRange(fromIndex, toIndex, this.parentList.getSize());
        // Size is fixed here; for example, range 2 to 5 gives size 3, and get(0) reads parent
        // index 2.
        this.size = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            Logger2.indexOutOfBounds(fn.i(index, this.size, "index: ", ", size: "));
            return null;
        }
        return this.parentList.get(this.offset + index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        MediaHelper.checkRange(fromIndex, toIndex, this.size);
        // Nested views point straight at the parent; for example, subList(1, 2) of that view spans
        // parent indexes 3 to 4.
        return new SubListView(this.parentList, fromIndex + this.offset, this.offset + toIndex);
    }
}
