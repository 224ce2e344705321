package task;

/** Listener of EditFloatView (temperature); the view reads its host screen from the implementing class. */
public interface FloatValueListener {
}
