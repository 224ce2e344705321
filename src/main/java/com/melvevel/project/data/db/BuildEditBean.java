/*
 * Row of the BuildEditBean table, mapped by xUtils annotations; the rows of one saved name share
 * its buildNameId string.
 */
package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One item of a watermark under one saved name (buildNameId), shown in position order.
 */
@Table(name = "BuildEditBean")
public class BuildEditBean {

    /**
     * A string key set by the caller, since autoGen is false; it must be unique across all items
     * of all saved names.
     */
    @Column(name = "buildEditBeanId", isId = true, autoGen = false)
    public String buildEditBeanId;

    @Column(name = "buildNameId")
    public String buildNameId;

    @Column(name = "waterMarkTag")
    public String waterMarkTag;

    @Column(name = "title")
    public String title;

    @Column(name = "content")
    public String content;

    @Column(name = "isClick")
    public boolean isClick;

    @Column(name = "isSelect")
    public boolean isSelect;

    /**
     * A plain int; a new bean starts at 0, the Java default, so the writer must set it for the
     * order to hold.
     */
    @Column(name = "position")
    public int position;

    @Column(name = "timePosition")
    public int timePosition;

    @Column(name = "latlonPosition")
    public int latlonPosition;

}
