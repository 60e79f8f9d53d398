package darkblue.com.skyline.UI.Fragment.SellerMessageFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import darkblue.com.skyline.Adapter.MessageAdapter.MessageAdapter;
import darkblue.com.skyline.R;

public class SellerMessageBusinessInformFragment extends Fragment {
    private MessageAdapter adapter;
    private ListView listView;
    private View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_seller_message_reply_me, container, false);

        initView();

        return view;
    }

    private void initView() {
        adapter = new MessageAdapter(getActivity());
        listView = (ListView) view.findViewById(R.id.list_view);
    }
}
