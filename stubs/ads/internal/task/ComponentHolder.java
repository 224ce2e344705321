// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package ads.internal.task;

public class ComponentHolder {
    public Object clock;
    public Object first;
    public Object firstOption;
    public Object fourth;
    public Object second;
    public Object secondOption;
    public Object third;
    public ComponentHolder() {}
}
