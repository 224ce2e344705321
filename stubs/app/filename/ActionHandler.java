/*
 * Stand-in for a Play Core library internal (a client of its service connection manager, which
 * keeps a list of its clients), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package app.filename;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ActionHandler implements ActionService {
    public final Context context;
    public final Intent intent;
    public final Host host = new Host();

    public ActionHandler(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    /** The connection manager's list of clients. */
    public static final class Host {
        public final List<ActionHandler> handlers = new ArrayList<>();
    }
}
