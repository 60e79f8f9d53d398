package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Form for adding a sender, with name, id, mobile and car fields. The four methods are bound
 * natively.
 */
public class MyOrderSenderAddActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etName;
    private EditText etId;
    private EditText etMobile;
    private EditText etCar;
    private Button btnFinish;
    private String token;

    // binds the native method bodies of this class
    static {
        // Four ids for the four native methods. This must run before any of them is called.
        fixHelper.fixfunc(new int[]{12153, 12154, 12155, 12156});
        // This branch only runs when SDK_INT is zero or below.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    /**
     * Submits the form. The body is native.
     */
    private native void addSender();
}
