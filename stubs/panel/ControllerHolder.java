// Stand-in for a Glide internal (a resource that wraps another, as LazyBitmapDrawableResource wraps its bitmap
// resource): DispatchHolder's Releasable kind, which Glide's recycler (TaskHolder.releaseOrPost) calls; no job runs it.
package panel;

public class ControllerHolder {
    public static panel.Controller controller;
    public ControllerHolder() {}
}
