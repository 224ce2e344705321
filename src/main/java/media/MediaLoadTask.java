/*
 * Loads one batch of media items and hands the outcome to the owning SelectPictureFragment through
 * that fragment's Handler. run calls PictureMediaLoader.loadMedia with the stored loader, media id
 * and position. On success it posts a PictureLoadTask that carries the request's time window,
 * index, item list and a flag for whether at least 60 items came back. On any Exception it posts
 * PictureLoadFailedRunnable with only the start time. All fields are final, so one task always replays the same request.
 */
package media;

import android.os.Handler;

import app.picture.select.AlbumQueryKey;
import app.picture.select.PictureLoadTask;
import app.picture.select.SelectPictureFragment;

import com.melvevel.project.picture.PictureMediaLoader;

import java.util.ArrayList;

import paging.MediaPage;

/**
 * 子线程中加载系统相册媒体数据的任务类。
 * 加载完成后通过 Handler 将结果回传给 UI 线程（SelectPictureFragment）进行处理。
 */
public final class MediaLoadTask implements Runnable {

    // 媒体加载器
    public final PictureMediaLoader loader;

    // 传给媒体加载器的媒体 ID
    public final long mediaId;

    // 传给媒体加载器的位置索引
    public final int position;

    // 查询请求对象，封装了查询的时间范围、索引及回调目标 Fragment
    public final AlbumQueryKey request;

    /**
     * 构造函数，传入所有加载所需参数。
     *
     * @param loader   媒体加载器
     * @param mediaId  媒体 ID
     * @param position 位置索引
     * @param request  查询参数与目标回调对象
     */
    public MediaLoadTask(PictureMediaLoader loader, long mediaId, int position, AlbumQueryKey request) {
        this.loader = loader;
        this.mediaId = mediaId;
        this.position = position;
        this.request = request;
    }

    /**
     * 执行任务：调用媒体加载器读取数据，然后通过回调将结果传递给 Fragment。
     */
    @Override
    public void run() {
        // 获取请求中的回调 Fragment 引用
        final SelectPictureFragment fragment = request.owner;
        // Any Exception from the load, or from reading the result, ends in the catch below. The
        // list and the more flag are then never delivered.
        try {
            // 从系统媒体库加载媒体数据
            MediaPage result = PictureMediaLoader.queryMediaPage(this.loader, this.mediaId, this.position);

            // 获取加载到的数据列表
            ArrayList list = result.items;
            // 加载数量是否达到 60
            boolean more = result.count >= 60;

            // The request's window and index are copied into the posted task, so the fragment can
            // match the result to the query that produced it.
            final long beginTime = this.request.startTime; // 本次查询的起始时间
            final long endTime = this.request.endTime;           // 本次查询的结束时间
            final int index = this.request.index;               // 与查询请求关联的索引

            // 将加载结果回传给 Fragment 的 Handler，在 UI 线程中处理
            Handler handler = fragment.appCompatDelegate;
            // If the fragment has no Handler, the result is dropped with no retry and no error.
            if (null != handler) {
                handler.post(new PictureLoadTask(fragment, beginTime, endTime, index, list, more));
            }
        } catch (Exception e) {
            final long beginTime = this.request.startTime;

            Handler handler = fragment.appCompatDelegate;
            if (null != handler) {
                // The failure path passes only the start time and the literal 1. The end time and
                // index are not forwarded.
                handler.post(new com.google.android.material.datepicker.PictureLoadFailedRunnable(beginTime, 1, fragment));
            }
        }

    }
}
