/*
 * Row of the WMThemeBean table, mapped by xUtils, tied to a watermark through its waterMarkTag
 * column.
 */
package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The time, date-format and background choices of one watermark.
 */
@Table(name = "WMThemeBean")
public class WMThemeBean {

    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    @Column(name = "waterMarkTag")
    public String waterMarkTag;

    /**
     * These are plain int indexes; a bean made with new starts at 0 for each.
     */
    @Column(name = "timeShowPosition")
    public int timeShowPosition;

    @Column(name = "dateFormatPosition")
    public int dateFormatPosition;

    @Column(name = "backType")
    public int backType;

}
