/*
 * Row of the WMContentBean table, mapped by xUtils, keyed by a caller-set long id, with the
 * watermark's tag in its own column.
 */
package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The custom texts of one watermark.
 */
@Table(name = "WMContentBean")
public class WMContentBean {

    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    @Column(name = "waterMarkTag")
    public String waterMarkTag;

    /**
     * These text columns stay null on a new bean until they are written.
     */
    @Column(name = "content")
    public String content;

    @Column(name = "content1")
    public String content1;

    @Column(name = "content2")
    public String content2;

    @Column(name = "content3")
    public String content3;

    @Column(name = "timeString")
    public String timeString;

}
