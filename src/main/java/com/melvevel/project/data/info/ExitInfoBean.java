/*
 * Serializable string fields for rotation, two date-times, GPS altitude, latitude and longitude
 * each with a reference, and a user comment.
 */
package com.melvevel.project.data.info;

import java.io.Serializable;

public class ExitInfoBean implements Serializable {
    public String rotation;
    public String dateTimeDigitized;
    public String dateTimeOriginal;
    public String gpsAltitude;
    public String gpsAltitudeRef;
    public String gpsLatitude;
    public String gpsLatitudeRef;
    public String gpsLongitude;
    public String gpsLongitudeRef;
    public String userComment;
}
