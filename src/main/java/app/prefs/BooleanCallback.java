/*
 * Receives a boolean update, as delivered by BooleanConsumer.
 */
package app.prefs;

public interface BooleanCallback {

    public void onUpdated(boolean input);
}
