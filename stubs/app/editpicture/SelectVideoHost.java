// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package app.editpicture;

public class SelectVideoHost {
    public Object albumPopup;
    public com.melvevel.project.data.info.FloderBean currentFolder;
    public java.util.ArrayList folders;
    public android.os.Handler handler;
    public Object mediaList;
    public SelectVideoHost() {}
    public android.content.Context getHostContext() { return null; }
}
