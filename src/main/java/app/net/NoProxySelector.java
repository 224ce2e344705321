/*
 * ProxySelector that sends every connection directly: each non-null URI gets a list holding only
 * Proxy.NO_PROXY. A null URI is reported through Logger2 and yields null, and connection failures
 * are ignored.
 */
package app.net;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import logging.Logger2;
import app.filename.BitmapUtils;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return BitmapUtils.listOf(Proxy.NO_PROXY);
        } else {
            Logger2.logInvalidArgument("uri must not be null");
            return null;
        }
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
