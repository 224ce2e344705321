// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package ads.internal.task;

public class Component {
    public Component() {}
    public Component(components.Dependency a0, components.Dependency a1, components.Dependency a2, components.Dependency a3, ads.internal.task.ComponentOption a4, ads.internal.task.ComponentOption a5, timing.TimeSource a6) {}
}
