/*
 * Extends EnrollConfrimActivity and connects it to its extras, views and threads. Before
 * super.onCreate it registers for view notifications, loads every intent extra into the superclass
 * fields and creates the payment result receiver, and afterwards it sets the confirm layout.
 * Setting the layout fires onViewChanged, which looks up each view field, attaches the back and
 * submit listeners and finally calls setupViews. As a result, binding in the superclass always
 * sees extras and views already filled in. Error, version and enroll responses are re-posted to
 * the main looper and reach the superclass bodies through static entry points.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.ActivityCodeModel;
import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.OrderModel;
import com.student.xiaomuxc.model.PriceModel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.ArrayList;

@SuppressWarnings("all")
public final class EnrollConfrimActivity_ extends EnrollConfrimActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Notifier owned by this instance. The setContentView overrides use it to run onViewChanged
     * after each new layout.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Main-looper handler, so the posted response handlers always run on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables to reach the superclass implementations
    static void callSuperShowErrorMessage(EnrollConfrimActivity_ activity, String message) {
        activity.superShowErrorMessage(message);
    }

    static void callSuperHandleVersionResponse(EnrollConfrimActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    static void callSuperHandleEnrollResponse(EnrollConfrimActivity_ activity, String response) {
        activity.superHandleEnrollResponse(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Puts this instance's notifier in place while init_ and super.onCreate run, and restores
        // the previous one right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, so setupViews, reached through onViewChanged, sees the loaded
        // extras and the created receiver.
        setContentView(R.layout.activity_enroll_confrim);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with onViewChangedNotifier_, which onCreate has just made current.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadIntentExtras();
        requestWindowFeature(1);
        // Created before super.onCreate, so payResultReceiver already exists when onResume
        // registers it.
        initReceiver();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the superclass has set the view, so lookups in onViewChanged find
        // the new views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, only the first back key event (repeat count 0) is turned into
        // onBackPressed. The event still goes to super in every case.
        if (SdkVersionHelper.getSdkInt()<5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    this.onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every field that setupViews, bindDefaultData and bindOrder use is assigned here. If the
        // layout lacks an id, that field is left null.
        couponMoneyText = ((TextView) hasViews.findViewById(R.id.coupon_text));
        titleText = ((TextView) hasViews.findViewById(R.id.title_view));
        mobileText = ((TextView) hasViews.findViewById(2131558562));
        idCardText = ((TextView) hasViews.findViewById(R.id.id_number_text));
        totalText = ((TextView) hasViews.findViewById(R.id.total_text));
        orderInfoLayout = ((RelativeLayout) hasViews.findViewById(R.id.order_info_layout));
        payRadio1 = ((RadioButton) hasViews.findViewById(R.id.pay_radio1));
        couponLayout = ((LinearLayout) hasViews.findViewById(R.id.coupon_layout));
        activityMoneyText = ((TextView) hasViews.findViewById(R.id.activity_money_text));
        backButton = ((ImageButton) hasViews.findViewById(R.id.back_button));
        payRadio3 = ((RadioButton) hasViews.findViewById(R.id.pay_radio3));
        discountText = ((TextView) hasViews.findViewById(R.id.discount_text));
        priceText = ((TextView) hasViews.findViewById(R.id.price_text));
        payGroup = ((RadioGroup) hasViews.findViewById(R.id.pay_group));
        dividerView = hasViews.findViewById(R.id.divider_view);
        payRadio2 = ((RadioButton) hasViews.findViewById(R.id.pay_radio2));
        payInfoLayout = ((RelativeLayout) hasViews.findViewById(R.id.pay_info_layout));
        fieldNameText = ((TextView) hasViews.findViewById(R.id.field_name_text));
        discountIcon = ((ImageView) hasViews.findViewById(R.id.discount_icon));
        nameText = ((TextView) hasViews.findViewById(R.id.name_text));
        submitButton = ((Button) hasViews.findViewById(2131558504));
        // The back and submit listeners are attached only when the view was found.
        if (backButton != null) {
            backButton.setOnClickListener(new EnrollConfirmBackClickListener(this));
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(new EnrollConfirmSubmitClickListener(this));
        }
        // setupViews runs after every lookup, and again on each later setContentView.
        setupViews();
    }

    private void loadIntentExtras() {
        // Each key present overwrites its field, and absent keys leave the defaults. For example,
        // without pay_way, payWay stays 0, and without orderModel, the page treats the order as
        // new.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("mobile")) {
                mobile = extras_.getString("mobile");
            }
            if (extras_.containsKey("fieldModel")) {
                fieldModel = ((FieldModel) extras_.getSerializable("fieldModel"));
            }
            if (extras_.containsKey("cashCouponList")) {
                cashCouponList = ((ArrayList<CashCouponModel>) extras_.getSerializable("cashCouponList"));
            }
            if (extras_.containsKey("pay_way")) {
                payWay = extras_.getInt("pay_way");
            }
            if (extras_.containsKey("priceModel")) {
                priceModel = ((PriceModel) extras_.getSerializable("priceModel"));
            }
            if (extras_.containsKey("idCard")) {
                idCard = extras_.getString("idCard");
            }
            if (extras_.containsKey("pricePay")) {
                pricePay = extras_.getInt("pricePay");
            }
            if (extras_.containsKey("orderModel")) {
                orderModel = ((OrderModel) extras_.getSerializable("orderModel"));
            }
            if (extras_.containsKey("codeModel")) {
                // The key "codeModel" fills activityCodeModel, and "activityCode" separately fills
                // the code string.
                activityCodeModel = ((ActivityCodeModel) extras_.getSerializable("codeModel"));
            }
            if (extras_.containsKey("cashCouponCount")) {
                cashCouponCount = extras_.getInt("cashCouponCount");
            }
            if (extras_.containsKey("name")) {
                name = extras_.getString("name");
            }
            if (extras_.containsKey("activityCode")) {
                activityCode = extras_.getString("activityCode");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras, so a replacement intent updates every field listed above.
        loadIntentExtras();
    }

    @Override
    public void showErrorMessage(final String message) {
        handler_.post(new EnrollConfirmErrorRunnable(this, message));
    }

    @Override
    public void handleVersionResponse(final String response) {
        handler_.post(new EnrollConfirmVersionResponseRunnable(this, response));
    }

    @Override
    public void handleEnrollResponse(final String response) {
        // Posted so that parsing the reply and starting a payment happen on the UI thread,
        // whichever thread delivered the response.
        handler_.post(new EnrollConfirmEnrollResponseRunnable(this, response));
    }

    private void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }

    private void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    /**
     * Private bridge that lets callSuperHandleEnrollResponse reach the superclass body instead of
     * posting again through the override.
     */
    private void superHandleEnrollResponse(String response) {
        super.handleEnrollResponse(response);
    }

}
