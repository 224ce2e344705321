/*
 * Lets the user edit the fields of one PTEditDataBean for its PingTuActivity host, showing each
 * field as a row with a switch image and text bound to editData. Each click either flips a flag on
 * that bean, opens the shared EditContentView, the date picker or the color panel, or flips the
 * main-title preference. Toggles end with refreshViews, which redraws every row from the bean.
 * Close and confirm both go through saveAndClose: it first dismisses any open overlay, and only
 * then writes the bean to the database and hides the host's edit frame.
 */
package app.picture.select;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.pictureedit.view.PTTextColorView;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.PTLogoHeadView;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import ads.TimeFormatter;
import app.ui.base.BaseInflateFragment;
import database2.DatabaseHolder;
import app.drawing.DateTimePicker;
import app.merge.ThemeHelper;
import ads.cache.util.ViewUtils;
import app.prefs.PreferenceStore;

/**
 * 类描述：编辑详情界面
 */

public class PTDataEditFragment extends BaseInflateFragment implements View.OnClickListener{


    /**
     * Text shown in a row whose switch is off. It is static, so all instances share it, and it
     * holds the literal default until initViews replaces it with R.string.hidden.
     */
    public static String HIDDEN_TEXT = "已隐藏";

    public TextView titleText;

    /**
     * The bean that every row reads and every switch writes. refreshViews and the switch handlers
     * dereference it without a null check, so it must be assigned before the views are refreshed
     * or clicked; saveAndClose saves it only when non-null.
     */
    public PTEditDataBean editData;

    /**
     * 顶部Logo
     */
    public PTLogoHeadView logoHeadView;
    /**
     * 输入详情界面
     */
    public EditContentView editContentView;
    /**
     * 编辑颜色界面
     */
    public PTTextColorView textColorView;

    /**
     * 确认按钮
     */
    public View confirmBtn;

    /**
     * 公司
     */
    public ImageView companySwitch;
    public TextView companyText;

    /**
     * Its on/off state is read from PreferenceStore, not from editData.
     */
    public ImageView mainTitleSwitch;
    public TextView mainTitleText;

    /**
     * 时间
     */
    public ImageView timeSwitch;
    /**
     * Shows a formatted timestamp chosen in refreshViews, not a text field of the bean.
     */
    public TextView timeText;

    /**
     * 天气
     */
    public ImageView weatherSwitch;
    /**
     * Always shows the live LocationUtil weather description, not a bean field.
     */
    public TextView weatherText;

    /**
     * 副标题
     */
    public View secondTitleRel;
    public ImageView secondSwitch;

    public TextView secondTitleText;
    public TextView secondContentText;

    public ImageView reporterUnitSwitch;
    public TextView reporterUnitTitleText;
    public TextView reporterUnitContentText;

    public ImageView reporterSwitch;
    public TextView reporterTitleText;
    public TextView reporterContentText;

    public ImageView progressSwitch;
    public TextView progressTitleText;
    public TextView progressContentText;

    public ImageView remarkSwitch;
    public TextView remarkTitleText;
    public TextView remarkContentText;

    /**
     * 颜色
     */
    public View colorView;

    /**
     * 应用Logo
     */
    public ImageView appLogoSwitch;

    /**
     * 日期选择器
     */
    public DateTimePicker timePicker;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_ptdataedit;
    }

    @Override
    public final void initViews(View rootView) {
        // Every switch image, every row, close and confirm register this fragment as their
        // listener, so all taps branch on view id in onClick.
        titleText = (TextView)rootView.findViewById(R.id.view_title_centerTitle);

        confirmBtn = rootView.findViewById(R.id.view_title_confirmBtn);
        confirmBtn.setOnClickListener(this);

        /**
         * 初始化Logo
         */
        logoHeadView = (PTLogoHeadView) rootView.findViewById(R.id.fragment_ptdataedit_ptLogoHeadView);

        companySwitch = (ImageView) rootView.findViewById(R.id.fragment_ptdataedit_companySwitchImg);
        companySwitch.setOnClickListener(this);
        companyText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_companyContent);

        mainTitleSwitch = (ImageView)rootView.findViewById(R.id.fragment_ptdataedit_mainTitleSwitchImg);
        mainTitleSwitch.setOnClickListener(this);
        mainTitleText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_mainTitleContent);

        secondTitleRel = rootView.findViewById(R.id.fragment_ptdataedit_secondTitleRel);

        timeSwitch = (ImageView)rootView.findViewById(R.id.fragment_ptdataedit_timeSwitchImg);
        timeSwitch.setOnClickListener(this);
        timeText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_timeContet);

        weatherSwitch = (ImageView)rootView.findViewById(R.id.fragment_ptdataedit_weatherSwitchImg);
        weatherSwitch.setOnClickListener(this);
        weatherText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_weatherContent);

        secondSwitch = (ImageView)rootView.findViewById(R.id.fragment_ptdataedit_secondSwitch);
        secondSwitch.setOnClickListener(this);
        secondTitleText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_secondTitle);
        secondContentText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_secondTitleContent);

        reporterUnitSwitch = (ImageView)rootView.findViewById(R.id.fragment_ptdataedit_reporterUnitSwitchImg);
        reporterUnitSwitch.setOnClickListener(this);
        reporterUnitTitleText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_reporterUnitTilte);
        reporterUnitContentText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_reporterUnitContent);

        reporterSwitch = (ImageView)rootView.findViewById(R.id.fragment_ptdataedit_reporterSwitchImg);
        reporterSwitch.setOnClickListener(this);
        reporterTitleText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_reporterTitle);
        reporterContentText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_reporterContent);

        progressSwitch = (ImageView)rootView.findViewById(R.id.fragment_ptdataedit_progressSwitchImg);
        progressSwitch.setOnClickListener(this);
        progressTitleText = (TextView) rootView.findViewById(R.id.fragment_ptdataedit_progressTitle);
        progressContentText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_progressContent);

        remarkSwitch = (ImageView)rootView.findViewById(R.id.fragment_ptdataedit_remarkSwitchImg);
        remarkSwitch.setOnClickListener(this);
        remarkTitleText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_remarkTitle);
        remarkContentText = (TextView)rootView.findViewById(R.id.fragment_ptdataedit_remarkContent);

        colorView = rootView.findViewById(R.id.fragment_ptdataedit_colorView);
        appLogoSwitch = (ImageView)rootView.findViewById(R.id.fragment_ptdataedit_appLogoSwitchImg);
        appLogoSwitch.setOnClickListener(this);

        /**
         * 初始化编辑框
         */
        editContentView = (EditContentView)rootView.findViewById(R.id.fragment_ptdataedit_editContentView);
        textColorView = (PTTextColorView)rootView.findViewById(R.id.fragment_ptdataedit_PTTextColorView);

        /**
         * 监听事件
         */
        rootView.findViewById(R.id.view_title_closeImg).setOnClickListener(this);

        // Tapping a whole row opens its editor, while tapping only its switch image toggles the
        // row.
        rootView.findViewById(R.id.fragment_ptdataedit_companyContentRel).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_ptdataedit_mainTitleContentRel).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_ptdataedit_timeContentRel).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_ptdataedit_weatherContentRel).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_ptdataedit_secondContentRel).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_ptdataedit_reporterUnitContentRel).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_ptdataedit_reporterContentRel).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_ptdataedit_progressContentRel).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_ptdataedit_remarkContentRel).setOnClickListener(this);

        rootView.findViewById(R.id.fragment_ptdataedit_colorRel).setOnClickListener(this);

        /**
         * 其它
         */
        confirmBtn.setVisibility(View.VISIBLE);

        // This must run before refreshViews, which writes HIDDEN_TEXT into every switched-off row.
        HIDDEN_TEXT = BaseApplication.getString2(R.string.hidden);

        titleText.setText(BaseApplication.getString2(R.string.edit_details));
        titleText.setVisibility(View.VISIBLE);

        // One picker is kept and reused for every tap on the time row; each show call is given a
        // new EditTimeListener.
        timePicker = new DateTimePicker(1);

    }

    /**
     * 保存并关闭本界面
     */
    public final void saveAndClose() {
        /**
         * 判断编辑界面是否显示，若显示，则隐藏
         */
        if(editContentView.getVisibility() == View.VISIBLE) {
            // An open text editor or color panel is closed first and the method returns, so one
            // tap dismisses only that overlay. The bean is saved and the screen closed only when
            // neither overlay is showing.
            editContentView.setVisibility(View.GONE);
            return ;
        }

        if(textColorView.getVisibility() == View.VISIBLE) {
            textColorView.setVisibility(View.GONE);
            return ;
        }

        /**
         * 保存在数据库
         */
        PTEditDataBean bean = editData;
        // If the database manager is not set up or editData is null, nothing is saved, but the
        // screen still closes below.
        DbManager dbManager = DatabaseHolder.db;
        if(dbManager != null && bean != null) {
            try {
                // saveOrUpdate inserts the bean or updates its stored row. A DbException is only
                // printed, so a failed write is silent and the close still goes ahead.
                dbManager.saveOrUpdate(bean);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        ViewUtils.hideKeyboard(getActivity());

        /**
         * 关闭此编辑窗口
         */
        PingTuActivity ptActivity = (PingTuActivity)getActivity();
        // The cast above requires the host to be a PingTuActivity, else it throws
        // ClassCastException. Hiding editFrame, resetting the adapter and reattaching its footView
        // return the host to its own views.
        ptActivity.editFrame.setVisibility(View.GONE);

        ptActivity.adapter.reset();
        ptActivity.ptFootView.setFootView(ptActivity.adapter.footView);


    }

    /**
     * 显示编辑界面
     */
    public final void showEditDialog(int type , String titleDetails , String content) {
        // Types 0 and 1 (company and main title, as onClick passes them) get a null label title.
        // Types 2 to 6 pass titleDetails both as the title and as the label. For example, type 3
        // with reporterUnitTitle "Unit" gives labelTitle "Unit", while type 0 gives null.
        String labelTitle = null;
        if(type != 0 && type != 1) {
            labelTitle = titleDetails;
        }

        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(type, titleDetails, labelTitle, content);
        // A new EditFieldListener with second argument 1 is attached on every open; the weather
        // row in onClick attaches one with 0 instead.
        editContentView.setClickListener(new EditFieldListener(this, 1));
    }

    /**
     * 刷新界面
     */
    public final void refreshViews() {
        /**
         * 顶部Logo
         */
        logoHeadView.setPTEditData(this.editData);

        /**
         * 主标题是否隐藏
         */
        String focus = PreferenceStore.instance.getString("key_maintitle_gone_PTDataUtil");
        // TextUtils.isEmpty treats both null and "" as empty, which means the main title is on.
        // Any non-empty value, such as the one onClick writes, shows the off icon.
        if(TextUtils.isEmpty(focus)) {
            mainTitleSwitch.setImageResource(R.drawable.icon_switch_p);
        }
        else {
            mainTitleSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        /**
         * 公司
         */
        if(this.editData.isCompany) {
            // Switch rows follow one pattern: icon_switch_p with the bean's content when the flag
            // is true, and icon_switch_n with HIDDEN_TEXT when false. The stored content is never
            // cleared while a row is hidden.
            companySwitch.setImageResource(R.drawable.icon_switch_p);
            companyText.setText(this.editData.company);
        }
        else {
            companySwitch.setImageResource(R.drawable.icon_switch_n);
            companyText.setText(HIDDEN_TEXT);
        }
        /**
         * 主标题
         */
        mainTitleText.setText(this.editData.mainTitle);

        /**
         * 天气
         */
        weatherText.setText(LocationUtil.getWeatherDescription());
        // The weather description is set whatever isWeather is; only the icon follows the flag.
        if( this.editData.isWeather) {
            weatherSwitch.setImageResource(R.drawable.icon_switch_p);
        }
        else {
            weatherSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        /**
         * 时间
         */
        long time = ThemeHelper.lastEditTime;
        // A zero ThemeHelper.lastEditTime falls back to the current time, so the row never shows
        // the epoch. As with weather, isTime only chooses the icon.
        if(time == 0) {
            time = System.currentTimeMillis();
        }
        String timeStr = TimeFormatter.format(time);
        timeText.setText(timeStr);
        if(this.editData.isTime) {
            timeSwitch.setImageResource(R.drawable.icon_switch_p);
        }
        else {
            timeSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        /**
         * 副标题
         */
        secondTitleText.setText(this.editData.secondTitle);
        // The row title is written before the check, so it stays visible when the switch is off
        // and only the content becomes HIDDEN_TEXT. The reporter-unit, reporter, progress and
        // remark rows below work the same way.
        if(this.editData.isSecondTitle) {
            secondSwitch.setImageResource(R.drawable.icon_switch_p);
            secondContentText.setText(this.editData.secondTitleContent);
        }
        else {
            secondSwitch.setImageResource(R.drawable.icon_switch_n);
            secondContentText.setText(HIDDEN_TEXT);
        }

        /**
         * 报道单位
         */
        reporterUnitTitleText.setText(this.editData.reporterUnitTitle);
        if(this.editData.isReporterUnit) {
            reporterUnitSwitch.setImageResource(R.drawable.icon_switch_p);
            reporterUnitContentText.setText(this.editData.reporterUnitContent);
        }
        else {
            reporterUnitSwitch.setImageResource(R.drawable.icon_switch_n);
            reporterUnitContentText.setText(HIDDEN_TEXT);
        }

        /**
         * 报道者
         */
        reporterTitleText.setText(this.editData.reporterTitle);
        if(this.editData.isReporter) {
            reporterSwitch.setImageResource(R.drawable.icon_switch_p);
            reporterContentText.setText(this.editData.reporterContent);
        }
        else {
            reporterSwitch.setImageResource(R.drawable.icon_switch_n);
            reporterContentText.setText(HIDDEN_TEXT);
        }

        /**
         * 进度
         */
        progressTitleText.setText(this.editData.progressTitle);
        if(this.editData.isProgress) {
            progressContentText.setText(this.editData.progressContent);
            progressSwitch.setImageResource(R.drawable.icon_switch_p);
        }
        else {
            progressContentText.setText(HIDDEN_TEXT);
            progressSwitch.setImageResource(R.drawable.icon_switch_n);
        }

        /**
         * 备注
         */
        remarkTitleText.setText(this.editData.remarkTitle);

        // The remark title stays visible whatever the switch state; only its content is hidden.
        if(this.editData.isRemark) {
            remarkSwitch.setImageResource(R.drawable.icon_switch_p);
            remarkContentText.setText(this.editData.remarkContent);
        }
        else {
            remarkSwitch.setImageResource(R.drawable.icon_switch_n);
            remarkContentText.setText(HIDDEN_TEXT);
        }

        /**
         * 颜色
         */
        colorView.setBackgroundColor(Color.parseColor(this.editData.themeBackColor));

        /**
         * 应用Logo
         */
        if(this.editData.isAPPLogo) {
            // The app logo has no text, so only the icon reflects isAPPLogo.
            appLogoSwitch.setImageResource(R.drawable.icon_switch_p);
        }
        else {
            appLogoSwitch.setImageResource(R.drawable.icon_switch_n);
        }
    }

    @Override
    public final void onClick(View v) {
        // Both close and confirm save through saveAndClose; with an overlay open they only dismiss
        // it.
        if(v.getId() == R.id.view_title_closeImg //点击关闭
                || v.getId() == R.id.view_title_confirmBtn) { //点击确认

            saveAndClose();

        }
        else if(v.getId() == R.id.fragment_ptdataedit_companySwitchImg) { //点击公司开关
            /**
             * 若数据为空或关闭，则点击开关按钮时，弹出编辑框
             */
            if(this.editData.isCompany == false && TextUtils.isEmpty(this.editData.company)) {
                // A switch that is off with empty content opens the editor instead of toggling,
                // and the flag is left unchanged. For example, with isCompany false and company ""
                // the editor opens; with isCompany false and company "A" the flag becomes true.
                showEditDialog(0, BaseApplication.getString2(R.string.company), this.editData.company);
                return ;
            }

            // This only flips the flag in memory; nothing is stored until saveAndClose.
            this.editData.isCompany = !this.editData.isCompany;
            refreshViews();

        }
        else if(v.getId() == R.id.fragment_ptdataedit_companyContentRel) { //点击公司
            showEditDialog(0, BaseApplication.getString2(R.string.company), this.editData.company);
        }
        else if(v.getId() == R.id.fragment_ptdataedit_mainTitleSwitchImg) { //点击主标题开关

            // Main-title visibility is not part of editData, so saveAndClose does not store it
            // with the bean. An empty value and "KEY_MAINTITLE_GONE" replace each other on each
            // tap.
            PreferenceStore ps = PreferenceStore.instance;
            String focus = ps.getString("key_maintitle_gone_PTDataUtil");
            if(TextUtils.isEmpty(focus)) {
                ps.putString("key_maintitle_gone_PTDataUtil" , "KEY_MAINTITLE_GONE");
            }
            else {
                ps.putString("key_maintitle_gone_PTDataUtil" , "");
            }
            refreshViews();
        }
        else if(v.getId() == R.id.fragment_ptdataedit_mainTitleContentRel) { //点击主标题
            // Type 1 makes showEditDialog pass a null label title, the same as the company row.
            showEditDialog(1, BaseApplication.getString2(R.string.title), this.editData.mainTitle);

        }
        else if(v.getId() == R.id.fragment_ptdataedit_timeSwitchImg) { //点击时间开关

            // There is no empty-content check here, since the time row always has a value to show.
            this.editData.isTime = ! this.editData.isTime;
            refreshViews();

        }
        else if(v.getId() == R.id.fragment_ptdataedit_timeContentRel) {

            /**
             * 显示日期选择框
             */
            timePicker.show(getContext(), new EditTimeListener(this));

        }
        else if(v.getId() == R.id.fragment_ptdataedit_weatherContentRel) { //点击天气

            // The editor opens directly with the live weather description as content and a null
            // label title, and its listener gets 0 rather than the 1 that showEditDialog uses.
            editContentView.setVisibility(View.VISIBLE);
            editContentView.setData(0,
                    BaseApplication.getString2(R.string.weather),
                    null,
                    LocationUtil.getWeatherDescription());
            editContentView.setClickListener(new EditFieldListener(this, 0));

        }
        else if(v.getId() == R.id.fragment_ptdataedit_weatherSwitchImg) { //点击天气开关

            // Unlike the text rows, the weather switch toggles even with an empty description,
            // because that text does not come from the bean.
            this.editData.isWeather = !this.editData.isWeather;
            refreshViews();

        }
        else if(v.getId() == R.id.fragment_ptdataedit_secondSwitch) { //点击副标题开关

            // This uses the same off-and-empty rule as the company switch, with type 2 so the row
            // title goes in as the label.
            if(this.editData.isSecondTitle == false && TextUtils.isEmpty(this.editData.secondTitleContent)) {

                showEditDialog(2, this.editData.secondTitle, this.editData.secondTitleContent);
                return ;
            }

            this.editData.isSecondTitle = ! this.editData.isSecondTitle;
            refreshViews();

        }
        else if(v.getId() == R.id.fragment_ptdataedit_secondContentRel) { //点击副标题

            showEditDialog(2, this.editData.secondTitle, this.editData.secondTitleContent);

        }
        else if(v.getId() == R.id.fragment_ptdataedit_reporterUnitSwitchImg) { //点击报道单位开关

            // This is the same off-and-empty rule, using type 3.
            if(this.editData.isReporterUnit == false && TextUtils.isEmpty(this.editData.reporterUnitContent)) {
                showEditDialog(3, this.editData.reporterUnitTitle, this.editData.reporterUnitContent);
                return ;
            }

            this.editData.isReporterUnit = ! this.editData.isReporterUnit;
            refreshViews();

        }
        else if(v.getId() == R.id.fragment_ptdataedit_reporterUnitContentRel) { //点击报道单位
            showEditDialog(3, this.editData.reporterUnitTitle, this.editData.reporterUnitContent);

        }
        else if(v.getId() == R.id.fragment_ptdataedit_reporterSwitchImg) { //点击报道者开关

            // This is the same off-and-empty rule, using type 4.
            if(this.editData.isReporter == false && TextUtils.isEmpty(this.editData.reporterContent)) {
                showEditDialog(4, this.editData.reporterTitle, this.editData.reporterContent);
                return ;
            }

            this.editData.isReporter = ! this.editData.isReporter;
            refreshViews();

        }
        else if(v.getId() == R.id.fragment_ptdataedit_reporterContentRel) { //点击报道者
            showEditDialog(4 , this.editData.reporterTitle, this.editData.reporterContent);

        }
        else if(v.getId() == R.id.fragment_ptdataedit_progressSwitchImg) { //点击进度开关

            // This is the same off-and-empty rule, using type 5.
            if(this.editData.isProgress == false && TextUtils.isEmpty(this.editData.progressContent)) {
                showEditDialog(5, this.editData.progressTitle, this.editData.progressContent);
                return ;
            }

            this.editData.isProgress = ! this.editData.isProgress;
            refreshViews();

        }
        else if(v.getId() == R.id.fragment_ptdataedit_progressContentRel) { //点击进度
            showEditDialog(5, this.editData.progressTitle, this.editData.progressContent);

        }
        else if(v.getId() == R.id.fragment_ptdataedit_remarkSwitchImg) { //点击备注开关

            // This is the same off-and-empty rule, using type 6.
            if(this.editData.isRemark == false && TextUtils.isEmpty(this.editData.remarkContent)) {
                showEditDialog(6, this.editData.remarkTitle, this.editData.remarkContent);
                return ;
            }

            this.editData.isRemark = ! this.editData.isRemark;
            refreshViews();

        }
        else if(v.getId() == R.id.fragment_ptdataedit_remarkContentRel) { //点击备注
            showEditDialog(6, this.editData.remarkTitle, this.editData.remarkContent);

        }
        else if(v.getId() == R.id.fragment_ptdataedit_colorRel) { //点击颜色

            // The color choice also reports through an EditTimeListener, set as
            // colorChangeListener. It is replaced on every open so that it targets this fragment.
            textColorView.colorChangeListener = new EditTimeListener(this);
            textColorView.setVisibility(View.VISIBLE);

            // The color list is redrawn each time the panel appears.
            textColorView.colorAdapter.notifyDataSetChanged();

        }
        else if(v.getId() == R.id.fragment_ptdataedit_appLogoSwitchImg) { //点击应用Logo开关

            // There is no editor for the logo, so its switch always toggles directly.
            this.editData.isAPPLogo = ! this.editData.isAPPLogo;
            refreshViews();

        }

    }

}
