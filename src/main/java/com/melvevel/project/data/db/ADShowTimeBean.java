package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * How many times an ad was shown on the given day.
 */
@Table(name = "ADShowTimeBean")
public class ADShowTimeBean {

    @Column(name = "id", isId = true, autoGen = false)
    public long id;

    @Column(name = "date")
    public String date;

    @Column(name = "times")
    public int times;

}
