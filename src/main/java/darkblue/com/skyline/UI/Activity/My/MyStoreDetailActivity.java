/*
 * Shows a store's details and, when allowed, lets the user edit them. Details are drawn first from
 * the STORE_INFO extra and refreshed from the server on every onResume, so edits made in
 * MySettingStoreInfoActivity appear on return. Tapping a text row opens MySettingStoreInfoActivity
 * with the matching SETTING_ constant. Tapping the logo row picks and crops a photo;
 * onActivityResult uploads it and saves it as the logo through MyStoreDetailActivity$1. onDestroy
 * sets the isDes flag, and both callbacks read it so late replies leave the views alone.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.MyDialog;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class MyStoreDetailActivity extends AppCompatActivity implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{12991, 12992, 12993, 12994, 12995, 12996, 12997, 12998, 12999});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyStoreDetailActivity() {
    }

    /**
     * These static accessors let MyStoreDetailActivity$1 and $2 read the private flag and the
     * views they update.
     */
    static boolean access$000(MyStoreDetailActivity activity) {
        return activity.isDes;
    }

    static CircleImageView access$100(MyStoreDetailActivity activity) {
        return activity.ivLogo;
    }

    static TextView access$200(MyStoreDetailActivity activity) {
        return activity.tvStoreId;
    }

    static TextView access$300(MyStoreDetailActivity activity) {
        return activity.tvStoreMobile;
    }

    static TextView access$400(MyStoreDetailActivity activity) {
        return activity.tvStoreName;
    }

    static TextView access$500(MyStoreDetailActivity activity) {
        return activity.tvSellerName;
    }

    static TextView access$600(MyStoreDetailActivity activity) {
        return activity.tvAddress;
    }

    static TextView access$700(MyStoreDetailActivity activity) {
        return activity.tvVip;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_store_detail);
        storeInfo = (MyStoreInfoBean) getIntent().getSerializableExtra(STORE_INFO);
        // IS_SETTING switches the title and, together with IS_SELLER, decides in addListener
        // whether the rows are editable; both default to false.
        isSetting = getIntent().getBooleanExtra(IS_SETTING, false);
        isSeller = getIntent().getBooleanExtra(IS_SELLER, false);
        token = TokenUtils.getToken(this);
        initView();
        addListener();
    }

    /**
     * Also runs right after onCreate, so a new screen makes one request here even when the intent
     * already supplied storeInfo.
     */
    protected void onResume() {
        super.onResume();
        //从修改页回来时刷新
        getStoreInfo(token);
    }

    public void onClick(View v) {
        int settingType;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.rl_store_logo:
                selectPhoto(SETTING_LOGO);
                return;
            case R.id.rl_store_name:
                settingType = MySettingStoreInfoActivity.SETTING_NAME;
                break;
            case R.id.rl_store_mobile:
                settingType = MySettingStoreInfoActivity.SETTING_MOBILE;
                break;
            case R.id.rl_store_seller_name:
                settingType = MySettingStoreInfoActivity.SETTING_SELLER_NAME;
                break;
            case R.id.rl_store_address:
                settingType = MySettingStoreInfoActivity.SETTING_ADDRESS;
                break;
            default: //rl_address 所在地区
                settingType = MySettingStoreInfoActivity.SETTING_AREA;
        }
        // Back and logo return early above, so only the field rows reach this line.
        startActivity(new Intent(this, MySettingStoreInfoActivity.class).putExtra(MySettingStoreInfoActivity.STORE_INFO_SETTING, settingType));
    }

    protected void onDestroy() {
        // Set before super.onDestroy so any reply arriving afterwards sees the flag and skips view
        // updates.
        isDes = true;
        super.onDestroy();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks (any result other than RESULT_OK) are ignored
        // before any dialog is shown.
        if (requestCode != SETTING_LOGO || resultCode != RESULT_OK) {
            return;
        }
        Dialog dialog = MyDialog.createLoadingDialog(this, "上传中...");
        dialog.show();
        //先传图片, 再把传好的路径设为门店 logo
        MyApplySellerAutoActivity.creditApplyUploadImgBitmap(token, MapKey.STORE_SETTING_LOGO, sdcardTempFile.getPath(), new CreditModel.creditApplyUploadImgCallBack() {
            @Override
            public void applyUploadImg(CreditApplyUploadImgBean bean) {
                // Status "1" means the upload worked and bean.getPath() holds the stored path. Any
                // other status closes the dialog and shows bean.getMsg().
                if ("1".equals(bean.getStatus())) {
                    // The dialog stays open until MyStoreDetailActivity$1 handles the logo reply,
                    // and the same path is later used to display the image.
                    MyModel.settingStoreLogo(token, bean.getPath(), new MyStoreDetailActivity$1(MyStoreDetailActivity.this, dialog, bean.getPath()));
                } else {
                    dialog.dismiss();
                    ToastUtil.showTip(MyStoreDetailActivity.this, bean.getMsg());
                }
            }
        });
    }

    private void selectPhoto(int requestCode) {
        //相册选图, 裁成方形存到 sdcardTempFile
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // The crop output is fixed at 300 by 300 pixels to match the 1:1 aspect requested above.
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(sdcardTempFile));
        startActivityForResult(intent, requestCode);
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(isSetting ? "资料设置" : "门店资料");
        rlStoreName = (RelativeLayout) findViewById(R.id.rl_store_name);
        rlStoreLogo = (RelativeLayout) findViewById(R.id.rl_store_logo);
        rlStoreMobile = (RelativeLayout) findViewById(R.id.rl_store_mobile);
        rlStoreAddress = (RelativeLayout) findViewById(R.id.rl_store_address);
        rlStoreSellerName = (RelativeLayout) findViewById(R.id.rl_store_seller_name);
        rlAddress = (RelativeLayout) findViewById(R.id.rl_address);
        ivLogo = (CircleImageView) findViewById(R.id.iv_logo);
        tvStoreName = (TextView) findViewById(R.id.tv_store_name);
        tvStoreMobile = (TextView) findViewById(R.id.tv_store_mobile);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvSellerName = (TextView) findViewById(R.id.tv_seller_name);
        tvStoreId = (TextView) findViewById(R.id.tv_store_id);
        tvVip = (TextView) findViewById(R.id.tv_vip);
        // A single fixed file in the app's external cache. Each pick overwrites the previous
        // image, and onActivityResult uploads from this path.
        sdcardTempFile = new File(getExternalCacheDir(), "logo.jpg");
        //先显示我的页带来的资料(还没取到时为 null), onResume 再取最新的
        if (storeInfo != null) {
            // Calls the callback directly, so the bean passed in goes through the same destroyed
            // and success checks as a server reply.
            new MyStoreDetailActivity$2(this).getStoreInfo(storeInfo);
        }
    }

    private void getStoreInfo(String token) {
        MyModel.getStoreInfo(token, new MyStoreDetailActivity$2(this));
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        //卖家从头像进来只查看; 买家和卖家的"资料设置"可以修改
        if (isSeller && !isSetting) {
            return;
        }
        // Listeners are attached only past the early return, so in view-only mode taps on the rows
        // do nothing.
        rlStoreLogo.setOnClickListener(this);
        rlStoreName.setOnClickListener(this);
        rlStoreMobile.setOnClickListener(this);
        rlStoreSellerName.setOnClickListener(this);
        rlStoreAddress.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
    }

    public static final String STORE_INFO = "STORE_INFO";
    public static final String TOKEN = "TOKEN";
    public static final String IS_SETTING = "IS_SETTING";
    public static final String IS_SELLER = "IS_SELLER";
    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlStoreName;
    private RelativeLayout rlStoreLogo;
    private RelativeLayout rlStoreMobile;
    private RelativeLayout rlStoreAddress;
    private RelativeLayout rlStoreSellerName;
    private CircleImageView ivLogo;
    private TextView tvStoreName;
    private TextView tvStoreMobile;
    private TextView tvAddress;
    private TextView tvSellerName;
    private TextView tvStoreId;
    private TextView tvVip;
    private String token;
    private boolean isSetting;
    private boolean isSeller;
    /**
     * Read by the callbacks through access$000.
     */
    private boolean isDes = false;
    private MyStoreInfoBean storeInfo;
    private RelativeLayout rlAddress;
    private File sdcardTempFile;
    /**
     * Request code for the photo pick; onActivityResult only acts on this value.
     */
    public static final int SETTING_LOGO = 1002;
}
