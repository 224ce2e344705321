/*
 * Turns a captured camera bitmap into saved pictures. mergePicture first rotates or mirrors the
 * bitmap, saves it as the original and may record it in the album database. If a watermark is
 * present, a background task then calls createWorks, which draws the watermark view and a logo
 * onto that same bitmap, saves the result, fills in the database row and uploads the picture. The
 * save listener can be called twice per shot: once with the original's path (isTemp true) and once
 * with the composite's path (isTemp false). The fields originPath and albumkId are shared across
 * calls on this one global instance.
 */
package com.melvevel.project.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.db.util.DBALbumUtil;
import com.melvevel.project.http.ExecutorThread;
import com.melvevel.project.http.oss.UploadPictureUtil;
import com.melvevel.project.util.AlbumNotifyUtil;
import com.melvevel.project.util.BitmapUtil;
import com.melvevel.project.util.CountryUtil;
import com.melvevel.project.util.ExitUtil;
import com.melvevel.project.util.FileUtil;
import com.melvevel.project.util.PhoneUtil;
import app.prefs.PreferenceStore;
import com.melvevel.project.util.ScreenUtil;
import com.melvevel.project.util.camera.CameraFileManager;
import com.melvevel.project.util.camera.MyCamera;

public class CameraTakeUtil {

    /**
     * A single eagerly created instance; the private constructor stops others from being made, so
     * the listener and tag are global.
     */
    private static final CameraTakeUtil sCameraTakeUtil = new CameraTakeUtil();
    private CameraTakeUtil(){
    }
    public static CameraTakeUtil instance(){
        return sCameraTakeUtil;
    }

    /**
     * Written into the EXIF info of saved pictures through ExitUtil.writePictureInfo.
     */
    private String mWaterMarkTag = "Moment";
    public void setWaterMarkTag(String waterMarkTag){
        this.mWaterMarkTag = waterMarkTag;
    }

    private MergePictureListener mergePictureListener;

    /**
     * Overwritten on every mergePicture call. The background task reads it as a field, so a later
     * shot can replace it before that task runs.
     */
    private String originPath;
    /**
     * 合成图片
     * @param originBitmap 原图
     * @param waterMarkAnlge 水印的角度，0 是不旋转，90， 180，270的顺时针旋转(是相对于原图的角度而言的)
     * @param waterMarkBottomMargin 水印的下边距距离
     * @param waterMarkView 水印视图
     */
    public void mergePicture(Bitmap originBitmap, int waterMarkAnlge, int waterMarkBottomMargin, View  waterMarkView) {

        // At angle 0 a negative margin is made positive. For 90 and 270 the sign is kept, and
        // createWorks later sets the margin to 0 anyway.
        final int finalWaterMarkBottomMargin;
        if(waterMarkAnlge == 0){
            finalWaterMarkBottomMargin = Math.abs(waterMarkBottomMargin);
        }else{
            finalWaterMarkBottomMargin = waterMarkBottomMargin;
        }
        // May be null; together with the logo setting, this decides between the no-watermark path
        // and the compose path below.
        final Bitmap finalWaterMarkBitmap =BitmapUtil.getViewCacheBitmap(waterMarkView);
        final Bitmap finalBitmap ;
        // 角度的转换和旋转
        if(waterMarkAnlge == 0){
            // At angle 0 the picture is rotated by the camera's picture angle. rotateBitmap also
            // mirrors it when mirroring is on and camera id is 1. At 90 it is turned 180 degrees;
            // at 270 it is only mirrored; other angles leave it as captured.
            finalBitmap = rotateBitmap(originBitmap, MyCamera.instance().getPictureAngle(),0);
        }else if(waterMarkAnlge == 90){
            finalBitmap = rotateBitmap(originBitmap, (float)180,0);
        }else if(waterMarkAnlge == 270){
            if(SetCameraUtil.isMirroPicture() && MyCamera.instance().cameraId == 1){
                finalBitmap = BitmapUtil.scaleBitmap(originBitmap,0);
            }else{
                finalBitmap = originBitmap;
            }
        }else{
            finalBitmap = originBitmap;
        }


        // On Android 11 the original goes through saveImageToGallery with a random name; otherwise
        // it is written to a file path.
        if(PhoneUtil.isAndroid11()){
            originPath = FileUtil.saveImageToGallery(finalBitmap,CameraFileManager.getRandomOriginPictureName(null));
        }else{
            originPath = FileUtil.saveBitmap(finalBitmap, CameraFileManager.getOriginPicturePath(null));
        }

        Log.e("ceshi", "mergePicture: originPath == "+originPath);


        // The no-watermark branch is taken only when the view bitmap is null and the logo setting
        // is off. With custom file names on, nothing is recorded or announced.
        if(finalWaterMarkBitmap == null && !SetCameraUtil.isShowWaterMark()){
            //无水印的模式

            if(!SetCameraUtil.isCustomFileName()){
                DBALbumUtil.savePicture(originPath,-1);
                //通知相册
                if(finalBitmap != null) {
                    AlbumNotifyUtil.notifyAlbum(0, originPath, finalBitmap.getWidth(), finalBitmap.getHeight());
                }
            }

        }else{
            //有水印模式
            if(SetCameraUtil.isSaveOriginpicture() && !SetCameraUtil.isCustomFileName()){
                DBALbumUtil.savePicture(originPath,-1);
                //通知相册
                if(finalBitmap != null) {
                    AlbumNotifyUtil.notifyAlbum(0, originPath, finalBitmap.getWidth(), finalBitmap.getHeight());
                }
            }
            //合成原图和水印图（对数据库的操作就放在子线程里面）
            ExecutorThread.instance().executeThread(new Runnable() {
                @Override
                public void run() {
                    //先插入空的图片，拿到albumId, 后面在更新
                    albumkId = DBALbumUtil.savePicture("",-1);
                    createWorks(albumkId,originPath,finalBitmap,finalWaterMarkBitmap,waterMarkAnlge, finalWaterMarkBottomMargin);
                }
            });
        }

        // Fires with the original's path and isTemp true, right after saving and before the
        // background composition finishes.
        if(mergePictureListener != null){
            mergePictureListener.callBack(originPath,true);
        }
    }
    /**
     * Written by the background task, so its value depends on which task ran last; createWorks
     * uses the parameter copy instead.
     */
    private long albumkId = -1;
    /**
     * Returns null when there is no bitmap. Otherwise it returns the saved composite's path, which
     * is empty if the save failed. Drawing happens in place on originBitmap, so the bitmap must be
     * mutable.
     */
    public String createWorks(long albumkId,String originPicturePath,Bitmap originBitmap,Bitmap waterMarkBitmap,int waterMarkAnlge, int waterMarkBottomMargin){
        if(originBitmap == null){
            return null;
        }
        Matrix matrix = new Matrix();
        int originW = originBitmap.getWidth();
        int originH = originBitmap.getHeight();
        //和手机屏幕大小比例 , 原先的图片和实时水印处理的一致
        int phoneW = ScreenUtil.getWidth();
        ScreenUtil.getHeight();
        Bitmap sharkTipBitmap = null;
        // The logo resource is copied as mutable ARGB_8888 and scaled to the picture's size
        // relative to the screen width.
        if(SetCameraUtil.isShowWaterMark()){
            if(CountryUtil.isChinaLanguage()){
                sharkTipBitmap = (BitmapFactory.decodeResource(BaseApplication.instance.getResources(), R.drawable.icon_wm_logo_realtime)).copy(Bitmap.Config.ARGB_8888, true);
            }else{
                sharkTipBitmap = (BitmapFactory.decodeResource(BaseApplication.instance.getResources(), R.drawable.icon_wm_logo_en)).copy(Bitmap.Config.ARGB_8888, true);
            }


            float addSizeScale = 0;
            if(waterMarkAnlge == 0){
                //旋转角度为0 的时候水印图就按照图片的宽度缩放
                addSizeScale = (float) (originW*1.0/phoneW);
                if(addSizeScale != 1){
                    matrix.setScale(addSizeScale,addSizeScale);
                    sharkTipBitmap = Bitmap.createBitmap(sharkTipBitmap, 0, 0,(int)(sharkTipBitmap.getWidth()), (int)(sharkTipBitmap.getHeight()),matrix, true);
                }
            }
            if(waterMarkAnlge == 90 || waterMarkAnlge == 270) {
                //旋转角度为 90,270的时候水印图就按照图片的高度缩放
                addSizeScale = (float) (originH*1.0/phoneW);
                if(addSizeScale != 1){
                    matrix.setScale(addSizeScale,addSizeScale);
                    sharkTipBitmap = Bitmap.createBitmap(sharkTipBitmap, 0, 0,(int)(sharkTipBitmap.getWidth()), (int)(sharkTipBitmap.getHeight()),matrix, true);
                }
            }
        }



        // This canvas draws into the same bitmap that mergePicture already saved as the original;
        // the file on disk is unaffected, but the object is changed.
        Canvas originCanvas = new Canvas(originBitmap);
        Bitmap waterMarkBitmap2 = waterMarkBitmap;
        if(waterMarkBitmap != null){
            float addSizeScale = 0;
            if(waterMarkAnlge == 0){
                //按比例缩放
                addSizeScale = (float) (originW*1.0/phoneW);
                // The margin is scaled with the watermark, so a margin of 100 at scale 2.5 becomes
                // 250. It is later used as the y offset of the watermark's top edge.
                waterMarkBottomMargin = (int) (waterMarkBottomMargin*addSizeScale);
                if(addSizeScale != 1){
                    matrix.setScale(addSizeScale,addSizeScale);
                    waterMarkBitmap2 = Bitmap.createBitmap(waterMarkBitmap, 0, 0,(int)(waterMarkBitmap.getWidth()),(int) (waterMarkBitmap.getHeight()),matrix, true);
                }
            }else if(waterMarkAnlge == 90 || waterMarkAnlge == 270){
                //按比例缩放来的话缩放后正好就是图片的宽度， 这样旋转90 ，270 之后宽度就是图片的高度正好就是水印的宽度
                waterMarkBitmap2 = BitmapUtil.rotateBitmap(waterMarkBitmap, waterMarkAnlge);
                //按比例缩放
                addSizeScale = (float) (originH*1.0/phoneW);
                if(addSizeScale != 1){
                    matrix.setScale(addSizeScale,addSizeScale);
                    waterMarkBitmap2 = Bitmap.createBitmap(waterMarkBitmap2, 0, 0,(int)(waterMarkBitmap2.getWidth()), (int)(waterMarkBitmap2.getHeight()),matrix, true);
                }
                //水印这里来说都紧贴着图片，所以不需要下边距
                waterMarkBottomMargin = 0;
            }
            // 绘制水印图
            originCanvas.drawBitmap(waterMarkBitmap2, 0, waterMarkBottomMargin, null);
        }
        if(sharkTipBitmap != null){
            if(CountryUtil.isChinaLanguage()) {
                // With the China language, the logo sits flush with the bottom-right corner.
                originCanvas.drawBitmap(sharkTipBitmap,(originBitmap.getWidth()-sharkTipBitmap.getWidth()),(originBitmap.getHeight()-sharkTipBitmap.getHeight()),null);
            }else{
                int right = ScreenUtil.dipToPX(10);
                // Otherwise right = dipToPX(10) shifts the logo. With right = 30, it starts 45 px
                // right of and 30 px below the flush corner position.
                originCanvas.drawBitmap(sharkTipBitmap,(originBitmap.getWidth()-sharkTipBitmap.getWidth() + right + (right/2)),(originBitmap.getHeight()-sharkTipBitmap.getHeight()+ right),null);
            }

        }


        String targetPicturePath = "";
        if(PhoneUtil.isAndroid11()){
            targetPicturePath = FileUtil.saveImageToGallery(originBitmap,CameraFileManager.getRandomJPGName(null));
        }else {
            targetPicturePath = FileUtil.saveBitmap(originBitmap, CameraFileManager.getSystemCameraPath(null));
        }
        Log.e("ceshi", "createWorks: worksPath == "+targetPicturePath);

        // When the save returns an empty path, the database update, album notice, EXIF write and
        // upload are all skipped.
        if(!TextUtils.isEmpty(targetPicturePath)) {

            if(!SetCameraUtil.isCustomFileName()){
                //更新数据库图片路径
                PreferenceStore.instance.putString("key_album_imgpath",targetPicturePath);
                // Fills the placeholder row created in mergePicture, found by its id, with the
                // final path.
                DBALbumUtil.savePicture(targetPicturePath,albumkId);
                //通知相册更新
                AlbumNotifyUtil.notifyAlbum(0,targetPicturePath,originBitmap.getWidth(),originBitmap.getHeight());
                //写入相机拍摄的图片EXIF信息
                ExitUtil.writePictureInfo(targetPicturePath, mWaterMarkTag);
            }

            //上传目标图片到oss
            UploadPictureUtil.uploadPicture(targetPicturePath,null);
        }
        //原图是否需要删除
        if(!SetCameraUtil.isSaveOriginpicture()){
            //删除原图
            FileUtil.deleteFile(originPicturePath);
        }else{
            //更新相册
            AlbumNotifyUtil.notifyAlbum(0,originPicturePath,originBitmap.getWidth(),originBitmap.getHeight());
            //写入相机拍摄的图片EXIF信息
            ExitUtil.writePictureInfo(originPicturePath, mWaterMarkTag);
        }

        if(mergePictureListener != null){
            // Second callback with isTemp false; the path can be empty if saving failed.
            mergePictureListener.callBack(targetPicturePath,false);
        }
        return targetPicturePath;
    }

    /**
     * Returns null for a null bitmap. top is passed to BitmapUtil.scaleBitmap, which mirrors only
     * when mirroring is on and camera id is 1.
     */
    public Bitmap rotateBitmap(Bitmap originBitmap,float rotateAngle,int top){

        if(originBitmap == null){
            return null;
        }
        Bitmap returnBitmap = null;

        returnBitmap = BitmapUtil.rotateBitmap(originBitmap,rotateAngle);

        //需要使用镜像模式并且是前置镜头，需要对图片进行翻转一下， 保存到相册的时候是翻转的就对了
        if(SetCameraUtil.isMirroPicture() && MyCamera.instance().cameraId == 1){
            returnBitmap = BitmapUtil.scaleBitmap(returnBitmap,top);
        }
        return returnBitmap;
    }

    /**
     * Receives saved-picture paths: isTemp is true for the original from mergePicture and false
     * for the composite from createWorks.
     */
    public interface MergePictureListener{
        void callBack(String imagePath,boolean isTemp);
    }

    /**
     * 设置 图片保存后的监听
     * @param listener
     */
    public void setSavePictureListener(MergePictureListener listener){
        // Only one listener is held; each call replaces the previous one, and passing null stops
        // the callbacks.
        this.mergePictureListener = listener;
    }
}
