// Stand-in for the mobile-ads SDK's browser-signals JSON object (the "browser" field of
// DeviceSignals); the SDK is not served. Its fields are not used.
package ads.signals;

public class BrowserSignals {
}
