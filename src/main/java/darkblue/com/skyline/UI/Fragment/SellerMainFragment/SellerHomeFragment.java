/*
 * Builds the seller home tab: sales and buyer counters, pending-order and logistics labels, a news
 * marquee, a seven-day sales line chart and four tiles that open other seller pages. initData
 * loads the summary through SellerHomeModel on every resume and whenever the hidden fragment is
 * shown again. SellerHomeFragment$2 writes that summary into the views through the static access
 * methods. News titles are fetched once per view creation: postRequest builds a signed form,
 * SellerHomeFragment$4 sends it on a new thread and posts the result to handler, and handleMessage
 * loads the titles into the marquee.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.content.Intent;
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

import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeLogisticsActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeSkyBillListActivity;
import darkblue.com.skyline.UI.Activity.SellerHome.SellerHomeAccountActivity;
import darkblue.com.skyline.UI.Activity.SellerHome.SellerHomeGoodInventoryActivity;
import darkblue.com.skyline.UI.Activity.SellerHome.SellerHomeMyBuyerActivity;
import darkblue.com.skyline.UI.Activity.SellerHome.SellerHomeSaleOrderActivity;
import darkblue.com.skyline.UI.CustomView.LineGraphicView;
import darkblue.com.skyline.Utils.AddMd5Util;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.TokenUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SellerHomeFragment extends Fragment implements View.OnClickListener{
    private View view;
    private TextView tvTitle,tvMySale,tvMySaleAll,tvMyBuyer,tvMyBuyerAll,tvDetail,tvLogistics,tvOrder;
    private ImageView ivSearch,ivScan;

    //广播
    private MarqueeView marqueeView;
    /**
     * Holds the marquee titles. Each news response clears and refills it, so repeated loads do not
     * pile up.
     */
    List<String> news = new ArrayList<>();
    private RelativeLayout rlNews,rlOne,rlTwo,rlThree,rlFour;

    //折线
    private LineGraphicView tu; //折线图
    /**
     * The chart starts from this empty list so it can draw before any data arrives. The summary
     * callback later passes its own copies of the server lists instead of filling this one.
     */
    private ArrayList<Double> yList; //y轴上的点值
    private ArrayList<String> xRawDatas; //x轴

    private String token;

    static {
        fixHelper.fixfunc(new int[]{12392, 12393, 12394, 12395, 12396, 12397, 12398, 12399});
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

    /**
     * Lets SellerHomeFragment$4 post its result from the background thread to this handler.
     */
    static Handler access$800(SellerHomeFragment fragment) {
        return fragment.handler;
    }

    public SellerHomeFragment() {

    }
    //隐藏时回调
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_seller_home, container, false);
        initView();
        addListener();
        //广播: 状态1(已发布), 等级2(代理商)
        postRequest("1", "2");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs when the fragment is first shown, so onCreateView does not load the
        // summary itself.
        initData();
    }

    private void addListener() {
        rlOne.setOnClickListener(this);
        rlTwo.setOnClickListener(this);
        rlThree.setOnClickListener(this);
        rlFour.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        tvLogistics.setOnClickListener(this);
        tvOrder.setOnClickListener(this);
        marqueeView.setOnItemClickListener(new SellerHomeFragment$3(this));
    }

    private void initView() {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("首页");
        tvMySale = (TextView) view.findViewById(R.id.tv_my_sale);
        tvMySaleAll = (TextView) view.findViewById(R.id.tv_my_sale_all);
        tvMyBuyer = (TextView) view.findViewById(R.id.tv_my_buyer);
        tvMyBuyerAll = (TextView) view.findViewById(R.id.tv_my_buyer_all);
        tvDetail = (TextView) view.findViewById(R.id.tv_detail);
        tvLogistics = (TextView) view.findViewById(R.id.tv_logistics);
        tvOrder = (TextView) view.findViewById(R.id.tv_order);
        marqueeView = (MarqueeView) view.findViewById(R.id.marqueeView);
        rlOne = (RelativeLayout) view.findViewById(R.id.rl_one);
        rlTwo = (RelativeLayout) view.findViewById(R.id.rl_two);
        rlThree = (RelativeLayout) view.findViewById(R.id.rl_three);
        rlFour = (RelativeLayout) view.findViewById(R.id.rl_four);
        //数据到之前先画空的七天
        tu = (LineGraphicView) view.findViewById(R.id.line_graphic);
        yList = new ArrayList<>();
        xRawDatas = new ArrayList<>();
        // Scales the empty chart from 0 to 500 in steps of 100, the same scale the summary
        // callback chooses when every value is zero.
        tu.setData(yList, xRawDatas, 500, 100);
    }

    private void initData() {
        token = TokenUtils.getToken(getActivity());
        SellerHomeModel.getHomeData(token, new SellerHomeFragment$2(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_one: //销售订单
            // Tapping the pending-order label opens the same sales order page as the first tile.
            case R.id.tv_order:
                startActivity(new Intent(getActivity(), SellerHomeSaleOrderActivity.class));
                break;
            case R.id.rl_two: //我的买家
                startActivity(new Intent(getActivity(), SellerHomeMyBuyerActivity.class));
                break;
            case R.id.rl_three: //商品库存
                startActivity(new Intent(getActivity(), SellerHomeGoodInventoryActivity.class));
                break;
            case R.id.rl_four: //我的账户
                startActivity(new Intent(getActivity(), SellerHomeAccountActivity.class));
                break;
            case R.id.tv_detail: //账单
                // The bill list gets IS_SELLER as boolean true, while the logistics page below
                // gets the string "1". Each page must read the extra back with the matching type.
                startActivity(new Intent(getActivity(), HomeSkyBillListActivity.class).putExtra(HomeSkyBillListActivity.IS_SELLER, true));
                break;
            case R.id.tv_logistics: //物流
                startActivity(new Intent(getActivity(), HomeLogisticsActivity.class).putExtra(HomeLogisticsActivity.IS_SELLER, "1"));
                break;
        }
    }



    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment,
     * normally the main thread, which is what allows handleMessage to update the marquee.
     */
    private Handler handler = new Handler(){
        static {
            fixHelper.fixfunc(new int[]{11344, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // A failed or unreachable request leaves the marquee as it was.
            if (msg.what != 1) {
                return;
            }
            try {
                // Expects a JSON object whose result array holds objects that each have a title
                // string. Bad JSON or a missing key throws JSONException, which is logged, and the
                // marquee is not restarted.
                JSONArray result = new JSONObject((String) msg.obj).getJSONArray("result");
                news.clear();
                for (int i = 0; i < result.length(); i++) {
                    news.add(result.getJSONObject(i).getString("title"));
                }
                marqueeView.startWithList(news);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    };

    /**
     * One client serves the whole fragment, and SellerHomeFragment$4 reads it directly. Connecting
     * and reading each time out after 20 seconds.
     */
    final OkHttpClient client=new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    /**
     * http的post请求
     */
    private void postRequest(String status,String lv) {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("lv", lv);
        // The return value is not used, so only what this call adds to or changes in map reaches
        // the form body.
        AddMd5Util.getMd5Map(map);
        FormBody.Builder body = new FormBody.Builder();
        // Every entry in map becomes a form field, including any added above. HashMap iteration
        // order is unspecified, so the order of the fields is not fixed.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(HttpConstant.HOME_NEWS).post(body.build()).build();
        // A new thread is started for each call because OkHttp's execute() blocks, and Android
        // does not allow network calls on the main thread.
        new Thread(new SellerHomeFragment$4(this, request)).start();
    }
}
