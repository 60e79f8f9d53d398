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
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecDaiFu;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The no-argument constructor leaves isSeller false, so a framework-recreated instance behaves as
 * the non-seller view.
 */
@SuppressLint("ValidFragment")
public class MyOrderObligationFragment extends Fragment {

    private View view;
    private XRecyclerView recyclerView;
    private String token;
    private TextView tvEmpty;
    /**
     * Paging starts at 1; callbacks reset or increment it through the static accessors below.
     */
    private int page = 1;
    private boolean isSeller;//传入的界面判断值
    private MyOrderRecyclerViewAdapter adapter;
    private LinearLayoutManager manager;
    private String startTime;
    private String endTime;
    /**
     * isSelect and isCreate both start false for every new instance.
     */
    private boolean isSelect = false;
    private boolean isCreate = false;

    // Registers the native method bodies with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{2224, 2225, 2226, 2227, 2228, 2229, 2230, 2231, 2232, 2233});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * These static accessors let the separate callback classes read and write this fragment's
     * private state, because those classes cannot reach private fields directly.
     */
    static MyOrderRecyclerViewAdapter access$000(MyOrderObligationFragment x0) {
        return x0.adapter;
    }

    static TextView access$100(MyOrderObligationFragment x0) {
        return x0.tvEmpty;
    }

    static XRecyclerView access$200(MyOrderObligationFragment x0) {
        return x0.recyclerView;
    }

    static boolean access$300(MyOrderObligationFragment x0) {
        return x0.isSeller;
    }

    static void access$400(MyOrderObligationFragment x0) {
        x0.updateData();
    }

    static String access$500(MyOrderObligationFragment x0) {
        return x0.token;
    }

    static boolean access$600(MyOrderObligationFragment x0) {
        return x0.isSelect;
    }

    /**
     * The setters return the value just stored so the caller can use the assignment as an
     * expression.
     */
    static boolean access$602(MyOrderObligationFragment x0, boolean x1) {
        x0.isSelect = x1;
        return x1;
    }

    static int access$700(MyOrderObligationFragment x0) {
        return x0.page;
    }

    static int access$702(MyOrderObligationFragment x0, int x1) {
        x0.page = x1;
        return x1;
    }

    /**
     * Post-increment: this returns the page before the increase, so a caller on page 2 gets 2 and
     * page becomes 3.
     */
    static int access$708(MyOrderObligationFragment x0) {
        return x0.page++;
    }

    static String access$800(MyOrderObligationFragment x0) {
        return x0.startTime;
    }

    static String access$900(MyOrderObligationFragment x0) {
        return x0.endTime;
    }

    public MyOrderObligationFragment(){

    }

    /**
     * Supply isSeller here, because it is not stored in the arguments Bundle and will not survive
     * recreation through the empty constructor.
     */
    public MyOrderObligationFragment(boolean isSeller) {
        this.isSeller = isSeller;
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    @Override
    public native void onStart();

    private native void initData();

    private native void updateData();

    /** 按选定的时间重新加载（订单页的筛选确认） **/
    public void onRefresh() {
        updateData();
    }

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onResume();

    @Override
    public native void onDestroy();

    /**
     * EventBus delivers this on the main thread, so the handler may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void helloEventBus(EventBusOrderSelecDaiFu event) ;
}
