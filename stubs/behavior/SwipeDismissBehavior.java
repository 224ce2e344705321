// Stand-in for Material's SwipeDismissBehavior with its internal drag helper field, read only by the library
// settle runnable (kind 21) of k0_2 (no job runs it); plain bodies.
package behavior;

public class SwipeDismissBehavior {
    public drag.DragHelper a;

    public SwipeDismissBehavior() {}
}
