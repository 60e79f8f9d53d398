package com.velrorio.pay.ui.dialog;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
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
	// This map is keyed by row position. A Map is used instead of SparseArray, so the lint warning
	// is suppressed.
	private Map<Integer, Boolean> checkedStates;
	// The mode passed to the constructor chooses the display behaviour and stays fixed after
	// construction.
	private int mode = 0;
	// This is static and public, so the selected name is shared by every adapter instance and
	// outlives any one dialog.
	public static String selectedName;
	private ItemClickListener itemClickListener = null;
	public LinearLayout container;

	static {
		// 方法实现由 fixHelper 在运行时注册
		fixHelper.fixfunc(new int[]{7208, 7209, 7210, 7211, 7212, 7213, 7214, 7215, 7216, 7217});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// This lets item click listeners reach the private callback. It returns null until
	// a(ItemClickListener) is called.
	static ItemClickListener access$3800(ChoiceAdapter adapter) {
		return adapter.itemClickListener;
	}

	// The list and the map start empty, so getCount can run before any cards are supplied.
	public ChoiceAdapter(Context context, int mode) {
		this.context = context;
		this.mode = mode;
		this.items = new ArrayList<BankCard>();
		this.checkedStates = new HashMap<Integer, Boolean>();
		// Rows are built once, during construction, from b().
		this.rows = b();
	}

	public interface ItemClickListener {
		void onItemClick(View view, int position);
	}

	public native void a(ItemClickListener itemClickListener);

	public native void a(ArrayList<BankCard> items);

	private native ArrayList<HashMap<String, String>> b();

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	public native void b(int position);

	public native void a();

	public native BankCard a(int position);

	// This holds the row views so getView can reuse convertView without looking up the children
	// again.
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
