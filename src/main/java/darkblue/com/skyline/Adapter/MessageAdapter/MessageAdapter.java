package darkblue.com.skyline.Adapter.MessageAdapter;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Message list adapter that holds only a context. Its row data comes from the native methods.
 */
public class MessageAdapter extends BaseAdapter {
    private Context context;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{6396, 6397, 6398, 6399});
        // Dead on any device, because SDK_INT is always positive.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Caches the three text views of one message row.
     */
    class ViewHolder {
        TextView tvStoreName;
        TextView tvStoreMessage;
        TextView tvStoretime;

        ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }
}
