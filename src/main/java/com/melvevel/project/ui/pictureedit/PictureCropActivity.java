/*
 * Hosts a one-picture selection fragment, then turns the chosen or cropped image into a file path
 * and stores it according to the integer type passed at launch. Callers open it through start with
 * a tag and a type, which initView reads back before adding the fragment. Crop results return
 * through onActivityResult: a successful crop resolves its Uri to a path, while a cropper error
 * launches the system crop intent with request code 1000. A successful crop, a successful system
 * crop and showImage each end in saveResult, which writes preferences, a database row or an event
 * and then closes the screen.
 */
package com.melvevel.project.ui.pictureedit;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.firebase.b_2;
import com.theartofdev.edmodo.cropper.CropImage;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.OfficalLogoBean;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import database2.DatabaseHolder;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import edit.WatermarkSettings;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import app.prefs.PreferenceStore;

import app.picture.select.ViewClickListener;
import app.picture.select.SelectPictureFragment;

public class PictureCropActivity extends BaseActivity implements ViewClickListener
{
    public FrameLayout selectPictureFrame;
    public String tag;
    /**
     * Chooses the saveResult branch: 0 watermark head logo for this tag, 1 event only, 2 top-right
     * logo, 3 official logo, 4 top-left logo; any other value stores nothing but still finishes.
     */
    public int type;
    /**
     * The image that the fallback system crop works on.
     */
    public String sourcePath;

    /**
     * Set by every result path before saveResult reads it; on API 30 and up it comes from the new
     * MediaStore row's Uri.
     */
    public String outputPath;
    /** A picture taken as it is (no crop), as KindDispatcher's "select" answer sets it. */
    public String imagePath;

    /** Keeps imagePath as the result, like a finished crop. */
    public final void showImage() {
        outputPath = imagePath;
        saveResult();
    }


    /**
     * Tag and type travel as intent extras and are read back in initView.
     */
    public static void start( int type,Context context,String tag) {
        Intent intent = new Intent(context, PictureCropActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_picturecrop;
    }


    @Override
    public void initView() {
        selectPictureFrame = findViewById(R.id.activity_picturecrop_selectPictureFrame);
        tag=getIntent().getStringExtra("tag");
        // The default is the field's current value, 0 on a fresh instance, so a missing extra
        // selects the watermark head branch.
        type=getIntent().getIntExtra("type",type);
        //加入选择图片的Fragment
        FragmentTransaction fg = getSupportFragmentManager().beginTransaction();
        SelectPictureFragment fragment=new SelectPictureFragment();
        fragment.hostActivity = this;
        // Both references are set before commit, so the fragment already has them when it
        // attaches.
        fragment.cropActivity = this;
        fragment.showVideo = false;
        // One picture only, matching the single outputPath this screen stores.
        fragment.maxSelectCount = 1;
        fg.add(R.id.activity_picturecrop_selectPictureFrame, fragment);
        fg.commit();
    }

    @Override
    public final void onViewClick(int tag) {
        if(tag == R.id.fragment_selectpicture_cancelImg){
            // Cancel closes without calling saveResult, so nothing is stored.
            finish();
        }else if(tag==R.id.fragment_selectpicture_bottomRel){
            // This click hides the selection frame but leaves the activity open.
            selectPictureFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleEvent(EventContent eventMsg) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The result is read only when an intent came back.
                CropImage.ActivityResult cropImageResult = data != null?data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT):null;
                Uri resultUri = cropImageResult.getUri();
                String path=null;
                Cursor cursor = null;
                try {
                    // Any Throwable from the query leaves cursor null, so the code falls back to
                    // the Uri's own path.
                    cursor=getContentResolver().query(resultUri, null, null, null, null);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if(cursor==null){
                    path=resultUri.getPath();
                }else{
                    cursor.moveToFirst();
                    // Only the first row is read; its DATA column holds the image's file path.
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    cursor.close();
                }
                outputPath = path;
                saveResult();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {// 如果裁剪不成功采用普通裁剪
                Uri uri = null;
                File file = j3_2.y(sourcePath);
                if (file != null) {
                    // If no file was found, uri stays null and the crop intent is sent without
                    // data.
                    uri= FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                }
                Intent intent=new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("scale", true);
                intent.putExtra("scaleUpIfNeeded", true);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri tempUri = null;
                // From API 30 the output is a new MediaStore row instead of a plain file path.
                if (Build.VERSION.SDK_INT >= 30) {
                    // The name comes from the current time, so 1234 ms gives 1234.jpg.
                    String fileName = System.currentTimeMillis() + ".jpg";
                    ContentValues values = new ContentValues();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH,"DCIM/Camera");
                    }
                    values.put(MediaStore.MediaColumns.TITLE,fileName);
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME,fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE,"image/jpeg");
                    // insert returns the row Uri that the external cropper is asked to write into.
                    tempUri = BaseApplication.instance.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // The external cropper also needs write access to the output row.
                    intent.setClipData(ClipData.newRawUri("", tempUri));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    outputPath = j3_2.F(tempUri);
                } else {
                    outputPath=j3_2.s() +"/"+System.currentTimeMillis()+".jpg";
                    tempUri = Uri.parse("file://" + outputPath);
                }
                Log.e("ceshi", "crop: outPutPath == " + outputPath);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                intent.putExtra("outputFormat", "JPEG");
                intent.putExtra("noFaceDetection", true); //去除人脸识别
                intent.putExtra("return-data", false);
                // Request code 1000 is matched by the branch below when this crop returns.
                startActivityForResult(intent, 1000);
            }
        }else if(requestCode==1000 && resultCode == Activity.RESULT_OK){
            // outputPath was set before the system crop started, so saveResult stores that path.
            saveResult();
        }
    }

    /**
     * Turns outputPath into the stored setting that type picks, then finishes in every case.
     */
    public final void saveResult(){
        if(type==0){
            // The key carries the tag, so tag "A" gives "key_wmlogohead_imagepathA"; the event is
            // posted only after the path is saved.
            String key = "key_wmlogohead_imagepath" + tag;
            PreferenceStore.instance.putString(key, outputPath);
            WatermarkSettings.setEnabled(tag,true);
            EventBus.getDefault().post(new EventContent<>(1001));
        } else if (type == 1) {
            // Type 1 stores nothing and passes the path inside event 1002.
            EventBus.getDefault().post(new EventContent<>(1002, outputPath));
        }else if(type==2){//顶部右logo
            PreferenceStore.instance.putString("key_show_toprightlogo_path", outputPath);
            b_2.S(true);
        }else if (type==4){//顶部左logo
            PreferenceStore.instance.putString("key_show_topleftlogo_path", outputPath);
            b_2.R(true);
        }
        else if(type==3){//官方logo
            OfficalLogoBean li=new OfficalLogoBean();
            li.path = outputPath;
            // The id comes from the current time, so each save adds a new row unless two saves
            // fall in the same millisecond.
            li.id = System.currentTimeMillis();
            DbManager db = DatabaseHolder.db;
            // With no database the row is skipped, but both preferences below are still written.
            if(db!=null){
                try {
                    db.saveOrUpdate(li);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            PreferenceStore.instance.putString("KEY_OfficalLogoUtil_officalLGTag", "OfficalLG_TagPicture");
            PreferenceStore.instance.putString("key_OfficalLogoUtil_logopath", outputPath);
        }
        finish();
    }
}
