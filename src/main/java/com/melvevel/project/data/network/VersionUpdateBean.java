/*
 * Serializable holder for a version-check result: integer flags for update prompts and ad display,
 * plus a version code and a package name. It has no logic, and fields stay at 0 or null until set.
 */
package com.melvevel.project.data.network;

import java.io.Serializable;

public class VersionUpdateBean implements Serializable {

    public int isBanner;//是否展示banner
    public int isInterstitial;//全屏广告
    public int isSubscribe;
    /**
     * 是否后台要求更新,1:是，0:否
     */
    public int force;
    /**
     * 版本号
     */
    public int apkCode;
    /**
     * 包名
     */
    public String packageName;
    /**
     * 是否提示更新,1:是，0:否
     */
    public int prompting;
    public int tipsCode;

    public int isOriginAds;//原生

    public int originOrBanner;//是否展示原生还是banner

    public int isBannerExtras;

    public int isPreviewOpenAds;

    public int isPreviewOpenAdsNew;
}
