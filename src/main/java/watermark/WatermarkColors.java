/*
 * Lists the color resources offered for watermark text and reads, for each watermark, the position
 * in that list that was saved in preferences.
 */
package watermark;


import com.melvevel.project.R;

import app.prefs.PreferenceStore;

public abstract class WatermarkColors {
    /**
     * The order defines the saved position. Index 0 is wmcolor_text0, indices 1 to 27 run from
     * wmcolor_text27 down to wmcolor_text1, and indices 28 to 37 are ptcolor_text01 to
     * ptcolor_text10, 38 entries in all.
     */
    public static final int[] textColorIds = new int[]{
            R.color.wmcolor_text0, R.color.wmcolor_text27, R.color.wmcolor_text26,
            R.color.wmcolor_text25, R.color.wmcolor_text24, R.color.wmcolor_text23,
            R.color.wmcolor_text22, R.color.wmcolor_text21, R.color.wmcolor_text20,
            R.color.wmcolor_text19, R.color.wmcolor_text18, R.color.wmcolor_text17,
            R.color.wmcolor_text16, R.color.wmcolor_text15, R.color.wmcolor_text14,
            R.color.wmcolor_text13, R.color.wmcolor_text12, R.color.wmcolor_text11,
            R.color.wmcolor_text10, R.color.wmcolor_text9, R.color.wmcolor_text8,
            R.color.wmcolor_text7, R.color.wmcolor_text6, R.color.wmcolor_text5,
            R.color.wmcolor_text4, R.color.wmcolor_text3, R.color.wmcolor_text2,
            R.color.wmcolor_text1, R.color.ptcolor_text01, R.color.ptcolor_text02,
            R.color.ptcolor_text03, R.color.ptcolor_text04, R.color.ptcolor_text05,
            R.color.ptcolor_text06, R.color.ptcolor_text07, R.color.ptcolor_text08,
            R.color.ptcolor_text09, R.color.ptcolor_text10};

    /**
     * The key is the prefix with the name appended directly, so "Engineering" reads
     * "key_wmtextcolorpositionEngineering".
     */
    public static int loadTextColorPosition(String watermarkName) {
        String key = "key_wmtextcolorposition" + watermarkName;

        // When nothing is stored, Engineering gets -1, which is not an index of textColorIds, and
        // every other name gets 0, the first entry.
        if ("Engineering".equals(watermarkName)) {
            return PreferenceStore.instance.prefs.getInt(key, -1);
        } else {
            return PreferenceStore.instance.prefs.getInt(key, 0);
        }
    }
}
