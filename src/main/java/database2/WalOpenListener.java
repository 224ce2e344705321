/*
 * Turns on write-ahead logging for the database each time it is opened.
 */
package database2;

import org.xutils.DbManager;

public final class WalOpenListener implements DbManager.DbOpenListener {


    @Override
    public final void onDbOpened(DbManager manager) {
        manager.getDatabase().enableWriteAheadLogging();
    }
}
