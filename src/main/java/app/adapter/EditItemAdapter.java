/*
 * Backs four different RecyclerView lists with one adapter class, choosing the row layout, binding
 * and item type from the mode fixed at construction: watermark content history, switchable
 * watermark items, build-edit fields and puzzle themes. The raw items list holds a different bean
 * type in each mode, and host, context and owner are cast to whatever that mode expects, so each
 * field must hold the matching object before the first bind. In build-edit mode, binding also
 * refreshes each bean's content from location and time sources and sets its isClick flag.
 * handleItemClick later reads that flag to decide whether a tapped row opens an editor, a picker
 * or another screen. Click listeners get this adapter as an argument, so they can reach its state.
 */
package app.adapter;

import com.melvevel.project.db.util.DBWMContentHistoryUtil;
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

import app.ui.adapter.CustomItemViewHolder;
import app.ui.handlers.GenericClickListener;
import app.ui.handlers.ActionClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.list.LatLngListView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;
import app.ui.dispatch.ItemClickListener;
import edit.EditActionCallback;
import edit.EditItemCallback;
import edit.WatermarkSettings;
import ads.AdHelper;
import ads.TimeFormatter;
import pingtu.ThemeItemViewHolder;
import app.watermark2.AppUtils;
import app.watermark.edit.BuildEditFragment;
import app.watermark.edit.ItemViewHolder;
import app.watermark.edit.SwitchClickListener;
import app.watermark.edit.SwitchWaterMarkItemFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class EditItemAdapter extends RecyclerView.Adapter {
    // Adapter mode: 0 content history, 1 watermark switch list, 2 build edit items, otherwise puzzle themes
    public final int viewType;
    /**
     * In mode 0 this is the EditContentView that owns the list, and in mode 1 it is the
     * SwitchWaterMarkItemFragment whose selectedPosition and currentType drive row highlighting.
     */
    public Object host;
    /**
     * Raw list whose element type depends on the mode: WMContentHistoryBean in mode 0,
     * CharSequence names in mode 1, BuildEditBean in mode 2 and PTThemeDataBean otherwise.
     */
    public ArrayList items;
    /**
     * A Context in modes 0 and 2, and in the puzzle mode it must be a PingTuActivity, because both
     * inflation and Glide.with cast it to that type.
     */
    public Object context;
    /**
     * In mode 2 the BuildEditFragment whose watermarkType, customText and items drive binding and
     * clicks, and in the puzzle mode the String tag of the currently chosen theme.
     */
    public Object owner;

    /**
     * Mode 0 starts with an empty list, which reloadData fills from the stored history.
     */
    public EditItemAdapter(EditContentView editContentView, Context context) {
        this.viewType = 0;
        this.host = editContentView;
        this.context = context;
        this.items = new ArrayList();
    }

    /**
     * Mode 1 leaves context unset, so inflation takes its Context from the host fragment instead.
     */
    public EditItemAdapter(SwitchWaterMarkItemFragment switchWaterMarkItemFragment) {
        this.viewType = 1;
        this.host = switchWaterMarkItemFragment;
        this.items = new ArrayList();
    }

    /**
     * Leaves items, context and owner null, so the caller must assign them before the adapter is
     * attached, or getItemCount will throw in modes 2 and above.
     */
    public EditItemAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                return this.items.size();
            }
            case 1: {
                ArrayList arrayList = this.items;
                if (arrayList == null) return 0;
                return arrayList.size();
            }
            case 2: {
                return this.items.size();
            }
        }
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                LabelIconViewHolder labelIconViewHolder = (LabelIconViewHolder) holder;
                WMContentHistoryBean historyBean = (WMContentHistoryBean) this.items.get(position);
                labelIconViewHolder.label.setText(historyBean.content);
                // Both listeners carry the same history bean, and the trailing 0 or 1 tells the
                // shared listener class whether the delete icon or the text itself was tapped.
                labelIconViewHolder.icon.setOnClickListener(new ContentHistoryClickListener(this, historyBean, 0));
                labelIconViewHolder.label.setOnClickListener(new ContentHistoryClickListener(this, historyBean, 1));
                return;
            }
            case 1: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                TextView textView = itemViewHolder.label;
                ImageView imageView = itemViewHolder.icon;
                ArrayList names = this.items;
                textView.setText((CharSequence) names.get(position));
                SwitchWaterMarkItemFragment switchFragment = (SwitchWaterMarkItemFragment) this.host;
                // The fragment's selectedPosition marks exactly one row with the darker
                // background, and all other rows are reset to white so recycled views do not keep
                // an old highlight.
                int selectedPosition = switchFragment.selectedPosition;
                View container = itemViewHolder.container;
                if (selectedPosition == position) {
                    container.setBackgroundColor(switchFragment.getResources().getColor(R.color.color_23000000));
                } else {
                    container.setBackgroundColor(switchFragment.getResources().getColor(R.color.white));
                }
                String prefix = "onBindViewHolder: ";
                String separator = ", ";
                Log.e("ceshi", prefix + (WatermarkSettings.isTimeType(switchFragment.currentType) && position >= names.size()) + separator + position + separator + names.size());
                // The delete icon is hidden on the last row when the fragment's type is a time
                // type, and on every row when the list holds one name or none. For example, with
                // three names and a time type, rows 0 and 1 show the icon and row 2 does not.
                if (WatermarkSettings.isTimeType(switchFragment.currentType) && position >= names.size() - 1) {
                    imageView.setVisibility(View.GONE);
                } else if (names.size() <= 1) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    // The icon listener uses mode 0 and the whole-row listener uses mode 1, both
                    // carrying the row position so the listener can act on this adapter's list.
                    imageView.setOnClickListener(new SwitchClickListener(this, position, 0));
                }
                container.setOnClickListener(new SwitchClickListener(this, position, 1));
                return;
            }
            case 2: {
                BuildEditFragment buildEditFragment = (BuildEditFragment) this.owner;
                CustomItemViewHolder buildEditViewHolder = (CustomItemViewHolder) holder;
                BuildEditBean buildEditBean = (BuildEditBean) this.items.get(position);
                // The switch image mirrors the bean's isSelect flag. It is set on every bind
                // because holders are recycled between rows.
                boolean isSelect = buildEditBean.isSelect;
                TextView titleView = buildEditViewHolder.titleText;
                ImageView imageView = buildEditViewHolder.actionImage;
                if (isSelect) {
                    imageView.setImageResource(R.drawable.icon_switch_p);
                } else {
                    imageView.setImageResource(R.drawable.icon_switch_n);
                }
                TextView textView = buildEditViewHolder.subtitleText;
                View rootLayout = buildEditViewHolder.rootLayout;
                // The row listener carries the adapter index, which handleItemClick later switches
                // on. The per-type blocks below instead switch on the bean's own position field.
                rootLayout.setOnClickListener(new ActionClickListener(position, this, 9));
                imageView.setOnClickListener(new ItemClickListener(this, buildEditBean, 4));
                imageView.setVisibility(View.VISIBLE);
                String watermarkType = buildEditFragment.themeTag;
                // For the Custom type each bind refreshes the content by field slot: 1 time label,
                // 2 place name, 3 coordinates, 4 altitude and 5 weather. Slots 3 to 5 become
                // clickable, and slot 0 keeps whatever text it already holds.
                if ("Custom".equals(watermarkType)) {
                    int itemPosition = buildEditBean.position;
                    if (itemPosition != 1) {
                        if (itemPosition != 2) {
                            if (itemPosition != 3) {
                                if (itemPosition != 4) {
                                    if (itemPosition == 5) {
                                        buildEditBean.isClick = true;
                                        buildEditBean.content = LocationUtil.getWeatherDescription();
                                    }
                                } else {
                                    buildEditBean.isClick = true;
                                    buildEditBean.content = LocationUtil.getAltitudeText();
                                }
                            } else if (AppUtils.isChineseLocale()) {
                                buildEditBean.isClick = true;
                                buildEditBean.content = (String) LocationUtil.INSTANCE.getCoordinateFormats().get(buildEditBean.latlonPosition);
                            } else {
                                buildEditBean.isClick = false;
                                buildEditBean.content = LocationUtil.INSTANCE.getCoordinateString();
                            }
                        } else {
                            String customText = buildEditFragment.addressText;
                            // A non-null customText on the fragment always overrides the location
                            // name, so an address the user picked survives rebinding.
                            if (customText == null) {
                                buildEditBean.content = LocationUtil.getLocationName();
                            } else {
                                buildEditBean.content = customText;
                            }
                        }
                    } else {
                        // Picks the label list for the watermark type's index, then takes the
                        // entry at the timePosition stored on the fragment's item at this bean's
                        // position.
                        buildEditBean.content = (String) AdHelper.getWeekdayLabels(WatermarkSettings.getTypeIndex(buildEditFragment.themeTag)).get(((BuildEditBean) buildEditFragment.buildEdits.get(buildEditBean.position)).timePosition);
                    }
                } else if ("Engineering".equals(watermarkType)) {
                    // Engineering puts the same sources at higher slots: 8 time label, 9 weather,
                    // 10 place name, 11 altitude and 12 coordinates.
                    switch (buildEditBean.position) {
                        case 9: {
                            buildEditBean.isClick = true;
                            buildEditBean.content = LocationUtil.getWeatherDescription();
                            break;
                        }
                        case 8: {
                            buildEditBean.content = (String) AdHelper.getWeekdayLabels(WatermarkSettings.getTypeIndex(buildEditFragment.themeTag)).get(((BuildEditBean) buildEditFragment.buildEdits.get(buildEditBean.position)).timePosition);
                            break;
                        }
                        case 12: {
                            if (AppUtils.isChineseLocale()) {
                                buildEditBean.isClick = true;
                                buildEditBean.content = (String) LocationUtil.INSTANCE.getCoordinateFormats().get(buildEditBean.latlonPosition);
                            } else {
                                buildEditBean.isClick = false;
                                buildEditBean.content = LocationUtil.INSTANCE.getCoordinateString();
                            }
                            break;
                        }
                        case 11: {
                            buildEditBean.isClick = true;
                            buildEditBean.content = LocationUtil.getAltitudeText();
                            break;
                        }
                        case 10: {
                            String customText = buildEditFragment.addressText;
                            if (customText == null) {
                                buildEditBean.content = LocationUtil.getLocationName();
                                break;
                            }
                            buildEditBean.content = customText;
                            break;
                        }
                    }
                } else if ("Coordinates".equals(watermarkType)) {
                    // Coordinates only marks slot 6 as clickable without touching its text. Slot 1
                    // is rebuilt on every bind as the formatted time for this watermark type.
                    switch (buildEditBean.position) {
                        case 6: {
                            buildEditBean.isClick = true;
                            break;
                        }
                        case 5: {
                            buildEditBean.isClick = true;
                            buildEditBean.content = LocationUtil.getWeatherDescription();
                            break;
                        }
                        case 4: {
                            buildEditBean.isClick = true;
                            buildEditBean.content = LocationUtil.getAltitudeText();
                            break;
                        }
                        case 3: {
                            buildEditBean.isClick = true;
                            buildEditBean.content = (String) LocationUtil.INSTANCE.getCoordinateFormats().get(buildEditBean.latlonPosition);
                            break;
                        }
                        case 2: {
                            String customText = buildEditFragment.addressText;
                            if (customText == null) {
                                buildEditBean.content = LocationUtil.getLocationName();
                                break;
                            }
                            buildEditBean.content = customText;
                            break;
                        }
                        case 1: {
                            buildEditBean.content = TimeFormatter.formatTime(WatermarkSettings.getTypeIndex(buildEditFragment.themeTag));
                            break;
                        }
                        case 0: {
                            buildEditBean.content = buildEditBean.content;
                            break;
                        }
                    }
                } else if ("Custom2".equals(watermarkType)) {
                    // In Custom2, weather at slot 7 and altitude at slot 6 are only filled when
                    // empty, so text the user typed there is kept. Latitude, longitude, address
                    // and time are rebuilt on every bind.
                    switch (buildEditBean.position) {
                        case 8: {
                            buildEditBean.isClick = true;
                            break;
                        }
                        case 7: {
                            if (!TextUtils.isEmpty(buildEditBean.content)) break;
                            buildEditBean.content = LocationUtil.getWeatherDescription();
                            break;
                        }
                        case 6: {
                            if (!TextUtils.isEmpty(buildEditBean.content)) break;
                            buildEditBean.content = LocationUtil.getAltitudeText();
                            break;
                        }
                        case 5: {
                            // The second argument picks the axis: slot 4 passes 0 and slot 5
                            // passes 1, while latlonPosition chooses the display format.
                            buildEditBean.content = WatermarkSettings.getLatLonText(buildEditBean.latlonPosition, 1);
                            break;
                        }
                        case 4: {
                            buildEditBean.content = WatermarkSettings.getLatLonText(buildEditBean.latlonPosition, 0);
                            break;
                        }
                        case 3: {
                            // When a detailed address is set on BaseWaterMarkView, the city name
                            // is prefixed to it. Otherwise the general display location is used.
                            if (TextUtils.isEmpty(BaseWaterMarkView.location)) {
                                buildEditBean.content = LocationUtil.getDisplayLocation();
                                break;
                            }
                            buildEditBean.content = LocationUtil.getCityName() + BaseWaterMarkView.location;
                            break;
                        }
                        case 2: {
                            buildEditBean.content = TimeFormatter.formatTime(WatermarkSettings.getTypeIndex(buildEditFragment.themeTag));
                            break;
                        }
                    }
                } else if ("Custom3".equals(watermarkType)) {
                    // Only slot 2, the time, is refreshed on every bind. Any other slot is filled
                    // from its source just once, while its content is still empty, so user edits
                    // persist afterwards.
                    if (buildEditBean.position == 2 || TextUtils.isEmpty(buildEditBean.content)) {
                        switch (buildEditBean.position) {
                            case 8: {
                                buildEditBean.isClick = true;
                                break;
                            }
                            case 7: {
                                buildEditBean.content = LocationUtil.getWeatherDescription();
                                break;
                            }
                            case 6: {
                                buildEditBean.content = LocationUtil.getAltitudeText();
                                break;
                            }
                            case 5: {
                                buildEditBean.content = "" + LocationUtil.INSTANCE.getLatitude();
                                break;
                            }
                            case 4: {
                                buildEditBean.content = "" + LocationUtil.INSTANCE.getLongitude();
                                break;
                            }
                            case 3: {
                                String customText = buildEditFragment.addressText;
                                if (customText == null) {
                                    buildEditBean.content = LocationUtil.getLocationName();
                                    break;
                                }
                                buildEditBean.content = customText;
                                break;
                            }
                            case 2: {
                                // Slot 2 is the last case, so leaving out a break cannot fall into
                                // another branch.
                                buildEditBean.content = TimeFormatter.formatTime(WatermarkSettings.getTypeIndex(buildEditFragment.themeTag));
                            }
                        }
                    }
                } else if ("Copyright".equals(watermarkType)) {
                    // Same refresh rule as Custom3: time is always refreshed, and other slots are
                    // filled only while empty.
                    if (buildEditBean.position == 2 || TextUtils.isEmpty(buildEditBean.content)) {
                        switch (buildEditBean.position) {
                            case 8: {
                                buildEditBean.isClick = true;
                                break;
                            }
                            case 7: {
                                buildEditBean.content = LocationUtil.getWeatherDescription();
                                break;
                            }
                            case 6: {
                                buildEditBean.content = LocationUtil.getAltitudeText();
                                break;
                            }
                            case 5: {
                                buildEditBean.content = "" + LocationUtil.INSTANCE.getLatitude();
                                break;
                            }
                            case 4: {
                                buildEditBean.content = "" + LocationUtil.INSTANCE.getLongitude();
                                break;
                            }
                            case 3: {
                                String customText = buildEditFragment.addressText;
                                if (customText == null) {
                                    buildEditBean.content = LocationUtil.getLocationName();
                                    break;
                                }
                                buildEditBean.content = customText;
                                break;
                            }
                            case 2: {
                                buildEditBean.content = TimeFormatter.formatTime(WatermarkSettings.getTypeIndex(buildEditFragment.themeTag));
                            }
                        }
                    }
                    // The title of slot 0 is reset from the string resource on every bind,
                    // whatever the bean held before.
                    if (buildEditBean.position == 0) {
                        buildEditBean.title = BaseApplication.getString2(R.string.title);
                    }
                }
                // Title and content are written after all refreshing, so the row always shows the
                // values just computed.
                titleView.setText(buildEditBean.title);
                textView.setText(buildEditBean.content);
                // An empty field whose switch is off shows the hidden label instead of a blank
                // line. An empty field that is switched on stays blank.
                if (TextUtils.isEmpty(buildEditBean.content) && !buildEditBean.isSelect) {
                    textView.setText(BaseApplication.getString2(R.string.hidden));
                }
                // The arrow follows isClick, the same flag handleItemClick checks before reacting
                // to a tap.
                if (buildEditBean.isClick) {
                    buildEditViewHolder.iconImage.setVisibility(View.VISIBLE);
                    return;
                }
                buildEditViewHolder.iconImage.setVisibility(View.GONE);
                return;
            }
        }
        // Puzzle-theme mode loads each theme's drawable resource through Glide, tagged with a
        // cache signature so cached images are kept apart per app build and per light or dark
        // mode.
        ThemeItemViewHolder themeViewHolder = (ThemeItemViewHolder) holder;
        PTThemeDataBean pTThemeDataBean = (PTThemeDataBean) this.items.get(position);
        RequestManager requestManager = Glide.with((PingTuActivity) this.context);
        Integer themeIcon = pTThemeDataBean.themeIcon;
        // The builder is switched to Drawable output before the resource id from themeIcon is
        // attached to it.
        RequestBuilder requestBuilder = requestManager.as(Drawable.class);
        requestBuilder = requestBuilder.load(themeIcon);
        Context builderContext = (PingTuActivity) this.context;
        // Signature key: app version code per package, cached, plus the current night mode
        ConcurrentHashMap keyCache = t4.b_2.a;
        String packageName = builderContext.getPackageName();
        // Each package name gets one key object, reused on later binds so that every request for
        // the same build shares a matching signature.
        x3.g_2 versionKey = (x3.g_2) keyCache.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                packageInfo = null;
            }
            // When package info cannot be read, a random UUID stands in for the version code. That
            // key stays fixed for as long as the map holds it, but it never matches any earlier
            // run.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                    : UUID.randomUUID().toString();
            t4.d_2 newKey = new t4.d_2(version);
            // putIfAbsent lets concurrent binders agree on one key: if another thread stored a key
            // first, that stored key is used and the new one is dropped.
            versionKey = (x3.g_2) keyCache.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Masking uiMode with 0x30 keeps only the night-mode bits of the configuration, so
        // switching between light and dark themes yields a different signature.
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        t4.a_2 signature = new t4.a_2(nightMode, versionKey);
        // The signature built above is applied to this request's options before the image is
        // loaded into the theme view.
        RequestBuilder signedBuilder = requestBuilder.apply((q4.b_2) new q4.b_2().m(signature));
        ImageView themeImage = themeViewHolder.image;
        View editTextView = themeViewHolder.editText;
        View editLinear = themeViewHolder.editLinear;
        signedBuilder.into(themeImage);
        // The edit strip is hidden first so recycled rows start cleared, then shown only for the
        // theme whose ptTag equals the selected tag held in owner.
        editLinear.setVisibility(View.GONE);
        if (pTThemeDataBean.ptTag.equals((String) this.owner)) {
            editLinear.setVisibility(View.VISIBLE);
            // For the Empty theme the edit icon and text become INVISIBLE rather than GONE, which
            // keeps the strip's layout size while showing nothing.
            if ("Empty".equals(pTThemeDataBean.ptTag)) {
                themeViewHolder.editIcon.setVisibility(View.INVISIBLE);
                editTextView.setVisibility(View.INVISIBLE);
            } else {
                themeViewHolder.editIcon.setVisibility(View.VISIBLE);
                editTextView.setVisibility(View.VISIBLE);
            }
        }
        // The empty-theme caption shows for the Empty tag whether or not that theme is selected.
        if ("Empty".equals(pTThemeDataBean.ptTag)) {
            themeViewHolder.emptyText.setVisibility(View.VISIBLE);
        } else {
            themeViewHolder.emptyText.setVisibility(View.GONE);
        }
        // The cover image listener carries both the bean and its position, with mode 4 selecting
        // the theme-choice behaviour of the shared listener class.
        themeViewHolder.coverImage.setOnClickListener(new GenericClickListener(this, pTThemeDataBean, position, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (this.viewType) {
            case 0: {
                // Mode 0 casts context to Context, so the first constructor's Context must be
                // usable for inflation.
                View view = LayoutInflater.from((Context) this.context).inflate(R.layout.item_wm_contenthistory, parent, false);
                LabelIconViewHolder labelIconViewHolder = new LabelIconViewHolder(view);
                labelIconViewHolder.label = (TextView) view.findViewById(R.id.item_wm_contenthistory_title);
                labelIconViewHolder.icon = (ImageView) view.findViewById(R.id.item_wm_contenthistory_deleteImg);
                return labelIconViewHolder;
            }
            case 1: {
                // Mode 1 has no context of its own and inflates with the host fragment's context,
                // so the fragment must be attached when rows are created.
                View view = LayoutInflater.from(((SwitchWaterMarkItemFragment) this.host).getContext()).inflate(R.layout.item_switchwmitem, parent, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(view);
                itemViewHolder.container = (RelativeLayout) view.findViewById(R.id.item_switchwmitem_rootRel);
                itemViewHolder.icon = (ImageView) view.findViewById(R.id.item_switchwmitem_delete);
                itemViewHolder.label = (TextView) view.findViewById(R.id.item_switchwmitem_projectName);
                return itemViewHolder;
            }
            case 2: {
                View view = LayoutInflater.from((Context) this.context).inflate(R.layout.item_buildedit, parent, false);
                CustomItemViewHolder buildEditViewHolder = new CustomItemViewHolder(view);
                buildEditViewHolder.rootLayout = (RelativeLayout) view.findViewById(R.id.item_buildedit_rootRel);
                buildEditViewHolder.actionImage = (ImageView) view.findViewById(R.id.item_buildedit_switchBtn);
                buildEditViewHolder.titleText = (TextView) view.findViewById(R.id.item_buildedit_title);
                TextView hintView = (TextView) view.findViewById(R.id.item_buildedit_hint);
                buildEditViewHolder.subtitleText = (TextView) view.findViewById(R.id.item_buildedit_content);
                ImageView redImg = (ImageView) view.findViewById(R.id.item_buildedit_redImg);
                buildEditViewHolder.iconImage = (ImageView) view.findViewById(R.id.item_buildedit_arrowImg);
                return buildEditViewHolder;
            }
        }
        // Puzzle mode needs context to be a PingTuActivity. Any other object makes this cast
        // throw.
        View view = LayoutInflater.from((PingTuActivity) this.context).inflate(R.layout.item_ptbottom_theme, parent, false);
        ThemeItemViewHolder themeViewHolder = new ThemeItemViewHolder(view);
        themeViewHolder.editLinear = (LinearLayout) view.findViewById(R.id.item_ptbottom_theme_editLinear);
        themeViewHolder.editIcon = view.findViewById(R.id.item_ptbottom_theme_isEditIcon);
        themeViewHolder.editText = view.findViewById(R.id.item_ptbottom_theme_isEditText);
        themeViewHolder.image = (ImageView) view.findViewById(R.id.item_ptbottom_theme_image);
        themeViewHolder.coverImage = (ImageView) view.findViewById(R.id.item_ptbottom_theme_coverImage);
        themeViewHolder.emptyText = (TextView) view.findViewById(R.id.item_ptbottom_theme_emptyText);
        return themeViewHolder;
    }

    /**
     * Responds to a tap on a build-edit row at adapter index position. Depending on the watermark
     * type and index, it opens the text editor, the time picker, the coordinate format list, the
     * theme screen or the host activity's location editor.
     */
    public void handleItemClick(int position) {
        BuildEditFragment buildEditFragment = (BuildEditFragment) this.owner;
        ArrayList list = this.items;
        // Rows whose isClick is false do nothing when tapped. That flag comes from this.items, but
        // the editor data below is read from the fragment's own items list.
        if (list == null || !((BuildEditBean) list.get(position)).isClick) return;
        String watermarkType = buildEditFragment.themeTag;
        // Custom: index 0 edits text, 1 opens the time picker, 2 opens location editing, 3 opens
        // coordinate formats, and 4 or 5 open the theme screen. Other indices return without
        // action.
        if ("Custom".equals(watermarkType)) {
            if (position == 0) {
                String content = ((BuildEditBean) buildEditFragment.buildEdits.get(position)).content;
                EditContentView editContentView = buildEditFragment.contentEditView;
                editContentView.setVisibility(View.VISIBLE);
                // Index 0 is opened with a null hint and the current content, and edits come back
                // through the fragment callback in mode 2.
                editContentView.setData(position, ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title, null, content);
                editContentView.setClickListener(new EditActionCallback(buildEditFragment, 2));
                return;
            }
            if (position == 1) {
                buildEditFragment.showDateFormatPicker();
                return;
            }
            if (position != 2) {
                if (position == 3) {
                    LatLngListView latLngListView = buildEditFragment.latLngListView;
                    latLngListView.setVisibility(View.VISIBLE);
                    // Showing the coordinate list also reloads its data from the current
                    // coordinate formats, so the list follows the latest fix each time it opens.
                    latLngListView.adapter.setDataList(LocationUtil.INSTANCE.getCoordinateFormats());
                    return;
                }
                if (position == 4 || position == 5) {
                    // Altitude and weather cannot be edited inline, so the theme screen for the
                    // Custom type is opened instead.
                    WaterMarkThemeActivity.start(buildEditFragment.getActivity(), "Custom");
                    return;
                }
            } else {
                // Location editing depends on the host: camera and picture-video hosts show the
                // watermark editor, the fast-edit host shows its location view, and any other host
                // is ignored.
                if (buildEditFragment.getActivity() instanceof CameraActivity) {
                    ((CameraActivity) buildEditFragment.getActivity()).showLocationPanel();
                    return;
                }
                if (buildEditFragment.getActivity() instanceof PictureVideoEditActivity) {
                    ((PictureVideoEditActivity) buildEditFragment.getActivity()).openLocation();
                    return;
                }
                if (buildEditFragment.getActivity() instanceof PictureFastEditActivity) {
                    ((PictureFastEditActivity) buildEditFragment.getActivity()).showLocation();
                    return;
                }
            }
            return;
        }
        if ("Engineering".equals(watermarkType)) {
            // Engineering: 8 opens the time picker, 9 and 11 open the theme screen, 10 opens
            // location editing and 12 opens coordinate formats. Every other index opens the text
            // editor.
            switch (position) {
                case 8: {
                    buildEditFragment.showDateFormatPicker();
                    return;
                }
                case 9:
                case 11: {
                    WaterMarkThemeActivity.start(buildEditFragment.getActivity(), "Engineering");
                    return;
                }
                case 10: {
                    if (buildEditFragment.getActivity() instanceof CameraActivity) {
                        ((CameraActivity) buildEditFragment.getActivity()).showLocationPanel();
                        return;
                    }
                    if (buildEditFragment.getActivity() instanceof PictureVideoEditActivity) {
                        ((PictureVideoEditActivity) buildEditFragment.getActivity()).openLocation();
                        return;
                    }
                    if (buildEditFragment.getActivity() instanceof PictureFastEditActivity) {
                        ((PictureFastEditActivity) buildEditFragment.getActivity()).showLocation();
                        return;
                    }
                    return;
                }
                case 12: {
                    LatLngListView latLngListView = buildEditFragment.latLngListView;
                    latLngListView.setVisibility(View.VISIBLE);
                    latLngListView.adapter.setDataList(LocationUtil.INSTANCE.getCoordinateFormats());
                    return;
                }
                default: {
                    String title = ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title;
                    // The title doubles as the editor hint for every index except 0, which gets no
                    // hint.
                    String hint = position != 0 ? title : null;
                    String content = ((BuildEditBean) buildEditFragment.buildEdits.get(position)).content;
                    EditContentView editContentView = buildEditFragment.contentEditView;
                    editContentView.setVisibility(View.VISIBLE);
                    editContentView.setData(position, ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title, hint, content);
                    editContentView.setClickListener(new EditItemCallback(buildEditFragment, 3));
                    return;
                }
            }
        }
        if ("Coordinates".equals(watermarkType)) {
            // Coordinates: 0, 6 and 7 open the text editor, with only index 7 using its title as a
            // hint. 1 opens the time picker, 2 opens location editing, 3 opens formats, and 4 or 5
            // open the theme screen.
            switch (position) {
                case 0:
                case 6:
                case 7: {
                    String hint = position == 7 ? ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title : null;
                    String content = ((BuildEditBean) buildEditFragment.buildEdits.get(position)).content;
                    EditContentView editContentView = buildEditFragment.contentEditView;
                    editContentView.setVisibility(View.VISIBLE);
                    editContentView.setData(position, ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title, hint, content);
                    editContentView.setClickListener(new EditItemCallback(buildEditFragment, 0));
                    return;
                }
                case 1: {
                    buildEditFragment.showDateFormatPicker();
                    return;
                }
                case 2: {
                    if (buildEditFragment.getActivity() instanceof CameraActivity) {
                        ((CameraActivity) buildEditFragment.getActivity()).showLocationPanel();
                        return;
                    }
                    if (buildEditFragment.getActivity() instanceof PictureVideoEditActivity) {
                        ((PictureVideoEditActivity) buildEditFragment.getActivity()).openLocation();
                        return;
                    }
                    if (buildEditFragment.getActivity() instanceof PictureFastEditActivity) {
                        ((PictureFastEditActivity) buildEditFragment.getActivity()).showLocation();
                        return;
                    }
                    return;
                }
                case 3: {
                    LatLngListView latLngListView = buildEditFragment.latLngListView;
                    latLngListView.setVisibility(View.VISIBLE);
                    latLngListView.adapter.setDataList(LocationUtil.INSTANCE.getCoordinateFormats());
                    return;
                }
                case 4:
                case 5: {
                    WaterMarkThemeActivity.start(buildEditFragment.getActivity(), "Coordinates");
                    return;
                }
                default: {
                    return;
                }
            }
        }
        if ("Custom2".equals(watermarkType)) {
            // Custom2 always opens the editor with the title as hint. Indices 2 to 5 use the
            // formatted overload, and any other index edits plain content.
            String title = ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title;
            String content = ((BuildEditBean) buildEditFragment.buildEdits.get(position)).content;
            EditContentView editContentView = buildEditFragment.contentEditView;
            editContentView.setVisibility(View.VISIBLE);
            if (position != 2 && position != 3 && position != 4 && position != 5) {
                editContentView.setData(position, ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title, title, content);
            } else {
                int latlonPosition = ((BuildEditBean) buildEditFragment.buildEdits.get(position)).latlonPosition;
                int formatType;
                // Index 2 passes format type 1 with the Custom2 type index in place of a lat/lon
                // format, index 3 passes type 3 with its own latlonPosition, and indices 4 and 5
                // both pass type 2 with item 4's latlonPosition, which onLatLngSelected keeps equal
                // to item 5's, so the two coordinate rows share one format.
                if (position == 2) {
                    latlonPosition = WatermarkSettings.getTypeIndex("Custom2");
                    formatType = 1;
                } else if (position == 3) {
                    formatType = 3;
                } else {
                    latlonPosition = ((BuildEditBean) buildEditFragment.buildEdits.get(4)).latlonPosition;
                    formatType = 2;
                }
                editContentView.setData(position, ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title, title, formatType, latlonPosition);
            }
            // Both the save callback and the format-row callback are attached on every open,
            // replacing any listeners left from an earlier field.
            editContentView.setClickListener(new EditItemCallback(buildEditFragment, 1));
            editContentView.setFormatLinear(new EditActionCallback(buildEditFragment, 1));
            return;
        }
        if ("Custom3".equals(watermarkType)) {
            // Custom3 uses the time picker for index 2 and the text editor with the title as hint
            // for every other index.
            if (position != 2) {
                String title = ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title;
                String content = ((BuildEditBean) buildEditFragment.buildEdits.get(position)).content;
                EditContentView editContentView = buildEditFragment.contentEditView;
                editContentView.setVisibility(View.VISIBLE);
                editContentView.setData(position, ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title, title, content);
                editContentView.setClickListener(new EditItemCallback(buildEditFragment, 2));
                return;
            }
            buildEditFragment.showDateFormatPicker();
            return;
        }
        if ("Copyright".equals(watermarkType)) {
            if (position != 2) {
                String title = ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title;
                String hint = position != 0 ? title : null;
                String content = ((BuildEditBean) buildEditFragment.buildEdits.get(position)).content;
                EditContentView editContentView = buildEditFragment.contentEditView;
                editContentView.setVisibility(View.VISIBLE);
                editContentView.setData(position, ((BuildEditBean) buildEditFragment.buildEdits.get(position)).title, hint, content);
                editContentView.setClickListener(new EditActionCallback(buildEditFragment, 0));
                return;
            }
            buildEditFragment.showDateFormatPicker();
        }
    }

    public PTThemeDataBean getSelectedTheme() {
        // Returns the first theme whose tag matches the selected tag in owner, comparing with
        // equals, so every item must have a non-null ptTag.
        for (Object item : this.items) {
            PTThemeDataBean themeBean = (PTThemeDataBean) item;
            if (themeBean.ptTag.equals((String) this.owner)) {
                return themeBean;
            }
        }
        // When no tag matches, the second theme is returned, so the list must hold at least two
        // themes in that case.
        return (PTThemeDataBean) this.items.get(1);
    }

    public void reloadData() {
        // Rebuilds the mode 0 list from the stored history. A null result leaves the list empty
        // instead of failing.
        List historyList = DBWMContentHistoryUtil.getData();
        ArrayList arrayList = this.items;
        // The list is cleared in place rather than replaced, so any other code holding this same
        // list object sees the new contents.
        arrayList.clear();
        if (historyList != null) {
            arrayList.addAll(historyList);
        }
        // A full refresh is used because the whole list may have changed in size and order.
        this.notifyDataSetChanged();
    }
}
