/*
 * Shows the pictures being edited in a ViewPager and burns watermark overlays into them when
 * saving. onViewCreated builds the EditPictureAdapter from the fields editMode and position, so
 * these must be set before the view is created. setPictures and flushPending then
 * refill the adapter's two lists. startSave takes the beans from getSelectedBeans, collects their
 * album paths and queues a SaveTask on a single background thread. composeAndSave is the static
 * per-photo step that decodes, draws, saves and recycles, notifyPaths hands a list of paths back
 * through the fragment's mainHandler, and adjustPreviewLayout places the live watermark preview
 * inside the host activity's views.
 */
package app.picture.select;

import app.camera.helper.CameraHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.WatermarkPosition;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.n3_2;
import com.melvevel.project.R;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.view.WMMaginView;

import app.watermark2.AppUtils;
import app.prefs.PreferenceStore;
import app.media.MediaHelper;
import ads.TimeFormatter;
import edit.WatermarkSettings;
import watermark.WatermarkUtils;
import pagelistener.PageChangeListener;
import app.ui.base.BaseInflateFragment;
import com.melvevel.project.ui.pictureedit.adapter.EditPictureAdapter;
import tasks.PictureListAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class PictureEditFragment extends BaseInflateFragment {
   /**
    * Both stay null until onViewCreated runs, and every method here that touches the adapter
    * checks it for null first.
    */
   public ViewPager pager;
   public EditPictureAdapter adapter;

   /**
    * The host edit activity, if one assigns it; the quick edit leaves it null.
    */
   public PictureVideoEditActivity activity;

   /**
    * 0 selects every picture and 1 only the one at position; any other value makes
    * getSelectedBeans return null.
    */
   public int editMode;

   /**
    * Index of the page shown first and, in mode 1, of the picture that getSelectedBeans returns.
    */
   public int position;

   /** Main-thread handler that notifyPaths posts the saved paths to. */
   public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

   @Override
   public final int layoutResId()
   {
      return R.layout.fragment_editpicture;
   }

   @Override
   public final void initViews(View root)
   {
      pager = root.findViewById(R.id.fragment_editpicture_viewpage);
      Context context = getContext();
      // Only mode 0 puts the adapter in edit-all state; mode 1 and any other value leave editAll
      // false.
      boolean editAll = (editMode == 0);
      // Both bean lists start empty; the pictures are filled later by setPictures.
      EditPictureAdapter pictureAdapter = new EditPictureAdapter(context);
      pictureAdapter.editAll = editAll;
      adapter = pictureAdapter;
      // The adapter is attached before the page listener is added and before setCurrentItem, so
      // the requested position refers to this adapter's items.
      pager.setAdapter(pictureAdapter);
      pager.addOnPageChangeListener(new PageChangeListener(1, this));
      pager.setCurrentItem(position);
   }

   /**
    * Appends every shown picture to the delete list, keeping any already there, then empties the
    * shown list and asks the adapter to reload; does nothing before onViewCreated.
    */
   public final void flushPending()
   {
      if (adapter != null){
         adapter.cleanData();
         adapter.notifyDataSetChanged();
      }
   }

   /**
    * Mode 1 returns a new one-element list holding the picture at position, if position is inside
    * the list. Mode 0 returns the adapter's own pictures list rather than a copy, so changing it
    * changes the pager's data. Returns null before onViewCreated, for an out-of-range position in
    * mode 1, and for any other mode.
    */
   public final ArrayList getSelectedBeans()
   {
      if (editMode == 1 && adapter != null && adapter.getData().size() > position){
         ArrayList empty = new ArrayList();
         empty.add(adapter.getData().get(position));
         return empty;
      }
      if (editMode == 0 && adapter != null){
         return (ArrayList) adapter.getData();
      }
      return null;
   }

   // Resets the watermark preview and moves it to the corner chosen for the current watermark
   public final void adjustPreviewLayout()
   {
      // Without an attached activity there are no host views to move.
      if (getActivity() == null)
         return ;

      View previewMask  = null;
      View cameraMask = null;
      View cameraPreview = null;
      String watermarkTag = null;

      // Each host activity exposes its container, mask and preview view and its current watermark
      // tag under different field names.
      if (getActivity() instanceof PictureVideoEditActivity) {
         PictureVideoEditActivity act = (PictureVideoEditActivity) getActivity();
         previewMask = act.frameRootRel;
         cameraMask = act.frame0Rel;
         cameraPreview = act.frame0;
         watermarkTag = act.watermarkTag;
      }else if (getActivity() instanceof PictureFastEditActivity) {
         PictureFastEditActivity act = (PictureFastEditActivity) getActivity();
         previewMask = act.frameRootRel;
         cameraMask = act.frame0Rel;
         cameraPreview = act.frame0;
         watermarkTag = act.watermarkTag;
      }

      // Scale goes back to 1 and the pivot moves to the bottom-left corner, so any later scaling
      // grows up and to the right from that corner.
      cameraPreview.setScaleY(1);
      cameraPreview.setScaleX(1);

      cameraPreview.setPivotX(0);
      cameraPreview.setPivotY(cameraPreview.getHeight());

      int width = cameraPreview.getWidth();
      int height = cameraPreview.getHeight();

      int containerWidth = previewMask.getWidth();
      int containerHeight = previewMask.getHeight();

      // The mask takes the container's full size, and the offsets below are measured against these
      // new values.
      RelativeLayout.LayoutParams pictureParams = (RelativeLayout.LayoutParams) cameraMask.getLayoutParams();
      pictureParams.width = containerWidth;
      pictureParams.height = containerHeight;

      cameraPreview.setTranslationX(0);
      cameraPreview.setTranslationY(0);

      // A centre tag moves the preview only horizontally. Example: with a 1080-wide container and
      // a 600-wide preview, the centre tag and pos 4 shift it 240 right, and pos 1 and 3 shift it
      // 480 right. Vertical moves are negative, so upward: the full height difference for pos 2
      // and 3, half of it for pos 4. Pos 0 and any other value leave it at the origin.
      if (WatermarkSettings.isCenterTag(watermarkTag)) {
         cameraPreview.setTranslationX((pictureParams.width - width)/2);
      }else {
         int pos = WatermarkPosition.get(watermarkTag);
         if (pos == 1){
            cameraPreview.setTranslationX(pictureParams.width - width);
         }else if (pos == 2){
            cameraPreview.setTranslationY( -(pictureParams.height - height));
         }else if (pos == 3){
            cameraPreview.setTranslationX(pictureParams.width - width);
            cameraPreview.setTranslationY( -(pictureParams.height - height));
         }else if (pos == 4){
            cameraPreview.setTranslationX((pictureParams.width - width)/2);
            cameraPreview.setTranslationY( -(pictureParams.height - height)/2);
         }
      }
   }

   /**
    * Replaces the shown list wholesale and also drops the pending beans; a null list counts as
    * empty. The pager jumps to newPosition without animation, and only when at least one picture
    * is present.
    */
   public final void setPictures(int newPosition, ArrayList PictureBeans)
   {
      if (adapter != null){
         adapter.setData(PictureBeans);
         if (!adapter.getData().isEmpty()) {
            pager.setCurrentItem(newPosition, false);
         }
      }
   }


   /**
    * Returns false without starting any work when there is neither a frame bitmap nor the
    * logo-watermark setting, or when nothing is selected. Otherwise it returns true as soon as the
    * task is queued, before any file is written.
    */
   public final boolean startSave(final Bitmap frameBitmap,
                            final Bitmap logoBitmap,
                            final Bitmap frame1Bitmap,
                            final boolean centerTag, final String watermark)
   {
      if (frameBitmap != null || AppUtils.isShowLogoWatermark()) {
         final ArrayList cameraVideoBeans = getSelectedBeans();
         if (cameraVideoBeans != null && !cameraVideoBeans.isEmpty()) {
            final int count = cameraVideoBeans.size();

            final String[] imagePaths = new String[count];
            // Paths are read on the calling thread, so the background task gets a fixed array
            // instead of the adapter's list, which setPictures or flushPending may change in the
            // meantime.
            for (int index = 0; index < count; index++) {
               PictureBean bean = (PictureBean) cameraVideoBeans.get(index);
               imagePaths[index] = bean.albumPath;
            }

            // One slot per source path; the array and the counter go to SaveTask together with the
            // bitmaps and the engineering-filename flag.
            final String[] savedPaths = new String[count];
            final AtomicInteger remaining = new AtomicInteger(0);
            final boolean isEngineering = CameraHelper.isEngineeringFilenameEnabled(watermark);

            // Each call creates its own single-thread executor. Calling shutdown right after
            // queuing lets the one task finish but refuses any further submissions.
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new SaveTask(this, imagePaths, isEngineering, count, savedPaths, frameBitmap, logoBitmap, frame1Bitmap, centerTag, watermark, remaining));

            executor.shutdown();

            return true;
         }
      }

      return false;
   }

   // Draws the watermark, the centered frame, the logo and the corner logos onto the photo and saves it
   public static String composeAndSave(PictureEditFragment listener,
                                       Bitmap frameBitmap, Bitmap logoBitmap,Bitmap frame1Bitmap,
                                       String picturePath, boolean centerTag, int count, String watermark)
   {
      // Returns picturePath unchanged when the photo cannot be decoded, when n3_2.a yields null,
      // or when no mutable copy can be made. The decode keeps full resolution (sample size 1) and
      // asks for a mutable bitmap because the Canvas below draws straight into it.
      int rotate = exif.ExifUtil.getOrientation(picturePath);
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 1;
      options.inMutable = true;

      Bitmap picture = BitmapFactory.decodeFile(picturePath, options);
      if (picture == null) {
         return picturePath;
      }

      Bitmap composite = imaging.BitmapUtil.rotate(picture, rotate);
      if (composite == null) {
         return picturePath;
      }

      // A Canvas needs a mutable bitmap, so an immutable result from n3_2.a is copied as ARGB_8888
      // and the immutable one is recycled.
      if (!composite.isMutable()) {
         Bitmap mutable = composite.copy(Bitmap.Config.ARGB_8888, true);
         if (mutable == null) {
            return picturePath;
         } else {
            if (!composite.isRecycled())
               composite.recycle();
            composite = mutable;
         }
      }

      int bitmapWidth = composite.getWidth();
      int bitmapHeight = composite.getHeight();

      Bitmap displayBitmap = null;
      Bitmap scaledBitmap = null;

      Bitmap titleBitmap = frame1Bitmap;
      Bitmap titleBitmapTemp = null;

      Matrix matrix = new Matrix();
      // Every overlay and margin is multiplied by hRatio, which compares the photo's width to
      // b_2.q(). A photo twice that width gives 2 and doubles the overlays.
      float hRatio = (bitmapWidth * 1.0f) / com.google.firebase.b_2.q();

      if(AppUtils.isShowLogoWatermark()){
         if (titleBitmap == null) {
            titleBitmap = WatermarkSettings.getWatermarkBitmap();
            titleBitmapTemp = titleBitmap;
         }

         // Only bitmaps created here go into titleBitmapTemp for recycling. A frame1Bitmap passed
         // by the caller is scaled into a new copy, but the caller's bitmap itself is not
         // recycled.
         if (titleBitmap != null) {
            if (hRatio != 1){
               titleBitmap = Bitmap.createBitmap(titleBitmap, 0, 0, titleBitmap.getWidth(), titleBitmap.getHeight(), scaleMatrix(hRatio), true);
               if (titleBitmapTemp != null && titleBitmapTemp != titleBitmap && !titleBitmapTemp.isRecycled()) {
                  titleBitmapTemp.recycle();
               }
               titleBitmapTemp = titleBitmap;
            }
            // landscape photos shrink the logo by height / width
            if (bitmapWidth > bitmapHeight) {
               // For a 4000x3000 photo this factor is 0.75, applied after hRatio, and the
               // intermediate copy is recycled.
               titleBitmap = Bitmap.createBitmap(titleBitmap, 0, 0, titleBitmap.getWidth(), titleBitmap.getHeight(), scaleMatrix((float) ((bitmapHeight * 1.0) / bitmapWidth)), true);
               if (titleBitmapTemp != null && titleBitmapTemp != titleBitmap && !titleBitmapTemp.isRecycled()) {
                  titleBitmapTemp.recycle();
               }
               titleBitmapTemp = titleBitmap;
            }
         }
      }

      // Top-left and top-right watermarks
      Bitmap topLeftLogo = null;
      Bitmap topRightLogo = null;
      // The logo is decoded from its stored path and passed through n3_2.a together with
      // n3_2.z(path). It is then scaled so its width becomes a tenth of the photo's shorter side:
      // for 3000x4000, a 600-wide logo gets ratio 0.5 and ends up 300 wide. Any exception, such as
      // decodeFile returning null for a missing file, drops this logo instead of failing the save.
      if (AppUtils.isTopLeftLogoWatermarkEnabled() && AppUtils.getTopLeftLogoPath() != null) {
         try {
            String path = AppUtils.getTopLeftLogoPath();
            Bitmap tempBitmap = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);
            int rotation = exif.ExifUtil.getOrientation(path);
            topLeftLogo = imaging.BitmapUtil.rotate(tempBitmap, rotation);
            if (bitmapWidth < bitmapHeight) {
               double expectLogoWidth = bitmapWidth * 1.0 / 10;
               float hRatio2 = (float) (expectLogoWidth / topLeftLogo.getWidth());
               if (hRatio2 != 1) {
                  topLeftLogo = scaleBitmap(topLeftLogo, hRatio2);
               }
            }else {
               double expectLogoHeight = bitmapHeight * 1.0 / 10;
               float hRatio2 = (float) (expectLogoHeight / topLeftLogo.getWidth());
               if (hRatio2 != 1) {
                  topLeftLogo = scaleBitmap(topLeftLogo, hRatio2);
               }
            }
         }catch (Exception e){
            topLeftLogo = null;
         }
      }
      // Same steps as the top-left logo, using its own setting and path.
      if (AppUtils.isTopRightLogoWatermarkEnabled() && AppUtils.getTopRightLogoPath() != null) {
         try {
            String path = AppUtils.getTopRightLogoPath();
            Bitmap tempBitmap = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);
            int rotation = exif.ExifUtil.getOrientation(path);
            topRightLogo = imaging.BitmapUtil.rotate(tempBitmap, rotation);
            if (bitmapWidth < bitmapHeight) {
               double expectLogoWidth = bitmapWidth * 1.0 / 10;
               float hRatio2 = (float) (expectLogoWidth / topRightLogo.getWidth());
               if (hRatio2 != 1) {
                  topRightLogo = scaleBitmap(topRightLogo, hRatio2);
               }
            }else {
               double expectLogoHeight = bitmapHeight * 1.0 / 10;
               float hRatio2 = (float) (expectLogoHeight / topRightLogo.getWidth());
               if (hRatio2 != 1) {
                  topRightLogo = scaleBitmap(topRightLogo, hRatio2);
               }
            }
         }catch (Exception e){
            topRightLogo = null;
         }
      }

      // Overlays are drawn in order: middle frame, watermark, bottom-right logo, then the corner
      // logos. Later ones cover earlier ones where they overlap.
      Canvas canvas = new Canvas(composite);

      // Frame drawn in the middle of the photo
      Bitmap scaledFrameBitmap = null;
      // The middle frame is scaled by hRatio and, for landscape photos, also by height/width. It
      // is centred vertically, but horizontally only in landscape, the one branch that computes
      // srcTranslationX; otherwise x stays 0. scaledFrameBitmap holds only copies made here, so
      // logoBitmap itself is not recycled at the end.
      if (logoBitmap != null) {
         Bitmap frameDisplay;
         if (hRatio != 1) {
            frameDisplay = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), scaleMatrix(hRatio), true);
            scaledFrameBitmap = frameDisplay;
         }else {
            frameDisplay = logoBitmap;
         }
         int srcTranslationX = 0;
         if (bitmapWidth > bitmapHeight) {
            frameDisplay = Bitmap.createBitmap(frameDisplay, 0, 0, frameDisplay.getWidth(), frameDisplay.getHeight(), scaleMatrix((float) ((bitmapHeight * 1.0) / bitmapWidth)), true);
            if (scaledFrameBitmap != null && scaledFrameBitmap != frameDisplay && !scaledFrameBitmap.isRecycled()) {
               scaledFrameBitmap.recycle();
            }
            srcTranslationX = composite.getWidth() - frameDisplay.getWidth();
            scaledFrameBitmap = frameDisplay;
         }
         int srcTranslationY = composite.getHeight() - frameDisplay.getHeight();

         canvas.drawBitmap(frameDisplay, srcTranslationX / 2, srcTranslationY / 2, null);
      }

      // The watermark gets the same two-step scaling, with scaledBitmap tracking the copy for
      // recycling. displayTranslationY is the top edge that puts the watermark flush with the
      // photo's bottom.
      if (frameBitmap != null) {
         if (hRatio != 1) {
            displayBitmap = Bitmap.createBitmap(frameBitmap, 0, 0, frameBitmap.getWidth(), frameBitmap.getHeight(), scaleMatrix(hRatio), true);
            scaledBitmap = displayBitmap;
         }else {
            displayBitmap = frameBitmap;
         }
         if (bitmapWidth > bitmapHeight) {
            displayBitmap = Bitmap.createBitmap(displayBitmap, 0, 0, displayBitmap.getWidth(), displayBitmap.getHeight(), scaleMatrix((float) ((bitmapHeight * 1.0) / bitmapWidth)), true);
            if (scaledBitmap != null && scaledBitmap != displayBitmap && !scaledBitmap.isRecycled()) {
               scaledBitmap.recycle();
            }
            scaledBitmap = displayBitmap;
         }

         int displayTranslationY = composite.getHeight() - displayBitmap.getHeight();

         // A centre tag places the watermark bottom-centre. Otherwise WatermarkPosition.get(watermark) picks the
         // spot. 0 is bottom-left and 1 bottom-right, both lifted by the bottom margin, with 0
         // also inset by the left margin. 2 is top-left at the left margin, 3 top-right, and 4
         // centred both ways; any other value draws no watermark.
         if (centerTag){
            canvas.drawBitmap(displayBitmap, (composite.getWidth() - displayBitmap.getWidth())/2, displayTranslationY, null);
         }else {
            int pos = WatermarkPosition.get(watermark);
            if (pos == 0){
               canvas.drawBitmap(displayBitmap, WMMaginView.getWMLeftMagin(), displayTranslationY - WMMaginView.getWMBottomMagin(), null);
            }else if (pos == 1){
               canvas.drawBitmap(displayBitmap, composite.getWidth() - displayBitmap.getWidth(), displayTranslationY - WMMaginView.getWMBottomMagin(), null);
            }else if (pos == 2){
               canvas.drawBitmap(displayBitmap, WMMaginView.getWMLeftMagin(), 0, null);
            }else if (pos == 3){
               canvas.drawBitmap(displayBitmap, composite.getWidth() - displayBitmap.getWidth(), 0, null);
            }else if (pos == 4){
               canvas.drawBitmap(displayBitmap, (composite.getWidth() - displayBitmap.getWidth())/2, displayTranslationY / 2, null);
            }
         }
      }

      // Logo in the bottom-right corner
      if (titleBitmap != null) {
         // Both branches start from the bottom-right aligned position and add a positive offset,
         // moving the logo outward. With the small margin it moves a third of b_2.g(3)·hRatio on
         // each axis; otherwise half of b_2.g(10)·hRatio horizontally and a quarter vertically.
         if (WatermarkUtils.isChinese()) {
            float space = com.google.firebase.b_2.g(3.0F) * hRatio;
            float translationX = composite.getWidth() - titleBitmap.getWidth();
            float offset = space / 3.0F;
            canvas.drawBitmap(titleBitmap, translationX + offset, composite.getHeight() - titleBitmap.getHeight() + offset, null);
         }else {
            float space = com.google.firebase.b_2.g(10.0F) * hRatio;
            canvas.drawBitmap(titleBitmap, space / 2.0F + (composite.getWidth() - titleBitmap.getWidth()),
                    space / 4.0F + (composite.getHeight() - titleBitmap.getHeight()), null);
         }
      }

      // The corner logos are inset by b_2.g(10)·hRatio from the top and from their own side edge.
      if (topLeftLogo != null) {
         float margin1 = com.google.firebase.b_2.g(10.0F) * hRatio;
         canvas.drawBitmap(topLeftLogo, margin1, margin1, null);
      }
      if (topRightLogo != null) {
         float margin1 = com.google.firebase.b_2.g(10.0F) * hRatio;
         canvas.drawBitmap(topRightLogo, composite.getWidth() - topRightLogo.getWidth() - margin1, margin1, null);
      }


      //save picture
      String path;
      // count is passed as text to both save helpers; the same engineering-filename check as in
      // startSave picks the helper.
      if (CameraHelper.isEngineeringFilenameEnabled(watermark)) {
         path = CameraHelper.saveCameraEditPicture(composite, watermark, "" + count, false);
      } else {
         path = CameraHelper.saveBitmapToWorkPath(composite, "" + count, false);
      }
      // Only a non-empty path is stored under key_album_imgpath and recorded in the album table.
      // The EXIF write and logEvent below run either way.
      if (!TextUtils.isEmpty(path)) {
         PreferenceStore.instance.putString("key_album_imgpath", path);
         com.melvevel.project.db.util.DBALbumUtil.savePicture(path, -1);
      }

      CameraHelper.writeExifAttributes(path, watermark);

      {
         MediaHelper.logEvent(composite.getWidth(), composite.getHeight(), 0L, path);
      }

      // The composite and every copy created in this method are recycled before returning. The
      // caller's frameBitmap, logoBitmap and frame1Bitmap are left alone, so the same bitmaps can
      // be passed in for further photos.
      if (!composite.isRecycled()) {
         composite.recycle();
      }
      if(scaledBitmap != null &&!scaledBitmap.isRecycled()){
         scaledBitmap.recycle();
      }

      if(scaledFrameBitmap != null &&!scaledFrameBitmap.isRecycled()){
         scaledFrameBitmap.recycle();
      }
      if(titleBitmapTemp != null &&!titleBitmapTemp.isRecycled()){
         titleBitmapTemp.recycle();
      }
      if (topLeftLogo != null && !topLeftLogo.isRecycled()){
         topLeftLogo.recycle();
      }
      if (topRightLogo != null && !topRightLogo.isRecycled()){
         topRightLogo.recycle();
      }
      return path;
   }

   /**
    * Does nothing when the fragment has no mainHandler. Otherwise it copies the array into a list
    * and posts a PictureListAction(24, ...) to that handler, so the list is handled on the
    * handler's thread rather than the caller's.
    */
   public static void notifyPaths(PictureEditFragment listener, String[] newPaths)
   {
      if (listener.mainHandler == null) {
         return;
      }
      ArrayList paths = new ArrayList(newPaths.length);
      Collections.addAll(paths, newPaths);
      listener.mainHandler.post(new PictureListAction(24, listener, paths, false));
   }

   /**
    * Uniform scale about the origin, used for every resize in this class through createBitmap.
    */
   public static Matrix scaleMatrix(float scale)
   {
      Matrix matrix = new Matrix();
      matrix.setScale(scale, scale);
      return matrix;
   }

   /**
    * Returns src itself when the ratio is 1 or src is already recycled. Otherwise it returns a
    * scaled copy and recycles src, so callers must keep only the returned bitmap.
    */
   public static Bitmap scaleBitmap(Bitmap src, float hRatio)
   {
      if (hRatio != 1 && !src.isRecycled()) {
         Bitmap scaledTitleBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), scaleMatrix(hRatio), true);
         if (scaledTitleBitmap != src && !src.isRecycled()) {
            src.recycle();
         }
         return scaledTitleBitmap;
      }
      return src;
   }
}
