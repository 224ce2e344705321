/*
 * Callback that receives a single string value from its caller.
 */
package app.adapter;

public interface StringCallback {
    void accept(String value);
}
