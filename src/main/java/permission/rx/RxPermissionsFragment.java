/*
 * Retained fragment that receives the system's permission results and hands them to the
 * PublishSubjects that RequestEachMapper left in subjects. For request code 42 it first works out
 * a rationale flag for every returned permission. It then emits one Permission per entry on the
 * matching subject, completes that subject and removes it from the map, so a later request asks
 * again.
 */
package permission.rx;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class RxPermissionsFragment extends Fragment {

    /**
     * Maps each permission name to its pending PublishSubject; RequestEachMapper fills it and
     * results empty it.
     */
    public final HashMap subjects = new HashMap();

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 42) {
            return;
        }
        boolean[] rationales = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; ++i) {
            String permission = permissions[i];
            Activity activity = getActivity();
            boolean rationale = false;
            boolean shouldShow = false;
            if (activity != null) {
                // Below API 33, POST_NOTIFICATIONS is skipped and its rationale stays false.
                if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    if (Build.VERSION.SDK_INT >= 32) {
                        shouldShow = activity.shouldShowRequestPermissionRationale(permission);
                    } else if (Build.VERSION.SDK_INT == 31) {
                        try {
                            PackageManager packageManager = activity.getApplication().getPackageManager();
                            shouldShow = (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class}).invoke(packageManager, permission);
                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException methodException) {
                            shouldShow = activity.shouldShowRequestPermissionRationale(permission);
                        }
                    } else {
                        shouldShow = activity.shouldShowRequestPermissionRationale(permission);
                    }
                }
                rationale = shouldShow;
            }
            rationales[i] = rationale;
        }
        for (int i = 0; i < permissions.length; ++i) {
            PublishSubject subject = (PublishSubject) this.subjects.get(permissions[i]);
            if (subject == null) {
                Log.e("e", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                // A name with no subject logs and returns, so any later names in the same batch
                // get no result.
                return;
            }
            this.subjects.remove(permissions[i]);
            boolean granted = grantResults[i] == 0;
            subject.onNext(new Permission(permissions[i], granted, rationales[i]));
            subject.onComplete();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps subjects across configuration changes, so pending requests
        // still receive their results.
        setRetainInstance(true);
    }
}
