/*
 * Keeps a history of watermark main-content strings in the shared database, one row per saved
 * string, keyed by the millisecond time at which it was saved. saveContent builds the bean, and
 * getData reads all rows newest first because the query sorts on id in descending order. Public
 * methods return or do nothing when DatabaseHolder.db is null, and the private helpers print any
 * DbException instead of throwing it.
 */
package com.melvevel.project.db.util;

import com.melvevel.project.data.db.WMContentHistoryBean;
import database2.DatabaseHolder;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DBWMContentHistoryUtil {

    /**
     * 获取所有的历史主内容
     * @return 历史主内容集合
     */
    public static List<WMContentHistoryBean> getData(){
        DbManager dbManager= DatabaseHolder.db;
        if (dbManager == null) {
            // Null here means the database is unavailable; findAllData also yields null when the
            // query fails.
            return null;
        }
        return findAllData(dbManager);
    }
    /**
     * 动态添加主内容
     * @param contentStr 新添加的主内容
     */
    public static void saveContent(String contentStr){
        DbManager dbManager=DatabaseHolder.db;
        if (dbManager==null||contentStr==null){
            return;
        }
        WMContentHistoryBean contentBean=new WMContentHistoryBean();
        // The time of saving is the id, so later entries sort ahead of earlier ones in getData.
        contentBean.id=System.currentTimeMillis();
        contentBean.content=contentStr;
        saveData(dbManager,contentBean);
    }
    /**
     * 删除主内容历史
     * @param contentBean 要删除的主内容历史
     */
    public static void deleteItem(WMContentHistoryBean contentBean){
        DbManager dbManager=DatabaseHolder.db;
        if (dbManager==null||contentBean==null){
            return;
        }
        deleteItemData(dbManager,contentBean);
    }


    /*----------------------------------database method......--------------------------------**/
    /**
     * 查询所有的水印内容历史数据，降序排列
     * @param dbManager 数据管理者
     * @return 查询结果
     */
    private static List<WMContentHistoryBean> findAllData(DbManager dbManager) {
        List<WMContentHistoryBean> result = null;
        try {
            // The second argument asks for descending order, so the largest id, the most recent
            // save, comes first.
            result = dbManager.selector(WMContentHistoryBean.class)
                    .orderBy("id",true)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Seeds the table with dataList only when it holds no rows. Returns true after saving every
     * item, or false when rows already exist, leaving those rows unchanged.
     */
    private static boolean initDBData(List<WMContentHistoryBean> dataList) {
        DbManager dbManager = DatabaseHolder.db;
        List<WMContentHistoryBean> result = findAllData(dbManager);
        if (result != null && !result.isEmpty()) {
            return false;
        }
        for (WMContentHistoryBean item:dataList) {saveData(dbManager,item);}
        return true;
    }

    /**
     * 删除所有的主内容历史数据
     */
    private static void deleteDBAllData() {
        DbManager dbManager = DatabaseHolder.db;
        List<WMContentHistoryBean> result;
        try {
            result = findAllData(dbManager);
            if (result == null || result.isEmpty()) {
                return;
            }
            // Each row is deleted separately, so a failure partway through leaves the remaining
            // rows in place.
            for (WMContentHistoryBean item:result) {
                dbManager.delete(item);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据存储到数据库中
     * @param dbManager 数据管理者
     * @param contentBean 主内容历史
     */
    private static void saveData(DbManager dbManager, WMContentHistoryBean contentBean){
        try {
            dbManager.save(contentBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据库中指定信息
     * @param dbManager 数据管理者
     * @param contentBean 主内容历史
     */
    private static void deleteItemData(DbManager dbManager, WMContentHistoryBean contentBean){
        try {
            dbManager.delete(contentBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新数据库中指定的主内容历史
     * @param dbManager 数据管理者
     * @param contentBean 主内容历史
     */
    private static void updateData(DbManager dbManager, WMContentHistoryBean contentBean){
        try {
            // Inserts the bean when its row is missing and updates the row otherwise.
            dbManager.saveOrUpdate(contentBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过albumkId 获取数据库中的主内容历史
     * @param dbManager 数据管理者
     * @param albumkId 要查询的ID
     * @return 返回获取到的数据
     */
    private static WMContentHistoryBean findItemData(DbManager dbManager, long albumkId){
        WMContentHistoryBean result = null;
        try {
            // Matches on the albumkId column and returns only the first row found, or null when
            // none matches or the query throws.
            result = dbManager.selector(WMContentHistoryBean.class)
                    .where("albumkId", "=", albumkId)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;

    }
}
