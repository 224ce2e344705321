// Stand-in for the mobile-ads SDK's Play Store signals JSON object (the "play_store" field of
// DeviceSignals); the SDK is not served. Its fields are not used.
package ads.signals;

public class PlayStoreSignals {
}
