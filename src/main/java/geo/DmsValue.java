package geo;

/**
 * A decimal coordinate split into whole degrees, minutes and seconds (the degree-minute-second
 * form LngLatView edits), e.g. 121.5 gives 121, 30, 0. The sign stays on the degrees text, so -0.5
 * gives "-0", 30, 0; seconds are rounded to whole seconds, carrying into minutes and degrees.
 */
public final class DmsValue {
    public final String degrees;
    public final int minutes;
    public final int seconds;

    public DmsValue(double value) {
        double abs = Math.abs(value);
        long totalSeconds = Math.round(abs * 3600.0);
        int d = (int) (totalSeconds / 3600);
        int m = (int) ((totalSeconds % 3600) / 60);
        int s = (int) (totalSeconds % 60);
        this.degrees = (value < 0 ? "-" : "") + d;
        this.minutes = m;
        this.seconds = s;
    }
}
