/*
 * An Enumeration that always yields exactly four HashMaps, counted by index. In mode 0, each map
 * indexes one group of TagTables.tagGroups by tag name. In any other mode, each map is empty.
 */
package app.util;

import java.util.Enumeration;
import java.util.HashMap;

public final class IndexedMapEnumeration implements Enumeration {
    public int index = 0;
    public final int mode;

    public IndexedMapEnumeration(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Enumeration
    public final boolean hasMoreElements() {
        switch (this.mode) {
            case 0: {
                int current = this.index;
                TagInfo[] tags = TagTables.tags;
                // The limit of 4 is fixed and does not depend on the size of any table. Both modes
                // stop after the fourth element.
                return current < 4;
            }
            default: {
                int current = this.index;
                TagInfo[] tags = TagTables.tags;
                return current < 4;
            }
        }
    }

    @Override // java.util.Enumeration
    public final Object nextElement() {
        switch (this.mode) {
            case 0:
                HashMap map = new HashMap();
                // Keys are tag names. If a group has two tags with the same name, the later one
                // replaces the earlier.
                for (TagInfo tag : TagTables.tagGroups[this.index]) {
                    map.put(tag.name, tag);
                }
                // index advances only after the group is read, so each call moves to the next
                // group. Calling past the last group throws ArrayIndexOutOfBoundsException, since
                // nothing here checks hasMoreElements first.
                this.index++;
                return map;
            default:
                this.index++;
                return new HashMap();
        }
    }
}
