/*
 * Holds 32 hex colour strings in a fixed order, forming a palette that callers can index, with
 * black and grey as the last two entries.
 */
package com.melvevel.project.ui.pictureedit.util;

/**
 * 文字颜色
 */
public class PTTextColorUtil {
    public static String[] textColorStr = {
            "#02A5B2","#459618","#0D3070","#0147B8","#FBF9F6","#D6655E","#3FC371","#094191","#EFCCB1","#6F3531",
            "#c10b1f","#f85669","#f8a4ba","#958fee","#4089e3","#2432b9","#11f19f","#24e3dc","#796ff7","#ff81da",
            "#e90c84","#660fd2","#06b1f0","#057b2a","#2dc90e","#ffe033","#ff7c2d","#fa0000","#ac926d","#77592e",
            "#000000","#7b7b7b"
    };
}
