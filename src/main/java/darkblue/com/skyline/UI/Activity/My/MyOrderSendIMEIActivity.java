package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderSendIMEIAdapter;
import darkblue.com.skyline.Bean.Bean.MyOrderSendIMEI;
import darkblue.com.skyline.UI.CustomView.MyListView;

import java.util.List;

/**
 * Lists the IMEIs of a sent order, with a delete button. Both methods are native.
 */
public class MyOrderSendIMEIActivity extends AppCompatActivity{

    private ImageView ivBack;
    private TextView tvTitle;
    private MyListView listView;
    private List<MyOrderSendIMEI> list;

    private MyOrderSendIMEIAdapter adapter;
    private Button btnDelete;
    private List<String> IMEIList;

    // binds the native method bodies of this class
    static {
        // Two ids for onCreate and initView. This must run before either is called.
        fixHelper.fixfunc(new int[]{13034, 13035});
        // This branch only runs when SDK_INT is zero or below.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by nested listeners are visible to the
     * activity.
     */
    static List<MyOrderSendIMEI> access$000(MyOrderSendIMEIActivity activity) {
        return activity.list;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();
}
