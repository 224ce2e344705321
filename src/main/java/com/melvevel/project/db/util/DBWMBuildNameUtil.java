/*
 * Stores building names per watermark tag in the shared xUtils database held by DatabaseHolder.db,
 * and reads them back newest first. Each public method fetches that database, returns quietly when
 * it is null, and hands off to a private overload that takes the DbManager and prints any
 * DbException instead of throwing it. getBuildNameId creates a bean whose id is the current time
 * in milliseconds, which lets findAllData sort by id as if by creation time.
 */
package com.melvevel.project.db.util;

import android.util.Log;

import com.melvevel.project.data.db.BuildNameBean;
import database2.DatabaseHolder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DBWMBuildNameUtil {
    private static final String TAG="DBWMBuildNameUtil";

    /**
     * 查询获取
     * @param waterMarkTag 水印tag
     * @return 该水印下已添加的所有建筑名称
     */
    public static List<BuildNameBean> findAllData(String waterMarkTag) {
        // Returns null, not an empty list, when the database is not available, so callers must
        // check for null.
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) {
            return null;
        }
        List<BuildNameBean> dataList = findAllData(dbManager,waterMarkTag);
        if (dataList == null || dataList.isEmpty()) {
            return dataList;
        }
        //根据时间戳大小排序，时间越接近当前的放在顶部
        Collections.sort(dataList, new Comparator<BuildNameBean>() {
            @Override
            public int compare(BuildNameBean buildNameBean, BuildNameBean t1) {
                // The arguments are swapped so larger ids come first: with ids "1000" and "2000",
                // compare returns a positive value and "2000" is placed on top. Every buildNameId
                // must parse as a long, or parseLong throws NumberFormatException out of
                // findAllData.
                return Long.compare(Long.parseLong(t1.buildNameId), Long.parseLong(buildNameBean.buildNameId));
            }
        });
        // The list returned is the query result re-sorted in place by the numeric comparator, so
        // its order does not depend on the query's own orderBy.
        return dataList;
    }
    /**
     * 数据存储到数据库中
     * @param buildNameBean 要存储的数据信息
     */
    public static void saveItemData(BuildNameBean buildNameBean) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null || buildNameBean == null) {
            return;
        }
        saveItemData(dbManager,buildNameBean);
    }

    /**
     * 动态添加建筑名称
     * @param title 建筑名称
     * @param waterMarkTag 水印tag
     * @return buildNameId
     */
    public static String getBuildNameId(String waterMarkTag,String title){
        BuildNameBean buildNameBean=new BuildNameBean();
        // The millisecond timestamp serves both as the id and as the sort key used by findAllData.
        buildNameBean.buildNameId=System.currentTimeMillis()+"";
        buildNameBean.title=title;
        buildNameBean.waterMarkTag=waterMarkTag;
        saveItemData(buildNameBean);
        Log.e("ceshi","getBuildNameId: buildNameBean.buildNameId == "+buildNameBean.buildNameId+", "+waterMarkTag);
        // The id is returned whether or not the save took place, since saveItemData gives no
        // result when the database is null or the write fails.
        return buildNameBean.buildNameId;
    }

    /**
     * 删除指定水印下所有已添加的建筑名称
     * @param waterMarkTag 水印tag
     */
    public static void deleteDBAllData(String waterMarkTag) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) {
            return;
        }
        List<BuildNameBean> dataList;
        try {
            dataList = findAllData(dbManager,waterMarkTag);
            if (dataList == null || dataList.isEmpty()) {
                return;
            }
            // Rows are deleted one at a time; a DbException stops the loop, so rows already
            // deleted stay gone and the rest remain.
            for (BuildNameBean item:dataList) {
                dbManager.delete(item);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据库中指定信息
     * @param buildNameBean 建筑名称信息
     */
    public static void deleteItemData(BuildNameBean buildNameBean) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null || buildNameBean == null) {
            return;
        }
        deleteItemData(dbManager,buildNameBean);
    }

    /**
     * 更新数据库中指定的建筑名称信息
     * @param buildNameBean 建筑名称信息
     */
    public static void updateItemData(BuildNameBean buildNameBean) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null || buildNameBean == null) {
            return;
        }
        updateItemData(dbManager,buildNameBean);
    }



    /**
     * 根据水印tag，获取该水印下已添加的所有建筑名称
     * @param dbManager 数据管理者
     * @param waterMarkTag 水印tag
     * @return 查询结果
     */
    private static List<BuildNameBean> findAllData(DbManager dbManager,String waterMarkTag) {
        List<BuildNameBean> result = null;
        try {
            // Returns null if the query throws, which the public callers handle the same way as
            // finding no rows.
            result = dbManager.selector(BuildNameBean.class)
                    .where("waterMarkTag", "=", waterMarkTag)
                    .orderBy("buildNameId",false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 数据存储到数据库中
     * @param dbManager 数据管理者
     * @param buildNameBean 建筑名称信息
     */
    private static void saveItemData(DbManager dbManager, BuildNameBean buildNameBean){
        try {
            dbManager.save(buildNameBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除数据库中指定信息
     * @param dbManager 数据管理者
     * @param buildNameBean 建筑名称信息
     */
    private static void deleteItemData(DbManager dbManager, BuildNameBean buildNameBean){
        try {
            dbManager.delete(buildNameBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新数据库中指定的建筑名称信息
     * @param dbManager 数据管理者
     * @param buildNameBean 建筑名称信息
     */
    private static void updateItemData(DbManager dbManager, BuildNameBean buildNameBean){
        try {
            // saveOrUpdate inserts the bean when no matching row exists and overwrites it
            // otherwise, unlike saveItemData, which only inserts.
            dbManager.saveOrUpdate(buildNameBean);

        } catch (DbException e) {
            e.printStackTrace();

        }
    }

}
