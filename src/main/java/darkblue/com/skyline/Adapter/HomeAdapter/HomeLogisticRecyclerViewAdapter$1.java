/*
 * Click listener that HomeLogisticRecyclerViewAdapter attaches to each row it binds. It captures
 * the adapter, holder and position at bind time. On a click it forwards the row view, that
 * position and the matching record from getLogList() to the adapter's OnItemClickListener.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HomeLogisticRecyclerViewAdapter$1 implements View.OnClickListener {
    final HomeLogisticRecyclerViewAdapter adapter;
    final HomeLogisticRecyclerViewAdapter.MyViewHolder holder;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{6119, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    HomeLogisticRecyclerViewAdapter$1(HomeLogisticRecyclerViewAdapter adapter,
            HomeLogisticRecyclerViewAdapter.MyViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read only when the click happens, so setOnItemClickListener must have
        // been called by then.
        HomeLogisticRecyclerViewAdapter.access$000(adapter).onItemClick(holder.itemView, position, adapter.getLogList().get(position));
    }
}
