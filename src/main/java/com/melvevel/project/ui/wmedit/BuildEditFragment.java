package com.melvevel.project.ui.wmedit;

import android.graphics.Paint;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.db.util.DBWMBuildEditUtil;
import com.melvevel.project.db.util.DBWMBuildNameUtil;
import com.melvevel.project.interinface.CallBackListener;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditNumberView;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.view.WMCountView;
import com.melvevel.project.ui.view.list.LatLngListView;
import com.melvevel.project.ui.view.list.TimeListView;
import com.melvevel.project.ui.watermark.data.WMCoordinatesUtil;
import com.melvevel.project.ui.watermark.data.WMCopyrightUtil;
import com.melvevel.project.ui.watermark.data.WMCustom2Util;
import com.melvevel.project.ui.watermark.data.WMCustom3Util;
import com.melvevel.project.ui.watermark.data.WMCustomUtil;
import com.melvevel.project.ui.watermark.data.WMEngineerUtil;
import com.melvevel.project.ui.watermark.util.WMCountUtil;
import com.melvevel.project.ui.watermark.util.WMEngineerThemeUtil;
import com.melvevel.project.ui.watermark.util.WMThemeUtil;
import com.melvevel.project.ui.watermark.util.WMXianChangPaiZhaoUtil;
import com.melvevel.project.ui.wmedit.adapter.BuildEditAdapter;
import com.melvevel.project.util.CountryUtil;
import app.prefs.PreferenceStore;
import com.melvevel.project.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class BuildEditFragment extends BaseFragment {

    @BindView(R.id.view_title_lefttitle)
    TextView lefttitle;
    @BindView(R.id.view_title_themeText)
    TextView themeText;
    @BindView(R.id.fragment_buildedit_buildingTheme)
    LinearLayout buildingTheme;
    @BindView(R.id.fragment_buildedit_wmcountview)
    WMCountView wmCountView;
    @BindView(R.id.fragment_buildedit_xianchangpaizhaoRel)
    View xianchangpaizhaoRel;
    @BindView(R.id.fragment_buildedit_editTimeLonLatRel)
    View editTimeLonLatRel;
    @BindView(R.id.fragment_buildedit_buildingEditRecyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.fragment_buildedit_logoHeadView)
    LogoHeadView logoHeadView;
    @BindView(R.id.fragment_buildedit_timeListView)
    TimeListView timeListView;
    @BindView(R.id.fragment_buildedit_latLngListView)
    LatLngListView latLngListView;
    @BindView(R.id.fragment_buildedit_editMemberView)
    EditNumberView editNumberView;
    @BindView(R.id.fragment_buildedit_editContentView)
    public EditContentView editContentView;
    @BindView(R.id.fragment_buildedit_xianchangpaizhao_switchBtn)
    ImageView switchBtn;
    @BindView(R.id.fragment_buildedit_dateFormatRel)
    RelativeLayout dateFormatRel;
    @BindView(R.id.fragment_buildedit_dateFormatContent)
    TextView dateFormatContent;
    @BindView(R.id.fragment_buildedit_backTypeRel)
    RelativeLayout backTypeRel;
    @BindView(R.id.fragment_buildedit_backTypeSwitch)
    ImageView backTypeSwitch;

    private BuildEditAdapter buildEditAdapter;
    /**
     * Index into data of the last clicked row; the time and lat/lng picker callbacks write into
     * data.get(currentPosition), so a row must have been clicked first.
     */
    public int currentPosition;
    private CallBackListener callBackListener;
    /**
     * Set by show(); every per-template branch in this class compares against it.
     */
    public String mWaterMarkTag;
    /**
     * Picks the branch in saveData(): true inserts fresh copies of the rows, false updates the
     * rows already stored.
     */
    private boolean isNewCreatProject;
    /**
     * Row list returned by the tag's util; null until show() runs, and left unchanged by
     * initData() for a tag it does not list.
     */
    public List<BuildEditBean> data;

    /**
     * Holds the last non-empty location passed to setLocationData().
     */
    public String selectLocation;

    /**
     * Created only when show() gets the "Engineering" tag; saveData() checks for null before using
     * it.
     */
    private WMEngineerThemeUtil wmEngineerThemeUtil;

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_buildedit;
    }

    @Override
    protected void initViewUI() {
        // The theme text is drawn underlined and antialiased so it reads as a link; clicking it
        // opens the theme screen.
        lefttitle.setText(getResources().getString(R.string.edit_details));
        themeText.setVisibility(View.VISIBLE);
        themeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        themeText.getPaint().setAntiAlias(true);

        //buildingEditRecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        myRecyclerView.setLayoutManager(layoutManager);
        // The adapter receives this fragment along with the context.
        buildEditAdapter = new BuildEditAdapter(getContext(), this);
        myRecyclerView.setAdapter(buildEditAdapter);
        buildEditAdapter.setClickListener(new BuildEditAdapter.ClickItemListener() {
            @Override
            public void clickItemContent(int position) {
                // Remembered so the later picker callbacks know which row to change.
                currentPosition = position;
                BuildEditBean buildEditBean = data.get(currentPosition);
                buildEditBean.isSelect = true;
                // clickItem is called with the bean's stored position before the refresh and with
                // the list index after it; the two match only when the bean's position equals its
                // index.
                buildEditAdapter.clickItem(buildEditBean.position);
                buildEditAdapter.notifyDataSetChanged();
                buildEditAdapter.clickItem(position);
            }
        });
        wmCountView.setViewClickListener(new WMCountView.ViewClickListener() {
            @Override
            public void clickInputeWMCount() {
                // Opens the count editor, pre-filled with the count already saved for this tag.
                editNumberView.setData(mWaterMarkTag,
                        BaseApplication.getString2(R.string.count),
                        WMCountUtil.getWMCount(mWaterMarkTag));
                editNumberView.setVisibility(View.VISIBLE);
            }
        });
        editNumberView.setClickListener(new EditNumberView.ClickListener() {
            @Override
            public void onClick(String tag, String startCount) {
                // A null startCount leaves the saved count untouched, but the rows are still
                // re-bound below.
                if (startCount != null) {
                    WMCountUtil.setWMCountSelecct(mWaterMarkTag, true);
                    WMCountUtil.saveWMCount(mWaterMarkTag, startCount);
                    wmCountView.setWMTag(mWaterMarkTag);
                }
                initRecycleData();
            }
        });
        timeListView.setClickListener(new TimeListView.ClickListener() {
            @Override
            public void setContent(int tag, int position) {
                // Tag 0 comes from timeListViewShow() and sets the clicked row's time choice; tag
                // 1 comes from the date-format row and stores one format for the whole tag, so the
                // summary text is refreshed.
                if (tag == 0) {
                    data.get(currentPosition).timePosition = position;
                } else if (tag == 1) {
                    //Format
                    WMThemeUtil.setDateFormatPosition(mWaterMarkTag, position);
                    initOtherData();
                }
                buildEditAdapter.notifyDataSetChanged();
            }
        });
        latLngListView.setClickListener(new LatLngListView.ClickListener() {
            @Override
            public void setContent(String content, int position) {
                // Only the index is stored; the content string is ignored.
                data.get(currentPosition).latlonPosition = position;
                buildEditAdapter.notifyDataSetChanged();
            }
        });

        // The time/lat-lng entry and the on-site photo switch are shown only when the app language
        // is Chinese.
        if (CountryUtil.isChinaLanguage()) {
            editTimeLonLatRel.setVisibility(View.VISIBLE);
            xianchangpaizhaoRel.setVisibility(View.VISIBLE);
        } else {
            editTimeLonLatRel.setVisibility(View.GONE);
            xianchangpaizhaoRel.setVisibility(View.GONE);
        }
    }

    /**
     * This fragment handles no messages.
     */
    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Order matters: visibility is set first, then initData() must fill data before
     * initRecycleData() hands it to the adapter.
     */
    public void show(String mWaterMarkTag, boolean isNewCreatProject, CallBackListener callBackListener) {
        this.mWaterMarkTag = mWaterMarkTag;
        this.isNewCreatProject = isNewCreatProject;
        this.callBackListener = callBackListener;
        // Only the "Custom" template has the background-type switch; initBackType() below sets the
        // same icon again.
        if ("Custom".equals(mWaterMarkTag)) {
            backTypeRel.setVisibility(View.VISIBLE);
            if (WMThemeUtil.getBackTypePosition(mWaterMarkTag) == 0) {
                backTypeSwitch.setImageResource(R.drawable.icon_switch_n);
            } else {
                backTypeSwitch.setImageResource(R.drawable.icon_switch_p);
            }
        } else {
            backTypeRel.setVisibility(View.GONE);
        }
        // Only "Engineering" shows the theme block and the count view, and its theme helper is
        // built around that block.
        if ("Engineering".equals(mWaterMarkTag)) {
            buildingTheme.setVisibility(View.VISIBLE);
            wmCountView.setVisibility(View.VISIBLE);
            wmEngineerThemeUtil = new WMEngineerThemeUtil(buildingTheme);
        } else {
            buildingTheme.setVisibility(View.GONE);
            wmCountView.setVisibility(View.GONE);
        }

        initData();
        initRecycleData();
        initOtherData();
        initBackType();
    }

    /**
     * Chooses the row source by tag; a tag not listed here keeps whatever data held before.
     */
    private void initData() {
        if ("Custom".equals(mWaterMarkTag)) {
            data = WMCustomUtil.getAllData();
        } else if ("Engineering".equals(mWaterMarkTag)) {
            data = WMEngineerUtil.getAllData();
        } else if ("Coordinates".equals(mWaterMarkTag)) {
            data = WMCoordinatesUtil.getAllData();
        } else if ("Custom2".equals(mWaterMarkTag)) {
            data = WMCustom2Util.getAllData();
        } else if ("Custom3".equals(mWaterMarkTag)) {
            data = WMCustom3Util.getAllData();
        } else if ("Copyright".equals(mWaterMarkTag)) {
            data = WMCopyrightUtil.getAllData();
        }
    }

    private void initBackType() {
        if (WMThemeUtil.getBackTypePosition(mWaterMarkTag) == 0) {
            backTypeSwitch.setImageResource(R.drawable.icon_switch_n);
        } else {
            backTypeSwitch.setImageResource(R.drawable.icon_switch_p);
        }
    }

    /**
     * Public because it also runs after the count editor closes, to re-bind the header, the count
     * and the rows.
     */
    public void initRecycleData() {
        logoHeadView.setWMTag(mWaterMarkTag);
        wmCountView.setWMTag(mWaterMarkTag);
        buildEditAdapter.setData(data);
    }

    /**
     * Syncs the photo switch icon and the date-format summary with the values stored for the tag.
     */
    private void initOtherData() {
        //现场拍照开关
        if (WMXianChangPaiZhaoUtil.isShow(mWaterMarkTag)) {
            switchBtn.setImageResource(R.drawable.icon_switch_p);
        } else {
            switchBtn.setImageResource(R.drawable.icon_switch_n);
        }

        // "Custom2" has no date-format row.
        if (!"Custom2".equals(mWaterMarkTag)) {
            dateFormatRel.setVisibility(View.VISIBLE);
            // The stored position must be a valid index into getDateFormats(), since it is used
            // directly with list.get.
            int position = WMThemeUtil.getDateFormatPosition(mWaterMarkTag);
            List<String> list = TimeFormatUtil.getDateFormats();
            String dateFormatValue = list.get(position);
            dateFormatContent.setText(dateFormatValue);
        } else {
            dateFormatRel.setVisibility(View.GONE);
        }
    }

    public void setLocationData(String result) {
        // A null or empty result is ignored, so the previous location stays.
        if (TextUtils.isEmpty(result)) return;
        this.selectLocation = result;
        // Refreshes the rows after the location changes.
        buildEditAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.fragment_buildedit_completeBtn, R.id.fragment_buildedit_xianchangpaizhao_switchBtn,
            R.id.fragment_buildedit_dateFormatRel, R.id.fragment_buildedit_editTimeLonLatRel, R.id.view_title_themeText,
            R.id.view_title_confirmBtn, R.id.view_title_closeImg, R.id.fragment_buildedit_backTypeSwitch
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Complete, close and confirm all do the same thing: save, then notify the caller.
            case R.id.fragment_buildedit_completeBtn:
            case R.id.view_title_closeImg:
            case R.id.view_title_confirmBtn:
                saveData();
                break;
            case R.id.view_title_themeText:
            case R.id.fragment_buildedit_editTimeLonLatRel:
                // Opens the theme screen and saves the current rows as well.
                WaterMarkThemeActivity.jump(getActivity(), mWaterMarkTag);
                saveData();
                break;
            case R.id.fragment_buildedit_xianchangpaizhao_switchBtn:
                boolean isChecked = WMXianChangPaiZhaoUtil.isShow(mWaterMarkTag);
                // Toggles the stored flag, then redraws the switch from the stored value.
                WMXianChangPaiZhaoUtil.setISShow(mWaterMarkTag, !isChecked);
                initOtherData();
                break;
            case R.id.fragment_buildedit_dateFormatRel:
                timeListView.show(1, WMThemeUtil.getDateFormatPosition(mWaterMarkTag));
                break;
            case R.id.fragment_buildedit_backTypeSwitch:
                int backTypePosition = WMThemeUtil.getBackTypePosition(mWaterMarkTag);
                // Flips 0 to 1, and any other value to 0.
                if (backTypePosition == 0) {
                    backTypePosition = 1;
                } else {
                    backTypePosition = 0;
                }
                WMThemeUtil.setBackTypePosition(mWaterMarkTag, backTypePosition);
                initBackType();
                break;
        }
    }

    /**
     * 保存数据
     */
    public void saveData() {
        if (("Custom".equals(mWaterMarkTag) || "Engineering".equals(mWaterMarkTag) ||
                "Coordinates".equals(mWaterMarkTag) || "Custom2".equals(mWaterMarkTag) ||
                "Custom3".equals(mWaterMarkTag)) && isNewCreatProject) {
            List<BuildEditBean> list = new ArrayList<>();
            // The build name id is looked up by tag and by the name getProjectName() derives from
            // the rows.
            String buildNameId = DBWMBuildNameUtil.getBuildNameId(mWaterMarkTag, getProjectName());
            for (int i = 0; i < data.size(); i++) {
                BuildEditBean buildEditBean = new BuildEditBean();
                // The id is the current millisecond count followed by the row index, so rows saved
                // in one pass share a prefix and end in 0, 1, 2 and so on.
                buildEditBean.buildEditBeanId = System.currentTimeMillis() + "" + i;
                buildEditBean.waterMarkTag = mWaterMarkTag;
                // Saved positions follow list order, whatever position the source beans held.
                buildEditBean.position = i;
                buildEditBean.buildNameId = buildNameId;
                buildEditBean.isClick = data.get(i).isClick;
                buildEditBean.isSelect = data.get(i).isSelect;
                buildEditBean.title = data.get(i).title;
                buildEditBean.content = data.get(i).content;
                buildEditBean.timePosition = data.get(i).timePosition;
                buildEditBean.latlonPosition = data.get(i).latlonPosition;
                list.add(buildEditBean);
            }
            // The loaded beans themselves are not stored; only these copies are saved.
            DBWMBuildEditUtil.saveAllData(list);

            if ("Custom".equals(mWaterMarkTag)) {
                // Each tag has its own select key, and a new project stores 0 under it.
                PreferenceStore.instance.putInt(0, "key_wmcustomutil_select");
            } else if ("Engineering".equals(mWaterMarkTag)) {
                PreferenceStore.instance.putInt(0, "key_wmengineerutil_select");
            } else if ("Coordinates".equals(mWaterMarkTag)) {
                PreferenceStore.instance.putInt(0, "key_wmcoordinatesutil_select");
            } else if ("Custom2".equals(mWaterMarkTag)) {
                PreferenceStore.instance.putInt(0, "key_wmcustom2util_select");
            } else if ("Custom3".equals(mWaterMarkTag)) {
                PreferenceStore.instance.putInt(0, "key_wmcustom3util_select");
            }
        } else {
            // Existing project: the edited beans are written back as they are, then any build name
            // whose id matches the first row's is renamed.
            DBWMBuildEditUtil.updateAllData(data);
            List<BuildNameBean> list = DBWMBuildNameUtil.findAllData(mWaterMarkTag);
            Log.e("ceshi", "saveData: list.size() == " + list.size());
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    BuildNameBean item = list.get(i);
                    // Renaming needs more than one row; for example, with two rows whose first
                    // carries id "a", only the build name with id "a" gets the new title.
                    if (data.size() > 1 && item.buildNameId.equals(data.get(0).buildNameId)) {
                        item.title = getProjectName();
                        DBWMBuildNameUtil.updateItemData(item);
                    }
                }
            }
        }

        // Set only for "Engineering", so the other templates skip the theme completion step.
        if (wmEngineerThemeUtil != null) {
            wmEngineerThemeUtil.completeClick();
        }
        // Runs after either save branch, so the caller sees the stored data.
        if (callBackListener != null) {
            callBackListener.callBack();
        }
    }

    /**
     * Takes the first row's content, or the last row's for "Coordinates", so data must not be
     * empty.
     */
    private String getProjectName() {
        String projectName = data.get(0).content;
        if ("Coordinates".equals(mWaterMarkTag)) {
            projectName = data.get(data.size() - 1).content;
        }
        // Content equal to the "hidden" string counts as no name.
        if (!TextUtils.isEmpty(projectName) && projectName.equals(BaseApplication.getString2(R.string.hidden))) {
            projectName = null;
        }
        if (TextUtils.isEmpty(projectName)) {
            if ("Custom".equals(mWaterMarkTag)) {
                projectName = (BaseApplication.getString2(R.string.customize));
            } else if ("Engineering".equals(mWaterMarkTag)) {
                projectName = (BaseApplication.getString2(R.string.engineering_name));
            } else if ("Coordinates".equals(mWaterMarkTag)) {
                projectName = (BaseApplication.getString2(R.string.yuandaojingwei));
            } else if ("Custom2".equals(mWaterMarkTag)) {
                projectName = (BaseApplication.getString2(R.string.customize) + "2");
            } else if ("Custom3".equals(mWaterMarkTag)) {
                projectName = (BaseApplication.getString2(R.string.customize) + "3");
            }
        }
        return projectName;
    }

    /**
     * Opens the picker in per-row mode (tag 0), highlighting the tag's date-format position.
     */
    public void timeListViewShow() {
        timeListView.show(0, getDateFormatPosition());
    }

    public int getDateFormatPosition() {
        return WMThemeUtil.getDateFormatPosition(mWaterMarkTag);
    }

    public void latLngListViewShow() {
        latLngListView.show();
    }

    /**
     * Back handling: closes the first visible overlay in this order (content editor, number
     * editor, time list, lat/lng list) and returns false; returns true only when none is open.
     * Each call closes at most one.
     */
    public boolean isInitState() {
        if (editContentView.getVisibility() == View.VISIBLE) {
            editContentView.clickCloseBtn();
            return false;
        }
        if (editNumberView.getVisibility() == View.VISIBLE) {
            editNumberView.clickCloseBtn();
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
        return true;
    }
}
