/*
 * Declares a feature API call that adds nothing to ApiCallBase.
 */
package app.feature;

import crashlytics.ApiCallBase;

public final class EmptyFeatureCall extends ApiCallBase {
}
