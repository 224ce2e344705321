/*
 * Opens the ad inspector for a request. It takes a component from a shared object graph and hands
 * the component and the request, wrapped in a gf_2, to sy3.a.
 */
package app.inspector;

import ads_mobile_sdk.gf_2;
import ads_mobile_sdk.h_2;
import ads_mobile_sdk.jo1;
import ads_mobile_sdk.sg0;
import ads_mobile_sdk.sy3;
import ads_mobile_sdk.z01;

import app.ads.InspectorRequest;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class AdInspectorController {

    public AdInspectorController() {
    }

    @JvmStatic
    public final void openAdInspector(@NotNull InspectorRequest request) {
        // getClass throws NullPointerException on a null request before any work starts.
        request.getClass();
        h_2.a.getClass();
        jo1 inspector = (jo1) ((sg0) z01.a()).E3.get();
        inspector.getClass();
        sy3.a(inspector.b, null, new gf_2(inspector, request, null, 6), 3);
    }
}
