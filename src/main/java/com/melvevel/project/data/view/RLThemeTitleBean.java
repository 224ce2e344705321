/*
 * Title entry pairing an int type with a name string.
 */
package com.melvevel.project.data.view;

public class RLThemeTitleBean {
    public int type;
    public String name;
}
