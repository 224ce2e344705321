// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package app.holder;

public class ValueHolder {
    public Object value;
    public ValueHolder(int a0) {}
}
