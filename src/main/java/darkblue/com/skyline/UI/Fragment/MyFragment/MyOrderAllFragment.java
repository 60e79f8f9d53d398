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
import darkblue.com.skyline.Bean.Bean.EventBusOrderSelecAll;
import darkblue.com.skyline.UI.CustomView.RefundPopWindow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：我的订单的“全部”界面
 */
@SuppressLint("ValidFragment")
public class MyOrderAllFragment extends Fragment {

    private String token;
    private String startTime;
    private String endTime;
    private boolean isSeller;

    //注册热修复框架提供的本地方法实现
    static {
        // Binds the native bodies of this class's methods; it runs once, when the class is first
        // initialised and before any of them can be called.
        fixHelper.fixfunc(new int[]{9667, 9668, 9669, 9670, 9671, 9672, 9673});
        // SDK_INT is at least 1 on any device, so this branch never runs and Exists2 is never
        // loaded.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The framework calls this when it re-creates the fragment, so isSeller falls back to false
     * because it is not kept in the arguments Bundle.
     */
    public MyOrderAllFragment(){}

    //传入“卖家中心”参数的构造函数
    public MyOrderAllFragment(boolean isSeller) {
        // Stored only in a field, so the value is lost if the system re-creates the fragment
        // through the no-argument constructor.
        this.isSeller = isSeller;
    }

    private XRecyclerView recyclerView;
    private MyOrderRecyclerViewAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Starts at 1; the paging helpers below read it, set it, or step it.
     */
    private int page = 1; //页数
    private boolean isSelect = false;//是否选择
    private boolean isCreat = false;//是否创建
    /**
     * Held so the same inflated layout can be handed out again through access$600.
     */
    private View view;//缓存布局
    private TextView tvEmpty;

    //退货申请弹出框
    RefundPopWindow popWindow;
    //不服务器申请弹出框
    RefundPopWindow noPopWindow;

    //供内部类的本地实现访问私有成员
    static MyOrderRecyclerViewAdapter access$000(MyOrderAllFragment fragment) {
        return fragment.adapter;
    }

    static TextView access$100(MyOrderAllFragment fragment) {
        return fragment.tvEmpty;
    }

    static String access$1000(MyOrderAllFragment fragment) {
        return fragment.endTime;
    }

    static XRecyclerView access$200(MyOrderAllFragment fragment) {
        return fragment.recyclerView;
    }

    static boolean access$300(MyOrderAllFragment fragment) {
        return fragment.isSeller;
    }

    static void access$400(MyOrderAllFragment fragment) {
        fragment.updateData();
    }

    static String access$500(MyOrderAllFragment fragment) {
        return fragment.token;
    }

    static View access$600(MyOrderAllFragment fragment) {
        return fragment.view;
    }

    static boolean access$700(MyOrderAllFragment fragment) {
        return fragment.isSelect;
    }

    /**
     * Returns the value that was just assigned, so a caller can assign and test in one expression.
     */
    static boolean access$702(MyOrderAllFragment fragment, boolean isSelect) {
        fragment.isSelect = isSelect;
        return isSelect;
    }

    static int access$800(MyOrderAllFragment fragment) {
        return fragment.page;
    }

    /**
     * Returns the new page; for example, passing 1 resets paging and yields 1.
     */
    static int access$802(MyOrderAllFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    /**
     * Post-increment returns the old value; with page 3 it returns 3 and leaves page at 4.
     */
    static int access$808(MyOrderAllFragment fragment) {
        return fragment.page++;
    }

    static String access$900(MyOrderAllFragment fragment) {
        return fragment.startTime;
    }


    /**
     * Every native method here has its body supplied through the fixfunc registration in the
     * static block.
     */
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onResume();


    /** 事件监听 **/
    private native void addListener();

    /** 初始化数据 **/
    private native void initData();

    /** 更新数据 **/
    private native void updateData();

    /** 按选定的时间重新加载（订单页的筛选确认） **/
    public void onRefresh() {
        updateData();
    }


    /** 初始化视图 **/
    private native void initView();



    //时间选择事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void helloEventBus(EventBusOrderSelecAll message);



}
