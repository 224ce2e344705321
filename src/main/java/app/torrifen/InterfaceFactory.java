/*
 * Converts an IBinder into a typed service interface object.
 */
package app.torrifen;

import android.os.IBinder;

public interface InterfaceFactory {
    Object asInterface(IBinder iBinder);
}
