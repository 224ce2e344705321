/*
 * Serves a grid whose positions run over three ranges: built-in logo tags first, then stored own
 * logo pictures, then a single add cell, so 4 tags and 2 pictures give 7 cells with the add cell
 * at position 6. refresh fills logos from the database and maps the saved tag or picture path to
 * selectedPosition. Binding reads both to draw each cell and mark the selected one. logoTags
 * should be set before the grid is attached, because attaching runs refresh against it.
 */
package history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.WatermarkImageLoader;
import com.bumptech.glide.Glide;
import com.melvevel.project.R;
import com.melvevel.project.data.db.OfficalLogoBean;
import com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.ActionClickListener;
import database2.DatabaseHolder;
import edit.WatermarkSettings;
import zennobex.WatermarkSelectFragment;

/**
 * Grid of the official-logo styles (item_officallogo): the built-in logo tags in logoTags, then the
 * user's own logo pictures (OfficalLogoBean rows), then one "add picture" cell. The stored logo
 * tag (or own picture) is the selected cell, loaded when the grid is attached. Taps go to
 * ActionClickListener kind 5; the delete mark of an own picture asks to delete it
 * (HistoryClickListener kind 0).
 */
public final class LogoStore extends RecyclerView.Adapter<LogoStore.LogoHolder> {
    public int type;
    public Context context;
    public WatermarkSelectFragment listener;
    /**
     * Starts empty, so until it is set the grid holds only own pictures and the add cell.
     */
    public String[] logoTags = new String[0];
    /**
     * Raw list of OfficalLogoBean rows; index i here is grid position logoTags.length + i.
     */
    public final ArrayList logos = new ArrayList();
    /**
     * -1 means no cell is marked; only refresh sets it.
     */
    public int selectedPosition = -1;
    /**
     * Last value returned by getItemCount, stored as a side effect of each count.
     */
    public int count;

    /** Reloads the own logo pictures and the selection from storage, then redraws the grid. */
    public void refresh() {
        logos.clear();
        // With no database open, the own-picture range stays empty.
        DbManager db = DatabaseHolder.db;
        if (db != null) {
            try {
                List all = db.selector(OfficalLogoBean.class).findAll();
                if (all != null) {
                    logos.addAll(all);
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        String tag = WatermarkSettings.getSelectedTag();
        // The loop does not stop at a match, so if a tag appears twice the later index wins.
        selectedPosition = -1;
        for (int i = 0; i < logoTags.length; i++) {
            if (logoTags[i].equals(tag)) {
                selectedPosition = i;
            }
        }
        // For the own-picture tag the stored path decides: with 4 tags and the path matching logos
        // index 1, selectedPosition becomes 4 + 1 = 5. If no path matches, the result of the tag
        // loop stays.
        if ("OfficalLG_TagPicture".equals(tag)) {
            String path = WatermarkSettings.getLogoPicturePath();
            for (int i = 0; i < logos.size(); i++) {
                if (((OfficalLogoBean) logos.get(i)).path.equals(path)) {
                    selectedPosition = logoTags.length + i;
                }
            }
        }
        // Redraws every cell, since both the picture list and the selection may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Loading here makes the grid show stored data as soon as it is attached, with no separate
        // call.
        refresh();
    }

    /** Frees the decoded logo pictures Glide keeps in memory when the screen pauses. */
    public void release() {
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }

    @Override
    public int getItemCount() {
        // The + 1 is the trailing add cell, so the count is never below 1.
        count = logoTags.length + logos.size() + 1;
        return count;
    }

    @Override
    public LogoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_officallogo, parent, false);
        LogoHolder holder = new LogoHolder(view);
        holder.rootRel = view.findViewById(R.id.item_officallogo_rootRel);
        holder.contentRel = view.findViewById(R.id.item_officallogo_contentRel);
        holder.selectRel = view.findViewById(R.id.item_officallogo_selectRel);
        holder.pictureImg = view.findViewById(R.id.item_officallogo_pictureImg);
        holder.deleteImg = view.findViewById(R.id.item_officallogo_deleteImg);
        holder.emptyImg = view.findViewById(R.id.item_officallogo_emptyImg);
        return holder;
    }

    @Override
    public void onBindViewHolder(LogoHolder holder, int position) {
        // Holders are reused, so the previous logo view and all three images are cleared before
        // this cell's kind is drawn.
        holder.contentRel.removeAllViews();
        holder.pictureImg.setVisibility(View.GONE);
        holder.emptyImg.setVisibility(View.GONE);
        holder.deleteImg.setVisibility(View.GONE);
        if (position < logoTags.length) {
            String tag = logoTags[position];
            // The empty tag shows a fixed icon instead of a built logo view.
            if ("RLG_TagEmpty".equals(tag)) {
                holder.pictureImg.setVisibility(View.VISIBLE);
                holder.pictureImg.setImageResource(R.drawable.icon_wm_logo);
            } else {
                BaseOfficalLGView logoView = WatermarkSettings.createLogoView(holder.itemView.getContext(), tag);
                // A null view leaves the cell blank.
                if (logoView != null) {
                    holder.contentRel.addView(logoView);
                }
            }
        } else if (position < logoTags.length + logos.size()) {
            // Offsets past the tag range, so with 4 tags position 5 shows logos index 1.
            OfficalLogoBean bean = (OfficalLogoBean) logos.get(position - logoTags.length);
            holder.pictureImg.setVisibility(View.VISIBLE);
            WatermarkImageLoader.loadUncached(holder.pictureImg, bean.path);
            holder.deleteImg.setVisibility(View.VISIBLE);
            // The delete mark passes this adapter and the row's bean, with kind 0.
            holder.deleteImg.setOnClickListener(new HistoryClickListener(this, bean, 0));
        } else {
            holder.emptyImg.setVisibility(View.VISIBLE);
        }
        holder.selectRel.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // Every cell, the add cell included, reports only its position and kind 5.
        holder.rootRel.setOnClickListener(new ActionClickListener(position, this, 5));
    }

    /**
     * The fields stay null until onCreateViewHolder looks them up in the inflated item.
     */
    public static final class LogoHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootRel;
        public RelativeLayout contentRel;
        public View selectRel;
        public ImageView pictureImg;
        public ImageView deleteImg;
        public ImageView emptyImg;

        public LogoHolder(View itemView) {
            super(itemView);
        }
    }
}
