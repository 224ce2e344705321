/*
 * Stateless singleton whose d method hands its container straight to AnalyticsConnectorRegistrar's
 * getComponents lambda and returns whatever that builds.
 */
package app.analytics2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.e;

import p.n1;

public final class AnalyticsComponentFactory implements e {
    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override
    public final Object d(n1 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
