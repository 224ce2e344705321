// Stand-in for a library internal that only the library kinds of DispatchHolder, MultiModeDispatcher use (no job runs them); plain bodies.
package palette;

public class ColorSelectListener {
    public Object products;
    public Object target;
    public ColorSelectListener() {}
    public ColorSelectListener(transfer.ChannelTask a0) {}
}
