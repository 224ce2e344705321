package async;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import appstate.BackgroundStateListener;

/**
 * Passes background state changes on to every {@link BackgroundGate} held by the registry.
 */
public final class ForegroundNotifier implements BackgroundStateListener {

    public static final AtomicReference cachedRef = new AtomicReference<>();

    @Override
    public final void onForegroundChanged(boolean background) {
        // Reading a static field makes sure the registry class is initialized before locking on it.
        Random random = InstanceRegistry.random;

        // Gates are visited under the registry's class lock, and each gate then locks its own
        // state object, so the lock order is registry first, then gate.
        synchronized (InstanceRegistry.class) {
            final Collection<BackgroundGate> gates = (Collection<BackgroundGate>) InstanceRegistry.instances.values();

            for (BackgroundGate gate : gates) {
                gate.setActive(background);
            }
        }
    }
}
