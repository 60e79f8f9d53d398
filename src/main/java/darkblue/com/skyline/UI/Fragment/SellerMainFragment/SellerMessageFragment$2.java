/*
 * Opens a chat for the conversation tapped in the message list.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

import darkblue.com.skyline.UI.Activity.User.ChatActivity;

class SellerMessageFragment$2 implements EaseConversationListFragment.EaseConversationListItemClickListener {
    final SellerMessageFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{12773, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerMessageFragment$2(SellerMessageFragment sellerMessageFragment) {
        this.this$0 = sellerMessageFragment;
    }

    public void onListItemClicked(EMConversation conversation) {
        // The chat page receives the tapped conversation's id under the USER_NAME extra.
        this$0.startActivity(new Intent(this$0.getActivity(), ChatActivity.class)
                .putExtra(ChatActivity.USER_NAME, conversation.conversationId()));
    }
}
