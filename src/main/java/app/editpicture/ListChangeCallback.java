/*
 * Callback contract that passes a position and a raw ArrayList to one listener method.
 */
package app.editpicture;

import java.util.ArrayList;

public interface ListChangeCallback {
    void onListChanged(int position, ArrayList list);
}
