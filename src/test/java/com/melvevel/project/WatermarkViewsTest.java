/*
 * Builds every watermark template and right-bottom logo through the WatermarkSettings factory
 * methods under Robolectric, then checks the concrete view class and the text each view renders.
 * setUp pins the default locale to US, sets the static clocks AdHelper.fixedTimeMillis and
 * TimeUtil.customTime to one fixed instant, and clears BaseWaterMarkView.location. tearDown
 * restores the locale and resets those statics, because they are shared by every test in the
 * process. Titles, remarks and logo titles are written through DBWMContentUtil, WMRemarkSelectUtil
 * or PreferenceStore before each view is created. shows lays a view out and searches the text of
 * its visible tree, which it gathers with collectTexts.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView;
import com.melvevel.project.ui.watermark.util.WMRemarkSelectUtil;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.watermark.view.WMMomentView;
import com.melvevel.project.util.TimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ads.AdHelper;
import app.prefs.PreferenceStore;
import edit.WatermarkSettings;

/** The watermark templates and right-bottom logos the camera and editors show, by tag. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkViewsTest {

    /** Template tag and the view class the factory must give for it. */
    private static final String[][] TEMPLATES = {
            {"Empty", "WMEmptyView"}, {"Moment", "WMMomentView"}, {"Moment1", "WMMoment1View"},
            {"Custom", "WMCustomView"}, {"Weather", "WMWeatherView"}, {"Weather1", "WMWeather1View"},
            {"Time", "WMTimeView"}, {"Time1", "WMTime1View"}, {"Time2", "WMTime2View"},
            {"Electronics", "WMElectronicsView"}, {"Center", "WMCenterView"}, {"Red", "WMRedView"},
            {"Address", "WMAddressView"}, {"Address1", "WMAddress1View"}, {"Address2", "WMAddress2View"},
            {"Punch", "WMPushView"}, {"Engineering", "WMEngineeringView"}, {"Coordinates", "WMCoordinatesView"},
            {"Custom2", "WMCustom2View"}, {"Custom3", "WMCustom3View"}, {"Work1", "WMWork1View"},
            {"Work2", "WMWork2View"}, {"OnDuty", "WMOnDutyView"}, {"LonLat", "WMLonLatView"},
            {"Yunzhijia", "WMYunZhiJiaView"}, {"Baby0", "WMBaby0View"}, {"Baby1", "WMBaby1View"},
            {"Travel", "WMTravelView"}, {"Week0", "WMWeek0View"}, {"Week1", "WMWeek1View"},
            {"PhoneBrand", "WMPhoneBrandView"}, {"Copyright", "WMCopyrightView"}};

    /** Templates with an address line: they show the address the camera hands them. */
    private static final List<String> WITH_ADDRESS = Arrays.asList("Moment", "Moment1", "Weather",
            "Weather1", "Electronics", "Center", "Red", "Address", "Address1", "Address2", "Punch",
            "Work1", "Work2", "OnDuty", "LonLat", "Travel");

    /** Templates that always stamp the real clock, not a custom time. */
    private static final List<String> REAL_CLOCK = Arrays.asList("Yunzhijia");

    /** Templates whose title line is the title the user typed for the watermark. */
    private static final List<String> WITH_TITLE = Arrays.asList("Work1", "Work2", "Yunzhijia");

    /** Logo tag and the view class the factory must give for it. */
    private static final String[][] LOGOS = {
            {"RLG_TagEmpty", "OfficalLGDefaultView"}, {"OfficalLG_Tag0", "OfficalLGTag0View"},
            {"OfficalLG_Tag1", "OfficalLGTag1View"}, {"OfficalLG_Tag2", "OfficalLGTag2View"},
            {"OfficalLG_Tag3", "OfficalLGTag3View"}, {"OfficalLG_Tag4", "OfficalLGTag4View"},
            {"OfficalLG_Tag5", "OfficalLGTag5View"}, {"OfficalLG_Tag6", "OfficalLGTag6View"},
            {"OfficalLG_Tag7", "OfficalLGTag7View"}, {"OfficalLG_Tag8", "OfficalLGTag8View"},
            {"OfficalLG_TagPicture", "OfficalLGPictureView"}, {"NoSuchLogo", "OfficalLGEmptyView"}};

    /** Logo tags with a title line. */
    private static final List<String> LOGOS_WITH_TITLE = Arrays.asList("OfficalLG_Tag0", "OfficalLG_Tag1",
            "OfficalLG_Tag2", "OfficalLG_Tag3", "OfficalLG_Tag4", "OfficalLG_Tag5", "OfficalLG_Tag7",
            "OfficalLG_Tag8");

    /**
     * Put into the static BaseWaterMarkView.location before the templates are built; every
     * template in WITH_ADDRESS must render this exact text.
     */
    private static final String ADDRESS = "Harbour Road 7";
    /**
     * Holds the default locale from before setUp changes it, so tearDown can give later tests in
     * the same JVM their original locale.
     */
    private Locale savedLocale;

    /** Wednesday 6 March 2024, 10:15:30 local time. */
    private static long fixedTime() {
        Calendar c = Calendar.getInstance();
        // clear() wipes the current date and its milliseconds, so the result depends only on the
        // fields set below and on the default time zone.
        c.clear();
        // The month is the zero-based Calendar.MARCH constant; hour 10 and minute 15 give the
        // "10:15" that the template time check looks for.
        c.set(2024, Calendar.MARCH, 6, 10, 15, 30);
        return c.getTimeInMillis();
    }

    @Before
    public void setUp() {
        savedLocale = Locale.getDefault();
        // With the US locale, formatted digits and separators are predictable for the "10:15",
        // "2024" and yyyy.MM.dd checks.
        Locale.setDefault(Locale.US);
        // Both clocks get the same instant, so a template has the fixed time whichever of the two
        // it reads.
        AdHelper.fixedTimeMillis = fixedTime();
        TimeUtil.customTime = fixedTime();
        BaseWaterMarkView.location = null;
    }

    @After
    public void tearDown() {
        Locale.setDefault(savedLocale);
        // These statics are reset to 0 and null so that no later test inherits the fixed clock or
        // an address.
        AdHelper.fixedTimeMillis = 0;
        TimeUtil.customTime = 0;
        BaseWaterMarkView.location = null;
    }

    /**
     * Depth-first walk that adds the text of every visible TextView. A view that is GONE or
     * INVISIBLE is skipped together with its whole subtree, which is how hiddenRemarkStaysHidden
     * finds a hidden remark absent.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Returns true when any collected text contains part as a substring, so "10:15" also matches
     * "10:15:30". The AT_MOST specs cap the view at 1080 by 1920 pixels and let it take a smaller
     * size.
     */
    private static boolean shows(View view, String part) {
        // Lays the view out as the camera does, so lists (RecyclerView) bind their rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The view is laid out at exactly its measured size, starting from the origin.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        for (String text : texts) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyTagGivesItsViewShowingTitleTimeAndAddress() {
        Application app = RuntimeEnvironment.getApplication();
        // Set once for the whole template loop, so each template view created below sees the same
        // address.
        BaseWaterMarkView.location = ADDRESS;
        for (String[] template : TEMPLATES) {
            String tag = template[0];
            // Stores a title unique to the tag, such as "Site log Work1" for Work1, so a title
            // match cannot come from another template's stored content.
            DBWMContentUtil.updateContent("Site log " + tag, tag);
            BaseWaterMarkView view = WatermarkSettings.createWaterMarkView(app, tag);
            assertNotNull(tag, view);
            // Only the simple class name is compared, not the package.
            assertEquals(tag, template[1], view.getClass().getSimpleName());
            assertEquals(tag, tag, view.tag);
            if (REAL_CLOCK.contains(tag)) {
                // The expected date comes from new Date() in the US locale, so this check follows
                // the day the test runs, not the fixed instant.
                String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
                assertTrue(tag + " shows today", shows(view, today));
            } else if (!"Empty".equals(tag) && !"Baby0".equals(tag) && !"Baby1".equals(tag)) {
                // Either match passes, so a template that shows only the date with its year, or
                // only the hour and minute, satisfies the check.
                assertTrue(tag + " shows the time", shows(view, "10:15") || shows(view, "2024"));
            }
            if (WITH_ADDRESS.contains(tag)) {
                assertTrue(tag + " shows the address", shows(view, ADDRESS));
            }
            if (WITH_TITLE.contains(tag)) {
                assertTrue(tag + " shows the title", shows(view, "Site log " + tag));
            }
        }
        // NoSuchLogo is not a known tag and must give OfficalLGEmptyView, while RLG_TagEmpty gives
        // the default view.
        for (String[] logo : LOGOS) {
            String tag = logo[0];
            // The title is stored under the key prefix plus the tag, before the view is created.
            // Logos outside LOGOS_WITH_TITLE also get a title, but it is not checked.
            PreferenceStore.instance.putString("KEY_OfficalLogoUtil_title" + tag, "ACME Works");
            BaseOfficalLGView view = WatermarkSettings.createLogoView(app, tag);
            assertNotNull(tag, view);
            assertEquals(tag, logo[1], view.getClass().getSimpleName());
            if (LOGOS_WITH_TITLE.contains(tag)) {
                assertTrue(tag + " shows the title", shows(view, "ACME Works"));
            }
        }
    }

    @Test
    public void weekdayLabelFollowsTheLanguage() {
        // Label 5 of the list is the weekday alone, label 3 the date in the chosen pattern.
        Locale.setDefault(Locale.ENGLISH);
        // Argument 0 selects the dotted pattern, as the expected "2024.03.06" shows. The date
        // comes from AdHelper.fixedTimeMillis, set in setUp.
        assertEquals("Wednesday", AdHelper.getWeekdayLabels(0).get(5));
        assertEquals("2024.03.06", AdHelper.getWeekdayLabels(0).get(3));
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertEquals("星期三", AdHelper.getWeekdayLabels(0).get(5));
        // Pattern 3 in the Chinese locale gives year, month and day with unit characters and a
        // zero-padded month and day.
        assertEquals("2024年03月06日", AdHelper.getWeekdayLabels(3).get(3));
    }

    @Test
    public void hiddenRemarkStaysHidden() {
        Application app = RuntimeEnvironment.getApplication();
        // The remark and its visibility flag are stored before the view is created. The hidden
        // case is checked two ways: the remarkText field is GONE, and shows finds no such text.
        DBWMContentUtil.updateRemark("Check the north gate", "Moment");
        WMRemarkSelectUtil.setWMRemarkShow("Moment", false);
        WMMomentView hidden = (WMMomentView) WatermarkSettings.createWaterMarkView(app, "Moment");
        assertEquals(View.GONE, hidden.remarkText.getVisibility());
        assertFalse(shows(hidden, "Check the north gate"));

        // The remark is the same and only the flag changes, so a fresh Moment view showing it
        // proves that the flag alone caused the hiding.
        WMRemarkSelectUtil.setWMRemarkShow("Moment", true);
        WMMomentView shown = (WMMomentView) WatermarkSettings.createWaterMarkView(app, "Moment");
        assertEquals(View.VISIBLE, shown.remarkText.getVisibility());
        assertTrue(shows(shown, "Check the north gate"));
    }
}
