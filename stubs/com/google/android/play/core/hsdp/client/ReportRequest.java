// Stand-in for a Play "hsdp" client library internal that only the library kinds 22 and 23 of
// com.google.common.util.concurrent.k0_2 use (no job runs them); plain bodies.
package com.google.android.play.core.hsdp.client;

public class ReportRequest implements android.os.Parcelable {
    public ReportRequest(int eventType, int eventValue, long timeMillis, String label) {}

    public int describeContents() { return 0; }

    public void writeToParcel(android.os.Parcel dest, int flags) {}
}
