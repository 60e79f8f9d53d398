/*
 * Checks what the QR code screen encodes: a buyer reaching it from the My tab gets their account
 * id, and a seller tapping the code icon on their My tab gets the shop id. Each QR screen is built
 * from the intent MainActivity recorded, and decode reads the drawn bitmap back with ZXing so the
 * content, not just the image, is compared.
 */
package darkblue.com.skyline.UI.Activity.My;

import static darkblue.com.skyline.UI.Activity.My.MyStoreDetailActivityTest.myTab;
import static darkblue.com.skyline.UI.Activity.My.MyStoreDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static shopserver.ServerTestSupport.awaitUntil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.R;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MyQrCodeActivityTest {

    @Test
    public void aBuyersCodeIsItsAccountAndASellersItsShop() throws Exception {
        Store.Account buyer = ServerTestSupport.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_my).performClick();
        View my = myTab(main);
        // A non-empty grade shows the My tab has loaded the profile, so the QR entry acts on real
        // data.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return !text(my, R.id.tv_grade).isEmpty();
            }
        });
        my.findViewById(R.id.tv_my_qr).performClick();
        MyQrCodeActivity qr = Robolectric.buildActivity(MyQrCodeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("我的二维码", text(qr.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(String.valueOf(buyer.id), decode(qr));

        //代理商的门店二维码(卖家我的页右上角)
        ServerTestSupport.seller(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.IS_SELLER, true);
        MainActivity seller = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        seller.findViewById(R.id.main_tab_my).performClick();
        View code = seller.findViewById(R.id.iv_code);
        // The code icon is visible only once the seller's My tab has loaded, so the click waits
        // for it.
        awaitUntil(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return code.getVisibility() == View.VISIBLE;
            }
        });
        code.performClick();
        qr = Robolectric.buildActivity(MyQrCodeActivity.class, shadowOf(seller).getNextStartedActivity()).setup().get();
        assertEquals("门店二维码", text(qr.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("2", decode(qr));
    }

    /**
     * Copies the ImageView's bitmap into ARGB ints, turns them into luminance, binarizes and
     * decodes; the reader throws if no QR code is found.
     */
    private static String decode(MyQrCodeActivity qr) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        // One int per pixel, read row by row with the bitmap width as stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
