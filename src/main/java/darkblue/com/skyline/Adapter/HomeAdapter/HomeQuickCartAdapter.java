/*
 * Backs a ListView of cart lines for a quick order, one row per cart bean, showing its title and
 * count with a delete control and plus and minus buttons. setList supplies the list, and getCount
 * and getItem read it directly, so it must be set before the list view asks for rows. The plus and
 * minus handlers change the bean's count in place and redraw. They pass the cart id and new count
 * to the update callback, while delete, or a count that falls to zero, goes to the delete
 * callback. Both callbacks must be set before any row is clicked.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import darkblue.com.skyline.Bean.Bean.HomeQuickOrderCartBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeQuickNewOrderCartBean;
import darkblue.com.skyline.R;

import java.util.List;

public class HomeQuickCartAdapter extends BaseAdapter {

	/**
	 * Kept so ModifyNumListener can map an adapter position to the row view currently on screen.
	 */
	private ListView listView;
	private Context context;
	private List<HomeQuickNewOrderCartBean.ResultBean> list;

	public HomeQuickCartAdapter(Context context, ListView listView) {
		this.context = context;
		this.listView = listView;
	}

	private numIncrease numIncrease;

	public HomeQuickCartAdapter.numIncrease getNumIncrease() {
		return numIncrease;
	}

	public void setNumIncrease(HomeQuickCartAdapter.numIncrease numIncrease) {
		this.numIncrease = numIncrease;
	}

	private numReduce numReduce;

	public HomeQuickCartAdapter.numReduce getNumReduce() {
		return numReduce;
	}

	public void setNumReduce(HomeQuickCartAdapter.numReduce numReduce) {
		this.numReduce = numReduce;
	}

	private updateCartCallBack updateCartCallBack;

    public HomeQuickCartAdapter.updateCartCallBack getUpdateCartCallBack() {
        return updateCartCallBack;
    }

    public void setUpdateCartCallBack(HomeQuickCartAdapter.updateCartCallBack updateCartCallBack) {
        this.updateCartCallBack = updateCartCallBack;
    }

    /**
     * Has only a setter; it is invoked from the delete text and when the minus button brings a
     * count to zero.
     */
    private deleteCartCallBack deleteCartCallBack;


    public void setDeleteCartCallBack(HomeQuickCartAdapter.deleteCartCallBack deleteCartCallBack) {
        this.deleteCartCallBack = deleteCartCallBack;
    }

    /**
     * Keeps the caller's list by reference and does not refresh the view, so call
     * notifyDataSetChanged after replacing it.
     */
    public void setList(List<HomeQuickNewOrderCartBean.ResultBean> list) {
		this.list = list;
	}

	/**
	 * 清空数据
	 */
	public void clearList() {
		// Clears the shared list in place, so the caller's list empties too; a null list is
		// skipped, and no redraw is triggered here.
		if (list != null) {
			list.clear();
		}
	}

	@Override
	public int getCount() {
		// Throws NullPointerException until setList has been called.
		return list.size();
	}

	@Override
	public HomeQuickNewOrderCartBean.ResultBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final HomeQuickCartAdapter.ViewHolder viewHolder;
        // A new row view is inflated once and its child lookups are cached in the tag, so recycled
        // views skip findViewById.
        if (convertView == null) {
            viewHolder = new HomeQuickCartAdapter.ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_quickorder_detail, parent, false);
            viewHolder.tvDelete = (TextView) convertView.findViewById(R.id.tv_home_quickorder_detail_delete);
            viewHolder.tvGoodsName = (TextView) convertView.findViewById(R.id.tv_home_quickorder_detail_goodsname);
            viewHolder.tvGoodsStock = (TextView) convertView.findViewById(R.id.tv_home_quickorder_detail_stock);
            viewHolder.tvGoodsNum = (TextView) convertView.findViewById(R.id.tv_home_quickorder_detail_num);
            viewHolder.ivNumIncrease = (ImageView) convertView.findViewById(R.id.iv_home_quickorder_detail_numincrease);
            viewHolder.ivNumReduce = (ImageView) convertView.findViewById(R.id.iv_home_quickorder_detail_numreduce);
            convertView.setTag(viewHolder);
        } else {
            //取出viewholder对象
            viewHolder = (HomeQuickCartAdapter.ViewHolder) convertView.getTag();
        }

        // Final so the click listeners below capture this row's bean; they are reattached on every
        // bind, so a recycled row always acts on its current item.
        final HomeQuickNewOrderCartBean.ResultBean bean = getItem(position);
        viewHolder.tvGoodsNum.setText(String.valueOf(bean.getCount()));
        viewHolder.tvGoodsName.setText(bean.getItemTitle());

        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteCartCallBack.deleteCart(bean.getCartId());
            }
        });
        viewHolder.ivNumIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count changes on the list's own bean, so it survives the redraw; for
                // example, a count of 3 becomes 4 and updateCart receives the cart id and "4".
                bean.setCount(bean.getCount()+1);
                notifyDataSetChanged();
                updateCartCallBack.updateCart(bean.getCartId(),String.valueOf(bean.getCount()));
            }
        });
        viewHolder.ivNumReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrements before checking: 2 becomes 1 and is sent as an update of "1", while 1
                // becomes 0 and goes to deleteCart without a redraw here. A count already at 0
                // becomes -1 and is sent as an update.
                bean.setCount(bean.getCount()-1);
                // a count of zero removes the item from the cart
                if (bean.getCount()!= 0) {
                    notifyDataSetChanged();
                    updateCartCallBack.updateCart(bean.getCartId(),String.valueOf(bean.getCount()));
                } else {
                    deleteCartCallBack.deleteCart(bean.getCartId());
                }
            }
        });

        return convertView;
    }
	class ViewHolder {
		TextView tvDelete;
		TextView tvGoodsName;
		TextView tvGoodsNum;
        TextView tvGoodsStock;
		ImageView ivNumIncrease;
        ImageView ivNumReduce;

	}

    public interface updateCartCallBack {
	    void updateCart(String cartId , String num);
    }

    public interface deleteCartCallBack {
        void deleteCart(String cartId);
    }

	public interface numIncrease{
		void numIcrease(HomeQuickOrderCartBean cartBean);
	}

	public interface numReduce{
		void numReduce(HomeQuickOrderCartBean cartBean);
	}

	/**
	 * Finds the row by subtracting the first visible position; for example, position 7 with first
	 * visible 5 is child 2, and a row scrolled off screen has no child to read.
	 */
	class ModifyNumListener implements View.OnClickListener {
		public static final int BUTTON_PLUS = 1;
		public static final int BUTTON_MINUS = 2;
		private int type;
		private int position;

		ModifyNumListener(int position, int type) {
			this.position = position;
			this.type = type;
		}

		@Override
		public void onClick(View v) {
			ViewHolder holder = (ViewHolder) listView.getChildAt(
					position - listView.getFirstVisiblePosition()).getTag();
			int num = Integer.parseInt(holder.tvGoodsNum.getText().toString());
			holder.tvGoodsNum.setText(Integer.toString(num));
		}
	}

}
