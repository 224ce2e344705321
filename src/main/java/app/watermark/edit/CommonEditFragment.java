/*
 * Drives an edit screen for one watermark's settings, chosen by watermarkTag. initViews finds
 * every row, makes this fragment the click handler for each one and builds the custom-item list.
 * refreshViews rebuilds the whole screen from stored state, using WatermarkSettings,
 * PreferenceStore keys and the tag's database rows to decide which rows appear and which switch
 * drawable each shows. onClick either writes one stored value and calls refreshViews, or opens an
 * overlay panel, which closeOpenPanel shuts one per call. The static currentBaby is shared by
 * refreshViews, the birthday picker and saveAndFinish.
 */
package app.watermark.edit;


import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.a0_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.CustomItemEditBean;
import com.melvevel.project.data.db.WMContentBean;
import com.melvevel.project.data.db.WMThemeBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditCustomContentView;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.view.list.LatLngListView;
import com.melvevel.project.ui.view.list.TimeListView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;
import com.melvevel.project.ui.wmedit.adapter.CustomItemEditAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ui.dispatch.MultiTypeCallback;
import app.watermark2.AppUtils;
import ads.AdHelper;
import ads.TimeFormatter;
import edit.BirthdayClickListener;
import edit.DialogClickListener;
import edit.WatermarkSettings;
import database2.DatabaseHolder;
import watermark.WatermarkColors;
import callback.EditFinishCallback;
import ads.cache.util.ViewUtils;
import listener.ContentEditListener;
import app.ui.base.BaseInflateFragment;
import app.prefs.PreferenceStore;
import com.melvevel.project.db.util.DBWMContentUtil;

import org.chromium.support_lib_boundary.util.b_2;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * A fragment that is also its own View.OnClickListener, so every registered row and switch reports
 * to the single onClick below, which tells them apart only by view id. All view fields are public
 * and stay null until initViews runs, so refreshViews and onClick must not be called before the
 * layout has been inflated and bound.
 */
public class CommonEditFragment extends BaseInflateFragment implements View.OnClickListener {

    /**
     * Static, so the loaded baby record outlives this fragment instance and is shared with any
     * later one. refreshViews fills it lazily from WatermarkSettings.getBabyBean only while it is
     * null, the birthday picker hands it to BirthdayClickListener, and saveAndFinish writes it
     * back. Once set it is never reloaded here, so a later needBabyCreate value has no effect
     * until something else clears it.
     */
    public static BabyBean currentBaby;
    public ImageView addressSwitchBtn;
    public TextView addressContent;
    public RelativeLayout remarkRel;
    public ImageView remarkSwitchBtn;
    public TextView remarkContent;
    public RelativeLayout birthdayRel;
    public TextView birthdayContent;
    public RelativeLayout birthdayShowRel;
    public ImageView birthdayShowDaySelect;
    public ImageView birthdayShowYearSelect;
    public RecyclerView customRecycler;
    public RelativeLayout addCustomRel;
    public EditContentView editContentView;
    public EditCustomContentView editCustomContentView;
    public TimeListView timeListView;
    public View editTimeLonLatRel;
    public View xingqiRel;
    public ImageView xingqiSwitchBtn;
    public TextView xingqiContentText;
    public View timeDirectionRel;
    public TextView titleLeftText;
    public ImageView timeDirectionSwitchBtn;
    public TextView themeText;
    public View xianchangRel;
    public ImageButton confirmBtn;
    public ImageView xianchangSwitchBtn;
    public LogoHeadView logoHeadView;
    public View themeColorRel;
    public RelativeLayout logoSetRel;
    public ImageView themeColorSwitchBtn;
    public ImageView logoSwitchBtn;
    public LatLngListView latLngListView;
    public RelativeLayout titleRel;
    public TextView customItemText;
    public TextView titleText;
    public RelativeLayout checkInRel;
    public TextView titleContent;
    public ImageView checkInSwitchBtn;
    public RelativeLayout timeFormatRel;
    public TextView checkInContent;
    public TextView timeFormatContent;
    /**
     * Selects which rows refreshViews shows and which stored settings every read and write
     * targets. A null tag matches none of the equals checks, so nearly every row hides while the
     * address row still shows, and each database lookup guarded by watermarkTag != null is
     * skipped.
     */
    public String watermarkTag;
    public RelativeLayout backTypeRel;
    /**
     * Holds the address last placed in addressContent by refreshViews; it is only updated for tags
     * whose address row is visible.
     */
    public String addressText;
    public ImageView backTypeSwitch;
    /**
     * Optional; saveAndFinish calls it only when it is non-null, after the baby record is saved
     * and the keyboard is hidden.
     */
    public EditFinishCallback editFinishCallback;
    public RelativeLayout timeStringRel;
    /**
     * Passed to WatermarkSettings.getBabyBean, and only read at the moment currentBaby is still
     * null.
     */
    public boolean needBabyCreate;
    public TextView timeStringContent;
    /**
     * Created once in initViews and reused; refreshViews replaces the contents of its dataList on
     * every call instead of building a new adapter.
     */
    public CustomItemEditAdapter customItemAdapter;
    public RelativeLayout custom1Rel;
    public ImageView custom1SwitchBtn;
    public TextView custom1Title;
    public TextView custom1Content;
    public RelativeLayout custom2Rel;
    public ImageView custom2SwitchBtn;
    public TextView custom2Title;
    public TextView custom2Content;
    public RelativeLayout weatherRel;
    public ImageView weatherSwitchBtn;
    public TextView weatherContent;
    public RelativeLayout lonlatRel;
    public ImageView lonlatSwitchBtn;
    public TextView lonlatContent;
    public RelativeLayout dateFormatRel;
    public TextView dateFormatContent;
    public RelativeLayout addressRel;

    @Override
    public final int layoutResId() {
        // The returned layout must contain every id looked up in initViews; a missing id makes
        // findViewById return null and the first setOnClickListener call on it throws.
        return R.layout.fragment_commonedit;
    }


    @Override
    public final void initViews(View view) {

        titleLeftText = (TextView) view.findViewById(R.id.view_title_lefttitle);
        themeText = (TextView) view.findViewById(R.id.view_title_themeText);
        confirmBtn = (ImageButton) view.findViewById(R.id.view_title_confirmBtn);
        logoHeadView = (LogoHeadView) view.findViewById(R.id.fragment_commonedit_logoHeadView);
        logoSetRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_logoSetRel);
        logoSwitchBtn = (ImageView) view.findViewById(R.id.fragment_commonedit_logoSet_switchBtn);
        titleRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_titleRel);
        titleText = (TextView) view.findViewById(R.id.fragment_commonedit_titleText);
        titleContent = (TextView) view.findViewById(R.id.fragment_commonedit_titleContent);
        timeFormatRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_timeFormatRel);
        timeFormatContent = (TextView) view.findViewById(R.id.fragment_commonedit_timeFormatContent);
        backTypeRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_backTypeRel);
        backTypeSwitch = (ImageView) view.findViewById(R.id.fragment_commonedit_backTypeSwitch);
        timeStringRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_timeStringRel);
        timeStringContent = (TextView) view.findViewById(R.id.fragment_commonedit_timeStringContent);
        custom1Rel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_custom1Rel);
        custom1SwitchBtn = (ImageView) view.findViewById(R.id.fragment_commonedit_custom1SwitchBtn);
        custom1Title = (TextView) view.findViewById(R.id.fragment_commonedit_custom1Title);
        custom1Content = (TextView) view.findViewById(R.id.fragment_commonedit_custom1Content);
        custom2Rel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_custom2Rel);
        custom2SwitchBtn = (ImageView) view.findViewById(R.id.fragment_commonedit_custom2SwitchBtn);
        custom2Title = (TextView) view.findViewById(R.id.fragment_commonedit_custom2Title);
        custom2Content = (TextView) view.findViewById(R.id.fragment_commonedit_custom2Content);
        weatherRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_weatherRel);
        weatherSwitchBtn = (ImageView) view.findViewById(R.id.fragment_commonedit_weatherSwitchBtn);
        weatherContent = (TextView) view.findViewById(R.id.fragment_commonedit_weatherContent);
        lonlatRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_lonlatRel);
        lonlatSwitchBtn = (ImageView) view.findViewById(R.id.fragment_commonedit_lonlatSwitchBtn);
        lonlatContent = (TextView) view.findViewById(R.id.fragment_commonedit_lonlatContent);
        dateFormatRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_dateFormatRel);
        dateFormatContent = (TextView) view.findViewById(R.id.fragment_commonedit_dateFormatContent);
        addressRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_addressRel);
        addressSwitchBtn = (ImageView) view.findViewById(R.id.fragment_commonedit_addressSwitchBtn);
        addressContent = (TextView) view.findViewById(R.id.fragment_commonedit_addressContent);
        remarkRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_remarkRel);
        remarkSwitchBtn = (ImageView) view.findViewById(R.id.fragment_commonedit_remarkSwitchBtn);
        remarkContent = (TextView) view.findViewById(R.id.fragment_commonedit_remarkContent);
        birthdayRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_birthdayRel);
        birthdayContent = (TextView) view.findViewById(R.id.fragment_commonedit_birthdayContent);

        birthdayShowRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_birthdayShowRel);
        birthdayShowDaySelect = (ImageView) view.findViewById(R.id.fragment_commonedit_birthdayShowDaySelect);
        birthdayShowYearSelect = (ImageView) view.findViewById(R.id.fragment_commonedit_birthdayShowYearSelect);

        customRecycler = (RecyclerView) view.findViewById(R.id.fragment_commonedit_customRecycler);
        addCustomRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_addCustomRel);

        editContentView = (EditContentView) view.findViewById(R.id.fragment_commonEdit_editContentView);
        editCustomContentView = (EditCustomContentView) view.findViewById(R.id.fragment_commonEdit_editCustomContentView);
        timeListView = (TimeListView) view.findViewById(R.id.fragment_commonEdit_timeListView);
        editTimeLonLatRel = view.findViewById(R.id.fragment_commonedit_editTimeLonLatRel);
        xingqiRel = view.findViewById(R.id.fragment_commonedit_xingqiRel);
        xingqiSwitchBtn = (ImageView) view.findViewById(R.id.fragment_commonedit_xingqi_switchBtn);
        xingqiContentText = (TextView) view.findViewById(R.id.fragment_commonedit_xingqi_contentText);
        timeDirectionRel = view.findViewById(R.id.fragment_commonedit_timeDirectionRel);
        timeDirectionSwitchBtn = (ImageView) view.findViewById(R.id.fragment_commonedit_timeDirection_switchBtn);
        xianchangRel = view.findViewById(R.id.fragment_commonedit_xianchangpaizhaoRel);
        xianchangSwitchBtn = (ImageView) view.findViewById(R.id.fragment_commonedit_xianchangpaizhao_switchBtn);

        themeColorRel = view.findViewById(R.id.item_commonedit_themeColorRel);
        themeColorSwitchBtn = (ImageView) view.findViewById(R.id.item_commonedit_themeColorSwitchBtn);
        latLngListView = (LatLngListView) view.findViewById(R.id.fragment_commonedit_latLngListView);
        customItemText = (TextView) view.findViewById(R.id.fragment_commonedit_customItemText);
        checkInRel = (RelativeLayout) view.findViewById(R.id.fragment_commonedit_checkInRel);
        checkInSwitchBtn = (ImageView) view.findViewById(R.id.fragment_commonedit_checkInSwitchBtn);
        checkInContent = (TextView) view.findViewById(R.id.fragment_commonedit_checkInContent);

        // 绑定点击监听
        themeText.setOnClickListener(this);
        // Rows and their switch buttons are registered separately on purpose: tapping a row opens
        // its editor or list, while tapping the switch inside it toggles visibility. onClick
        // depends on both ids reaching it.
        logoSwitchBtn.setOnClickListener(this);
        titleRel.setOnClickListener(this);
        timeFormatRel.setOnClickListener(this);
        backTypeSwitch.setOnClickListener(this);
        timeStringRel.setOnClickListener(this);
        custom1Rel.setOnClickListener(this);
        custom1SwitchBtn.setOnClickListener(this);
        custom2Rel.setOnClickListener(this);
        custom2SwitchBtn.setOnClickListener(this);
        weatherSwitchBtn.setOnClickListener(this);
        lonlatRel.setOnClickListener(this);
        lonlatSwitchBtn.setOnClickListener(this);
        dateFormatRel.setOnClickListener(this);
        addressRel.setOnClickListener(this);
        addressSwitchBtn.setOnClickListener(this);
        remarkRel.setOnClickListener(this);
        remarkSwitchBtn.setOnClickListener(this);
        birthdayRel.setOnClickListener(this);
        addCustomRel.setOnClickListener(this);
        editTimeLonLatRel.setOnClickListener(this);
        xingqiSwitchBtn.setOnClickListener(this);
        timeDirectionSwitchBtn.setOnClickListener(this);
        xianchangSwitchBtn.setOnClickListener(this);
        themeColorSwitchBtn.setOnClickListener(this);
        checkInRel.setOnClickListener(this);
        checkInSwitchBtn.setOnClickListener(this);
        // These four views are registered for clicks without being kept in fields; onClick still
        // recognises them by id.
        view.findViewById(R.id.fragment_commonedit_birthdayShowDaySelectLinear).setOnClickListener(this);
        view.findViewById(R.id.fragment_commonedit_birthdayShowYearSelectLinear).setOnClickListener(this);
        view.findViewById(R.id.view_title_closeImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_commonedit_completeBtn).setOnClickListener(this);

        // Turning off nested scrolling lets the list of custom items move with the surrounding
        // scroll container rather than scrolling on its own.
        customRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        customRecycler.setLayoutManager(linearLayoutManager);
        // The adapter's item clicks go to a LonLatSelectCallback built around this fragment, so
        // editing an existing custom item is handled outside onClick.
        customItemAdapter = new CustomItemEditAdapter(requireContext());
        customRecycler.setAdapter(customItemAdapter);

        // 监听 item 点击事件
        customItemAdapter.listener = new LonLatSelectCallback(this);

        // 调整样式
        titleLeftText.setText(getResources().getString(R.string.edit_details));

        // The title bar's confirm button is hidden; finishing goes through the close image and the
        // complete button, which both reach saveAndFinish.
        confirmBtn.setVisibility(View.GONE);

        themeText.setVisibility(View.VISIBLE);
        // Paint.setFlags replaces the whole flag set, which clears anti-aliasing, so it is
        // switched back on right after the underline is applied.
        themeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        themeText.getPaint().setAntiAlias(true);

        // The xianchang row is shown only when AppUtils.isChineseLocale() is true; refreshViews
        // still updates its switch icon in every locale.
        boolean chineseLocale = AppUtils.isChineseLocale();
        if (chineseLocale) {
            xianchangRel.setVisibility(View.VISIBLE);
        } else {
            xianchangRel.setVisibility(View.GONE);
        }

        // Default labels are the customize string with a 1 or 2 appended; refreshViews replaces
        // the first label with Patrol_content for OnDuty1 and puts the customize string back for
        // the other tags that show it.
        custom1Title.setText(BaseApplication.getString2(R.string.customize) + "1");
        custom2Title.setText(BaseApplication.getString2(R.string.customize) + "2");

        // 添加侦听
        timeListView.setClickListener(new MultiTypeCallback(19, this));
        // Picks in the coordinate list are handled by CommonEditListener, not by onClick; the list
        // gets its items each time the lonlat row is tapped.
        latLngListView.setClickListener(new LonLatSelectCallback(this));

        // Separator between the two words of the add-custom label: a single space normally,
        // nothing when AppUtils.isChineseLocale() is true, so the add and customize strings are
        // joined directly there.
        String blank = " ";

        if(AppUtils.isChineseLocale()){
            blank = "";
        }

        String addString = BaseApplication.getString2(R.string.add) + blank + BaseApplication.getString2(R.string.customize);

        customItemText.setText(addString);

    }

    /**
     * Only baby tags persist currentBaby, through saveOrUpdate, which inserts or updates by key. A
     * null database manager or null baby skips the save silently, and a DbException is printed and
     * swallowed, so the keyboard is hidden and the callback fires even when the save failed.
     */
    public final void saveAndFinish(){
        if(WatermarkSettings.isBabyWatermark(watermarkTag)){
            BabyBean babyBean = currentBaby;
            DbManager dbManager = DatabaseHolder.db;
            if (dbManager != null && babyBean != null) {
                try {
                    dbManager.saveOrUpdate(babyBean);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
        // The keyboard is hidden before the callback so it does not stay on screen over whatever
        // the callback shows next.
        ViewUtils.hideKeyboard(getActivity());

        if(editFinishCallback != null){
            editFinishCallback.onFinish();
        }
    }

    /**
     * Back-key helper that closes at most one overlay per call, checking them in a fixed order:
     * text editor, custom-item editor, time list, then coordinate list. It returns false after
     * closing one, so the caller should stop there. It returns true only when none was open,
     * meaning the caller may close the screen itself. Only the two text panels also dismiss the
     * keyboard.
     */
    public final boolean closeOpenPanel(){
        if(editContentView.getVisibility() == View.VISIBLE){
            editContentView.setVisibility(View.GONE);
            ViewUtils.hideKeyboard(editContentView);
            return false;
        }
        if(editCustomContentView.getVisibility() == View.VISIBLE){
            editCustomContentView.setVisibility(View.GONE);
            ViewUtils.hideKeyboard(editCustomContentView);
            return false;
        }
        if(timeListView.getVisibility() == View.VISIBLE){
            timeListView.setVisibility(View.GONE);
            return false;
        }
        if(latLngListView.getVisibility() == View.VISIBLE){
            latLngListView.setVisibility(View.GONE);
            return false;
        }

        return true;
    }

    /**
     * Redraws every row from stored settings and is called after each toggle, so it must be safe
     * to repeat. Each block sets its row to VISIBLE or GONE for every tag rather than only showing
     * it, so a row shown for one tag cannot stay visible after the tag changes. The blocks are
     * independent, and one tag usually falls into several of them.
     */
    public final void refreshViews(){
        // Hidden up front so that only the Punch branch below shows the logo setting; no other
        // branch hides it again.
        logoSetRel.setVisibility(View.GONE);
        if(!"LonLat".equals(watermarkTag)){
            logoHeadView.setVisibility(View.VISIBLE);
            logoHeadView.setWMTag(watermarkTag);
            if("Punch".equals(watermarkTag)){
                logoSetRel.setVisibility(View.VISIBLE);
                // Logo show type 1 shows icon_switch_p; any other value shows icon_switch_n.
                int lightType = WatermarkSettings.getLogoShowType(watermarkTag);
                if(lightType == 1){
                    logoSwitchBtn.setImageResource(R.drawable.icon_switch_p);
                }else{
                    logoSwitchBtn.setImageResource(R.drawable.icon_switch_n);
                }
            }
        }else{
            logoHeadView.setVisibility(View.GONE);
        }

        // Tags that show an editable title row. Baby tags label it as the baby's name and show the
        // name from currentBaby; the others show the stored title.
        if("Electronics".equals(watermarkTag)
                ||"Electronics1".equals(watermarkTag)
                ||"Travel".equals(watermarkTag)
                ||"OnDuty".equals(watermarkTag)
                ||"OnDuty1".equals(watermarkTag)
                ||"Work1".equals(watermarkTag)
                ||"Work2".equals(watermarkTag)
                ||"Yunzhijia".equals(watermarkTag) || "Baby0".equals(watermarkTag) || "Baby1".equals(watermarkTag)){
            titleRel.setVisibility(View.VISIBLE);

            if(WatermarkSettings.isBabyWatermark(watermarkTag)){
                titleText.setText(BaseApplication.getString2(R.string.baby_name));

                // Lazy load, done here and again in the birthday block, so whichever block runs
                // first creates the shared record and the other reuses it.
                if(currentBaby == null){
                    currentBaby = WatermarkSettings.getBabyBean(needBabyCreate);
                }
                titleContent.setText(WatermarkSettings.getBabyNameText(currentBaby.name));
            }else{
                titleText.setText(BaseApplication.getString2(R.string.title));
                // A stored title always wins. Only when DBWMContentUtil.findWMContentStr returns empty
                // does the tag pick a default string; a tag with no default here leaves the row
                // showing the empty text.
                String tempTitle = DBWMContentUtil.findWMContentStr(watermarkTag);
                if(TextUtils.isEmpty(tempTitle)){
                    if("Electronics".equals(watermarkTag)){
                        tempTitle = BaseApplication.getString2(R.string.record_moment);
                    }else if("Electronics1".equals(watermarkTag)){
                        tempTitle = BaseApplication.getString2(R.string.record_moment);
                    }else if("Work1".equals(watermarkTag)){
                        tempTitle = BaseApplication.getString2(R.string.work_record);
                    }else if("Work2".equals(watermarkTag)){
                        tempTitle = BaseApplication.getString2(R.string.work_record);
                    }else if("Travel".equals(watermarkTag)){
                        tempTitle = BaseApplication.getString2(R.string.travel_log);
                    }else if("OnDuty".equals(watermarkTag)||"OnDuty1".equals(watermarkTag)){
                        tempTitle = BaseApplication.getString2(R.string.security_patrol);
                    }else if("Yunzhijia".equals(watermarkTag)){
                        // For Yunzhijia the default title comes from b_2.o, given the result of
                        // requireContext().
                        tempTitle = b_2.o(requireContext());
                    }
                }
                titleContent.setText(tempTitle);
            }
        }else{
            titleRel.setVisibility(View.GONE);
        }

        // Tags with a background-type switch. WatermarkSettings.getBackType returning 0 shows
        // icon_switch_n and any other value shows icon_switch_p; onClick flips between 0 and 1.
        if("Moment".equals(watermarkTag)||"Moment1".equals(watermarkTag)
                ||"Weather".equals(watermarkTag)||"Time".equals(watermarkTag)
                ||"Electronics".equals(watermarkTag)||"Electronics1".equals(watermarkTag)
                ||"Address".equals(watermarkTag)||"Punch".equals(watermarkTag)
                ||"OnDuty".equals(watermarkTag)||"Baby0".equals(watermarkTag)
                ||"Baby1".equals(watermarkTag)||"Travel".equals(watermarkTag)||"DDMoment".equals(watermarkTag)){
            backTypeRel.setVisibility(View.VISIBLE);
            int backType = WatermarkSettings.getBackType(watermarkTag);
            if(backType==0){
                backTypeSwitch.setImageResource(R.drawable.icon_switch_n);
            }else{
                backTypeSwitch.setImageResource(R.drawable.icon_switch_p);
            }
        }else{
            backTypeRel.setVisibility(View.GONE);
        }

        // Birthday rows appear only for baby tags. currentBaby is loaded here if the title block
        // did not already do so.
        if(WatermarkSettings.isBabyWatermark(watermarkTag)){
            birthdayRel.setVisibility(View.VISIBLE);
            if(currentBaby == null){
                currentBaby = WatermarkSettings.getBabyBean(needBabyCreate);
            }

            String babyBirth = currentBaby.birthday;
            if(TextUtils.isEmpty(babyBirth)){
                // An empty stored birthday only changes what is displayed: today's date formatted
                // by TimeFormatter goes into the text view, and currentBaby.birthday stays empty.
                babyBirth = TimeFormatter.formatDate(System.currentTimeMillis());
            }
            birthdayContent.setText(babyBirth);

            // The day-or-year choice is offered only when AppUtils.isChineseLocale() is true.
            if(AppUtils.isChineseLocale()){
                birthdayShowRel.setVisibility(View.VISIBLE);
                // Any non-empty value under this key marks the day option as selected and an empty
                // or missing one marks the year option. The two birthdayShow click handlers in
                // onClick write these values.
                if(!TextUtils.isEmpty(PreferenceStore.instance.getString("key_dbbabyutil_show_jsfs"))){
                    birthdayShowDaySelect.setImageResource(R.drawable.icon_circle_select_blue);
                    birthdayShowYearSelect.setImageResource(R.drawable.icon_circle_select_n);
                }else{
                    birthdayShowDaySelect.setImageResource(R.drawable.icon_circle_select_n);
                    birthdayShowYearSelect.setImageResource(R.drawable.icon_circle_select_blue);
                }
            }else{
                birthdayShowRel.setVisibility(View.GONE);
            }
        }else{
            birthdayRel.setVisibility(View.GONE);
            birthdayShowRel.setVisibility(View.GONE);
        }

        // Yunzhijia alone has an editable time string, read from the tag's WMContentBean
        // timeString.
        if("Yunzhijia".equals(watermarkTag)){
            timeStringRel.setVisibility(View.VISIBLE);
            String timeString = null;
            DbManager dbManager = DatabaseHolder.db;
            if(dbManager != null && watermarkTag != null){
                WMContentBean bean = DBWMContentUtil.findWMContentBean(watermarkTag);
                if(bean != null){
                    timeString = bean.timeString;
                }
            }

            if(TextUtils.isEmpty(timeString)){
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // The fallback shows the current moment as year.month.day, 24-hour hours:minutes,
                // then the full weekday name, using the device's default locale. It is only
                // displayed and is not stored.
                String totalFormat = "yyyy.MM.dd HH:mm EEEE";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(totalFormat);
                timeString = simpleDateFormat.format(date);
            }

            timeStringContent.setText(timeString);
        }else{
            timeStringRel.setVisibility(View.GONE);
        }

        // Tags with a first custom line. Its text is WMContentBean content2 and its switch state
        // comes from WatermarkSettings.isCustom1Shown.
        if("Yunzhijia".equals(watermarkTag) || "DDMoment".equals(watermarkTag) || "OnDuty1".equals(watermarkTag) || "Punch".equals(watermarkTag)){
            custom1Rel.setVisibility(View.VISIBLE);
            boolean showCustom1 = WatermarkSettings.isCustom1Shown(watermarkTag);
            if(showCustom1){
                custom1SwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                custom1SwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }

            if("OnDuty1".equals(watermarkTag)){
                custom1Title.setText(R.string.Patrol_content);
            }else {
                custom1Title.setText(R.string.customize);
            }

            String custom1Text = null;
            DbManager dbManager = DatabaseHolder.db;
            if(dbManager != null && watermarkTag != null){
                WMContentBean bean = DBWMContentUtil.findWMContentBean(watermarkTag);
                if(bean != null){
                    custom1Text = bean.content2;
                }
            }
            // With no stored text the row shows the enter_say prompt; onClick's switch handler
            // re-reads content2 directly, so this prompt never counts as real content.
            if(TextUtils.isEmpty(custom1Text)){
                custom1Text = BaseApplication.getString2(R.string.enter_say);
            }
            custom1Content.setText(custom1Text);
        }else{
            custom1Rel.setVisibility(View.GONE);
        }

        // Only Yunzhijia has a second custom line, stored in WMContentBean content3.
        if("Yunzhijia".equals(watermarkTag)){
            custom2Rel.setVisibility(View.VISIBLE);
            boolean showCustom2 = WatermarkSettings.isCustom2Shown(watermarkTag);
            if(showCustom2){
                custom2SwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                custom2SwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }

            String custom2Text = null;
            DbManager dbManager = DatabaseHolder.db;
            if(dbManager != null && watermarkTag != null){
                WMContentBean bean = DBWMContentUtil.findWMContentBean(watermarkTag);
                if(bean != null){
                    custom2Text = bean.content3;
                }
            }


            // Fallback text is the address label, a colon, then LocationUtil.getLocationName(). It
            // is only displayed here and is not written back to content3.
            if(TextUtils.isEmpty(custom2Text)){
                String currentLocationName = BaseApplication.getString2(R.string.address);
                String currentLocation = LocationUtil.getLocationName();
                custom2Text = currentLocationName+":"+ currentLocation;
            }

            custom2Content.setText(custom2Text);
        }else{
            custom2Rel.setVisibility(View.GONE);
        }

        // The address row is hidden for baby, time, week and Yunzhijia tags; every other tag,
        // including a null tag, shows it.
        if(WatermarkSettings.isBabyWatermark(watermarkTag) ||
                "Time".equals(watermarkTag) || "Time1".equals(watermarkTag)
                || "Time2".equals(watermarkTag) || "Yunzhijia".equals(watermarkTag)
                || "Week0".equals(watermarkTag) || "Week1".equals(watermarkTag)){
            addressRel.setVisibility(View.GONE);
        }else{
            addressRel.setVisibility(View.VISIBLE);

            // A non-empty BaseWaterMarkView.location takes priority over the name from
            // LocationUtil, so an address already picked elsewhere shows instead of the located
            // one.
            if(!TextUtils.isEmpty(BaseWaterMarkView.location)){
                addressText = BaseWaterMarkView.location;
            }else{
                addressText = LocationUtil.getLocationName();
            }
            addressContent.setText(addressText);
        }

        // Only OnDuty1 shows an address switch; WatermarkSettings.isAddressShown returning true
        // shows icon_switch_p, even though the local is named isHide.
        if("OnDuty1".equals(watermarkTag)){
            addressSwitchBtn.setVisibility(View.VISIBLE);
            boolean isHide = WatermarkSettings.isAddressShown(watermarkTag);
            if(isHide){
                addressSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                addressSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }

        }else{
            addressSwitchBtn.setVisibility(View.GONE);
        }

        if("Punch".equals(watermarkTag)){
            lonlatRel.setVisibility(View.VISIBLE);

            boolean isShown = WatermarkSettings.isLonLatShown(watermarkTag);
            if(isShown){
                lonlatSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                lonlatSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
            // The coordinate format list supplies the labels that the stored position indexes
            // into.
            ArrayList coordinateFormats = LocationUtil.INSTANCE.getCoordinateFormats();

            String lonLatType = ("key_wmlonlatselectutil_lonlatposition" + watermarkTag);
            // The stored position defaults to 0 when nothing has been saved for the key returned
            // by joining the prefix and the tag.
            int position = PreferenceStore.instance.prefs.getInt(lonLatType,0);

            // The position indexes the list directly, so a stored value at or past the list's size
            // throws here; the picker handled by CommonEditListener is what sets it.
            lonlatContent.setText((CharSequence) coordinateFormats.get(position));
        }else{
            lonlatRel.setVisibility(View.GONE);
        }

        // Punch alone shows weather. The text is read from LocationUtil each time, not from the
        // database.
        if("Punch".equals(watermarkTag)){
            weatherRel.setVisibility(View.VISIBLE);
            boolean isShown = WatermarkSettings.isWeatherShown(watermarkTag);
            if(isShown){
                weatherSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                weatherSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
            String weatherText = LocationUtil.getWeatherDescription();

            weatherContent.setText(weatherText);
        }else{
            weatherRel.setVisibility(View.GONE);
        }

        // Tags with a remark row, whose text is WMContentBean content1.
        if("Moment".equals(watermarkTag)||"Punch".equals(watermarkTag)
         ||"OnDuty".equals(watermarkTag)||"OnDuty1".equals(watermarkTag)
         ||"Punch1".equals(watermarkTag)||"DDMoment".equals(watermarkTag)){
            remarkRel.setVisibility(View.VISIBLE);

            boolean isShown = WatermarkSettings.isRemarkShown(watermarkTag);
            if(isShown){
                remarkSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                remarkSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
            String remarkText = null;
            DbManager dbManager = DatabaseHolder.db;
            if(dbManager != null && watermarkTag != null){
                WMContentBean bean = DBWMContentUtil.findWMContentBean(watermarkTag);
                if(bean != null){
                    remarkText = bean.content1;
                }
            }

            // An empty remark shows the hidden string as a label; onClick reads content1 itself,
            // so this label is never treated as saved text.
            if(!TextUtils.isEmpty(remarkText)){
                remarkContent.setText(remarkText);
            }else{
                remarkContent.setText(BaseApplication.getString2(R.string.hidden));
            }

        }else{
            remarkRel.setVisibility(View.GONE);
        }


        // Reset first so that only the PhoneBrand branch below can show the time-direction row.
        timeDirectionRel.setVisibility(View.GONE);
        if("Electronics".equals(watermarkTag)
                ||"Electronics1".equals(watermarkTag)
                ||"Red".equals(watermarkTag)
                ||"PhoneBrand".equals(watermarkTag)
        ){
            xingqiRel.setVisibility(View.VISIBLE);

            // The week label is used for the Electronics tags and the display-time label for Red
            // and PhoneBrand; only PhoneBrand also shows the time-direction switch.
            if("Electronics".equals(watermarkTag)
                    ||"Electronics1".equals(watermarkTag)){
                xingqiContentText.setText(BaseApplication.getString2(R.string.Show_week));
            }else if("Red".equals(watermarkTag)){
                xingqiContentText.setText(BaseApplication.getString2(R.string.Display_time));
            }else if("PhoneBrand".equals(watermarkTag)){
                timeDirectionRel.setVisibility(View.VISIBLE);
                xingqiContentText.setText(BaseApplication.getString2(R.string.Display_time));
            }

            // The meaning is reversed: a non-empty content3 shows icon_switch_n, and an empty
            // value or a missing bean shows icon_switch_p. onClick keeps this by writing content3
            // as empty or non-empty.
            WMContentBean bean = DBWMContentUtil.findWMContentBean(watermarkTag);
            if(bean != null && !TextUtils.isEmpty(bean.content3)){
                xingqiSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }else{
                xingqiSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }

            // Same reversed rule for content2 and the time-direction switch. The icon is set for
            // every tag in this block even though the row itself only shows for PhoneBrand.
            if(bean != null && !TextUtils.isEmpty(bean.content2)){
                timeDirectionSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }else{
                timeDirectionSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }
        }else{
            xingqiRel.setVisibility(View.GONE);
        }

        if("Address".equals(watermarkTag) || "Baby0".equals(watermarkTag)
                 || "OnDuty".equals(watermarkTag) || "Baby1".equals(watermarkTag)
                 || "Travel".equals(watermarkTag)|| "LonLat".equals(watermarkTag)
                 || "Time1".equals(watermarkTag)|| "Address1".equals(watermarkTag)
                 || "Address2".equals(watermarkTag)){
            timeFormatRel.setVisibility(View.VISIBLE);

            // The time-format position indexes the label list that AdHelper.getWeekdayLabels
            // builds for the current hour format. Both values must match that list, or get throws.
            int weekIndex = WatermarkSettings.getTimeFormatPosition(watermarkTag);

            int time24 = WatermarkSettings.getHourFormat(watermarkTag);
            timeFormatContent.setText((CharSequence) AdHelper.getWeekdayLabels(time24).get(weekIndex));
        }else{
            timeFormatRel.setVisibility(View.GONE);
        }

        if("Moment".equals(watermarkTag)
                 || "Moment1".equals(watermarkTag)
                 ||"OnDuty".equals(watermarkTag)
                 ||"Weather".equals(watermarkTag)
                 ||"Weather1".equals(watermarkTag)
                 ||"Electronics".equals(watermarkTag)
                 ||"Electronics1".equals(watermarkTag)
                 ||"Punch1".equals(watermarkTag)
                 ||"LonLat".equals(watermarkTag)
                 ||"Red".equals(watermarkTag)
                 ||"Center".equals(watermarkTag)
                 ||"Address".equals(watermarkTag)
                 ||"Punch".equals(watermarkTag)
                 ||"Address1".equals(watermarkTag)
                 ||"Address2".equals(watermarkTag)
                 ||"Baby0".equals(watermarkTag)
                 ||"Baby1".equals(watermarkTag)
                 ||"Travel".equals(watermarkTag)
                 ||"Time".equals(watermarkTag)
                 ||"Time1".equals(watermarkTag)
                 ||"Time2".equals(watermarkTag)
                 ||"Week0".equals(watermarkTag)
                 ||"Week1".equals(watermarkTag)
                 ||"Work1".equals(watermarkTag)
                 ||"Work2".equals(watermarkTag)
                 ||"DDMoment".equals(watermarkTag)){
            dateFormatRel.setVisibility(View.VISIBLE);
            int time24 = WatermarkSettings.getHourFormat(watermarkTag);

            // The hour-format value itself is used as the index into
            // TimeFormatter.getDateFormatLabels(); for example a value of 1 picks the second
            // label, so it must stay within that list's size.
            dateFormatContent.setText((CharSequence) TimeFormatter.getDateFormatLabels().get(time24));
        }else{
            dateFormatRel.setVisibility(View.GONE);
        }

        // The xianchang switch icon is refreshed for every tag, even where initViews hid the row
        // because of the locale.
        boolean isXianchangAlbum = WatermarkSettings.isOnSitePhotoShown(watermarkTag);
        if(isXianchangAlbum){
            xianchangSwitchBtn.setImageResource(R.drawable.icon_switch_p);
        }else{
            xianchangSwitchBtn.setImageResource(R.drawable.icon_switch_n);
        }

        // The theme color row stays hidden for every watermark
        if("Center".equals(watermarkTag) || "Weather1".equals(watermarkTag)){
            themeColorRel.setVisibility(View.GONE);
        }else{
            themeColorRel.setVisibility(View.GONE);

            int[] themeColors = WatermarkColors.textColorIds;

            // The switch icon still follows the stored value for the key built from the prefix and the tag: any
            // non-empty string shows icon_switch_p.
            String themeColorString = ("key_wmthemecolorempty" + watermarkTag);
            String selectColor = PreferenceStore.instance.getString(themeColorString);

            if(!TextUtils.isEmpty(selectColor)){
                themeColorSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                themeColorSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
        }

        // Weather and Punch list user-made custom items. Their rows are loaded fresh on each
        // refresh, filtered by waterMarkTag and ordered by customEditBeanId with the descending
        // flag set to false.
        if("Weather".equals(watermarkTag)||"Punch".equals(watermarkTag)){
            customRecycler.setVisibility(View.VISIBLE);
            addCustomRel.setVisibility(View.VISIBLE);

            List<CustomItemEditBean> itemBeanList = null;
            DbManager dbManager = DatabaseHolder.db;
            if(dbManager != null && watermarkTag != null){
                try {
                    itemBeanList = dbManager.selector(CustomItemEditBean.class)
                            .where("waterMarkTag", "=", watermarkTag)
                            .orderBy("customEditBeanId",false)
                            .findAll();
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            CustomItemEditAdapter adapter = customItemAdapter;
            ArrayList dataList = adapter.itemList;
            // The list is cleared before filling, so a missing database manager or a DbException
            // leaves it empty instead of showing another tag's items; refresh then redraws the
            // adapter.
            dataList.clear();
            if(itemBeanList != null){
                dataList.addAll(itemBeanList);
            }
            adapter.notifyDataSetChanged();

        }else{
            customRecycler.setVisibility(View.GONE);
            addCustomRel.setVisibility(View.GONE);
        }

        // Punch alone has a check-in row; its text and switch state both come from
        // WatermarkSettings.
        if("Punch".equals(watermarkTag)){
            checkInRel.setVisibility(View.VISIBLE);
            boolean isShown = WatermarkSettings.isCheckInShown(watermarkTag);
            if(isShown){
                checkInSwitchBtn.setImageResource(R.drawable.icon_switch_p);
            }else{
                checkInSwitchBtn.setImageResource(R.drawable.icon_switch_n);
            }
            // The check-in text is shown exactly as returned, with no placeholder when it is
            // empty.
            String checkInString = WatermarkSettings.getCheckInText(watermarkTag);

            checkInContent.setText(checkInString);
        }else{
            checkInRel.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the shared text editor preloaded with content, which may be null. currentType tells
     * the a0_2 listener which field the result belongs to: 0 title, 1 remark, 2 time string, 3
     * first custom, 4 second custom, 5 check-in, as used by onClick. The listener is replaced on
     * every call, so only the latest field receives the result.
     */
    public final void showEditDialog(int currentType,String content){
        editContentView.setVisibility(View.VISIBLE);
        editContentView.setData(0, BaseApplication.getString2(R.string.edit_details), null, content);
        editContentView.setClickListener(new a0_2(currentType, this));
    }

    /**
     * A null bean means a new item: the editor opens with color 0 and empty title and content.
     * Otherwise it is prefilled from the bean's lightType, title and content, and the same bean
     * goes to ContentEditListener with the code 4 so the edit lands on that record.
     */
    public final void showCustomEditDialog(CustomItemEditBean customEditBean){
        int color = 0;
        String title = "";
        String content = "";
        if(customEditBean != null){
            color = customEditBean.lightType;
            title = customEditBean.title;
            content = customEditBean.content;
        }
        editCustomContentView.setVisibility(View.VISIBLE);
        editCustomContentView.setData(color, BaseApplication.getString2(R.string.edit_details), title, content);
        editCustomContentView.setClickListener(new ContentEditListener(4, this, customEditBean));
    }

    @Override
    public final void onClick(View view) {
        if(view.getId() == R.id.fragment_commonedit_logoSet_switchBtn){
            // Flips the stored logo show type: a stored 0 writes 1, and any other value writes 0.
            // For example, stored 1 gives hasLogo false and writes 0. putInt takes the value
            // before the key.
            boolean hasLogo = WatermarkSettings.getLogoShowType(watermarkTag) == 0;
            PreferenceStore.instance.putInt(hasLogo ? 1 : 0,("key_wmlogohead_showType" + watermarkTag));
            refreshViews();
        }else if(view.getId() == R.id.fragment_commonedit_titleRel){
            // The editor opens with the title exactly as displayed, so a per-tag default title is
            // prefilled as real text.
            showEditDialog(0,titleContent.getText().toString());
        }else if(view.getId() == R.id.fragment_commonedit_timeStringRel){
            showEditDialog(2,timeStringContent.getText().toString());
        }else if(view.getId() == R.id.fragment_commonedit_custom1Rel){
            WMContentBean custom1Bean = DBWMContentUtil.findWMContentBean(watermarkTag);
            showEditDialog(3,custom1Bean != null ? custom1Bean.content2 : null);
        }else if(view.getId() == R.id.fragment_commonedit_custom1SwitchBtn){
            // Switching the first custom line on is blocked while content2 is empty: the editor
            // opens with type 3 instead, and the method returns without changing the flag.
            // Switching it off is always allowed.
            boolean isShown = WatermarkSettings.isCustom1Shown(watermarkTag);

            String custom1Content = null;
            DbManager dbManager = DatabaseHolder.db;
            if(dbManager != null && watermarkTag != null){
                WMContentBean bean = DBWMContentUtil.findWMContentBean(watermarkTag);
                if(bean != null){
                    custom1Content = bean.content2;
                }
            }
            if(!isShown){
                if(TextUtils.isEmpty(custom1Content)){
                    // custom1Content here is the local copy of content2, not the TextView field it
                    // shadows, so the editor opens empty rather than with the prompt.
                    showEditDialog(3,custom1Content);
                    return;
                }
            }

            WatermarkSettings.setCustom1Shown(watermarkTag,!isShown);
            refreshViews();
        }else if(view.getId() == R.id.fragment_commonedit_custom2Rel){
            showEditDialog(4,custom2Content.getText().toString());
        }else if(view.getId() == R.id.fragment_commonedit_custom2SwitchBtn){
            boolean isShown = WatermarkSettings.isCustom2Shown(watermarkTag);
            
            String custom2Content = null;
            DbManager dbManager = DatabaseHolder.db;
            if(dbManager != null && watermarkTag != null){
                WMContentBean bean = DBWMContentUtil.findWMContentBean(watermarkTag);
                if(bean != null){
                    custom2Content = bean.content3;
                }
            }

            // Same rule as the first custom line: showing the second line needs saved content3,
            // otherwise the editor opens with type 4 and the flag stays as it was.
            if(!isShown){
                if(TextUtils.isEmpty(custom2Content)) {
                    showEditDialog(4, custom2Content);
                    return;
                }
            }

            WatermarkSettings.setCustom2Shown(watermarkTag,!isShown);
            refreshViews();
        }else if(view.getId() == R.id.fragment_commonedit_timeFormatRel){
            // The time-format and date-format rows open the same list in mode 0 or 1, both given
            // the current hour format.
            int time24 = WatermarkSettings.getHourFormat(watermarkTag);
            timeListView.showItems(0, time24);
        }else if(view.getId() == R.id.fragment_commonedit_dateFormatRel){
            int time24 = WatermarkSettings.getHourFormat(watermarkTag);
            timeListView.showItems(1, time24);
        }else if(view.getId() == R.id.fragment_commonedit_backTypeSwitch){
            int backType = WatermarkSettings.getBackType(watermarkTag);
            // Flips between 0 and 1, and any non-zero value counts as 1 and becomes 0. It is
            // written only when loadThemeBean succeeds, into WatermarkSettings.themeBean;
            // otherwise nothing persists and refreshViews shows the old state.
            backType = backType==0?1:0;

            if(WatermarkSettings.loadThemeBean(watermarkTag)){
                WMThemeBean bean = WatermarkSettings.themeBean;
                bean.backType = backType;
                DbManager dbManager = DatabaseHolder.db;
                if (dbManager != null) {
                    try {
                        dbManager.saveOrUpdate(bean);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
            }

            refreshViews();

        }else if(view.getId() == R.id.fragment_commonedit_addressRel){
            // The address row asks the host for its location screen only when getActivity() is one of these
            // three activity types; any other host does nothing.
            if(getActivity() instanceof CameraActivity){
                ((CameraActivity) getActivity()).showLocationPanel();
            }else if(getActivity() instanceof PictureVideoEditActivity){
                ((PictureVideoEditActivity) getActivity()).openLocation();
            }else if(getActivity() instanceof PictureFastEditActivity){
                ((PictureFastEditActivity)getActivity()).showLocation();
            }

        }else if(view.getId() == R.id.fragment_commonedit_addressSwitchBtn){
            // Writes a non-empty marker under the key built from the prefix and the tag when isAddressShown is
            // true, and an empty string otherwise, then redraws so the switch reflects the new
            // value.
            boolean isOnDuty1 = WatermarkSettings.isAddressShown(watermarkTag);
            String waterMarkModel = ("key_WMAdressSelectUtil_remarkcontent" + watermarkTag);
            if(isOnDuty1){
                PreferenceStore.instance.putString(waterMarkModel,"key_WMAdressSelectUtil_remarkcontent");
            }else{

                PreferenceStore.instance.putString(waterMarkModel,"");
            }
            refreshViews();

        }else if(view.getId() == R.id.fragment_commonedit_remarkSwitchBtn){
            // Showing the remark needs saved content1; if it is empty the remark editor opens with
            // type 1 and the flag is left unchanged.
            boolean remarkShown = WatermarkSettings.isRemarkShown(watermarkTag);
            String remarkContent = null;

            DbManager dbManager = DatabaseHolder.db;
            if(dbManager != null && watermarkTag != null){
                WMContentBean bean = DBWMContentUtil.findWMContentBean(watermarkTag);
                if(bean != null){
                    remarkContent = bean.content1;
                }
            }

            if(!remarkShown){
                if(TextUtils.isEmpty(remarkContent))
                {
                    showEditDialog(1,remarkContent);
                    return;
                }
            }

            WatermarkSettings.setRemarkShown(watermarkTag,!remarkShown);
            refreshViews();

        }else if(view.getId() == R.id.fragment_commonedit_weatherSwitchBtn){
            // Writes a non-empty marker when weather is currently not shown and an empty string
            // when it is, then redraws from storage.
            boolean weatherShown = WatermarkSettings.isWeatherShown(watermarkTag);
            String  weatherText = ("key_WMWeatherSelectUtil_weathercontent" + watermarkTag);

            if(!weatherShown){
                PreferenceStore.instance.putString(weatherText,"KEY_WMREMARKSELECTUTIL_REMARKCONTENT");

            }else{
                PreferenceStore.instance.putString(weatherText,"");
            }

            refreshViews();
        }else if(view.getId() == R.id.fragment_commonedit_lonlatRel){
            // Fills the coordinate list with fresh formats each time it opens; the choice is saved
            // by the LonLatSelectCallback set in initViews.
            latLngListView.setVisibility(View.VISIBLE);
            ArrayList collection = LocationUtil.INSTANCE.getCoordinateFormats();
            latLngListView.adapter.setDataList(collection);
        }else if(view.getId() == R.id.fragment_commonedit_lonlatSwitchBtn){
            // Same pattern as weather: a non-empty marker when coordinates are currently hidden,
            // empty when shown.
            boolean isShown = WatermarkSettings.isLonLatShown(watermarkTag);
            String lonlatText = ("key_WMLonLatSelectUtil_lonlatcontent" + watermarkTag);

            if(!isShown){
                PreferenceStore.instance.putString(lonlatText,"KEY_WMREMARKSELECTUTIL_REMARKCONTENT");
            }else{
                PreferenceStore.instance.putString(lonlatText,"");
            }
            
            refreshViews();
        }else if(view.getId() == R.id.fragment_commonedit_remarkRel){
            // The editor gets the raw content1, which may be null, not the displayed text, so the
            // hidden label is never prefilled as a remark.
            String remarkContent = null;
            DbManager dbManager = DatabaseHolder.db;
            if(dbManager != null && watermarkTag != null){
                WMContentBean bean = DBWMContentUtil.findWMContentBean(watermarkTag);
                if(bean != null){
                    remarkContent = bean.content1;
                }
            }
            
            showEditDialog(1,remarkContent);
        }else if(view.getId() == R.id.fragment_commonedit_birthdayRel){
            // Opens a date picker starting at today unless the baby has a full stored birthday.
            // The default listener is null because the positive button is replaced with
            // BirthdayClickListener, which gets the dialog, the baby and the text view to update.
            Context context = requireContext();
            BabyBean tempBaby = currentBaby;
            TextView birthdayContent2 = birthdayContent;

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            Log.e("ceshi", "showBabyDilog: month == "+month);


            // An empty array means no usable birthday. Any zero year, month or day keeps today's
            // date, because the array is only filled when all three are non-zero.
            int[] dateList = new int[]{};
            int[] dateArray = dateList;
            if(tempBaby!=null){
                int birthdayYear = tempBaby.birthdayYear;
                int birthdayMonth = tempBaby.birthdayMonth;
                int birthdayDay = tempBaby.birthdayDay;
                if(birthdayYear != 0 && birthdayMonth != 0 && birthdayDay!= 0){
                    dateArray = new int[]{birthdayYear,birthdayMonth,birthdayDay};
                }
            }

            if(dateArray.length>0){
                year = dateArray[0];
                // Stored months are 1-based while Calendar and DatePickerDialog are 0-based, so a
                // stored month of 3 opens the picker on index 2.
                month = dateArray[1]-1;
                day = dateArray[2];
            }
            Log.e("ceshi", "showBabyDilog: month1111 == "+month);

            String complete = context.getResources().getString(R.string.complete);
            String cancel = context.getResources().getString(R.string.cancel);

            DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, null, year, month, day);
            // Setting a button replaces the dialog's default one for that slot, so only these two
            // listeners handle the result.
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, complete, new BirthdayClickListener(datePickerDialog, tempBaby, birthdayContent2));
            datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, new DialogClickListener(0, datePickerDialog));

            datePickerDialog.show();
        }else if(view.getId() == R.id.fragment_commonedit_birthdayShowDaySelectLinear){
            // Selecting the day option stores the key string itself as a non-empty marker;
            // refreshViews only checks that the value is not empty.
            String key_dbbabyutil = "key_dbbabyutil_show_jsfs";
            PreferenceStore.instance.putString(key_dbbabyutil,key_dbbabyutil);
            refreshViews();
        }else if(view.getId() == R.id.fragment_commonedit_birthdayShowYearSelectLinear){
            String key_dbbabyutil = "key_dbbabyutil_show_jsfs";
            // Selecting the year option clears the marker by storing an empty string.
            PreferenceStore.instance.putString(key_dbbabyutil,"");
            refreshViews();
        }else if(view.getId() == R.id.fragment_commonedit_editTimeLonLatRel || view.getId() == R.id.view_title_themeText){
            WaterMarkThemeActivity.start(getActivity(), watermarkTag);
        }else if(view.getId() == R.id.view_title_closeImg || view.getId() == R.id.fragment_commonedit_completeBtn){
            saveAndFinish();
        }else if(view.getId() == R.id.fragment_commonedit_xianchangpaizhao_switchBtn){
            // No content check here: the xianchang flag simply flips and the icon follows on
            // refresh.
            boolean isXianchangAlbum = WatermarkSettings.isOnSitePhotoShown(watermarkTag);
            WatermarkSettings.setOnSitePhotoShown(watermarkTag,!isXianchangAlbum);
            refreshViews();
        }else if(view.getId() == R.id.fragment_commonedit_xingqi_switchBtn){
            // Reversed storage: clearing content3 shows icon_switch_p on refresh and writing any
            // text shows icon_switch_n, matching the reading in refreshViews.
            WMContentBean bean = DBWMContentUtil.findWMContentBean(watermarkTag);
            if(bean != null && !TextUtils.isEmpty(bean.content3)){
                DBWMContentUtil.updateCustom2("",watermarkTag);
            }else{
                DBWMContentUtil.updateCustom2("content3",watermarkTag);
            }

            refreshViews();
        }else if(view.getId() == R.id.fragment_commonedit_timeDirection_switchBtn){
            // Same reversed rule for content2 and the time-direction switch.
            WMContentBean bean = DBWMContentUtil.findWMContentBean(watermarkTag);
            if(bean != null && !TextUtils.isEmpty(bean.content2)){
                DBWMContentUtil.updateCustom1("",watermarkTag);
            }else{
                DBWMContentUtil.updateCustom1("content2",watermarkTag);
            }

            refreshViews();
        }else if(view.getId() == R.id.item_commonedit_themeColorSwitchBtn){
            int[] themeColors = WatermarkColors.textColorIds;
            String themeColorString = ("key_wmthemecolorempty" + watermarkTag);
            PreferenceStore preferenceStore = PreferenceStore.instance;
            String selectColor = preferenceStore.getString(themeColorString);
            String themeColorKey = ("key_wmthemecolorempty" + watermarkTag);

            // An empty value becomes the marker string, and any non-empty value is cleared. The
            // key is built twice from the same prefix and tag, so both names refer to the same
            // entry.
            if(TextUtils.isEmpty(selectColor)){
                preferenceStore.putString(themeColorKey,"isShow");
            }else{
                preferenceStore.putString(themeColorKey,"");
            }

            refreshViews();
        }else if(view.getId() == R.id.fragment_commonedit_addCustomRel){
            // Adds a new custom item by opening the custom editor with no bean.
            showCustomEditDialog(null);
        }else if(view.getId() == R.id.fragment_commonedit_checkInRel){
            String checkInString = WatermarkSettings.getCheckInText(watermarkTag);
            // Opens the editor with type 5, prefilled with the current check-in text.
            showEditDialog(5,checkInString);
        }else if(view.getId() == R.id.fragment_commonedit_checkInSwitchBtn){
            boolean isShown = WatermarkSettings.isCheckInShown(watermarkTag);
            String checkInString = WatermarkSettings.getCheckInText(watermarkTag);
            // Showing check-in while its text is empty opens the editor instead and returns;
            // hiding it is always allowed.
            if(!isShown){
                if(TextUtils.isEmpty(checkInString)){
                    showEditDialog(5,checkInString);
                    return;
                }
            }

            WatermarkSettings.setCheckInShown(watermarkTag,!isShown);
            refreshViews();
        }
    }
}
