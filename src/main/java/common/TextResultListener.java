package common;

/** Receives the text of an input dialog and whether it was confirmed. */
public interface TextResultListener {
    void onTextConfirmed(String text, boolean isConfirmed);
}
