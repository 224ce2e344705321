/*
 * Loads the device's JPEG, PNG, HEIC and HEIF images from the MediaStore and groups them into
 * folders for a picture picker. run queries the external image table newest-taken first, makes one
 * PictureBean per row and one FloderBean per distinct parent directory, then re-sorts the pictures
 * by file modification time. Results or failures go to the OnReadPictureListener on whichever
 * thread runs this Runnable. mDirPaths is the only state shared across rows; it deduplicates
 * folders during the scan and is set to null when the scan succeeds.
 */
package com.melvevel.project.ui.pictureedit.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.melvevel.project.data.info.FloderBean;
import com.melvevel.project.data.info.PictureBean;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ReadPictureRunnable implements Runnable {

    private final String CAMERA = "CAMERA";
    /**
     * Display name given to a folder whose name equals CAMERA ignoring case.
     */
    private final String CAMERA_CHINEASE = "图片相册";
    private List<String> mDirPaths = new ArrayList<>();//临时的辅助类，用于防止同一个文件夹的多次扫描
    private Context context;
    public OnReadPictureListener onReadPhotoListener;

    public ReadPictureRunnable(Context context, OnReadPictureListener onReadPictureListener) {
        this.context = context;
        this.onReadPhotoListener = onReadPictureListener;
    }

    /**
     * onReadComplete receives the folder list and the picture list sorted newest-modified first;
     * onReadError covers a null cursor and any exception during the scan.
     */
    public interface OnReadPictureListener {
        void onReadComplete(ArrayList<FloderBean> floderBeans, ArrayList<PictureBean> firstPictureBeanList);
        void onReadError();
    }

    @Override
    public void run() {
        Cursor mCursor = null;
        try {
            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver mContentResolver = context.getContentResolver();
            //只查询jpeg、png、HEIC、HEIF和jpg的图片
            mCursor = mContentResolver.query(mImageUri, null,
                    MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.MIME_TYPE + "=?",
                    new String[]{"image/jpeg", "image/png", "image/heic", "image/heif", "image/jpg"},
                    MediaStore.Images.Media.DATE_TAKEN + " DESC");
            // A null cursor means the query could not run, so it is reported as an error and no
            // lists are delivered.
            if (mCursor == null) {
                if (onReadPhotoListener != null) {
                    onReadPhotoListener.onReadError();
                    return;
                }
                return;
            }
            ArrayList<FloderBean> mFloderList = new ArrayList<>();
            ArrayList<PictureBean> pictureBeanList = new ArrayList<>();
            while (mCursor.moveToNext()) {
                //获取图片的路径
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                PictureBean pictureBean = new PictureBean();
                pictureBean.albumPath = path;
                // File.lastModified returns 0 when the file is missing, so such pictures still
                // join the list and sort to the end.
                File albumFile = new File(path);
                pictureBean.lastModified = albumFile.lastModified();
                pictureBeanList.add(pictureBean);

                // The picture is already added above, so an image whose parent directory is gone
                // still appears in the picture list but creates no folder.
                File parentFile = new File(path).getParentFile();
                if (parentFile == null || !parentFile.exists()) {
                    continue;
                }
                String dirPath = parentFile.getAbsolutePath();
                String name = parentFile.getName();
                //利用mDirPaths防止多次扫描同一个文件夹（不同图片在同一个文件夹下），返回不重复的文件夹
                if (mDirPaths.contains(dirPath)) {
                    continue;
                } else {
                    mDirPaths.add(dirPath);
                    //初始化FloderBean
                    FloderBean mFloderBean = new FloderBean();
                    // Rows arrive in DATE_TAKEN descending order, so the first path seen for a
                    // directory is its most recently taken image.
                    mFloderBean.firstImagePath = path;
                    mFloderBean.dir = dirPath;
                    // Case-insensitive match: "Camera", "camera" and "CAMERA" all get the
                    // substitute name.
                    if (name.toUpperCase().equals(CAMERA.toUpperCase())) {
                        name = CAMERA_CHINEASE;
                    }
                    mFloderBean.name = name;
                    // The count comes from listing the directory with the suffix filter, not from
                    // cursor rows, so it can differ from how many rows that folder had; a null
                    // listing (I/O error) counts as 0.
                    File[] imageFiles = parentFile.listFiles(getFileterImage());
                    mFloderBean.count = imageFiles == null ? 0 : imageFiles.length;
                    mFloderList.add(mFloderBean);
                }
            }
            // Descending by lastModified: with 2000 and 1000, compare returns -1, so 2000 comes
            // first; equal times keep cursor order because Collections.sort is stable.
            Collections.sort(pictureBeanList, new Comparator<PictureBean>() {
                public int compare(PictureBean o1, PictureBean o2) {
                    if (o1.lastModified < o2.lastModified) {
                        return 1;
                    } else if (o1.lastModified > o2.lastModified) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            mCursor.close();
            mDirPaths = null;//扫描结束后，将辅助的mDirPaths释放
            // With no listener the built lists are simply dropped.
            if (onReadPhotoListener == null) {
                return;
            }
            onReadPhotoListener.onReadComplete(mFloderList, pictureBeanList);
        } catch (Exception e) {
            e.printStackTrace();
            if (mCursor != null) {
                mCursor.close();
            }
            if (onReadPhotoListener == null) {
                return;
            }
            onReadPhotoListener.onReadError();
        }
    }

    /**
     * 实现一个FilenameFilter接口参数，判断是否是后缀名为.jpg|.png|.jpeg|.HEIC|.HEIF的文件
     */
    public static FilenameFilter getFileterImage() {
        // Suffix matching is case-sensitive: "a.jpg" and "b.HEIC" pass, while "a.JPG" and "b.heic"
        // are rejected.
        FilenameFilter mFileterImg = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                if (filename.endsWith(".jpg") || filename.endsWith(".png") || filename.endsWith(".jpeg") || filename.endsWith(".HEIC") || filename.endsWith(".HEIF")) {
                    return true;
                }
                return false;
            }
        };
        return mFileterImg;
    }
}
