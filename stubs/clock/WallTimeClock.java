// Stand-in for the transport runtime's wall-time clock (a library internal) that only the library kind
// MultiModeDispatcher.get() builds (no job runs it); plain body.
package clock;

public class WallTimeClock implements TimeSource {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
