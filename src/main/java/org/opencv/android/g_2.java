/*
 * Plain holder of public numeric, flag, text and Paint fields, sharing one formatter.
 */
package org.opencv.android;

import android.graphics.Paint;

import java.text.DecimalFormat;

public final class g_2 {

    public double b;
    public int a;
    public long c;

    public int g;
    public int h;

    public boolean f;

    public Paint e;
    public String d;

    /**
     * Always gives two decimals; 12.3456 formats as "12.35".
     */
    public static final DecimalFormat i = new DecimalFormat("0.00");
}
