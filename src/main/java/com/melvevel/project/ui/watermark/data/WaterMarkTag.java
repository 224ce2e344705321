/*
 * Holds string identifiers for every watermark style, grouped into record, work and live sets that
 * WaterMarkDataManager places into its parallel arrays, plus the integer category indices. The
 * strings are compared with equals in getCurrentItem, so a saved value must match exactly,
 * including case. Custom and Engineering also serve as database category keys in the two field
 * helpers.
 */
package com.melvevel.project.ui.watermark.data;

public class WaterMarkTag {

    /**
     * 没有选择任何的水印
     */
    public static final String Empty = "Empty";

    /**
     * 记录的水印样式
     */
    public static final String Moment = "Moment";
    public static final String Moment1= "Moment1";
    public static final String Weather= "Weather";
    public static final String Weather1= "Weather1";
    public static final String Time= "Time";
    public static final String Electronics= "Electronics";
    public static final String Center= "Center";
    public static final String Address= "Address";
    public static final String Red= "Red";
    public static final String Time1= "Time1";
    public static final String Time2= "Time2";
    public static final String Address1= "Address1";
    public static final String Address2= "Address2";

    /**
     * 工作的水印
     */
    public static final String Punch= "Punch";
    /**
     * Used both as a picker tag and as the category key under which the Custom helper stores rows,
     * so changing the value affects stored data.
     */
    public static final String Custom= "Custom";
    /**
     * Also the category key used by the Engineering helper for its stored rows.
     */
    public static final String Engineering= "Engineering";
    public static final String Coordinates= "Coordinates";
    public static final String Custom2= "Custom2";
    public static final String Custom3= "Custom3";
    public static final String Work1= "Work1";
    public static final String Work2= "Work2";
    public static final String OnDuty= "OnDuty";
    /**
     * 经纬度
     */
    public static final String LonLat= "LonLat";
    /**
     * The value's casing differs from the constant's name; matching uses the value, so stored tags
     * must be "Yunzhijia".
     */
    public static final String YunZhiJia= "Yunzhijia";

    /**
     * 生活的水印
     */
    public static final String Baby0= "Baby0";
    public static final String Baby1= "Baby1";
    public static final String Travel= "Travel";
    public static final String Week0= "Week0";
    public static final String Week1= "Week1";
    public static final String PhoneBrand= "PhoneBrand";
    public static final String Copyright= "Copyright";

    /**
     * 水印分类的索引
     */
    public static final int ITEM_RECORD = 0;
    /**
     * These indices equal the literals getCurrentItem returns and the cases getWaterMarkData
     * switches on, so the three must stay 0, 1 and 2 together.
     */
    public static final int ITEM_WORK = 1;
    public static final int ITEM_Live = 2;

}
