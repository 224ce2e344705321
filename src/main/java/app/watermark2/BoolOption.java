/*
 * Holds no state; the constructor discards the value it is given.
 */
package app.watermark2;

public final class BoolOption {

    public BoolOption(boolean value) {
    }
}
