/*
 * Empty marker interface declaring no methods.
 */
package org.opencv.android;

public interface d_2 {
}
