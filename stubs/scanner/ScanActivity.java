package scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for a camera barcode / QR-code scanner screen: a camera is a device, not available here.
 * The code that the camera would read is typed into a field instead; OK returns it as the result,
 * as a scanner returns it: RESULT_OK with the extra "SCAN_RESULT".
 */
public class ScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView note = new TextView(this);
        note.setText("扫码替身（代替相机扫一扫）：请输入二维码/条码内容");
        final EditText code = new EditText(this);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", code.getText().toString().trim()));
                finish();
            }
        });
        layout.addView(note);
        layout.addView(code);
        layout.addView(ok);
        setContentView(layout);
    }
}
