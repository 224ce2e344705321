/*
 * Adapts an RxJava Consumer to BooleanCallback by unboxing each emitted value and forwarding it.
 */
package app.prefs;

import io.reactivex.functions.Consumer;

public final class BooleanConsumer implements Consumer {

    public final BooleanCallback callback;

    public final int kind;

    public BooleanConsumer(BooleanCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        Boolean input = (Boolean) result;
        // Kinds 0 and 1 require a non-null callback, while other kinds skip a null one silently. A
        // null emission fails when it is unboxed for onUpdated.
        switch (kind) {
            case 0:
            case 1:
                callback.onUpdated(input);
                return;
            default:
                if (callback != null) {
                    callback.onUpdated(input);
                }
                return;
        }
    }
}
