// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.version;

public class StringComponent {
    public StringComponent() {}
    public StringComponent(java.lang.String a0, java.lang.String a1) {}
}
