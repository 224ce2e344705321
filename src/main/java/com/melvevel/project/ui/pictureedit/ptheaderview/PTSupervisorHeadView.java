/*
 * Fills the supervisor-log style puzzle header from a PTEditDataBean looked up with the view's
 * tag. setPTData first binds every child view. When a bean is found, it paints the frame and the
 * title texts in the theme colour, shows or hides each row according to the bean's flags and fills
 * the visible rows' text. It runs from the base constructor and again on every adapter bind, so
 * each step must be safe to repeat.
 */
package com.melvevel.project.ui.pictureedit.ptheaderview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.d_2;

import com.android.billingclient.api.WatermarkImageLoader;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.location.LocationUtil;

import org.chromium.support_lib_boundary.util.b_2;

import app.prefs.PreferenceStore;

/**
 * 拼图框顶部水印监理日志布局类
 */
public class PTSupervisorHeadView extends PTBaseHeadView {
    /**
     * These child views are set by the setPTData call the base constructor makes, and each later
     * call looks them up again.
     */
    public RelativeLayout rootRel;
    public View logoRel;
    public ImageView logoImg;
    public TextView companyTitle;
    public TextView mainTitle;
    public View weatherTimeRel;
    public View weatherRel;
    public TextView weatherTitle;
    public TextView weatherContent;
    public View timeRel;
    public TextView timeTitle;
    public TextView timeContent;
    public RelativeLayout frameRel;
    public View secondTitleRel;
    public TextView secondTitleTitle;
    public TextView secondTitleContent;
    public View reporterUnitRel;
    public TextView reporterUnitTitle;
    public TextView reporterUnitContent;
    public View reporterRel;
    public TextView reporterTitle;
    public TextView reporterContent;
    public View progressRel;
    public TextView progressTitle;
    public TextView progressContent;
    public View remarkRel;
    public TextView remarkTitle;
    public TextView remarkContent;

    public PTSupervisorHeadView(@NonNull  Context context){
        super(context);
    }

    public PTSupervisorHeadView(@NonNull  Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.pt_superviso_headview;
    }

    @Override
    public void setPTData() {
        // The lookups must happen inside this method, because its first run happens in the base
        // constructor, before any other code of this class could bind the views.
        this.rootRel = (RelativeLayout)findViewById(R.id.pt_superviso_headview_rootRel);
        this.logoRel = findViewById(R.id.pt_superviso_headview_logoRel);
        this.logoImg = (ImageView)findViewById(R.id.pt_superviso_headview_logoImg);
        this.companyTitle = (TextView)findViewById(R.id.pt_superviso_headview_companyTitle);
        this.mainTitle = (TextView)findViewById(R.id.pt_superviso_headview_mainTitle);
        this.weatherTimeRel = findViewById(R.id.pt_superviso_headview_weatherTimeRel);
        this.weatherRel = findViewById(R.id.pt_superviso_headview_weatheRel);
        this.weatherTitle = (TextView)findViewById(R.id.pt_superviso_headview_weatherTitle);
        this.weatherContent = (TextView)findViewById(R.id.pt_superviso_headview_weatherContent);
        this.timeRel = findViewById(R.id.pt_superviso_headview_timeRel);
        this.timeTitle = (TextView)findViewById(R.id.pt_superviso_headview_timeTitle);
        this.timeContent = (TextView)findViewById(R.id.pt_superviso_headview_timeContent);
        this.frameRel = (RelativeLayout)findViewById(R.id.pt_superviso_headview_frameRel);
        this.secondTitleRel = findViewById(R.id.pt_superviso_headview_secondTitleRel);
        this.secondTitleTitle = (TextView)findViewById(R.id.pt_superviso_headview_secondTitleTitle);
        this.secondTitleContent = (TextView)findViewById(R.id.pt_superviso_headview_secondTitleContent);
        this.reporterUnitRel = findViewById(R.id.pt_superviso_headview_reporterUnitRel);
        this.reporterUnitTitle = (TextView)findViewById(R.id.pt_superviso_headview_reporterUnitTitle);
        this.reporterUnitContent = (TextView)findViewById(R.id.pt_superviso_headview_reporterUnitContent);
        this.reporterRel = findViewById(R.id.pt_superviso_headview_reporterRel);
        this.reporterTitle = (TextView)findViewById(R.id.pt_superviso_headview_reporterTitle);
        this.reporterContent = (TextView)findViewById(R.id.pt_superviso_headview_reporterContent);
        this.progressRel = findViewById(R.id.pt_superviso_headview_progressRel);
        this.progressTitle = (TextView)findViewById(R.id.pt_superviso_headview_progressTitle);
        this.progressContent = (TextView)findViewById(R.id.pt_superviso_headview_progressContent);
        this.remarkRel = findViewById(R.id.pt_superviso_headview_remarkRel);
        this.remarkTitle = (TextView)findViewById(R.id.pt_superviso_headview_remarkTilte);
        this.remarkContent = (TextView)findViewById(R.id.pt_superviso_headview_remarkContent);
        // With no bean, everything up to the click listener is skipped and the views keep what the
        // layout or an earlier call left in them.
        PTEditDataBean bean = b_2.n(this.tag);
        if (bean != null) {
            // themeBackColor must be a string Color.parseColor accepts, such as "#RRGGBB";
            // otherwise the call throws IllegalArgumentException. The same colour serves as the
            // frame background and as the colour of every title text below.
            this.frameRel.setBackgroundColor(Color.parseColor(bean.themeBackColor));
            // Only the title views are recoloured; the content texts keep their layout colour.
            TextView[] subtitleTextViews = new TextView[] { this.companyTitle, this.mainTitle, this.weatherTitle, this.timeTitle, this.secondTitleTitle, this.reporterUnitTitle, this.reporterTitle, this.progressTitle, this.remarkTitle};
            int count = subtitleTextViews.length;
            for (int fontTitle = 0; fontTitle < count; fontTitle++) {
                subtitleTextViews[fontTitle].setTextColor(Color.parseColor(bean.themeBackColor));
            }

            // The logo row is hidden only when both the brand logo and the company name are off;
            // with either one on, the row shows and each part is toggled on its own.
            if (!bean.isBrandLogo &&  !bean.isCompany) {
                this.logoRel.setVisibility(View.GONE);
            } else {
                this.logoRel.setVisibility(View.VISIBLE);

                if (bean.isBrandLogo) {
                    this.logoImg.setVisibility(View.VISIBLE);
                    String brandLogo = bean.brandLogo;   //图片地址
                    WatermarkImageLoader.load(this.logoImg, brandLogo);
                } else {
                    this.logoImg.setVisibility(View.GONE);
                }

                if (bean.isCompany) {
                    this.companyTitle.setVisibility(View.VISIBLE);
                    this.companyTitle.setText(bean.company);
                } else {
                    this.companyTitle.setVisibility(View.GONE);
                }
            }

            // Any non-empty stored value hides the main title; only a missing or empty value shows
            // it with the bean's text.
            String getMainTitleGone = PreferenceStore.instance.getString("key_maintitle_gone_PTDataUtil");
            if (!TextUtils.isEmpty(getMainTitleGone)) {
                this.mainTitle.setVisibility(View.GONE);
            } else {
                this.mainTitle.setVisibility(View.VISIBLE);
                this.mainTitle.setText(bean.mainTitle);
            }

            // The combined weather and time row follows the logo rule: it is hidden only when both
            // flags are off.
            if (!bean.isWeather &&  !bean.isTime) {
                this.weatherTimeRel.setVisibility(View.GONE);
            } else {
                this.weatherTimeRel.setVisibility(View.VISIBLE);

                if (bean.isWeather) {
                    this.weatherRel.setVisibility(View.VISIBLE);
                    this.weatherContent.setText(LocationUtil.getWeatherDescription());
                } else {
                    this.weatherRel.setVisibility(View.GONE);
                }

                if (bean.isTime) {
                    this.timeRel.setVisibility(View.VISIBLE);
                    this.timeContent.setText(PTBaseHeadView.getTimeFormat());
                } else {
                    this.timeRel.setVisibility(View.GONE);
                }

                // Both labels are set whenever the combined row is visible, even if one half is
                // hidden, and each label ends with the colon from getPoint.
                String weatherTitleText = BaseApplication.getString2(R.string.weather) + getPoint();
                this.weatherTitle.setText(weatherTitleText);
                String dateTitleText = BaseApplication.getString2(R.string.date) + getPoint();
                this.timeTitle.setText(dateTitleText);
            }

            // The four rows below follow one rule: a set flag shows the row and fills its title
            // and content from the bean; otherwise the row is hidden and its earlier text stays as
            // it was.
            if (bean.isSecondTitle) {
                this.secondTitleRel.setVisibility(View.VISIBLE);
                this.secondTitleTitle.setText(bean.secondTitle);
                this.secondTitleContent.setText(bean.secondTitleContent);
            } else {
                this.secondTitleRel.setVisibility(View.GONE);
            }

            if (bean.isReporterUnit) {

                this.reporterUnitRel.setVisibility(View.VISIBLE);
                this.reporterUnitTitle.setText(bean.reporterUnitTitle);
                this.reporterUnitContent.setText(bean.reporterUnitContent);
            } else {
                this.reporterUnitRel.setVisibility(View.GONE);
            }

            if (bean.isReporter) {
                this.reporterRel.setVisibility(View.VISIBLE);
                this.reporterTitle.setText(bean.reporterTitle);
                this.reporterContent.setText(bean.reporterContent);
            } else {
                this.reporterRel.setVisibility(View.GONE);
            }

            if (bean.isProgress) {
                this.progressRel.setVisibility(View.VISIBLE);
                this.progressTitle.setText(bean.progressTitle);
                this.progressContent.setText(bean.progressContent);
            } else {
                this.progressRel.setVisibility(View.GONE);
            }

            if (bean.isRemark) {
                this.remarkRel.setVisibility(View.VISIBLE);
                this.remarkTitle.setText(bean.remarkTitle);
                this.remarkContent.setText(bean.remarkContent);
            } else {
                this.remarkRel.setVisibility(View.GONE);
            }
        }

        //水印文字信息点击
        this.rootRel.setOnClickListener(new d_2(12, this));
    }

    /**
     * Used only to end the weather and date labels.
     */
    private String getPoint() {
        return "\uff1a"; //中文冒号
    }
}
