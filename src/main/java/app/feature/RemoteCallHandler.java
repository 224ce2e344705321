/*
 * Base for a remote call run over a ClientConnection: subclasses decide whether they accept a
 * connection and which features it must offer, execute the call, and report the outcome as a
 * Status, an exception, or to a listener through a ResultHolder.
 */
package app.feature;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public abstract class RemoteCallHandler {
    public final int code;

    public RemoteCallHandler(int code) {
        this.code = code;
    }

    /**
     * Builds a Status with code 19 whose message is the exception's simple class name, a colon and
     * its localized message.
     */
    public static Status fromRemoteException(RemoteException pRemoteException) {
        return new Status(19, pRemoteException.getClass().getSimpleName() + ": " + pRemoteException.getLocalizedMessage(), null, null);
    }

    public abstract boolean accepts(ClientConnection clientConnection);

    public abstract Feature[] getRequiredFeatures(ClientConnection clientConnection);

    public abstract void finishWithStatus(Status status);

    public abstract void finishWithException(Exception exc);

    public abstract void execute(ClientConnection clientConnection) throws DeadObjectException;

    public abstract void notifyListener(ResultHolder resultHolder, boolean track);
}
