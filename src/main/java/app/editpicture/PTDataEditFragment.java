/*
 * Edits the visibility switches, texts, time and banner colour of one PTEditDataBean inside a
 * PingTuActivity screen. initViews binds every switch and row to the single onClick handler. Each
 * click either flips a flag on editData and repaints through refreshViews, or opens the shared
 * EditContentView, the date picker or the colour panel with a callback that holds this fragment.
 * closeEditor dismisses those panels one per call. Once none is open, it writes editData to the
 * database and hands the screen back to the activity.
 */
package app.editpicture;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.pictureedit.view.PTTextColorView;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.PTLogoHeadView;

import app.drawing.DateTimePicker;
import app.ui.base.BaseInflateFragment;

import ads.cache.util.ViewUtils;
import database2.DatabaseHolder;
import com.melvevel.project.location.LocationUtil;
import app.prefs.PreferenceStore;
import util.format.AppUtils;

import org.xutils.ex.DbException;

/**
 * Implements View.OnClickListener itself, so one onClick method dispatches on view id for every
 * registered switch image and content row.
 */
public class PTDataEditFragment extends BaseInflateFragment implements View.OnClickListener {
    /**
     * Text shown in place of a hidden section's content. initViews overwrites this literal with
     * the R.string.hidden resource, and because the field is static the value is shared by every
     * instance.
     */
    public static String HIDDEN_TEXT = "已隐藏";

    /**
     * Bean under edit, assigned from outside this class. refreshViews and onClick dereference it
     * with no null check, so it must be set before either runs; closeEditor alone skips its save
     * when it is null.
     */
    public PTEditDataBean editData;//编辑数据实体

    public TextView titleView;
    public View confirmBtn;
    public PTLogoHeadView logoHeadView;//顶部banner view

    public ImageView companySwitch;//公司开关
    public TextView companyContent;//公司名称

    public ImageView mainTitleSwitch;//主标题开关Switch
    public TextView mainTitleContent;//主标题内容

    public View secondTitleRel;//标题容器
    public ImageView timeSwitch;//时间开关
    public TextView timeContent;//时间内容
    public ImageView weatherSwitch;
    public TextView weatherContent;

    public ImageView secondSwitch;//副标题开关
    public TextView secondTitle;//副标题标题
    public TextView secondTitleContent;//副标题内容

    public ImageView reporterUnitSwitch;//记录单位开关
    public TextView reporterUnitTitle;//记者单位标题
    public TextView reporterUnitContent;//记者单位内容

    public ImageView reporterSwitch;//记录人开关
    public TextView reporterTitle;//记者标题
    public TextView reporterContent;//记者内容

    public ImageView progressSwitch;//施工进度开关
    public TextView progressTitle;//施工进度标题
    public TextView progressContent;//施工进度内容

    public ImageView remarkSwitch;//备注开关
    public TextView remarkTitle;//备注标题
    public TextView remarkContent;//备注内容

    public View colorView;//颜色View
    public ImageView appLogoSwitch;//app logo 开关

    public EditContentView editContentView;//文本输入框
    public DateTimePicker pickerDialog;
    public PTTextColorView textColorView;//banner颜色选择

    @Override
    public final int layoutResId() {
        return R.layout.fragment_ptdataedit;
    }

    /**
     * Looks up each view and registers this fragment as listener on every switch image and every
     * content row, so all taps arrive in onClick. The confirm button is made visible here and,
     * like the close image, ends up in closeEditor.
     */
    @Override
    public final void initViews(View view) {
        titleView = (TextView) view.findViewById(R.id.view_title_centerTitle);
        confirmBtn = (View) view.findViewById(R.id.view_title_confirmBtn);
        confirmBtn.setOnClickListener(this);

        logoHeadView = (PTLogoHeadView) view.findViewById(R.id.fragment_ptdataedit_ptLogoHeadView);

        companySwitch = (ImageView) view.findViewById(R.id.fragment_ptdataedit_companySwitchImg);
        companySwitch.setOnClickListener(this);
        companyContent = (TextView) view.findViewById(R.id.fragment_ptdataedit_companyContent);

        mainTitleSwitch = (ImageView) view.findViewById(R.id.fragment_ptdataedit_mainTitleSwitchImg);
        mainTitleSwitch.setOnClickListener(this);
        mainTitleContent = (TextView) view.findViewById(R.id.fragment_ptdataedit_mainTitleContent);

        secondTitleRel = (View) view.findViewById(R.id.fragment_ptdataedit_secondTitleRel);
        timeSwitch = (ImageView) view.findViewById(R.id.fragment_ptdataedit_timeSwitchImg);
        timeSwitch.setOnClickListener(this);
        timeContent = (TextView) view.findViewById(R.id.fragment_ptdataedit_timeContet);
        weatherSwitch = (ImageView) view.findViewById(R.id.fragment_ptdataedit_weatherSwitchImg);
        weatherSwitch.setOnClickListener(this);
        weatherContent = (TextView) view.findViewById(R.id.fragment_ptdataedit_weatherContent);

        secondSwitch = (ImageView) view.findViewById(R.id.fragment_ptdataedit_secondSwitch);
        secondSwitch.setOnClickListener(this);
        secondTitle = (TextView) view.findViewById(R.id.fragment_ptdataedit_secondTitle);
        secondTitleContent = (TextView) view.findViewById(R.id.fragment_ptdataedit_secondTitleContent);

        reporterUnitSwitch = (ImageView) view.findViewById(R.id.fragment_ptdataedit_reporterUnitSwitchImg);
        reporterUnitSwitch.setOnClickListener(this);
        reporterUnitTitle = (TextView) view.findViewById(R.id.fragment_ptdataedit_reporterUnitTilte);
        reporterUnitContent = (TextView) view.findViewById(R.id.fragment_ptdataedit_reporterUnitContent);

        reporterSwitch = (ImageView) view.findViewById(R.id.fragment_ptdataedit_reporterSwitchImg);
        reporterSwitch.setOnClickListener(this);
        reporterTitle = (TextView) view.findViewById(R.id.fragment_ptdataedit_reporterTitle);
        reporterContent = (TextView) view.findViewById(R.id.fragment_ptdataedit_reporterContent);

        progressSwitch = (ImageView) view.findViewById(R.id.fragment_ptdataedit_progressSwitchImg);
        progressSwitch.setOnClickListener(this);
        progressTitle = (TextView) view.findViewById(R.id.fragment_ptdataedit_progressTitle);
        progressContent = (TextView) view.findViewById(R.id.fragment_ptdataedit_progressContent);

        remarkSwitch = (ImageView) view.findViewById(R.id.fragment_ptdataedit_remarkSwitchImg);
        remarkSwitch.setOnClickListener(this);
        remarkTitle = (TextView) view.findViewById(R.id.fragment_ptdataedit_remarkTitle);
        remarkContent = (TextView) view.findViewById(R.id.fragment_ptdataedit_remarkContent);

        colorView = view.findViewById(R.id.fragment_ptdataedit_colorView);
        appLogoSwitch = (ImageView) view.findViewById(R.id.fragment_ptdataedit_appLogoSwitchImg);
        appLogoSwitch.setOnClickListener(this);
        editContentView = (EditContentView) view.findViewById(R.id.fragment_ptdataedit_editContentView);
        textColorView = (PTTextColorView) view.findViewById(R.id.fragment_ptdataedit_PTTextColorView);

        view.findViewById(R.id.view_title_closeImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_ptdataedit_companyContentRel).setOnClickListener(this);
        view.findViewById(R.id.fragment_ptdataedit_mainTitleContentRel).setOnClickListener(this);
        view.findViewById(R.id.fragment_ptdataedit_timeContentRel).setOnClickListener(this);
        view.findViewById(R.id.fragment_ptdataedit_weatherContentRel).setOnClickListener(this);
        view.findViewById(R.id.fragment_ptdataedit_secondContentRel).setOnClickListener(this);
        view.findViewById(R.id.fragment_ptdataedit_reporterUnitContentRel).setOnClickListener(this);
        view.findViewById(R.id.fragment_ptdataedit_reporterContentRel).setOnClickListener(this);
        view.findViewById(R.id.fragment_ptdataedit_progressContentRel).setOnClickListener(this);
        view.findViewById(R.id.fragment_ptdataedit_remarkContentRel).setOnClickListener(this);
        view.findViewById(R.id.fragment_ptdataedit_colorRel).setOnClickListener(this);

        confirmBtn.setVisibility(View.VISIBLE);
        HIDDEN_TEXT = BaseApplication.getString2(R.string.hidden);
        titleView.setText(BaseApplication.getString2(R.string.edit_details));
        titleView.setVisibility(View.VISIBLE);

        // Created once here and reused by every tap on the time row.
        pickerDialog = new DateTimePicker(1);//时间选择dialog
    }

    /**
     * Works as a layered back action: each call closes at most one panel, the text editor before
     * the colour panel. Only when neither is visible does it save and leave, so reordering these
     * checks changes what a single close or confirm tap does.
     */
    public final void closeEditor() {
        //关闭修改内容布局
        if (editContentView.getVisibility() == View.VISIBLE) {
            editContentView.setVisibility(View.GONE);
            return;
        }
        //关闭颜色选择布局
        if (textColorView.getVisibility() == View.VISIBLE) {
            textColorView.setVisibility(View.GONE);
            return;
        }

        //保存当前修改信息
        PTEditDataBean bean = editData;
        // The save runs only when both a database handle and a bean exist. A DbException is
        // printed and swallowed, so the screen still closes, with the changes unsaved.
        if (DatabaseHolder.db != null && bean != null) {
            try {
                DatabaseHolder.db.saveOrUpdate(bean);//保存数据库
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        ViewUtils.hideKeyboard(getActivity());

        //关闭按钮底部导航布局，打开操作底部导航布局
        PingTuActivity activity = (PingTuActivity) getActivity();
        activity.editFrame.setVisibility(View.GONE);
        activity.pingTuAdapter.notifyDataSetChanged();
        activity.ptFootView.setFootView(activity.pingTuAdapter.pageTag);
    }

    /**
     * @param type 0公司、天气，1主标题，2副标题，3记录单位，4记录人，5施工进度，6备注信息
     */
    public final void showEditor(int type, String title, String text) {
        // Types 0 and 1 (company or weather, and main title) get null as the edit title. Types 2
        // to 6 pass the caller's title twice, once as label and once as edit title. For example,
        // showEditor(3, unitTitle, text) sends unitTitle in both positions.
        String editTitle = type != 0 && type != 1 ? title : null;
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(type, title, editTitle, text);
        // Each call replaces the editor's listener with a new TitleInputCallback built with this
        // fragment and 1; the weather row in onClick builds one with 0 instead.
        editContentView.setClickListener(new TitleInputCallback(this, 1));
    }

    /**
     * 刷新view
     */
    public final void refreshViews() {
        // Repaints every row from editData and keeps no state of its own, so it must run after any
        // change to editData or to the main-title preference. Sections follow one pattern: a true
        // flag shows icon_switch_p and the content, a false flag shows icon_switch_n and
        // HIDDEN_TEXT. The title texts of the subtitle, unit, reporter, progress and remark
        // sections are set either way.
        logoHeadView.setPTEditData(editData);
        //banner
        boolean isGone = TextUtils.isEmpty(PreferenceStore.instance.getString("key_maintitle_gone_PTDataUtil"));
        // The main-title switch reads a preference, not editData. A missing or empty stored string
        // shows icon_switch_p, and any non-empty string shows icon_switch_n.
        mainTitleSwitch.setImageResource(isGone ? R.drawable.icon_switch_p : R.drawable.icon_switch_n);
        //标题信息
        if (editData.isCompany) {
            companySwitch.setImageResource(R.drawable.icon_switch_p);
            companyContent.setText(editData.company);
        } else {
            companySwitch.setImageResource(R.drawable.icon_switch_n);
            companyContent.setText(HIDDEN_TEXT);
        }
        mainTitleContent.setText(editData.mainTitle);
        //副标题信息
        weatherContent.setText(LocationUtil.getWeatherDescription());
        // Weather and time texts are shown whatever their flags are; the flags change only the
        // switch icon. The weather text is fetched from LocationUtil on every refresh and is never
        // read from editData.
        if (editData.isWeather) {
            weatherSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            weatherSwitch.setImageResource(R.drawable.icon_switch_n);
        }
        long timeLong = editData.time;
        // A stored time of 0 is displayed as the current clock time formatted by
        // AppUtils.formatDate. editData.time itself stays 0.
        if (timeLong == 0) timeLong = System.currentTimeMillis();
        timeContent.setText(AppUtils.formatDate(timeLong));
        if (editData.isTime) {
            timeSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            timeSwitch.setImageResource(R.drawable.icon_switch_n);
        }
        secondTitle.setText(editData.secondTitle);
        if (editData.isSecondTitle) {
            secondSwitch.setImageResource(R.drawable.icon_switch_p);
            secondTitleContent.setText(editData.secondTitleContent);
        } else {
            secondSwitch.setImageResource(R.drawable.icon_switch_n);
            secondTitleContent.setText(HIDDEN_TEXT);
        }
        //记录单位信息
        reporterUnitTitle.setText(editData.reporterUnitTitle);
        if (editData.isReporterUnit) {
            reporterUnitSwitch.setImageResource(R.drawable.icon_switch_p);
            reporterUnitContent.setText(editData.reporterUnitContent);
        } else {
            reporterUnitSwitch.setImageResource(R.drawable.icon_switch_n);
            reporterUnitContent.setText(HIDDEN_TEXT);
        }
        //记录人信息
        reporterTitle.setText(editData.reporterTitle);
        if (editData.isReporter) {
            reporterSwitch.setImageResource(R.drawable.icon_switch_p);
            reporterContent.setText(editData.reporterContent);
        } else {
            reporterSwitch.setImageResource(R.drawable.icon_switch_n);
            reporterContent.setText(HIDDEN_TEXT);
        }
        //施工进度信息
        progressTitle.setText(editData.progressTitle);
        if (editData.isProgress) {
            progressContent.setText(editData.progressContent);
            progressSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            progressContent.setText(HIDDEN_TEXT);
            progressSwitch.setImageResource(R.drawable.icon_switch_n);
        }
        //备注信息
        remarkTitle.setText(editData.remarkTitle);
        if (editData.isRemark) {
            remarkSwitch.setImageResource(R.drawable.icon_switch_p);
            remarkContent.setText(editData.remarkContent);
        } else {
            remarkSwitch.setImageResource(R.drawable.icon_switch_n);
            remarkContent.setText(HIDDEN_TEXT);
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // themeBackColor must hold a colour string such as #RRGGBB.
        colorView.setBackgroundColor(Color.parseColor(editData.themeBackColor));
        if (editData.isAPPLogo) {
            appLogoSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            appLogoSwitch.setImageResource(R.drawable.icon_switch_n);
        }
    }

    @Override
    public final void onClick(View view) {
        // Close and confirm share one path. With the text editor or colour panel open, either tap
        // only closes that panel and does not save.
        if (view.getId() == R.id.view_title_closeImg || view.getId() == R.id.view_title_confirmBtn) {
            closeEditor();
            return;
        }
        // The company switch follows a rule that the subtitle, unit, reporter, progress and remark
        // switches below repeat. A switch that is on always turns off. A switch that is off turns
        // on only if its content is non-empty; otherwise the tap opens the editor with that
        // section's type.
        if (view.getId() == R.id.fragment_ptdataedit_companySwitchImg) {
            //点击公司开关
            if (editData.isCompany || !TextUtils.isEmpty(editData.company)) {
                editData.isCompany = !editData.isCompany;
                refreshViews();
            } else {
                //没有显示隐藏的信息，就打开编辑输入框
                showEditor(0, BaseApplication.getString2(R.string.company), editData.company);
            }
        } else if (view.getId() == R.id.fragment_ptdataedit_companyContentRel) {
            //点击公司隐藏布局，打开编辑输入框
            showEditor(0, BaseApplication.getString2(R.string.company), editData.company);
        } else if (view.getId() == R.id.fragment_ptdataedit_mainTitleSwitchImg) {
            // This switch flips a fixed preference key between a marker string and an empty string
            // instead of a field on editData. The state therefore lives in preferences and is not
            // written by closeEditor's database save.
            PreferenceStore preferenceHelper = PreferenceStore.instance;
            boolean isGone = TextUtils.isEmpty(preferenceHelper.getString("key_maintitle_gone_PTDataUtil"));
            if (isGone) {
                preferenceHelper.putString("key_maintitle_gone_PTDataUtil", "KEY_MAINTITLE_GONE");
            } else {
                preferenceHelper.putString("key_maintitle_gone_PTDataUtil", "");
            }
            refreshViews();
        } else if (view.getId() == R.id.fragment_ptdataedit_mainTitleContentRel) {
            //点击主标题，打开编辑输入框
            showEditor(1, BaseApplication.getString2(R.string.title), editData.mainTitle);
        } else if (view.getId() == R.id.fragment_ptdataedit_timeSwitchImg) {
            //点击时间隐藏开关
            editData.isTime = !editData.isTime;
            refreshViews();
        } else if (view.getId() == R.id.fragment_ptdataedit_timeContentRel) {
            //点击时间编辑布局
            pickerDialog.show(getActivity(), new TimeThemeCallback(PTDataEditFragment.this));
        } else if (view.getId() == R.id.fragment_ptdataedit_weatherContentRel) {
            //点击天气编辑布局
            editContentView.setVisibility(View.VISIBLE);
            // The weather row fills the editor inline rather than through showEditor: type 0, a
            // null edit title, the current LocationUtil text, and a TitleInputCallback built with
            // 0.
            editContentView.setData(0, BaseApplication.getString2(R.string.weather), null, LocationUtil.getWeatherDescription());
            editContentView.setClickListener(new TitleInputCallback(this, 0));
        } else if (view.getId() == R.id.fragment_ptdataedit_weatherSwitchImg) {
            //点击天气隐藏开关
            editData.isWeather = !editData.isWeather;
            // The weather toggle, like the time toggle, flips with no empty-content check.
            refreshViews();
        } else if (view.getId() == R.id.fragment_ptdataedit_secondSwitch) {
            //点击副标题开关
            if (editData.isSecondTitle || !TextUtils.isEmpty(editData.secondTitleContent)) {
                // Reached when the subtitle is on or has content. For example, isSecondTitle false
                // with content "site A" flips to true, while false with empty content takes the
                // else branch to showEditor(2, ...).
                editData.isSecondTitle = !editData.isSecondTitle;
                refreshViews();
            } else {
                //没有显示隐藏的信息，就打开编辑输入框
                showEditor(2, editData.secondTitle, editData.secondTitleContent);
            }
        } else if (view.getId() == R.id.fragment_ptdataedit_secondContentRel) {
            //点击副标题编辑布局
            showEditor(2, editData.secondTitle, editData.secondTitleContent);
        } else if (view.getId() == R.id.fragment_ptdataedit_reporterUnitSwitchImg) {
            //点击记录单位开关
            if (editData.isReporterUnit || !TextUtils.isEmpty(editData.reporterUnitContent)) {
                editData.isReporterUnit = !editData.isReporterUnit;
                refreshViews();
            } else {
                //没有显示隐藏的信息，就打开编辑输入框
                showEditor(3, editData.reporterUnitTitle, editData.reporterUnitContent);
            }
        } else if (view.getId() == R.id.fragment_ptdataedit_reporterUnitContentRel) {
            //点击记录单位编辑布局
            showEditor(3, editData.reporterUnitTitle, editData.reporterUnitContent);
        } else if (view.getId() == R.id.fragment_ptdataedit_reporterSwitchImg) {
            //点击记录人开关
            if (editData.isReporter || !TextUtils.isEmpty(editData.reporterContent)) {
                editData.isReporter = !editData.isReporter;
                refreshViews();
            } else {
                //没有显示隐藏的信息，就打开编辑输入框
                showEditor(4, editData.reporterTitle, editData.reporterContent);
            }
        } else if (view.getId() == R.id.fragment_ptdataedit_reporterContentRel) {
            //点击记录人编辑布局
            showEditor(4, editData.reporterTitle, editData.reporterContent);
        } else if (view.getId() == R.id.fragment_ptdataedit_progressSwitchImg) {
            //点击施工进度开关
            if (editData.isProgress || !TextUtils.isEmpty(editData.progressContent)) {
                editData.isProgress = !editData.isProgress;
                refreshViews();
            } else {
                //没有显示隐藏的信息，就打开编辑输入框
                showEditor(5, editData.progressTitle, editData.progressContent);
            }
        } else if (view.getId() == R.id.fragment_ptdataedit_progressContentRel) {
            //点击施工进度编辑布局
            showEditor(5, editData.progressTitle, editData.progressContent);
        } else if (view.getId() == R.id.fragment_ptdataedit_remarkSwitchImg) {
            //点击备注信息开关
            if (editData.isRemark || !TextUtils.isEmpty(editData.remarkContent)) {
                editData.isRemark = !editData.isRemark;
                refreshViews();
            } else {
                //没有显示隐藏的信息，就打开编辑输入框
                showEditor(6, editData.remarkTitle, editData.remarkContent);
            }
        } else if (view.getId() == R.id.fragment_ptdataedit_remarkContentRel) {
            //点击备注信息编辑布局
            showEditor(6, editData.remarkTitle, editData.remarkContent);
        } else if (view.getId() == R.id.fragment_ptdataedit_colorRel) {
            //banner颜色选择布局
            textColorView.listener = new TimeThemeCallback(PTDataEditFragment.this);
            // A new TimeThemeCallback, the same class the date picker receives, becomes the
            // panel's listener before the panel is shown. The next close or confirm tap hides the
            // panel again through closeEditor.
            textColorView.setVisibility(View.VISIBLE);
            textColorView.adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.fragment_ptdataedit_appLogoSwitchImg) {
            //点击APP logo开关
            editData.isAPPLogo = !editData.isAPPLogo;
            // The app logo switch, like time and weather, toggles unconditionally.
            refreshViews();
        }
    }
}
