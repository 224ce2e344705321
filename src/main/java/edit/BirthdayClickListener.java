/*
 * Handles a button press on a date picker dialog. It copies the picked year, month and day into
 * the BabyBean, builds a dotted date string from them, stores that string on the bean, shows it in
 * the TextView and dismisses the dialog. It reads the date from, and dismisses, the dialog given
 * to the constructor, not the DialogInterface passed to onClick.
 */
package edit;

import ads.TimeFormatter;


import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;

import com.melvevel.project.data.db.BabyBean;

/**
 * 生日选择对话框点击事件监听器。
 * <p>
 * 当用户点击 DatePickerDialog 的按钮时，
 * 获取选择的出生日期并：
 * 1. 更新 BabyBean 中的生日字段；
 * 2. 格式化生日为 yyyy.MM.dd 格式；
 * 3. 更新显示生日的 TextView；
 * 4. 关闭日期选择对话框。
 * </p>
 */
public final class BirthdayClickListener implements DialogInterface.OnClickListener {
    // 生日选择对话框实例
    public final DatePickerDialog dialog;
    // 当前编辑的宝宝数据对象
    public final BabyBean baby;
    // 用于展示生日信息的 TextView
    public final TextView birthdayView;

    /**
     * 构造函数：接收 DatePickerDialog、BabyBean 和显示生日的 TextView
     *
     * @param dialog 用于获取日期选择结果的弹窗
     * @param baby 被编辑的宝宝对象
     * @param birthdayView 显示生日文字的 TextView
     */
    public BirthdayClickListener(DatePickerDialog dialog, BabyBean baby, TextView birthdayView) {
        this.dialog = dialog;
        this.baby = baby;
        this.birthdayView = birthdayView;
    }

    /**
     * The which argument is never checked, so every button this listener is attached to saves the
     * date and closes the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 从 DatePicker 中获取选择的年、月、日（月份从0开始，需要+1）
        DatePicker datePicker = this.dialog.getDatePicker();
        int year = datePicker.getYear();
        // The bean stores months 1 to 12. For example, a picker month of 0 becomes 1 and 11
        // becomes 12.
        int month = datePicker.getMonth() + 1;
        int day = datePicker.getDayOfMonth();

        // 更新 BabyBean 中的出生年月日
        this.baby.birthdayYear = year;
        this.baby.birthdayMonth = month;
        this.baby.birthdayDay = day;

        // 格式化生日字符串为 yyyy.MM.dd，确保月份和日期补零至两位（如 05、08）
        String birthday = ("." + month);
        // Months below 10 go through with the ".0" separator instead of ".". For example, month 5
        // uses ".0" and month 11 uses ".". The day follows the same rule just below.
        if (month < 10) {
            birthday = (".0" + month);
        }
        String daybirthday = ("." + day);
        if (day < 10) {
            daybirthday = (".0" + day);
        }
        // The year is prefixed by plain string concatenation, giving the year, then the month
        // piece, then the day piece.
        birthday = year + birthday + daybirthday;

        // 设置格式化后的生日字符串到 BabyBean 中
        this.baby.birthday = birthday;

        // 若为空则使用当前时间
        if (TextUtils.isEmpty(birthday)) {
            birthday = TimeFormatter.formatDate(System.currentTimeMillis());
        }

        // 在界面上显示新的生日字符串
        this.birthdayView.setText(birthday);

        // 关闭日期选择对话框
        this.dialog.dismiss();
    }
}
