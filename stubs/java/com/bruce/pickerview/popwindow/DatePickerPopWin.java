// Stand-in for PickView's DatePickerPopWin: a DatePicker (years minYear..maxYear) in a dialog built in code;
// confirming hands year, month (1-12), day and "yyyy-MM-dd" to OnDatePickedListener.
package com.bruce.pickerview.popwindow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerPopWin {

    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    private final Builder builder;

    private DatePickerPopWin(Builder builder) {
        this.builder = builder;
    }

    /**
     * PickView's DatePickerPopWin is a PopupWindow of year, month and day wheels rising from the
     * bottom of the activity; this one shows the platform DatePicker inside an AlertDialog
     * instead.
     */
    public void showPopWin(Activity activity) {
        final DatePicker picker = new DatePicker(activity);
        picker.setCalendarViewShown(false);
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(builder.minYear, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        max.clear();
        max.set(builder.maxYear, Calendar.DECEMBER, 31);
        picker.setMinDate(min.getTimeInMillis());
        picker.setMaxDate(max.getTimeInMillis());

        // the chosen date, kept inside minYear..maxYear
        Calendar chosen = Calendar.getInstance();
        if (builder.dateChose != null) {
            try {
                chosen.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(builder.dateChose));
            } catch (ParseException ignored) {
                // unreadable: today
            }
        }
        if (chosen.before(min)) {
            chosen = min;
        } else if (chosen.after(max)) {
            chosen = max;
        }
        picker.updateDate(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(picker)
                .setPositiveButton(builder.textConfirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        picker.clearFocus();
                        int year = picker.getYear();
                        int month = picker.getMonth() + 1;
                        int day = picker.getDayOfMonth();
                        String dateDesc = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
                        if (builder.listener != null) {
                            builder.listener.onDatePickCompleted(year, month, day, dateDesc);
                        }
                    }
                })
                .setNegativeButton(builder.textCancel, null)
                .create();
        dialog.show();
        style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.colorConfirm);
        style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.colorCancel);
    }

    private void style(Button button, int color) {
        if (button == null) {
            return;
        }
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.btnTextSize);
        if (color != 0) {
            button.setTextColor(color);
        }
    }

    public static class Builder {
        private final OnDatePickedListener listener;
        private String textConfirm = "Confirm";
        private String textCancel = "Cancel";
        private int btnTextSize = 16;
        private int viewTextSize = 25;
        private int colorCancel;
        private int colorConfirm;
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private boolean showDayMonthYear;
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        /** in sp */
        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        /** kept; the system DatePicker sizes its own wheels */
        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /** kept; the system DatePicker orders day, month and year by the locale */
        public Builder showDayMonthYear(boolean showDayMonthYear) {
            this.showDayMonthYear = showDayMonthYear;
            return this;
        }

        /** "yyyy-MM-dd": the date the picker opens on */
        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }
}
