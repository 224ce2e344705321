package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A picture cropped for the official logo.
 */
@Table(name = "OfficalLogoBean")
public class OfficalLogoBean {

    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    @Column(name = "path")
    public String path;

}
