package viewlistener;

/**
 * Told the text colour chosen in the collage colour panel.
 */
public interface ThemeColorListener {
    void onColorSelected(int color);
}
