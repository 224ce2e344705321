package ic;

/** Wheel texts given as an array, shown in array order. */
public final class ArrayWheelAdapter implements WheelAdapter {
    public final String[] items;

    public ArrayWheelAdapter(String[] items) {
        this.items = items;
    }
}
