/*
 * Shows the detail screen for one game, taking a GameInfo from the launching Intent under
 * "game_app". initViews sets the state button from the install and download state. loadGameInfo
 * then shows a loading dialog and starts an AppInfoLoader thread, and showGameInfo closes that
 * dialog and fills the text, icon and screenshot views from a detail JSON reply. The state button
 * either launches the installed package or starts a download through GameDownloadManager with this
 * screen's listener. onDestroy removes that listener and clears the handler's pending messages.
 * Touch-downs are dropped while GameApiClient.isRapidRepeat reports a rapid repeat.
 */
package com.lornelia.dlgame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.dlgame.dialog.GameDialog;
import com.lornelia.dlgame.dialog.ToastManager;
import com.lornelia.dlgame.entity.GameInfo;
import com.lornelia.dlgame.manager.GameDownloadManager;
import com.lornelia.dlgame.manager.DownloadProgressListener;
import com.lornelia.dlgame.manager.GameApiClient;
import com.lornelia.dlgame.manager.GlideImageLoader;
import com.lornelia.utils.DebugLog;
import com.lornelia.dlgame.manager.NetworkTypeChecker;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class GameInfoActivity extends Activity implements OnClickListener {
    /**
     * Button states are string codes compared with equals, and updateButtonState only handles
     * these three.
     */
    private final String STATE_DOWNLOAD = "0";
    private final String STATE_DOWNLOADING = "1";
    private final String STATE_OPEN = "2";
    /**
     * initViews always overwrites this value before it is read.
     */
    private String currentState = STATE_DOWNLOADING;

    Context context;
    Button stateButton;
    private ImageView closeButton;
    ProgressBar progressBar;
    String packageName;
    GameInfo gameInfo = null;
    /**
     * onDestroy removes only messages with what == 4 from this handler, then nulls the field.
     */
    Handler handler = new GameInfoHandler(this);

    /**
     * The same instance is passed to downloadWithNetworkCheck and to removeListener, so the
     * removal in onDestroy matches the registration.
     */
    private DownloadProgressListener downloadListener = new GameInfoDownloadListener(this);

    private GameDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_item_info);
        initViews();

        // This must follow initViews, which sets context and loadingDialog, both used by
        // loadGameInfo.
        loadGameInfo();
    }

    private void initViews() {
        // Set first because GameDialog and isPackageInstalled below both take it.
        context = this;
        loadingDialog = new GameDialog(context);
        stateButton = (Button) findViewById(R.id.game_info_state);
        closeButton = (ImageView) findViewById(R.id.game_info_close);
        progressBar = (ProgressBar) findViewById(R.id.game_item_info_id_progress);

        // The launching Intent must carry a GameInfo under "game_app", because the next line
        // dereferences it straight away.
        gameInfo = (GameInfo) getIntent().getSerializableExtra("game_app");
        packageName = gameInfo.getPackageName();

        boolean isLoaded = GameDownloadManager.getInstance().isDownloading(gameInfo.getAppid());
        DebugLog.log("BY", "GameInfoActivity-->isload = " + isLoaded);
        // The install check comes before the download check, so an installed game shows "open"
        // even while a download for its appid is still tracked.
        if(GameApiClient.isPackageInstalled(context, packageName)) {
            currentState = STATE_OPEN;
        }else if(isLoaded) {
            currentState = STATE_DOWNLOADING;
        }else {
            currentState = STATE_DOWNLOAD;
        }
        updateButtonState(currentState);
        stateButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public void loadGameInfo() {
        // With no network only a toast appears, no dialog is shown and the detail views keep their
        // layout defaults.
        if (NetworkTypeChecker.isNetworkAvailable(context))
        {
            loadingDialog.showLoading("");
            new Thread(new AppInfoLoader(this)).start();
        } else
        {
            ToastManager.showToast(getString(R.string.game_bad_error));
        }
    }



    /**
     * Inflates one item per URL and appends it in array order, without clearing the container, so
     * calling this again adds more items.
     */
    public void addScreenshots(LinearLayout llScreenshots, String[] screenshotUrls) {

        for (int i = 0; i < screenshotUrls.length; i++) {
            LinearLayout viewItem = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.game_info_item_img,
                    null);
            ImageView imgScreenshot = (ImageView) viewItem.findViewById(R.id.game_info_item_img);
            GlideImageLoader.getInstance().loadImage(context, imgScreenshot, screenshotUrls[i]);
            llScreenshots.addView(viewItem);
        }
    }

    public void showGameInfo(String json) {
        // The dialog is dismissed first, so it closes even when the status is not "100" or parsing
        // throws.
        loadingDialog.dismiss();
        try {
            JSONObject jo = new JSONObject(json);
            // Only status "100" fills the views. A missing key makes getString throw, and the
            // catch below then leaves the fields after that key unset.
            if (jo.getString("status").equals("100"))
            {
                JSONObject data = jo.getJSONObject("data");
                String name = data.getString("name");
                ((TextView) findViewById(R.id.game_info_name)).setText(name);

                String iconUrl = data.getString("iconUrl");
                GlideImageLoader.getInstance().loadImage(context, (ImageView) findViewById(R.id.game_info_icon), iconUrl);
                String rateStar = data.getString("rating");
                String score = String.format(getString(R.string.game_info_score), rateStar);
                ((TextView) findViewById(R.id.game_info_score)).setText(score);

                String downloadTimes = data.getString("downloadTimes");
                setDownloadTimes(downloadTimes);

                String size = data.getString("apkSize");
                setGameSize(size);

                String introduction = data.getString("description");
                ((TextView) findViewById(R.id.game_info_introduction)).setText(introduction);

                // An empty value still splits into one empty URL, which gives one screenshot item.
                String[] screenshotUrls = data.getString("screenshotsUrl").split(",");
                addScreenshots(((LinearLayout) findViewById(R.id.game_info_imgs)), screenshotUrls);

                String tag = data.getString("categoryName");
                tag = String.format(getString(R.string.game_info_type), tag);
                ((TextView) findViewById(R.id.game_info_type)).setText(tag);

                String updateTime = data.getString("updateTime");
                updateTime = String.format(getString(R.string.game_info_update_time), updateTime);
                ((TextView) findViewById(R.id.game_info_update_time)).setText(updateTime);

                String version = data.getString("versionName");
                version = String.format(getString(R.string.game_info_version), version);
                ((TextView) findViewById(R.id.game_info_version)).setText(version);

                String language = data.getString("language");
                language = String.format(getString(R.string.game_info_language), language);
                ((TextView) findViewById(R.id.game_info_language)).setText(language);

                String paymentType = data.getString("priceInfo");
                paymentType = String.format(getString(R.string.game_info_payment_type), paymentType);
                ((TextView) findViewById(R.id.game_info_payment_type)).setText(paymentType);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Any other code leaves the button unchanged.
     */
    public void updateButtonState(String st) {
        if(st.equals(STATE_DOWNLOAD)) {
            stateButton.setText(getString(R.string.game_info_download));
            stateButton.setBackgroundResource(R.drawable.shape_game_button_fillet_red);
        }else if(st.equals(STATE_DOWNLOADING)) {
            stateButton.setText(getString(R.string.game_info_downloading));
            stateButton.setBackgroundResource(R.drawable.shape_game_button_fillet_green);
        }else if(st.equals(STATE_OPEN)) {
            stateButton.setText(getString(R.string.game_info_open));
            stateButton.setBackgroundResource(R.drawable.shape_game_button_fillet_orange);
        }
    }

    /**
     * Shows the count in units of ten thousand with integer division. For example, 25000 gives
     * "2", 9990000 gives 999, anything above it is capped at "999", and below 10000 a fixed string
     * is used. Non-numeric text throws NumberFormatException.
     */
    public void setDownloadTimes(String time) {
        System.out.println("JP~~~ time:" + time);
        int timeInt = Integer.parseInt(time);
        if (timeInt < 10000) {
            String downloadtime = getString(R.string.game_info_less_than_ten_thousand);
            time = String.format(getString(R.string.game_info_download_times), downloadtime);
        } else if (timeInt > 9990000) {
            time = String.format(getString(R.string.game_info_download_times), "999");
        } else {
            int number = timeInt / 10000;
            time = String.format(getString(R.string.game_info_download_times), number + "");
        }
        ((TextView) findViewById(R.id.game_info_download_times)).setText(time);
    }

    /**
     * Sizes are parsed as long, so the "G" branch covers everything from 1 GiB up. The
     * ".0" pattern keeps one decimal place. For example, 1536 gives "1.5KB" and 1572864 gives
     * "1.5M".
     */
    public void setGameSize(String size) {
        String gsize;
        DecimalFormat decimalFormat=new DecimalFormat(".0");

        long sizeInt = Long.parseLong(size);
        // The byte case reuses the original string, so it appears exactly as sent, for example
        // "512B".
        if (sizeInt < 1024) {
            gsize = size + "B";
        }else if(sizeInt < 1024 * 1024) {
            double sizeDouble = sizeInt / 1024.0;
            gsize = decimalFormat.format(sizeDouble) + "KB";
        }else if(sizeInt < 1024 * 1024 * 1024) {
            double sizeDouble = sizeInt / 1024.0 / 1024.0;
            gsize = decimalFormat.format(sizeDouble) + "M";
        }else {
            double sizeDouble = sizeInt / 1024.0 / 1024.0 / 1024.0;
            gsize = decimalFormat.format(sizeDouble) + "G";
        }
        ((TextView) findViewById(R.id.game_info_size)).setText(gsize);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked. Returning true consumes it so no view receives it, and all
        // other actions are dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
          if (GameApiClient.isRapidRepeat()) 
            return true;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.game_info_state)
        {
            // Install state is checked again on click, so a game installed after the screen opened
            // launches instead of downloading.
            if(currentState.equals(STATE_OPEN) || GameApiClient.isPackageInstalled(context, packageName))
            {
                // getLaunchIntentForPackage returns null for a package with no launcher activity,
                // and any resulting failure is caught and only printed.
                try {
                    Intent open = getPackageManager().getLaunchIntentForPackage(packageName);
                    startActivity(open);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if(currentState.equals(STATE_DOWNLOAD) || currentState.equals(STATE_DOWNLOADING))
            {
                // The progress bar and button restyling are applied before the download request.
                progressBar.setVisibility(View.VISIBLE);
                stateButton.setBackground(getResources().getDrawable(R.drawable.shape_game_button_fillet_translucent));
                stateButton.setTextColor(getResources().getColor(R.color.black));
                GameDownloadManager.getInstance().downloadWithNetworkCheck(gameInfo, downloadListener, context);
            }

        }else if (v.getId() == R.id.game_info_close) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed so GameDownloadManager stops calling back into this destroyed
        // activity. Pending handler messages are discarded for the same reason.
        GameDownloadManager.getInstance().removeListener(downloadListener);
        if(handler != null) {
            // Only what == 4 is removed, and nulling the field also makes a second onDestroy skip
            // this block.
            handler.removeMessages(4);
            handler = null;
        }
    }
}
