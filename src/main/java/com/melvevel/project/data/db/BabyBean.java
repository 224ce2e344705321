/*
 * Row of the BabyBean table, mapped by xUtils; DBBabyUtil lists all rows by babyId descending and
 * deletes single rows.
 */
package com.melvevel.project.data.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A baby of the baby watermarks, with its name and birthday.
 */
@Table(name = "BabyBean")
public class BabyBean {

    /**
     * Set by the caller, since autoGen is false; it must be unique.
     */
    @Column(name = "babyId", isId = true, autoGen = false)
    public long babyId;

    @Column(name = "name")
    public String name;

    @Column(name = "birthday")
    public String birthday;

    @Column(name = "birthdayYear")
    public int birthdayYear;

    @Column(name = "birthdayMonth")
    public int birthdayMonth;

    @Column(name = "birthdayDay")
    public int birthdayDay;

}
