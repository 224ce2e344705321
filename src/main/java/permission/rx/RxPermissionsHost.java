/*
 * Binds the permission helpers to one activity by building a PermissionFragmentHolder over that
 * activity's support fragment manager. The static lock object is shared by every host.
 */
package permission.rx;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import holder.PermissionFragmentHolder;

public final class RxPermissionsHost {

    // Emitted to trigger a permission request
    public static final Object lock = new Object();
    public final PermissionFragmentHolder holder;

    public RxPermissionsHost(FragmentActivity fragmentActivity) {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        holder = new PermissionFragmentHolder(this, fragmentManager);
    }
}
