/*
 * Receives the whole number confirmed in an input dialog (InputDialogClickListener, kind 1).
 */
package app.input;

public interface NumberInputCallback {

    void onNumberEntered(int number);
}
