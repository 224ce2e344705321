/*
 * Applies the result of one album-folder query to a SelectPictureFragment. It drops the result if
 * the owner's checks fail or if requestId no longer equals owner.loaderToken, so a result from an
 * older request is ignored. Otherwise it sets the total count on the given folder, turns each
 * AlbumEntry into a FloderBean added to owner.albumList, and builds the album popup once. Every
 * accepted run then ends with updateAlbumTitle.
 */
package app.picture.select;

import app.camera.helper.CameraHelper;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.FloderBean;

import app.adapter.AlbumFolderAdapter;
import app.adapter.AlbumPopupWindow;
import media.AlbumEntry;

import java.util.ArrayList;

public final class AlbumFolderLoader implements Runnable {

    public final SelectPictureFragment owner;
    public final long requestId;
    public final FloderBean folder;
    public final int count;
    /**
     * Raw list; every element must be an AlbumEntry, or run throws ClassCastException.
     */
    public final ArrayList folders;

    public AlbumFolderLoader(SelectPictureFragment owner,
                             long queryToken, FloderBean totalFolder, int totalCount,
                             ArrayList folders) {
        this.owner = owner;
        this.requestId = queryToken;
        this.folder = totalFolder;
        this.count = totalCount;
        this.folders = folders;
    }

    @Override
    public final void run() {
        if(!owner.isAdded() || owner.getView() == null) {
            return ;
        }

        /**
         * 判断请求的是否一致
         */
        if(requestId != owner.loaderToken) {
            // A mismatched token means a newer query has replaced this one, so nothing is applied.
            return ;
        }
        // The count is written onto the FloderBean passed in, so the caller's object changes.
        folder.count = count;

        //目录
        String cameraDir = CameraHelper.getDefaultCameraDir();

        /**
         * 专辑列表
         */
        for(Object t : folders) {
            AlbumEntry entry = (AlbumEntry) t;

            // Camera-folder entries are renamed to R.string.gallery and inserted at index 1, and
            // all others are appended in query order. add(1, f) needs albumList to hold at least
            // one element already, else it throws IndexOutOfBoundsException.
            FloderBean f = new FloderBean();
            f.bucketId = entry.bucketId;
            f.count = entry.count;
            f.firstImagePath = entry.firstImagePath;
            f.dir = entry.dir;
            f.name = entry.name;

            //若目录是相机目录
            if(cameraDir.equals(f.dir)) {
                //名字修改为相册名称
                f.name = BaseApplication.getString2(R.string.gallery);

                //保存到比较靠前的位置
                owner.albumList.add(1 , f);
            }
            else {
                owner.albumList.add(f);
            }
        }

        //创建相册弹窗
        if(owner.albumPopupHelper == null) {
            // The popup and its AlbumFolderAdapter are built only when owner has no
            // albumPopupHelper; later runs skip this block.
            Context context = owner.getContext();
            ArrayList albumList = owner.albumList;
            androidx.recyclerview.widget.b_2 helper = new androidx.recyclerview.widget.b_2(0);
            helper.d = context;
            helper.a = 0;
            helper.c = albumList;
            if(albumList != null && albumList.size() != 0) {
                View popupView = View.inflate(context, R.layout.popwindow_album, null);
                ListView listView = (ListView) popupView.findViewById(R.id.popwindow_album_list);
                AlbumFolderAdapter folderAdapter = new AlbumFolderAdapter(helper);
                helper.e = folderAdapter;
                listView.setAdapter(folderAdapter);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup fills both dimensions.
                // It ignores outside touches but takes focus.
                PopupWindow window = new AlbumPopupWindow(popupView, -1, -1);
                helper.b = window;
                window.setOutsideTouchable(false);
                ((AlbumPopupWindow) helper.b).setFocusable(true);
                popupView.setOnClickListener(new androidx.appcompat.app.d_2(7, helper));
                listView.setOnItemClickListener((parent, item, position, id) -> owner.selectAlbum(position));
            }
            owner.albumPopupHelper = helper;
            owner.albumPopupHelper.f = owner;
        }

        // This runs on every accepted result, whether or not the popup was just built.
        owner.updateAlbumTitle();
    }

}
