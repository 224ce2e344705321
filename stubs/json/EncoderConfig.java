// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package json;

public class EncoderConfig {
    public static Object encoders;
    public static Object fallbackEncoder;
    public static Object option;
    public static Object valueEncoders;
    public EncoderConfig() {}
}
