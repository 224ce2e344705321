/*
 * Stand-in for the library runnable that hands a new rotation to one RotationProvider listener
 * (merged orientation listener, library mode). No app listener is ever registered, so it is never
 * run.
 */
package ads_mobile_sdk;

public final class pf implements Runnable {
    public final int value;
    public final Object target;
    public final int kind;

    public pf(int value, Object target, int kind) {
        this.value = value;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
