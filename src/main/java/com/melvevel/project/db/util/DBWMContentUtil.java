/*
 * Keeps one record of watermark text per watermark tag in the shared database, holding a main
 * content, a remark, two custom strings and a time string. Each find method looks up the record by
 * tag and returns one field, or null when the database is missing, the tag is null, no record
 * exists or the query fails. Each update method reads the record, creates it with a
 * millisecond-time id if it is absent, sets the tag and one field, and writes it back with
 * saveOrUpdate, so the other fields keep their stored values.
 */
package com.melvevel.project.db.util;

import com.melvevel.project.data.db.WMContentBean;
import database2.DatabaseHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 数据库工具类，主要进行数据的存取和查询
 */
public class DBWMContentUtil {

    public static String findWMContentStr(String tag){
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null&&tag!=null) {
            WMContentBean wmContentBean=findItemData(dbManager,tag);
            if (wmContentBean!=null){
                return wmContentBean.content;
            }
        }
        return null;
    }

    public static String findWMRemarkStr(String tag){
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null&&tag!=null) {
            WMContentBean wmContentBean=findItemData(dbManager,tag);
            if (wmContentBean!=null){
                // The remark lives in content1, while content2 and content3 hold the two custom
                // strings.
                return wmContentBean.content1;
            }
        }
        return null;
    }

    public static String findWMTimeStringStr(String tag){
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null&&tag!=null) {
            WMContentBean wmContentBean=findItemData(dbManager,tag);
            if (wmContentBean!=null){
                return wmContentBean.timeString;
            }
        }
        return null;
    }

    public static String findWMCustom1Str(String tag){
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null&&tag!=null) {
            WMContentBean wmContentBean=findItemData(dbManager,tag);
            if (wmContentBean!=null){
                // Custom slot 1 maps to content2, not to content1, which holds the remark.
                return wmContentBean.content2;
            }
        }
        return null;
    }

    public static String findWMCustom2Str(String tag){
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null&&tag!=null) {
            WMContentBean wmContentBean=findItemData(dbManager,tag);
            if (wmContentBean!=null){
                return wmContentBean.content3;
            }
        }
        return null;
    }

    /**
     * Returns the whole record in one query, whereas each field getter above runs its own lookup.
     */
    public static WMContentBean findWMContentBean(String tag){
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null&&tag!=null) {
            return findItemData(dbManager,tag);
        }
        return null;
    }

    public static void updateContent(String content,String tag){
        DbManager dbManager = DatabaseHolder.db;
        // A null value or tag skips the write entirely, so a field cannot be cleared to null
        // through this method.
        if (dbManager != null&&content!=null&&tag!=null) {
            WMContentBean wmContentBean=findItemData(dbManager,tag);
            // The first update for a tag creates the record with the current millisecond time as
            // its id; later updates reuse the found record, so its id stays the same.
            if (wmContentBean==null){
                wmContentBean=new WMContentBean();
                wmContentBean.id=System.currentTimeMillis();
            }
            // Setting the tag on a found record leaves it unchanged, and on a new record it lets
            // later lookups by this tag find the record.
            wmContentBean.waterMarkTag=tag;
            wmContentBean.content=content;
            updateData(dbManager,wmContentBean);
        }
    }

    public static void updateRemark(String remark,String tag){
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null&&remark!=null&&tag!=null) {
            WMContentBean wmContentBean=findItemData(dbManager,tag);
            if (wmContentBean==null){
                wmContentBean=new WMContentBean();
                wmContentBean.id=System.currentTimeMillis();
            }
            wmContentBean.waterMarkTag=tag;
            wmContentBean.content1=remark;
            updateData(dbManager,wmContentBean);
        }
    }

    /**
     * Writes the first custom string into content2 using the same find-or-create steps as
     * updateContent.
     */
    public static void updateCustom1(String remark,String tag){
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null&&remark!=null&&tag!=null) {
            WMContentBean wmContentBean=findItemData(dbManager,tag);
            if (wmContentBean==null){
                wmContentBean=new WMContentBean();
                wmContentBean.id=System.currentTimeMillis();
            }
            wmContentBean.waterMarkTag=tag;
            wmContentBean.content2=remark;
            updateData(dbManager,wmContentBean);
        }
    }

    /**
     * Writes the second custom string into content3 with the same find-or-create steps.
     */
    public static void updateCustom2(String remark,String tag){
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null&&remark!=null&&tag!=null) {
            WMContentBean wmContentBean=findItemData(dbManager,tag);
            if (wmContentBean==null){
                wmContentBean=new WMContentBean();
                wmContentBean.id=System.currentTimeMillis();
            }
            wmContentBean.waterMarkTag=tag;
            wmContentBean.content3=remark;
            updateData(dbManager,wmContentBean);
        }
    }

    public static void updateTimeString(String timeString,String tag){
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null&&timeString!=null&&tag!=null) {
            WMContentBean wmContentBean=findItemData(dbManager,tag);
            if (wmContentBean==null){
                wmContentBean=new WMContentBean();
                wmContentBean.id=System.currentTimeMillis();
            }
            wmContentBean.waterMarkTag=tag;
            wmContentBean.timeString=timeString;
            updateData(dbManager,wmContentBean);
        }
    }

    /**
     * Deleting the record removes all its fields together, so a later update for the same tag
     * starts a new record with a new id.
     */
    public static void deleteItem(WMContentBean wmContentBean) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null && wmContentBean != null) {
            deleteItemData(dbManager,wmContentBean);
        }
    }


    private static void deleteItemData(DbManager dbManager, WMContentBean wmContentBean){
        try {
            dbManager.delete(wmContentBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新数据库中指定的水印内容信息
     * @param dbManager 数据管理者
     * @param wmContentBean 水印内容信息
     */
    private static void updateData(DbManager dbManager, WMContentBean wmContentBean){
        try {
            // Inserts the record when it has no stored row and updates it otherwise, which lets
            // new and found records share this path.
            dbManager.saveOrUpdate(wmContentBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过水印tag 获取数据库中的水印内容信息
     * @param dbManager 数据管理者
     * @param waterMarkTag 水印tag
     * @return 返回获取到的数据
     */
    private static WMContentBean findItemData(DbManager dbManager, String waterMarkTag){
        WMContentBean localAlbumBean = null;
        try {
            // findFirst returns a single record; if several rows shared a tag, only the first one
            // found would be read or updated.
            localAlbumBean = dbManager.selector(WMContentBean.class)
                    .where("waterMarkTag", "=", waterMarkTag)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return localAlbumBean;

    }
}
