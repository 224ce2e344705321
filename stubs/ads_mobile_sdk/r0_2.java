// Stand-in for a library internal that only the library kinds of CallbackDispatcher, t1 use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class r0_2 implements java.lang.Runnable {
    public void run() {}
    public r0_2(int a0, ads.response.TypedDelegate a1, ads_mobile_sdk.v6_2 a2) {}
    public r0_2() {}
    public r0_2(int a0, ads_mobile_sdk.ra_2 a1, results.LoadResult a2) {}
    public r0_2(int a0, impl.t1 a1, results.LoadResult a2) {}
    public r0_2(int a0, app.dispatch.ContinuationHolder a1, completer.Completer a2) {}
    public r0_2(int a0, h0.f_2 a1, h0.a_2 a2) {}
    public r0_2(int a0, byte[] a1, android.os.ParcelFileDescriptor.AutoCloseOutputStream a2) {}
    public r0_2(int a0, android.content.Context a1, j2.p_2 a2) {}
}
