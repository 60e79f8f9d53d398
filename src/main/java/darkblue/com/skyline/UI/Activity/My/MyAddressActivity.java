package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyAddressAdapter;
import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;

/**
 * Screen listing the user's saved addresses. The constants below are the extra keys used to pass a
 * chosen address back, and to say whether the screen was opened to pick one.
 */
public class MyAddressActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ListView listView;
    private ImageView ivBack;
    private Button btnAddAdress;

    private String token;
    private MyAddressAdapter adapter;

    public static final String ADDRESS_ID = "ADDRESS_ID";
    public static final String ADDRESS_ADDRESS = "ADDRESS_ADDRESS";
    public static final String ADDRESS_NAME = "ADDRESS_NAME";
    public static final String ADDRESS_PHONE = "ADDRESS_PHONE";

    public static final String IS_SELECT_ADDRESS = "IS_SELECT_ADDRESS";
    private boolean isSelectAddress; //是否是选择地址

    static {
        // Registers this class's method ids with fixHelper before any native method below is
        // called.
        fixHelper.fixfunc(new int[]{11523, 11524, 11525, 11526, 11527, 11528, 11529});
        // Build.VERSION.SDK_INT is positive on any device, so this branch does not run. It only
        // keeps a reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    @Override
    protected native void onResume();

    private native void initData();

    @Override
    public native void onClick(View v);

    /**
     * Receives the address list loaded for the screen.
     */
    private native void addData(MyAddressListBean myAddress);
}
