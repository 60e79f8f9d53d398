/*
 * Keeps MyOrderActivity.orderType equal to the position of the newly selected tab. Reselecting a
 * tab or leaving one does nothing, so orderType only ever changes on a new selection.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.support.design.widget.TabLayout;

class MyOrderActivityTabListener implements TabLayout.OnTabSelectedListener {

    private final MyOrderActivity activity;

    MyOrderActivityTabListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void onTabSelected(TabLayout.Tab tab) {
        MyOrderActivity.setOrderType(activity, tab.getPosition());

    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
