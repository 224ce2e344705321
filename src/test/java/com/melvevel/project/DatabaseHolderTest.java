/*
 * Opens the app database through xUtils with a WalOpenListener as its open listener, checks that
 * the SQLite database it yields has write-ahead logging on, then closes it.
 */
package com.melvevel.project;

import static org.junit.Assert.assertTrue;

import database2.DatabaseHolder;
import database2.WalOpenListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.DbManager;
import org.xutils.x;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHolderTest {

    @Test
    public void databaseOpensWithWriteAheadLogging() throws Exception {
        x.Ext.init(RuntimeEnvironment.getApplication());
        DbManager.DaoConfig config = new DbManager.DaoConfig().setDbName("JinRiCamera.db").setDbVersion(3)
                .setDbOpenListener(new WalOpenListener());
        DatabaseHolder.db = x.getDb(config);
        // isWriteAheadLoggingEnabled reads the mode of the SQLiteDatabase underneath the
        // DbManager.
        assertTrue(DatabaseHolder.db.getDatabase().isWriteAheadLoggingEnabled());
        DatabaseHolder.db.close();
    }
}
