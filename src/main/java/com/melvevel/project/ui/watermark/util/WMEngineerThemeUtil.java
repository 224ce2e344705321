/*
 * Shows and records a choice of one of five colors and one of three theme styles on a watermark
 * settings screen. The constructor collects the marker images into two index-ordered arrays,
 * registers itself as click handler on the eight tappable containers and reads back the last saved
 * positions. A tap only updates the in-memory position and redraws the markers through initData.
 * Nothing is written to preferences until completeClick runs, so taps made without calling it are
 * lost.
 */
package com.melvevel.project.ui.watermark.util;

import android.view.View;
import android.widget.ImageView;

import com.melvevel.project.R;
import app.prefs.PreferenceStore;

/**
 * 工程水印主题管理
 */
public class WMEngineerThemeUtil implements View.OnClickListener{

    public static final String KEY_WMENGINEERTHEMEUTIL_THEME_COLOR_POSITION = "key_wmengineerthemeutil_theme_color_position";
    public static final String KEY_WMENGINEERTHEMEUTIL_THEME_POSITION = "key_wmengineerthemeutil_theme_position";
    /**
     * The index in this array is the color position: entry i is the marker shown when
     * colorPosition equals i.
     */
    private ImageView[] imgColors;
    /**
     * Ordered half, all, empty, matching the theme positions 0, 1 and 2 that onClick passes.
     */
    private ImageView[] imgThemes;
    private int colorPosition = 0;
    private int themePosition = 0;

    public WMEngineerThemeUtil(View rootView){
        ImageView colorImg0 = rootView.findViewById(R.id.fragment_build_colorSelect0);
        ImageView colorImg1 = rootView.findViewById(R.id.fragment_build_colorSelect1);
        ImageView colorImg2 = rootView.findViewById(R.id.fragment_build_colorSelect2);
        ImageView colorImg3 = rootView.findViewById(R.id.fragment_build_colorSelect3);
        ImageView colorImg4 = rootView.findViewById(R.id.fragment_build_colorSelect4);
        ImageView halfImg = rootView.findViewById(R.id.fragment_build_halfImg);
        ImageView allImg = rootView.findViewById(R.id.fragment_build_allImg);
        ImageView emptyImg = rootView.findViewById(R.id.fragment_build_emptyImg);

        imgColors = new ImageView[]{colorImg0,colorImg1,colorImg2,colorImg3,colorImg4};
        imgThemes = new ImageView[]{halfImg,allImg,emptyImg};

        // Taps are taken on the surrounding containers rather than on the marker images, since
        // color markers can be set to GONE.
        rootView.findViewById(R.id.fragment_build_colorRel0).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_colorRel1).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_colorRel2).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_colorRel3).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_colorRel4).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_halfRel).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_allLinear).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_build_emptyLinear).setOnClickListener(this);

        // The field initializers act as defaults, so with nothing saved both selections start at
        // position 0.
        colorPosition = PreferenceStore.instance.prefs.getInt(KEY_WMENGINEERTHEMEUTIL_THEME_COLOR_POSITION, colorPosition);
        themePosition = PreferenceStore.instance.prefs.getInt(KEY_WMENGINEERTHEMEUTIL_THEME_POSITION, themePosition);

        initData();
    }

    private void initData(){
        // Shows exactly one color marker; a saved position outside 0 to 4 leaves all five hidden.
        for (int i = 0; i < imgColors.length; i++){
            if(i == colorPosition){
                imgColors[i].setVisibility(View.VISIBLE);
            }else {
                imgColors[i].setVisibility(View.GONE);
            }
        }
        // Theme markers always stay visible and only swap between the selected and unselected
        // icon.
        for (int i = 0; i < imgThemes.length; i++){
            if(i == themePosition){
                imgThemes[i].setImageResource(R.drawable.icon_circle_select_blue);
            }else {
                imgThemes[i].setImageResource(R.drawable.icon_unselect);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each container maps to the array index of its marker, so reordering the arrays in the
        // constructor requires changing these numbers too.
        switch (v.getId()){
            case R.id.fragment_build_colorRel0:
                selectColor(0);
                break;
            case R.id.fragment_build_colorRel1:
                selectColor(1);
                break;
            case R.id.fragment_build_colorRel2:
                selectColor(2);
                break;
            case R.id.fragment_build_colorRel3:
                selectColor(3);
                break;
            case R.id.fragment_build_colorRel4:
                selectColor(4);
                break;
            case R.id.fragment_build_halfRel:
                selectTheme(0);
                break;
            case R.id.fragment_build_allLinear:
                selectTheme(1);
                break;
            case R.id.fragment_build_emptyLinear:
                selectTheme(2);
                break;
            default:
                break;
        }
    }

    private void selectColor(int position){
        colorPosition = position;
        initData();
    }

    private void selectTheme(int position){
        themePosition = position;
        initData();
    }

    /**
     * Persists both current positions, which the constructor of any later instance reads back.
     */
    public void completeClick(){
        PreferenceStore.instance.putInt(colorPosition, KEY_WMENGINEERTHEMEUTIL_THEME_COLOR_POSITION);
        PreferenceStore.instance.putInt(themePosition, KEY_WMENGINEERTHEMEUTIL_THEME_POSITION);
    }

}
