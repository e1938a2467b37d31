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

import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("all")
public final class EnrollActivity_ extends EnrollActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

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
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(2130968616);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        loadIntentExtras();
        requestWindowFeature(1);
        initContext();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
        nameText = ((TextView) hasViews.findViewById(2131558508));
        headerText = ((TextView) hasViews.findViewById(2131558496));
        fieldDiscountText = ((TextView) hasViews.findViewById(2131558561));
        backButton = ((ImageButton) hasViews.findViewById(2131558495));
        priceArrow = ((ImageView) hasViews.findViewById(2131558544));
        cashCouponText = ((TextView) hasViews.findViewById(2131558555));
        fieldName = ((TextView) hasViews.findViewById(2131558512));
        activityCodeText = ((TextView) hasViews.findViewById(2131558557));
        fieldIcon = ((ImageView) hasViews.findViewById(2131558543));
        fieldDiscountIcon = ((ImageView) hasViews.findViewById(2131558548));
        priceLabel = ((TextView) hasViews.findViewById(2131558545));
        totalPriceText = ((TextView) hasViews.findViewById(2131558560));
        priceTagIcon = ((ImageView) hasViews.findViewById(2131558549));
        payWayText = ((TextView) hasViews.findViewById(2131558552));
        View view = hasViews.findViewById(2131558553);
        if (view != null) {
            view.setOnClickListener(new EnrollClickListener(this));
        }
        view = hasViews.findViewById(2131558551);
        if (view != null) {
            view.setOnClickListener(new EnrollSubmitClickListener(this));
        }
        view = hasViews.findViewById(2131558504);
        if (view != null) {
            view.setOnClickListener(new EnrollCancelClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new EnrollBackClickListener(this));
        }
        view = hasViews.findViewById(2131558546);
        if (view != null) {
            view.setOnClickListener(new EnrollNextClickListener(this));
        }
        view = hasViews.findViewById(2131558542);
        if (view != null) {
            view.setOnClickListener(new EnrollPayClickListener(this));
        }
        view = hasViews.findViewById(2131558550);
        if (view != null) {
            view.setOnClickListener(new EnrollCouponClickListener(this));
        }
        view = hasViews.findViewById(2131558556);
        if (view != null) {
            view.setOnClickListener(new EnrollDetailClickListener(this));
        }
        loadUserInfo();
    }

    private void loadIntentExtras() {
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
        loadIntentExtras();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
    public void showErrorMessage(final String payResult) {
        handler_.post(new EnrollSyncRunnable(this, payResult));
    }

    @Override
    public void handleVersionResponse(final String userId) {
        handler_.post(new EnrollLoadRunnable(this, userId));
    }

    @Override
    public void handleActivityCodeResponse(final String errorMessage) {
        handler_.post(new EnrollNotifyRunnable(this, errorMessage));
    }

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
