package com.melvevel.project.db.util;

import com.melvevel.project.data.db.PTEditDataBean;

import database2.DatabaseHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * The edit data of each collage template, one record per template tag. Every DbException is
 * printed and swallowed.
 */
public class DBPTEditDataUtil {

    /**
     * 获取模板的编辑数据
     * @return null when the database is not ready, the template has no record or the query fails
     */
    public static PTEditDataBean findAlbumData(String ptTag) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null || ptTag == null) {
            return null;
        }
        try {
            return dbManager.findById(PTEditDataBean.class, ptTag);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存模板的编辑数据
     */
    public static void saveData(PTEditDataBean bean) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null || bean == null) {
            return;
        }
        try {
            dbManager.saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
