/*
 * Click handler for the default-address checkbox. It keeps the adapter and the row position bound
 * at getView time and reports that position to the set-default callback.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyAddressAdapter$3 implements View.OnClickListener {
    final MyAddressAdapter adapter;
    final int position;

    static {
        // binds the native method bodies through the hot-fix helper
        fixHelper.fixfunc(new int[]{9783, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    MyAddressAdapter$3(MyAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Passes the position, not an id, so the receiver must index the same list the adapter
        // shows.
        MyAddressAdapter.access$200(adapter).addressDefault(position);
    }
}
