package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One photo (type 0) or video (other types) saved to the album.
 */
@Table(name = "ALbumBean")
public class ALbumBean {

    @Column(name = "albumkId", isId = true, autoGen = false)
    public long albumkId;

    @Column(name = "albumPath")
    public String albumPath;

    @Column(name = "type")
    public int type;

    @Column(name = "isSelect")
    public boolean isSelect;

}
