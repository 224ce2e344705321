/*
 * Row of the LngLatHistoryBean table, mapped by xUtils annotations.
 */
package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A longitude (type 0) or latitude entered before.
 */
@Table(name = "LngLatHistoryBean")
public class LngLatHistoryBean {

    /**
     * Set by the caller, since autoGen is false; unique per row.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    @Column(name = "lnglat")
    public double lnglat;

    @Column(name = "type")
    public int type;

    @Column(name = "updateTime")
    public long updateTime;

}
