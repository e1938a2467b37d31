/*
 * Extends EnrollActivity and connects it to its views and threads at runtime. onCreate puts this
 * activity's view notifier in place around super.onCreate. Before the superclass runs, it reads
 * the intent extras and requests the window feature, and it sets the enroll layout afterwards.
 * Setting any content view fires onViewChanged, which fills the superclass view fields and
 * attaches click listeners. It then calls loadUserInfo, so the views are always looked up before
 * that load. Results from child screens are routed by request code to superclass handlers. The
 * error, version and activity-code handlers are re-posted to the main looper, so their superclass
 * bodies run on the UI thread.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("all")
public final class EnrollActivity_ extends EnrollActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Notifier owned by this instance. The setContentView overrides use it to tell onViewChanged
     * that a new view tree is ready for lookup.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Handler bound to the main looper. Runnables posted by the three overridden handlers below
     * therefore run on the UI thread, whichever thread made the call.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Entry points for the posted runnables to reach the superclass implementations
    static void callSuperShowErrorMessage(EnrollActivity_ activity, String message) {
        activity.superShowErrorMessage(message);
    }

    static void callSuperHandleVersionResponse(EnrollActivity_ activity, String response) {
        activity.superHandleVersionResponse(response);
    }

    static void callSuperHandleActivityCodeResponse(EnrollActivity_ activity, String response) {
        activity.superHandleActivityCodeResponse(response);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Puts this instance's notifier in place for the rest of setup and keeps the one it
        // replaces. The matching replaceNotifier call after super.onCreate restores it, so only
        // registrations made during init_ and super.onCreate go to this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, after extras are loaded and super.onCreate has finished, so
        // onViewChanged and loadUserInfo see a fully initialised activity.
        setContentView(R.layout.activity_enroll);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, and onCreate has just made that
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        loadIntentExtras();
        // A window feature must be requested before any content view exists, which is why this
        // runs in init_ ahead of setContentView.
        requestWindowFeature(1);
        initContext();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies only after the superclass call, so findViewById in
        // onViewChanged searches the new hierarchy.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK levels below 5, a back key press is turned into onBackPressed, but only the first
        // event (repeat count 0), so holding the key does not call it again. The event is passed
        // to super in every case.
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
        // A lookup returns null when the layout lacks that id. Fields are assigned regardless, but
        // the listeners below are only attached to views that were found.
        nameText = ((TextView) hasViews.findViewById(R.id.name_text));
        headerText = ((TextView) hasViews.findViewById(R.id.title_view));
        fieldDiscountText = ((TextView) hasViews.findViewById(R.id.discount_text));
        backButton = ((ImageButton) hasViews.findViewById(R.id.back_button));
        priceArrow = ((ImageView) hasViews.findViewById(R.id.price_arrow));
        cashCouponText = ((TextView) hasViews.findViewById(R.id.coupon_text));
        fieldName = ((TextView) hasViews.findViewById(R.id.field_name_text));
        activityCodeText = ((TextView) hasViews.findViewById(R.id.activity_money_text));
        fieldIcon = ((ImageView) hasViews.findViewById(R.id.field_icon));
        fieldDiscountIcon = ((ImageView) hasViews.findViewById(R.id.discount_icon));
        priceLabel = ((TextView) hasViews.findViewById(R.id.price_text));
        totalPriceText = ((TextView) hasViews.findViewById(R.id.total_text));
        priceTagIcon = ((ImageView) hasViews.findViewById(R.id.price_tag_icon));
        payWayText = ((TextView) hasViews.findViewById(R.id.pay_way_text));
        View view = hasViews.findViewById(R.id.order_info_layout);
        if (view != null) {
            // Each click listener is given this activity so it can call back into the superclass
            // for its row.
            view.setOnClickListener(new EnrollCashCouponClickListener(this));
        }
        view = hasViews.findViewById(2131558551);
        if (view != null) {
            view.setOnClickListener(new EnrollPayWayClickListener(this));
        }
        view = hasViews.findViewById(2131558504);
        if (view != null) {
            view.setOnClickListener(new EnrollSubmitClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new EnrollBackClickListener(this));
        }
        view = hasViews.findViewById(2131558546);
        if (view != null) {
            view.setOnClickListener(new EnrollFieldClickListener(this));
        }
        view = hasViews.findViewById(2131558542);
        if (view != null) {
            view.setOnClickListener(new EnrollPriceClickListener(this));
        }
        view = hasViews.findViewById(2131558550);
        if (view != null) {
            view.setOnClickListener(new EnrollStudentInfoClickListener(this));
        }
        view = hasViews.findViewById(R.id.pay_info_layout);
        if (view != null) {
            view.setOnClickListener(new EnrollActivityCodeClickListener(this));
        }
        // Runs only after every view and listener above is bound, so loadUserInfo can write into
        // these fields. It runs again on every later setContentView.
        loadUserInfo();
    }

    private void loadIntentExtras() {
        // Only keys present in the extras overwrite fields. A missing key leaves that field as it
        // was, and "from" is read as an int into source.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("from")) {
                source = ((int) extras_.getInt("from"));
            }
            if (extras_.containsKey("fieldModel")) {
                fieldModel = ((FieldModel) extras_.getSerializable("fieldModel"));
            }
            if (extras_.containsKey("priceModel")) {
                priceModel = ((PriceModel) extras_.getSerializable("priceModel"));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so that a replacement intent also updates source, fieldModel and
        // priceModel.
        loadIntentExtras();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1000, 1001, 1002, 1003 and 1005 each go to one superclass handler, which
        // receives resultCode and data unchecked. Any other code, for example 1004, is ignored
        // here after super has run.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                onPriceSelected(resultCode, data);
                break;
            case 1001:
                onFieldSelected(resultCode, data);
                break;
            case 1002:
                onEnrollInfoResult(resultCode, data);
                break;
            case 1003:
                onCashCouponResult(resultCode, data);
                break;
            case 1005:
                onPayWayResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMessage(final String message) {
        // The call is posted instead of run directly, so the superclass body runs later on the
        // main thread. The runnable reaches it through callSuperShowErrorMessage.
        handler_.post(new EnrollErrorRunnable(this, message));
    }

    @Override
    public void handleVersionResponse(final String response) {
        handler_.post(new EnrollVersionResponseRunnable(this, response));
    }

    @Override
    public void handleActivityCodeResponse(final String response) {
        handler_.post(new EnrollActivityCodeResponseRunnable(this, response));
    }

    /**
     * Private bridge that lets the static callSuper entry points run the superclass version.
     * Calling the override instead would post again instead of running the body.
     */
    private void superShowErrorMessage(String message) {
        super.showErrorMessage(message);
    }

    private void superHandleVersionResponse(String response) {
        super.handleVersionResponse(response);
    }

    private void superHandleActivityCodeResponse(String response) {
        super.handleActivityCodeResponse(response);
    }

}
