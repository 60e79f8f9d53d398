/*
 * Static helpers that inflate a custom layout, fill in its title and body, wrap it in an
 * AlertDialog and show it immediately, plus one helper that only builds an unshown loading Dialog.
 * In every shown variant, the close buttons dismiss the dialog returned by builder.show(). Where
 * the caller supplies a confirm listener, closing on confirm is up to that listener.
 * showDialogRemind instead hands the shown dialog, the confirm button and the caller's listener to
 * a DialogCallBack, which finishes the wiring. Each call inflates a fresh view, so dialogs share
 * no state.
 */
package darkblue.com.skyline.UI.CustomView;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import darkblue.com.skyline.R;

public class MyDialog {
    /**
     * Two-button prompt. The confirm button gets the caller's listener unchanged and does not
     * dismiss by itself, while cancel always dismisses. title must be non-null because it is
     * compared with equals below.
     */
    public static void showDialog(Context context, String title, String text,
                                  View.OnClickListener onClickListenerEnsure) {
        View view = LayoutInflater.from(context).inflate(R
                .layout.dialog_message_credit_remind, null);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        TextView tvDialogCancel = (TextView) view.findViewById(R.id.dialog_cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        tvDialogTitle.setText(title);
        tvDialogContent.setText(text);


        builder.create();
        // builder.show() builds and displays its own dialog, so this returned instance, not the
        // result of create(), is the one the buttons must dismiss.
        final AlertDialog dialog = builder.show();

        tvDialogEnsure.setOnClickListener(onClickListenerEnsure);
        if (title.equals("授信提醒")) {

        }
        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows an input-style dialog and delegates the confirm button to callBack, which must be
     * non-null. callBack receives the live dialog, the field's text, the confirm button and
     * onClickListenerEnsure. The text is read immediately after show(), so it is whatever the
     * layout starts with, not later user input.
     */
    public static void showDialogRemind(Context context, String title, View.OnClickListener onClickListenerEnsure, DialogCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R
                .layout.dialog_edit_, null);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        TextView tvDialogCancel = (TextView) view.findViewById(R.id.dialog_cancel);
        EditText etDialogContent = (EditText) view.findViewById(R.id.dialog_content);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        tvDialogTitle.setText(title);

        // With TYPE_NULL the input method raises no soft keyboard for this field.
        etDialogContent.setInputType(InputType.TYPE_NULL);

        builder.create();
        final AlertDialog dialog = builder.show();


        callBack.dialog(dialog, etDialogContent.getText().toString(), tvDialogEnsure, onClickListenerEnsure);


        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The body is a string resource id resolved by TextView.setText(int), so an int that is not a
     * valid resource id fails there. The single button only dismisses.
     */
    public static void showDialog(Context context, String title, int text) {
        View view = LayoutInflater.from(context).inflate(R
                .layout.dialog_cardholder_description, null);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        tvDialogTitle.setText(title);
        tvDialogContent.setText(text);


        builder.create();
        final AlertDialog dialog = builder.show();
        tvDialogEnsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same single-button notice as the overload above, but with literal body text.
     */
    public static void showDialog(Context context, String title, String text) {
        View view = LayoutInflater.from(context).inflate(R
                .layout.dialog_cardholder_description, null);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        tvDialogTitle.setText(title);
        tvDialogContent.setText(text);


        builder.create();
        final AlertDialog dialog = builder.show();
        tvDialogEnsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Like the String showDialog, but made non-cancelable after showing, so back presses and
     * outside touches are ignored and only the button closes it.
     */
    public static void showDialogOut(Context context, String title, String text) {
        View view = LayoutInflater.from(context).inflate(R
                .layout.dialog_cardholder_description, null);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        tvDialogTitle.setText(title);
        tvDialogContent.setText(text);


        builder.create();
        final AlertDialog dialog = builder.show();
        dialog.setCancelable(false);
        tvDialogEnsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * showDialogRemind invokes this once, right after show(). It does not attach onClickListener
     * to btn itself, so any confirm behaviour comes from the implementation.
     */
    public interface DialogCallBack {
        void dialog(AlertDialog dialog, String editText, TextView btn, View.OnClickListener onClickListener);
    }

    /**
     * Same shape as DialogCallBack, without the text argument.
     */
    public interface DialogTwoCallBack {
        void dialog(AlertDialog dialog, TextView btn, View.OnClickListener onClickListener);
    }


    /**
     * 得到自定义的progressDialog
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        // Builds but does not show the dialog, so the caller must show it and later dismiss it.
        // Only the inner dialog_view layout becomes the content, with the message set on its text
        // view.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        TextView tipTextView = (TextView) v.findViewById(R.id.dialog_loading_tv_txt);// 提示文字
        tipTextView.setText(msg);// 设置加载信息

        Dialog loadingMyDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.CENTER;
        p.setMargins(0, 0, 0, 0);
        loadingMyDialog.setContentView(layout);// 设置布局
        return loadingMyDialog;

    }
}
