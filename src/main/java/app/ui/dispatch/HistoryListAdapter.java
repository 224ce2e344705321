/*
 * Backs a RecyclerView whose rows come from one of five sources, fixed by the final viewType:
 * theme titles, custom file name history, custom content history, longitude/latitude history, or
 * watermark title strings. The untyped items field holds the matching list or array, and every
 * adapter method casts it according to viewType, so getItemCount, onCreateViewHolder and
 * onBindViewHolder must agree on the holder class for each case. History lists are filled from the
 * xUtils DbManager in DbHolder, and the coordinate list may also get the current fix from
 * LocationTracker. selectedIndex is shared state: the highlighted row for title lists, and the
 * type filter for coordinate history.
 */
package app.ui.dispatch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.data.db.LngLatHistoryBean;
import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.data.db.WMCustomFileHistoryBean;
import com.melvevel.project.data.view.RLThemeTitleBean;
import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.ui.view.CustomFileNameView;
import com.melvevel.project.ui.view.EditCustomContentView;
import com.melvevel.project.ui.view.LngLatView;

import app.adapter.LngLatHistoryClickListener;
import app.adapter.NameIconViewHolder;
import app.adapter.TextImageViewHolder;
import app.adapter.TitleIconViewHolder;
import database2.DatabaseHolder;
import listener.HistoryItemClickListener;
import listener.IndexClickListener;
import wmtitle.WmTitleHolder;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * Shows one of several lists, chosen by viewType: 0 theme titles, 1 custom file name history,
 * 2 custom content history, 3 longitude/latitude history, any other value watermark titles.
 */
public final class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed at construction; it selects the data shape of items, the holder class and the bind
     * logic in every switch below.
     */
    public final int viewType;
    public Context context;
    /**
     * An ArrayList of beans for types 0 to 3 and a String[] for any other type; each method's cast
     * throws ClassCastException if this does not match viewType.
     */
    public Object items;
    /**
     * The view that built this adapter; the load methods cast it to CustomFileNameView or
     * LngLatView, so they work only on adapters created by the matching constructor.
     */
    public Object owner;

    /**
     * For theme and watermark titles, the row drawn as selected; for type 3, the coordinate type
     * used as the database filter, where 0 means longitude.
     */
    public int selectedIndex;

    /**
     * Leaves context, owner and items unset, so the caller must assign items, and context before
     * views are created.
     */
    public HistoryListAdapter(int viewType) {
        this.viewType = viewType;
    }

    public HistoryListAdapter(final CustomFileNameView parent, Context context) {
        viewType = 1;
        this.owner = parent;
        this.context = context;
        // Starts empty; rows appear only after loadCustomFileHistory is called.
        items = new ArrayList<WMCustomFileHistoryBean>();
    }

    /**
     * Loads the stored custom file name rows ordered by id descending, then refreshes this list
     * and the owner's empty view.
     */
    public void loadCustomFileHistory() {
        ArrayList list = (ArrayList<WMCustomFileHistoryBean>) items;
        List<WMCustomFileHistoryBean> tmp = null;
        DbManager db = DatabaseHolder.db;
        if (null != db) {
            try {
                tmp = db.selector(WMCustomFileHistoryBean.class).orderBy("id", true).findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        // Clearing before the null check means a missing database or a DbException leaves an empty
        // list rather than the old rows.
        list.clear();
        if (null != tmp) {
            list.addAll(tmp);
        }
        notifyDataSetChanged();
        // Requires owner to be a CustomFileNameView; visibility follows the item list of that
        // view's historyAdapter.
        CustomFileNameView parent = (CustomFileNameView)owner;
        if (!(((ArrayList) parent.historyAdapter.items).isEmpty())) {
            parent.emptyView.setVisibility(View.VISIBLE);
        } else {
            parent.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the type 3 list from stored rows whose type column equals selectedIndex, ordered by
     * updateTime descending, and may put the current location in front.
     */
    public void loadLngLatHistory() {
        final int type = selectedIndex;
        List<LngLatHistoryBean> tmp = null;
        DbManager db = DatabaseHolder.db;
        if (null != db) {
            try {
                tmp = db.selector(LngLatHistoryBean.class).where("type", "=", type).orderBy("updateTime", true).findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        ((ArrayList<LngLatHistoryBean>) items).clear();
        if (null != tmp) {
            ((ArrayList<LngLatHistoryBean>) items).addAll(tmp);
        }

        // Put the current position at the top when a location fix is known
        if (0 != LocationTracker.INSTANCE.longitude &&
                0 != LocationTracker.INSTANCE.latitude) {
            // This bean is built without setting an id; if the id stays 0, onBindViewHolder hides
            // its delete icon.
            LngLatHistoryBean llhB = new LngLatHistoryBean();
            if (selectedIndex == 0) {
                llhB.lnglat = LocationTracker.INSTANCE.longitude;
            } else if (selectedIndex == ((LngLatView)owner).type) {
                llhB.lnglat = LocationTracker.INSTANCE.latitude;
            }
            ((ArrayList<LngLatHistoryBean>) items).add(0, llhB);
        }
        notifyDataSetChanged();
    }

    public HistoryListAdapter(final EditCustomContentView parent, Context context) {
        viewType = 2;
        this.owner = parent;
        this.context = context;
        items = new ArrayList<WMContentHistoryBean>();
    }

    /**
     * Sets owner, context, selectedIndex and items before loading, because loadLngLatHistory reads
     * them and may cast owner; for example, type 0 loads longitude rows and puts the current
     * longitude first when a fix exists.
     */
    public HistoryListAdapter(final LngLatView parent, Context context, int type) {
        viewType = 3;
        this.owner = parent;
        this.context = context;
        selectedIndex = type;
        items = new ArrayList<LngLatHistoryBean>();
        loadLngLatHistory();
    }


    @Override
    public int getItemCount() {
        // The default label sits in the middle but still matches only values other than 0 to 3,
        // and it expects items to be a String[].
        switch (viewType) {
            case 0:
                ArrayList<RLThemeTitleBean> themeTitles = (ArrayList<RLThemeTitleBean>) items;
                // Only the theme case tolerates a null items, returning 0.
                return themeTitles == null ? 0 : themeTitles.size();
            default:
                return ((String[]) items).length;
            case 1:
                return ((ArrayList<WMCustomFileHistoryBean>) items).size();
            case 2:
                return ((ArrayList<WMContentHistoryBean>) items).size();
            case 3:
                return ((ArrayList<LngLatHistoryBean>) items).size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                ArrayList<RLThemeTitleBean> themeTitles = (ArrayList<RLThemeTitleBean>) items;
                final RLThemeTitleBean themeTitleBean = themeTitles.get(position);
                TextView titleText = ((ThemeTitleHolder) holder).titleText;
                titleText.setText(themeTitleBean.name);
                // Example: with selectedIndex 1, row 1 is white bold on button_back and rows 0 and
                // 2 are black normal on empty; both branches set all three properties because
                // holders are recycled.
                if (selectedIndex == position) {
                    titleText.setTextColor(Color.WHITE);
                    titleText.setBackgroundResource(R.drawable.button_back);
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    titleText.setTextColor(Color.BLACK);
                    titleText.setBackgroundResource(R.drawable.empty);
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // Only the last theme title shows rightView; with three titles, position 2 shows
                // it and positions 0 and 1 hide it.
                if (position == themeTitles.size() - 1) {
                    ((ThemeTitleHolder) holder).rightView.setVisibility(View.VISIBLE);
                } else {
                    ((ThemeTitleHolder) holder).rightView.setVisibility(View.GONE);
                }
                // The listener captures this adapter and the position at bind time, so any list
                // change must be followed by notifyDataSetChanged.
                titleText.setOnClickListener(new IndexClickListener(position, this, 4));
                break;
            default:
                ((WmTitleHolder) holder).title.setText(((String[]) items)[position]);
                // The selected watermark title is blue and the rest are color_333333; setting the
                // color in both branches keeps recycled rows from showing a stale highlight.
                if (selectedIndex == position) {
                    ((WmTitleHolder) holder).title.setTextColor(context.getResources().getColor(R.color.blue));
                } else {
                    ((WmTitleHolder) holder).title.setTextColor(context.getResources().getColor(R.color.color_333333));
                }
                ((WmTitleHolder) holder).title.setOnClickListener(new IndexClickListener(position, this, 8));
                break;
            case 1:
                // The delete icon and the text get separate listeners, and only the text listener
                // receives the position.
                final WMCustomFileHistoryBean wMCustomFileHistoryBean = ((ArrayList<WMCustomFileHistoryBean>) items).get(position);
                ((TextImageViewHolder) holder).title.setText(wMCustomFileHistoryBean.content);
                ((TextImageViewHolder) holder).icon.setOnClickListener(new ItemClickListener(this, wMCustomFileHistoryBean, 1));
                ((TextImageViewHolder) holder).title.setOnClickListener(new HistoryItemClickListener(this, position, wMCustomFileHistoryBean, 2));
                break;
            case 2:
                final WMContentHistoryBean wMContentHistoryBean = ((ArrayList<WMContentHistoryBean>) items).get(position);
                ((NameIconViewHolder) holder).name.setText(wMContentHistoryBean.content);
                ((NameIconViewHolder) holder).icon.setOnClickListener(new ItemClickListener(this, wMContentHistoryBean, 2));
                ((NameIconViewHolder) holder).name.setOnClickListener(new HistoryItemClickListener(this, position, wMContentHistoryBean, 3));
                break;
            case 3:
                // Uses Java's default double-to-string conversion, so 116.4 is shown as 116.4.
                final LngLatHistoryBean llhBean = ((ArrayList<LngLatHistoryBean>) items).get(position);
                ((TitleIconViewHolder) holder).title.setText(llhBean.lnglat + "");
                // Rows with id 0 get no delete icon and no icon listener, while the text stays
                // clickable for every row.
                if (0 != llhBean.id) {
                    ((TitleIconViewHolder) holder).icon.setVisibility(View.VISIBLE);
                    ((TitleIconViewHolder) holder).icon.setOnClickListener(new LngLatHistoryClickListener(this, llhBean));
                } else {
                    ((TitleIconViewHolder) holder).icon.setVisibility(View.GONE);
                }
                ((TitleIconViewHolder) holder).title.setOnClickListener(new LngLatHistoryClickListener(this, position, llhBean));
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field rather than the parameter, so every row of one adapter gets the
        // same holder class.
        switch (this.viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.item_offlgthemetitle, parent, false);
                final ThemeTitleHolder themeHolder = new ThemeTitleHolder(view);
                themeHolder.titleText = view.findViewById(R.id.item_offlgthemetitle_nameText);
                themeHolder.rightView = view.findViewById(R.id.item_offlgthemetitle_rightView);
                return themeHolder;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_wmtitle, parent, false);
                WmTitleHolder holder = new WmTitleHolder(view);
                holder.title = view.findViewById(R.id.item_wmTitle_text);
                return holder;
            // Cases 1 to 3 inflate the same layout but wrap it in different holder classes;
            // onBindViewHolder casts to exactly these, so both switches must change together.
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_wm_contenthistory, parent, false);
                final TextImageViewHolder holder1 = new TextImageViewHolder(view);
                holder1.title = view.findViewById(R.id.item_wm_contenthistory_title);
                holder1.icon = view.findViewById(R.id.item_wm_contenthistory_deleteImg);
                return holder1;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_wm_contenthistory, parent, false);
                final NameIconViewHolder holder2 = new NameIconViewHolder(view);
                holder2.name = view.findViewById(R.id.item_wm_contenthistory_title);
                holder2.icon = view.findViewById(R.id.item_wm_contenthistory_deleteImg);
                return holder2;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.item_wm_contenthistory, parent, false);
                final TitleIconViewHolder holder3 = new TitleIconViewHolder(view);
                holder3.title = view.findViewById(R.id.item_wm_contenthistory_title);
                holder3.icon = view.findViewById(R.id.item_wm_contenthistory_deleteImg);
                return holder3;
        }

    }

    /**
     * Returns the first row whose lnglat equals the argument exactly, or null for 0, a null list
     * or an empty list; for example, a row holding 116.4 matches 116.4 but not 116.40001, and the
     * current-position row can match too.
     */
    public LngLatHistoryBean findByLngLat(double lngLat) {
        if (0 == lngLat || null == (ArrayList<LngLatHistoryBean>) items || 0
                == ((ArrayList<LngLatHistoryBean>) items).size()) {
            return null;
        }
        for (LngLatHistoryBean bean : (ArrayList<LngLatHistoryBean>) items) {
            if (lngLat == bean.lnglat) {
                return bean;
            }
        }
        return null;
    }

}
