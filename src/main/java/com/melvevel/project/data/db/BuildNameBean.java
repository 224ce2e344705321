package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One saved name of a watermark; buildNameId is the creation time in milliseconds.
 */
@Table(name = "BuildNameBean")
public class BuildNameBean {

    @Column(name = "buildNameId", isId = true, autoGen = false)
    public String buildNameId;

    @Column(name = "title")
    public String title;

    @Column(name = "waterMarkTag")
    public String waterMarkTag;

}
