package app.watermark.edit;


import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.filename.FileNameUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.helper.CameraHelper;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.data.db.WMThemeBean;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditNumberView;
import com.melvevel.project.ui.view.FileEditNameView;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.view.WMCountView;
import com.melvevel.project.ui.view.WMTMScaleView;
import com.melvevel.project.ui.view.list.LatLngListView;
import com.melvevel.project.ui.view.list.TimeListView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import app.task.EditItemAdapter;
import task.EditCallback;
import app.adapter.EditOptionAdapter;
import watermark.WatermarkUtils;
import app.torrifen.CommonUtils;
import app.ui.base.BaseInflateFragment;
import database2.DatabaseHolder;

import edit.EditActionCallback;
import edit.BuildColorSelector;
import edit.WatermarkSettings;
import edit.EditItemCallback;

import callback.EditFinishCallback;
import ads.cache.util.ViewUtils;
import util.format.AppUtils;
import app.prefs.PreferenceStore;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.List;

public class BuildEditFragment extends BaseInflateFragment implements View.OnClickListener {
    public LogoHeadView headView;
    public WMCountView countView;
    public RecyclerView buildingRecyclerView;
    public TextView titleText;
    public EditContentView contentEditView;
    public EditNumberView numberEditView;
    public TextView themeText;
    public TimeListView timeListView;
    public LatLngListView latLngListView;
    public View timeLonLatRel;
    public View xianchangRel;
    public ImageView xianchangSwitch;
    public LinearLayout themeLayout;
    public View fileNameRel;
    public TextView fileNameText;
    public ImageView phoneImg, customImg;
    public RelativeLayout backTypeRel;
    public ImageView backTypeSwitch;
    public RelativeLayout dateFormatRel;
    public TextView dateFormatText;
    public WMTMScaleView halfScaleView;
    public FileEditNameView fileEditNameView;
    public RelativeLayout coordinatesRel;
    public ImageView coordinatesSwitch;
    public TextView coordinatesHalfScaleText;
    /**
     * Created only by setupTheme for the "Engineering" tag and null for every other tag;
     * refreshSwitches and saveData check for null before using it.
     */
    public BuildColorSelector engineerThemeHolder;
    public int selectedPosition;
    public EditItemAdapter buildAdapter;
    /**
     * Loaded by setupTheme according to the tag; it stays unset when the tag matches none of the
     * branches there. refreshAdapter copies it into the adapter, and saveData and getDisplayTitle
     * read it by index.
     */
    public List<BuildEditBean> buildEdits;
    public String themeTag;
    /**
     * Chooses the saveData path: true writes a fresh copy of the fields under a new build-name id;
     * false updates the existing rows in place.
     */
    public boolean isPresetTheme;
    public EditFinishCallback finishCallback;
    /**
     * Set only by updateAddress, and only with a non-empty value.
     */
    public String addressText;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_buildedit;
    }

    @Override
    public final void initViews(View rootView) {
        headView = rootView.findViewById(R.id.fragment_buildedit_logoHeadView);
        countView = rootView.findViewById(R.id.fragment_buildedit_wmcountview);
        buildingRecyclerView = rootView.findViewById(R.id.fragment_buildedit_buildingEditRecyclerView);
        titleText = rootView.findViewById(R.id.view_title_lefttitle);
        contentEditView = rootView.findViewById(R.id.fragment_buildedit_editContentView);
        numberEditView = rootView.findViewById(R.id.fragment_buildedit_editMemberView);
        themeText = rootView.findViewById(R.id.view_title_themeText);
        themeText.setOnClickListener(this);
        timeListView = rootView.findViewById(R.id.fragment_buildedit_timeListView);
        latLngListView = rootView.findViewById(R.id.fragment_buildedit_latLngListView);
        timeLonLatRel = rootView.findViewById(R.id.fragment_buildedit_editTimeLonLatRel);
        timeLonLatRel.setOnClickListener(this);
        xianchangRel = rootView.findViewById(R.id.fragment_buildedit_xianchangpaizhaoRel);
        xianchangSwitch = rootView.findViewById(R.id.fragment_buildedit_xianchangpaizhao_switchBtn);
        xianchangSwitch.setOnClickListener(this);

        themeLayout = rootView.findViewById(R.id.fragment_buildedit_buildingTheme);

        fileNameRel = rootView.findViewById(R.id.fragment_buildedit_fileName);
        fileNameText = rootView.findViewById(R.id.view_filename_fileNameText);
        phoneImg = rootView.findViewById(R.id.view_filename_phoneImg);
        customImg = rootView.findViewById(R.id.view_filename_customImg);

        backTypeRel = rootView.findViewById(R.id.fragment_buildedit_backTypeRel);
        backTypeSwitch = rootView.findViewById(R.id.fragment_buildedit_backTypeSwitch);
        backTypeSwitch.setOnClickListener(this);

        dateFormatRel = rootView.findViewById(R.id.fragment_buildedit_dateFormatRel);
        dateFormatRel.setOnClickListener(this);
        dateFormatText = rootView.findViewById(R.id.fragment_buildedit_dateFormatContent);
        halfScaleView = rootView.findViewById(R.id.fragment_buildedit_TMScaleView);
        fileEditNameView = rootView.findViewById(R.id.fragment_buildedit_fileEditNameView);
        coordinatesRel = rootView.findViewById(R.id.fragment_build_coordinatesThemeRel);
        coordinatesSwitch = rootView.findViewById(R.id.fragment_build_theme_coordinatesThemeSwitchBtn);
        coordinatesSwitch.setOnClickListener(this);
        coordinatesHalfScaleText = rootView.findViewById(R.id.fragment_build_theme_coordinatesThemeHalfScaleText);
        rootView.findViewById(R.id.fragment_build_coordinatesThemeHalfScaleRel).setOnClickListener(this);
        rootView.findViewById(R.id.view_filename_phoneLinear).setOnClickListener(this);
        rootView.findViewById(R.id.view_filename_customLinear).setOnClickListener(this);
        rootView.findViewById(R.id.view_title_closeImg).setOnClickListener(this);
        rootView.findViewById(R.id.view_title_confirmBtn).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_buildedit_completeBtn).setOnClickListener(this);


        titleText.setText(getResources().getString(R.string.edit_details));
        themeText.setVisibility(View.VISIBLE);
        // Setting the flags replaces the paint's existing flags, so anti-aliasing is enabled again
        // on the next line.
        themeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        themeText.getPaint().setAntiAlias(true);


        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        buildingRecyclerView.setLayoutManager(layoutManager);
        // 创建适配器
        Context adapterContext = requireContext();
        // The adapter starts with an empty item list; refreshAdapter fills it once setupTheme has
        // loaded the fields.
        EditItemAdapter adapter = new EditItemAdapter(2);
        adapter.context = adapterContext;
        adapter.editHost = this;
        adapter.items = new ArrayList<>();
        buildAdapter = adapter;
        buildingRecyclerView.setAdapter(adapter);
        // Each callback holds a reference back to this fragment together with the integer passed
        // to its constructor.
        buildAdapter.owner = new EditActionCallback(this, 3);
        countView.setViewClickListener(new EditItemCallback(this, 4));
        numberEditView.setClickListener(new EditActionCallback(this, 4));
        // 时间
        timeListView.setClickListener(new EditItemCallback(this, 5));
        latLngListView.setClickListener(new EditActionCallback(this, 5));

        // The on-site capture row is shown only when WatermarkUtils.isChinese() returns true.
        if (WatermarkUtils.isChinese()) {
            xianchangRel.setVisibility(View.VISIBLE);
        } else {
            xianchangRel.setVisibility(View.GONE);
        }
    }

    /**
     * Requires initViews to have run. Refreshes the list and switches at the end, so this alone
     * brings the screen in line with the tag.
     */
    public final void setupTheme(String themeTag, boolean isPresetTheme, EditFinishCallback listener) {
        this.themeTag = themeTag;
        this.isPresetTheme = isPresetTheme;
        this.finishCallback = listener;

        String tag = themeTag;

        // The background-type row is shown only for "Custom"; its icon shows off when the stored
        // type is 0 and on for any other value.
        if ("Custom".equals(tag)) {
            backTypeRel.setVisibility(View.VISIBLE);
            int backType = WatermarkSettings.getBackType(themeTag);
            if (backType == 0) {
                backTypeSwitch.setImageResource(R.drawable.icon_switch_n);
            } else {
                backTypeSwitch.setImageResource(R.drawable.icon_switch_p);
            }
        } else {
            backTypeRel.setVisibility(View.GONE);
        }


        // Only the "Engineering" tag gets the color and style panel and the file-name row.
        if ("Engineering".equals(tag)) {
            themeLayout.setVisibility(View.VISIBLE);
            fileNameRel.setVisibility(View.VISIBLE);
            // 初始化工程水印主题的颜色和背景选择
            ImageView[] styleImgs = new ImageView[3];
            ImageView[] colorImgs = new ImageView[5];
            LinearLayout layout = themeLayout;
            // The selector keeps five color images as panels and three style images (half, all,
            // empty) as icons; each clickable row in the panel forwards to it.
            BuildColorSelector holder = new BuildColorSelector();
            holder.selectedPanel = 0;
            holder.selectedIcon = 0;
            colorImgs[0] = layout.findViewById(R.id.fragment_build_colorSelect0);
            colorImgs[1] = layout.findViewById(R.id.fragment_build_colorSelect1);
            colorImgs[2] = layout.findViewById(R.id.fragment_build_colorSelect2);
            colorImgs[3] = layout.findViewById(R.id.fragment_build_colorSelect3);
            colorImgs[4] = layout.findViewById(R.id.fragment_build_colorSelect4);
            ImageView halfImg = layout.findViewById(R.id.fragment_build_halfImg);
            ImageView allImg = layout.findViewById(R.id.fragment_build_allImg);
            ImageView emptyImg = layout.findViewById(R.id.fragment_build_emptyImg);
            styleImgs[0] = halfImg;
            styleImgs[1] = allImg;
            styleImgs[2] = emptyImg;
            holder.panels = colorImgs;
            holder.icons = styleImgs;
            layout.findViewById(R.id.fragment_build_colorRel0).setOnClickListener(holder);
            layout.findViewById(R.id.fragment_build_colorRel1).setOnClickListener(holder);
            layout.findViewById(R.id.fragment_build_colorRel2).setOnClickListener(holder);
            layout.findViewById(R.id.fragment_build_colorRel3).setOnClickListener(holder);
            layout.findViewById(R.id.fragment_build_colorRel4).setOnClickListener(holder);
            holder.label = layout.findViewById(R.id.fragment_build_halfScaleText);
            layout.findViewById(R.id.fragment_build_halfRel).setOnClickListener(holder);
            layout.findViewById(R.id.fragment_build_halfImg).setOnClickListener(holder);
            layout.findViewById(R.id.fragment_build_allLinear).setOnClickListener(holder);
            layout.findViewById(R.id.fragment_build_emptyLinear).setOnClickListener(holder);
            // The stored positions are read with the current value 0 as the default, so a first
            // run selects the first color and the first style.
            PreferenceStore pu = PreferenceStore.instance;
            int colorPosition = holder.selectedPanel;
            holder.selectedPanel = pu.prefs.getInt("key_wmengineerthemeutil_theme_color_position", colorPosition);
            int themePosition = holder.selectedIcon;
            holder.selectedIcon = pu.prefs.getInt("key_wmengineerthemeutil_theme_position", themePosition);
            // Applied after both positions are restored, so the highlighted images match the saved
            // choice.
            holder.updateSelection();
            engineerThemeHolder = holder;
            holder.callback = new EditActionCallback(this, 6);
        } else {
            themeLayout.setVisibility(View.GONE);
            fileNameRel.setVisibility(View.GONE);
        }

        // 只有 自定义、工程 水印 可选择 列数

        if ("Custom".equals(tag) || "Engineering".equals(tag)) {
            countView.setVisibility(View.VISIBLE);
        } else {
            countView.setVisibility(View.GONE);
        }
        if ("Custom".equals(tag)) {
            buildEdits = app.util.AppUtils.getCustomBuildNames();

        } else if ("Engineering".equals(tag)) {
            buildEdits = WatermarkUtils.getEngineeringEdits();
        } else if ("Coordinates".equals(tag)) {
            buildEdits = com.melvevel.project.ui.watermark.data.WMCoordinatesUtil.getAllData();
        } else if ("Custom2".equals(tag)) {
            buildEdits = app.watermark2.AppUtils.getCustom2Items();
        } else if ("Custom3".equals(tag)) {
            buildEdits = com.melvevel.project.ui.watermark.data.WMCustom3Util.getAllData();
        } else if ("Copyright".equals(tag)) {
            buildEdits = CommonUtils.loadCopyrightList();
        }
        // Pushes the freshly loaded list into the adapter before the switches are redrawn.
        refreshAdapter();

        refreshSwitches();


        // Runs for every tag; when the tag is not "Custom" the row is hidden, so only the icon's
        // image changes.
        int backType = WatermarkSettings.getBackType(tag);
        if (backType == 0) {
            backTypeSwitch.setImageResource(R.drawable.icon_switch_n);
        } else {
            backTypeSwitch.setImageResource(R.drawable.icon_switch_p);
        }

    }

    /** An action reported through the edit callback (TypedDelegate's ActionListener) redraws the state, as an edit change does. */
    public final void handleAction() { refreshSwitches(); }

    /**
     * Re-reads all switch and format state from WatermarkSettings and preferences. Safe to call
     * after any toggle.
     */
    public final void refreshSwitches() {
        // Each block reads stored state and sets the matching icons or text, so it can run after
        // any change without tracking what changed.
        String tag = themeTag;
        if (WatermarkSettings.isSwitchOn(tag)) {
            xianchangSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            xianchangSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        // "Custom2" has no date-format row; every other tag shows the sample text at the stored
        // format index.
        if (!"Custom2".equals(tag)) {
            dateFormatRel.setVisibility(View.VISIBLE);
            int dfIndex = WatermarkSettings.getDateFormatIndex(tag);
            dateFormatText.setText((CharSequence) AppUtils.getDatePatternSamples().get(dfIndex));
        } else {
            dateFormatRel.setVisibility(View.GONE);
        }

        if ("Engineering".equals(tag)) {
            if (engineerThemeHolder != null) {
                // The stored scale is divided by 100 for display; for example, a stored 150 shows
                // as "1.5".
                float halfScale = WatermarkSettings.getScale("Engineering");
                float scale = halfScale / 100.0f;
                engineerThemeHolder.label.setText(scale + "");
            }
            // The key is the prefix with the tag appended. An empty stored string selects the
            // system-generated photo name plus ".jpg"; any other value selects a name built from
            // the current field list, and the two radio images swap to match.
            String fileNameTag = ("key_issystem_filename_filenameutil" + tag);
            String issystem = PreferenceStore.instance.getString(fileNameTag);
            if (TextUtils.isEmpty(issystem)) {
                String text = CameraHelper.generatePhotoName(null).concat(".jpg");
                fileNameText.setText(text);
                phoneImg.setImageResource(R.drawable.icon_circle_select_blue);
                customImg.setImageResource(R.drawable.icon_unselect);
            } else {
                String text = FileNameUtil.buildFileName(buildEdits, false);
                fileNameText.setText(text);
                phoneImg.setImageResource(R.drawable.icon_unselect);
                customImg.setImageResource(R.drawable.icon_circle_select_blue);
            }
        }


        // The coordinates switch and its scale row belong only to "Coordinates", "Custom2" and
        // "Custom3".
        if ("Coordinates".equals(tag) || "Custom2".equals(tag) || "Custom3".equals(tag)) {
            coordinatesRel.setVisibility(View.VISIBLE);
            boolean switchOn = WatermarkSettings.isCoordinatesSwitchOn(tag);
            if (switchOn) {
                coordinatesSwitch.setImageResource(R.drawable.icon_switch_p);
            } else {
                coordinatesSwitch.setImageResource(R.drawable.icon_switch_n);
            }

            float halfScale = WatermarkSettings.getScale(tag);
            // Same conversion as above; a stored 80 shows as "0.8".
            float scale = halfScale * 1.0f / 100;
            coordinatesHalfScaleText.setText(scale + "");

        } else {
            coordinatesRel.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the tag to the header and count views, then refills the adapter's own list in place so
     * the adapter keeps the same list object. A null field list leaves the adapter empty.
     */
    public final void refreshAdapter() {
        headView.setWMTag(themeTag);
        countView.setWMTag(themeTag);
        EditItemAdapter adapter = buildAdapter;
        List edits = buildEdits;
        ArrayList list = adapter.items;
        list.clear();
        if (edits != null) {
            list.addAll(edits);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Returns false when the press was used to close one overlay and true when none was open, so
     * the caller can go ahead with its own back handling. The checks run in a fixed order, so the
     * first visible overlay closes and the rest wait for later presses.
     */
    public final boolean handleBackPressed() {

        if (contentEditView.getVisibility() == View.VISIBLE) {
            contentEditView.setVisibility(View.GONE);
            ViewUtils.hideKeyboard(contentEditView);
            return false;
        }

        if (numberEditView.getVisibility() == View.VISIBLE) {
            // Before the number editor closes, its callback's owner refreshes the adapter so the
            // list shows the edited numbers; the cast matches the listener set in initViews.
            EditCallback listener = numberEditView.clickListener;
            if (listener != null) {
                ((EditActionCallback) listener).owner.refreshAdapter();
            }
            numberEditView.setVisibility(View.GONE);
            ViewUtils.hideKeyboard(numberEditView);
            return false;
        }

        if (timeListView.getVisibility() == View.VISIBLE) {
            timeListView.setVisibility(View.GONE);
            return false;
        }

        if (latLngListView.getVisibility() == View.VISIBLE) {
            latLngListView.setVisibility(View.GONE);
            return false;
        }

        if (halfScaleView.getVisibility() == View.VISIBLE) {
            halfScaleView.setVisibility(View.GONE);
            return false;
        }

        if (fileEditNameView.getVisibility() == View.VISIBLE) {
            fileEditNameView.setVisibility(View.GONE);
            return false;
        }


        return true;
    }


    /**
     * Writes the edited fields, saves the engineering panel choice if there is one, and only then
     * notifies finishCallback.
     */
    public final void saveData() {

        if (("Custom".equals(themeTag)
                || "Engineering".equals(themeTag)
                || "Coordinates".equals(themeTag)
                || "Custom2".equals(themeTag)
                || "Custom3".equals(themeTag))
                && isPresetTheme) {
            List<BuildEditBean> list = new ArrayList<>();
            // A new build name is created from the current display title, and every copied field
            // is linked to its id.
            String nameId = WatermarkUtils.createBuildName(themeTag, getDisplayTitle());
            for (int i = 0; i < buildEdits.size(); i++) {
                BuildEditBean bean = new BuildEditBean();
                // The id is the tag, an underscore, the current millisecond time and the index
                // with no separator; for tag "Custom" and i = 2 it reads "Custom_" + time + "2".
                bean.buildEditBeanId = themeTag + "_" + System.currentTimeMillis() + i;
                bean.waterMarkTag = themeTag;
                bean.position = i;
                bean.buildNameId = nameId;
                bean.isClick = ((BuildEditBean) buildEdits.get(i)).isClick;
                bean.isSelect = ((BuildEditBean) buildEdits.get(i)).isSelect;
                bean.title = ((BuildEditBean) buildEdits.get(i)).title;
                bean.content = ((BuildEditBean) buildEdits.get(i)).content;
                bean.timePosition = ((BuildEditBean) buildEdits.get(i)).timePosition;
                bean.latlonPosition = ((BuildEditBean) buildEdits.get(i)).latlonPosition;
                list.add(bean);
            }

            com.melvevel.project.db.util.DBWMBuildEditUtil.saveAllData(list);

            // After saving a new set, the selection preference for that tag is reset to 0.
            if ("Custom".equals(themeTag)) {
                PreferenceStore.instance.putInt(0, "key_wmcustomutil_select");
            } else if ("Engineering".equals(themeTag)) {
                PreferenceStore.instance.putInt(0, "key_wmengineerutil_select");
            } else if ("Coordinates".equals(themeTag)) {
                PreferenceStore.instance.putInt(0, "key_wmcoordinatesutil_select");
            } else if ("Custom2".equals(themeTag)) {
                PreferenceStore.instance.putInt(0, "key_wmcustom2util_select");
            }else if ("Custom3".equals(themeTag)) {
                PreferenceStore.instance.putInt(0, "key_wmcustom3util_select");
            }

        } else {
            // Non-preset edits update each bean in place. When the database holder is null nothing
            // is written; a failing bean prints its stack trace and the loop goes on to the next.
            List<BuildEditBean> beans = buildEdits;
            DbManager db = DatabaseHolder.db;
            if (db != null && beans != null) {
                for (BuildEditBean bean : beans) {
                    try {
                        db.saveOrUpdate(bean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }

            //修改标题
            List buildsList = WatermarkUtils.getBuildNames(themeTag);
            Log.e("ceshi", "saveData: list.size() == "+buildsList.size() );
            if (buildsList.size() > 0) {
                for (int i = 0; i < buildsList.size(); i++) {
                    BuildNameBean buildNamesBean = (BuildNameBean) buildsList.get(i);
                    if (buildEdits.size() > 1) {
                        String buildNameId = ((BuildEditBean) buildEdits.get(0)).buildNameId;
                        if (buildNamesBean.buildNameId.equals(buildNameId)) {
                            buildNamesBean.title = getDisplayTitle();
                            DbManager nameDb = DatabaseHolder.db;
                            if (nameDb != null) {
                                try {
                                    nameDb.saveOrUpdate(buildNamesBean);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

        }

        // 保存工程水印的主题选择
        if(engineerThemeHolder!=null) {
            BuildColorSelector holder=engineerThemeHolder;
            PreferenceStore  pu= PreferenceStore.instance;
            pu.putInt(holder.selectedPanel,"key_wmengineerthemeutil_theme_color_position");
            pu.putInt(holder.selectedIcon,"key_wmengineerthemeutil_theme_position");

        }
        // Runs last, after all the writes above.
        if (finishCallback != null) {
            finishCallback.onFinish();
        }

    }

    /**
     * Empty or null text is ignored. Otherwise the text is stored, the rows are redrawn, and an
     * open content editor updates its address.
     */
    public final void updateAddress(String addressText) {
        if (!TextUtils.isEmpty(addressText)) {
            this.addressText = addressText;
            buildAdapter.notifyDataSetChanged();
            View view = contentEditView;
            if (view != null && view.getVisibility() == View.VISIBLE) {
                contentEditView.setAddressText();
            }
        }
    }

    /**
     * Opens the time list on the stored format index with 0 as the first argument; the date-format
     * row click passes 1 instead.
     */
    public final void showDateFormatPicker() {
        int index = WatermarkSettings.getDateFormatIndex(themeTag);

        timeListView.showItems(0, index);

    }

    public final String getDisplayTitle() {
        String editTitle = ((BuildEditBean) buildEdits.get(0)).content;
        if ("Coordinates".equals(themeTag)) {
            editTitle = ((BuildEditBean) buildEdits.get(buildEdits.size() - 1)).content;
        }
        if (!TextUtils.isEmpty(editTitle) && editTitle.equals(BaseApplication.getString2(R.string.hidden))) {
            editTitle = null;
        }

        if (TextUtils.isEmpty(editTitle)) {
            String tag = themeTag;
            if ("Custom".equals(tag)) {
                editTitle = BaseApplication.getString2(R.string.customize);
            } else if ("Engineering".equals(tag)) {
                editTitle = BaseApplication.getString2(R.string.engineering_name);
            } else if ("Coordinates".equals(tag)) {
                editTitle = BaseApplication.getString2(R.string.yuandaojingwei);
            } else if ("Custom2".equals(tag)) {
                editTitle = BaseApplication.getString2(R.string.customize) + "2";
            } else if ("Custom3".equals(tag)) {
                editTitle = BaseApplication.getString2(R.string.customize) + "3";
            }
        }
        return editTitle;
    }


    @Override
    public final void onClick(View view) {
        // Both the time/location row and the underlined theme text open the theme screen for the
        // current tag.
        if (view.getId() == R.id.fragment_buildedit_editTimeLonLatRel || view.getId() == R.id.view_title_themeText) {
            WaterMarkThemeActivity.start(getActivity(), themeTag);
        } else if (view.getId() == R.id.view_title_closeImg || view.getId() == R.id.fragment_buildedit_completeBtn || view.getId() == R.id.view_title_confirmBtn) {
            saveData();
        } else if (view.getId() == R.id.view_filename_phoneLinear) {
            // Choosing the phone-style name stores the system flag for this tag, and
            // refreshSwitches then shows the generated name.
            FileNameUtil.saveSystemFlag(themeTag, true);
            refreshSwitches();
        } else if (view.getId() == R.id.view_filename_customLinear) {
            FileNameUtil.saveSystemFlag(themeTag, false);
            FileEditNameView fileNameView = fileEditNameView;
            List<BuildEditBean> originList=buildEdits;
            // 设置事件监听器
            fileNameView.clickListener = new EditItemCallback(this, 6);

            // 显示视图
            fileNameView.setVisibility(View.VISIBLE);
            // 处理数据列表
            List<BuildEditBean> list = new ArrayList<>();
            // The name editor works on copies that carry only the titles, so selecting rows there
            // leaves the real fields unchanged.
            for (int i = 0; i < originList.size(); i++) {
                BuildEditBean bean = new BuildEditBean();
                bean.title = originList.get(i).title;
                list.add(bean);
            }

            // 检查 SharedPreferences 中的缓存状态
            PreferenceStore pu = PreferenceStore.instance;
            // The key always ends in "Engineering", which matches the only tag whose file-name row
            // is shown.
            String key = "key_filename_position_filenameutilEngineering";
            String index = pu.getString(key);
            String[] arr = null;
            if (!TextUtils.isEmpty(index)) {
                // The stored value is a comma-separated list of row indices; for example, "0,2"
                // selects rows 0 and 2. When nothing is stored, only row 0 is selected.
                arr = index.split(",");
            }

            // 根据缓存数据初始化列表的选择状态
            for (int i = 0; i < list.size(); i++) {
                BuildEditBean bean = list.get(i);
                if (arr == null) {
                    if (i == 0) {
                        bean.isSelect = true;
                    } else {
                        bean.isSelect = false;
                    }
                } else {
                    String str = "" + i;
                    boolean ok = false;
                    if (arr.length > 0) {
                        for (int j = 0; j < arr.length; j++) {
                            if (arr[j].equals(str)) {
                                ok = true;
                                break;
                            }
                        }
                    }
                    bean.isSelect = ok;
                }
            }

            // 更新适配器并刷新列表
            EditOptionAdapter adapter = fileNameView.adapter;
            // The adapter's source list is cleared and refilled in place, as refreshAdapter does
            // for the main list.
            ArrayList mList = (ArrayList) adapter.source;
            mList.clear();
            mList.addAll(list);
            adapter.notifyDataSetChanged();

        } else if (view.getId() == R.id.fragment_buildedit_backTypeSwitch) {
            // Flips the background type: a stored 0 becomes 1, and any other value becomes 0.
            int tag = 0;
            int type = WatermarkSettings.getBackType(themeTag);
            if (type != 0) {
                tag = 0;
            } else {
                tag = 1;
            }

            // The new value is written only when the tag is a database theme. The icon is then
            // redrawn from the re-read value, so when nothing was written it still shows the old
            // state.
            if (WatermarkSettings.isDbTheme(themeTag)) {
                WMThemeBean bean = WatermarkSettings.themeBean;
                bean.backType = tag;
                DbManager db = DatabaseHolder.db;
                if (db != null) {
                    try {
                        db.saveOrUpdate(bean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }
            int backType = WatermarkSettings.getBackType(themeTag);
            if (backType == 0) {
                backTypeSwitch.setImageResource(R.drawable.icon_switch_n);
            } else {
                backTypeSwitch.setImageResource(R.drawable.icon_switch_p);
            }

        } else if (view.getId() == R.id.fragment_buildedit_dateFormatRel) {
            int index = WatermarkSettings.getDateFormatIndex(themeTag);
            timeListView.showItems(1, index);
        } else if (view.getId() == R.id.fragment_buildedit_xianchangpaizhao_switchBtn) {
            String tag = themeTag;
            // Writes the opposite of the current state and redraws from what was stored.
            boolean switchOn = !WatermarkSettings.isSwitchOn(tag);
            WatermarkSettings.setSwitchState(tag, switchOn);
            refreshSwitches();
        } else if (view.getId() == R.id.fragment_build_coordinatesThemeHalfScaleRel) {
            // The scale overlay receives the tag and a callback back into this fragment.
            halfScaleView.show(themeTag, new EditActionCallback(this, 7));
        } else if (view.getId() == R.id.fragment_build_theme_coordinatesThemeSwitchBtn) {
            String tag = themeTag;
            boolean switchOn = WatermarkSettings.isCoordinatesSwitchOn(tag);
            String key = ("key_wmcoordinates_theme_WMBackColorUtil" + tag);
            if (!switchOn) {
                // Turning the switch on stores the key prefix as the value, and turning it off
                // stores an empty string; refreshSwitches then reads the state back through
                // isCoordinatesSwitchOn.
                PreferenceStore.instance.putString(key, "key_wmcoordinates_theme_WMBackColorUtil");
            } else {
                PreferenceStore.instance.putString(key, "");
            }
            refreshSwitches();
        }
    }


}
