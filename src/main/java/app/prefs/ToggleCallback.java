/*
 * Receives a single boolean choice from a dialog button.
 */
package app.prefs;

public interface ToggleCallback {

    public void onToggled(boolean input);
}
