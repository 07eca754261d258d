/*
 * Shows a windowed "my account" panel with three tabs: personal info, payment info and contact.
 * The tab listener switches among three phase layouts. Phase 1 moves between a login prompt, the
 * user info, a verification-code step and a new-password step, driven by click handlers and by
 * callbacks from two reset-password presenters. Order data arrives from CurrentOrderP through
 * showCurrentOrder and showOrderHistory, which fill a ListView whose height is recomputed from its
 * rows. Login state is read from AppConfig fields on every call, so loadAccountInfo and loadOrders
 * are re-run by setVisibility(VISIBLE) and refresh, and dispatchKeyEvent steers D-pad focus to the
 * control of whichever panel is visible.
 */
package com.lornelia.boxpc.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.LoginActivity;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.adapter.OrderHistoryAdapter;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.CurrentOrderInfo;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;
import com.lornelia.boxpc.presenter.CurrentOrderP;
import com.lornelia.boxpc.presenter.ResetPswStep1P;
import com.lornelia.boxpc.presenter.ResetPswStep2P;
import com.lornelia.boxpc.utils.ClickDebounce;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.utils.StringCodec;
import com.lornelia.boxpc.utils.UpdateManager;
import com.lornelia.boxpc.view.CurrentOrderView;
import com.lornelia.boxpc.widget.dialog.CommonDialog;
import com.lornelia.browser.utils.L;
import com.lornelia.utils.common.ImageLoader;
import com.lornelia.windowtest.BaseWindowView;

import java.util.ArrayList;

/**
 * 我的账号 view
 */
public class AccountView extends BaseWindowView implements View.OnClickListener,
        CurrentOrderView, IndexAndTextListener {
    /**
     * Tab labels; the index is the pos passed to onIndexAndText: 0 shows phase 1, 1 shows phase 2
     * (only in the matching login state), 2 shows phase 3.
     */
    private final static String[] orderNameList = new String[]{"个人信息",
            "付费信息", "联系我们"};
    private TextView tvVersion;
    private ImageView imgAvatar;
    private ListView listOrders;
    /**
     * The adapter is built over orderList itself, so showOrderHistory refills that same list
     * instead of replacing it.
     */
    private OrderHistoryAdapter orderAdapter;
    private ArrayList<OldOrderInfo> orderList;
    private TextView tvAccountName, tvPhone, tvEmail;
    private TextView tvOrderName, tvOrderStartTime, tvOrderEndTime,
            tvOrderHistory;
    private TabChangeView tabView;
    /**
     * viewVerify and viewPwdChange stay null until the first reset-phone click and the first
     * showPasswordStep, which is why the focus code checks them for null.
     */
    private View viewUserInfo, viewLogin, viewPwdChange, viewVerify;
    private View btnSubmitCode, btnBack, btnConfirm, btnCancel, btnResetPhone;
    /**
     * btnSendCode is looked up only in updateSendCodeButton, so it is null until the first
     * countdown or reset update arrives.
     */
    private Button btnBuy, btnOrderAction, btnSendCode;
    private EditText etVerifyCode, etNewPwd, etConfirmPwd;
    /**
     * The phase layouts are looked up on the first onIndexAndText call; until then they are null
     * and getContentFocusId falls back to its default id.
     */
    private View layoutPhase1, layoutPhase2, layoutPhase3;
    Context mContext;
    private CurrentOrderP accountPresenter;
    /**
     * Created on the first reset-phone click; the send and submit handlers use it without a null
     * check, and their buttons sit inside phase_1_2, which that same click first makes visible.
     */
    private ResetPswStep1P resetPswPresenter;
    /**
     * Created on the first confirm click in the new-password step.
     */
    private ResetPswStep2P changePswPresenter;
    // 对话框
    private CommonDialog dialog;

    public AccountView(Context context) {
        this(context, null);
    }

    public AccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // Must run first: it sets the content view and assigns viewLogin and viewUserInfo, which
        // loadAccountInfo uses right after.
        initViews();
        loadAccountInfo();
        showVersion();
        // The list starts empty, so the first height calculation below yields zero rows and zero
        // dividers.
        orderList = new ArrayList<OldOrderInfo>();
        listOrders = (ListView) findViewById(R.id.list_order);
        orderAdapter = new OrderHistoryAdapter(getContext(),
                orderList, R.layout.lv_item_order);
        listOrders.setAdapter(orderAdapter);
        listOrders.setNextFocusLeftId(1072);
        // The height is measured here from the adapter's contents, and again by showOrderHistory
        // whenever the history changes.
        setListViewHeight(listOrders);
        // The presenter receives this view as its CurrentOrderView, so its results come back
        // through showCurrentOrder, showOrderHistory, showTip and showDialog.
        accountPresenter = new CurrentOrderP(getContext(), this);
        // Orders are requested only when AppConfig.userType equals the same marker checked in
        // loadAccountInfo and loadOrders.
        if ("1hhhh".equals(AppConfig.userType)) {
            accountPresenter.loadCurrentOrder();
            accountPresenter.loadOrderHistory();
        }
    }

    /**
     * 根据listview的子项个数动态来改变listview的高度
     *
     * @param listView listview
     */
    private void setListViewHeight(ListView listView) {
        // Without an adapter there are no rows to measure, so the height is left as it is.
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            View listItem = adapter.getView(i, null, listView);
            // Each row is freshly inflated through getView with no recycled view, then measured so
            // its height can be summed.
            listItem.measure(0, 40);
            totalHeight += listItem.getMeasuredHeight();
        }
        // Casts the context to Activity to read display metrics, so this view must be created with
        // an Activity context or the cast throws.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        float density = dm.density;
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int dividerHeight = listView.getDividerHeight();
        // Math.max keeps the divider count at zero for an empty list instead of -1; n rows have
        // n-1 gaps between them.
        int moreLength = Math.max(adapter.getCount() - 1, 0);
        int addLength = dividerHeight * moreLength;
        // Example: 3 rows of 40 px, divider 2 px, density 1.5 gives 120 + 2*2 = 124, then
        // (int)(1.5*124) = 186.
        params.height = (int) (density * (totalHeight + addLength));
        listView.setLayoutParams(params);
    }

    private void initViews() {
        // Inflates the layout first so every findViewById below finds its target.
        setContentView(R.layout.lay_account);
        setTitleBg(getResources().getColor(R.color.my_account_bg_color));
        imgMaximize.setVisibility(View.GONE);
        // post runs AccountMaximizeTask on the UI thread after the current work, once the button
        // is attached.
        imgMaximize.post(new AccountMaximizeTask(this));
        showSplitLine(false);
        tabView = (TabChangeView) findViewById(R.id.tab_view);
        // The listener is attached before setTabData, so onIndexAndText looks up its panels lazily.
        tabView.setOnTabClickedListener(this);
        tabView.setTabData(orderNameList);
        viewUserInfo = findViewById(R.id.phase_1_1);
        viewLogin = findViewById(R.id.view_login_new);
        btnResetPhone = findViewById(R.id.btn_reset_phone);
        // The same id is looked up again as a Button in updateSendCodeButton, where its text and
        // enabled state are changed.
        View sendCodeView = findViewById(R.id.btn_phase_1_2_send);
        btnSubmitCode = findViewById(R.id.btn_phase_1_2_submit);
        btnBack = findViewById(R.id.btn_phase_1_2_back);
        btnConfirm = findViewById(R.id.btn_phase_1_3_ok);
        btnCancel = findViewById(R.id.btn_phase_1_3_cancle);
        tvOrderHistory = (TextView) findViewById(R.id.btn_order_history);
        btnBuy = (Button) findViewById(R.id.btn_buy_order);
        btnOrderAction = (Button) findViewById(R.id.btn_system_update);
        viewLogin.setOnClickListener(this);
        btnResetPhone.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        btnSubmitCode.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        tvOrderHistory.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
        btnOrderAction.setOnClickListener(this);

        btnResetPhone.setNextFocusLeftId(1056);
        sendCodeView.setNextFocusLeftId(1056);
        btnSubmitCode.setNextFocusLeftId(1056);
        btnConfirm.setNextFocusLeftId(1056);
        btnBuy.setNextFocusLeftId(1072);
        btnOrderAction.setNextFocusUpId(1088);
    }

    private void showVersion() {
        // The view is looked up once and reused on later calls.
        if (tvVersion == null) {
            tvVersion = (TextView) findViewById(R.id.tv_account_system_version);
        }
        // Any exception from the package lookup or from formatting is caught and ignored, leaving
        // the version text as the layout set it.
        try {
            String fmt = getResources().getString(R.string.account_system_version);
            String ver = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            tvVersion.setText(String.format(fmt, ver));
        } catch (Exception e) {

        }

    }

    /**
     * 加载账号信息
     */
    private void loadAccountInfo() {
        // All four views are looked up together, keyed on tvAccountName alone.
        if (tvAccountName == null) {
            tvAccountName = (TextView) findViewById(R.id.tv_account_name);
            tvPhone = (TextView) findViewById(R.id.tv_account_phone);
            tvEmail = (TextView) findViewById(R.id.tv_account_email);
            imgAvatar = (ImageView) findViewById(R.id.img_account_avatar);
        }
        if ("1hhhh".equals(AppConfig.userType)) {// 已登录时显示用户信息
            viewLogin.setVisibility(View.GONE);
            viewUserInfo.setVisibility(View.VISIBLE);
            tvAccountName.setText(AppConfig.userName);
            String tel = AppConfig.phone;
            // Only an 11-character number is masked, keeping the first 3 and last 3 characters:
            // "12345678901" becomes "123*****901"; other lengths are shown unchanged.
            if (tel != null && tel.length() == 11) {
                tel = tel.substring(0, 3) + "*****" + tel.substring(8);
            }

            if (tel == null) {
                tel = "无";
            }

            tvPhone.setText(tel);
            // 不显示该域名下的邮箱
            if(AppConfig.email != null
                    && !AppConfig.email.contains("@cloud.example")){
                tvEmail.setText(AppConfig.email);
            }else{
                tvEmail.setText("无");
            }
            // Clears any earlier image before ImageLoader loads the avatar from
            // AppConfig.avatarUrl.
            imgAvatar.setImageResource(0);
            ImageLoader.getInstance().displayImage(getContext(), imgAvatar, AppConfig.avatarUrl);
        } else {
            // In the logged-out case the text fields are emptied, so a previous user's details do
            // not remain after logout.
            tvAccountName.setText("");
            tvPhone.setText("");
            tvEmail.setText("");
            viewLogin.setVisibility(View.VISIBLE);
            viewUserInfo.setVisibility(View.GONE);
            imgAvatar.setImageResource(R.drawable.user_default);
        }
    }

    /**
     * 加载历史订单和当前订单
     */
    private void loadOrders() {
        // Runs the same two presenter loads as the constructor, under the same login check; called
        // on tab 1, by refresh and on becoming visible.
        if ("1hhhh".equals(AppConfig.userType)) {
            accountPresenter.loadCurrentOrder();
            accountPresenter.loadOrderHistory();
        }
    }

    /**
     * 当前焦点是否在不允许向下移动的控件上
     */
    private boolean isDownKeyBlocked() {
        // dispatchKeyEvent consumes DOWN while any of these has focus; all six are assigned in
        // initViews, so no null checks are needed.
        return btnSubmitCode.isFocused() || btnBack.isFocused()
                || btnConfirm.isFocused() || btnCancel.isFocused()
                || btnResetPhone.isFocused() || btnOrderAction.isFocused();
    }

    /**
     * 当前焦点是否在不允许向右移动的控件上
     */
    private boolean isRightKeyBlocked() {
        // The controls found lazily are null-checked here; imgClose comes from BaseWindowView.
        return imgClose.isFocused() || btnResetPhone.isFocused()
                || (btnSendCode != null && btnSendCode.isFocused())
                || (etVerifyCode != null && etVerifyCode.isFocused())
                || (etNewPwd != null && etNewPwd.isFocused())
                || (etConfirmPwd != null && etConfirmPwd.isFocused())
                || btnBack.isFocused() || btnCancel.isFocused()
                || btnBuy.isFocused();
    }

    /**
     * 根据当前显示的面板，获取应获得焦点的控件id
     */
    private int getContentFocusId() {
        // Resolution order: if phase 1 is visible, the first visible of user info, verify,
        // password change, then login; if phase 2 is visible, the buy button; otherwise
        // btn_nav_set.
        int id = R.id.btn_nav_set;
        if (layoutPhase1 == null || layoutPhase1.getVisibility() != View.VISIBLE) {
            if (layoutPhase1 != null) {
                if (layoutPhase2 != null
                        && layoutPhase2.getVisibility() == View.VISIBLE) {
                    id = R.id.btn_buy_order;
                }
            } else if (layoutPhase3 != null
                    && layoutPhase3.getVisibility() == View.VISIBLE) {

            }
        } else {
            if (viewUserInfo != null
                    && viewUserInfo.getVisibility() == View.VISIBLE) {
                id = R.id.btn_reset_phone;
            } else if (viewVerify != null
                    && viewVerify.getVisibility() == View.VISIBLE) {
                id = R.id.et_phase_1_2_code;
            } else if (viewPwdChange != null
                    && viewPwdChange.getVisibility() == View.VISIBLE) {
                id = R.id.et_phase_1_3_new;
            } else if (viewLogin.getVisibility() == View.VISIBLE) {
                id = R.id.view_login_new;
            }
        }
        return id;
    }

    @Override
    public void onPasswordChanged() {
        // etConfirmPwd is read before anything clears it. The encoded value goes to both
        // AppConfig.userPassword and the "PersonPwd" preference, then LoginActivity starts with action
        // "noback".
        showTip("修改成功！");
        // Returns phase 1 to the user-info view before the login screen opens.
        viewPwdChange.setVisibility(View.GONE);
        viewUserInfo.setVisibility(View.VISIBLE);
        // The confirm field, not the new-password field, supplies the stored value; the password
        // step clears both fields only when it is shown again.
        String encodedPwd = AppConfig.userPassword = StringCodec.encode(etConfirmPwd.getText().toString());
        SharedPrefsUtil.putValue(mContext, "PersonPwd", encodedPwd);
        // 修改密码后重新登录
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.putExtra("action", "noback");
        mContext.startActivity(intent);
    }

    @Override
    public void onIndexAndText(int pos, String name) {
        // The three panels are fetched once, on the first tab event.
        if (layoutPhase1 == null) {
            layoutPhase1 = findViewById(R.id.layout_phase_1);
            layoutPhase2 = findViewById(R.id.layout_phase_2);
            layoutPhase3 = findViewById(R.id.layout_phase_3);
        }
        if (pos == 0) {
            layoutPhase1.setVisibility(View.VISIBLE);
            layoutPhase2.setVisibility(View.GONE);
            layoutPhase3.setVisibility(View.GONE);
        } else if (pos == 1) {
            // When logged out, tab 1 only shows a prompt and the previously visible panel stays on
            // screen.
            if ("1hhhh".equals(AppConfig.userType)) {
                layoutPhase1.setVisibility(View.GONE);
                layoutPhase2.setVisibility(View.VISIBLE);
                layoutPhase3.setVisibility(View.GONE);

                // The orders are reloaded on every switch to this tab, not just the first.
                loadOrders();
            } else {
                TipWindow.showMessage("请登录");

            }
        } else if (pos == 2) {
            layoutPhase1.setVisibility(View.GONE);
            layoutPhase2.setVisibility(View.GONE);
            layoutPhase3.setVisibility(View.VISIBLE);
        }
    }

    public void setAppInfo(AppInfo app) {
        // A null app is ignored; otherwise the window takes the app's id and a fixed height from
        // the d_720_window_height dimension.
        if (app != null) {
            int pWindowHeight = getResources().getDimensionPixelSize(
                    R.dimen.d_720_window_height);
            super.setViewIdAndHeight(app.getId(), pWindowHeight);
        }
    }

    @Override
    public void showCurrentOrder(CurrentOrderInfo orderInfo) {
        // On failure only the buy button is disabled; the order texts keep whatever they showed
        // before.
        if (orderInfo.isSuccess()) {
            if (tvOrderStartTime == null) {
                tvOrderName = (TextView) findViewById(R.id.tv_order_name);
                tvOrderStartTime = (TextView) findViewById(R.id.tv_order_time_start);
                tvOrderEndTime = (TextView) findViewById(R.id.tv_order_time_end);
            }
            // The order id is stored in AppConfig, where other code can read it.
            AppConfig.orderId = orderInfo.getOrderId();
            tvOrderName.setText(orderInfo.getOrderName());
            String startTime = orderInfo.getOrderStartTime();
            // Keeps only the text before the last space, so "day 10:30" becomes "day"; a value
            // without a space is shown whole, and null is passed to setText as is.
            if (startTime != null && startTime.contains(" ")) {
                startTime = startTime.substring(0,
                        startTime.lastIndexOf(" "));
            }
            String endTime = orderInfo.getoRderEndTime();
            if (endTime != null && endTime.contains(" ")) {
                endTime = endTime.substring(0, endTime.lastIndexOf(" "));
            }
            tvOrderStartTime.setText(startTime);
            tvOrderEndTime.setText(endTime);

            btnBuy.setFocusable(true);
            btnBuy.setClickable(true);
            btnBuy.setEnabled(true);
        } else {
            btnBuy.setFocusable(false);
            btnBuy.setClickable(false);
            btnBuy.setEnabled(false);
        }
    }

    @Override
    public void showOrderHistory(ArrayList<OldOrderInfo> orderInfo) {
        // Clears and refills in place so the adapter, which holds this same list, sees the new
        // rows; ArrayList.addAll throws on a null argument.
        orderList.clear();
        orderList.addAll(orderInfo);
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
            // The row count may have changed, so the list height is measured again.
            setListViewHeight(listOrders);
        }
    }

    @Override
    public void showPasswordStep() {
        // Lookup happens once; viewVerify, used just below, must already have been set by the
        // reset-phone click.
        if (viewPwdChange == null) {
            viewPwdChange = findViewById(R.id.phase_1_3);
            etNewPwd = (EditText) findViewById(R.id.et_phase_1_3_new);
            etConfirmPwd = (EditText) findViewById(R.id.et_phase_1_3_confirm);
            etNewPwd.setNextFocusLeftId(1056);
            etConfirmPwd.setNextFocusLeftId(1056);
        }
        viewVerify.setVisibility(View.GONE);
        viewPwdChange.setVisibility(View.VISIBLE);
        // Both fields are emptied each time the step opens, so earlier input never carries over.
        etNewPwd.setText("");
        etConfirmPwd.setText("");
        etNewPwd.requestFocus();
    }

    @Override
    public void showTip(String msg) {
        TipWindow.showMessage(msg);
    }

    /**
     * 刷新订单
     */
    public void refreshOrders() {
        // Both refresh calls pass true; the presenter decides what that flag does.
        accountPresenter.refreshOrderHistory(true);
        accountPresenter.refreshCurrentOrder(true);
    }

    @Override
    public void showDialog(String msg) {
        // One dialog instance is created lazily and reused for every later message.
        if (dialog == null) {
            dialog = new CommonDialog(getContext());
        }
        dialog.showMessage("提示", msg, "确定", null);
    }

    /**
     * Forgets the cached order history, so the next account loads its own.
     */
    public void resetRefreshFlags() {
        accountPresenter.reset();
    }

    public void refresh() {
        // Runs refreshOrders and then reset before loading, unlike setVisibility, which loads
        // without resetting.
        refreshOrders();
        accountPresenter.reset();
        loadAccountInfo();
        loadOrders();
    }

    @Override
    public void updateSendCodeButton(String text) {
        if (btnSendCode == null) {
            btnSendCode = (Button) findViewById(R.id.btn_phase_1_2_send);
            btnSendCode.setNextFocusDownId(R.id.btn_phase_1_2_submit);
        }
        // Only the exact text "发送验证" counts as ready and enables the button; any other text is
        // treated as a countdown value.
        if (text.equals("发送验证")) {
            btnSendCode.setFocusable(true);
            btnSendCode.setClickable(true);
            btnSendCode.setEnabled(true);
            btnSendCode.setTextColor(getResources().getColor(
                    R.color.common_orange));
        } else {
            btnSendCode.setFocusable(false);
            btnSendCode.setClickable(false);
            btnSendCode.setEnabled(false);
            btnSendCode.setTextColor(getResources().getColor(
                    R.color.common_gray));
            // Example: "59" is shown as "59秒" on a disabled, gray button.
            text += "秒";
        }
        btnSendCode.setText(text);
    }

    public void updateTitle(String title) {
        super.setTitile(title);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the key; otherwise the next-focus ids set in this method steer
        // the default focus search run by super.dispatchKeyEvent.
        int code = event.getKeyCode();
        if (code == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (isRightKeyBlocked()) {
                return true;
            } else {
                // A focused tab gets its right neighbour set to the control of the visible panel,
                // so RIGHT enters the content area.
                View view = tabView.getFocusedTab();
                if (view != null) {
                    L.d("BY", "right right right right...");
                    view.setNextFocusRightId(getContentFocusId());
                } else {// 焦点在系统更新
                    if (btnOrderAction.isFocused()) {
                        btnOrderAction.setNextFocusRightId(getContentFocusId());
                    }
                }
            }
        } else if (code == KeyEvent.KEYCODE_DPAD_LEFT) {
            // LEFT is consumed while the update button has focus, keeping focus on it.
            if (btnOrderAction.isFocused()) {
                return true;
            }
        } else if (code == KeyEvent.KEYCODE_DPAD_UP) {// 向上

        } else if (code == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (isDownKeyBlocked()) {
                return true;
            } else if (etVerifyCode != null && etVerifyCode.isFocused()) {
                // While the send button is counting down it is not focusable, so DOWN goes to the
                // submit button instead.
                if (btnSendCode != null && btnSendCode.isFocusable()) {
                    etVerifyCode.setNextFocusDownId(R.id.btn_phase_1_2_send);
                } else if (btnSendCode != null) {
                    etVerifyCode.setNextFocusDownId(R.id.btn_phase_1_2_submit);
                }
            } else if (btnBuy != null && btnBuy.isFocused()) {
                // With no history rows there is nothing below the buy button, so DOWN is consumed.
                if (orderList.size() == 0) {
                    return true;
                } else {
                    btnBuy.setNextFocusDownId(R.id.list_order);
                }
            } else if (imgClose.isFocused()) {
                // The title-bar buttons send DOWN to the control of the visible panel.
                imgClose.setNextFocusDownId(getContentFocusId());
            } else if (imgHide.isFocused()) {
                imgHide.setNextFocusDownId(getContentFocusId());
            } else if (imgMaximize.isFocused()) {
                imgMaximize.setNextFocusDownId(getContentFocusId());
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickDebounce reports as too fast after the last one are dropped.
        if (ClickDebounce.isFastClick()) {
            return;
        }
        Intent intent = null;
        // 点击事件
        switch (v.getId()) {
            case R.id.btn_system_update:// 系统更新
                // The update check runs only when a network is available; otherwise a toast is
                // shown and nothing else happens.
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    LauncherUtils.showToast(mContext, mContext
                            .getString(R.string.order_no_net_work));
                    return;
                }
                UpdateManager m = new UpdateManager();
                m.checkUpdate(mContext, new AccountResultListener(this));
                break;
            case R.id.btn_reset_phone:// 重置密码（开始）

                // Without a phone number no verification code can be sent, so the step is not
                // opened.
                if (AppConfig.phone == null || AppConfig.phone.equals("")) {
                    showTip("您没有手机号，请去论坛完善个人信息");
                    return;
                }
                if (viewVerify == null) {
                    viewVerify = findViewById(R.id.phase_1_2);
                    etVerifyCode = (EditText) findViewById(R.id.et_phase_1_2_code);
                    etVerifyCode.setNextFocusLeftId(1056);
                    resetPswPresenter = new ResetPswStep1P(this);
                }
                // A code is requested as soon as the step opens; the send button below only
                // requests it again.
                resetPswPresenter.getVerifyCode(getContext(),
                        AppConfig.phone);
                viewUserInfo.setVisibility(View.GONE);
                viewVerify.setVisibility(View.VISIBLE);
                etVerifyCode.setText("");
                etVerifyCode.requestFocus();
                break;
            case R.id.btn_phase_1_2_send:// 重置密码（发送验证码）
                resetPswPresenter.getVerifyCode(getContext(),
                        AppConfig.phone);
                break;
            case R.id.btn_phase_1_2_back:// 重置密码(第2步返回)
                viewVerify.setVisibility(View.GONE);
                viewUserInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_phase_1_2_submit:// 重置密码（提交验证码）
                // The presenter checks the code and calls showPasswordStep through this view when
                // the step may advance.
                resetPswPresenter.ok(getContext(),
                        etVerifyCode.getText().toString());
                break;
            case R.id.btn_phase_1_3_ok:// 修改密码
                if (changePswPresenter == null) {
                    changePswPresenter = new ResetPswStep2P(getContext(), this);
                }
                // Sends both password fields, the phone and the code still held in etVerifyCode,
                // which stays filled because the step only hides its panel.
                changePswPresenter.ok(etNewPwd.getText()
                                .toString(), etConfirmPwd.getText().toString(),
                        AppConfig.phone, etVerifyCode.getText().toString());
                break;
            case R.id.btn_phase_1_3_cancle:// 修改密码(取消)
                viewPwdChange.setVisibility(View.GONE);
                // Cancel returns to the code step with the earlier code still in its field.
                viewVerify.setVisibility(View.VISIBLE);
                break;
            case R.id.view_login_new:// 登陆
                intent = new Intent(getContext(), LoginActivity.class);
                getContext().startActivity(intent);
                // Hides this window after starting the login screen; showing it again through
                // setVisibility reloads the account data.
                AccountView.this.setVisibility(GONE);
                break;
            case R.id.btn_buy_order:// 购买，续费
                ((LauncherActivity) mContext).openBuyOrRenew("Buy");
                break;
            default:
                break;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Each time the window is shown it selects the first tab, reloads the account info and
        // orders, and closes any open reset-password step so it reopens on the info view.
        if (visibility == View.VISIBLE) {
            tabView.selectFirst();
            refreshOrders();
            loadAccountInfo();
            loadOrders();
            if (viewVerify != null)
                viewVerify.setVisibility(View.GONE);
            if (viewPwdChange != null)
                viewPwdChange.setVisibility(View.GONE);
        }
    }
}
