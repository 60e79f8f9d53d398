package darkblue.com.skyline.UI.Fragment.MyFragment;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderRecyclerViewAdapter;
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecDaiShou;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint check is suppressed because a constructor takes isSeller. A fragment the system
 * recreates through the empty constructor gets isSeller false.
 */
@SuppressLint("ValidFragment")
public class MyOrderReceivingFragment extends Fragment {

    // Binds the native method bodies of this class through the hotfix helper.
    static {
        // This binds the native method bodies when the class loads, so it must run before any of
        // them is called.
        fixHelper.fixfunc(new int[]{6906, 6907, 6908, 6909, 6910, 6911, 6912, 6913, 6914, 6915});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * This leaves isSeller, isSelect and isCreate false and page at 1.
     */
    public MyOrderReceivingFragment() {
    }

    private View view;
    private TextView tvEmpty;
    private XRecyclerView recyclerView;
    private LinearLayoutManager manager;
    private MyOrderRecyclerViewAdapter adapter;
    private String token;
    /**
     * Paging starts at 1. Listener classes read and change it through the accessors below.
     */
    private int page = 1;
    private String startTime;
    private String endTime;
    private boolean isSeller;
    private boolean isSelect = false;
    private boolean isCreate = false;

    public MyOrderReceivingFragment(boolean isSeller) {
        this.isSeller = isSeller;
    }

    // Accessors used by the listener classes, resolved by name.
    static MyOrderRecyclerViewAdapter access$000(MyOrderReceivingFragment fragment) {
        return fragment.adapter;
    }

    static TextView access$100(MyOrderReceivingFragment fragment) {
        return fragment.tvEmpty;
    }

    static XRecyclerView access$200(MyOrderReceivingFragment fragment) {
        return fragment.recyclerView;
    }

    static boolean access$300(MyOrderReceivingFragment fragment) {
        return fragment.isSeller;
    }

    static String access$400(MyOrderReceivingFragment fragment) {
        return fragment.token;
    }

    static void access$500(MyOrderReceivingFragment fragment) {
        fragment.updateData();
    }

    static boolean access$600(MyOrderReceivingFragment fragment) {
        return fragment.isSelect;
    }

    /**
     * The setter returns the value it assigns, so a caller can use the assignment inside an
     * expression.
     */
    static boolean access$602(MyOrderReceivingFragment fragment, boolean select) {
        fragment.isSelect = select;
        return select;
    }

    static int access$700(MyOrderReceivingFragment fragment) {
        return fragment.page;
    }

    static int access$702(MyOrderReceivingFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    /**
     * Post-increment returns the old page. For example, with page 3 it returns 3 and leaves page
     * at 4.
     */
    static int access$708(MyOrderReceivingFragment fragment) {
        return fragment.page++;
    }

    static String access$800(MyOrderReceivingFragment fragment) {
        return fragment.startTime;
    }

    static String access$900(MyOrderReceivingFragment fragment) {
        return fragment.endTime;
    }

    /**
     * The methods from here on have no Java body. Their logic is bound by the static block.
     */
    private native void initData();

    private native void initView();

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void addListener();

    private native void updateData();

    @Override
    public native void onStart();

    @Override
    public native void onResume();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onDestroy();

    /**
     * This runs on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void helloEventBus(EventBusOrderSelecDaiShou bus);
}
