/*
 * Full-screen shop screen with a title, back and search buttons. It hosts a WinCloudShopFragment
 * that gets the search keyword from the launching intent and sees every key event. On first visit,
 * tracked by the guide_shop preference, a GuideDialog is created.
 */
package com.lornelia.boxpc.cloudshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.utils.GuideDialog;
import com.lornelia.boxpc.utils.SharedPrefsUtil;

public class CloudShopActivityTwo extends Activity implements View.OnClickListener{
    private ImageView searchButton;
    private TextView titleView;
    private View backButton;
    private String keyword;
    private WinCloudShopFragment winFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_two);
        titleView = (TextView)findViewById(R.id.title);
        titleView.setText(getString(R.string.cloudshop));
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        searchButton = (ImageView)findViewById(R.id.search);
        searchButton.setOnClickListener(this);

        // When the extra is absent, keyword is null and is passed on unchanged.
        keyword = getIntent().getStringExtra("com.lornelia.homecloudpc.KEY_CLOUD_SEARCH_CONTENT");
        winFragment = new WinCloudShopFragment();
        getFragmentManager().beginTransaction().add(R.id.content, winFragment).commit();
        winFragment.onSearchText(keyword);

        // Defaults to false, so the guide appears until the stored value becomes true.
        boolean isShown = (boolean) SharedPrefsUtil.getValue(this, "guide_shop", false);
        if (!isShown) {
            GuideDialog dialog = new GuideDialog(this,"guide_shop");
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The fragment sees each key event first; its return value is ignored and normal dispatch
        // still runs.
        winFragment.handleKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        winFragment.handleKeyEvent(event);
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                overridePendingTransition(0,0);
                finish();
                break;
            case R.id.search:
                // Broadcasts com.localapp.close with an id extra and then finishes;
                // overridePendingTransition(0,0) suppresses the transition animation, as on the
                // back path.
                Intent intent=new Intent("com.localapp.close");
                intent.putExtra("id", "com.lornelia.homecloudpc.CloudShop_ID");
                sendBroadcast(intent);
                overridePendingTransition(0,0);
                finish();
                break;
        }
    }
}
