/*
 * Handles a dialog button press by its action code. Code 0 casts the target to DatePickerDialog
 * and dismisses it. Any other code casts the target to Activity, opens SubscribeActivity, writes a
 * preference entry and dismisses the clicked dialog. The target's runtime type must match the
 * action, or the cast throws a ClassCastException.
 */
package edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.prefs.PreferenceStore;

import com.melvevel.project.ui.advert.SubscribeActivity;

/**
 * 对话框点击事件监听器。
 * <p>
 * 实现了 `DialogInterface.OnClickListener` 接口，用于处理对话框按钮点击逻辑。
 * 使用同一个类处理不同的对话框（DatePickerDialog、订阅提示对话框），
 * 根据 `action` 参数区分逻辑。
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    // 点击事件监听器的类型标识符，用于区分是哪个对话框按钮被点击
    public final int action;

    // 持有当前对话框或其宿主引用（如 Activity 或 DatePickerDialog）
    public final Object target;

    /**
     * 构造函数。
     *
     * @param action 点击监听器类型：0 关闭日期选择对话框，其他值打开订阅页面
     * @param target 当前目标对象，如 DatePickerDialog 实例或 Activity
     */
    public DialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 根据 action 选择不同的逻辑
        switch (this.action) {
            case 0:
                ((DatePickerDialog) this.target).dismiss(); // 关闭日期选择对话框
                break;
            default:
                // Every non-zero action reaches this branch, so the target must be an Activity.
                Activity context = (Activity) this.target;
                // 打开订阅页面，记录标记后关闭对话框
                context.startActivity(new Intent(context, SubscribeActivity.class));
                // The same string is used as both key and value. It is written after the activity
                // start has been requested.
                PreferenceStore.instance.putString("key_DialogUtil_showvipsubscribe_dialog", "key_DialogUtil_showvipsubscribe_dialog");
                // This dismisses the dialog passed in, unlike case 0, which dismisses the stored
                // target.
                dialog.dismiss();

                break;
        }
    }
}
