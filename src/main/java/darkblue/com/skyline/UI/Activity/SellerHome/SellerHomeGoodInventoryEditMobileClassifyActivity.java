/*
 * Edits the four parts of a phone classification (brand, model, color and capacity) and returns
 * them to the caller. initView prefills each row's input from the incoming extra with the same
 * key. Tapping anywhere on a row moves focus to that row's input. Save walks the four inputs in
 * order, stops at the first empty one with its matching prompt, and otherwise returns all four as
 * RESULT_OK extras and closes. The back arrow closes without setting a result.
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

import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.ToastUtil;

public class SellerHomeGoodInventoryEditMobileClassifyActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlBrand;
    private RelativeLayout rlClassify;
    private RelativeLayout rlColor;
    private RelativeLayout rlCapacity;
    private Button btnSave;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12495, 12496, 12497, 12498});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** 手机分类的键: 进来时带着已选的, 保存时交回 */
    public static final String BRAND = "BRAND";
    public static final String CLASSIFY = "CLASSIFY";
    public static final String COLOR = "COLOR";
    public static final String CAPACITY = "CAPACITY";
    /**
     * KEYS, TIPS and the row array in input(i) are indexed in parallel as brand, model, color,
     * capacity, so reordering one means reordering all three.
     */
    private static final String[] KEYS = {BRAND, CLASSIFY, COLOR, CAPACITY};
    private static final String[] TIPS = {"请输入品牌", "请输入型号", "请输入颜色", "请输入容量"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_home_good_inventory_edit_mobile_classify);
        initView();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("手机分类");
        rlBrand = (RelativeLayout) findViewById(R.id.rl_brand);
        rlClassify = (RelativeLayout) findViewById(R.id.rl_classify);
        rlColor = (RelativeLayout) findViewById(R.id.rl_color);
        rlCapacity = (RelativeLayout) findViewById(R.id.rl_capacity);
        btnSave = (Button) findViewById(R.id.btn_save);
        for (int i = 0; i < KEYS.length; i++) {
            // A missing extra yields null, which TextView shows as an empty field.
            input(i).setText(getIntent().getStringExtra(KEYS[i]));
        }
    }

    /** 第 i 行(品牌、型号、颜色、容量)的输入框; 每行: 名称 + 输入框 */
    private EditText input(int i) {
        // The method relies on the row layout: child 1 of each row must be the EditText, or the
        // cast throws a ClassCastException. A new array is built on each call.
        return (EditText) new RelativeLayout[]{rlBrand, rlClassify, rlColor, rlCapacity}[i].getChildAt(1);
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        rlBrand.setOnClickListener(this);
        rlClassify.setOnClickListener(this);
        rlColor.setOnClickListener(this);
        rlCapacity.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                Intent data = new Intent();
                // For example, with brand and model filled but color blank, the loop stops at i =
                // 2, shows the color prompt and returns no result.
                for (int i = 0; i < KEYS.length; i++) {
                    String text = input(i).getText().toString().trim();
                    if (text.isEmpty()) {
                        ToastUtil.showTip(this, TIPS[i]);
                        return;
                    }
                    data.putExtra(KEYS[i], text);
                }
                // The result is set only when all four are non-empty, which is why the editor
                // checks only BRAND.
                setResult(RESULT_OK, data);
                finish();
                break;
            default: //点整行即输入该项
                ((RelativeLayout) view).getChildAt(1).requestFocus();
        }
    }
}
