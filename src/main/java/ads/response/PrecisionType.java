/*
 * Four precision levels, with UNKNOWN declared first so its ordinal is zero.
 */
package ads.response;

public enum PrecisionType {
  UNKNOWN, ESTIMATED, PUBLISHER_PROVIDED, PRECISE
}
