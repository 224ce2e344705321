/*
 * API client whose shared descriptor is built once, in the static block, under the name
 * ClientTelemetry.API. Each instance passes its context, that descriptor and its options and
 * settings straight to ApiClient.
 */
package app.telemetry;

import android.content.Context;

import aead.MultiFormHolder;

import app.api.ApiClient;
import app.api.ApiOptions;
import app.api.ApiSettings;
import app.api.ClientKey;

public final class TelemetryClient extends ApiClient {

    public static final MultiFormHolder API;
    static {
        ClientKey clientKey = new ClientKey();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        // The descriptor joins the fixed API name, the builder and a fresh client key, and is
        // shared by every client instance.
        API = new MultiFormHolder(7, "ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, MultiFormHolder api, ApiOptions callbacks, ApiSettings failedListener) {
        super(context, api, callbacks, failedListener);
    }
}
