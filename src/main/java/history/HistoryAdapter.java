/*
 * Backs a RecyclerView whose row layout, data shape and click handling all depend on a mode fixed
 * at construction. Mode 1 shows custom file name history, 2 content history, 3 longitude or
 * latitude history, 0 theme titles, and any other mode a String array of titles. Every method
 * casts the untyped items field to the type its mode expects, so items must always match mode.
 * Delete icons hand their bean to HistoryClickListener, which removes it and refills this adapter
 * from DatabaseHolder.db or DBWMContentHistoryUtil; the owning view's history title is then shown
 * only while rows remain.
 */
package history;

import com.melvevel.project.db.util.DBWMContentHistoryUtil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LngLatHistoryClickListener;
import app.task.TextImageViewHolder;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.GenericClickListener;

import com.melvevel.project.R;
import com.melvevel.project.data.db.LngLatHistoryBean;
import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.data.db.WMCustomFileHistoryBean;
import com.melvevel.project.data.view.RLThemeTitleBean;
import com.melvevel.project.ui.view.CustomFileNameView;
import com.melvevel.project.ui.view.EditCustomContentView;
import com.melvevel.project.ui.view.LngLatView;

import database2.DatabaseHolder;

import app.ui.dispatch.ThemeTitleHolder;

import com.melvevel.project.location.LocationTracker;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 水印内容历史记录及标题列表适配器
 */

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chooses the layout, the list type held in items and the listener codes; the view-specific
     * constructors fix it at 1, 2 or 3.
     */
    public final int mode;
    /**
     * The view that built this adapter; the reload methods cast it back to CustomFileNameView,
     * EditCustomContentView or LngLatView to reach its history title or latitudeType.
     */
    public Object owner;
    /**
     * In mode 0 and the String-array mode this is the highlighted row; in mode 3 it holds the
     * coordinate type used to filter the query and to pick longitude or latitude.
     */
    public int selectedPosition;
    /**
     * An ArrayList of the bean type for modes 0 to 3, or a String[] for any other mode; no cast is
     * checked before use.
     */
    public Object items;
    public Context context;


    /**
     * Sets only mode, so context and items stay null until assigned through their public fields.
     * In mode 0 a null list reports zero rows, but inflating a row needs context.
     */
    public HistoryAdapter(int mode) {
        this.mode = mode;
    }

    public HistoryAdapter(CustomFileNameView view, Context context) {
        this.mode = 1;
        this.owner = view;
        this.context = context;
        items = new ArrayList<WMCustomFileHistoryBean>();
    }

    public HistoryAdapter(EditCustomContentView view, Context context) {
        this.mode = 2;
        this.owner = view;
        this.context = context;
        items = new ArrayList<WMContentHistoryBean>();
    }

    /**
     * Loads from the database and LocationTracker at once, so both are read during construction; a
     * type of 0 selects longitude.
     */
    public HistoryAdapter(LngLatView view, Context context, int type) {
        this.mode = 3;
        this.owner = view;
        this.context = context;
        this.selectedPosition = type;
        items = new ArrayList<LngLatHistoryBean>();
        loadLngLatHistory();
    }

    /**
     * Mode 0 counts a null list as zero rows; the other modes expect items to have been set.
     */
    @Override
    public int getItemCount() {
        if (mode == 1) {
            return ((ArrayList<WMCustomFileHistoryBean>)items).size();
        } else if (mode == 2) {
            return ((ArrayList<WMContentHistoryBean>)items).size();
        } else if (mode == 3) {
            return ((ArrayList<LngLatHistoryBean>)items).size();
        } else if (mode == 0) {
            ArrayList<RLThemeTitleBean> arrayList = (ArrayList<RLThemeTitleBean>)items;
            return arrayList == null ? 0 : arrayList.size();
        }
        return ((String[]) items).length;
    }

    /**
     * Modes 1 to 3 share one history row with a text and a delete icon; mode 0 uses the theme
     * title row with a trailing view, and any other mode a plain title row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view;
        RecyclerView.ViewHolder holder;
        if (mode == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_wm_contenthistory, viewGroup, false);
            TextImageViewHolder viewHolder = new TextImageViewHolder(view);
            viewHolder.contentText = view.findViewById(R.id.item_wm_contenthistory_title);
            viewHolder.deleteImage = view.findViewById(R.id.item_wm_contenthistory_deleteImg);
            holder = viewHolder;
        } else if (mode == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_wm_contenthistory, viewGroup, false);
            TextImageViewHolder viewHolder = new TextImageViewHolder(view);
            viewHolder.contentText = view.findViewById(R.id.item_wm_contenthistory_title);
            viewHolder.deleteImage = view.findViewById(R.id.item_wm_contenthistory_deleteImg);
            holder = viewHolder;
        } else if (mode == 3) {
            view = LayoutInflater.from(context).inflate(R.layout.item_wm_contenthistory, viewGroup, false);
            TextImageViewHolder viewHolder = new TextImageViewHolder(view);
            viewHolder.contentText = view.findViewById(R.id.item_wm_contenthistory_title);
            viewHolder.deleteImage = view.findViewById(R.id.item_wm_contenthistory_deleteImg);
            holder = viewHolder;
        } else if (mode == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_offlgthemetitle, viewGroup, false);
            ThemeTitleViewHolder viewHolder = new ThemeTitleViewHolder(view);
            viewHolder.nameText = view.findViewById(R.id.item_offlgthemetitle_nameText);
            viewHolder.rightView = view.findViewById(R.id.item_offlgthemetitle_rightView);
            holder = viewHolder;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_wmtitle, viewGroup, false);
            ThemeTitleHolder viewHolder = new ThemeTitleHolder(view);
            viewHolder.titleText = view.findViewById(R.id.item_wmTitle_text);
            holder = viewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (mode == 1) {
            TextImageViewHolder fileNameViewHolder = (TextImageViewHolder) viewHolder;
            WMCustomFileHistoryBean bean = ((ArrayList<WMCustomFileHistoryBean>)items).get(position);
            TextView contentText = fileNameViewHolder.contentText;
            contentText.setText(bean.content);

            // Action 1 deletes the bean from DbManager and calls reloadCustomFileHistory on this
            // adapter; a text tap hands the position and bean to GenericClickListener with code 2.
            fileNameViewHolder.deleteImage.setOnClickListener(new HistoryClickListener(this, bean, 1));
            contentText.setOnClickListener(new GenericClickListener(this, position, bean, 2));
        } else if (mode == 2) {
            TextImageViewHolder textImageViewHolder = (TextImageViewHolder) viewHolder;
            WMContentHistoryBean bean = ((ArrayList<WMContentHistoryBean>)items).get(position);
            TextView contentText = textImageViewHolder.contentText;
            contentText.setText(bean.content);

            // Action 2 deletes through DBWMContentHistoryUtil, then refills this list and toggles
            // the title inside the listener.
            textImageViewHolder.deleteImage.setOnClickListener(new HistoryClickListener(this, bean, 2));
            contentText.setOnClickListener(new GenericClickListener(this, position, bean, 3));
        } else if (this.mode == 3) {
            TextImageViewHolder lngLatViewHolder = (TextImageViewHolder) viewHolder;
            LngLatHistoryBean bean = ((ArrayList<LngLatHistoryBean>)items).get(position);
            TextView contentText = lngLatViewHolder.contentText;
            // Appending an empty string turns the double into its text form, so 116.4 is shown as
            // "116.4".
            contentText.setText(bean.lnglat + "");

            // Rows whose id is 0 hide the delete icon; the current-location row that
            // loadLngLatHistory builds is created fresh and never stored.
            if (bean.id != 0) {
                lngLatViewHolder.deleteImage.setVisibility(View.VISIBLE);
                lngLatViewHolder.deleteImage.setOnClickListener(new LngLatHistoryClickListener(this, bean));
            } else {
                lngLatViewHolder.deleteImage.setVisibility(View.GONE);
            }

            contentText.setOnClickListener(new LngLatHistoryClickListener(this, position, bean));
        } else if (this.mode == 0) {
            ThemeTitleViewHolder themeTitleViewHolder = (ThemeTitleViewHolder) viewHolder;
            ArrayList<RLThemeTitleBean> titleList = (ArrayList<RLThemeTitleBean>) items;
            RLThemeTitleBean bean = titleList.get(position);

            TextView nameText = themeTitleViewHolder.nameText;
            nameText.setText(bean.name);
            // The selected title is white bold text on button_back; a rebind after
            // selectedPosition changes is what moves the highlight.
            if (selectedPosition == position) {
                nameText.setTextColor(Color.WHITE);
                nameText.setBackgroundResource(R.drawable.button_back);
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                nameText.setTextColor(Color.BLACK);
                nameText.setBackgroundResource(R.drawable.empty);
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            View rightView = themeTitleViewHolder.rightView;
            // The trailing view shows only after the last title; with 4 titles, only position 3
            // shows it.
            if (position == titleList.size() - 1) {
                rightView.setVisibility(View.VISIBLE);
            } else {
                rightView.setVisibility(View.GONE);
            }

            nameText.setOnClickListener(new ActionClickListener(position, this, 4));
        } else {
            ThemeTitleHolder titleViewHolder = (ThemeTitleHolder) viewHolder;
            String[] arrayItems = (String[]) items;
            Context context = this.context;

            TextView titleText = titleViewHolder.titleText;
            titleText.setText(arrayItems[position]);
            // Colours come from resources: blue for the selected title and color_333333 for the
            // rest.
            if (selectedPosition == position) {
                titleText.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                titleText.setTextColor(context.getResources().getColor(R.color.color_333333));
            }

            titleText.setOnClickListener(new ActionClickListener(position, this, 8));
        }
    }


    /**
     * Reloads the content history of an EditCustomContentView (newest first, from
     * DBWMContentHistoryUtil) and shows its history title only while the list is non-empty.
     */
    public void reloadCustomHistory() {
        ArrayList<WMContentHistoryBean> currentItems = (ArrayList<WMContentHistoryBean>) items;
        List<WMContentHistoryBean> allItems = DBWMContentHistoryUtil.getData();
        currentItems.clear();
        // A null result from getData leaves the list empty instead of failing.
        if (allItems != null) currentItems.addAll(allItems);
        notifyDataSetChanged();
        EditCustomContentView contentView = (EditCustomContentView) owner;
        contentView.historyTitle.setVisibility(currentItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the list contents with every stored custom file name entry, highest id first, then
     * shows the owner's history title only when at least one row remains.
     */
    public void reloadCustomFileHistory() {
        ArrayList<WMCustomFileHistoryBean> currentItems = (ArrayList<WMCustomFileHistoryBean>)items;

        DbManager dbManager = DatabaseHolder.db;
        List<WMCustomFileHistoryBean> allItems = null;
        // When there is no database or the query throws DbException, allItems stays null and the
        // list is cleared to empty.
        if (dbManager != null) {
            try {
                allItems = dbManager.selector(WMCustomFileHistoryBean.class)
                        .orderBy("id", true).findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        currentItems.clear();
        if (allItems != null) currentItems.addAll(allItems);

        // The same ArrayList instance is refilled in place, so this full notify is what makes the
        // RecyclerView redraw.
        notifyDataSetChanged();
        CustomFileNameView fileNameView = (CustomFileNameView) owner;
        View historyTitle = fileNameView.historyTitle;
        if (!((ArrayList<WMCustomFileHistoryBean>) fileNameView.adapter.items).isEmpty()) {
            historyTitle.setVisibility(View.VISIBLE);
        } else {
            historyTitle.setVisibility(View.GONE);
        }
    }


    /**
     * Refills the list with stored entries of the current type, newest updateTime first, then puts
     * the live location from LocationTracker at the top when both coordinates are nonzero. For
     * example, type 0 with a tracked longitude of 116.4 and latitude of 39.9 puts a 116.4 row at
     * position 0, above the stored rows.
     */
    public void loadLngLatHistory() {
        final LngLatView lngLatView = (LngLatView) owner;
        int type = selectedPosition;
        ArrayList<LngLatHistoryBean> currentItems = (ArrayList<LngLatHistoryBean>)items;

        DbManager dbManager = DatabaseHolder.db;
        List<LngLatHistoryBean> allItems = null;
        if (dbManager != null) {
            try {
                allItems = dbManager.selector(LngLatHistoryBean.class)
                        .where("type", "=", type)
                        .orderBy("updateTime", true).findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        currentItems.clear();
        if (allItems != null) currentItems.addAll(allItems);

        LocationTracker settings = LocationTracker.INSTANCE;
        // Both values must be nonzero, so a fix at exactly 0 on either axis counts as having no
        // location.
        if (settings.longitude != 0 && settings.latitude != 0) {
            LngLatHistoryBean locationBean = new LngLatHistoryBean();
            // Type 0 takes the longitude and lngLatView.latitudeType takes the latitude.
            if (type == 0) {
                locationBean.lnglat = settings.longitude;
            } else if (type == lngLatView.latitudeType) {
                locationBean.lnglat = settings.latitude;
            }
            currentItems.add(0, locationBean);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the first row whose value equals lnglat exactly, or null for an input of 0, a null
     * or empty list, or no match. The comparison is on exact double values, so 39.9 matches only a
     * stored 39.9; the live-location row can also match.
     */
    public LngLatHistoryBean findByLngLat(double lnglat) {
        ArrayList<LngLatHistoryBean> items = (ArrayList<LngLatHistoryBean>)this.items;
        if (lnglat != 0 && items != null && items.size() != 0) {
            for (LngLatHistoryBean bean : items) {
                if (lnglat == bean.lnglat) return bean;
            }
        }
        return null;
    }

}
