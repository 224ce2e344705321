/*
 * Shows the pictures being edited in a ViewPager and renders a finished copy of each with the
 * current overlays. Page changes update currentPosition, report to the shared
 * EditPictureAdapter.ClickListener and call notifyRatio, which resizes and shifts the watermark
 * container views held by the hosting PictureVideoEditActivity to suit the watermark position.
 * takePicture runs one createWorks per picture on MyThreadPool; each decodes the source at screen
 * width, draws overlay, watermark and logo, then saves and records the result. The last task to
 * finish hands all paths to the activity on the main thread. setClickListener must come before
 * initViewUI, since the adapter receives the listener there.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.db.util.DBALbumUtil;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.pictureedit.adapter.EditPictureAdapter;
import com.melvevel.project.ui.util.SetCameraUtil;
import com.melvevel.project.ui.util.WMPositionUtil;
import com.melvevel.project.ui.watermark.util.WMCurrentTypeUtil;
import com.melvevel.project.util.AlbumNotifyUtil;
import com.melvevel.project.util.BitmapUtil;
import com.melvevel.project.util.CountryUtil;
import com.melvevel.project.util.ExitUtil;
import com.melvevel.project.util.FileUtil;
import com.melvevel.project.util.MyThreadPool;
import com.melvevel.project.util.PhoneUtil;
import com.melvevel.project.util.PictureUtil;
import app.prefs.PreferenceStore;
import com.melvevel.project.util.ScreenUtil;
import com.melvevel.project.util.camera.CameraFileManager;

import java.util.ArrayList;
import java.util.List;

public class EditPictureFragment extends BaseFragment {
    @BindView(R.id.fragment_editpicture_viewpage)
    ViewPager viewpage;

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_editpicture;
    }

    private EditPictureAdapter editPictureAdapter;

    @Override
    protected void initViewUI() {
        editPictureAdapter = new EditPictureAdapter(getContext());
        editPictureAdapter.setClickListener(clickListener);
        viewpage.setAdapter(editPictureAdapter);

        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPosition is set before the listener and notifyRatio run, so both see the
                // new page.
                currentPosition = position;
                if (clickListener != null) {
                    clickListener.clickEditPictureItem(currentPosition, false);
                }
                notifyRatio(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void handleMessage(Message message) {

    }

    /**
     * Jumps without animation; if the page changes, onPageSelected still does its usual work.
     */
    public void clickPreviewPictureItem(int position) {
        if (viewpage != null) {
            viewpage.setCurrentItem(position, false);
        }
    }

    /**
     * Does nothing until initViewUI has made the adapter; a non-empty list scrolls back to the
     * first page.
     */
    public void setData(List<PictureBean> pictureBeanList) {
        if (editPictureAdapter != null) {
            editPictureAdapter.setData(pictureBeanList);
            if (!editPictureAdapter.getData().isEmpty()) {
                viewpage.setCurrentItem(0, true);
            }
        }
    }

    /**
     * Null before initViewUI; notifyRatio and takePicture check for that.
     */
    public List<PictureBean> getData() {
        if (editPictureAdapter != null) {
            return editPictureAdapter.getData();
        }
        return null;
    }

    public void cleanData() {
        if (editPictureAdapter != null) {
            editPictureAdapter.cleanData();
            editPictureAdapter.notifyDataSetChanged();
        }
    }

    public List<PictureBean> getDeleteData() {
        if (editPictureAdapter != null) {
            return editPictureAdapter.getDeleteData();
        }
        return null;
    }

    private EditPictureAdapter.ClickListener clickListener;

    public void setClickListener(EditPictureAdapter.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public int currentPosition;

    /**
     * Resets scale and translation of mFrameLayout0 so nothing carries over from the previous
     * page, sizes frame0Rel to frameRootRel's current size, then moves mFrameLayout0 inside it.
     * frameRootRelHeight and frameRootRelWidth hold mFrameLayout0's width and height, and
     * frame0RelHeight and frame0RelWidth hold frameRootRel's width and height.
     */
    public void notifyRatio(int position) {
        List<PictureBean> pbList = getData();
        if (pbList == null) {
            return;
        }
        PictureVideoEditActivity activity = (PictureVideoEditActivity) getActivity();
        if (activity == null) {
            return;
        }
        RelativeLayout frameRootRel = activity.frameRootRel;
        RelativeLayout frame0Rel = activity.frame0Rel;
        FrameLayout mFrameLayout0 = activity.mFrameLayout0;
        mFrameLayout0.setScaleY(1.0f);
        mFrameLayout0.setScaleX(1.0f);
        mFrameLayout0.setPivotX(0f);
        // Pivot at the bottom-left corner, so later scaling keeps that corner in place.
        mFrameLayout0.setPivotY(mFrameLayout0.getHeight());
        int frameRootRelHeight = mFrameLayout0.getWidth();
        int frameRootRelWidth = mFrameLayout0.getHeight();
        int frame0RelHeight = frameRootRel.getWidth();
        int frame0RelWidth = frameRootRel.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frame0Rel.getLayoutParams();
        layoutParams.width = frame0RelHeight;
        layoutParams.height = frame0RelWidth;
        frame0Rel.setLayoutParams(layoutParams);
        mFrameLayout0.setTranslationX(0f);
        mFrameLayout0.setTranslationY(0f);
        // Translations are the gaps between frame0Rel's new size and mFrameLayout0's size.
        // Example: frame0Rel 1080x1440 and mFrameLayout0 600x300 give gaps of 480 and 1140; center
        // moves 240 right, 1 moves 480 right, 2 moves 1140 up, 3 does both, 4 moves 240 right and
        // 570 up, any other value keeps zero translation.
        if (WMCurrentTypeUtil.isCenterWMLocation(activity.mWaterMarkTag)) {
            mFrameLayout0.setTranslationX((layoutParams.width - frameRootRelHeight) / 2);
        } else {
            int position1 = WMPositionUtil.getWMPosition(activity.mWaterMarkTag);
            if (position1 == 1) {
                mFrameLayout0.setTranslationX(layoutParams.width - frameRootRelHeight);
            } else if (position1 == 2) {
                mFrameLayout0.setTranslationY(-(layoutParams.height - frameRootRelWidth));
            } else if (position1 == 3) {
                mFrameLayout0.setTranslationX(layoutParams.width - frameRootRelHeight);
                mFrameLayout0.setTranslationY(-(layoutParams.height - frameRootRelWidth));
            } else if (position1 == 4) {
                mFrameLayout0.setTranslationX((layoutParams.width - frameRootRelHeight) / 2);
                mFrameLayout0.setTranslationY(-(layoutParams.height - frameRootRelWidth) / 2);
            }
        }
    }

    /**
     * Returns false and does nothing when there is no watermark bitmap while the watermark setting
     * is off, or when there are no pictures; otherwise returns true at once while the work runs in
     * the background.
     */
    public boolean takePicture(final Bitmap waterMarkBitmap, final Bitmap xcpzBitmap, final String frameBitmap, final boolean isvideo) {
        if (waterMarkBitmap == null && !SetCameraUtil.isShowWaterMark()) {
            return false;
        }
        List<PictureBean> pbeanList = getData();
        if (pbeanList == null || pbeanList.isEmpty()) {
            return false;
        }

        final List<String> worksPaths = new ArrayList<>();
        final int listSize = pbeanList.size();
        for (int i = 0; i < pbeanList.size(); i++) {
            final PictureBean pictureBean = pbeanList.get(i);
            final int finalI = i;
            // One task per picture; finalI is passed on to the file name builders in createWorks.
            MyThreadPool.getInstance().run(new Runnable() {
                @Override
                public void run() {
                    String worksPath = createWorks(waterMarkBitmap, xcpzBitmap, pictureBean.albumPath, isvideo, finalI);
                    final boolean allDone;
                    // The lock makes the add and the size check one step, so exactly one task sees
                    // the count reach listSize and posts the result. Every task adds a path,
                    // including the source path createWorks returns when it stops early, so the
                    // count is reached then too. Paths end up in completion order, not list order.
                    synchronized (worksPaths) {
                        worksPaths.add(worksPath);
                        allDone = worksPaths.size() >= listSize;
                    }
                    if (allDone) {
                        // Runs on the main thread through mHandler; the activity is read again
                        // there because the fragment may be detached by then.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                PictureVideoEditActivity activity = (PictureVideoEditActivity) getActivity();
                                if (activity != null) {
                                    activity.successTakePicture(worksPaths);
                                }
                            }
                        });

                    }
                }
            }, true);
        }
        return true;
    }

    /**
     * Turns one source image into a saved picture and returns its path. It decodes near screen
     * width, rotates it upright, scales it to exactly screen width, draws the overlays on a
     * Canvas, saves it, and records it.
     */
    private String createWorks(Bitmap waterMarkBitmap, Bitmap xcpzBitmap,
                             String imgPath, boolean isvideo,
                             final int finalI) {
        // Without an activity the source path comes back unchanged, and takePicture counts it like
        // a saved picture.
        final PictureVideoEditActivity activity = (PictureVideoEditActivity) getActivity();
        if (activity == null) {
            return imgPath;
        }
        // For 90 or 270 degrees the stored width and height are swapped, so width is the upright
        // width.
        int degree = PictureUtil.getPictureDegree(imgPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (degree == 90 || degree == 270) {
            height = options.outWidth;
            width = options.outHeight;
        }
        // Sample size is the whole-number ratio of upright width to screen width, e.g. 4000 px on
        // a 1080 px screen gives 3; an image narrower than the screen gives 0, which BitmapFactory
        // treats as 1.
        options.inSampleSize = width / ScreenUtil.getWidth();
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        if (bitmap == null) {
            return imgPath;
        }

        // The following rotate, scale and draw steps start from this mutable ARGB_8888 copy.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bitmap1 = bitmap;
        if (degree != 0) {
            bitmap1 = BitmapUtil.rotateBitmap(bitmap, degree);
        }
        Matrix matrix = new Matrix();
        // Scales to exactly screen width, e.g. a 1333 px decode on a 1080 px screen scales by
        // about 0.81; from here w is screen width and h follows the aspect ratio.
        float scale1 = (float) (ScreenUtil.getWidth() * 1.0 / bitmap1.getWidth());
        matrix.setScale(scale1, scale1);
        bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);

        int w = bitmap1.getWidth();
        int h = bitmap1.getHeight();

        Bitmap logoBm = null;
        // The logo is only drawn when the watermark setting is on. In landscape (w > h) it is
        // shrunk by h / w, like the two overlays below, e.g. 1080x810 gives 0.75.
        if (SetCameraUtil.isShowWaterMark()) {
            if (CountryUtil.isChinaLanguage()) {
                logoBm = BitmapFactory.decodeResource(BaseApplication.instance.getResources(), R.drawable.icon_wm_logo_realtime).copy(Bitmap.Config.ARGB_8888, true);
            } else {
                logoBm = BitmapFactory.decodeResource(BaseApplication.instance.getResources(), R.drawable.icon_wm_logo_en).copy(Bitmap.Config.ARGB_8888, true);
            }

            if (w > h) {
                scale1 = (float) (h * 1.0 / w);
                matrix.setScale(scale1, scale1);
                logoBm = Bitmap.createBitmap(logoBm, 0, 0, logoBm.getWidth(), logoBm.getHeight(), matrix, true);
            }
        }
        Canvas canvas = new Canvas(bitmap1);
        //绘制显示的内容
        if (xcpzBitmap != null) {
            // xcpzBitmap is centered vertically; horizontally it is centered only in landscape,
            // where it is shrunk, and starts at the left edge otherwise.
            int xcpzLeft = 0;
            Bitmap cBitmap = xcpzBitmap;
            if (w > h) {
                scale1 = (float) (h * 1.0 / w);
                matrix.setScale(scale1, scale1);
                cBitmap = Bitmap.createBitmap(xcpzBitmap, 0, 0, xcpzBitmap.getWidth(), xcpzBitmap.getHeight(), matrix, true);
                xcpzLeft = bitmap1.getWidth() - cBitmap.getWidth();
            }

            int xcpzTop = bitmap1.getHeight() - cBitmap.getHeight();
            canvas.drawBitmap(cBitmap, xcpzLeft / 2, xcpzTop / 2, null);
        }
        // For video the watermark sits centered on the bottom edge. For photos WMPositionUtil's
        // value picks 0 bottom-left, 1 bottom-right, 2 top-left, 3 top-right or 4 centered both
        // ways, and any other value draws nothing.
        if (waterMarkBitmap != null) {
            Bitmap mBitmap = waterMarkBitmap;
            if (w > h) {
                scale1 = (float) (h * 1.0 / w);
                matrix.setScale(scale1, scale1);
                mBitmap = Bitmap.createBitmap(waterMarkBitmap, 0, 0, waterMarkBitmap.getWidth(), waterMarkBitmap.getHeight(), matrix, true);
            }
            int mTop = bitmap1.getHeight() - mBitmap.getHeight();

            if (isvideo) {
                canvas.drawBitmap(mBitmap, (bitmap1.getWidth() - mBitmap.getWidth()) / 2, mTop, null);
            } else {
                int position = WMPositionUtil.getWMPosition(activity.mWaterMarkTag);
                if (position == 0) {
                    canvas.drawBitmap(mBitmap, 0, mTop, null);
                } else if (position == 1) {
                    canvas.drawBitmap(mBitmap, bitmap1.getWidth() - mBitmap.getWidth(), mTop, null);
                } else if (position == 2) {
                    canvas.drawBitmap(mBitmap, 0, 0, null);
                } else if (position == 3) {
                    canvas.drawBitmap(mBitmap, bitmap1.getWidth() - mBitmap.getWidth(), 0, null);
                } else if (position == 4) {
                    canvas.drawBitmap(mBitmap, (bitmap1.getWidth() - mBitmap.getWidth()) / 2, mTop / 2, null);
                }
            }
        }

        // The logo sits in the bottom-right corner. The non-Chinese branch pushes it outward by
        // half and a quarter of 10 dp, so part of it can fall past the edges, while the Chinese
        // branch uses a 0 dp offset.
        if (logoBm != null) {
            if (CountryUtil.isChinaLanguage()) {
                int bot = ScreenUtil.dipToPX(0);
                canvas.drawBitmap(logoBm, bitmap1.getWidth() - logoBm.getWidth() + bot / 3, bitmap1.getHeight() - logoBm.getHeight() + bot / 3, null);
            } else {
                int bot = ScreenUtil.dipToPX(10);
                canvas.drawBitmap(logoBm, bitmap1.getWidth() - logoBm.getWidth() + bot / 2, bitmap1.getHeight() - logoBm.getHeight() + bot / 4, null);
            }
        }

        String worksPath;
        // Android 11 and later save into the gallery under a random JPG name, older versions to
        // the camera path; both name builders get finalI as text.
        if (PhoneUtil.isAndroid11()) {
            worksPath = FileUtil.saveImageToGallery(bitmap1, CameraFileManager.getRandomJPGName(finalI + ""));
        } else {
            worksPath = FileUtil.saveBitmap(bitmap1, CameraFileManager.getSystemCameraPath(finalI + ""));
        }
        Log.e("ceshi", "createWorks: worksPath == " + worksPath);

        // Only a non-empty path is stored as the latest album image and saved to the album
        // database; ExitUtil and AlbumNotifyUtil get the path either way.
        if (!TextUtils.isEmpty(worksPath)) {
            PreferenceStore.instance.putString("key_album_imgpath", worksPath);
            long cheapter = -1;
            DBALbumUtil.savePicture(worksPath, cheapter);
        }
        ExitUtil.writePictureInfo(worksPath, activity.mWaterMarkTag);
        if (bitmap1 != null) {
            AlbumNotifyUtil.notifyAlbum(0, worksPath, bitmap1.getWidth(), bitmap1.getHeight());
        }
        return worksPath;
    }
}
