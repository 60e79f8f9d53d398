/*
 * Adds or edits one phone listing. When a GOOD_INFO JSON extra is present, initView parses it with
 * Gson, keeps goods_id and prefills the phone classification, price and quantity; without it,
 * goodsId keeps its initial value and the title reads add. Tapping the classification row opens
 * the classify screen for result, carrying the current values. A RESULT_OK reply replaces them
 * through showClassify. save checks the classification, price and quantity in that order. It then
 * sends the token, goodsId, the four classification values, the price and the quantity to
 * saveGoods, and closes only when the server reports success.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.gson.Gson;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGoodInventoryDataBean;
import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;
import darkblue.com.skyline.Utils.ToastUtil;

public class SellerHomeGoodInventoryEditActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlMobileClassify;
    /**
     * Request code that onActivityResult matches to recognize the classify screen's reply.
     */
    public static final int MOBILE_CLASSIFY = 1001;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11178, 11179, 11180, 11181});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** 要编辑的商品(SellerHomeGoodInventoryDataBean 的 JSON); 没有时为添加商品 */
    public static final String GOOD_INFO = "GOOD_INFO";
    private TextView tvMobileClassify;
    private EditText etPrice;
    private EditText etNum;
    private Button btnSave;
    /**
     * Sent unchanged to saveGoods. Only edit mode overwrites it, with the goods_id from the
     * GOOD_INFO JSON.
     */
    private String goodsId = "";
    /** 手机分类: 品牌、型号、颜色、容量, 键见 SellerHomeGoodInventoryEditMobileClassifyActivity */
    private Intent classify = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_home_good_inventory_edit);
        initView();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlMobileClassify = (RelativeLayout) findViewById(R.id.rl_mobile_classify);
        tvMobileClassify = (TextView) findViewById(R.id.tv_mobile_classify);
        etPrice = (EditText) findViewById(R.id.et_price);
        etNum = (EditText) findViewById(R.id.et_num);
        btnSave = (Button) findViewById(R.id.btn_save);
        String json = getIntent().getStringExtra(GOOD_INFO);
        // A null extra means add mode. Any JSON, even an empty object, switches the screen to edit
        // mode.
        tvTitle.setText(json == null ? "添加商品" : "编辑商品");
        if (json != null) {
            // The JSON is parsed as a whole SellerHomeGoodInventoryDataBean whose value is the
            // item; malformed JSON makes Gson throw a JsonSyntaxException here.
            SellerHomeGoodInventoryDataBean.ValueBean good = new Gson().fromJson(json, SellerHomeGoodInventoryDataBean.class).getValue();
            goodsId = good.getGoods_id();
            // This Intent uses the same four keys the classify screen returns, so preloaded data
            // and picker results both go through showClassify.
            showClassify(new Intent().putExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.BRAND, good.getBrand())
                    .putExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.CLASSIFY, good.getType())
                    .putExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.COLOR, good.getColor())
                    .putExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.CAPACITY, good.getVolume()));
            etPrice.setText(good.getPrice());
            // String.valueOf makes setText take the text overload. An int argument would be read
            // as a string resource id instead.
            etNum.setText(String.valueOf(good.getNum()));
        }
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        rlMobileClassify.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_mobile_classify:
                // The current four values are forwarded so the picker opens prefilled. On a first
                // add, classify is an empty Intent and the fields start blank.
                startActivityForResult(new Intent(this, SellerHomeGoodInventoryEditMobileClassifyActivity.class).putExtras(classify), MOBILE_CLASSIFY);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the picker by back or its back arrow sets no result, which arrives as
        // RESULT_CANCELED, so the earlier classification is kept.
        if (requestCode == MOBILE_CLASSIFY && resultCode == RESULT_OK) {
            showClassify(data);
        }
    }

    private void showClassify(Intent data) {
        // classify is replaced as a whole, and the same Intent is later read by save and forwarded
        // to the picker.
        classify = data;
        // The four values are joined with single spaces in brand, model, color, capacity order;
        // for example, A, B, C, D shows "A B C D", and a missing key prints "null".
        tvMobileClassify.setText(data.getStringExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.BRAND) + " "
                + data.getStringExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.CLASSIFY) + " "
                + data.getStringExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.COLOR) + " "
                + data.getStringExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.CAPACITY));
    }

    private void save() {
        // Trimming makes input of only spaces count as empty.
        String price = etPrice.getText().toString().trim();
        String num = etNum.getText().toString().trim();
        // Only the brand is checked, because the picker returns all four values together and only
        // after each one is non-empty.
        if (classify.getStringExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.BRAND) == null) {
            ToastUtil.showTip(this, "请选择手机分类");
        } else if (price.isEmpty()) {
            ToastUtil.showTip(this, "请输入价格");
        } else if (num.isEmpty()) {
            ToastUtil.showTip(this, "请输入库存数量");
        } else {
            // Price and quantity are sent as the trimmed strings and are not parsed into numbers
            // on this screen.
            SellerHomeModel.saveGoods(TokenUtils.getToken(this), goodsId,
                    classify.getStringExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.BRAND),
                    classify.getStringExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.CLASSIFY),
                    classify.getStringExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.COLOR),
                    classify.getStringExtra(SellerHomeGoodInventoryEditMobileClassifyActivity.CAPACITY), price, num, new SellerHomeModel.noResultCallBack() {
                        @Override
                        public void noResult(NoResultMsg msg) {
                            // On failure the screen stays open with the input kept, so the user
                            // can correct it and save again.
                            if (msg.isSuccess()) {
                                ToastUtil.showTip(SellerHomeGoodInventoryEditActivity.this, "保存成功");
                                finish();
                            } else {
                                ToastUtil.showTip(SellerHomeGoodInventoryEditActivity.this, msg.getErrMsg());
                            }
                        }
                    });
        }
    }
}
