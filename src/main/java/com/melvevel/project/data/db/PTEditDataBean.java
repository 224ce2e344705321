/*
 * Row of the PTEditDataBean table, mapped by xUtils; DBPTEditDataUtil finds it by ptTag and saves
 * it with saveOrUpdate, so each template tag has at most one row.
 */
package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The texts and switches of one collage template, keyed by its tag.
 */
@Table(name = "PTEditDataBean")
public class PTEditDataBean {

    /**
     * The primary key, set by the caller since autoGen is false; saving with a tag that already
     * has a row replaces that row instead of adding one.
     */
    @Column(name = "ptTag", isId = true, autoGen = false)
    public String ptTag;

    /**
     * Kept as a String, not a color int.
     */
    @Column(name = "themeBackColor")
    public String themeBackColor;

    @Column(name = "time")
    public long time;

    @Column(name = "mainTitle")
    public String mainTitle;

    @Column(name = "secondTitle")
    public String secondTitle;

    @Column(name = "secondTitleContent")
    public String secondTitleContent;

    @Column(name = "company")
    public String company;

    @Column(name = "brandLogo")
    public String brandLogo;

    /**
     * Each section keeps its title and its content in separate columns, so either can change
     * alone.
     */
    @Column(name = "progressTitle")
    public String progressTitle;

    @Column(name = "progressContent")
    public String progressContent;

    @Column(name = "remarkTitle")
    public String remarkTitle;

    @Column(name = "remarkContent")
    public String remarkContent;

    @Column(name = "reporterTitle")
    public String reporterTitle;

    @Column(name = "reporterContent")
    public String reporterContent;

    @Column(name = "reporterUnitTitle")
    public String reporterUnitTitle;

    @Column(name = "reporterUnitContent")
    public String reporterUnitContent;

    /**
     * Each is* flag switches one part on or off, apart from its texts; a bean made with new starts
     * with all of them false, the Java default.
     */
    @Column(name = "isAPPLogo")
    public boolean isAPPLogo;

    @Column(name = "isBrandLogo")
    public boolean isBrandLogo;

    @Column(name = "isCompany")
    public boolean isCompany;

    @Column(name = "isProgress")
    public boolean isProgress;

    @Column(name = "isRemark")
    public boolean isRemark;

    @Column(name = "isReporter")
    public boolean isReporter;

    @Column(name = "isReporterUnit")
    public boolean isReporterUnit;

    @Column(name = "isSecondTitle")
    public boolean isSecondTitle;

    @Column(name = "isTime")
    public boolean isTime;

    @Column(name = "isWeather")
    public boolean isWeather;

}
