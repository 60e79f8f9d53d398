/*
 * Receives the unread message counts for SellerMessageFragment and updates three badges, for
 * system, business and reply messages, taken from the fragment's first, second and third
 * accessors.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Message.MessageCountBean;
import com.readystatesoftware.viewbadger.BadgeView;

import darkblue.com.skyline.Model.MessageModel;

class SellerMessageFragment$1 implements MessageModel.getMsgCountCallBack {
    final SellerMessageFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{12861, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerMessageFragment$1(SellerMessageFragment sellerMessageFragment) {
        this.this$0 = sellerMessageFragment;
    }

    public void getMsgCount(MessageCountBean bean) {
        // A failed response is ignored without a message, and the badges keep their current state.
        if (!bean.isSuccess()) {
            return;
        }
        show(SellerMessageFragment.access$000(this$0), bean.getResult().getSystem());
        show(SellerMessageFragment.access$100(this$0), bean.getResult().getBusiness());
        show(SellerMessageFragment.access$200(this$0), bean.getResult().getReply());
    }

    /**
     * The count is always written, but the badge is visible only for a positive number; zero or a
     * negative value hides it.
     */
    private static void show(BadgeView badge, int num) {
        badge.setText(String.valueOf(num));
        if (num > 0) {
            badge.show();
        } else {
            badge.hide();
        }
    }
}
