package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Only the title field exists here; all logic is in the two native methods.
 */
public class SellerHomeDegreeManageActivity extends AppCompatActivity {
    private TextView tvTitle;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11016, 11017});
        // SDK_INT is never zero or below, so this body never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Two ids bound above for the two native methods.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();
}
