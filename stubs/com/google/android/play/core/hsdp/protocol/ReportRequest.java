// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package com.google.android.play.core.hsdp.protocol;

public class ReportRequest {
    public ReportRequest() {}
    public ReportRequest(int a0, int a1, long a2, java.lang.String a3) {}
}
