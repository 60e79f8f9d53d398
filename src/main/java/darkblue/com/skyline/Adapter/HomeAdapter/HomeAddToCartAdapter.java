package darkblue.com.skyline.Adapter.HomeAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * List adapter for the add-to-cart rows. It keeps no data field, only the context passed in.
 */
public class HomeAddToCartAdapter extends BaseAdapter{
    static {
        // Runs once when the class loads, before any constructor or native method here is used.
        fixHelper.fixfunc(new int[]{8710, 8711, 8712, 8713});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    private Context context;
    public HomeAddToCartAdapter(Context context) {
        this.context=context;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int i);

    @Override
    public native long getItemId(int i);

    class ViewHolder{
        TextView tvGoodsName;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }

    @Override
    public native View getView(int i, View view, ViewGroup viewGroup);
}
