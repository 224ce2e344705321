/*
 * Serves three RecyclerView lists chosen by mode: mode 0 shows BuildEditBean rows with a title and
 * an on/off switch, mode 1 shows color swatches from ThemeColors resource ids for a
 * WMTextColorView, and any other mode shows swatches parsed from ThemeHelper color strings. Row
 * clicks go to ItemClickListener or ActionClickListener with this adapter and a fixed number (3, 6
 * or 16). How source is cast depends on the mode, so mode and source must be set consistently.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dispatch.ItemClickListener;

import app.ui.handlers.ActionClickListener;


import com.melvevel.project.R;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.ui.base.BaseView;
import com.melvevel.project.ui.view.WMTextColorView;

import java.util.ArrayList;

import app.merge.ThemeHelper;

import watermark.WatermarkColors;

public final class EditOptionAdapter extends RecyclerView.Adapter {
    /**
     * Read as an ArrayList of beans in mode 0 and as the parent view in mode 1; the cast at each
     * use must fit the mode.
     */
    public Object source;
    public Context context;
    public final int mode;


    /**
     * parentView becomes source, so in mode 0 source must be replaced with the bean list before
     * the adapter is counted or bound.
     */
    public EditOptionAdapter(BaseView parentView,Context context, int mode) {
        this.mode = mode;
        this.source = parentView;
        this.context = context;
    }

    /**
     * Leaves source and context null with mode 0, so both must be assigned before the adapter is
     * attached.
     */
    public EditOptionAdapter() {
        this.mode = 0;
    }

    @Override
    public final int getItemCount() {
        // The fixed count of 38 indexes straight into ThemeColors.COLORS or
        // ThemeHelper.THEME_COLORS, so those arrays need at least 38 entries.
        switch (mode) {
            case 0:
                return ((ArrayList) this.source).size();
            case 1:
                // 颜色数量固定为 38
                return 38;

            default:
                return 38;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                RootTitleSwitchViewHolder switchHolder = (RootTitleSwitchViewHolder) holder;
                View root = switchHolder.rootLayout;
                BuildEditBean bean = (BuildEditBean) ((ArrayList) this.source).get(position);
                // Rows 9, 11 and 12 are hidden with GONE but still counted and bound, so their
                // beans stay in the list and later rows keep their positions.
                if (position == 9 || position == 11 || position == 12) {

                    root.setVisibility(View.GONE);
                } else {

                    root.setVisibility(View.VISIBLE);
                }

                if (bean.isSelect) {
                    switchHolder.switchIcon.setImageResource(R.drawable.icon_switch_p);
                } else {
                    switchHolder.switchIcon.setImageResource(R.drawable.icon_switch_n);
                }

                // A new listener is built on every bind, capturing the bean now at this position.
                root.setOnClickListener(new ItemClickListener(this, bean, 3));

                switchHolder.title.setText(bean.title);
                return;


            case 1:

                ColorViewHolder colorHolder = (ColorViewHolder) holder;

                // Mode 1 entries are color resource ids resolved through the parent view's
                // resources; the default mode parses color strings instead, and Color.parseColor
                // throws IllegalArgumentException for a string it cannot parse.
                colorHolder.icon.setBackgroundColor(((WMTextColorView) this.source).getResources()
                        .getColor(WatermarkColors.textColorIds[position]));
                colorHolder.rootLayout.setOnClickListener(new ActionClickListener(position, this, 6));
                return;


            default:
                ColorViewHolder itemHolder = (ColorViewHolder) holder;
                itemHolder.icon.setBackgroundColor(Color.parseColor(ThemeHelper.THEME_COLORS[position]));
                itemHolder.rootLayout.setOnClickListener(new ActionClickListener(position, this, 16));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:

                // Inflating with the parent but attachToRoot false gives the row the parent's
                // layout params while leaving attachment to RecyclerView.
                View view = LayoutInflater.from(this.context).inflate(R.layout.item_fileeditname, parent, false);

                RootTitleSwitchViewHolder switchHolder = new RootTitleSwitchViewHolder(view);
                switchHolder.rootLayout = view.findViewById(R.id.item_fileeditname_rootRel);
                switchHolder.switchIcon = view.findViewById(R.id.item_fileeditname_switchBtn);
                switchHolder.title = view.findViewById(R.id.item_fileeditname_title);
                return switchHolder;

            case 1:

                view = LayoutInflater.from(this.context).inflate(R.layout.item_wmtextcolor, parent, false);

                ColorViewHolder colorHolder = new ColorViewHolder(view);

                colorHolder.rootLayout = view.findViewById(R.id.item_wmtextcolor_rootRel);
                colorHolder.icon = view.findViewById(R.id.item_wmtextcolor_img);
                return colorHolder;

            // Uses the same layout as mode 1 but a ColorViewHolder, matching the cast in
            // onBindViewHolder.
            default:
                view = LayoutInflater.from(this.context).inflate(R.layout.item_wmtextcolor, parent, false);

                ColorViewHolder itemHolder = new ColorViewHolder(view);

                itemHolder.rootLayout = view.findViewById(R.id.item_wmtextcolor_rootRel);
                itemHolder.icon = view.findViewById(R.id.item_wmtextcolor_img);
                return itemHolder;
        }
    }
    
}
