/*
 * Pages through a list of album items in a ViewPager, showing each one as a zoomable photo or, for
 * type 1 items, a VideoView that loops once its page becomes current. instantiateItem fills a page
 * view, reusing views released by destroyItem, and records it by position. setPrimaryItem and
 * selectCurrentView choose the current page and call playVideo, while closeBeforeVideo stops the
 * previous page's video. The Integer tag on the current view carries its position between these
 * methods, and the isOpenVideo flag keeps playVideo from starting twice.
 */
package com.melvevel.project.ui.camera.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.melvevel.project.R;
import com.melvevel.project.data.db.ALbumBean;
import selection.ItemSelectListener;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class PreviewAdapter extends PagerAdapter {
    /**
     * The page shown or selected now; its tag holds its position, which closeBeforeVideo and
     * playVideo read back.
     */
    public View currentView;
    private ItemSelectListener itemClickListener;
    /**
     * Set by the first playVideo call and cleared only by selectCurrentView, so the pager's
     * repeated setPrimaryItem calls do not restart playback.
     */
    public boolean isOpenVideo;
    private Context mContext;
    /**
     * Views released by destroyItem, reused first in, first out by instantiateItem to avoid
     * inflating again.
     */
    private LinkedList<View> mViewCache;
    public List<ALbumBean> mALbumBeans = null;
    /**
     * Last view built for each position, used by selectCurrentView; entries are replaced when a
     * position is rebuilt and never removed.
     */
    private HashMap<Integer, View> viewHashMap = new HashMap<>();

    /**
     * Replaces the list reference and refreshes; because getItemPosition returns POSITION_NONE,
     * every page is rebuilt.
     */
    public void setData(List<ALbumBean> list) {
        this.mALbumBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public PreviewAdapter(Context context, List<ALbumBean> list, ItemSelectListener itemClickListener) {
        this.mContext = context;
        this.mALbumBeans = list;
        this.itemClickListener = itemClickListener;
        this.mViewCache = new LinkedList<>();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        List<ALbumBean> list = this.mALbumBeans;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        this.currentView = (View) obj;
        this.currentView.setTag(Integer.valueOf(i));
        playVideo(true);
    }

    /**
     * Stops video on the old current page, resets the flag, then takes the view recorded for
     * position i and plays it with the still image hidden after 350 ms. If no view was built for
     * i, currentView stays null and nothing plays.
     */
    public void selectCurrentView(final int i) {
        closeBeforeVideo();
        this.currentView = null;
        this.isOpenVideo = false;
        View view = this.viewHashMap.get(Integer.valueOf(i));
        this.currentView = view;
        if (view == null) {
            return;
        }
        view.setTag(Integer.valueOf(i));
        playVideo(false);
    }

    /**
     * Only type 1 items have video: playback stops right away, while the still image returns and
     * the VideoView hides 350 ms later.
     */
    public void closeBeforeVideo() {
        if (this.currentView == null) {
            return;
        }
        // Relies on the tag set by setPrimaryItem or selectCurrentView, and on the list still
        // holding that index.
        int intValue = ((Integer) this.currentView.getTag()).intValue();
        if (this.mALbumBeans.get(intValue).type != 1) {
            return;
        }
        final ImageView imageView = (ImageView) this.currentView.findViewById(R.id.item_preview_img);
        final VideoView videoView = (VideoView) this.currentView.findViewById(R.id.item_preview_videoView);
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.INVISIBLE);
            }
        }, 350L);
        videoView.stopPlayback();
    }

    /**
     * z true hides the still image at once, and false hides it after 350 ms. Once isOpenVideo is
     * true, this returns at once even for a different page, until selectCurrentView clears the
     * flag.
     */
    private void playVideo(boolean z) {
        if (this.currentView == null || this.isOpenVideo) {
            return;
        }
        // The flag is set before the type check, so a photo page also blocks later calls.
        this.isOpenVideo = true;
        int intValue = ((Integer) this.currentView.getTag()).intValue();
        if (this.mALbumBeans.get(intValue).type != 1) {
            return;
        }
        final ImageView imageView = (ImageView) this.currentView.findViewById(R.id.item_preview_img);
        if (z) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }, 350L);
        }
        VideoView videoView = (VideoView) this.currentView.findViewById(R.id.item_preview_videoView);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoPath(this.mALbumBeans.get(intValue).albumPath);
        videoView.start();
        // On the first completion the player restarts and looping is turned on, so the video
        // repeats from then on.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                }
            }
        });
        // A new MediaController is attached on each play and shown immediately.
        MediaController mediaController = new MediaController(this.mContext);
        videoView.setMediaController(mediaController);
        mediaController.setMediaPlayer(videoView);
        mediaController.show();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int i) {
        View view;
        // Inflates without a parent only when the cache is empty; the view is added below with -1
        // (MATCH_PARENT) width and height.
        if (this.mViewCache.size() == 0) {
            view = LayoutInflater.from(this.mContext).inflate(R.layout.item_preview, (ViewGroup) null);
        } else {
            view = this.mViewCache.removeFirst();
        }
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.item_preview_progress);
        VideoView videoView = (VideoView) view.findViewById(R.id.item_preview_videoView);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.item_preview_img);
        ALbumBean aLbumBean = this.mALbumBeans.get(i);
        // Type 0 is a photo, and an empty path shows the progress bar instead of loading. Any
        // other type clears the photo, so a reused view does not show an earlier image, and leaves
        // the video to playVideo.
        if (aLbumBean.type == 0) {
            if (TextUtils.isEmpty(aLbumBean.albumPath)) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                Glide.with(this.mContext).load(new File(aLbumBean.albumPath)).into(photoView);
            }
        } else {
            progressBar.setVisibility(View.GONE);
            photoView.setImageDrawable(null);
        }
        // Both listeners report the position i captured when this page was built.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                if (PreviewAdapter.this.itemClickListener != null) {
                    PreviewAdapter.this.itemClickListener.onItemSelected(i);
                }
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                if (PreviewAdapter.this.itemClickListener != null) {
                    PreviewAdapter.this.itemClickListener.onItemSelected(i);
                }
            }
        });
        viewGroup.addView(view, -1, -1);
        // Recorded so selectCurrentView can find this page by its position.
        this.viewHashMap.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        View view = (View) obj;
        viewGroup.removeView(view);
        // The removed view is kept for reuse by a later instantiateItem instead of being
        // discarded.
        this.mViewCache.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public int getItemPosition(Object obj) {
        // -2 is POSITION_NONE, so after notifyDataSetChanged the pager destroys and re-creates
        // every page instead of keeping the existing ones.
        return -2;
    }
}
