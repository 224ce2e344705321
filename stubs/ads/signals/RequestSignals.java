// Stand-in for the mobile-ads SDK's request-signals JSON object (the "signals" field of
// ClientRequestBuildingData); the SDK is not served. Its fields are not used.
package ads.signals;

public class RequestSignals {
}
