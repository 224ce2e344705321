/*
 * Row of the CustomItemEditBean table, mapped by xUtils; the items of one watermark share its
 * waterMarkTag.
 */
package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One custom item of a watermark.
 */
@Table(name = "CustomItemEditBean")
public class CustomItemEditBean {

    /**
     * A long key set by the caller, since autoGen is false; it must be unique in the table.
     */
    @Column(name = "customEditBeanId", isId = true, autoGen = false)
    public long customEditBeanId;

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

    @Column(name = "lightType")
    public int lightType;

}
