// Stand-in for the app's older picture-picker host (its built twin is app.picture.select.SelectPictureFragment),
// named only by MultiDelegate.showAlbumPopup, whose one caller (app/feature/BackgroundTask) is left out as a
// second copy. Its album popup holder is datepicker.c_2 where the fragment keeps recyclerview b_2, so it joins
// the fragment together with that popup (issue 21 item 3). No job runs it.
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
