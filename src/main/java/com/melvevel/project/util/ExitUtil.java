/*
 * Writes EXIF tags into the image file at a path: capture times, GPS position and altitude from
 * LocationUtil, orientation 0, and a JSON user comment with the watermark tag and weather.
 * buildExifInfo gathers the values into an ExitInfoBean, and writePictureInfo writes them through
 * ExifInterface and saves. The time is TimeUtil.customTime when non-zero, else the current time.
 */
package com.melvevel.project.util;

import android.media.ExifInterface;
import android.text.TextUtils;

import com.melvevel.project.data.info.ExitInfoBean;
import com.melvevel.project.location.LocationUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExitUtil {

    public static final String UTF_8 = "utf-8";
    /**
     * @param path 图片路径
     * @return 是否写Exif信息成功
     */
    public static boolean writePictureInfo(String path,String style) {
        // Returns true only when saveAttributes completes; an IOException while opening or saving
        // gives false.
        ExitInfoBean bean = buildExifInfo(style);
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, bean.rotation);
            exifInterface.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, bean.dateTimeOriginal);
            exifInterface.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, bean.dateTimeDigitized);
            exifInterface.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, bean.gpsAltitude);
            exifInterface.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, bean.gpsAltitudeRef);
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, bean.gpsLongitude);
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, bean.gpsLongitudeRef);
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE, bean.gpsLatitude);
            exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, bean.gpsLatitudeRef);
            // URL-encoding turns quotes and braces into percent escapes and spaces into "+", so
            // the stored comment holds only ASCII.
            String userComment = URLEncoder.encode(bean.userComment, UTF_8);
            exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, userComment);
            exifInterface.saveAttributes();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static ExitInfoBean buildExifInfo(String style) {
        double longitude = LocationUtil.INSTANCE.getLongitude();
        double latitude = LocationUtil.INSTANCE.getLatitude();
        double altitude = LocationUtil.getAltitude();
        ExitInfoBean bean = new ExitInfoBean();

        // With style "Custom", the result is
        // {"watermark":{"waterMarkTag":"Custom"},"weather":{"type":"...","temperature":"..."}}. An
        // empty style leaves out the watermark object.
        StringBuffer buffer = new StringBuffer("{");
        if(!TextUtils.isEmpty(style)){
            buffer.append("\"watermark\"");
            buffer.append(":");
            buffer.append("{");
            buffer.append("\"waterMarkTag\"");
            buffer.append(":");
            buffer.append("\"");
            buffer.append(style);
            buffer.append("\"");
            buffer.append("}");
        }

        // The temperature text already ends in "°".
        String temperature = LocationUtil.getTemperatureText();
        String weatherType = LocationUtil.getWeatherDescription();
        // The comma is added only after a watermark object, so the JSON stays valid when the style
        // is empty.
        String weatherInfo = buffer.append(TextUtils.isEmpty(style) ? "" : ",")
                .append("\"weather\"")
                .append(":")
                .append("{")
                .append("\"type\"").append(":").append("\"").append(weatherType).append("\"")
                .append(",")
                .append("\"temperature\"").append(":").append("\"").append(temperature).append("\"")
                .append("}")
                .append("}")
                .toString();


        // EXIF dates use colons between the date parts as well as the time parts.
        String pattern = "yyyy:MM:dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String time = null;
        // A customTime of 0 means none is set; any other value is formatted as a millisecond
        // timestamp, which SimpleDateFormat accepts as a Number.
        if(TimeUtil.customTime==0) {
            time = sdf.format(new Date());
        }else{
            time = sdf.format(TimeUtil.customTime);
        }
        bean.dateTimeOriginal = time;
        bean.dateTimeDigitized = time;
        // Written as a rational without its sign, which the ref carries, so 12.5 and -12.5 both
        // become "12.5/1". The refs treat exactly 0 as below sea level, west and south.
        bean.gpsAltitude = Math.abs(altitude) + "/1";
        bean.gpsAltitudeRef = altitude > 0 ? "0" : "1";
        bean.gpsLongitude = deciToDMS(longitude);
        bean.gpsLongitudeRef = longitude > 0 ? "E" : "W";
        bean.gpsLatitude = deciToDMS(latitude);
        bean.gpsLatitudeRef = latitude > 0 ? "N" : "S";
        bean.rotation = "0";
        bean.userComment = weatherInfo;
        return bean;

    }

    /**
     * Converts decimal degrees into the EXIF rational triple of degrees, minutes and seconds, each
     * truncated to a whole number. For -122.4194, the degrees are 122; -0.4194 × 60 = -25.164
     * gives 25 minutes; and -0.164 × 60 = -9.84 gives 9 seconds, so the result is
     * "122/1,25/1,9/1".
     */
    private static String deciToDMS(double decimals) {
        String DMS;
        // the sign is carried by the ref tag, so all parts are unsigned
        String du = String.valueOf(Math.abs((int) decimals));
        double temp = decimals % 1;
        temp = temp * 60;
        String fen = String.valueOf(temp < 0 ? (int) temp * -1 : (int) temp);
        temp = temp % 1;
        temp = temp * 60;
        String miao = String.valueOf(temp < 0 ? (int) temp * -1 : (int) temp);
        DMS = du + "/1," + fen + "/1," + miao + "/1";
        return DMS;
    }
}
