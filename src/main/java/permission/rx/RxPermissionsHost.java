package permission.rx;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.l0_2;

import holder.PermissionFragmentHolder;

/**
 * Binds permission requests to one activity's fragment manager through the holder.
 */
public final class RxPermissionsHost {

    // Emitted to trigger a permission request
    public static final Object lock = new Object();
    public final PermissionFragmentHolder holder;

    public RxPermissionsHost(FragmentActivity fragmentActivity) {
        l0_2 fragmentManager = fragmentActivity.p();
        holder = new PermissionFragmentHolder(this, fragmentManager);
    }
}
