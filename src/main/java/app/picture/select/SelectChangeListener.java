/*
 * Tells the host activity which position was tapped in single-select mode, passing the whole
 * picture list.
 */
package app.picture.select;

import java.util.ArrayList;

public interface SelectChangeListener {
    void onSelectChanged(int index, ArrayList selectedList);
}
