package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * WebView screen. WEB_URL_LOAD_TYPE carries one of the constants below to choose which page is
 * loaded.
 */
public class HomeWebViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Extra key. Its value is kept in webUrlLoadType.
     */
    public static final String WEB_URL_LOAD_TYPE = "WEB_URL_LOAD_TYPE";
    /**注册协议
     * */
    public static final String REGISTER_XIE_YI = "REGISTER_XIE_YI";
    /**服务协议
     * */
    public static final String FU_WU_XIE_YI = "FU_WU_XIE_YI";
    /**服务协议买家
     * */
    public static final String FU_WU_XIE_YI_USER = "FU_WU_XIE_YI_USER";
    /**服务协议卖家
     * */
    public static final String FU_WU_XIE_YI_SELLER = "FU_WU_XIE_YI_SELLER";
    /**网站规则
     * */
    public static final String WANG_ZHAN_GUI_ZE = "WANG_ZHAN_GUI_ZE";
    /**版本协议
     * */
    public static final String VER_XIE_YI = "VER_XIE_YI";
    /**关于我们
     * */
    public static final String ABOUT_US = "ABOUT_US";
    /**免责声明
     * */
    public static final String MIAN_ZE_SHENG_MING = "MIAN_ZE_SHENG_MING";
    /**邀请有奖
     * */
    public static final String INPUT_INTIVI = "INPUT_INTIVI";
    /**供货商绑定的
     * */
    public static final String SUPPLY_BIND = "SUPPLY_BIND";
    /**绑定银行卡的
     * */
    public static final String BANK_CARD_BIND = "BANK_CARD_BIND";
    /** 牛集合客服*/
    public static final String NIU_JI_HUI_KEFU = "NIU_JI_HUI_KEFU";
    /** 牛集合帮助*/
    public static final String NIU_JI_HUI_HELP = "NIU_JI_HUI_HELP";
    /**
     * Load-type values are compared as strings, so a caller passing an unknown value gets none of
     * the defined pages.
     */
    public static final String SELLER_BIND = "SELLER_BIND";
    public static final String HOME_SYS = "HOME_SYS";



    private ImageView ivBack;
    private TextView tvTitle;
    private WebView webView;
    private RelativeLayout rlTitle;
    private ProgressBar bar;
    private ImageView ivShare;
    private String webUrlLoadType;
     private String webUrl;
    private String token;

    static {
        // Runs once, when the class is loaded and before any native method can be called.
        fixHelper.fixfunc(new int[]{12105, 12106, 12107, 12108});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the chrome client access to the progress bar so it can update loading progress.
     */
    static ProgressBar access$000(HomeWebViewActivity x0) {
        return x0.bar;
    }

    @Override
    public native void onClick(View v) ;

    /**
     * Receives the URL explicitly rather than reading the webUrl field.
     */
    private native void initView(String url) ;
    private native void addListener();
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    /**
     * Non-static inner class, so each instance holds the activity and can use the bar accessor.
     */
    private class WebChromeClientInfo extends WebChromeClient{
        static {
            fixHelper.fixfunc(new int[]{12117, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onProgressChanged(WebView view, int newProgress);
    }
}
