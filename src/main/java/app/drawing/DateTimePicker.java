package app.drawing;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import java.util.Calendar;

import ads.TimeFormatter;
import dispatch.ValueCallback;

/**
 * Date-and-time picker of the watermark style screen (custom time): a date dialog, then a time
 * dialog; the picked moment goes to the callback as text written by TimeFormatter.format.
 * Mode 1 asks for date and time, any other mode for the date only.
 */
public final class DateTimePicker {
    public final int mode;

    public DateTimePicker(int mode) {
        this.mode = mode;
    }

    public void show(Activity activity, ValueCallback callback) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, day) -> {
            calendar.set(year, month, day);
            if (mode != 1) {
                callback.onThemeSelected(TimeFormatter.format(calendar.getTimeInMillis()));
                return;
            }
            new TimePickerDialog(activity, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                callback.onThemeSelected(TimeFormatter.format(calendar.getTimeInMillis()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
