package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MessageAdapter.AreaSelectAdapter;
import darkblue.com.skyline.Bean.Bean.AreaBean;

import java.util.List;

public class MySettingStoreInfoActivity extends AppCompatActivity implements View.OnClickListener{

    private String token;
    /**
     * Kept apart from token.
     */
    private String key;

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvFinish;

    private EditText etInfo;
    private ListView listView;
    private RelativeLayout rlAreaSelect;

    private AreaSelectAdapter adapter;

    private int settingType;

    /**
     * Current list of area choices read by helper classes through access$800.
     */
    private List<AreaBean> areaList;

    /**
     * Province, city and area choices are held separately and passed on in that order to
     * submitSettingInfoArea.
     */
    private AreaBean dataPro,dataCity,dataArea;

    /**
     * Intent extra key for this screen.
     */
    public static final String STORE_INFO_SETTING = "STORE_INFO_SETTING";

    static {
        // Runs once at class initialization, before any activity instance exists.
        fixHelper.fixfunc(new int[]{11563, 11564, 11565, 11566, 11567, 11568, 11569});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the helper classes reach private members without widening their
     * visibility.
     */
    static AreaSelectAdapter access$000(MySettingStoreInfoActivity activity) {
        return activity.adapter;
    }

    /**
     * Setter accessors that end in 02 return the value they assigned, so a call can be used inside
     * an expression.
     */
    static AreaSelectAdapter access$002(MySettingStoreInfoActivity activity, AreaSelectAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    static AreaBean access$100(MySettingStoreInfoActivity activity) {
        return activity.dataArea;
    }

    /**
     * Replaces the stored area choice. Passing null clears it.
     */
    static AreaBean access$102(MySettingStoreInfoActivity activity, AreaBean area) {
        activity.dataArea = area;
        return area;
    }

    static String access$200(MySettingStoreInfoActivity activity) {
        return activity.token;
    }

    static AreaBean access$300(MySettingStoreInfoActivity activity) {
        return activity.dataPro;
    }

    static AreaBean access$302(MySettingStoreInfoActivity activity, AreaBean area) {
        activity.dataPro = area;
        return area;
    }

    static AreaBean access$400(MySettingStoreInfoActivity activity) {
        return activity.dataCity;
    }

    static AreaBean access$402(MySettingStoreInfoActivity activity, AreaBean area) {
        activity.dataCity = area;
        return area;
    }

    /**
     * Forwards to the private area submit method. Arguments keep the order province, city, area,
     * password.
     */
    static void access$500(MySettingStoreInfoActivity activity, String pId, String cityId, String areaId, String pwd) {
        activity.submitSettingInfoArea(pId, cityId, areaId, pwd);
    }

    /**
     * Lets the helper classes start loading areas for the given id.
     */
    static void access$600(MySettingStoreInfoActivity activity, String areaId) {
        activity.initAreaData(areaId);
    }

    static RelativeLayout access$700(MySettingStoreInfoActivity activity) {
        return activity.rlAreaSelect;
    }

    static List access$800(MySettingStoreInfoActivity activity) {
        return activity.areaList;
    }

    static ListView access$900(MySettingStoreInfoActivity activity) {
        return activity.listView;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private native void initView();

    private native void addListener();

    private native void submitSettingInfo(String token, String text, String s);

    private native void initAreaData(String areaId);

    /**
     * Argument order matters: province id, then city id, then area id, then password.
     */
    private native void submitSettingInfoArea(String pId,String cityId,String areaId,String pwd);
}
