/*
 * List adapter for bank cards. b() turns each BankCard into a one-line label in rows, which stays
 * index-aligned with items. Selection is single-choice and kept in checkedStates by position, and
 * the chosen label is copied to the static selectedName. In mode 1 each row shows a right-side
 * view whose click, like a row click in ChoiceDialog, goes to the ItemClickListener set through
 * a(ItemClickListener).
 */
package com.velrorio.pay.ui.dialog;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.model.bank.BankCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 弹窗内容适配器
 */
@SuppressLint( { "InflateParams", "DefaultLocale", "UseSparseArrays" })
public class ChoiceAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<HashMap<String, String>> rows;
	private ArrayList<BankCard> items;
	// After b(int) at most one entry is true; positions with no entry read as unchecked.
	private Map<Integer, Boolean> checkedStates;
	private int mode = 0;
	// Static, so every adapter instance shares it; clearing the selection with a() does not reset
	// it.
	public static String selectedName;
	// Both click paths call this without a null check, so it must be set before a row or its right
	// side can be clicked.
	private ItemClickListener itemClickListener = null;
	public LinearLayout container;

	static {
		// 方法实现由 fixHelper 在运行时注册
		fixHelper.fixfunc(new int[]{7208, 7209, 7210, 7211, 7212, 7213, 7214, 7215, 7216, 7217});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// Static bridge that lets the listener classes reach the private callback.
	static ItemClickListener access$3800(ChoiceAdapter adapter) {
		return adapter.itemClickListener;
	}

	public ChoiceAdapter(Context context, int mode) {
		this.context = context;
		this.mode = mode;
		this.items = new ArrayList<BankCard>();
		this.checkedStates = new HashMap<Integer, Boolean>();
		this.rows = b();
	}

	public interface ItemClickListener {
		void onItemClick(View view, int position);
	}

	public void a(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	// Keeps the caller's list reference, rebuilds the labels from it and clears the selection,
	// because old positions may now point to other cards.
	public void a(ArrayList<BankCard> items) {
		this.items = items;
		this.rows = b();
		a();
	}

	/**
	 * 每张卡一行显示文字：银行、卡种、尾号
	 */
	private ArrayList<HashMap<String, String>> b() {
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for (BankCard card : items) {
			HashMap<String, String> row = new HashMap<String, String>();
			// A card with bank name X, type "02" and last digits 1234 gives "X信用卡(1234)"; any
			// other type, including null, is labelled 储蓄卡.
			row.put("name", String.format("%s%s(%s)", card.bankName, "02".equals(card.cardType) ? "信用卡" : "储蓄卡",
					card.cardNoLast));
			list.add(row);
		}
		return list;
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_card, parent, false);
			holder = new ViewHolder();
			holder.root = (LinearLayout) convertView.findViewById(R.id.item_left);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_choose);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_bankCardName);
			holder.codeText = (TextView) convertView.findViewById(R.id.item_right);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 左边占满一行，删除区在右边滑出
		holder.root.getLayoutParams().width = parent.getWidth();
		// Resets a recycled row that was left swiped open, so the right-side area starts hidden
		// again.
		convertView.scrollTo(0, 0);
		holder.nameText.setText(rows.get(position).get("name"));
		// Boolean.TRUE.equals treats a missing entry as unchecked, with no unboxing of null.
		holder.checkBox.setChecked(Boolean.TRUE.equals(checkedStates.get(position)));
		holder.codeText.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
		// A new listener is made on each bind, so a recycled view always reports its current
		// position.
		holder.codeText.setOnClickListener(new ChoiceItemClickListener(this, position));
		return convertView;
	}

	/**
	 * 选中一行（单选）
	 */
	public void b(int position) {
		// Clearing first keeps the selection single; choosing 2 after 0 leaves only 2 checked.
		checkedStates.clear();
		checkedStates.put(position, true);
		selectedName = rows.get(position).get("name");
		notifyDataSetChanged();
	}

	/**
	 * 清除选中
	 */
	public void a() {
		checkedStates.clear();
		notifyDataSetChanged();
	}

	// Rows are built in list order, so a row's position is also the index of its card.
	public BankCard a(int position) {
		return items.get(position);
	}

	class ViewHolder {
        LinearLayout root;
		CheckBox checkBox;
		TextView nameText;
		TextView codeText;
		TextView amountText;

		ViewHolder() {
			if (Build.VERSION.SDK_INT <= 0) {
				Exists2.class.toString();
			}
		}
	}
}
