/*
 * A single shared instance whose d method passes the given SignalsHolder to the analytics
 * connector registrar's component lambda and returns whatever that lambda builds.
 */
package app.analytics;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.e;

import app.signals.SignalsHolder;

public final class AnalyticsComponentFactory implements e {
  public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

  @Override
  public final Object d(SignalsHolder container) {
    return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
  }
}
