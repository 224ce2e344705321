package database2;

import org.xutils.DbManager;

/**
 * 数据库操作单例
 */
public abstract class DatabaseHolder {
    /**
     * 数据库
     */
    public static DbManager db;
}
