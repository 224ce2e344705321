// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package transfer;

public class ChannelTask {
    public transfer.Progress progress;
    public ChannelTask() {}
    public Object schedule(palette.ColorSelectListener a0, java.lang.String a1) { return null; }
}
