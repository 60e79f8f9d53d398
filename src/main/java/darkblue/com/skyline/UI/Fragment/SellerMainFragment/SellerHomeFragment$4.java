/*
 * Runs the news request off the main thread and passes the outcome to SellerHomeFragment's handler
 * as a Message.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Message;

import com.ali.fixHelper;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

class SellerHomeFragment$4 implements Runnable {
    final SellerHomeFragment this$0;
    final Request val$request;

    static {
        fixHelper.fixfunc(new int[]{11498, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeFragment$4(SellerHomeFragment sellerHomeFragment, Request request) {
        this.this$0 = sellerHomeFragment;
        this.val$request = request;
    }

    public void run() {
        Message msg = Message.obtain();
        try {
            // execute() blocks until the response arrives or the client's 20-second timeouts end
            // the call, which is why this runs on its own thread.
            Response response = this$0.client.newCall(val$request).execute();
            // what is 1 for a 2xx status and 0 otherwise, and the body text is attached in both
            // cases. On an IOException, what is 0 and obj stays null.
            msg.what = response.isSuccessful() ? 1 : 0;
            msg.obj = response.body().string();
        } catch (IOException e) {
            msg.what = 0;
        }
        // The message is sent in every case; the handler ignores any message whose what is not 1.
        SellerHomeFragment.access$800(this$0).sendMessage(msg);
    }
}
