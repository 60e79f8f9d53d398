/*
 * Confirm-button handler for MessageFragment's customer-service dialog. It closes the dialog, then
 * opens HomeWebViewActivity in its online-service mode, starting it from the message fragment.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;

class MessageDialogConfirmListener implements View.OnClickListener {
    final MessageFragment messageFragment;
    final AlertDialog dialog;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11810, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageDialogConfirmListener(MessageFragment messageFragment, AlertDialog dialog) {
        this.messageFragment = messageFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first, so it is no longer showing when the user leaves the web page
        // and returns to the message tab.
        dialog.dismiss();
        //在线客服
        messageFragment.startActivity(new Intent(messageFragment.getActivity(), HomeWebViewActivity.class)
                .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.NIU_JI_HUI_KEFU));
    }
}
