/*
 * Reads the language and country of the app's current resource configuration. isChinaLanguage
 * tests whether the language code contains "zh", getLanguage returns the code unchanged, and
 * getCountryLocale joins language and country with an underscore, so "zh" and "CN" give "zh_CN".
 */
package com.melvevel.project.util;

import com.melvevel.project.app.BaseApplication;

import java.util.Locale;

public class CountryUtil {

    public static boolean isChinaLanguage(){
        Locale locale=BaseApplication.instance.getResources().getConfiguration().locale;
        String language=locale.getLanguage();
        if(language.contains("zh")){
            return true;
        }else{
            return false;
        }
    }

    public static String getLanguage(){
        Locale locale=BaseApplication.instance.getResources().getConfiguration().locale;
        String language=locale.getLanguage();
        return language;
    }

    /**
     * A locale without a country gives a trailing underscore, such as "en_".
     */
    public static String getCountryLocale(){
        Locale locale=BaseApplication.instance.getResources().getConfiguration().locale;
        String language=locale.getLanguage();

        Locale locales=Locale.getDefault();
        String country=BaseApplication.instance.getResources().getConfiguration().locale.getCountry();
        String languaCountry=locales.toString();
        return language+"_"+country;
    }

}
