/*
 * Process-wide wrapper over one SharedPreferences file, created once in a static initializer and
 * reached through instance. Reads return the stored value or a default (null for strings). Every
 * write opens an editor and commits it synchronously on the calling thread.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.melvevel.project.app.BaseApplication;

public final class PreferenceStore {

    public static final PreferenceStore instance;

    public SharedPreferences prefs;

    static {
        // Runs on first use of the class, so BaseApplication.instance must already be set by then;
        // mode 0 is MODE_PRIVATE.
        PreferenceStore store = new PreferenceStore();
        store.prefs = BaseApplication.instance.getSharedPreferences("JinRiCamera", 0);
        instance = store;
    }


    public final Float getFloat(String key, float input) {
        return this.prefs.getFloat(key, input);
    }

    public final String getString(String key) {
        return this.prefs.getString(key, null);
    }


    public final void putFloat(String key, float input) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putFloat(key, input);
        editor.commit();
    }

    /**
     * putInt and putLong take the value first and the key second, unlike putString and putFloat.
     */
    public final void putInt(int input, String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, input);
        editor.commit();
    }


    public final void putLong(long input, String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong(key, input);
        editor.commit();
    }

    public final void putString(String key, String input) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, input);
        editor.commit();
    }
}
