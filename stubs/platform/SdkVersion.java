// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package platform;

public class SdkVersion {
    public static java.lang.Integer sdkInt;
    public SdkVersion() {}
}
