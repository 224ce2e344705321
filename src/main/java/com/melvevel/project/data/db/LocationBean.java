/*
 * Row of the LocationBean table, mapped by xUtils; read, saved and deleted through DBLocationUtil.
 */
package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A place name saved by the user.
 */
@Table(name = "LocationBean")
public class LocationBean {

    /**
     * savePath sets it to System.currentTimeMillis(), so descending order lists newest first.
     */
    @Column(name = "locationID", isId = true, autoGen = false)
    public long locationID;

    @Column(name = "locationPath")
    public String locationPath;

    @Column(name = "type")
    public int type;

}
