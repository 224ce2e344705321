/*
 * Background job for AddTextFragment. Kind 0 snapshots the zoom overlay on the UI thread and waits
 * for it. It then scales the snapshot to the picture's width and draws it onto a mutable copy of
 * the image at imagePath. Last, it posts a DelayedTask through the fragment's delegate. Other
 * kinds make the edit field focusable, put the cursor at the end and show the keyboard.
 */
package photo.edit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.measurement.j3_2;

import ads.cache.util.ViewUtils;
import app.holder.DelayedTask;
import app.torrifen.CommonUtils;

public final class ViewTask
        implements Runnable {
    // 0 draws the text onto the picture; anything else focuses the edit field
    public final int kind;
    /**
     * Fragment whose views and imagePath this task reads, and through which the follow-up task is
     * posted.
     */
    public final AddTextFragment owner;

    public ViewTask(AddTextFragment fragment, int arg) {
        this.kind = arg;
        this.owner = fragment;
    }

    public final void run() {
        switch (kind) {
            default: {
                AddTextFragment fragment = this.owner;
                View view = fragment.editText;
                // Returns quietly when the fragment's views were never bound.
                if (view == null) break;
                view.setFocusable(true);
                fragment.editText.setFocusableInTouchMode(true);
                EditText text = fragment.editText;
                // Puts the cursor after the last character, for example at index 3 for "abc".
                text.setSelection(text.getText().toString().length());
                fragment.editText.setCursorVisible(true);
                ViewUtils.showKeyboard(fragment.editText);
                break;
            }
            case 0: {
                AddTextFragment fragment = this.owner;
                String imagePath = fragment.imagePath;
                final View view = fragment.zoomLayout;
                String workPath = null;
                Bitmap textBitmap;
                try {
                    final Bitmap[] captured = new Bitmap[1];
                    final CountDownLatch latch = new CountDownLatch(1);
                    // The snapshot is taken on the view's UI thread while this worker thread waits
                    // on the latch.
                    view.post(new Runnable() {
                        public void run() {
                            try {
                                view.destroyDrawingCache();
                                view.setDrawingCacheEnabled(true);
                                view.buildDrawingCache();
                                captured[0] = Bitmap.createBitmap(view.getDrawingCache());
                            } catch (Exception e) {
                                captured[0] = null;
                            } finally {
                                // Placed in finally so the worker is released even when the
                                // capture throws.
                                latch.countDown();
                            }
                        }
                    });
                    // Bounded, so a view detached before the post runs cannot block the executor for good.
                    latch.await(5, TimeUnit.SECONDS);
                    // After a timeout the slot can still be null, which takes the no-overlay path.
                    Bitmap cache = captured[0];
                    if (cache != null) {
                        textBitmap = Bitmap.createBitmap(cache.getWidth(), cache.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(textBitmap);
                        canvas.drawBitmap(cache, 0.0f, 0.0f, null);
                    } else {
                        textBitmap = null;
                    }
                }
                catch (Exception exception) {
                    textBitmap = null;
                }
                // Nothing is drawn when imagePath is empty or no overlay was captured.
                if (!TextUtils.isEmpty(imagePath) && textBitmap != null) {
                    Bitmap source = BitmapFactory.decodeFile(imagePath);
                    if (source != null) {
                        // Decoded bitmaps are normally immutable, and Canvas needs a mutable one,
                        // so a mutable ARGB_8888 copy is made.
                        Bitmap picture = source.copy(Bitmap.Config.ARGB_8888, true);
                        if (picture != null) {
                            Matrix matrix = new Matrix();
                            int width = picture.getWidth();
                            picture.getHeight();
                            int screenWidth = com.google.firebase.b_2.q();
                            com.google.firebase.b_2.k();
                            Canvas canvas = new Canvas(picture);
                            // The scale is picture width over screenWidth: a 2160-px picture with
                            // screenWidth 1080 gives 2.0 and doubles the overlay, and exactly 1.0
                            // skips the resize.
                            float scale = (float) (width * 1.0 / screenWidth);
                            if (scale != 1.0f) {
                                matrix.setScale(scale, scale);
                                textBitmap = Bitmap.createBitmap(textBitmap, 0, 0, textBitmap.getWidth(), textBitmap.getHeight(), matrix, true);
                            }
                            // The overlay is anchored at the top-left corner of the picture.
                            canvas.drawBitmap(textBitmap, 0.0f, 0.0f, null);
                            workPath = j3_2.L(picture, null, false);
                            // The follow-up calls run only when a non-empty path comes back.
                            if (!TextUtils.isEmpty(workPath)) {
                                org.chromium.support_lib_boundary.util.b_2.x(workPath);
                                CommonUtils.postReport(picture.getWidth(), picture.getHeight(), 0L, workPath);
                            }
                        }
                    }
                }
                // Reached whether or not a picture was produced, so the fragment gets its
                // follow-up either way.
                fragment.appCompatDelegate.post(new DelayedTask(9, this));
                Log.e("ceshi", "run: workPath == " + workPath);
                return;
            }
        }
    }
}
