/*
 * Runs one job on run(), chosen by the type fixed at construction. Type 0 hands a click listener
 * from a d_2 to a receiver, and type 1 scans the media store for images and reports folders and
 * pictures to a MultiDelegate. Type 2 calls a completion listener, and any other type applies a
 * continuation and chains the task it returns. The untyped input and callback fields must hold the
 * objects each case casts them to before run() is called.
 */
package app.feature;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;

import com.android.billingclient.api.d_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.FloderBean;
import com.melvevel.project.data.info.PictureBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.camera.helpers.MultiDelegate;
import dispatch.ListenerQueue;
import executors.TaskExecutor;
import filter.ImageFileFilter;
import listener.CustomEditClickListener;
import tasks.CanceledListener;
import tasks.CompleteListener;
import tasks.DefaultTask;
import tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.PendingTask;
import tasks.QueuedListener;
import tasks.ResultContinuation;
import tasks.TaskExecutionException;
import tasks.TaskExecutorHolder;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run(): 0, 1 and 2 have their own cases, and every other value takes
     * the continuation branch.
     */
    public final int type;
    /**
     * input and callback are cast per type in run(), so objects that do not match the type make
     * those casts fail.
     */
    public Object input;
    public Object callback;

    // input (a Context) and callback (a MultiDelegate) are set by the caller
    public BackgroundTask() {
        this.type = 1;
    }

    public BackgroundTask(d_2 result, ClickListenerReceiver receiver) {
        this.type = 0;
        this.input = result;
        this.callback = receiver;
    }

    /**
     * Used for the listener branches: type 2 notifies a CompleteListener and any value other than
     * 0, 1 or 2 runs the continuation, with callback a ListenerEntry in both.
     */
    public BackgroundTask(QueuedListener listener, PendingTask task, int type) {
        this.type = type;
        this.callback = listener;
        this.input = task;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // hands the listener held by the result over to the receiver
            case 0:
                d_2 result = (d_2) this.input;
                ClickListenerReceiver receiver = (ClickListenerReceiver) this.callback;
                // result.a is cast to CustomEditClickListener, and when it is null
                // setClickListener is not called.
                CustomEditClickListener listener = (CustomEditClickListener) result.a;
                if (listener != null) {
                    receiver.setClickListener(listener);
                }
                break;
            // loads the image folders and pictures from the media store
            case 1:
                MultiDelegate delegate = (MultiDelegate) this.callback;
                // Records directories that already have a FloderBean, so each folder is added to
                // mFolderBeans once.
                HashSet<String> mDirPathSet = new HashSet<>();

                Cursor mCursor = null;
                ArrayList<FloderBean> mFolderBeans = new ArrayList<>();
                ArrayList<PictureBean> allPictures = new ArrayList<>();
                // Pictures are sorted into buckets by directory and later joined in a fixed order,
                // so allPictures lists camera, WeiXin, QQ, Download, Browser and Screenshots
                // images, then all others.
                List<PictureBean> recentlyImageList = new ArrayList<>();
                List<PictureBean> wechatImageList = new ArrayList<>();
                List<PictureBean> qqImageList = new ArrayList<>();
                List<PictureBean> downloadImageList = new ArrayList<>();
                List<PictureBean> browserImageList = new ArrayList<>();
                List<PictureBean> screenShotImageList = new ArrayList<>();
                List<PictureBean> otherImageList = new ArrayList<>();
                try {
                    Context context = (Context) this.input;
                    String[] leg = new String[]{MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.DATE_MODIFIED};
                    // Only rows with a positive size are read, and on API 30 and later trashed
                    // images are also excluded, since IS_TRASHED exists only from that level.
                    String selection = Build.VERSION.SDK_INT >= 30
                            ? MediaStore.Images.ImageColumns.SIZE + " > 0 AND " + MediaStore.Images.ImageColumns.IS_TRASHED + " = 0"
                            : MediaStore.Images.ImageColumns.SIZE + " > 0";
                    // Rows come newest first by modification date, so each folder's firstImagePath
                    // is its most recently modified image and every bucket keeps that order.
                    mCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, leg, selection, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
                    if (mCursor == null) {
                        // With no cursor the delegate is never called, and the finally block still
                        // runs but has nothing to close.
                        return;
                    }
                    int localDataIndex = mCursor.getColumnIndex(leg[0]);
                    int dateDdtaIndex = mCursor.getColumnIndex(leg[1]);
                    String camerResPath = j3_2.I();
                    while (mCursor.moveToNext()) {
                        String path1 = mCursor.getString(localDataIndex);
                        if (path1 == null || path1.isEmpty()) {
                            continue;
                        }
                        String dirPath;
                        // For /storage/emulated/0/DCIM/a.jpg the last separator gives dirPath
                        // /storage/emulated/0/DCIM, and a path with no separator is skipped.
                        int lastSeparatorIndex = path1.lastIndexOf(File.separatorChar);
                        if (lastSeparatorIndex == -1) {
                            continue;
                        }
                        dirPath = path1.substring(0, lastSeparatorIndex);
                        if (!mDirPathSet.contains(dirPath)) {
                            mDirPathSet.add(dirPath);
                            FloderBean folderBean = new FloderBean();
                            folderBean.firstImagePath = path1;
                            folderBean.dir = dirPath;
                            File dirFile = new File(dirPath);
                            File[] listFiles = dirFile.listFiles(new ImageFileFilter());
                            // count comes from listing the directory on disk through
                            // ImageFileFilter, not from the cursor, and stays 0 when listFiles
                            // returns null, as it does for a path that is not a readable
                            // directory.
                            int folderSize = 0;
                            if (listFiles != null) {
                                folderSize = listFiles.length;
                            }
                            folderBean.count = folderSize;
                            // the app's own camera folder is listed first
                            if (folderBean.dir.equals(camerResPath)) {
                                mFolderBeans.add(0, folderBean);
                                folderBean.name = BaseApplication.getString2(R.string.gallery);
                            } else {
                                folderBean.name = dirFile.getName();
                                mFolderBeans.add(folderBean);
                            }
                        }
                        PictureBean imageBean = new PictureBean();
                        imageBean.albumPath = path1;
                        imageBean.lastModified = mCursor.getLong(dateDdtaIndex);
                        // Buckets match the whole directory string exactly, so images in
                        // subfolders of these directories go to otherImageList.
                        if (dirPath.equals(camerResPath)) {
                            recentlyImageList.add(imageBean);
                        } else if (dirPath.equals("/storage/emulated/0/Pictures/WeiXin")) {
                            wechatImageList.add(imageBean);
                        } else if (dirPath.equals("/storage/emulated/0/Pictures/QQ")) {
                            qqImageList.add(imageBean);
                        } else if (dirPath.equals("/storage/emulated/0/Download")) {
                            downloadImageList.add(imageBean);
                        } else if (dirPath.equals("/storage/emulated/0/Pictures/Browser")) {
                            browserImageList.add(imageBean);
                        } else if (dirPath.equals("/storage/emulated/0/Pictures/Screenshots")) {
                            screenShotImageList.add(imageBean);
                        } else {
                            otherImageList.add(imageBean);
                        }
                    }
                    allPictures.addAll(recentlyImageList);
                    allPictures.addAll(wechatImageList);
                    allPictures.addAll(qqImageList);
                    allPictures.addAll(downloadImageList);
                    allPictures.addAll(browserImageList);
                    allPictures.addAll(screenShotImageList);
                    allPictures.addAll(otherImageList);

                    // Reached only after the cursor is read to the end without an exception; on
                    // any exception the stack trace is printed and the delegate gets no result.
                    delegate.showAlbumPopup(mFolderBeans, allPictures);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (mCursor != null) {
                        mCursor.close();
                    }
                }
                break;
            // notifies the completion listener under its lock
            case 2:
                // The listener is read and invoked while holding the entry's lock object, so the
                // call cannot overlap other code synchronized on that object.
                synchronized (((ListenerEntry) this.callback).lockOrContinuation) {
                    CompleteListener onCompleteListener = (CompleteListener) ((ListenerEntry) this.callback).listenerOrResult;
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete((PendingTask) this.input);
                    }
                }
                break;
            // runs the continuation on the result and chains the task it returns
            default:
                ListenerEntry entry = (ListenerEntry) this.callback;
                DefaultTask resultTask = (DefaultTask) entry.listenerOrResult;
                PendingTask then;
                try {
                    // The finished input task's result feeds the continuation, and exceptions from
                    // getResult() or the continuation are routed by the catches below instead of
                    // propagating.
                    then = ((ResultContinuation) entry.lockOrContinuation).then(((PendingTask) this.input).getResult());
                } catch (TaskExecutionException failure) {
                    // A wrapped Exception is passed unwrapped to the entry's failure path, while a
                    // cause that is not an Exception leaves the wrapper itself as resultTask's
                    // exception.
                    if (failure.getCause() instanceof Exception) {
                        entry.onFailure((Exception) failure.getCause());
                    } else {
                        resultTask.setException(failure);
                    }
                    break;
                } catch (CancellationException cancelled) {
                    // Cancellation goes to the entry's canceled path rather than setting an
                    // exception on resultTask.
                    entry.onCanceled();
                    break;
                } catch (Exception e2) {
                    resultTask.setException(e2);
                    break;
                }
                if (then == null) {
                    // A continuation that returns null fails resultTask with a
                    // NullPointerException.
                    resultTask.setException(new NullPointerException("Continuation returned null"));
                } else {
                    TaskExecutor executor = TaskExecutorHolder.defaultExecutor;
                    // The entry is registered on the returned task as its success listener through
                    // addOnSuccessListener, and as its failure and canceled listener by enqueuing
                    // directly on the listener queue, with flushListeners called after each
                    // enqueue.
                    then.addOnSuccessListener(executor, entry);
                    DefaultTask thenImpl = (DefaultTask) then;
                    ListenerQueue queue = thenImpl.listenerQueue;
                    queue.enqueue(new ListenerEntry((Executor) executor, (FailureListener) entry));
                    thenImpl.flushListeners();
                    queue.enqueue(new ListenerEntry((Executor) executor, (CanceledListener) entry));
                    thenImpl.flushListeners();
                }
        }
    }
}
