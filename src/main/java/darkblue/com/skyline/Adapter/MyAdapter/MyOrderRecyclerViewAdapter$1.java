/*
 * Opens the chat screen with the other side of one order row: when the adapter's isSeller is true
 * it sends the row's buyer name, otherwise the seller name, both read from the bean kept at
 * construction.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.UI.Activity.User.ChatActivity;

/**
 * Click handler of a button in one order row; it keeps the adapter and that row's order bean.
 */
class MyOrderRecyclerViewAdapter$1 implements View.OnClickListener {
    /**
     * The enclosing adapter, read at click time, so its context and isSeller decide which activity
     * starts and which name is sent.
     */
    final MyOrderRecyclerViewAdapter this$0;
    final MyOrderListBean.ResultBean val$bean;

    static {
        fixHelper.fixfunc(new int[]{142, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    MyOrderRecyclerViewAdapter$1(MyOrderRecyclerViewAdapter adapter, MyOrderListBean.ResultBean bean){
        super();
        this.this$0 = adapter;
        this.val$bean = bean;
    }
    public void onClick(View view) {
        //联系对方: 买家联系卖家, 卖家联系买家
        this$0.context.startActivity(new Intent(this$0.context, ChatActivity.class)
                .putExtra(ChatActivity.USER_NAME, this$0.isSeller ? val$bean.getBuyer() : val$bean.getSeller()));
    }
}
