/*
 * Stores camera settings as string flags in PreferenceStore. initData writes a default only for
 * keys that have no value yet. Each boolean reader returns true only for VALUE_TRUE, so a missing
 * or unknown value reads as false. The update methods write VALUE_TRUE or VALUE_FALSE. Picture
 * definition is kept as one of four strings, which map to the ints 0 to 3.
 */
package com.melvevel.project.ui.util;

import android.os.Build;

import app.prefs.PreferenceStore;

public class SetCameraUtil {

    /**
     * initData gives this key no default, so it reads false until updateTakeCameraVoice stores a
     * value.
     */
    public static final String KEY_TAKECAMERA_VOICE = "key_takecamera_voice";

    public static final String KEY_SAVE_ORIGIN_PICTURE = "key_save_origin_picture";
    public static final String KEY_MIRRO_PICTURE = "key_mirro_picture";
    public static final String KEY_SHOW_LOGO_WATERMARK = "key_show_logo_watermark";
    /**
     * Watermark movement uses a key separate from the logo key, so the two settings change
     * independently.
     */
    public static final String KEY_WATERMARK_MOVE = "key_watermark_move_new";
    public static final String KEY_DEFINITION_GQ = "key_definition_gq";
    public static final String KEY_CUSTOM_FILENAME = "key_custom_filename";


    /**
     * Booleans are stored as these strings rather than as preference booleans, so readers compare
     * with equals.
     */
    public static final String VALUE_TRUE = "value_true";
    public static final String VALUE_FALSE = "value_false";

    public static final String VALUE_DEFINITION_TYPE0 = "value_definition_type0";
    public static final String VALUE_DEFINITION_TYPE1 = "value_definition_type1";
    public static final String VALUE_DEFINITION_TYPE2 = "value_definition_type2";
    public static final String VALUE_DEFINITION_TYPE3 = "value_definition_type3";


    /**
     * Must run before the readers rely on their defaults. Mirroring, logo and watermark movement
     * read false until it runs, because a missing key counts as false. Keys that already have a
     * value keep the user's choice.
     */
    public static void initData(){

        //初始化相机设置的默认值
        String isTip = PreferenceStore.instance.getString(KEY_SAVE_ORIGIN_PICTURE);
        if(isTip == null){
            PreferenceStore.instance.putString(KEY_SAVE_ORIGIN_PICTURE,VALUE_FALSE);
        }

        isTip = PreferenceStore.instance.getString(KEY_MIRRO_PICTURE);
        if(isTip == null){
            PreferenceStore.instance.putString(KEY_MIRRO_PICTURE,VALUE_TRUE);
        }

        isTip = PreferenceStore.instance.getString(KEY_SHOW_LOGO_WATERMARK);
        if(isTip == null){
            PreferenceStore.instance.putString(KEY_SHOW_LOGO_WATERMARK,VALUE_TRUE);
        }

        isTip = PreferenceStore.instance.getString(KEY_WATERMARK_MOVE);
        if(isTip == null){
            PreferenceStore.instance.putString(KEY_WATERMARK_MOVE,VALUE_TRUE);
        }

        isTip = PreferenceStore.instance.getString(KEY_DEFINITION_GQ);
        if(isTip == null){
            // API level 25 and below default to definition type 1; newer levels default to type 2.
            if(Build.VERSION.SDK_INT <= 25) {
                PreferenceStore.instance.putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE1);
            }else{
                PreferenceStore.instance.putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE2);
            }
        }

        isTip = PreferenceStore.instance.getString(KEY_CUSTOM_FILENAME);
        if(isTip == null){
            PreferenceStore.instance.putString(KEY_CUSTOM_FILENAME, VALUE_FALSE);
        }
    }

    public static boolean isTakeCameraVoice(){
        boolean isSave = false;
        String isTip = PreferenceStore.instance.getString(KEY_TAKECAMERA_VOICE);
        if(isTip != null){
            if(isTip.equals(VALUE_TRUE)){
                isSave = true;
            }
        }
        return isSave;
    }

    /**
     * Read by CameraTakeUtil to decide whether the original picture is recorded, announced and
     * kept or deleted.
     */
    public static boolean isSaveOriginpicture(){
        boolean isSave = false;
        String isTip = PreferenceStore.instance.getString(KEY_SAVE_ORIGIN_PICTURE);
        if(isTip != null){
            if(isTip.equals(VALUE_TRUE)){
                isSave = true;
            }
        }
        return isSave;
    }

    /**
     * Read by CameraTakeUtil, together with camera id 1, to decide whether a shot is mirrored.
     */
    public static boolean isMirroPicture(){
        boolean isSave = false;
        String isTip = PreferenceStore.instance.getString(KEY_MIRRO_PICTURE);
        if(isTip != null){
            if(isTip.equals(VALUE_TRUE)){
                isSave = true;
            }
        }
        return isSave;
    }

    public static boolean isShowWaterMark(){
        boolean isSave = false;
        String isTip = PreferenceStore.instance.getString(KEY_SHOW_LOGO_WATERMARK);
        if(isTip != null){
            if(isTip.equals(VALUE_TRUE)){
                isSave = true;
            }
        }
        return isSave;
    }
    public static int getDefinitionGQType(){
        // A missing or unrecognised stored string maps to type 0.
        int type = 0;
        String isTip = PreferenceStore.instance.getString(KEY_DEFINITION_GQ);
        if(isTip != null){
            if(isTip.equals(VALUE_DEFINITION_TYPE0)){
                type = 0;
            }else if(isTip.equals(VALUE_DEFINITION_TYPE1)){
                type = 1;
            }else if(isTip.equals(VALUE_DEFINITION_TYPE2)){
                type = 2;
            }else if(isTip.equals(VALUE_DEFINITION_TYPE3)){
                type = 3;
            }
        }
        return type;
    }

    /**
     * Every update overwrites the stored string, so a later initData leaves that choice as it is.
     */
    public static void updateTakeCameraVoice(boolean isSave){
        if(isSave){
            PreferenceStore.instance.putString(KEY_TAKECAMERA_VOICE,VALUE_TRUE);
        }else{
            PreferenceStore.instance.putString(KEY_TAKECAMERA_VOICE,VALUE_FALSE);
        }
    }

    public static void updateSaveOriginpicture(boolean isSave){
        if(isSave){
            PreferenceStore.instance.putString(KEY_SAVE_ORIGIN_PICTURE,VALUE_TRUE);
        }else{
            PreferenceStore.instance.putString(KEY_SAVE_ORIGIN_PICTURE,VALUE_FALSE);
        }
    }

    public static void updateMirroPicture(boolean isMirroPicture){
        if(isMirroPicture){
            PreferenceStore.instance.putString(KEY_MIRRO_PICTURE, VALUE_TRUE);
        }else{
            PreferenceStore.instance.putString(KEY_MIRRO_PICTURE,VALUE_FALSE);
        }
    }

    public static void updateShowWaterMark(boolean isShowWaterMark){
        if(isShowWaterMark){
            PreferenceStore.instance.putString(KEY_SHOW_LOGO_WATERMARK,VALUE_TRUE);
        }else{
            PreferenceStore.instance.putString(KEY_SHOW_LOGO_WATERMARK,VALUE_FALSE);
        }
    }

    public static boolean isWaterMarkMove(){
        boolean isSave = false;
        String isTip = PreferenceStore.instance.getString(KEY_WATERMARK_MOVE);
        if(isTip != null){
            if(isTip.equals(VALUE_TRUE)){
                isSave = true;
            }
        }
        return isSave;
    }

    public static void updateWatermarkMove(boolean isMove){
        if(isMove){
            PreferenceStore.instance.putString(KEY_WATERMARK_MOVE,VALUE_TRUE);
        }else{
            PreferenceStore.instance.putString(KEY_WATERMARK_MOVE,VALUE_FALSE);
        }
    }

    /**
     * Any type outside 0 to 3 is stored as type 0, so for example updateDefinitionGQ(7) reads back
     * as 0.
     */
    public static void updateDefinitionGQ(int type){
        if(type == 0) {
            PreferenceStore.instance.putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE0);
        }else if(type == 1){
            PreferenceStore.instance.putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE1);
        }else if(type == 2){
            PreferenceStore.instance.putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE2);
        }else if(type == 3){
            PreferenceStore.instance.putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE3);
        }else{
            PreferenceStore.instance.putString(KEY_DEFINITION_GQ, VALUE_DEFINITION_TYPE0);
        }
    }

    public static void updateCustomFileName(boolean isCustomFileName){
        if(isCustomFileName){
            PreferenceStore.instance.putString(KEY_CUSTOM_FILENAME, VALUE_TRUE);
        }else{
            PreferenceStore.instance.putString(KEY_CUSTOM_FILENAME, VALUE_FALSE);
        }
    }

    /**
     * When true, CameraTakeUtil skips recording pictures in the album database and notifying the
     * album, but still uploads the composite.
     */
    public static boolean isCustomFileName(){
        boolean isSave = false;
        String isTip = PreferenceStore.instance.getString(KEY_CUSTOM_FILENAME);
        if(isTip != null){
            if(isTip.equals(VALUE_TRUE)){
                isSave = true;
            }
        }
        return isSave;
    }
}
