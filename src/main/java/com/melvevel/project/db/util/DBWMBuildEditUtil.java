/*
 * Stores and reads the items of the build-name watermarks as BuildEditBean rows, keyed by
 * watermark tag and build name id, through the xUtils DbManager in DatabaseHolder.db. initData
 * asks the matching watermark util for the selected name id and its default items, then saves the
 * defaults only when that tag and id have no rows yet. getAllData and initData share the private
 * query, which sorts by position. Every method returns quietly while DatabaseHolder.db is null,
 * and a failed query looks the same to callers as an empty one.
 */
package com.melvevel.project.db.util;

import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.ui.watermark.data.WMCoordinatesUtil;
import com.melvevel.project.ui.watermark.data.WMCopyrightUtil;
import com.melvevel.project.ui.watermark.data.WMCustom2Util;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;
import com.melvevel.project.ui.watermark.data.WMCustomUtil;
import com.melvevel.project.ui.watermark.data.WMEngineerUtil;
import com.melvevel.project.ui.watermark.data.WaterMarkTag;

import database2.DatabaseHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * The items of the build-name watermarks (Custom, Engineering, Coordinates, Custom2, Custom3,
 * Copyright), kept per watermark tag and saved name. Every DbException is printed and swallowed.
 */
public class DBWMBuildEditUtil {

    /**
     * 初始化默认的水印数据: when the watermark's selected name has no items yet, its default
     * items are saved.
     * @param waterMarkTag 水印tag
     */
    public static void initData(String waterMarkTag) {
        // The shared handle is read on each call; while it is null nothing is seeded, and a later
        // call can still seed.
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) {
            return;
        }
        String buildNameId;
        List<BuildEditBean> defaultList;
        // Custom and Engineering are matched by WaterMarkTag constants, the other four by literal
        // strings; any other tag returns before the database is touched. The default list is built
        // before the existence check, whether or not it ends up saved.
        if (WaterMarkTag.Custom.equals(waterMarkTag)) {
            buildNameId = WMCustomUtil.getTag();
            defaultList = WMCustomUtil.initData(buildNameId);
        } else if (WaterMarkTag.Engineering.equals(waterMarkTag)) {
            buildNameId = WMEngineerUtil.getTag();
            defaultList = WMEngineerUtil.initData(buildNameId);
        } else if ("Coordinates".equals(waterMarkTag)) {
            buildNameId = WMCoordinatesUtil.getTag();
            defaultList = WMCoordinatesUtil.initData(buildNameId);
        } else if ("Custom2".equals(waterMarkTag)) {
            buildNameId = WMCustom2Util.getTag();
            defaultList = WMCustom2Util.initData(buildNameId);
        } else if ("Custom3".equals(waterMarkTag)) {
            buildNameId = WMCustom3Util.getTag();
            defaultList = WMCustom3Util.initData(buildNameId);
        } else if ("Copyright".equals(waterMarkTag)) {
            buildNameId = WMCopyrightUtil.getTag();
            defaultList = WMCopyrightUtil.initData(buildNameId);
        } else {
            return;
        }
        // findAllData gives null when the query throws, so a failed query also counts as "no
        // items" and leads to saving the defaults.
        List<BuildEditBean> dataList = findAllData(dbManager, waterMarkTag, buildNameId);
        if (dataList == null || dataList.isEmpty()) {
            // saveAllData reads DatabaseHolder.db again and does nothing for a null list.
            saveAllData(defaultList);
        }
    }

    /**
     * 获取水印某个名称下的所有数据
     * @return 查询结果, an empty list when the database is not ready or the query fails
     */
    public static List<BuildEditBean> getAllData(String waterMarkTag, String buildNameId) {
        DbManager dbManager = DatabaseHolder.db;
        List<BuildEditBean> dataList = null;
        if (dbManager != null) {
            dataList = findAllData(dbManager, waterMarkTag, buildNameId);
        }
        // A new empty list stands for both "database not ready" and "query failed", so callers can
        // iterate without a null check but cannot tell these cases apart.
        return dataList == null ? new ArrayList<BuildEditBean>() : dataList;
    }

    /**
     * 删除该水印的所有数据
     */
    public static void deleteAllData(String waterMarkTag) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) {
            return;
        }
        try {
            // Removes the rows of every build name under this tag; the overload below narrows the
            // delete to one name.
            dbManager.delete(BuildEditBean.class, WhereBuilder.b("waterMarkTag", "=", waterMarkTag));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除该水印某个名称下的所有数据
     */
    public static void deleteAllData(String waterMarkTag, String buildNameId) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null) {
            return;
        }
        try {
            dbManager.delete(BuildEditBean.class, WhereBuilder.b("waterMarkTag", "=", waterMarkTag)
                    .and("buildNameId", "=", buildNameId));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据存储到数据库中
     */
    public static void saveAllData(List<BuildEditBean> dataList) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null || dataList == null) {
            return;
        }
        try {
            // save inserts each bean; to change rows that already exist, use updateAllData, whose
            // saveOrUpdate updates a bean whose id is already stored and inserts the rest.
            dbManager.save(dataList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新数据库中的数据
     */
    public static void updateAllData(List<BuildEditBean> dataList) {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager == null || dataList == null) {
            return;
        }
        try {
            dbManager.saveOrUpdate(dataList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the query throws; both callers treat a null result the same as an empty
     * one.
     */
    private static List<BuildEditBean> findAllData(DbManager dbManager, String waterMarkTag, String buildNameId) {
        List<BuildEditBean> result = null;
        try {
            // The false argument asks for ascending order, so items come back lowest position
            // first, the order in which they are shown and edited.
            result = dbManager.selector(BuildEditBean.class)
                    .where("waterMarkTag", "=", waterMarkTag)
                    .and("buildNameId", "=", buildNameId)
                    .orderBy("position", false)
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return result;
    }
}
