// Stand-in for a library internal (a kind-switched callback holder) that only library kinds use: the unused
// constructor of DismissClickListener and an upload kind of TaggedHolder (no job runs them); plain bodies.
package app.holder;

public class CameraStateType {
    public CameraStateType() {}
    public CameraStateType(int kind, Object target) {}
}
