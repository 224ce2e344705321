/*
 * Edits the header data of one album's picture and saves it when the page closes. show() loads the
 * record for an album key into ptEditDataBean and calls setData(), which redraws every row and the
 * header preview from that bean. Every edit path changes the bean and then calls setData() again:
 * switch taps, the text editor callback set up in setContent(), the color and time pickers, and
 * setLogoPath(). So the screen always shows the bean's current state. closePage() writes the bean
 * to the database and asks the hosting PingTuActivity to remove this page.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.db.util.DBPTEditDataUtil;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.pictureedit.view.PTTextColorView;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.PTLogoHeadView;
import com.melvevel.project.ui.view.timeselect.TimeSelecterUtil;
import com.melvevel.project.util.SoftKeyBoardUtil;
import com.melvevel.project.util.TimeFormatUtil;

/**
 * ptlogo头编辑界面
 */
public class PTDataEditFragment extends BaseFragment {
    /**
     * Views bound by ButterKnife from the layout. Each optional row has a switch image, a content
     * text and, for most rows, a title text, all filled in by setData().
     */
    @BindView(R.id.view_title_centerTitle)
    TextView centerTitle;
    @BindView(R.id.fragment_ptdataedit_colorView)
    View colorView;
    @BindView(R.id.view_title_confirmBtn)
    View confirmBtn;
    @BindView(R.id.fragment_ptdataedit_editContentView)
    EditContentView editContentView;
    @BindView(R.id.fragment_ptdataedit_PTTextColorView)
    PTTextColorView ptTextColorView;
    @BindView(R.id.fragment_ptdataedit_ptLogoHeadView)
    PTLogoHeadView ptLogoHeadView;
    @BindView(R.id.fragment_ptdataedit_companySwitchImg)
    ImageView companySwitchImg;
    @BindView(R.id.fragment_ptdataedit_weatherSwitchImg)
    ImageView weatherSwitch;
    @BindView(R.id.fragment_ptdataedit_timeSwitchImg)
    ImageView timeSwitch;
    @BindView(R.id.fragment_ptdataedit_secondSwitch)
    ImageView secondSwitch;
    @BindView(R.id.fragment_ptdataedit_reporterUnitSwitchImg) // 报道机构
    ImageView reporterUnitSwitchImg;
    @BindView(R.id.fragment_ptdataedit_reporterSwitchImg)
    ImageView reporterSwitchImg;
    @BindView(R.id.fragment_ptdataedit_progressSwitchImg)
    ImageView progressSwitchImg;
    @BindView(R.id.fragment_ptdataedit_remarkSwitchImg) // 备注
    ImageView remarkSwitchImg;
    @BindView(R.id.fragment_ptdataedit_appLogoSwitchImg)
    ImageView appLogoSwitchImg;
    @BindView(R.id.fragment_ptdataedit_companyContent)
    TextView companyContent;
    @BindView(R.id.fragment_ptdataedit_mainTitleContent)
    TextView mainTitleContent;
    @BindView(R.id.fragment_ptdataedit_weatherContent)
    TextView weatherContent;
    @BindView(R.id.fragment_ptdataedit_timeContet)
    TextView timeContet;
    @BindView(R.id.fragment_ptdataedit_secondTitle)
    TextView secondTitle;
    @BindView(R.id.fragment_ptdataedit_secondTitleContent)
    TextView secondTitleContent;
    @BindView(R.id.fragment_ptdataedit_progressContent)
    TextView progressContent;
    @BindView(R.id.fragment_ptdataedit_reporterContent)
    TextView reporterContent;
    @BindView(R.id.fragment_ptdataedit_reporterUnitContent) // 这个是机构名称
    TextView reporterUnitContent;
    @BindView(R.id.fragment_ptdataedit_remarkContent)
    TextView remarkContent;
    @BindView(R.id.fragment_ptdataedit_progressTitle)
    TextView progressTitle;
    @BindView(R.id.fragment_ptdataedit_reporterTitle)
    TextView reporterTitle;
    @BindView(R.id.fragment_ptdataedit_reporterUnitTilte) // 报道机构名称
    TextView reporterUnitTilte;
    @BindView(R.id.fragment_ptdataedit_remarkTitle)
    TextView remarkTitle;
    @BindView(R.id.fragment_ptdataedit_secondTitleRel)
    View secondTitleRel;
    /**
     * Row keys passed to EditContentView.setData() and handed back in its click callback. The
     * callback's switch uses them to decide which bean fields get the edited text, so each value
     * must stay unique.
     */
    private static final int position_company = 0;
    private static final int position_mainTitle = 1;
    private static final int position_secondTitle = 2;
    private static final int position_reporterUnit = 3;
    private static final int position_reporter = 4;
    private static final int position_progress = 5;
    private static final int position_remark = 6;

    /**
     * The record being edited. It stays null until show() finds data for the album key, and
     * setData(), onClick() and setLogoPath() all dereference it.
     */
    private PTEditDataBean ptEditDataBean;
    private TimeSelecterUtil timeSelecterUtil;// 时间选择器

    /**
     * Placeholder shown in place of a row's content when that row's switch is off. initViewUI()
     * replaces this default with the localized R.string.hidden text, and because the field is
     * static the new text is shared by every instance.
     */
    private static String goneContent = "已隐藏";

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_ptdataedit;
    }

    /**
     * Shows the confirm button and the page title, and creates the time picker helper that the
     * time row's click handler uses later.
     */
    @Override
    protected void initViewUI() {
        confirmBtn.setVisibility(View.VISIBLE);
        goneContent = BaseApplication.getString2(R.string.hidden);
        centerTitle.setText(BaseApplication.getString2(R.string.edit_details));
        centerTitle.setVisibility(View.VISIBLE);
        timeSelecterUtil = new TimeSelecterUtil();
    }

    /**
     * Returns false and leaves the previous bean in place when the key is empty. Returns false
     * with the bean set to null when no record exists for the key. Only a true result means the
     * fragment is ready for clicks and setLogoPath().
     */
    public boolean show(String albumKey) {
        if (TextUtils.isEmpty(albumKey)) {
            return false;
        }
        ptEditDataBean = DBPTEditDataUtil.findAlbumData(albumKey);
        if (ptEditDataBean == null) {
            return false;
        } else {
            setData();
            return true;
        }
    }

    /**
     * Turns the brand logo on with the given path and redraws. Call it only after show() has
     * returned true, because it writes to the bean directly.
     */
    public void setLogoPath(String logoPath) {
        ptEditDataBean.isBrandLogo = true;
        ptEditDataBean.brandLogo = logoPath;
        setData();
    }

    /**
     * Rebuilds all on-screen state from the bean. The header preview gets the whole bean first.
     * Then each switch image is set to icon_switch_p when its flag is on and icon_switch_n when it
     * is off, and most rows show goneContent instead of their text while off. Because nothing else
     * sets these views, each change only needs to update the bean and call this method.
     */
    private void setData() {
        ptLogoHeadView.setPTEditData(ptEditDataBean);
        if (ptEditDataBean.isCompany) {
            companySwitchImg.setImageResource(R.drawable.icon_switch_p);
            companyContent.setText(ptEditDataBean.company);
        } else {
            companySwitchImg.setImageResource(R.drawable.icon_switch_n);
            companyContent.setText(goneContent);
        }
        // The main title has no switch, so its text is always shown.
        mainTitleContent.setText(ptEditDataBean.mainTitle);
        // The weather text comes from LocationUtil, not from the bean. The bean only records
        // whether weather is switched on.
        weatherContent.setText(LocationUtil.getWeather());
        if (ptEditDataBean.isWeather) {
            weatherSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            weatherSwitch.setImageResource(R.drawable.icon_switch_n);
        }
        // A stored time of 0 is shown as the current time. See getTimeFormat().
        timeContet.setText(getTimeFormat(ptEditDataBean.time));
        if (ptEditDataBean.isTime) {
            timeSwitch.setImageResource(R.drawable.icon_switch_p);
        } else {
            timeSwitch.setImageResource(R.drawable.icon_switch_n);
        }
        // Unlike the company row, the second title and the rows below it show their own editable
        // title label, plus content that is hidden while the switch is off.
        secondTitle.setText(ptEditDataBean.secondTitle);
        if (ptEditDataBean.isSecondTitle) {
            secondSwitch.setImageResource(R.drawable.icon_switch_p);
            secondTitleContent.setText(ptEditDataBean.secondTitleContent);
        } else {
            secondSwitch.setImageResource(R.drawable.icon_switch_n);
            secondTitleContent.setText(goneContent);
        }
        reporterUnitTilte.setText(ptEditDataBean.reporterUnitTitle);
        if (ptEditDataBean.isReporterUnit) {
            reporterUnitSwitchImg.setImageResource(R.drawable.icon_switch_p);
            reporterUnitContent.setText(ptEditDataBean.reporterUnitContent);
        } else {
            reporterUnitSwitchImg.setImageResource(R.drawable.icon_switch_n);
            reporterUnitContent.setText(goneContent);
        }
        reporterTitle.setText(ptEditDataBean.reporterTitle);
        if (ptEditDataBean.isReporter) {
            reporterSwitchImg.setImageResource(R.drawable.icon_switch_p);
            reporterContent.setText(ptEditDataBean.reporterContent);
        } else {
            reporterSwitchImg.setImageResource(R.drawable.icon_switch_n);
            reporterContent.setText(goneContent);
        }
        progressTitle.setText(ptEditDataBean.progressTitle);
        if (ptEditDataBean.isProgress) {
            progressContent.setText(ptEditDataBean.progressContent);
            progressSwitchImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            progressContent.setText(goneContent);
            progressSwitchImg.setImageResource(R.drawable.icon_switch_n);
        }
        remarkTitle.setText(ptEditDataBean.remarkTitle);
        if (ptEditDataBean.isRemark) {
            remarkSwitchImg.setImageResource(R.drawable.icon_switch_p);
            remarkContent.setText(ptEditDataBean.remarkContent);
        } else {
            remarkSwitchImg.setImageResource(R.drawable.icon_switch_n);
            remarkContent.setText(goneContent);
        }
        // themeBackColor must be a string that Color.parseColor accepts, such as "#RRGGBB". The
        // framework throws IllegalArgumentException for any other value, so both the color picker
        // and the stored data must supply that form.
        colorView.setBackgroundColor(Color.parseColor(ptEditDataBean.themeBackColor));
        if (ptEditDataBean.isAPPLogo) {
            appLogoSwitchImg.setImageResource(R.drawable.icon_switch_p);
        } else {
            appLogoSwitchImg.setImageResource(R.drawable.icon_switch_n);
        }
    }

    /**
     * One handler for the title bar buttons and every row of the page. ButterKnife routes each
     * listed view id here.
     */
    @OnClick({R.id.view_title_confirmBtn, R.id.view_title_closeImg, R.id.fragment_ptdataedit_companySwitchImg,
                    R.id.fragment_ptdataedit_weatherSwitchImg, R.id.fragment_ptdataedit_timeSwitchImg,
                    R.id.fragment_ptdataedit_companyContentRel, R.id.fragment_ptdataedit_mainTitleContentRel,
                    R.id.fragment_ptdataedit_timeContentRel, R.id.fragment_ptdataedit_progressSwitchImg,
                    R.id.fragment_ptdataedit_remarkContentRel, R.id.fragment_ptdataedit_remarkSwitchImg,
                    R.id.fragment_ptdataedit_progressContentRel, R.id.fragment_ptdataedit_reporterSwitchImg,
                    R.id.fragment_ptdataedit_reporterContentRel, R.id.fragment_ptdataedit_reporterUnitSwitchImg,
                    R.id.fragment_ptdataedit_reporterUnitContentRel, R.id.fragment_ptdataedit_secondSwitch,
                    R.id.fragment_ptdataedit_colorRel, R.id.fragment_ptdataedit_appLogoSwitchImg,
                    R.id.fragment_ptdataedit_secondContentRel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm and close both save and leave through closePage(), so there is no path that
            // discards changes.
            case R.id.view_title_confirmBtn:// 完成
            case R.id.view_title_closeImg:
                closePage();
                break;
            // A switch with no content behaves like a tap on its row. If the row is already on, or
            // has content, the flag is toggled and the case breaks. Otherwise execution falls
            // through to the next case and opens the editor, so a row cannot be switched on while
            // empty. For example, a company value of "" with isCompany false opens the company
            // editor. Saving there sets isCompany to true.
            case R.id.fragment_ptdataedit_companySwitchImg:
                // 开关
                if (ptEditDataBean.isCompany || !TextUtils.isEmpty(ptEditDataBean.company)) {
                    ptEditDataBean.isCompany = !ptEditDataBean.isCompany;
                    setData();
                    break;
                }
            // Company and main title pass a fixed resource string as the editor title, because
            // these rows have no editable title of their own.
            case R.id.fragment_ptdataedit_companyContentRel:
                // 编辑内容
                setContent(position_company, BaseApplication.getString2(R.string.company),
                                ptEditDataBean.company);
                break;

            // Weather, time and app logo switches have no content check and always toggle.
            case R.id.fragment_ptdataedit_weatherSwitchImg:
                ptEditDataBean.isWeather = !ptEditDataBean.isWeather;
                setData();
                break;
            case R.id.fragment_ptdataedit_timeSwitchImg:
                ptEditDataBean.isTime = !ptEditDataBean.isTime;
                setData();
                break;

            // The progress, remark, reporter, reporter unit and second title switches all use the
            // same fall-through rule as the company switch, checking their own content field.
            case R.id.fragment_ptdataedit_progressSwitchImg:
                // 编辑内容
                if (ptEditDataBean.isProgress || !TextUtils.isEmpty(ptEditDataBean.progressContent)) {
                    ptEditDataBean.isProgress = !ptEditDataBean.isProgress;
                    setData();
                    break;
                }
            // Editable rows pass their current title as the editor title. setContent() also passes
            // it as the editable second title.
            case R.id.fragment_ptdataedit_progressContentRel:
                // 编辑内容
                setContent(position_progress, ptEditDataBean.progressTitle, ptEditDataBean.progressContent);
                break;
            case R.id.fragment_ptdataedit_remarkSwitchImg:
                // 编辑内容
                if (ptEditDataBean.isRemark || !TextUtils.isEmpty(ptEditDataBean.remarkContent)) {
                    ptEditDataBean.isRemark = !ptEditDataBean.isRemark;
                    setData();
                    break;
                }
            case R.id.fragment_ptdataedit_remarkContentRel:
                // 编辑内容
                setContent(position_remark, ptEditDataBean.remarkTitle, ptEditDataBean.remarkContent);
                break;

            case R.id.fragment_ptdataedit_reporterSwitchImg:
                // 编辑内容
                if (ptEditDataBean.isReporter || !TextUtils.isEmpty(ptEditDataBean.reporterContent)) {
                    ptEditDataBean.isReporter = !ptEditDataBean.isReporter;
                    setData();
                    break;
                }

            case R.id.fragment_ptdataedit_reporterContentRel:
                // 编辑内容
                setContent(position_reporter, ptEditDataBean.reporterTitle, ptEditDataBean.reporterContent);
                break;
            case R.id.fragment_ptdataedit_reporterUnitSwitchImg:
                // 编辑内容
                if (ptEditDataBean.isReporterUnit || !TextUtils.isEmpty(ptEditDataBean.reporterUnitContent)) {
                    ptEditDataBean.isReporterUnit = !ptEditDataBean.isReporterUnit;
                    setData();
                    break;
                }
            case R.id.fragment_ptdataedit_reporterUnitContentRel:
                // 编辑内容
                setContent(position_reporterUnit, ptEditDataBean.reporterUnitTitle, ptEditDataBean.reporterUnitContent);
                break;
            case R.id.fragment_ptdataedit_secondSwitch:
                // 编辑内容
                if (ptEditDataBean.isSecondTitle || !TextUtils.isEmpty(ptEditDataBean.secondTitleContent)) {
                    ptEditDataBean.isSecondTitle = !ptEditDataBean.isSecondTitle;
                    setData();
                    break;
                }
            case R.id.fragment_ptdataedit_secondContentRel:
                // 编辑内容
                setContent(position_secondTitle, ptEditDataBean.secondTitle, ptEditDataBean.secondTitleContent);
                break;

            // The chosen color string is stored as it is, and setData() then parses it for the
            // preview swatch.
            case R.id.fragment_ptdataedit_colorRel:
                // 选择背景颜色
                ptTextColorView.show(new PTTextColorView.ClickListener() {
                    @Override
                    public void setPTTextColor(String ptTextColor) {
                        ptEditDataBean.themeBackColor = ptTextColor;
                        setData();
                    }
                });
                break;
            // Choosing a time also switches the time row on, so a newly picked time is never left
            // hidden. The picker's string is converted to the bean's long form by
            // TimeFormatUtil.getSelectertime.
            case R.id.fragment_ptdataedit_timeContentRel:
                // 选择时间
                timeSelecterUtil.show(getContext(), new TimeSelecterUtil.TimeClickListener() {
                    @Override
                    public void selectTime(String time) {
                        ptEditDataBean.isTime = true;
                        ptEditDataBean.time = TimeFormatUtil.getSelectertime(time);
                        setData();
                    }
                });
                break;
            case R.id.fragment_ptdataedit_mainTitleContentRel:
                // 编辑内容
                setContent(position_mainTitle, BaseApplication.getString2(R.string.title),
                                ptEditDataBean.mainTitle);
                break;
            // The app logo flag only changes the switch image here. Its effect on the header
            // depends on the bean passed to ptLogoHeadView.
            case R.id.fragment_ptdataedit_appLogoSwitchImg:
                // 使用app logo
                ptEditDataBean.isAPPLogo = !ptEditDataBean.isAPPLogo;
                setData();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the shared text editor for one row and sets up the callback that writes the result
     * back. For company and main title the editable second title is null. For every other row it
     * is the row's current title, which the callback may return changed.
     */
    public void setContent(int position, String titleStr, String contentStr) {
        String secondTitle = null;
        if (position == position_company || position == position_mainTitle) {
            // 公司名称或者标题没有标题
            secondTitle = null;
        } else {
            secondTitle = titleStr;
        }
        // The editor is only made visible here. Hiding it is left to EditContentView itself or to
        // closePage() removing the whole page.
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(position, titleStr, secondTitle, contentStr);
        // A new listener is set on each call, replacing the previous one, so only the row opened
        // last receives the result.
        editContentView.setClickListener(new EditContentView.ClickListener() {
            @Override
            public void onClick(int position, String secondTitle, String content) {
                // Empty content is ignored: the bean is not changed and nothing is redrawn, so
                // every row's content is required before saving.
                if (TextUtils.isEmpty(content)) {
                    // 必填
                    return;
                }
                // The position handed back by the editor picks the fields to write. Each
                // switchable row is turned on as part of the save, and its title is taken from the
                // callback's second title.
                switch (position) {
                    case position_company:
                        ptEditDataBean.isCompany = true;
                        ptEditDataBean.company = content;
                        break;
                    case position_mainTitle:
                        // The main title has no switch flag, so only its text is replaced. The
                        // returned second title is ignored for this row and for company.
                        ptEditDataBean.mainTitle = content;
                        break;
                    case position_secondTitle:
                        ptEditDataBean.isSecondTitle = true;
                        ptEditDataBean.secondTitle = secondTitle;
                        ptEditDataBean.secondTitleContent = content;
                        break;
                    case position_reporterUnit:
                        ptEditDataBean.isReporterUnit = true;
                        ptEditDataBean.reporterUnitTitle = secondTitle;
                        ptEditDataBean.reporterUnitContent = content;
                        break;
                    case position_reporter:
                        ptEditDataBean.isReporter = true;
                        ptEditDataBean.reporterTitle = secondTitle;
                        ptEditDataBean.reporterContent = content;
                        break;
                    case position_progress:
                        ptEditDataBean.isProgress = true;
                        ptEditDataBean.progressTitle = secondTitle;
                        ptEditDataBean.progressContent = content;
                        break;
                    case position_remark:
                        ptEditDataBean.isRemark = true;
                        ptEditDataBean.remarkTitle = secondTitle;
                        ptEditDataBean.remarkContent = content;
                        break;
                    default:
                        break;
                }
                // Redraw once after the bean changes, so the rows and the header preview show the
                // new text.
                setData();
            }
        });
    }

    /**
     * Saves the bean before leaving, which makes every change since show() persistent, then hides
     * the keyboard in case the text editor was open. The cast requires the hosting activity to be
     * a PingTuActivity, otherwise it throws ClassCastException.
     */
    public void closePage() {
        DBPTEditDataUtil.saveData(ptEditDataBean);
        // 关闭页面
        SoftKeyBoardUtil.hideSoftKeyBoard(getActivity());
        ((PingTuActivity) getActivity()).closePTEditPage();
    }

    /**
     * @param time long型时间，为0时使用当前时间
     * @return 格式化后的时间
     */
    public static String getTimeFormat(final long time) {
        long calculateTime = time;
        // 0 means "no time chosen", so the current clock is formatted instead. For example,
        // getTimeFormat(0) shows the current moment, while any nonzero millisecond value is
        // formatted as it is.
        if (time == 0) {
            calculateTime = System.currentTimeMillis();
        }
        return TimeFormatUtil.couponTimeFormat1(calculateTime);
    }

    @Override
    public void handleMessage(Message msg) {

    }

}
