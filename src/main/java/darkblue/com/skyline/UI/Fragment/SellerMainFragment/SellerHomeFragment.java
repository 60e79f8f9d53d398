package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.sunfusheng.marqueeview.MarqueeView;

import darkblue.com.skyline.UI.CustomView.LineGraphicView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class SellerHomeFragment extends Fragment implements View.OnClickListener{
    private View view;
    private TextView tvTitle,tvMySale,tvMySaleAll,tvMyBuyer,tvMyBuyerAll,tvDetail,tvLogistics,tvOrder;
    private ImageView ivSearch,ivScan;

    //广播
    private MarqueeView marqueeView;
    List<String> news = new ArrayList<>();
    private RelativeLayout rlNews,rlOne,rlTwo,rlThree,rlFour;

    //折线
    private LineGraphicView tu; //折线图
    private ArrayList<Double> yList; //y轴上的点值
    private ArrayList<String> xRawDatas; //x轴

    private String token;

    static {
        // This runs once, when the class loads, before any native method of this fragment runs.
        fixHelper.fixfunc(new int[]{12392, 12393, 12394, 12395, 12396, 12397, 12398, 12399});
        // Build.VERSION.SDK_INT is always positive on a device, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // accessors used by the callback classes
    static TextView access$000(SellerHomeFragment fragment) {
        return fragment.tvMySale;
    }

    static TextView access$100(SellerHomeFragment fragment) {
        return fragment.tvMyBuyer;
    }

    static TextView access$200(SellerHomeFragment fragment) {
        return fragment.tvOrder;
    }

    static TextView access$300(SellerHomeFragment fragment) {
        return fragment.tvLogistics;
    }

    static TextView access$400(SellerHomeFragment fragment) {
        return fragment.tvMyBuyerAll;
    }

    static TextView access$500(SellerHomeFragment fragment) {
        return fragment.tvMySaleAll;
    }

    static MarqueeView access$600(SellerHomeFragment fragment) {
        return fragment.marqueeView;
    }

    static LineGraphicView access$700(SellerHomeFragment fragment) {
        return fragment.tu;
    }

    static Handler access$800(SellerHomeFragment fragment) {
        return fragment.handler;
    }

    /**
     * An empty public constructor lets the framework re-create the fragment.
     */
    public SellerHomeFragment() {

    }
    //隐藏时回调
    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onResume();

    private native void addListener();

    private native void initView();

    private native void initData();

    @Override
    public native void onClick(View v);



    /**
     * This Handler is built with no Looper argument, so it binds to the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler(){
        static {
            fixHelper.fixfunc(new int[]{11344, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void handleMessage(Message msg);

    };

    /**
     * The client gives up on a connect or a read after 20 seconds each. It is created once per
     * fragment instance.
     */
    final OkHttpClient client=new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    /**
     * http的post请求
     */
    private native void postRequest(String status,String lv);
}
