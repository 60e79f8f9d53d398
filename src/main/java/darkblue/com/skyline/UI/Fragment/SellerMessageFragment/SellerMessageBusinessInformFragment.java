/*
 * Lists the seller's business-notice messages. On view creation it builds a MessageAdapter, binds
 * it to the layout's ListView, then asks MessageModel for the "5" list using the stored token; a
 * successful reply hands its result to the adapter.
 */
package darkblue.com.skyline.UI.Fragment.SellerMessageFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import darkblue.com.skyline.Adapter.MessageAdapter.MessageAdapter;
import darkblue.com.skyline.Bean.GosnBean.Message.MessageDetailBean;
import darkblue.com.skyline.Model.MessageModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class SellerMessageBusinessInformFragment extends Fragment {
    private MessageAdapter adapter;
    private ListView listView;
    private View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as SellerMessageReplyMeFragment; only its list_view is used here.
        view = inflater.inflate(R.layout.fragment_seller_message_reply_me, container, false);

        initView();
        // Must follow initView, because the callback writes into the adapter field that initView
        // creates.
        initData();

        return view;
    }

    private void initView() {
        adapter = new MessageAdapter(getActivity());
        listView = (ListView) view.findViewById(R.id.list_view);
        listView.setAdapter(adapter);
    }

    //业务通知: 消息类别 5
    private void initData() {
        MessageModel.getMsgList(TokenUtils.getToken(getActivity()), "5", new MessageModel.getMsgListCallBack() {
            @Override
            public void getMsgList(MessageDetailBean bean) {
                // On an unsuccessful reply the list stays as it was, and nothing tells the user.
                if (bean.isSuccess()) {
                    adapter.setList(bean.getResult());
                }
            }
        });
    }
}
