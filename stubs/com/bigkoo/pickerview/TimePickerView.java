/*
 * Builder collects the settings. The constructor builds a dialog of six NumberPicker columns set
 * to the current time, clamped to the range, and fitDays narrows the day column after each change.
 * Submit reads the columns back, undoes the month offset, and clamps the result before calling the
 * listener.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the Android-PickerView library (com.bigkoo.pickerview), whose callers mix the
 * builder calls of its 3.x and 4.x versions: a picker of year, month, day, hour, minute and second
 * columns, each followed by its label, between a cancel and a submit button. It opens on the
 * current time; submit hands the chosen time, kept within the range, to the listener. As a dialog
 * it sits in the middle of the screen, otherwise at the bottom.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String cancelText = "取消", submitText = "确定";
        private int cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF;
        private Calendar startDate, endDate;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private int itemVisibleCount = 9;
        private float lineSpacingMultiplier = 1.6f;
        private boolean dialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * In 3.x the type picks the columns; the callers pass their own field number (1 start,
         * 2 end) here, so the stand-in keeps all six columns whatever the type.
         */
        public Builder setType(int type) {
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        /**
         * Either end may be null: the range is then open on that side (years 1900 to 2100).
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setItemVisibleCount(int count) {
            itemVisibleCount = count;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            lineSpacingMultiplier = multiplier;
            return this;
        }

        public Builder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    // 月份列显示 1..12，Calendar 里是 0..11
    private static final int[] OFFSET = {0, 1, 0, 0, 0, 0};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final Builder builder;
    private final Dialog dialog;
    private final NumberPicker[] columns = new NumberPicker[6];

    private TimePickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, builder.cancelText, builder.cancelColor);
        TextView submit = button(context, builder.submitText, builder.submitColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        // 列高 = 可见条数 × 行高（字高 × 行间距）
        int height = (int) (builder.itemVisibleCount * 18 * density * builder.lineSpacingMultiplier);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        Calendar now = clamp(Calendar.getInstance());
        for (int i = 0; i < 6; i++) {
            // Uses the platform NumberPicker where the library draws its own wheel views, so item
            // count and line spacing only size the column height here.
            NumberPicker column = new NumberPicker(context);
            column.setMinValue(i == 0 && builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : MIN[i]);
            column.setMaxValue(i == 0 && builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : MAX[i]);
            column.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                    fitDays();
                }
            });
            columns[i] = column;
            row.addView(column, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
            TextView label = new TextView(context);
            label.setText(builder.labels[i]);
            row.addView(label);
        }
        set(now);
        root.addView(row);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (!builder.dialog) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                for (int i = 0; i < 6; i++) {
                    chosen.set(FIELDS[i], columns[i].getValue() - OFFSET[i]);
                }
                dialog.dismiss();
                builder.listener.onTimeSelect(clamp(chosen).getTime(), null);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    private static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private Calendar clamp(Calendar time) {
        if (builder.startDate != null && time.before(builder.startDate)) {
            return (Calendar) builder.startDate.clone();
        }
        if (builder.endDate != null && time.after(builder.endDate)) {
            return (Calendar) builder.endDate.clone();
        }
        return time;
    }

    private void set(Calendar time) {
        for (int i = 0; i < 6; i++) {
            columns[i].setValue(time.get(FIELDS[i]) + OFFSET[i]);
        }
        fitDays();
    }

    /** 日的上限跟着所选的年月变 */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(columns[0].getValue(), columns[1].getValue() - 1, 1);
        columns[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
