/*
 * Updates the four unread badges on the message tab from the server's counts: system, credit,
 * logistics and discount. MessageFragment attaches each badge to its icon. A failed response
 * returns without touching the badges, so they keep their previous values.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.readystatesoftware.viewbadger.BadgeView;

import darkblue.com.skyline.Bean.GosnBean.Message.MessageCountBean;
import darkblue.com.skyline.Model.MessageModel;

class MessageCountCallback implements MessageModel.getMsgCountCallBack {
    final MessageFragment messageFragment;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11851, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageCountCallback(MessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public void getMsgCount(MessageCountBean countBean) {
        if (!countBean.isSuccess()) {
            return;
        }
        MessageCountBean.ResultBean count = countBean.getResult();
        show(messageFragment.badgeViewSysNum, count.getSystem());
        show(messageFragment.badgeViewCreditNum, count.getCredit());
        show(messageFragment.badgeViewLogisticsNum, count.getLogistics());
        show(messageFragment.badgeViewYNum, count.getDiscount());
    }

    //没有未读时不显示角标
    private static void show(BadgeView badge, int num) {
        // The text is set even when the badge is hidden, so a badge shown later never carries a
        // stale number. For example, 3 shows "3", while 0 hides the badge.
        badge.setText(String.valueOf(num));
        if (num > 0) {
            badge.show();
        } else {
            badge.hide();
        }
    }
}
