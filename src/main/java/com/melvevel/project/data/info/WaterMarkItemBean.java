/*
 * Serializable item with a name, drawable resource id, edit flag and tag.
 */
package com.melvevel.project.data.info;

import java.io.Serializable;

public class WaterMarkItemBean implements Serializable {
    public String name;
    public int drawableID;
    public boolean isEnableEdit;
    public String waterMarkTag;
}
