/*
 * Item click on the My Buyers list. It opens the buyer detail screen for the tapped row with the
 * user id and mobile extras that the detail screen reads in onCreate.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;

class SellerHomeMyBuyerActivity$2 implements AdapterView.OnItemClickListener {
    final SellerHomeMyBuyerActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{10997, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeMyBuyerActivity$2(SellerHomeMyBuyerActivity sellerHomeMyBuyerActivity) {
        this.this$0 = sellerHomeMyBuyerActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row is read from the adapter stored at click time. After a refresh, that is the
        // newest adapter, which is the one the list shows.
        SellerCreditBuyerCreditListBean.MsgBean.UserBean buyer = SellerHomeMyBuyerActivity.access$000(this$0).getItem(position);
        this$0.startActivity(new Intent(this$0, SellerHomeBuyerDetailActivity.class)
                .putExtra(SellerHomeBuyerDetailActivity.USER_ID, buyer.getUser_id())
                .putExtra(SellerHomeBuyerDetailActivity.MOBILE, buyer.getMobile()));
    }
}
