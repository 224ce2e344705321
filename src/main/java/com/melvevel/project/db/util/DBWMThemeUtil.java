/*
 * Stores a watermark theme bean per tag in the shared database and reads it back by tag.
 * getWMThemeBean returns the first row whose waterMarkTag matches, and saveWMTheme writes through
 * saveOrUpdate, so one call covers both insert and update. Each public method does nothing or
 * returns null when DatabaseHolder.db is null, and the private helpers print DbException rather
 * than throw it.
 */
package com.melvevel.project.db.util;

import com.melvevel.project.data.db.WMThemeBean;
import database2.DatabaseHolder;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DBWMThemeUtil {
    public static WMThemeBean getWMThemeBean(String tag){
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null||tag==null) {
            return null;
        }
        // Null also results when no row matches the tag or when the query throws.
        return findItemData(dbManager,tag);
    }

    public static void saveWMTheme(WMThemeBean tagBean){
        DbManager dbManager=DatabaseHolder.db;
        if (dbManager==null||tagBean==null){
            return;
        }
        // This calls saveOrUpdate, not save, so saving a bean read by getWMThemeBean overwrites
        // its row instead of inserting another.
        updateData(dbManager,tagBean);
    }

    public static void deleteItem(WMThemeBean tagBean) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null && tagBean != null) {
            deleteItemData(dbManager,tagBean);
        }
    }

    private static List<WMThemeBean> findAllData(DbManager dbManager) {
        List<WMThemeBean> result = null;
        try {
            // Rows come back in descending id order, or null if the query throws.
            result = dbManager.selector(WMThemeBean.class)
                    .orderBy("id",true)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static void deleteDBAllData() {
        DbManager dbManager = DatabaseHolder.db;
        List<WMThemeBean> result;
        try {
            result = findAllData(dbManager);
            if (result == null || result.isEmpty()) {
                return;
            }
            // Rows are deleted one by one; a DbException stops the loop, and earlier deletions are
            // kept.
            for (WMThemeBean item:result) {
                dbManager.delete(item);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static void saveData(DbManager dbManager, WMThemeBean tagBean){
        try {
            dbManager.save(tagBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static void deleteItemData(DbManager dbManager, WMThemeBean tagBean){
        try {
            dbManager.delete(tagBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static void updateData(DbManager dbManager, WMThemeBean tagBean){
        try {
            dbManager.saveOrUpdate(tagBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static WMThemeBean findItemData(DbManager dbManager, String tag){
        WMThemeBean result = null;
        try {
            // Only the first matching row is returned, so each tag is expected to map to at most
            // one theme.
            result = dbManager.selector(WMThemeBean.class)
                    .where("waterMarkTag", "=", tag)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;

    }

}
