/*
 * The app's own list orders, one per kind (the class sits in a library package but is app code).
 * 4: saved names newest first by the millisecond id; 7, 8, 10, 11, 12: watermark items by ascending
 * position; 14: pictures newest first by lastModified; 15: selected pictures in the order they
 * were selected.
 */
package androidx.viewpager2.widget;

import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.data.info.PictureBean;

import java.util.Comparator;

public final class ListOrderComparator implements Comparator<Object> {

    public final int kind;

    public ListOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (kind) {
            case 4:
                return Long.compare(Long.parseLong(((BuildNameBean) o2).buildNameId), Long.parseLong(((BuildNameBean) o1).buildNameId));
            case 14:
                return Long.compare(((PictureBean) o2).lastModified, ((PictureBean) o1).lastModified);
            case 15:
                return Long.compare(((PictureBean) o1).selectTime, ((PictureBean) o2).selectTime);
            default:
                return Integer.compare(((BuildEditBean) o1).position, ((BuildEditBean) o2).position);
        }
    }
}
