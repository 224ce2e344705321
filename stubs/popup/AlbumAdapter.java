// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package popup;

public class AlbumAdapter extends android.widget.BaseAdapter {
    public AlbumAdapter() {}
    public AlbumAdapter(com.google.android.material.datepicker.c_2 a0) {}
    public int getCount() { return 0; }
    public Object getItem(int a0) { return null; }
    public long getItemId(int a0) { return a0; }
    public android.view.View getView(int a0, android.view.View a1, android.view.ViewGroup a2) { return a1; }
}
