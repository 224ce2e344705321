// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.holder;

public class FieldHolder {
    public FieldHolder() {}
    public FieldHolder(java.lang.reflect.Field a0) {}
}
