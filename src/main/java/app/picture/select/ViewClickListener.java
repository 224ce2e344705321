/*
 * Lets the host activity receive the fragment's cancel and bottom-bar clicks by view id.
 */
package app.picture.select;

public interface ViewClickListener {
    void onViewClick(int viewId);
}
