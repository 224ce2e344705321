package com.melvevel.project.db.util;

import com.melvevel.project.data.db.ALbumBean;

import database2.DatabaseHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * Album records of the photos (type 0) and videos (type 1) the app saved. Every DbException is
 * printed and swallowed.
 */
public class DBALbumUtil {

    /**
     * 保存图片路径
     * @param picturePath 图片路径
     * @param albumkId -1 for a new record, else the id of the record whose path is replaced
     * @return the record's id, or -1 when the database is not ready
     */
    public static long savePicture(String picturePath, long albumkId) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) {
            return -1;
        }
        ALbumBean albumBean = new ALbumBean();
        albumBean.albumkId = albumkId == -1 ? System.currentTimeMillis() : albumkId;
        albumBean.albumPath = picturePath;
        albumBean.type = 0;
        saveOrUpdate(dbManager, albumBean);
        return albumBean.albumkId;
    }

    /**
     * 保存视频路径
     */
    public static void saveVideoPath(String videoPath) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) {
            return;
        }
        ALbumBean albumBean = new ALbumBean();
        albumBean.albumkId = System.currentTimeMillis();
        albumBean.albumPath = videoPath;
        albumBean.type = 1;
        saveOrUpdate(dbManager, albumBean);
    }

    private static void saveOrUpdate(DbManager dbManager, ALbumBean albumBean) {
        try {
            dbManager.saveOrUpdate(albumBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
