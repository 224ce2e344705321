/*
 * Hands out one permission fragment per fragment manager, reusing one already registered under TAG
 * before creating and adding a new one, and caches it in fragment for later calls.
 */
package holder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import permission.rx.RxPermissionsFragment;
import permission.rx.RxPermissionsHost;

/**
 * Lazily finds or adds the headless RxPermissionsFragment of one activity's fragment manager.
 */
public final class PermissionFragmentHolder {
    public static final String TAG = "RxPermissions";
    public final RxPermissionsHost host;
    public final FragmentManager fragmentManager;
    public RxPermissionsFragment fragment;

    public PermissionFragmentHolder(RxPermissionsHost host, FragmentManager fragmentManager) {
        this.host = host;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Synchronized so that concurrent first calls cannot each add their own fragment under the
     * same tag.
     */
    public synchronized RxPermissionsFragment getFragment() {
        if (fragment == null) {
            Fragment found = fragmentManager.findFragmentByTag(TAG);
            if (found instanceof RxPermissionsFragment) {
                fragment = (RxPermissionsFragment) found;
            } else {
                fragment = new RxPermissionsFragment();
                // commitNow attaches the fragment before it is returned, so a later lookup by TAG
                // finds it.
                fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            }
        }
        return fragment;
    }
}
