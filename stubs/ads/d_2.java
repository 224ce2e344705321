// Stand-in for the mobile-ads SDK internal base class (obfuscated d_2) of its error types, which
// ads/response/ErrorDetail extends; the SDK is not served. No member of it is used.
package ads;

public class d_2 {
}
