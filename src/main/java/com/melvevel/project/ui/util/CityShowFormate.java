/*
 * Builds a list of ways to show the current address from the parts LocationTracker resolved last,
 * and picks one by a stored index. getCity rebuilds the list on each call and uses the position
 * saved under KEY_CITYSHOWFORMATE_POSITION. Positions mean different formats when different parts
 * are known, because entries are added only for parts that are present.
 */
package com.melvevel.project.ui.util;

import android.text.TextUtils;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.location.LocationTracker;
import app.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class CityShowFormate {

    public static List<String> getCityShowFormateList(){

        // Missing parts stay as empty strings, which the builder treats as absent.
        String province = "";
        String city = "";
        String district = "";
        String street = "";

        // The parts of the address the location tracker resolved last.
        LocationTracker tracker = LocationTracker.INSTANCE;
        if(!TextUtils.isEmpty(tracker.province)){
            province = tracker.province;
        }
        if(!TextUtils.isEmpty(tracker.city)){
            city = tracker.city;
        }
        if(!TextUtils.isEmpty(tracker.district)){
            district = tracker.district;
        }
        if(!TextUtils.isEmpty(tracker.road)){
            street = tracker.road;
        }

        List<String> cityList = new ArrayList<>();

        addCityFormateList(cityList, province, city, district, street);



        return cityList;
    }

    /**
     * Example: with province A, city B, district C and street D, the list is B, A, AB, C, ABC, D,
     * BC, BD, CD, BCD, then the show-city string. When province equals city, the province entry
     * and every combination starting with the province are skipped, so no entry is repeated.
     */
    private static void addCityFormateList(List<String> cityList,String province,String city,String district,String street){
        //按顺序生成可选的地址显示格式

        if(!TextUtils.isEmpty(city)){
            cityList.add(city);
        }
        if(!TextUtils.isEmpty(province) && !province.equals(city)) {
            cityList.add(province);
        }
        if(!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !province.equals(city)) {
            cityList.add(province+city);
        }

        if(!TextUtils.isEmpty(district)){
            cityList.add(district);
        }
        if(!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !province.equals(city) && !TextUtils.isEmpty(district)){
            cityList.add(province+city+district);
        }
        if(!TextUtils.isEmpty(street)){
            cityList.add(street);
        }
        if(!TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)){
            cityList.add(city+district);
        }

        if(!TextUtils.isEmpty(city) && !TextUtils.isEmpty(street)){
            cityList.add(city+street);
        }
        if(!TextUtils.isEmpty(district) && !TextUtils.isEmpty(street)){
            cityList.add(district+street);
        }
        if(!TextUtils.isEmpty(city) && !TextUtils.isEmpty(district) && !TextUtils.isEmpty(street)){
            cityList.add(city+district+street);
        }

        // Added on every call, so the list always has at least one entry and the show-city text is
        // always its last one.
        cityList.add(BaseApplication.getString2(R.string.show_city));
    }
    public static final String KEY_CITYSHOWFORMATE_POSITION = "key_cityshowformate_position";

    public static String getCity(){
        List<String> cityList = getCityShowFormateList();
        // A stored index past the end of the list falls back to the first entry. For example,
        // index 5 with a 3-entry list gives entry 0.
        int index =  PreferenceStore.instance.prefs.getInt(KEY_CITYSHOWFORMATE_POSITION,0);
        String city = "";
        if(cityList.size() > index){
            city = cityList.get(index);
        }else if(cityList.size() == 0){
            city = "";
        }else{
            city = cityList.get(0);
        }
        return city;
    }

}
