/*
 * Shows a result hint from the "hint_text" extra, then closes itself after two seconds. A
 * background thread sleeps 2000 ms and calls swapLoginUI by name through ReflectInvoker.
 */
package com.lornelia.boxpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import com.analytics.agent.AnalyticsSdk;
import com.lornelia.boxpc.utils.ReflectInvoker;

public class OperationSuccessActivity extends Activity implements Runnable {

    private void showHintText() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // Without extras, the success_name view keeps its layout text.
        if (bundle != null) {
            String headText = bundle.getString("hint_text");
            ((TextView) findViewById(R.id.success_name)).setText(headText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_operation_success);

        showHintText();
        new Thread(this).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsSdk.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsSdk.onResume(this);
    }

    /**
     * Closes this screen once the hint has been shown.
     */
    void swapLoginUI() {
        finish();
    }

    @Override
    public void run() {
        SystemClock.sleep(2000l);
        // The method is looked up by its string name, so renaming swapLoginUI without changing
        // this string stops the screen from closing.
        ReflectInvoker.invokeMethod(this, "swapLoginUI");
    }
}
