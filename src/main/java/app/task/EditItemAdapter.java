/*
 * Drives four different RecyclerView lists from one adapter, chosen by the mode value fixed at
 * construction: 0 shows saved watermark content history, 1 a watermark switch list, 2 the
 * build-edit rows of a watermark theme, and any other value puzzle theme thumbnails.
 * onCreateViewHolder inflates the mode's layout into its holder, onBindViewHolder casts that
 * holder back and calls the mode's bind method, and getItemCount reads the shared items list. The
 * untyped context, editHost and owner fields carry whichever host objects the mode needs.
 * Build-edit rows are refreshed from location and time helpers while binding, and onItemClick
 * later opens the matching editor for rows that binding marked clickable.
 */
package app.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.list.LatLngListView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;
import imagekey.ImageKey;
import imagerequest.ImageRequestOptions;
import imagesignature.AppVersionSignatures;
import imagesignature.StringSignature;
import imagesignature.UiModeSignature;

import app.ui.adapter.CustomItemViewHolder;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.GenericClickListener;
import watermark.WatermarkUtils;
import com.melvevel.project.location.LocationUtil;
import pingtu.ThemeItemViewHolder;
import com.melvevel.project.db.util.DBWMContentHistoryUtil;
import history.HistoryClickListener;
import edit.WatermarkSettings;
import edit.EditItemCallback;
import edit.EditActionCallback;
import app.watermark.edit.BuildEditFragment;
import app.watermark.edit.ItemActionListener;
import app.watermark.edit.SwitchWmItemFragment;
import app.watermark.edit.WatermarkItemViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class EditItemAdapter extends RecyclerView.Adapter {
    /**
     * Selects the list mode: 0 history, 1 switch list, 2 build edit, anything else puzzle themes.
     * It is final, so one instance never changes mode, and RecyclerView's per-item view type plays
     * no part in choosing layouts.
     */
    public final int viewType;
    public Object context;      // Context; PingTuActivity for the puzzle-theme list
    public Object editHost;     // BuildEditFragment for the build-edit list, selected theme tag for the puzzle-theme list
    public Object owner;        // EditContentView or SwitchWmItemFragment
    /**
     * The element type depends on the mode: WMContentHistoryBean for 0, CharSequence titles for 1,
     * BuildEditBean for 2 and PTThemeDataBean otherwise. The int constructor leaves it null, and
     * getItemCount dereferences it in every mode except 1, so a caller must assign it before the
     * adapter is attached.
     */
    public ArrayList items;

    // Build-edit and puzzle-theme lists
    public EditItemAdapter(int viewType) {
        // Used for mode 2 and the puzzle-theme mode; context, editHost and items all start null
        // and must be assigned by the caller, with context a PingTuActivity and editHost a String
        // tag in the puzzle-theme mode.
        this.viewType = viewType;
    }

    // Content history list of an EditContentView
    public EditItemAdapter(EditContentView host, Context context) {
        // Fixes mode 0; rows inflate from the given context, and the list stays empty until
        // reloadItems fills it from the database.
        this.viewType = 0;
        this.owner = host;
        this.context = context;
        this.items = new ArrayList();
    }

    // Watermark switch list
    public EditItemAdapter(SwitchWmItemFragment fragment) {
        // Fixes mode 1; rows inflate from the fragment's requireContext(), so the fragment must be
        // attached whenever rows are created.
        this.viewType = 1;
        this.owner = fragment;
        this.items = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast matches the holder class that onCreateViewHolder builds for the same mode, and
        // the position is passed on unchanged to the bind method, which reads items at that index.
        switch (this.viewType) {
            case 0:
                bindHistoryItem((TextImageViewHolder) holder, position);
                return;
            case 1:
                bindSwitchWmItem((WatermarkItemViewHolder) holder, position);
                return;
            case 2:
                bindBuildEditItem((CustomItemViewHolder) holder, position);
                return;
            default:
                // Any mode other than 0, 1 or 2 lands here, including negative values.
                bindPTThemeItem((ThemeItemViewHolder) holder, position);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeId) {
        // The viewTypeId argument is ignored; layout and holder class come only from the adapter's
        // mode. Each case inflates with attachToRoot false so RecyclerView attaches the row
        // itself, then caches the child views in the holder so binding avoids repeated
        // findViewById calls.
        switch (this.viewType) {
            case 0: {
                int layoutId = R.layout.item_wm_contenthistory;
                View itemView = LayoutInflater.from((Context) this.context).inflate(layoutId, parent, false);

                TextImageViewHolder holder = new TextImageViewHolder(itemView);
                holder.contentText = (TextView) itemView.findViewById(R.id.item_wm_contenthistory_title);
                holder.deleteImage = (ImageView) itemView.findViewById(R.id.item_wm_contenthistory_deleteImg);
                return holder;
            }
            case 1: {
                int layoutId = R.layout.item_switchwmitem;
                View itemView = LayoutInflater.from(((SwitchWmItemFragment) this.owner).requireContext()).inflate(layoutId, parent, false);

                WatermarkItemViewHolder holder = new WatermarkItemViewHolder(itemView);
                holder.container = (RelativeLayout) itemView.findViewById(R.id.item_switchwmitem_rootRel);
                holder.icon = (ImageView) itemView.findViewById(R.id.item_switchwmitem_delete);
                holder.title = (TextView) itemView.findViewById(R.id.item_switchwmitem_projectName);
                return holder;
            }
            case 2: {
                int layoutId = R.layout.item_buildedit;
                View itemView = LayoutInflater.from((Context) this.context).inflate(layoutId, parent, false);

                CustomItemViewHolder holder = new CustomItemViewHolder(itemView);
                holder.rootLayout = (RelativeLayout) itemView.findViewById(R.id.item_buildedit_rootRel);
                holder.actionImage = (ImageView) itemView.findViewById(R.id.item_buildedit_switchBtn);
                holder.titleText = (TextView) itemView.findViewById(R.id.item_buildedit_title);
                TextView hintText = (TextView) itemView.findViewById(R.id.item_buildedit_hint);
                holder.subtitleText = (TextView) itemView.findViewById(R.id.item_buildedit_content);
                ImageView redImage = (ImageView) itemView.findViewById(R.id.item_buildedit_redImg);
                holder.iconImage = (ImageView) itemView.findViewById(R.id.item_buildedit_arrowImg);
                return holder;
            }
            default: {
                int layoutId = R.layout.item_ptbottom_theme;
                // In this mode the context field is cast to PingTuActivity here and again in
                // bindPTThemeItem, so it must hold that activity.
                View itemView = LayoutInflater.from((PingTuActivity) this.context).inflate(layoutId, parent, false);

                ThemeItemViewHolder holder = new ThemeItemViewHolder(itemView);
                holder.editLinear = (LinearLayout) itemView.findViewById(R.id.item_ptbottom_theme_editLinear);
                holder.editIcon = itemView.findViewById(R.id.item_ptbottom_theme_isEditIcon);
                holder.editText = itemView.findViewById(R.id.item_ptbottom_theme_isEditText);
                holder.image = (ImageView) itemView.findViewById(R.id.item_ptbottom_theme_image);
                holder.coverImage = (ImageView) itemView.findViewById(R.id.item_ptbottom_theme_coverImage);
                holder.emptyText = (TextView) itemView.findViewById(R.id.item_ptbottom_theme_emptyText);
                return holder;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Only mode 1 treats a null list as empty; the other modes require items to be non-null.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1: {
                return this.items == null ? 0 : this.items.size();
            }
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    // ---- Mode 0: content history item ----

    private void bindHistoryItem(TextImageViewHolder holder, int position) {
        // Both listeners capture the bean rather than the position and differ only in the last
        // argument: 0 for the delete image, 1 for tapping the text.
        WMContentHistoryBean bean = (WMContentHistoryBean) this.items.get(position);
        TextView textView = holder.contentText;
        textView.setText(bean.content);
        holder.deleteImage.setOnClickListener(new EditContentClickListener(this, bean, 0));
        textView.setOnClickListener(new EditContentClickListener(this, bean, 1));
    }

    // ---- Mode 1: watermark switch item ----

    private void bindSwitchWmItem(WatermarkItemViewHolder holder, int position) {
        // Shows each entry as text and tints the row whose index equals the fragment's
        // selectedPosition; every other row is set back to white, which matters because a recycled
        // holder keeps the color of its previous row.
        TextView titleText = holder.title;
        ImageView icon = holder.icon;
        ArrayList wmItems = this.items;
        titleText.setText((CharSequence) wmItems.get(position));
        SwitchWmItemFragment fragment = (SwitchWmItemFragment) this.owner;
        int selected = fragment.selectedPosition;
        View container = holder.container;
        if (selected == position) {
            container.setBackgroundColor(fragment.getResources().getColor(R.color.color_23000000));
        } else {
            container.setBackgroundColor(fragment.getResources().getColor(R.color.white));
        }
        Log.e("ceshi", "onBindViewHolder: " + (WatermarkSettings.isThemeEnabled(fragment.wmType) && position >= wmItems.size()) + ", " + position + ", " + wmItems.size());
        // The delete icon is hidden on the last row when the fragment's watermark type has a theme
        // enabled, and on the only row of a one-item list. Example: three items with the theme
        // enabled, position 2 meets 2 >= 3 - 1 and gets no icon, while positions 0 and 1 show it.
        if (WatermarkSettings.isThemeEnabled(fragment.wmType) && position >= wmItems.size() - 1) {
            icon.setVisibility(View.GONE);
        } else if (wmItems.size() <= 1) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            // The delete and row listeners capture the adapter position at bind time, with 0 and 1
            // as the action code.
            icon.setOnClickListener(new ItemActionListener(this, position, 0));
        }
        container.setOnClickListener(new ItemActionListener(this, position, 1));
    }

    // ---- Mode 2: build edit item ----

    private void bindBuildEditItem(CustomItemViewHolder holder, int position) {
        // Refreshes each BuildEditBean from live data before showing it, choosing the source by
        // the fragment's theme tag and the bean's own position field, not the adapter position.
        // The bean in items is rewritten on each bind, and the isClick value set here decides both
        // the arrow icon and whether onItemClick reacts to the row.
        BuildEditFragment fragment = (BuildEditFragment) this.editHost;
        BuildEditBean bean = (BuildEditBean) this.items.get(position);
        // Both branches set an image so a recycled row never keeps the previous row's switch
        // state.
        if (bean.isSelect) {
            holder.actionImage.setImageResource(R.drawable.icon_switch_p);
        } else {
            holder.actionImage.setImageResource(R.drawable.icon_switch_n);
        }
        // Row taps and switch-button taps get separate listeners; the row listener captures the
        // adapter position, the switch listener the bean.
        holder.rootLayout.setOnClickListener(new ActionClickListener(position, this, 9));
        holder.actionImage.setOnClickListener(new HistoryClickListener(this, bean, 4));
        holder.actionImage.setVisibility(View.VISIBLE);
        String themeTag = fragment.themeTag;
        // Custom theme rows: 1 gets a weekday label, 2 the address, 3 coordinates, 4 altitude and
        // 5 weather; other row numbers keep their stored content.
        if ("Custom".equals(themeTag)) {
            int pos = bean.position;
            switch (pos) {
                case 1:
                    // The label index comes from the timePosition stored in fragment.buildEdits at
                    // this bean's position value, not from this bean, and the label list is chosen
                    // by the theme's type index.
                    bean.content = (String) ads.AdHelper.getWeekdayLabels(WatermarkSettings.getTypeIndex(fragment.themeTag)).get(((BuildEditBean) fragment.buildEdits.get(bean.position)).timePosition);
                    break;
                case 2:
                    // A non-null addressText on the fragment overrides the location helper's name;
                    // an empty string still counts as set.
                    if (fragment.addressText == null) {
                        LocationUtil helper2 = LocationUtil.INSTANCE;
                        helper2.getClass();
                        bean.content = LocationUtil.getLocationName();
                    } else {
                        bean.content = fragment.addressText;
                    }
                    break;
                case 3:
                    // When isChinese() is true the row shows the coordinate format picked by
                    // latlonPosition and stays clickable so another can be chosen; otherwise it
                    // shows one fixed coordinate string and is not clickable.
                    if (WatermarkUtils.isChinese()) {
                        bean.isClick = true;
                        bean.content = (String) LocationUtil.INSTANCE.getCoordinateFormats().get(bean.latlonPosition);
                    } else {
                        bean.isClick = false;
                        bean.content = LocationUtil.INSTANCE.getCoordinateString();
                    }
                    break;
                case 4:
                    bean.isClick = true;
                    LocationUtil helper5 = LocationUtil.INSTANCE;
                    helper5.getClass();
                    bean.content = LocationUtil.getAltitudeText();
                    break;
                case 5:
                    bean.isClick = true;
                    bean.content = LocationUtil.getWeatherDescription();
                    break;
            }
        } else if ("Engineering".equals(themeTag)) {
            int pos = bean.position;
            switch (pos) {
                case 8:
                    bean.content = (String) ads.AdHelper.getWeekdayLabels(WatermarkSettings.getTypeIndex(fragment.themeTag)).get(((BuildEditBean) fragment.buildEdits.get(bean.position)).timePosition);
                    break;
                case 9:
                    bean.isClick = true;
                    bean.content = LocationUtil.getWeatherDescription();
                    break;
                case 10:
                    if (fragment.addressText == null) {
                        LocationUtil helper11 = LocationUtil.INSTANCE;
                        helper11.getClass();
                        bean.content = LocationUtil.getLocationName();
                    } else {
                        bean.content = fragment.addressText;
                    }
                    break;
                case 11:
                    bean.isClick = true;
                    LocationUtil helper12 = LocationUtil.INSTANCE;
                    helper12.getClass();
                    bean.content = LocationUtil.getAltitudeText();
                    break;
                case 12:
                    if (WatermarkUtils.isChinese()) {
                        bean.isClick = true;
                        bean.content = (String) LocationUtil.INSTANCE.getCoordinateFormats().get(bean.latlonPosition);
                    } else {
                        bean.isClick = false;
                        bean.content = LocationUtil.INSTANCE.getCoordinateString();
                    }
                    break;
            }
        } else if ("Coordinates".equals(themeTag)) {
            int pos = bean.position;
            switch (pos) {
                case 0:
                    bean.content = bean.content;
                    break;
                case 1:
                    bean.content = util.format.AppUtils.formatTimeSample(WatermarkSettings.getTypeIndex(fragment.themeTag));
                    break;
                case 2:
                    if (fragment.addressText == null) {
                        LocationUtil helper3 = LocationUtil.INSTANCE;
                        helper3.getClass();
                        bean.content = LocationUtil.getLocationName();
                    } else {
                        bean.content = fragment.addressText;
                    }
                    break;
                case 3:
                    bean.isClick = true;
                    bean.content = (String) LocationUtil.INSTANCE.getCoordinateFormats().get(bean.latlonPosition);
                    break;
                case 4:
                    bean.isClick = true;
                    LocationUtil helper6 = LocationUtil.INSTANCE;
                    helper6.getClass();
                    bean.content = LocationUtil.getAltitudeText();
                    break;
                case 5:
                    bean.isClick = true;
                    bean.content = LocationUtil.getWeatherDescription();
                    break;
                case 6:
                    bean.isClick = true;
                    break;
            }
        } else if ("Custom2".equals(themeTag)) {
            int pos = bean.position;
            switch (pos) {
                case 2:
                    bean.content = util.format.AppUtils.formatTimeSample(WatermarkSettings.getTypeIndex(fragment.themeTag));
                    break;
                case 3:
                    // With BaseWaterMarkView.location empty the helper's display location is used;
                    // otherwise the city name is put in front of that stored location.
                    if (TextUtils.isEmpty(BaseWaterMarkView.location)) {
                        LocationUtil helper4 = LocationUtil.INSTANCE;
                        helper4.getClass();
                        bean.content = LocationUtil.getDisplayLocation();
                    } else {
                        LocationUtil helper8 = LocationUtil.INSTANCE;
                        helper8.getClass();
                        bean.content = LocationUtil.getCityName() + BaseWaterMarkView.location;
                    }
                    break;
                case 4:
                    // Rows 4 and 5 read the same latlonPosition-based value with 0 and 1 as the
                    // second argument.
                    bean.content = WatermarkSettings.getLatLonValue(bean.latlonPosition, 0);
                    break;
                case 5:
                    bean.content = WatermarkSettings.getLatLonValue(bean.latlonPosition, 1);
                    break;
                case 6:
                    if (TextUtils.isEmpty(bean.content)) {
                        LocationUtil helper13 = LocationUtil.INSTANCE;
                        helper13.getClass();
                        bean.content = LocationUtil.getAltitudeText();
                    }
                    break;
                case 7:
                    if (TextUtils.isEmpty(bean.content)) {
                        bean.content = LocationUtil.getWeatherDescription();
                    }
                    break;
                case 8:
                    bean.isClick = true;
                    break;
            }
        } else if ("Custom3".equals(themeTag)) {
            int pos = bean.position;
            if (pos != 2 && !TextUtils.isEmpty(bean.content)) {
                // nothing
            } else {
                switch (pos) {
                    case 2:
                        bean.content = util.format.AppUtils.formatTimeSample(WatermarkSettings.getTypeIndex(fragment.themeTag));
                        break;
                    case 3:
                        if (fragment.addressText == null) {
                            LocationUtil helper7 = LocationUtil.INSTANCE;
                            helper7.getClass();
                            bean.content = LocationUtil.getLocationName();
                        } else {
                            bean.content = fragment.addressText;
                        }
                        break;
                    case 4:
                        // Concatenating with an empty string turns the numeric longitude into
                        // text.
                        bean.content = "" + LocationUtil.INSTANCE.getLongitude();
                        break;
                    case 5:
                        bean.content = "" + LocationUtil.INSTANCE.getLatitude();
                        break;
                    case 6:
                        LocationUtil helper9 = LocationUtil.INSTANCE;
                        helper9.getClass();
                        bean.content = LocationUtil.getAltitudeText();
                        break;
                    case 7:
                        bean.content = LocationUtil.getWeatherDescription();
                        break;
                    case 8:
                        bean.isClick = true;
                        break;
                }
            }
        } else if ("Copyright".equals(themeTag)) {
            int pos = bean.position;
            if (pos != 2 && !TextUtils.isEmpty(bean.content)) {
                // nothing
            } else {
                switch (pos) {
                    case 2:
                        bean.content = util.format.AppUtils.formatTimeSample(WatermarkSettings.getTypeIndex(fragment.themeTag));
                        break;
                    case 3:
                        if (fragment.addressText == null) {
                            LocationUtil helper10 = LocationUtil.INSTANCE;
                            helper10.getClass();
                            bean.content = LocationUtil.getLocationName();
                        } else {
                            bean.content = fragment.addressText;
                        }
                        break;
                    case 4:
                        bean.content = "" + LocationUtil.INSTANCE.getLongitude();
                        break;
                    case 5:
                        bean.content = "" + LocationUtil.INSTANCE.getLatitude();
                        break;
                    case 6:
                        LocationUtil helper14 = LocationUtil.INSTANCE;
                        helper14.getClass();
                        bean.content = LocationUtil.getAltitudeText();
                        break;
                    case 7:
                        bean.content = LocationUtil.getWeatherDescription();
                        break;
                    case 8:
                        bean.isClick = true;
                        break;
                }
            }
            if (bean.position == 0) {
                bean.title = BaseApplication.getString2(R.string.title);
            }
        }
        holder.titleText.setText(bean.title);
        holder.subtitleText.setText(bean.content);
        // Empty content on an unselected row shows the localized hidden label instead of a blank
        // line; a selected row with empty content stays blank.
        if (TextUtils.isEmpty(bean.content) && !bean.isSelect) {
            holder.subtitleText.setText(BaseApplication.getString2(R.string.hidden));
        }
        // The arrow marks the rows whose isClick lets onItemClick open an editor.
        if (bean.isClick) {
            holder.iconImage.setVisibility(View.VISIBLE);
        } else {
            holder.iconImage.setVisibility(View.GONE);
        }
    }

    // ---- Mode 3: puzzle theme item ----

    private void bindPTThemeItem(ThemeItemViewHolder holder, int position) {
        // Loads the theme icon resource through Glide with a cache signature built from the app
        // version code and the night-mode bits, so cached thumbnails are not reused after an app
        // update or a light/dark switch.
        PTThemeDataBean bean = (PTThemeDataBean) this.items.get(position);
        com.bumptech.glide.RequestManager glideRequest = com.bumptech.glide.Glide.with((PingTuActivity) context);
        Integer iconRes = bean.themeIcon;
        com.bumptech.glide.RequestBuilder builder = glideRequest.as(Drawable.class);
        builder = builder.load(iconRes);
        // Signature keyed on the app version and the current night mode
        Context ctx = (PingTuActivity) context;
        ConcurrentHashMap cache2 = AppVersionSignatures.keysByPackage;
        String pkgName = ctx.getPackageName();
        ConcurrentHashMap cacheMap = AppVersionSignatures.keysByPackage;
        // The version signature is kept per package name in a shared ConcurrentHashMap, so the
        // PackageManager lookup runs only until one signature is stored for that package.
        ImageKey signature = (ImageKey) cacheMap.get(pkgName);
        if (signature == null) {
            String versionName = null;
            try {
                PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                if (pkgInfo != null) {
                    versionName = String.valueOf(pkgInfo.versionCode);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + ctx.getPackageName(), e);
            }
            if (versionName == null) {
                // When the version code can't be read, a random UUID is used, which makes the
                // signature unique to this process run.
                versionName = UUID.randomUUID().toString();
            }
            StringSignature newSig = new StringSignature(versionName);
            // putIfAbsent returns the signature another thread stored first, which is then kept;
            // only when it returns null does the newly built one take effect.
            signature = (ImageKey) cacheMap.putIfAbsent(pkgName, newSig);
            if (signature == null) {
                signature = newSig;
            }
        }
        // Masking uiMode with 48 (0x30) keeps just the night-mode bits of Configuration, so other
        // uiMode flags do not change the signature.
        int nightMode = ctx.getResources().getConfiguration().uiMode & 48;
        UiModeSignature nightSig = new UiModeSignature(nightMode, signature);
        com.bumptech.glide.RequestBuilder resolvedBuilder = builder.apply((ImageRequestOptions) new ImageRequestOptions().signature(nightSig));
        ImageView imageView = holder.image;
        View editText = holder.editText;
        View editLinear = holder.editLinear;
        resolvedBuilder.into(imageView);
        // The edit overlay is hidden first so a recycled row never keeps it, then shown only for
        // the theme whose ptTag equals the selected tag in editHost.
        editLinear.setVisibility(View.GONE);
        if (bean.ptTag.equals((String) this.editHost)) {
            editLinear.setVisibility(View.VISIBLE);
            View editIcon = holder.editIcon;
            // For the "Empty" theme the overlay is shown but its icon and text are INVISIBLE, so
            // they keep their space while showing nothing.
            if ("Empty".equals(bean.ptTag)) {
                editIcon.setVisibility(View.INVISIBLE);
                editText.setVisibility(View.INVISIBLE);
            } else {
                editIcon.setVisibility(View.VISIBLE);
                editText.setVisibility(View.VISIBLE);
            }
        }
        if ("Empty".equals(bean.ptTag)) {
            holder.emptyText.setVisibility(View.VISIBLE);
        } else {
            holder.emptyText.setVisibility(View.GONE);
        }
        // The cover image listener gets the bean and its position with action code 4.
        holder.coverImage.setOnClickListener(new GenericClickListener(this, bean, position, 4));
    }

    // ---- onItemClick: opens the editor for a clickable build-edit row ----

    public void onItemClick(int position) {
        // Acts only when items is non-null and the row at this position has isClick set by its
        // last bind. The same position indexes both items and fragment.buildEdits, so both lists
        // must share order. Each theme maps row numbers to an action: a date-format picker, the
        // host activity's location screen, the coordinate list overlay, the theme settings
        // activity, or the shared EditContentView.
        BuildEditFragment fragment = (BuildEditFragment) this.editHost;
        if (this.items != null && ((BuildEditBean) this.items.get(position)).isClick) {
            String themeTag = fragment.themeTag;
            if ("Custom".equals(themeTag)) {
                if (position == 0) {
                    String content = ((BuildEditBean) fragment.buildEdits.get(position)).content;
                    EditContentView editContentView = fragment.contentEditView;
                    editContentView.setVisibility(View.VISIBLE);
                    editContentView.setData(position, ((BuildEditBean) fragment.buildEdits.get(position)).title, null, content);
                    editContentView.setClickListener(new EditActionCallback(fragment, 2));
                    return;
                } else if (position == 1) {
                    fragment.showDateFormatPicker();
                    return;
                } else if (position == 2) {
                    // The location screen is reached through whichever of three activity types
                    // hosts the fragment; any other host makes the tap do nothing.
                    if (fragment.getActivity() instanceof CameraActivity) {
                        ((CameraActivity) fragment.getActivity()).showLocationPanel();
                        return;
                    } else if (fragment.getActivity() instanceof PictureVideoEditActivity) {
                        ((PictureVideoEditActivity) fragment.getActivity()).openLocation();
                        return;
                    } else if (fragment.getActivity() instanceof PictureFastEditActivity) {
                        ((PictureFastEditActivity) fragment.getActivity()).showLocation();
                        return;
                    } else {
                        return;
                    }
                } else if (position == 3) {
                    LatLngListView latLngListView = fragment.latLngListView;
                    latLngListView.setVisibility(View.VISIBLE);
                    // This fills the coordinate list overlay from LocationUtil each time it
                    // opens.
                    latLngListView.adapter.setDataList(LocationUtil.INSTANCE.getCoordinateFormats());
                    return;
                } else if (position == 4 || position == 5) {
                    WaterMarkThemeActivity.start(fragment.getActivity(), "Custom");
                    return;
                }
                return;
            } else if ("Engineering".equals(themeTag)) {
                if (position == 8) {
                    fragment.showDateFormatPicker();
                    return;
                } else if (position == 9 || position == 11) {
                    WaterMarkThemeActivity.start(fragment.getActivity(), "Engineering");
                    return;
                } else if (position == 10) {
                    if (fragment.getActivity() instanceof CameraActivity) {
                        ((CameraActivity) fragment.getActivity()).showLocationPanel();
                        return;
                    } else if (fragment.getActivity() instanceof PictureVideoEditActivity) {
                        ((PictureVideoEditActivity) fragment.getActivity()).openLocation();
                        return;
                    } else if (fragment.getActivity() instanceof PictureFastEditActivity) {
                        ((PictureFastEditActivity) fragment.getActivity()).showLocation();
                        return;
                    } else {
                        return;
                    }
                } else if (position == 12) {
                    LatLngListView latLngListView2 = fragment.latLngListView;
                    latLngListView2.setVisibility(View.VISIBLE);
                    latLngListView2.adapter.setDataList(LocationUtil.INSTANCE.getCoordinateFormats());
                    return;
                }
                // Engineering rows without a special action open the text editor; row 0 passes a
                // null second title and every other row passes its own title.
                String titleStr = ((BuildEditBean) fragment.buildEdits.get(position)).title;
                String innerTitle = position != 0 ? titleStr : null;
                String innerContent = ((BuildEditBean) fragment.buildEdits.get(position)).content;
                EditContentView innerEditView = fragment.contentEditView;
                innerEditView.setVisibility(View.VISIBLE);
                innerEditView.setData(position, ((BuildEditBean) fragment.buildEdits.get(position)).title, innerTitle, innerContent);
                innerEditView.setClickListener(new EditItemCallback(fragment, 3));
                return;
            } else if ("Coordinates".equals(themeTag)) {
                if (position == 0 || position == 6 || position == 7) {
                    // Only row 7 passes its title as the second value; rows 0 and 6 pass null.
                    String innerTitle2 = position == 7 ? ((BuildEditBean) fragment.buildEdits.get(position)).title : null;
                    String innerContent2 = ((BuildEditBean) fragment.buildEdits.get(position)).content;
                    EditContentView innerEditView2 = fragment.contentEditView;
                    innerEditView2.setVisibility(View.VISIBLE);
                    innerEditView2.setData(position, ((BuildEditBean) fragment.buildEdits.get(position)).title, innerTitle2, innerContent2);
                    innerEditView2.setClickListener(new EditItemCallback(fragment, 0));
                    return;
                } else if (position == 1) {
                    fragment.showDateFormatPicker();
                    return;
                } else if (position == 2) {
                    if (fragment.getActivity() instanceof CameraActivity) {
                        ((CameraActivity) fragment.getActivity()).showLocationPanel();
                        return;
                    } else if (fragment.getActivity() instanceof PictureVideoEditActivity) {
                        ((PictureVideoEditActivity) fragment.getActivity()).openLocation();
                        return;
                    } else if (fragment.getActivity() instanceof PictureFastEditActivity) {
                        ((PictureFastEditActivity) fragment.getActivity()).showLocation();
                        return;
                    } else {
                        return;
                    }
                } else if (position == 3) {
                    LatLngListView latLngListView3 = fragment.latLngListView;
                    latLngListView3.setVisibility(View.VISIBLE);
                    latLngListView3.adapter.setDataList(LocationUtil.INSTANCE.getCoordinateFormats());
                    return;
                } else if (position == 4 || position == 5) {
                    WaterMarkThemeActivity.start(fragment.getActivity(), "Coordinates");
                    return;
                }
                return;
            } else {
                if ("Custom2".equals(themeTag)) {
                    String content2 = ((BuildEditBean) fragment.buildEdits.get(position)).title;
                    String content3 = ((BuildEditBean) fragment.buildEdits.get(position)).content;
                    EditContentView contentEditView2 = fragment.contentEditView;
                    contentEditView2.setVisibility(View.VISIBLE);
                    // Custom2 rows 2 to 5 open the editor in a picker form: row 2 as type 1 with
                    // the theme's type index, row 3 as type 3 with its own latlonPosition, rows 4
                    // and 5 as type 2 both using row 4's latlonPosition. Example: row 5 holding 1
                    // while row 4 holds 0 opens with selection 0.
                    if (position == 2 || position == 3 || position == 4 || position == 5) {
                        int selPos = ((BuildEditBean) fragment.buildEdits.get(position)).latlonPosition;
                        int type;
                        if (position == 2) {
                            selPos = WatermarkSettings.getTypeIndex("Custom2");
                            type = 1;
                        } else if (position == 3) {
                            type = 3;
                        } else {
                            selPos = ((BuildEditBean) fragment.buildEdits.get(4)).latlonPosition;
                            type = 2;
                        }
                        contentEditView2.setData(position, ((BuildEditBean) fragment.buildEdits.get(position)).title, content2, type, selPos);
                    } else {
                        contentEditView2.setData(position, ((BuildEditBean) fragment.buildEdits.get(position)).title, content2, content3);
                    }
                    // Custom2 sets both a click callback and a format-row callback on the editor,
                    // each with code 1.
                    contentEditView2.setClickListener(new EditItemCallback(fragment, 1));
                    contentEditView2.setFormatLinear(new EditActionCallback(fragment, 1));
                    return;
                }
                if ("Custom3".equals(themeTag)) {
                    // Custom3 sends row 2 to the date-format picker and every other clickable row
                    // to the text editor.
                    if (position == 2) {
                        fragment.showDateFormatPicker();
                        return;
                    }
                    String title2 = ((BuildEditBean) fragment.buildEdits.get(position)).title;
                    String content4 = ((BuildEditBean) fragment.buildEdits.get(position)).content;
                    EditContentView editContentView3 = fragment.contentEditView;
                    editContentView3.setVisibility(View.VISIBLE);
                    editContentView3.setData(position, ((BuildEditBean) fragment.buildEdits.get(position)).title, title2, content4);
                    editContentView3.setClickListener(new EditItemCallback(fragment, 2));
                    return;
                } else if ("Copyright".equals(themeTag)) {
                    if (position == 2) {
                        fragment.showDateFormatPicker();
                        return;
                    }
                    String title3 = ((BuildEditBean) fragment.buildEdits.get(position)).title;
                    String content5 = ((BuildEditBean) fragment.buildEdits.get(position)).content;
                    String secondArg = position != 0 ? title3 : null;
                    EditContentView editContentView4 = fragment.contentEditView;
                    editContentView4.setVisibility(View.VISIBLE);
                    editContentView4.setData(position, ((BuildEditBean) fragment.buildEdits.get(position)).title, secondArg, content5);
                    editContentView4.setClickListener(new EditActionCallback(fragment, 0));
                    return;
                }
                return;
            }
        }
    }

    // ---- findThemeByTag ----

    public PTThemeDataBean findThemeByTag() {
        // Scans in order and returns the first theme whose ptTag equals the selected tag in
        // editHost. With no match it returns the element at index 1, so the list then needs at
        // least two themes. Example: tags [Empty, A, B] with selected tag "C" return A.
        ArrayList themeList = this.items;
        int size = themeList.size();
        int i = 0;
        while (i < size) {
            Object obj = themeList.get(i);
            i++;
            PTThemeDataBean bean = (PTThemeDataBean) obj;
            if (bean.ptTag.equals((String) this.editHost)) {
                return bean;
            }
        }
        return (PTThemeDataBean) themeList.get(1);
    }

    // ---- reloadItems ----

    public void reloadItems() {
        // Replaces the list contents in place with the stored history rows; a null result leaves
        // it empty. notifyDataSetChanged then redraws every row, since no per-item change is
        // computed.
        List historyItems = DBWMContentHistoryUtil.getData();
        ArrayList items = this.items;
        items.clear();
        if (historyItems != null) {
            items.addAll(historyItems);
        }
        notifyDataSetChanged();
        int defaultCode = EditContentView.defaultCode;
    }
}
