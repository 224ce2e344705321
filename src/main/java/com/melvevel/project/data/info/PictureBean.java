/*
 * Serializable record for one picture: its path, selection flag, index and position, select and
 * modification times, and a type.
 */
package com.melvevel.project.data.info;

import java.io.Serializable;

//单张图片封装
public class PictureBean implements Serializable {
    public String albumPath;//图片的路径
    public boolean isSelect;//是否选中
    public int index;//下标

    public int position;

    public long selectTime;

    public int type;

    public long lastModified;
}
