/*
 * Opens ChatActivity for a tapped row of the embedded conversation list, passing the
 * conversation's id as the chat user name. MessageFragment installs it in addListener, and the
 * fragment reference is used only to start the activity.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

import darkblue.com.skyline.UI.Activity.User.ChatActivity;

class MessageConversationItemClickListener implements EaseConversationListFragment.EaseConversationListItemClickListener {
    final MessageFragment messageFragment;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11903, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MessageConversationItemClickListener(MessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public void onListItemClicked(EMConversation conversation) {
        // Works only while the fragment is attached, because getActivity supplies the Intent's
        // context.
        messageFragment.startActivity(new Intent(messageFragment.getActivity(), ChatActivity.class)
                .putExtra(ChatActivity.USER_NAME, conversation.conversationId()));
    }
}
