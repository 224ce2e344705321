/*
 * Runs MediaStore queries for image rows in the external Files table, either as 60-row pages
 * sorted newest first or grouped into one entry per bucket. Both static queries share
 * buildSelection, which keeps only rows of the bound media type with a positive size and, on newer
 * API levels, excludes pending and trashed rows. Each query returns a MediaPage whose first
 * argument is a count and whose second is the list it built. An instance only holds the
 * application context used to reach the ContentResolver and a single-thread executor. loadAlbums
 * submits work to that executor so that album loading leaves the caller's thread and runs one task
 * at a time.
 */
package com.melvevel.project.picture;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;


import compat.QueryCompat;

import gallery.AlbumCallback;
import media.AlbumEntry;
import media.MediaInfo;
import media.MediaItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import paging.MediaPage;

public final class PictureMediaLoader {

    // ==================== 常量定义（集中管理） ====================
    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");

    /**
     * Columns read by queryMediaPage. Their order does not matter because indices are looked up by
     * name, but a column missing here makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    public static final String[] MEDIA_PROJECTION = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.BUCKET_ID
    };

    /**
     * Columns for queryAlbums: DATA gives the cover and directory, BUCKET_ID is the grouping key
     * and BUCKET_DISPLAY_NAME is the album name.
     */
    public static final String[] ALBUM_PROJECTION = new String[]{
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME
    };

    // ==================== 字段 ====================
    public final Context appContext;
    /**
     * With a single thread, successive loadAlbums tasks run in submission order and never overlap.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PictureMediaLoader(Context context) {
        // Stores the application context, so a loader built from an Activity does not keep that
        // Activity referenced.
        this.appContext = context.getApplicationContext();
    }

    // ==================== 公共 API ====================
    public void loadAlbums(AlbumCallback callback) {
        // 在后台单线程池中执行加载任务
        executor.execute(() -> callback.onAlbumsLoaded(queryAlbums(this)));
    }

    // ==================== 分页查询 ====================
    public static MediaPage queryMediaPage(PictureMediaLoader loader, long bucketId, int page) {
        StringBuilder sel = new StringBuilder(buildSelection());
        // A bucketId of -1 means all buckets. Any other value adds a second placeholder that
        // restricts rows to that bucket.
        if (bucketId != -1L) {
            sel.append(" AND bucket_id=?");
        }
        String selection = sel.toString();
        // The argument order must match the placeholders: the image media type for "media_type=?"
        // first, then the bucket id when one is given.
        String[] selectionArgs = bucketId == -1L
                ? new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)}
                : new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(bucketId)};
        // 每页 60 条
        int offset = (page - 1) * 60;
        // The offset above treats page as 1-based: page 1 skips 0 rows and page 3 skips 120.
        List<MediaItem> items = new ArrayList<>(60);

        Cursor c = null;
        int count;
        try {
            ContentResolver resolver = loader.appContext.getContentResolver();
            // From API 30 the selection, sort and limit go through the query-args Bundle. Older
            // levels append "limit 60 offset N" to the sort-order string, which relies on the
            // provider pasting it into the SQL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Bundle queryArgs = new Bundle();
                queryArgs.putString("android:query-arg-sql-selection", selection);
                queryArgs.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
                // _id breaks ties between rows with equal date_modified, giving a stable order
                // across pages. Without it, such rows could repeat or be skipped between
                // consecutive pages.
                queryArgs.putString("android:query-arg-sql-sort-order", "date_modified DESC, _id DESC");
                // For page 3 the limit argument reads "60 offset 120".
                queryArgs.putString("android:query-arg-sql-limit", "60 offset " + offset);
                c = QueryCompat.query(resolver, FILES_URI, MEDIA_PROJECTION, queryArgs);
            } else {
                c = resolver.query(FILES_URI, MEDIA_PROJECTION, selection, selectionArgs,
                        "date_modified DESC, _id DESC limit 60 offset " + offset);
            }

            if (c != null) {
                // count is this cursor's row count, at most 60, not the total number of matching
                // images. Rows later skipped for an empty path are still counted, so count can
                // exceed items.size().
                count = c.getCount();
                // Indices are resolved once before the loop rather than on every row.
                final int idxId = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                final int idxPath = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                final int idxDisplayName = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                final int idxMimeType = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
                final int idxSize = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE);
                final int idxDateModified = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED);
                final int idxBucketId = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID);

                while (c.moveToNext()) {
                    String path = c.getString(idxPath);
                    // Rows with a null or empty DATA path are left out of the page.
                    if (TextUtils.isEmpty(path)) continue;

                    c.getLong(idxId);
                    c.getLong(idxBucketId);
                    c.getString(idxDisplayName);
                    c.getString(idxMimeType);
                    c.getLong(idxSize);
                    long dateModified = c.getLong(idxDateModified);
                    // Each item keeps only the modification time and the file path.
                    items.add(new MediaItem(dateModified, path));
                }
            } else {
                // A null cursor yields a page with count 0 and an empty list.
                count = 0;
            }
        } finally {
            // Closing in finally releases the cursor even when getColumnIndexOrThrow throws. The
            // exception still propagates to the caller.
            if (c != null) c.close();
        }

        return new MediaPage(count, items);
    }

    // ==================== 相册查询 ====================
    public static MediaPage queryAlbums(PictureMediaLoader loader) {
        // Uses the same image filter with no bucket restriction and no limit, so every matching
        // row is scanned.
        String selection = buildSelection();
        String[] selectionArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};

        // 按 bucket_id 汇总相册，保持查询顺序
        Map<Long, MediaInfo> albumMap = new LinkedHashMap<>();

        Cursor c = null;
        try {
            // The newest-first order means the first row seen for each bucket supplies that
            // bucket's cover image.
            c = loader.appContext.getContentResolver().query(
                    FILES_URI,
                    ALBUM_PROJECTION,
                    selection,
                    selectionArgs,
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC, " + MediaStore.Files.FileColumns._ID + " DESC"
            );

            if (c != null) {
                final int idxPath = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                final int idxBucketId = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID);
                final int idxBucketDisplay = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME);

                while (c.moveToNext()) {
                    long bucketId = c.getLong(idxBucketId);
                    // The LinkedHashMap keeps buckets in order of first appearance, that is,
                    // ordered by each bucket's newest image.
                    MediaInfo info = albumMap.get(bucketId);
                    if (info == null) {
                        info = new MediaInfo();
                        info.name = c.getString(idxBucketDisplay);
                        albumMap.put(bucketId, info);
                    }
                    // count is incremented for every row of the bucket, including rows whose path
                    // is empty.
                    info.count++;

                    String path = c.getString(idxPath);
                    if (!TextUtils.isEmpty(path)) {
                        // Only the first non-empty path becomes the cover. dirPath is that path
                        // cut at its last slash, so "/a/b/c.jpg" gives "/a/b", while "/c.jpg" or a
                        // path with no slash is kept whole.
                        if (TextUtils.isEmpty(info.coverPath)) {
                            info.coverPath = path;
                            int slash = path.lastIndexOf('/');
                            info.dirPath = (slash > 0) ? path.substring(0, slash) : path;
                        }
                        // If the first row of the bucket had no display name, a later row with a
                        // path can supply it.
                        if (TextUtils.isEmpty(info.name)) {
                            info.name = c.getString(idxBucketDisplay);
                        }
                    }
                }
            }
        } finally {
            if (c != null) c.close();
        }

        // totalAll adds up the counts of every bucket, including buckets dropped below for having
        // no cover. It can therefore exceed the sum of the returned entries' counts.
        int totalAll = 0;

        // 只保留有封面的相册，总数包含全部相册
        List<AlbumEntry> result = new ArrayList<>(albumMap.size());
        for (Map.Entry<Long, MediaInfo> entry : albumMap.entrySet()) {
            MediaInfo info = entry.getValue();
            totalAll += info.count;

            // Buckets in which no row had a path are left out of the result.
            if (TextUtils.isEmpty(info.coverPath)) continue;

            String name = info.name;
            // The fallback name is the last segment of dirPath, so "/a/b" gives "b". When dirPath
            // ends in a slash or contains none, the whole dirPath is used.
            if (TextUtils.isEmpty(name)) {
                String dir = info.dirPath;
                if (TextUtils.isEmpty(dir)) {
                    name = "";
                } else {
                    int lastSlash = dir.lastIndexOf('/');
                    name = (lastSlash >= 0 && lastSlash < dir.length() - 1)
                            ? dir.substring(lastSlash + 1)
                            : dir;
                }
            }

            // The bucket id from the map key travels with the album so callers can pass it to
            // queryMediaPage.
            result.add(new AlbumEntry(entry.getKey(), name, info.dirPath, info.coverPath, info.count));
        }

        // MediaPage is reused here to carry the total image count together with the album list.
        return new MediaPage(totalAll, result);
    }
    // ==================== 公共工具方法 ====================

    public static String buildSelection() {
        // The single "?" is left for callers to bind to the media type. A size above 0 excludes
        // empty file entries.
        StringBuilder sel = new StringBuilder("media_type=? AND " + MediaStore.Files.FileColumns.SIZE + ">0");
        // IS_PENDING exists from API 29 and IS_TRASHED from API 30, so each is added only when
        // available. On API 30 the result is "media_type=? AND _size>0 AND is_pending=0 AND
        // is_trashed=0".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sel.append(" AND ").append(MediaStore.Files.FileColumns.IS_PENDING).append("=0");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            sel.append(" AND ").append(MediaStore.Files.FileColumns.IS_TRASHED).append("=0");
        }
        return sel.toString();
    }

}
