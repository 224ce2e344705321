/*
 * Checks, in one test, what the Application's start leaves behind in the preferences and the
 * database, and that starting again keeps the user's changes without seeding twice. The test reads
 * the default switches from the PreferenceStore file and the seeded BuildEditBean and WMThemeBean
 * rows. It then changes one preference and one theme and calls onCreate a second time on the same
 * Application. Finally it compares the values and row counts with those from the first start.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.WMThemeBean;

import database2.DatabaseHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PreferenceStore;

/** What the Application leaves behind when the process starts, first and later times. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * Watermark tags whose BuildEditBean rows the first start must create. Their row counts are
     * compared across the two starts.
     */
    private static final String[] SEEDED_TAGS = {"Custom", "Engineering", "Coordinates", "Custom2", "Custom3", "Copyright"};

    private static long editRows(String tag) throws Exception {
        // Counts the BuildEditBean rows whose waterMarkTag equals the given tag.
        return DatabaseHolder.db.selector(BuildEditBean.class).where("waterMarkTag", "=", tag).count();
    }

    private static WMThemeBean theme(String tag) throws Exception {
        // Returns the first WMThemeBean with the given tag; the assertions read its fields
        // directly.
        return DatabaseHolder.db.selector(WMThemeBean.class).where("waterMarkTag", "=", tag).findFirst();
    }

    @Test
    public void firstLaunchSeedsDatabaseAndDefaultsAndLaterLaunchKeepsUserChoice() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, BaseApplication.instance);
        assertNotNull(app.settings);

        // PreferenceStore keeps the "JinRiCamera" file of the first Application of this test JVM
        SharedPreferences prefs = PreferenceStore.instance.prefs;
        // First-start defaults: each switch is stored as the string value_true or value_false.
        assertEquals("value_false", prefs.getString("key_save_origin_picture", null));
        assertEquals("value_true", prefs.getString("key_mirro_picture", null));
        assertEquals("value_true", prefs.getString("key_show_logo_watermark", null));
        assertEquals("value_false", prefs.getString("key_show_topleftlogo_watermark", null));
        assertEquals("value_false", prefs.getString("key_show_toprightlogo_watermark", null));
        assertEquals("value_true", prefs.getString("key_watermark_move_new", null));
        // Robolectric runs API 35 here (robolectric.properties): newer than 27, so type2.
        assertEquals("value_definition_type2", prefs.getString("key_definition_gq", null));
        assertEquals("value_false", prefs.getString("key_custom_filename_new1", null));
        assertEquals("value_false", prefs.getString("key_horizontal_screen", null));
        // These two keys are each stored with the key itself as the value.
        assertEquals("1.7.0", prefs.getString("1.7.0", null));
        assertEquals("key_wmcurrentview_init", prefs.getString("key_wmcurrentview_init", null));

        // The database must be at schema version 3, and every seeded tag must have at least one
        // row.
        assertEquals(3, DatabaseHolder.db.getDatabase().getVersion());
        long[] rowsBefore = new long[SEEDED_TAGS.length];
        for (int i = 0; i < SEEDED_TAGS.length; i++) {
            rowsBefore[i] = editRows(SEEDED_TAGS[i]);
            assertTrue("no default items for " + SEEDED_TAGS[i], rowsBefore[i] > 0);
        }
        assertEquals(4, theme("Baby0").timeShowPosition);
        assertEquals(4, theme("Baby1").timeShowPosition);
        assertEquals(3, theme("Center").dateFormatPosition);

        // The user turns the front-camera mirror off and picks another style, then the app starts
        // again: both choices stay and the seeding adds nothing twice.
        PreferenceStore.instance.putString("key_mirro_picture", "value_false");
        WMThemeBean baby0 = theme("Baby0");
        baby0.timeShowPosition = 1;
        DatabaseHolder.db.saveOrUpdate(baby0);

        // A second start on the same Application instance, as a later launch would run it.
        app.onCreate();

        // The user's value survives, an untouched default stays, the theme edit is kept, and each
        // row count equals its earlier snapshot.
        assertEquals("value_false", prefs.getString("key_mirro_picture", null));
        assertEquals("value_true", prefs.getString("key_show_logo_watermark", null));
        assertEquals(1, theme("Baby0").timeShowPosition);
        for (int i = 0; i < SEEDED_TAGS.length; i++) {
            assertEquals("items of " + SEEDED_TAGS[i] + " after a second start", rowsBefore[i], editRows(SEEDED_TAGS[i]));
        }
    }
}
