package com.melvevel.project.ui.pictureedit.util;

/**
 * 拼图模板标签
 */
public class PTTagUtil {
    //空白模板
    public static final String Empty = "Empty";


    //监理旁站模板
    public static final String Supervisor = "Supervisor";
}
