package com.melvevel.project.db.util;

import com.melvevel.project.data.db.LocationBean;

import database2.DatabaseHolder;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * Place names the user saved (type 2), newest first. Every DbException is printed and swallowed.
 */
public class DBLocationUtil {

    /**
     * 获取所有保存的地址
     * @return null when the database is not ready or the query fails
     */
    public static List<LocationBean> getData() {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) {
            return null;
        }
        try {
            return dbManager.selector(LocationBean.class).orderBy("locationID", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存自定义地址
     * @return the saved record, or null when the database is not ready, the path is null or the
     * save fails
     */
    public static LocationBean savePath(String path) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null || path == null) {
            return null;
        }
        LocationBean bean = new LocationBean();
        bean.type = 2;
        bean.locationID = System.currentTimeMillis();
        bean.locationPath = path;
        try {
            dbManager.saveOrUpdate(bean);
            return bean;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除保存的地址
     */
    public static void delete(LocationBean bean) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null || bean == null) {
            return;
        }
        try {
            dbManager.delete(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
