/*
 * Turns an upstream of trigger items into a stream of booleans that say whether every listed
 * permission is granted. Each trigger goes through RequestEachMapper. Its per-permission results
 * are buffered in groups of permissions.length and then reduced by AllGrantedMapper.
 */
package permission.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import util.LogUtil;

public final class RequestEachTransformer
        implements ObservableTransformer {
    public final RxPermissionsHost holder;
    public final String[] permissions;

    public RequestEachTransformer(RxPermissionsHost rxPermissionsHost, String[] permissions) {
        this.holder = rxPermissionsHost;
        this.permissions = permissions;
    }

    public final ObservableSource apply(Observable observable) {
        String[] permissions = this.permissions;
        Observable pending = null;
        if (permissions.length == 0) {
            LogUtil.logError("RxPermissions.request/requestEach requires at least one input permission");
            // With no permissions the caller gets null, not a source.
            return null;
        }
        int n = permissions.length;
        int i = 0;
        // An empty source when any permission has no pending request yet
        while (i < n) {
            if (!this.holder.holder.getFragment().subjects.containsKey(permissions[i])) {
                pending = Observable.empty();
                break;
            }
            ++i;
        }
        if (pending == null) {
            // Every permission already has a pending subject, so one extra lock item is merged in
            // to make the mapper subscribe to them.
            pending = Observable.just(RxPermissionsHost.lock);
        }
        Observable source;
        if (observable != null) {
            source = Observable.merge(observable, pending);
        } else {
            // Without an upstream, a single lock item starts exactly one request.
            source = Observable.just(RxPermissionsHost.lock);
        }
        return source.flatMap(new RequestEachMapper(this.holder, this.permissions)).buffer(this.permissions.length).flatMap(new AllGrantedMapper());
    }
}
