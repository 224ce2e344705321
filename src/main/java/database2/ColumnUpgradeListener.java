/*
 * Adds a column to each of two bean tables whenever the database is upgraded. The old and new
 * version numbers are not read, so the same steps run for any version pair.
 */
package database2;

import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.data.db.WMContentBean;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public final class ColumnUpgradeListener implements DbManager.DbUpgradeListener {


    @Override
    public final void onUpgrade(DbManager dbManager, int oldVersion, int newVersion) {
        try {
            dbManager.addColumn(WMContentBean.class, "timeString");
        } catch (DbException e) {
            e.printStackTrace();
        }
        // A separate try block means a failure while adding the first column is printed and does
        // not skip this one.
        try {
            dbManager.addColumn(PTEditDataBean.class, "isCompany");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


}
