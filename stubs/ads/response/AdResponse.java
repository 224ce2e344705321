// Stand-in for the ads SDK's internal ad response that ads/response/ResultCallback hands on; ads never load here, so none is built.
package ads.response;

public class AdResponse {
}
