package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeSkyBillListRecyclerAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * Bill list screen built on an XRecyclerView with popup windows; every lifecycle and handler
 * method is native, and nested listeners reach private state only through the access$ methods.
 */
public class HomeSkyBillListActivity extends AppCompatActivity implements View.OnClickListener {
    private String nowM, nowMonth, monthSelect;
    private boolean isSeller = false;
    private ImageView ivBack, ivDateSelect;
    private TextView tvTitle, tvMonth, tvMonthDetail;
    private List<String> monthStr;
    private XRecyclerView xRecyclerView;
    private LinearLayoutManager manager;
    private HomeSkyBillListRecyclerAdapter recyclerAdapter;
    private String token;
    public static final String IS_SELLER = "IS_SELLER";
    private PopupWindow mDatePopWindow, mPopWindow;
    private RelativeLayout rlEmpty;
    int year;
    int month;
    Calendar c;
    /**
     * These start empty, not null, so a read before any wheel selection gives "".
     */
    String yearwheelViewSelect = "";
    String monthwheelViewSelect = "";

    static {
        fixHelper.fixfunc(new int[]{12436, 12437, 12438, 12439, 12440, 12441, 12442, 12443});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the nested listener classes read and write private fields of a given
     * activity.
     */
    static HomeSkyBillListRecyclerAdapter access$000(HomeSkyBillListActivity activity) {
        return activity.recyclerAdapter;
    }

    static XRecyclerView access$100(HomeSkyBillListActivity activity) {
        return activity.xRecyclerView;
    }

    static PopupWindow access$1000(HomeSkyBillListActivity activity) {
        return activity.mPopWindow;
    }

    static PopupWindow access$1100(HomeSkyBillListActivity activity) {
        return activity.mDatePopWindow;
    }

    static String access$200(HomeSkyBillListActivity activity) {
        return activity.token;
    }

    static boolean access$300(HomeSkyBillListActivity activity) {
        return activity.isSeller;
    }

    static String access$400(HomeSkyBillListActivity activity) {
        return activity.monthSelect;
    }

    static String access$402(HomeSkyBillListActivity activity, String monthSelect) {
        activity.monthSelect = monthSelect;
        return monthSelect;
    }

    static int access$500(HomeSkyBillListActivity activity) {
        return activity.page;
    }

    /**
     * Returns the value just stored, so resetting to 1 yields 1.
     */
    static int access$502(HomeSkyBillListActivity activity, int page) {
        activity.page = page;
        return page;
    }

    /**
     * Post-increment: with page at 1 this returns 1 and leaves page at 2.
     */
    static int access$508(HomeSkyBillListActivity activity) {
        return activity.page++;
    }

    static String access$600(HomeSkyBillListActivity activity) {
        return activity.nowMonth;
    }

    static List access$700(HomeSkyBillListActivity activity) {
        return activity.monthStr;
    }

    /**
     * Forwards to the private initData; the int lands in the parameter named isSeller.
     */
    static void access$800(HomeSkyBillListActivity activity, String token, int type) {
        activity.initData(token, type);
    }

    static TextView access$900(HomeSkyBillListActivity activity) {
        return activity.tvMonth;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initData(String token, int isSeller);

    private native void initView();

    private native void setPopWindowData(String strPopData);

    private native void showPopupWindow();

    //时间选择
    private native void showDateWindow();

    private native void addListener();;

    @Override
    public native void onClick(View v);


    /**
     * Non-static inner class, so each instance keeps a reference to its activity.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int mSpace;

        static {
            fixHelper.fixfunc(new int[]{11709, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The space is stored as given, with no range check.
         */
        public SpaceItemDecoration(int space) {
            this.mSpace = space;
        }

        @Override
        public native void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
    }

    /**
     * Starts at 1; all field initializers run before the constructor body, so its place in the
     * class does not matter.
     */
    private int page = 1;

}
