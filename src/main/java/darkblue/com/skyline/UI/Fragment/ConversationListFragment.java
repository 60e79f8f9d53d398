/*
 * Wraps the library's conversation list screen. Both overrides only call the superclass, so the
 * list layout, loading and row handling all come from EaseConversationListFragment. This subclass
 * is the place to add app-specific behaviour around them.
 */
package darkblue.com.skyline.UI.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;

public class ConversationListFragment extends EaseConversationListFragment {

    static {
        fixHelper.fixfunc(new int[]{11502,11503});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    @Override
    protected void setUpView() {
        //点击会话交给所在的消息页 (setConversationListItemClickListener)
        super.setUpView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the view the superclass builds, unchanged.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
