/*
 * Builds a centered confirmation popup in code: a white rounded panel with the message on top and
 * two equal-width buttons below. The caller finds the buttons by id through getView to attach
 * actions. showPupoWindwo opens it and dims the host activity, and dismiss restores the dimming.
 */
package darkblue.com.skyline.UI.CustomView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import darkblue.com.skyline.R;

/**
 * 退款确认弹窗：提示文字加"取消"(R.id.tv_cancel)、"确定"(R.id.tv_confirm)两个按钮，
 * 按钮事件由调用方通过 getView().findViewById 设置；显示时背景变暗，消失时恢复
 */
public class RefundPopWindow extends PopupWindow {
    private final Activity activity;

    public RefundPopWindow(Context context, String msg) {
        super(context);
        // The context must be an Activity, since the cast fails otherwise; its window is used
        // later for dimming.
        activity = (Activity) context;
        // 16dp in pixels, used for the padding and, halved, for the corner radius.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(pad / 2f);
        root.setBackground(background);

        TextView tvMsg = new TextView(context);
        tvMsg.setText(msg);
        tvMsg.setGravity(Gravity.CENTER);
        tvMsg.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(tvMsg);

        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        addButton(buttons, R.id.tv_cancel, "取消", Color.GRAY, pad);
        addButton(buttons, R.id.tv_confirm, "确定", Color.RED, pad);

        setContentView(root);
        // Four fifths of the screen width, for example 864px on a screen 1080px wide.
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Transparent, so only the rounded panel shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void addButton(LinearLayout parent, int id, String text, int color, int pad) {
        TextView button = new TextView(parent.getContext());
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, pad, 0, pad);
        // A width of 0 with weight 1 splits the row equally between the two buttons.
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public View getView() {
        return getContentView();
    }

    /**
     * 在屏幕中间显示，背景变暗
     */
    public void showPupoWindwo() {
        setBackgroundAlpha(0.5f);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        // Closing the popup through dismiss always undims the activity.
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    private void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not just the popup.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
