/*
 * Shows one category of messages. The category number comes from the launching Intent's TYPE
 * extra; it picks the title and is sent with the stored token to load the list. onCreate reads
 * type and token before initView and initData, because initView indexes the title array by type
 * and initData sends both values. The reply is handled by MessageFiveActivity$1, which reaches the
 * private fields through the static access methods below.
 */
package darkblue.com.skyline.UI.Activity.Message;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MessageAdapter.MessageFiveAdapter;
import darkblue.com.skyline.Model.MessageModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

/**
 * 消息5
 */
public class MessageFiveActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra key for the category number. The value indexes the seven-entry title array, so
     * it must lie in 0 to 6.
     */
    public static final String TYPE = "TYPE";//类型标识
    private ImageView ivBack;
    private TextView tvTitle;
    private ListView listView;
    private int type = 0;
    private String token;
    private MessageFiveAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{12942, 12943, 12944, 12945, 12946});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors that let MessageFiveActivity$1 read and replace the private adapter, and
     * read the type, list view and token.
     */
    static MessageFiveAdapter access$000(MessageFiveActivity activity) {
        return activity.adapter;
    }

    static MessageFiveAdapter access$002(MessageFiveActivity activity, MessageFiveAdapter value) {
        activity.adapter = value;
        return value;
    }

    static int access$100(MessageFiveActivity activity) {
        return activity.type;
    }

    static ListView access$200(MessageFiveActivity activity) {
        return activity.listView;
    }

    static String access$300(MessageFiveActivity activity) {
        return activity.token;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_five);
        // Read before initView, which needs it for the title lookup; a missing extra gives 0, the
        // first title.
        type = getIntent().getIntExtra(TYPE, 0);
        token = TokenUtils.getToken(this);
        initView();
        addListener();
        initData();
    }


    /**
     * 添加监听
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // The title is looked up by index: type 3 shows the fourth entry. A type outside 0 to 6
        // throws ArrayIndexOutOfBoundsException here.
        tvTitle.setText(new String[]{"消息", "系统通知", "信用消息", "物流通知", "优惠活动", "业务通知", "回复我的"}[type]);
        listView = (ListView) findViewById(R.id.listview);
        //该类没有消息时显示
        listView.setEmptyView(findViewById(R.id.tv_empty));
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // The category is sent as its decimal string, so type 2 becomes "2"; MessageFiveActivity$1
        // fills the list when the reply arrives.
        MessageModel.getMsgList(token, String.valueOf(type), new MessageFiveActivity$1(this));
    }

    /**
     * Only the back icon registers this listener, so any other id has no effect.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
