/*
 * Lets a user redeem a card number for a chosen region. onCreate reads the stored user name and
 * password, binds the views, then starts a RedeemDataTask thread. handleRegionList parses a JSON
 * array into region maps and fills the grid, and selectRegion records the chosen row.
 * updateDateTime checks the input and starts a RedeemRechargeTask thread. handleRedeemResult
 * closes the loading dialog, shows the server's message and, on success, starts a LoginTask
 * thread.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lornelia.filelist.RegionListAdapter;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedeemCardsActivity extends BaseActivity {
    String userName;
    private EditText cardInput;
    private Dialog loadingDialog;
    String password;
    List<Map<String, String>> regionList;
    /**
     * -1 means no region is chosen yet, and updateDateTime refuses to submit while it stays so.
     */
    int selectedRegion;
    GridView regionGrid;
    TextView regionText;
    Handler messageHandler;
    private Button activateButton;
    
    public RedeemCardsActivity(){
        messageHandler = new RedeemCardsHandler(this);
        selectedRegion = -1;
    }

	final void handleRegionList(String strRegionList) {
        DebugLog.log("BY", "handlerRegionList-->strRegionList:"+strRegionList);
        // The list is rebuilt on every call, so a stored selectedRegion index then points into the
        // new list.
        regionList = new ArrayList<Map<String,String>>();	
        JSONArray myJsonArray;
		try {
			myJsonArray = new JSONArray(strRegionList);
	        for (int i = 0; i < myJsonArray.length(); i++){
	            // Each element must be an object with city, city_id, region and area. If any is
	            // missing, a JSONException skips setting the adapter and shows the busy message
	            // instead.
	            JSONObject oj = (JSONObject) myJsonArray.get(i);
	            String city = oj.getString("city");
	            String city_id = oj.getString("city_id");
	            String region = oj.getString("region");
	            String area = oj.getString("area");
	            Map<String, String> item = new HashMap<String, String>();
	            item.put("city", city);
	            item.put("city_id", city_id);
	            item.put("region", region);
	            item.put("area", area);
	            regionList.add(item);
	        }
	        regionGrid.setAdapter(new RegionListAdapter(regionList, this));
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtils.showMessage(this, getString(R.string.dlg_error_server_busy));
		}
	}

	final void handleRedeemResult(String result) {
		if (loadingDialog != null){
			if (loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
		}
		
        JSONObject jsonobject;
		try {
			jsonobject = new JSONObject(result);
			String msg = jsonobject.getString("msg");
	        // parseBoolean is true only for "true" in any case; anything else, such as "1", counts
	        // as failure.
	        boolean isSuccess = Boolean.parseBoolean(jsonobject.getString("success"));
	        if (isSuccess) {		
	       		DialogUtils.showMessage(this, msg);
	            // After a successful redeem, a LoginTask runs on a background thread.
	            new Thread(new LoginTask(this)).start();
	        }else{
	            DialogUtils.showMessage(this, msg);
	        }
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtils.showMessage(this, getString(R.string.dlg_error_server_busy));
		}   	
	}

	final void updateDateTime() {	
        // The input is trimmed, so a number made only of spaces is treated as empty.
        String s = cardInput.getText().toString().trim();
        // The checks run in order: network, then card number, then region. Only the first that
        // fails is reported.
        if(!NetworkUtils.isNetworkAvailable(this)) {
			DialogUtils.showWarning(this, getString(R.string.dlg_error_bad_network));
        } else if(s.equals("")) {
			DialogUtils.showWarning(this, getString(R.string.redeem_card_screen_input_card_nums));
        } else if(selectedRegion == -1) {
			DialogUtils.showWarning(this, getString(R.string.msg_select_region));
        } else {
        	loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.redeem_card_screen_activating));
        	loadingDialog.show();
            new Thread(new RedeemRechargeTask(this, s)).start();
        }   
    }
	
	public void selectRegion(int position) {
        // position indexes regionList, so it must lie within the list built by handleRegionList.
        selectedRegion = position;
        if(regionList.get(selectedRegion).get("region").equals(regionList.get(selectedRegion).get("city"))) {
            // Shows the area and region joined by a hyphen, for example area "A" and region "B"
            // become "A-B".
            regionText.setText(regionList.get(selectedRegion).get("area") + "-" + regionList.get(selectedRegion).get("region"));
        } 
        else {
            regionText.setText(regionList.get(selectedRegion).get("area") + "-" + regionList.get(selectedRegion).get("region"));
        }
    }
	
    @Override
    public void initTitleBar(){
		super.initTitleBar();
    	cardInput = (EditText) findViewById(R.id.redeemcard_screen_id_input);
        activateButton = (Button) findViewById(R.id.redeemcard_screen_id_confirm);
        regionGrid = (GridView) findViewById(R.id.redeemcard_screen_id_gridview_region);
		titleView.setText(getString(R.string.redeem_card_screen_title));
        regionText = (TextView) findViewById(R.id.redeemcard_screen_id_region_txt);
        cardInput.requestFocus();
        activateButton.setOnClickListener(new RedeemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_cards);
    	userName = PrefsStore.getDesk("user_name", this);
    	password = PrefsStore.getDesk("password", this);
        // The views are bound before the data thread starts, because its results fill regionGrid.
        initTitleBar();
        new Thread(new RedeemDataTask(this)).start();
    }
    
	 @Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null){
			if (loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
		}
		
		// Removes pending messages with what code 39, so none is handled after this screen is
		// destroyed.
		messageHandler.removeMessages(39);
		messageHandler = null;
	}
}
