/*
 * Lets the seller enter a price for each goods line of an order. setListBeen stores the goods and
 * adds one MyOrderDetailBean per line to listGoodsBean, the parallel list that holds the typed
 * prices. Each row shows brand-type, quantity and an EditText. When a field gains focus its
 * position is stored in num, and the field's TextWatcher writes the cleaned text both to the goods
 * item and to listGoodsBean at index num. It then hands the whole listGoodsBean to the registered
 * getGoodInfoCallBack. Watchers are swapped on every bind so that a recycled EditText feeds only
 * its current row.
 */
package darkblue.com.skyline.Adapter.SelleHomeAdapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import darkblue.com.skyline.Bean.Bean.MyOrderDetailBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * SellerHomeOrderFillPriceAdapter 卖家-订单填写价格Adapter
 */
public class SellerHomeOrderFillPriceAdapter extends BaseAdapter {


    private Context context;
    private List<MyOrderListBean.ResultBean.GoodsBean> listBeen;
    private Button button;
    boolean isA;
    private ArrayList<Integer> intList=new ArrayList<>();
    /**
     * Parallel to listBeen by index; its prices are the ones shown in the fields and sent to the
     * callback.
     */
    private List<MyOrderDetailBean> listGoodsBean=new ArrayList<>();

    /**
     * Position of the EditText that last gained focus. It starts at 0 and is the index the price
     * watcher writes to.
     */
    private int num;


    public SellerHomeOrderFillPriceAdapter(Context context){
        this.context=context;
    }

    public List<MyOrderListBean.ResultBean.GoodsBean> getListBeen() {
        return listBeen;
    }

    public void setListBeen(List<MyOrderListBean.ResultBean.GoodsBean> listBeen) {
        this.listBeen = listBeen;
        // Appends one blank entry per goods line after any entries already present; a null list
        // adds nothing.
        if (listBeen!=null){
            for (int i=0;i<listBeen.size();i++){
                listGoodsBean.add(new MyOrderDetailBean());
            }
        }
    }

    public int getNum() {
        return num;
    }


    public ArrayList<Integer> getIntList() {
        return intList;
    }

    public void setIntList(ArrayList<Integer> intList) {
        this.intList = intList;
    }

    public List<MyOrderDetailBean> getListGoodsBean() {
        return listGoodsBean;
    }

    @Override
    public int getCount() {
        return listBeen==null?0:listBeen.size();
    }

    @Override
    public MyOrderListBean.ResultBean.GoodsBean getItem(int position) {
        return listBeen == null ? null : listBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_fill_price_medicine,null);
            viewHolder=new ViewHolder();
            viewHolder.tvMobileBrand=(TextView)convertView.findViewById(R.id.item_medicine_tv_mobilebrand);
            viewHolder.etTotalPrice=(EditText)convertView.findViewById(R.id.item_et_medicine_tv_totalprice);
            viewHolder.etTotalPrice.setTag(position);
            viewHolder.tvNum=(TextView)convertView.findViewById(R.id.item_fill_num_tv);
            viewHolder.btnEnsure=(Button)convertView.findViewById(R.id.item_ensure);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        final MyOrderListBean.ResultBean.GoodsBean good=getItem(position);
        viewHolder.tvMobileBrand.setText(good.getGoodsBrand()+"-"+good.getGoodsType());
        // Appending "" makes the quantity text, so setText does not treat it as a resource id.
        viewHolder.tvNum.setText(good.getNum()+"");

        // Removing the old watcher first keeps the setText below from firing it and writing this
        // row's stored price into the line that watcher belonged to.
        if (viewHolder.priceWatcher != null) {
            viewHolder.etTotalPrice.removeTextChangedListener(viewHolder.priceWatcher);
        }
        // A stored "0.00" shows as an empty field; any other price is shown as stored.
        viewHolder.etTotalPrice.setText(listGoodsBean.get(position).getPrice().equals("0.00")?null:listGoodsBean.get(position).getPrice());//设置单价

        viewHolder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int posi = num;
                if (posi == -1)
                    return;
                String number = s.toString();
                // An emptied field is stored as "0".
                if (number == null || number.equals("")) {
                    number = "0";
                }
                // a leading zero followed by a digit is reduced to "0"
                if (number.length() == 2&&!number.equals("0.")) {
                    // Two-character text that starts with '0' becomes "0", so "05" is stored as
                    // "0". "0." is kept so a decimal can still be typed, and "12" passes
                    // unchanged.
                    if (number.charAt(0) == '0') {
                        number = "0";
                    }
                }
                // The price is written both to the goods item and to the parallel detail entry.
                good.setPrice(number);
                listGoodsBean.get(posi).setPrice(number);
                if (getGoodInfoCallBack != null) {
                    // The callback receives the whole list on every edit, not only the edited
                    // line.
                    getGoodInfoCallBack.getGoodInfo(listGoodsBean);
                }
            }
        };
        viewHolder.etTotalPrice.addTextChangedListener(viewHolder.priceWatcher);
        viewHolder.etTotalPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Recorded so afterTextChanged knows which line the typing belongs to.
                    num = position;//上次获取焦点的EditText的位置
                }
            }
        });

        return convertView;
    }


    private getGoodInfoCallBack getGoodInfoCallBack;

    /**
     * Implemented by the screen that needs the current prices; it is called after every edit while
     * one is registered.
     */
    public interface getGoodInfoCallBack {
        void getGoodInfo(List<MyOrderDetailBean> listGoodsBean);
    }

    public void setGetGoodInfoCallBack(getGoodInfoCallBack getGoodInfoCallBack) {
        this.getGoodInfoCallBack = getGoodInfoCallBack;
    }

    public SellerHomeOrderFillPriceAdapter.getGoodInfoCallBack getGetGoodInfoCallBack() {
        return getGoodInfoCallBack;
    }



    class ViewHolder{
        TextView tvMobileBrand;//手机品牌型号
        TextView tvNum;//数量
        EditText etTotalPrice;//金额
        Button btnEnsure;//确认信息
        TextWatcher priceWatcher;
    }
}
