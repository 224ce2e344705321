package com.melvevel.project.db.util;

import com.melvevel.project.data.db.BabyBean;

import database2.DatabaseHolder;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * The babies of the baby watermarks, newest first. Every DbException is printed and swallowed.
 */
public class DBBabyUtil {

    /**
     * 获取所有宝宝信息
     * @return null when the database is not ready or the query fails
     */
    public static List<BabyBean> findAllData() {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) {
            return null;
        }
        try {
            return dbManager.selector(BabyBean.class).orderBy("babyId", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除宝宝信息
     */
    public static void deleteItemData(BabyBean babyBean) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null || babyBean == null) {
            return;
        }
        try {
            dbManager.delete(babyBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
