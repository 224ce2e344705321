/*
 * Runs one of three jobs against an ActionHandler's callback map, chosen by kind. Kind 0 adds a
 * "package:4:5" entry to the shared-preferences report cache for every registered package. Kind 1
 * parses the cached entries and passes them, with the handler, to scheduleRun on that handler's
 * manager. Any other kind delivers 4 to every callback and removes it.
 */
package app.filename;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.k0_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ReportTask implements Runnable {
    public final int kind;
    public final ActionHandler manager;

    public ReportTask(ActionHandler actionHandler, int kind) {
        this.kind = kind;
        this.manager = actionHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ActionHandler actionHandler = this.manager;
                for (Object key : ((AbstractMap) actionHandler.callbacks).keySet()) {
                    String str = (String) key;
                    Context context = actionHandler.context;
                    synchronized (CopyrightStore.class) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("hsdp_report_cache", 0);
                        Set<String> stringSet = sharedPreferences.getStringSet("pending_reports", new HashSet<>());
                        // The set returned by getStringSet must not be modified, so a copy is
                        // edited and written back.
                        HashSet<String> set = new HashSet<>(stringSet);
                        // Every package gets code 4 and count 5. A package already cached with the
                        // same values adds nothing, because the set removes duplicates.
                        set.add(str + ":4:5");
                        sharedPreferences.edit().putStringSet("pending_reports", set).apply();
                    }
                }
                return;
            case 1:
                ActionHandler actionHandler2 = this.manager;
                Context context2 = actionHandler2.context;
                ArrayList<PendingReport> retrievePendingErrors;
                synchronized (CopyrightStore.class) {
                    Set<String> storedReports = context2.getSharedPreferences("hsdp_report_cache", 0)
                            .getStringSet("pending_reports", new HashSet<>());
                    retrievePendingErrors = new ArrayList<>();
                    for (String entry : storedReports) {
                        // Entries are stored as "package:code:count".
                        String[] parts = entry.split(":", -1);
                        PendingReport report = null;
                        if (parts.length == 3) {
                            try {
                                String targetPackage = parts[0];
                                int code = Integer.parseInt(parts[1]);
                                int count = Integer.parseInt(parts[2]);
                                report = new PendingReport(targetPackage, code, count);
                            } catch (NumberFormatException e) {
                            }
                        }
                        if (report != null) {
                            retrievePendingErrors.add(report);
                        }
                    }
                }
                // The cache is only read here, not cleared; the entries stay stored after they are
                // scheduled.
                if (!retrievePendingErrors.isEmpty()) {
                    retrievePendingErrors.size();
                    actionHandler2.manager.scheduleRun(new k0_2(23, actionHandler2, retrievePendingErrors));
                    return;
                }
                return;
            default:
                // The ConcurrentHashMap iterator supports remove, so each callback is delivered 4
                // and then dropped from the map.
                Iterator it = this.manager.callbacks.values().iterator();
                while (it.hasNext()) {
                    ((CallbackHolder) it.next()).deliver(4);
                    it.remove();
                }
                return;
        }
    }
}
