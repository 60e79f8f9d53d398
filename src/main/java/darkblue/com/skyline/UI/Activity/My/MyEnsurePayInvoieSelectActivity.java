package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 确认支付 选择发票信息
 */
public class MyEnsurePayInvoieSelectActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;

    private EditText etName;
    private Button btnEnsure;
    private RadioGroup radioGroup;
    private RadioButton rbPerson, rbCompany;


    /**
     * Defaults to the personal invoice heading until the radio listener changes it through
     * access$402.
     */
    private String type = "个人:";
    private String content;

    /**
     * Saved names for each heading type, so switching the radio button can restore the text
     * entered before.
     */
    private String invoicePerson;
    private String invoiceCompany;

    Intent intent;
    private String token;

    // 方法体由 fixHelper 在运行时注册
    static {
        // Five ids for the five native methods of this class.
        fixHelper.fixfunc(new int[]{11765, 11766, 11767, 11768, 11769});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 供 MyEnsurePayInvoieSelectActivity$1 / $2 访问私有成员，名称由运行时代码按名查找
    static String access$000(MyEnsurePayInvoieSelectActivity activity) {
        return activity.invoicePerson;
    }

    static String access$002(MyEnsurePayInvoieSelectActivity activity, String value) {
        activity.invoicePerson = value;
        return value;
    }

    static String access$100(MyEnsurePayInvoieSelectActivity activity) {
        return activity.invoiceCompany;
    }

    static String access$102(MyEnsurePayInvoieSelectActivity activity, String value) {
        activity.invoiceCompany = value;
        return value;
    }

    /**
     * Lets the radio listener check whether the personal option is selected.
     */
    static RadioButton access$200(MyEnsurePayInvoieSelectActivity activity) {
        return activity.rbPerson;
    }

    static EditText access$300(MyEnsurePayInvoieSelectActivity activity) {
        return activity.etName;
    }

    /**
     * Only a setter is needed for type; the radio listener writes it and onClick reads it
     * directly.
     */
    static String access$402(MyEnsurePayInvoieSelectActivity activity, String value) {
        activity.type = value;
        return value;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private native void initView();
    private native void addListener();
    private native void initData();
    @Override
    public native void onClick(View v);

}
