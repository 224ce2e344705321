// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package org.chromium.net;

public class NetworkChangeNotifierAutoDetect {
    public boolean mIgnoreNextBroadcast;
    public NetworkChangeNotifierAutoDetect() {}
    public Object connectionTypeChanged() { return null; }
}
