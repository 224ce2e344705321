package ptcolors;

import com.melvevel.project.R;

/**
 * Text colours offered for the collage header, in list order.
 */
public final class PTTextColors {
    public static final int[] colorIds = {
            R.color.ptcolor_text01, R.color.ptcolor_text02, R.color.ptcolor_text03, R.color.ptcolor_text04,
            R.color.ptcolor_text05, R.color.ptcolor_text06, R.color.ptcolor_text07, R.color.ptcolor_text08,
            R.color.ptcolor_text09, R.color.ptcolor_text10};

    private PTTextColors() {
    }
}
