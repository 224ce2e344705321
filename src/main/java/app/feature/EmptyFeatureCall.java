package app.feature;

/**
 * Declares no members; all state and behaviour come from ApiCallBase.
 */
public final class EmptyFeatureCall extends ApiCallBase {
}
