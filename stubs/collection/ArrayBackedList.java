// Stand-in for a library internal that only the library kinds of WatermarkUtils use (no job runs them); plain bodies.
package collection;

public class ArrayBackedList {
    public ArrayBackedList() {}
}
