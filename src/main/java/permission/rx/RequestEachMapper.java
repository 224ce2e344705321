/*
 * For each trigger item, builds one observable per requested permission and concatenates them in
 * input order. A permission that is already held emits granted at once, and one revoked by policy
 * emits denied at once. Every other permission waits on a PublishSubject kept in the fragment's
 * subjects map under its name. Names with no subject yet get a new one and are all asked for in a
 * single requestPermissions call. The fragment's result callback later feeds and completes those
 * subjects. A subject already in the map is reused, so a repeated request joins the pending one
 * instead of asking again.
 */
package permission.rx;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import holder.PermissionFragmentHolder;
import util.LogUtil;

public final class RequestEachMapper implements Function {
    public final RxPermissionsHost holder;
    public final String[] permissions;

    public RequestEachMapper(RxPermissionsHost rxPermissionsHost, String[] permissions) {
        this.holder = rxPermissionsHost;
        this.permissions = permissions;
    }

    public final Object apply(Object trigger) {
        PermissionFragmentHolder fragmentHolder = this.holder.holder;
        String[] permissions = this.permissions;
        ArrayList list = new ArrayList(permissions.length);
        ArrayList unrequested = new ArrayList();
        int n = permissions.length;
        int i = 0;
        while (i < n) {
            String permission = permissions[i];
            fragmentHolder.getFragment().getClass();
            Context context = fragmentHolder.getFragment().getContext();
            // Returning an empty observable drops the whole batch, including the entries already collected.
            if (context == null) {
                LogUtil.logWarning("This fragment must be attached to an activity.");
                return Observable.empty();
            }
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            if (context.checkSelfPermission(permission) == 0) {
                list.add(Observable.just(new Permission(permission, true, false)));
            } else {
                RxPermissionsFragment fragment = fragmentHolder.getFragment();
                Context fragmentContext = fragment.getContext();
                if (fragmentContext == null) {
                    LogUtil.logWarning("This fragment must be attached to an activity.");
                    return Observable.empty();
                }
                if (fragmentContext.getPackageManager().isPermissionRevokedByPolicy(permission, fragment.getContext().getPackageName())) {
                    list.add(Observable.just(new Permission(permission, false, false)));
                } else {
                    PublishSubject subject = (PublishSubject) fragmentHolder.getFragment().subjects.get(permission);
                    if (subject == null) {
                        unrequested.add(permission);
                        subject = PublishSubject.create();
                        fragmentHolder.getFragment().subjects.put(permission, subject);
                    }
                    list.add(subject);
                }
            }
            ++i;
        }
        if (!unrequested.isEmpty()) {
            String[] toRequest = (String[]) unrequested.toArray(new String[unrequested.size()]);
            RxPermissionsFragment fragment = fragmentHolder.getFragment();
            TextUtils.join(", ", toRequest);
            fragment.getClass();
            // Request code 42 must match the code onRequestPermissionsResult checks, or the
            // results are ignored and these subjects never emit.
            fragmentHolder.getFragment().requestPermissions(toRequest, 42);
        }
        // concat subscribes to each source only after the one before it completes, so results come
        // out in the order of the permissions even when the system answers later.
        return Observable.concat(Observable.fromIterable(list));
    }
}
