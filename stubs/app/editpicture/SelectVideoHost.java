// Stand-in for the app's older picture-picker host (its built twin is app.picture.select.SelectPictureFragment),
// named only by MultiDelegate.showAlbumPopup, whose one caller (app/feature/BackgroundTask, a merged library task) is left out of the
// build. Its album popup holder is datepicker.c_2 where the fragment keeps recyclerview b_2, so joining it
// to the fragment waits on joining those two holders. No job runs it.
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
