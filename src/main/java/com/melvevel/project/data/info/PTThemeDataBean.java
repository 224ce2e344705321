/*
 * Serializable theme entry: a string tag, an int icon and three int colors.
 */
package com.melvevel.project.data.info;

import java.io.Serializable;

public class PTThemeDataBean implements Serializable {
    public String ptTag;
    public int themeIcon;
    public int backColor;
    public int emptyColor;
    public int bottomColor;
}
