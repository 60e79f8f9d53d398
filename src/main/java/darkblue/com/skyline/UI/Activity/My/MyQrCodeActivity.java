/*
 * Shows a QR code built from store info passed in the starting intent under STORE_INFO. onCreate
 * reads that bean before initView, which sets the title, shop name and optional logo, then draws a
 * 400 by 400 code. For a shop the code holds the shop id, otherwise the account id. If encoding
 * fails, a toast reports it and the QR image is left empty.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.ToastUtil;

public class MyQrCodeActivity extends AppCompatActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivLogo;
    private TextView tvName;
    private ImageView ivQr;
    private boolean isDes = false;
    /**
     * Intent extra key under which the caller puts a serializable MyStoreInfoBean; initView reads
     * it directly, so the extra must be present.
     */
    public static final String STORE_INFO = "STORE_INFO";
    private MyStoreInfoBean bean;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{12272, 12273, 12274, 12275});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code);
        bean = (MyStoreInfoBean) getIntent().getSerializableExtra(STORE_INFO);
        initView();
        addListener();
    }

    @Override
    protected void onDestroy() {
        isDes = true;
        super.onDestroy();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        tvName = (TextView) findViewById(R.id.tv_name);
        ivQr = (ImageView) findViewById(R.id.iv_qr);
        MyStoreInfoBean.ResultBean result = bean.getResult();
        //代理商的码是店铺 id, 买家扫了进店; 买家的码是帐号 id, 代理商扫了绑定
        boolean isShop = "1".equals(result.getIs_shop());
        tvTitle.setText(isShop ? "门店二维码" : "我的二维码");
        tvName.setText(result.getShop_name());
        if (!TextUtils.isEmpty(result.getLogo())) {
            // The logo value is appended to the image base address. A null or empty logo skips
            // loading and leaves ivLogo untouched.
            Glide.with(this).load(HttpConstant.MAIN_LOAD_IMG + result.getLogo()).into(ivLogo);
        }
        int size = 400;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(isShop ? result.getShop_id() : result.getId(), BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int i = 0; i < pixels.length; i++) {
                // Pixels are in row-major order: index i is column i % size and row i / size, so i
                // = 401 is x 1, y 1.
                pixels[i] = matrix.get(i % size, i / size) ? Color.BLACK : Color.WHITE;
            }
            // ARGB_8888 with opaque black and white gives a plain two-tone image the same size as
            // the matrix.
            ivQr.setImageBitmap(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            ToastUtil.showTip(this, "二维码生成失败");
        }
    }

    private void addListener() {
        ivBack.setOnClickListener(new MyQrCodeActivity$1(this));
    }
}
