package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * A settings screen with only a back image and a title text as fields. It handles its own clicks.
 */
public class MySettingMessageActivity
        extends AppCompatActivity
        implements View.OnClickListener
{
    private ImageView ivBack;
    private TextView tvTitle;

    static {
        // Hands the listed method ids to fixHelper; the branch below never runs.
        fixHelper.fixfunc(new int[]{11651, 11652, 11653, 11654});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Finds the screen's views.
     */
    private native void initView();

    /**
     * Attaches this activity as the click handler for its views.
     */
    private native void addListener();

    @Override
    public native void onClick(View v);
}
