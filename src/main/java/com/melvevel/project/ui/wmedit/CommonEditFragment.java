/*
 * Presents an editing panel for one watermark, picked by a string tag, and writes the user's
 * changes into several watermark util stores and a content database. show() takes the tag, the
 * new-project flag and a listener, then calls setData(), which decides per tag which rows are
 * visible and fills each from stored values or defaults. Every click handler and editor callback
 * writes its change first and then calls setData() again, so the panel is always redrawn from
 * stored state rather than patched piecemeal. The name and birthday of a baby watermark live in a
 * static BabyBean that is only saved when closePage() runs, and closePage() finally tells the
 * listener.
 */
package com.melvevel.project.ui.wmedit;

import android.graphics.Paint;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.interinface.CallBackListener;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.util.WMTextColorUtil;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.view.list.TimeListView;
import com.melvevel.project.ui.watermark.util.WMBabyUtil;
import com.melvevel.project.ui.watermark.util.WMCurrentTypeUtil;
import com.melvevel.project.ui.watermark.util.WMRemarkSelectUtil;
import com.melvevel.project.ui.watermark.util.WMThemeUtil;
import com.melvevel.project.ui.watermark.util.WMXianChangPaiZhaoUtil;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.util.AppVersionUtil;
import com.melvevel.project.util.CountryUtil;
import com.melvevel.project.util.SoftKeyBoardUtil;
import com.melvevel.project.util.TimeFormatUtil;
import com.melvevel.project.util.TimeUtil;

public class CommonEditFragment extends BaseFragment {
    @BindView(R.id.view_title_lefttitle)
    TextView lefttitle;
    @BindView(R.id.view_title_confirmBtn)
    ImageButton confirmBtn;
    @BindView(R.id.view_title_themeText)
    TextView themeText;

    @BindView(R.id.fragment_commonedit_logoHeadView)
    LogoHeadView logoHeadView;

    @BindView(R.id.fragment_commonedit_titleRel)
    RelativeLayout titleRel;
    @BindView(R.id.fragment_commonedit_titleContent)
    TextView titleContent;
    @BindView(R.id.fragment_commonedit_titleText)
    TextView titleText;

    @BindView(R.id.fragment_commonedit_backTypeRel)
    RelativeLayout backTypeRel;
    @BindView(R.id.fragment_commonedit_backTypeSwitch)
    ImageView backTypeSwitch;

    @BindView(R.id.fragment_commonedit_birthdayRel)
    RelativeLayout birthdayRel;
    @BindView(R.id.fragment_commonedit_birthdayContent)
    TextView birthdayContent;

    @BindView(R.id.fragment_commonedit_birthdayShowRel)
    RelativeLayout birthdayShowRel;
    @BindView(R.id.fragment_commonedit_birthdayShowDaySelect)
    ImageView birthdayShowDaySelect;
    @BindView(R.id.fragment_commonedit_birthdayShowYearSelect)
    ImageView birthdayShowYearSelect;

    @BindView(R.id.fragment_commonedit_addressRel)
    RelativeLayout addressRel;
    @BindView(R.id.fragment_commonedit_addressContent)
    TextView addressContent;

    @BindView(R.id.fragment_commonedit_timeStringRel)
    RelativeLayout timeStringRel;
    @BindView(R.id.fragment_commonedit_timeStringContent)
    TextView timeStringContent;

    @BindView(R.id.fragment_commonedit_custom1Rel)
    RelativeLayout custom1Rel;
    @BindView(R.id.fragment_commonedit_custom1Title)
    TextView custom1Title;
    @BindView(R.id.fragment_commonedit_custom1Content)
    TextView custom1Content;

    @BindView(R.id.fragment_commonedit_custom2Rel)
    RelativeLayout custom2Rel;
    @BindView(R.id.fragment_commonedit_custom2Title)
    TextView custom2Title;
    @BindView(R.id.fragment_commonedit_custom2Content)
    TextView custom2Content;

    @BindView(R.id.fragment_commonedit_timeFormatRel)
    RelativeLayout timeFormatRel;
    @BindView(R.id.fragment_commonedit_timeFormatContent)
    TextView timeFormatContent;

    @BindView(R.id.fragment_commonedit_dateFormatRel)
    RelativeLayout dateFormatRel;
    @BindView(R.id.fragment_commonedit_dateFormatContent)
    TextView dateFormatContent;

    @BindView(R.id.fragment_commonedit_remarkRel)
    RelativeLayout remarkRel;
    @BindView(R.id.fragment_commonedit_remarkContent)
    TextView remarkContent;
    @BindView(R.id.fragment_commonedit_remarkSwitchBtn)
    ImageView remarkSwitchBtn;

    @BindView(R.id.fragment_commonEdit_editContentView)
    EditContentView editContentView;
    @BindView(R.id.fragment_commonEdit_timeListView)
    TimeListView timeListView;

    @BindView(R.id.fragment_commonedit_xianchangpaizhaoRel)
    View xianchangpaizhaoRel;
    @BindView(R.id.fragment_commonedit_xianchangpaizhao_switchBtn)
    ImageView xcpzSwitchBtn;

    @BindView(R.id.item_commonedit_themeColorRel)
    View themeColorRel;
    @BindView(R.id.item_commonedit_themeColorSwitchBtn)
    ImageView themeColorSwitchBtn;

    @BindView(R.id.fragment_commonedit_editTimeLonLatRel)
    View editTimeLonLatRel;

    /**
     * Static, so it is shared by every instance of this fragment. show() nulls it so each session
     * reloads it, and baby-name edits stay in memory here until closePage() saves them.
     */
    private static BabyBean currentBabyBean;
    private String mWaterMarkTag;

    /**
     * Passed to WMBabyUtil.getBabyBean when the bean is first loaded in a session; the trailing
     * comment there says true means a new project was created.
     */
    private boolean isNewCreatProject;

    private CallBackListener callBackListener;

    /**
     * Last address shown; set by setData() from the watermark location or the AOI name, and by
     * setLocation/setLocationData when a non-empty value arrives.
     */
    private String mLocation;

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_commonedit;
    }

    /**
     * Handles no messages; the panel is driven only by clicks and the editor callbacks.
     */
    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    protected void initViewUI() {
        // The shared title bar hides its confirm button here and shows an underlined theme link
        // instead; clicking that link opens the theme screen and closes this panel.
        lefttitle.setText(getResources().getString(R.string.edit_details));
        confirmBtn.setVisibility(View.GONE);
        themeText.setVisibility(View.VISIBLE);
        themeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        themeText.getPaint().setAntiAlias(true);

        // The longitude/latitude theme row and the on-site photo row only appear under Chinese
        // language; under other languages they are hidden for every tag.
        if (CountryUtil.isChinaLanguage()) {
            editTimeLonLatRel.setVisibility(View.VISIBLE);
            xianchangpaizhaoRel.setVisibility(View.VISIBLE);
        } else {
            editTimeLonLatRel.setVisibility(View.GONE);
            xianchangpaizhaoRel.setVisibility(View.GONE);
        }

        // Custom row labels are the localized word with a digit appended, so the two rows read as
        // the same label followed by 1 and 2.
        custom1Title.setText(BaseApplication.getString2(R.string.customize) + "1");
        custom2Title.setText(BaseApplication.getString2(R.string.customize) + "2");

        timeListView.setClickListener(new TimeListView.ClickListener() {
            @Override
            public void setContent(int type, int position) {
                // Type 0 comes from the time format row and type 1 from the date format row,
                // matching the first argument passed to timeListView.show in onClick.
                if (type == 0) {//set timePosition
                    // Both baby tags receive the same position, so switching between Baby0 and
                    // Baby1 keeps the chosen format.
                    if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
                        WMThemeUtil.setTimeShowPosition("Baby0", position);
                        WMThemeUtil.setTimeShowPosition("Baby1", position);
                    } else {
                        WMThemeUtil.setTimeShowPosition(mWaterMarkTag, position);
                    }
                } else if (type == 1) {//set dataPosition
                    if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
                        WMThemeUtil.setDateFormatPosition("Baby0", position);
                        WMThemeUtil.setDateFormatPosition("Baby1", position);
                    } else {
                        WMThemeUtil.setDateFormatPosition(mWaterMarkTag, position);
                    }
                }
                // Redraws so the format rows show the new selection at once.
                setData();
            }
        });
    }

    /**
     * 弹出当前的界面
     */
    public void show(String mWaterMarkTag, boolean isNewCreatProject, CallBackListener callBackListener) {
        // Must run before the panel is used, because setData() and every click handler read these
        // three fields.
        this.mWaterMarkTag = mWaterMarkTag;
        this.isNewCreatProject = isNewCreatProject;
        this.callBackListener = callBackListener;

        // Clearing the shared bean forces setData() to load it again for this session, so a name
        // typed in an earlier session that was never saved is not carried over.
        currentBabyBean = null;
        setData();
    }

    /**
     * Ignores null or empty input so a failed lookup does not blank the address row; a later
     * setData() can still replace the text with the watermark location or the AOI name.
     */
    public void setLocationData(String location) {
        if (TextUtils.isEmpty(location)) {
            return;
        }
        this.mLocation = location;
        addressContent.setText(location);
    }

    /**
     * Rebuilds the whole panel from stored state. Each block shows or hides its row through an
     * isShow* predicate and then fills it, so adding a field means adding a predicate plus a block
     * here.
     */
    private void setData() {
        if (isShowLogo()) {
            logoHeadView.setVisibility(View.VISIBLE);
            logoHeadView.setWMTag(mWaterMarkTag);
        } else {
            logoHeadView.setVisibility(View.GONE);
        }

        if (isShowTitle()) {
            titleRel.setVisibility(View.VISIBLE);
            // For baby tags the title row holds the baby's name, not a stored title string.
            if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
                titleText.setText(BaseApplication.getString2(R.string.baby_name));

                // Loaded only when the shared bean is null, so a redraw keeps a name typed earlier
                // in the same session.
                if (currentBabyBean == null) {
                    currentBabyBean = WMBabyUtil.getBabyBean(isNewCreatProject);//true 代表创建了新的 工程
                }
                titleContent.setText(WMBabyUtil.getBabyName(currentBabyBean.name));
            } else {
                titleText.setText(BaseApplication.getString2(R.string.title));
                // A stored title wins. When it is empty, the tags below get a default; any other
                // tag keeps the empty value. For example, Work1 and Work2 both fall back to the
                // work-record string, and Yunzhijia uses the app name.
                String content = DBWMContentUtil.findWMContentStr(mWaterMarkTag);
                if (TextUtils.isEmpty(content)) {
                    if ("Electronics".equals(mWaterMarkTag)) {
                        content = BaseApplication.getString2(R.string.record_moment);
                    } else if ("Work1".equals(mWaterMarkTag)) {
                        content = BaseApplication.getString2(R.string.work_record);
                    } else if ("Work2".equals(mWaterMarkTag)) {
                        content = BaseApplication.getString2(R.string.work_record);
                    } else if ("Travel".equals(mWaterMarkTag)) {
                        content = BaseApplication.getString2(R.string.travel_log);
                    } else if ("OnDuty".equals(mWaterMarkTag)) {
                        content = BaseApplication.getString2(R.string.security_patrol);
                    } else if ("Yunzhijia".equals(mWaterMarkTag)) {
                        content = AppVersionUtil.getAppName(getContext());
                    }
                }
                titleContent.setText(content);
            }
        } else {
            titleRel.setVisibility(View.GONE);
        }

        if (isShowTheme()) {
            backTypeRel.setVisibility(View.VISIBLE);
            // Position 0 draws the switch as off (icon_switch_n); any other stored value draws it
            // as on.
            if (WMThemeUtil.getBackTypePosition(mWaterMarkTag) == 0) {
                backTypeSwitch.setImageResource(R.drawable.icon_switch_n);
            } else {
                backTypeSwitch.setImageResource(R.drawable.icon_switch_p);
            }
        } else {
            backTypeRel.setVisibility(View.GONE);
        }

        if (isShowBirthday()) {
            birthdayRel.setVisibility(View.VISIBLE);
            // Same lazy load as the title block. Birthday is shown only for baby tags, so on those
            // tags the title and birthday read one shared bean.
            if (currentBabyBean == null) {
                currentBabyBean = WMBabyUtil.getBabyBean(isNewCreatProject);//true 代表创建了新的 工程
            }
            birthdayContent.setText(WMBabyUtil.getBabyBirthday(currentBabyBean.birthday));

            // The choice between showing days and showing years is only offered under Chinese
            // language; true from isShowJSFSTypeDay marks the day option.
            if (CountryUtil.isChinaLanguage()) {
                birthdayShowRel.setVisibility(View.VISIBLE);
                if (WMBabyUtil.isShowJSFSTypeDay()) {
                    birthdayShowDaySelect.setImageResource(R.drawable.icon_circle_select_blue);
                    birthdayShowYearSelect.setImageResource(R.drawable.icon_circle_select_n);
                } else {
                    birthdayShowDaySelect.setImageResource(R.drawable.icon_circle_select_n);
                    birthdayShowYearSelect.setImageResource(R.drawable.icon_circle_select_blue);
                }
            } else {
                birthdayShowRel.setVisibility(View.GONE);
            }
        } else {
            birthdayRel.setVisibility(View.GONE);
            birthdayShowRel.setVisibility(View.GONE);
        }

        if (isShowTimeString()) {
            timeStringRel.setVisibility(View.VISIBLE);
            // An empty stored time string falls back to the current time, formatted here, so the
            // row is never blank; only Yunzhijia shows this row.
            String content = DBWMContentUtil.findWMTimeStringStr(mWaterMarkTag);
            if (TextUtils.isEmpty(content)) {
                content = TimeFormatUtil.processTimeFormat(System.currentTimeMillis());
            }
            timeStringContent.setText(content);
        } else {
            timeStringRel.setVisibility(View.GONE);
        }

        if (isShowCustom1()) {
            custom1Rel.setVisibility(View.VISIBLE);
            String content = DBWMContentUtil.findWMCustom1Str(mWaterMarkTag);
            if (TextUtils.isEmpty(content)) {
                // An empty custom1 value shows the app name as a default; this default is not
                // written back to the database.
                content = AppVersionUtil.getAppName(getContext());
            }
            custom1Content.setText(content);
        } else {
            custom1Rel.setVisibility(View.GONE);
        }

        if (isShowCustom2()) {
            custom2Rel.setVisibility(View.VISIBLE);
            String content = DBWMContentUtil.findWMCustom2Str(mWaterMarkTag);
            if (TextUtils.isEmpty(content)) {
                // The custom2 default is the localized word for address, a colon, then the current
                // AOI name.
                content = BaseApplication.getString2(R.string.address) + ":" + LocationUtil.INSTANCE().getAoiName();
            }
            custom2Content.setText(content);
        } else {
            custom2Rel.setVisibility(View.GONE);
        }

        if (isShowAddress()) {
            addressRel.setVisibility(View.VISIBLE);
            // The watermark's static location takes precedence over the AOI name. Because every
            // redraw recomputes this, a value set through setLocation lasts only until the next
            // setData().
            if (!TextUtils.isEmpty(BaseWaterMarkView.sLocation)) {
                mLocation = BaseWaterMarkView.sLocation;
            } else {
                mLocation = LocationUtil.INSTANCE().getAoiName();
            }
            addressContent.setText(mLocation);
        } else {
            addressRel.setVisibility(View.GONE);
        }

        if (isShowRemark()) {
            remarkRel.setVisibility(View.VISIBLE);
            // The switch reflects the stored show flag, and the text row falls back to the
            // localized hidden label when no remark is stored.
            if (WMRemarkSelectUtil.isWMRemarkShow(mWaterMarkTag)) {
                remarkSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            } else {
                remarkSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }

            String content = DBWMContentUtil.findWMRemarkStr(mWaterMarkTag);
            if (!TextUtils.isEmpty(content)) {
                remarkContent.setText(content);
            } else {
                remarkContent.setText(BaseApplication.getString2(R.string.hidden));
            }
        } else {
            remarkRel.setVisibility(View.GONE);
        }

        if (isShowTimeFormat()) {
            timeFormatRel.setVisibility(View.VISIBLE);
            // The list of time formats depends on the chosen date format. The time position
            // indexes into the list built for the date position, so it must be within that list's
            // size or get() throws.
            int timePosition = WMThemeUtil.getTimeShowPosition(mWaterMarkTag);
            int dataPosition = WMThemeUtil.getDateFormatPosition(mWaterMarkTag);
            timeFormatContent.setText(TimeUtil.getTimeList(dataPosition).get(timePosition));
        } else {
            timeFormatRel.setVisibility(View.GONE);
        }

        if (isShowDateFormat()) {
            dateFormatRel.setVisibility(View.VISIBLE);
            // Same date position as used above, here indexing the shared list of date formats.
            int position = WMThemeUtil.getDateFormatPosition(mWaterMarkTag);
            dateFormatContent.setText(TimeFormatUtil.getDateFormats().get(position));
        } else {
            dateFormatRel.setVisibility(View.GONE);
        }

        //水印 现场拍照图片
        if (WMXianChangPaiZhaoUtil.isShow(mWaterMarkTag)) {
            // This switch state is refreshed for every tag, although its row only appears under
            // Chinese language.
            xcpzSwitchBtn.setImageResource(R.drawable.icon_switch_p);
        } else {
            xcpzSwitchBtn.setImageResource(R.drawable.icon_switch_n);
        }

        //水印主题色 与 黑色背景 是否展示
        if (isShowThemeEmpty()) {
            themeColorRel.setVisibility(View.GONE);
            if (WMTextColorUtil.isWMThemeColorEmpty(mWaterMarkTag)) {
                themeColorSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            } else {
                themeColorSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
        } else {
            themeColorRel.setVisibility(View.GONE);
        }
    }


    public void setLocation(String location) {
        if (TextUtils.isEmpty(location)) {
            return;
        }
        this.mLocation = location;
        addressContent.setText(location);
    }

    @OnClick({R.id.fragment_commonedit_editTimeLonLatRel, R.id.fragment_commonedit_completeBtn, R.id.fragment_commonedit_titleRel,
            R.id.fragment_commonedit_backTypeSwitch, R.id.fragment_commonedit_timeStringRel, R.id.fragment_commonedit_custom1Rel, R.id.fragment_commonedit_custom2Rel,
            R.id.fragment_commonedit_addressRel, R.id.fragment_commonedit_timeFormatRel, R.id.fragment_commonedit_dateFormatRel, R.id.fragment_commonedit_remarkRel,
            R.id.fragment_commonedit_remarkSwitchBtn, R.id.fragment_commonedit_birthdayRel, R.id.view_title_closeImg, R.id.view_title_themeText,
            R.id.fragment_commonedit_birthdayShowYearSelectLinear, R.id.fragment_commonedit_birthdayShowDaySelectLinear, R.id.fragment_commonedit_xianchangpaizhao_switchBtn,
            R.id.item_commonedit_themeColorSwitchBtn})
    public void onClick(View v) {
        // Most branches write a new value through a util and then call setData() to redraw. Text
        // rows open the shared editor with a type index (0 title, 1 remark, 2 time string, 3
        // custom1, 4 custom2) that showBuildContentView maps back to a database field.
        switch (v.getId()) {
            case R.id.view_title_closeImg:
            case R.id.fragment_commonedit_completeBtn:
                closePage();
                break;
            // Opening the theme screen also closes this panel, which runs the same save and
            // callback path as the complete button.
            case R.id.fragment_commonedit_editTimeLonLatRel:
            case R.id.view_title_themeText:
                WaterMarkThemeActivity.jump(getActivity(), mWaterMarkTag);
                closePage();
                break;
            case R.id.fragment_commonedit_xianchangpaizhao_switchBtn:
                WMXianChangPaiZhaoUtil.setISShow(mWaterMarkTag, !WMXianChangPaiZhaoUtil.isShow(mWaterMarkTag));
                setData();
                break;
            case R.id.item_commonedit_themeColorSwitchBtn:
                WMTextColorUtil.setWMThemeColorEmptyShow(mWaterMarkTag, !WMTextColorUtil.isWMThemeColorEmpty(mWaterMarkTag));
                setData();
                break;
            // The year and day options are exclusive: each writes one boolean and the redraw swaps
            // the two circle icons.
            case R.id.fragment_commonedit_birthdayShowYearSelectLinear:
                WMBabyUtil.setShowJSFSTypeDay(false);
                setData();
                break;
            case R.id.fragment_commonedit_birthdayShowDaySelectLinear:
                WMBabyUtil.setShowJSFSTypeDay(true);
                setData();
                break;
            case R.id.fragment_commonedit_titleRel:
                // Title, time string and custom rows seed the editor with the text on screen,
                // which may be a default. The remark row instead seeds it with the stored value,
                // so the editor opens empty rather than with the hidden label.
                showBuildContentView(titleContent.getText().toString(), 0);
                break;
            case R.id.fragment_commonedit_remarkRel:
                showBuildContentView(DBWMContentUtil.findWMRemarkStr(mWaterMarkTag), 1);
                break;
            case R.id.fragment_commonedit_timeStringRel:
                showBuildContentView(timeStringContent.getText().toString(), 2);
                break;
            case R.id.fragment_commonedit_custom1Rel:
                showBuildContentView(custom1Content.getText().toString(), 3);
                break;
            case R.id.fragment_commonedit_custom2Rel:
                showBuildContentView(custom2Content.getText().toString(), 4);
                break;
            case R.id.fragment_commonedit_timeFormatRel:
                // Both format rows pass the date position. For type 0 this selects which time list
                // to show, since time formats depend on the date format.
                timeListView.show(0, WMThemeUtil.getDateFormatPosition(mWaterMarkTag));
                break;
            case R.id.fragment_commonedit_dateFormatRel:
                timeListView.show(1, WMThemeUtil.getDateFormatPosition(mWaterMarkTag));
                break;
            case R.id.fragment_commonedit_remarkSwitchBtn://如果有备注内容，点击开关再打开
                boolean isshow = WMRemarkSelectUtil.isWMRemarkShow(mWaterMarkTag);
                String content = DBWMContentUtil.findWMRemarkStr(mWaterMarkTag);
                // With no remark text to show, turning the switch on opens the editor instead.
                // Saving non-empty text there turns the flag on (see showBuildContentView), while
                // saving empty text leaves it off. In every other state the flag simply flips.
                if (!isshow && TextUtils.isEmpty(content)) {
                    //显示编辑界面
                    showBuildContentView(content, 1);
                } else {
                    WMRemarkSelectUtil.setWMRemarkShow(mWaterMarkTag, !isshow);
                    setData();
                }
                break;
            case R.id.fragment_commonedit_addressRel:
                // The location picker belongs to the host activity, so the call is routed by
                // activity type; any other host ignores the click.
                if (getActivity() instanceof CameraActivity) {
                    ((CameraActivity) getActivity()).showLocationPage();
                } else if (getActivity() instanceof PictureVideoEditActivity) {
                    ((PictureVideoEditActivity) getActivity()).showLocationPage();
                }
                break;
            case R.id.fragment_commonedit_backTypeSwitch:
                // Flips between 0 and 1; any value other than 0, such as 2, becomes 0.
                int position = WMThemeUtil.getBackTypePosition(mWaterMarkTag) == 0 ? 1 : 0;
                WMThemeUtil.setBackTypePosition(mWaterMarkTag, position);
                setData();
                break;
            case R.id.fragment_commonedit_birthdayRel:
                // The dialog is given the birthday TextView and the shared bean so it can update
                // them directly; the bean is persisted by closePage().
                WMBabyUtil.showBabyDilog(getContext(), birthdayContent, currentBabyBean);
                break;
        }
    }

    /**
     * Opens the shared text editor and installs a fresh listener each time, so the callback
     * captures the typePosition of the row that opened it.
     */
    private void showBuildContentView(String content, int typePosition) {
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(0, BaseApplication.getString2(R.string.edit_details), null, content);
        editContentView.setClickListener(new EditContentView.ClickListener() {
            @Override
            public void onClick(int type, String contentmmm, String contentttttt) {
                // For baby tags every type index edits the in-memory baby name, because on those
                // tags the title is the only text row shown, so only the name is changed. It is
                // saved to storage later, in closePage().
                if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
                    // The third string from the editor is the edited text and is the only one used
                    // here.
                    currentBabyBean.name = contentttttt;
                    titleContent.setText(WMBabyUtil.getBabyName(currentBabyBean.name));
                } else {
                    switch (typePosition) {
                        case 0:
                            DBWMContentUtil.updateContent(contentttttt, mWaterMarkTag);
                            break;
                        case 1:
                            DBWMContentUtil.updateRemark(contentttttt, mWaterMarkTag);
                            // Entering non-empty remark text turns the remark on; clearing it does
                            // not turn it off.
                            if (!TextUtils.isEmpty(contentttttt)) {
                                WMRemarkSelectUtil.setWMRemarkShow(mWaterMarkTag, true);
                            }
                            break;
                        case 2:
                            DBWMContentUtil.updateTimeString(contentttttt, mWaterMarkTag);
                            break;
                        case 3:
                            DBWMContentUtil.updateCustom1(contentttttt, mWaterMarkTag);
                            break;
                        case 4:
                            DBWMContentUtil.updateCustom2(contentttttt, mWaterMarkTag);
                            break;
                    }
                }
                // Redraws so the row shows the value just stored.
                setData();
            }
        });
    }

    /**
     * Saves the baby bean before notifying the listener so whoever reacts to the callback sees the
     * edited name and birthday in storage.
     */
    public void closePage() {
        if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
            WMBabyUtil.saveBabyBean(currentBabyBean);
        }
        SoftKeyBoardUtil.hideSoftKeyBoard(getActivity());
        callBack();
    }

    /**
     * The listener is optional; with none set, closing only saves and hides the keyboard.
     */
    private void callBack() {
        if (callBackListener != null) {
            callBackListener.callBack();
        }
    }

    /**
     * True for every tag except Center and Weather1; only decides whether setData() refreshes the
     * theme-color switch image.
     */
    private boolean isShowThemeEmpty() {
        if ("Center".equals(mWaterMarkTag) || "Weather1".equals(mWaterMarkTag)) {
            return false;
        }
        return true;
    }

    /**
     * Every tag shows the logo header except LonLat.
     */
    private boolean isShowLogo() {
        if ("LonLat".equals(mWaterMarkTag)) {
            return false;
        }
        return true;
    }

    /**
     * Each isShow* predicate below is an explicit list of tags. A new watermark tag gets no row
     * from the allow-list predicates until it is added to them, and it does get the rows driven by
     * the exclusion-style ones.
     */
    private boolean isShowTitle() {
        if ("Electronics".equals(mWaterMarkTag) || "Travel".equals(mWaterMarkTag) || "OnDuty".equals(mWaterMarkTag)
                || "Work1".equals(mWaterMarkTag) || "Work2".equals(mWaterMarkTag) || "Yunzhijia".equals(mWaterMarkTag)
                || "Baby0".equals(mWaterMarkTag) || "Baby1".equals(mWaterMarkTag)) {
            return true;
        }
        return false;
    }

    /**
     * Tags listed here get the background-type switch.
     */
    private boolean isShowTheme() {
        if ("Moment".equals(mWaterMarkTag) || "Moment1".equals(mWaterMarkTag) || "Weather".equals(mWaterMarkTag) || "Time".equals(mWaterMarkTag)
                || "Electronics".equals(mWaterMarkTag) || "Address".equals(mWaterMarkTag) || "Punch".equals(mWaterMarkTag) || "OnDuty".equals(mWaterMarkTag)
                || "Baby0".equals(mWaterMarkTag) || "Baby1".equals(mWaterMarkTag) || "Travel".equals(mWaterMarkTag)) {
            return true;
        }
        return false;
    }

    /**
     * Time format row list; it overlaps with the date format list for several tags, which then
     * show both rows.
     */
    private boolean isShowTimeFormat() {
        if ("Address".equals(mWaterMarkTag) || "Baby0".equals(mWaterMarkTag) || "OnDuty".equals(mWaterMarkTag)
                || "Baby1".equals(mWaterMarkTag) || "Travel".equals(mWaterMarkTag) || "LonLat".equals(mWaterMarkTag) || "Time1".equals(mWaterMarkTag) ||
                "Address1".equals(mWaterMarkTag) || "Address2".equals(mWaterMarkTag)) {
            return true;
        }
        return false;
    }

    /**
     * Date format row list; the largest allow-list in this class.
     */
    private boolean isShowDateFormat() {
        if ("Moment".equals(mWaterMarkTag) || "Moment1".equals(mWaterMarkTag) || "OnDuty".equals(mWaterMarkTag)
                || "Weather".equals(mWaterMarkTag) || "Weather1".equals(mWaterMarkTag) || "LonLat".equals(mWaterMarkTag)
                || "Red".equals(mWaterMarkTag) || "Center".equals(mWaterMarkTag) || "Address".equals(mWaterMarkTag)
                || "Punch".equals(mWaterMarkTag) || "Address1".equals(mWaterMarkTag) || "Address2".equals(mWaterMarkTag)
                || "Baby0".equals(mWaterMarkTag) || "Baby1".equals(mWaterMarkTag) || "Travel".equals(mWaterMarkTag)
                || "Time".equals(mWaterMarkTag) || "Time1".equals(mWaterMarkTag) || "Time2".equals(mWaterMarkTag)
                || "Work1".equals(mWaterMarkTag) || "Work2".equals(mWaterMarkTag)) {
            return true;
        }
        return false;
    }

    //地址 与 经纬度一行
    private boolean isShowAddress() {
        // Unlike the other predicates this one excludes: baby tags, the three Time tags and
        // Yunzhijia hide the address row, and any other tag, including an unknown one, shows it.
        if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag) || "Time".equals(mWaterMarkTag) || "Time1".equals(mWaterMarkTag) ||
                "Time2".equals(mWaterMarkTag) || "Yunzhijia".equals(mWaterMarkTag)) {
            return false;
        }
        return true;
    }

    private boolean isShowRemark() {
        // Only Moment, Punch and OnDuty offer a remark.
        if ("Moment".equals(mWaterMarkTag) || "Punch".equals(mWaterMarkTag) || "OnDuty".equals(mWaterMarkTag)) {
            return true;
        }
        return false;
    }

    private boolean isShowTimeString() {
        // The time string row and both custom rows below are specific to the Yunzhijia tag.
        if ("Yunzhijia".equals(mWaterMarkTag)) {
            return true;
        }
        return false;
    }

    private boolean isShowCustom1() {
        if ("Yunzhijia".equals(mWaterMarkTag)) {
            return true;
        }
        return false;
    }

    private boolean isShowCustom2() {
        if ("Yunzhijia".equals(mWaterMarkTag)) {
            return true;
        }
        return false;
    }

    private boolean isShowBirthday() {
        // Birthday follows the baby check from WMCurrentTypeUtil rather than a fixed tag list.
        if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
            return true;
        }
        return false;
    }

    /**
     * Returns false after closing the topmost overlay, the text editor before the time list.
     * Returns true only when neither is visible.
     */
    public boolean isInitState() {
        if (editContentView.getVisibility() == View.VISIBLE) {
            // Closing goes through the editor's own close button path rather than just hiding the
            // view.
            editContentView.clickCloseBtn();
            return false;
        }

        if (timeListView.getVisibility() == View.VISIBLE) {
            timeListView.setVisibility(View.GONE);
            return false;
        }
        return true;
    }
}
