/*
 * Receives the text confirmed in an input dialog together with a boolean flag.
 */
package app.prefs;

public interface InputCallback {

    public void onInputConfirmed(String result, boolean input);
}
