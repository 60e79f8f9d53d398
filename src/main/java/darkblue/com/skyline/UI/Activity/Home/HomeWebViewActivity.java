/*
 * Shows a web page chosen by a type string passed in the WEB_URL_LOAD_TYPE extra. onCreate turns
 * the type and the user token into a URL and a title. It loads the page in a WebView with
 * JavaScript on, in-view navigation, and a progress bar that hides at 100. The back icon walks
 * back through the page history before closing the screen. The share icon, shown only for the
 * invite type, shares the URL without its token part.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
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

import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.TokenUtils;

public class HomeWebViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Extra key holding the page type. The constants below are its accepted values, and most of
     * them are placed as-is into the article URL.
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
     * Bind-user type; like BANK_CARD_BIND, it loads its own address instead of the article page.
     */
    public static final String SELLER_BIND = "SELLER_BIND";
    /**
     * System notice type, loaded through the article URL.
     */
    public static final String HOME_SYS = "HOME_SYS";



    private ImageView ivBack;
    private TextView tvTitle;
    private WebView webView;
    private RelativeLayout rlTitle;
    private ProgressBar bar;
    private ImageView ivShare;
    /**
     * webUrl is kept after loading so the share action can build its text from it.
     */
    private String webUrlLoadType;
     private String webUrl;
    private String token;

    static {
        fixHelper.fixfunc(new int[]{12105, 12106, 12107, 12108});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the inner progress client reach the private progress bar.
     */
    static ProgressBar access$000(HomeWebViewActivity x0) {
        return x0.bar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back first steps through pages visited inside the WebView, and only closes the
                // screen once no history is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_share:
                // The share text is webUrl with "/token/" plus the token removed. For example, an
                // article URL ending in /type/INPUT_INTIVI/token/T is shared ending in
                // /type/INPUT_INTIVI.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, webUrl.replace("/token/" + token, "")), "分享"));
                break;
        }
    }

    private void initView(String url) {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        bar = (ProgressBar) findViewById(R.id.progress_bar);
        webView = (WebView) findViewById(R.id.webview);
        // JavaScript and both clients are set before loadUrl, so the very first page already uses
        // them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new HomeWebViewActivity$1(this));
        webView.setWebChromeClient(new WebChromeClientInfo());
        webView.loadUrl(url);
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_web_view);
        webUrlLoadType = getIntent().getStringExtra(WEB_URL_LOAD_TYPE);
        token = TokenUtils.getToken(this);
        //绑定类页面走各自的接口, 其余页面按类型取文章页
        webUrl = HttpConstant.MAIN_ADDRESS + "Article/index/type/" + webUrlLoadType + "/token/" + token;
        // The type extra must be present, because switching on a null String throws
        // NullPointerException. An unknown type keeps the empty title and the article URL. For
        // example, ABOUT_US loads MAIN_ADDRESS + "Article/index/type/ABOUT_US/token/" + token.
        String title = "";
        switch (webUrlLoadType) {
            case REGISTER_XIE_YI: title = "注册协议"; break;
            case FU_WU_XIE_YI: title = "服务协议"; break;
            case FU_WU_XIE_YI_USER: title = "买家服务协议"; break;
            case FU_WU_XIE_YI_SELLER: title = "卖家服务协议"; break;
            case WANG_ZHAN_GUI_ZE: title = "网站规则"; break;
            case VER_XIE_YI: title = "版本协议"; break;
            case ABOUT_US: title = "关于我们"; break;
            case MIAN_ZE_SHENG_MING: title = "免责声明"; break;
            case INPUT_INTIVI: title = "邀请有奖"; break;
            case SUPPLY_BIND: title = "绑定供货商"; break;
            case NIU_JI_HUI_KEFU: title = "客服"; break;
            case NIU_JI_HUI_HELP: title = "帮助"; break;
            case HOME_SYS: title = "系统公告"; break;
            // The two bind types replace the article URL with their own base address, with the
            // token appended directly and no "/token/" part.
            case BANK_CARD_BIND:
                title = "绑定银行卡";
                webUrl = HttpConstant.SELLER_MY_BANK_BIND + token;
                break;
            case SELLER_BIND:
                title = "绑定用户";
                webUrl = HttpConstant.SELLER_BIND + token;
                break;
        }
        // initView has to run before the title and share icon are set, because those views are
        // looked up inside it.
        initView(webUrl);
        tvTitle.setText(title);
        //邀请页可以分享出去
        ivShare.setVisibility(INPUT_INTIVI.equals(webUrlLoadType) ? View.VISIBLE : View.GONE);
        addListener();
    }
    /**
     * Drives the progress bar from page load progress, which runs from 0 to 100. The bar shows the
     * current value and stays visible until progress reaches 100, when it is hidden.
     */
    private class WebChromeClientInfo extends WebChromeClient{
        static {
            fixHelper.fixfunc(new int[]{12117, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            access$000(HomeWebViewActivity.this).setProgress(newProgress);
            access$000(HomeWebViewActivity.this).setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            super.onProgressChanged(view, newProgress);
        }
    }
}
