/*
 * Drives a five-slot picker for where the watermark sits and keeps the chosen slot in preferences.
 * The View constructor wires click listeners on five row containers and fills parallel arrays of
 * icons, normal and selected drawables, and labels. Indexes 0–3 are the four numbered slots and 4
 * is the centre, and initData then paints them. A click stores the slot index and calls initData
 * again, which reads the index back and highlights that slot. The static wmPosition is shared by
 * every instance and by getWMPosition, and holds the last value read.
 */
package com.melvevel.project.ui.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.watermark.util.WMCurrentTypeUtil;
import app.prefs.PreferenceStore;

/*水印位置*/
public class WMPositionUtil implements View.OnClickListener{
    public static final String KEY_WMPOSITIONUTIL_POSITION = "key_wmpositionutil_position";
    /**
     * Last index read from preferences, shared across instances. It is also the fallback when the
     * key is absent, so on first run it yields 0.
     */
    private static int wmPosition = 0;

    public ImageView[] imgThemes;
    public int[] drawables_n;//未选中图片
    public int[] drawables_p;//选中图片
    public TextView[] textThemes;
    /** For a caller that binds the slot views and arrays itself, then calls initData. */
    public WMPositionUtil(){
    }

    public WMPositionUtil(View findViewById){
        findViewById.findViewById(R.id.view_wmposition_location0Linear).setOnClickListener(this);
        findViewById.findViewById(R.id.view_wmposition_location1Linear).setOnClickListener(this);
        findViewById.findViewById(R.id.view_wmposition_location2Linear).setOnClickListener(this);
        findViewById.findViewById(R.id.view_wmposition_location3Linear).setOnClickListener(this);
        findViewById.findViewById(R.id.view_wmposition_locationCeneterLinear).setOnClickListener(this);

        imgThemes = new ImageView[5];
        imgThemes[0] = (ImageView) findViewById.findViewById(R.id.view_wmposition_location0);
        imgThemes[1] = (ImageView) findViewById.findViewById(R.id.view_wmposition_location1);
        imgThemes[2] = (ImageView) findViewById.findViewById(R.id.view_wmposition_location2);
        imgThemes[3] = (ImageView) findViewById.findViewById(R.id.view_wmposition_location3);
        imgThemes[4] = (ImageView) findViewById.findViewById(R.id.view_wmposition_locationCenter);
        drawables_n = new int[5];
        drawables_n[0] = R.drawable.icon_wmposition0_n;
        drawables_n[1] = R.drawable.icon_wmposition1_n;
        drawables_n[2] = R.drawable.icon_wmposition2_n;
        drawables_n[3] = R.drawable.icon_wmposition3_n;
        drawables_n[4] = R.drawable.icon_wmpositioncenter_n;
        drawables_p = new int[5];
        drawables_p[0] = R.drawable.icon_wmposition0_p;
        drawables_p[1] = R.drawable.icon_wmposition1_p;
        drawables_p[2] = R.drawable.icon_wmposition2_p;
        drawables_p[3] = R.drawable.icon_wmposition3_p;
        drawables_p[4] = R.drawable.icon_wmpositioncenter_p;
        textThemes = new TextView[5];
        textThemes[0] = (TextView) findViewById.findViewById(R.id.view_wmposition_location0Text);
        textThemes[1] = (TextView) findViewById.findViewById(R.id.view_wmposition_location1Text);
        textThemes[2] = (TextView) findViewById.findViewById(R.id.view_wmposition_location2Text);
        textThemes[3] = (TextView) findViewById.findViewById(R.id.view_wmposition_location3Text);
        textThemes[4] = (TextView) findViewById.findViewById(R.id.view_wmposition_locationCenterText);

        initData();
    }

    /**
     * Rereads the stored index into wmPosition. For each slot whose index matches, it sets the
     * selected drawable and a yellow label; every other slot gets the normal drawable and a black
     * label. For example, a stored 2 highlights slot 2 only. All four arrays must be set and at
     * least as long as imgThemes, or this throws.
     */
    public void initData(){
        wmPosition = PreferenceStore.instance.prefs.getInt(KEY_WMPOSITIONUTIL_POSITION, wmPosition);

        for(int i = 0 ; i < imgThemes.length ; i ++){
            if(i == wmPosition){
                imgThemes[i].setImageResource(drawables_p[i]);
                textThemes[i].setTextColor(BaseApplication.getColor2(R.color.yellow));
            }else{
                imgThemes[i].setImageResource(drawables_n[i]);
                textThemes[i].setTextColor(BaseApplication.getColor2(R.color.black));
            }
        }
    }

    /**
     * 获取水印位置
     */
    public static int getWMPosition(String wmLocation){
        // For a location that WMCurrentTypeUtil treats as centre, returns 0 without reading
        // preferences or touching wmPosition. Otherwise it returns the stored index and caches it.
        if(WMCurrentTypeUtil.isCenterWMLocation(wmLocation)){
            return 0;
        }
        return wmPosition = PreferenceStore.instance.prefs.getInt(KEY_WMPOSITIONUTIL_POSITION, wmPosition);
    }

    @Override
    public void onClick(View v) {
        // Maps each row container to its slot index; the centre row maps to 4.
        switch (v.getId()){
            case R.id.view_wmposition_location0Linear:
                selectPosition(0);
                break;
            case R.id.view_wmposition_location1Linear:
                selectPosition(1);
                break;
            case R.id.view_wmposition_location2Linear:
                selectPosition(2);
                break;
            case R.id.view_wmposition_location3Linear:
                selectPosition(3);
                break;
            case R.id.view_wmposition_locationCeneterLinear:
                selectPosition(4);
                break;
        }
    }

    private void selectPosition(int type){
        // Hands the index and the position key to the preference store, then repaints from the
        // stored value rather than from type directly.
        PreferenceStore.instance.putInt(type, KEY_WMPOSITIONUTIL_POSITION);
        initData();
    }
}
