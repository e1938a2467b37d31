/*
 * Collects everything an enrollment needs (a price, a field, the student's name, ID card and
 * mobile, a payment way, and optional cash coupons or an activity code) and keeps a running total
 * in totalPrice. The open methods start selection screens for a result. The on-result methods
 * store the returned model and recompute the total as price plus the field's discount_amount,
 * minus coupon money and activity-code money. source decides which selections may be changed.
 * submitEnroll validates the collected data and passes it to EnrollConfrimActivity_.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.ActivityCodeRespModel;
import com.student.xiaomuxc.model.ActivityCodeModel;
import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.IdCardVerifier;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EnrollActivity extends BaseActivity {
    private static final String TAG = EnrollActivity.class.getSimpleName();
    String activityCode;
    /**
     * The verified activity code. While it is non-null its money is deducted from the total, and
     * the coupon screen is told to disable cash_type 2 coupons.
     */
    ActivityCodeModel codeModel;
    ArrayList<CashCouponModel> cashCoupons;
    /**
     * Sum of the chosen coupons' money, read from the count extra; 0 when none are chosen.
     */
    int cashCouponCount;
    Dialog dialog;
    String idCard;
    FieldModel fieldModel;
    TextView headerText;
    ImageButton backButton;
    String mobile;
    String name;
    TextView priceLabel;
    ImageView priceArrow;
    PriceModel priceModel;
    ImageView fieldIcon;
    ImageView fieldDiscountIcon;
    TextView fieldDiscountText;
    TextView nameText;
    TextView cashCouponText;
    TextView fieldName;
    TextView activityCodeText;
    ImageView priceTagIcon;
    /**
     * 1 means online payment and any other value offline. Switching to offline clears coupons and
     * the activity code.
     */
    int payWay = 1;
    TextView payWayText;
    TextView totalPriceText;
    /**
     * Amount shown in totalPriceText, e.g. price 3000, discount_amount -200 and coupons 100 give
     * 2700.
     */
    int totalPrice;
    /**
     * Compared with string resource ids to decide which of price and field may be changed.
     */
    int source;

    void initContext() {
        this.activityContext = this;
    }

    /**
     * Copies realname, id_card and mobile from the stored user only when they are non-empty, so
     * earlier values survive a missing user. It then hides the views that do not apply to the
     * current source and calls refreshPriceDisplay for each of the three known sources.
     */
    void loadUserInfo() {
        UserModel currentUser = AppPrefs.getCurrentUser(this.activityContext);
        if (!(currentUser == null || TextUtils.isEmpty(currentUser.realname))) {
            this.name = currentUser.realname;
        }
        if (!(currentUser == null || TextUtils.isEmpty(currentUser.id_card))) {
            this.idCard = currentUser.id_card;
        }
        if (!(currentUser == null || TextUtils.isEmpty(currentUser.mobile))) {
            this.mobile = currentUser.mobile;
        }
        if (currentUser == null || TextUtils.isEmpty(currentUser.realname)) {
            this.nameText.setText("");
        } else {
            this.nameText.setText(currentUser.realname);
        }
        // For main_fragment_jg the field row is hidden; for main_fragment_cd the price row is
        // hidden instead.
        if (this.source == R.string.main_fragment_jg) {
            this.fieldIcon.setVisibility(View.INVISIBLE);
            this.fieldName.setVisibility(View.INVISIBLE);
            this.fieldDiscountIcon.setVisibility(View.GONE);
            this.fieldDiscountText.setVisibility(View.GONE);
            refreshPriceDisplay();
        }
        if (this.source == R.string.main_fragment_cd) {
            this.priceLabel.setVisibility(View.INVISIBLE);
            this.priceArrow.setVisibility(View.INVISIBLE);
            this.priceTagIcon.setVisibility(View.INVISIBLE);
            refreshPriceDisplay();
        }
        if (this.source == R.string.main_fragment_yjbm) {
            refreshPriceDisplay();
        }
        // The coupon and code labels are cleared last, whatever the source.
        this.cashCouponText.setText("");
        this.activityCodeText.setText("");
    }

    /**
     * Adds discount_amount and price onto the existing totalPrice instead of resetting it, so the
     * shown total assumes totalPrice starts at 0; e.g. from 0, price 3000 and discount_amount 200
     * give 3200.
     */
    void refreshPriceDisplay() {
        if (this.fieldModel != null) {
            this.fieldName.setText(this.fieldModel.title);
            this.totalPrice += this.fieldModel.discount_amount;
            this.fieldName.setVisibility(View.VISIBLE);
            // A positive discount_amount is shown as a surcharge and a negative one as a discount
            // of its absolute value, e.g. -150 shows 150. Zero hides both views.
            if (this.fieldModel.discount_amount > 0) {
                this.fieldDiscountIcon.setVisibility(View.VISIBLE);
                this.fieldDiscountIcon.setImageResource(2130903133);
                this.fieldDiscountText.setVisibility(View.VISIBLE);
                this.fieldDiscountText.setText("场地附加" + this.fieldModel.discount_amount + "元");
            } else if (this.fieldModel.discount_amount == 0) {
                this.fieldDiscountIcon.setVisibility(View.GONE);
                this.fieldDiscountText.setVisibility(View.GONE);
            } else {
                this.fieldDiscountIcon.setVisibility(View.VISIBLE);
                this.fieldDiscountIcon.setImageResource(2130903132);
                this.fieldDiscountText.setVisibility(View.VISIBLE);
                this.fieldDiscountText.setText("场地优惠" + (this.fieldModel.discount_amount * -1) + "元");
            }
            // is_onlinepay 1 selects online payment, and any other value selects offline; only the
            // label is updated here.
            if (this.fieldModel.is_onlinepay == 1) {
                this.payWay = 1;
                this.payWayText.setText("线上支付");
            } else {
                this.payWay = 2;
                this.payWayText.setText("线下支付");
            }
        }
        if (this.priceModel != null) {
            this.priceLabel.setVisibility(View.VISIBLE);
            this.priceArrow.setVisibility(View.VISIBLE);
            this.priceLabel.setText(this.priceModel.price + getString(R.string.yuan));
            this.totalPrice += this.priceModel.price;
            this.totalPriceText.setText(this.totalPrice + getString(R.string.yuan));
            return;
        }
        // Without a price no total is shown, even though a field amount may already be in
        // totalPrice.
        this.totalPriceText.setText("");
    }

    void closeActivity() {
        finish();
    }

    /**
     * Checks, in order, the price, the field, the name, the ID card and the mobile, and stops at
     * the first failure with a toast. Only when all checks pass are the values bundled and
     * EnrollConfrimActivity_ opened.
     */
    void submitEnroll() {
        if (this.priceModel == null) {
            Toast.makeText(this.activityContext, "请选择报名价格", Toast.LENGTH_SHORT).show();
        } else if (this.fieldModel == null) {
            Toast.makeText(this.activityContext, "请选择场地", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(this.name)) {
            Toast.makeText(this.activityContext, "请完善报名信息，缺少真实姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(this.idCard)) {
            Toast.makeText(this.activityContext, "请完善报名信息，缺少身份证号", Toast.LENGTH_SHORT).show();
        } else {
            try {
                String idValidResult = IdCardVerifier.verify(idCard);
                // Any verifier text other than its exact success message is shown as the error. A
                // ParseException is reported as a malformed number.
                if(!idValidResult.equals("该身份证有效！")) {
                    Toast.makeText(activityContext, idValidResult, Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (ParseException e) {
                Toast.makeText(this.activityContext, "身份证号输入错误", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(this.mobile) && TextUtil.isValidPhone(this.mobile)) {
                Bundle extras = new Bundle();
                extras.putSerializable("priceModel", this.priceModel);
                extras.putSerializable("fieldModel", this.fieldModel);
                extras.putString("name", this.name);
                extras.putString("idCard", this.idCard);
                extras.putString("mobile", this.mobile);
                extras.putInt("pay_way", this.payWay);
                // Coupons, the coupon total and the activity code are added only when present, so
                // the next screen finds no key for them otherwise.
                if (this.cashCoupons != null && this.cashCoupons.size() > 0) {
                    extras.putSerializable("cashCouponList", this.cashCoupons);
                }
                if (this.cashCouponCount > 0) {
                    extras.putInt("cashCouponCount", this.cashCouponCount);
                }
                if (this.codeModel != null) {
                    extras.putSerializable("codeModel", this.codeModel);
                    extras.putString("activityCode", this.activityCode);
                }
                // pricePay is totalPrice as it stands, already including field, coupon and code
                // adjustments.
                extras.putInt("pricePay", this.totalPrice);
                openActivityWithExtras(EnrollConfrimActivity_.class, extras);
            } else {
                Toast.makeText(this.activityContext, "请完善报名信息，缺少联系方式", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The price cannot be changed for source main_fragment_jg. For main_fragment_cd the current
     * field and price go along; for main_fragment_yjbm only the price does. The request code is
     * 1000.
     */
    void openPriceSelect() {
        if (this.source != R.string.main_fragment_jg) {
            Bundle bundle = new Bundle();
            if (this.source == R.string.main_fragment_cd) {
                if (this.fieldModel != null) {
                    bundle.putSerializable("fieldModel", this.fieldModel);
                }
                if (this.priceModel != null) {
                    bundle.putSerializable("priceModel", this.priceModel);
                }
            }
            // Equivalent to source == main_fragment_yjbm && priceModel != null.
            if (!(this.source != R.string.main_fragment_yjbm || this.priceModel == null)) {
                bundle.putSerializable("priceModel", this.priceModel);
            }
            startActivityForResultWithExtras(PriceSelectActivity_.class, bundle, 1000);
        }
    }

    /**
     * The field cannot be changed for source main_fragment_cd. The jg and yjbm branches pass the
     * same models, and every allowed source sends itself under from. The request code is 1001.
     */
    void openFieldSelect() {
        if (this.source != R.string.main_fragment_cd) {
            Bundle bundle = new Bundle();
            if (this.source == R.string.main_fragment_jg) {
                if (this.priceModel != null) {
                    bundle.putSerializable("priceModel", this.priceModel);
                }
                if (this.fieldModel != null) {
                    bundle.putSerializable("fieldModel", this.fieldModel);
                }
            }
            if (this.source == R.string.main_fragment_yjbm) {
                if (this.priceModel != null) {
                    bundle.putSerializable("priceModel", this.priceModel);
                }
                if (this.fieldModel != null) {
                    bundle.putSerializable("fieldModel", this.fieldModel);
                }
            }
            bundle.putInt("from", this.source);
            startActivityForResultWithExtras(FieldSelectActivity_.class, bundle, 1001);
        }
    }

    void openEnrollInfo() {
        Bundle bundle = new Bundle();
        // The current values, which may still be null, are passed for editing; the request code is
        // 1002.
        bundle.putString("name", this.name);
        bundle.putString("mobile", this.mobile);
        bundle.putString("idCard", this.idCard);
        startActivityForResultWithExtras(EnrollInfoActivity_.class, bundle, 1002);
    }

    /**
     * Coupons are offered only for online payment. The current selection goes back in so the list
     * can re-tick it, and useCode makes the list disable coupons of cash_type 2. The request code
     * is 1003.
     */
    void openCashCouponSelect() {
        if (this.payWay == 1) {
            Bundle bundle = new Bundle();
            if (!(this.cashCoupons == null || this.cashCoupons.size() <= 0)) {
                bundle.putSerializable("cashCouponList", this.cashCoupons);
            }
            if (this.codeModel != null) {
                bundle.putBoolean("useCode", true);
            } else {
                bundle.putBoolean("useCode", false);
            }
            startActivityForResultWithExtras(CashConpouSelectActivity_.class, bundle, 1003);
            return;
        }
        Toast.makeText(this.activityContext, "线下支付不能使用现金券", Toast.LENGTH_SHORT).show();
    }

    void showActivityCodeDialog() {
        // Offline payment refuses activity codes, just as openCashCouponSelect refuses coupons.
        if (this.payWay == 1) {
            DialogHelper.showInputDialog(this.activityContext, "活动码", "请输入活动码", null, 0, new EnrollSelectionListener(this));
        } else {
            Toast.makeText(this.activityContext, "线下支付不能使用活动码", Toast.LENGTH_SHORT).show();
        }
    }

    void openPayWay() {
        Bundle bundle = new Bundle();
        bundle.putInt("pay_way", this.payWay);
        // The field goes along when set; the request code is 1005.
        if (this.fieldModel != null) {
            bundle.putSerializable("fieldModel", this.fieldModel);
        }
        startActivityForResultWithExtras(PayWayActivity_.class, bundle, 1005);
    }

    void onPriceSelected(int resultCode, Intent data) {
        // A null result leaves everything unchanged.
        if (data != null) {
            this.priceModel = (PriceModel) data.getSerializableExtra("priceModel");
            this.priceLabel.setText(this.priceModel.price + getString(R.string.yuan));
            this.priceLabel.setVisibility(View.VISIBLE);
            this.priceArrow.setVisibility(View.VISIBLE);
            // drop the chosen field when it does not offer the new price
            if (this.source == R.string.main_fragment_yjbm && (this.fieldModel == null || !this.fieldModel.price_id.contains(this.priceModel.id + ""))) {
                this.fieldModel = null;
                this.fieldName.setVisibility(View.INVISIBLE);
                this.fieldDiscountIcon.setVisibility(View.GONE);
                this.fieldDiscountText.setVisibility(View.GONE);
            }
            // The total is rebuilt from the price rather than adjusted, e.g. price 3000,
            // discount_amount -200, coupons 100 and code 50 give 2650.
            this.totalPrice = this.priceModel.price;
            if (this.fieldModel != null) {
                this.totalPrice += this.fieldModel.discount_amount;
            }
            if (this.cashCouponCount > 0) {
                this.totalPrice -= this.cashCouponCount;
            }
            if (this.codeModel != null) {
                this.totalPrice -= this.codeModel.money;
            }
            this.totalPriceText.setText(this.totalPrice + getString(R.string.yuan));
            this.totalPriceText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the new field's surcharge or discount the same way as refreshPriceDisplay and sets
     * payWay from is_onlinepay. It then drops a price the field does not offer and rebuilds the
     * total if a price remains.
     */
    void onFieldSelected(int resultCode, Intent data) {
        if (data != null) {
            this.fieldModel = (FieldModel) data.getSerializableExtra("fieldModel");
            this.fieldName.setText(this.fieldModel.title);
            this.fieldName.setVisibility(View.VISIBLE);
            if (this.fieldModel.discount_amount > 0) {
                this.fieldDiscountIcon.setVisibility(View.VISIBLE);
                this.fieldDiscountIcon.setImageResource(2130903133);
                this.fieldDiscountText.setVisibility(View.VISIBLE);
                this.fieldDiscountText.setText("场地附加" + this.fieldModel.discount_amount + "元");
            } else if (this.fieldModel.discount_amount == 0) {
                this.fieldDiscountIcon.setVisibility(View.GONE);
                this.fieldDiscountText.setVisibility(View.GONE);
            } else {
                this.fieldDiscountIcon.setVisibility(View.VISIBLE);
                this.fieldDiscountIcon.setImageResource(2130903132);
                this.fieldDiscountText.setVisibility(View.VISIBLE);
                this.fieldDiscountText.setText("场地优惠" + (this.fieldModel.discount_amount * -1) + "元");
            }
            if (this.fieldModel.is_onlinepay == 1) {
                this.payWay = 1;
            } else {
                this.payWay = 2;
            }
            // Runs before the total is rebuilt, so an offline field has already zeroed
            // cashCouponCount and cleared codeModel, and those deductions drop out below.
            updatePayWay();
            // drop the chosen price when the new field does not offer it
            if (this.source == R.string.main_fragment_yjbm && (this.priceModel == null || !this.fieldModel.price_id.contains(this.priceModel.id + ""))) {
                this.priceModel = null;
                this.priceLabel.setVisibility(View.INVISIBLE);
                this.priceArrow.setVisibility(View.GONE);
                // With the price gone, the total is hidden instead of recomputed.
                this.totalPriceText.setVisibility(View.GONE);
            }
            if (this.priceModel != null) {
                this.totalPrice = this.priceModel.price;
                if (this.fieldModel != null) {
                    this.totalPrice += this.fieldModel.discount_amount;
                }
                if (this.cashCouponCount > 0) {
                    this.totalPrice -= this.cashCouponCount;
                }
                if (this.codeModel != null) {
                    this.totalPrice -= this.codeModel.money;
                }
                this.totalPriceText.setText(this.totalPrice + getString(R.string.yuan));
            }
        }
    }

    void onEnrollInfoResult(int resultCode, Intent data) {
        if (data != null) {
            // All three values are replaced, with null for any key the result lacks; only the name
            // is displayed.
            this.name = data.getStringExtra("name");
            this.idCard = data.getStringExtra("idCard");
            this.mobile = data.getStringExtra("mobile");
            this.nameText.setText(this.name);
        }
    }

    void onPayWayResult(int resultCode, Intent data) {
        if (data != null) {
            // A missing payway extra defaults to 1, which is online.
            this.payWay = data.getIntExtra("payway", 1);
            updatePayWay();
        }
    }

    /**
     * Online only changes the label. Offline also drops the coupons and the activity code and
     * rebuilds the total without them, e.g. price 3000 and discount_amount 200 give 3200.
     */
    void updatePayWay() {
        if (this.payWay == 1) {
            this.payWayText.setText(R.string.enroll2_pay_online);
            return;
        }
        // offline payment: coupons and activity codes no longer apply
        this.payWayText.setText(R.string.enroll2_pay_unline);
        this.cashCouponText.setText("");
        this.cashCouponCount = 0;
        if (this.cashCoupons != null) {
            this.cashCoupons.clear();
        }
        this.codeModel = null;
        this.activityCodeText.setText("");
        if (this.priceModel != null) {
            this.totalPrice = this.priceModel.price;
            if (this.fieldModel != null) {
                this.totalPrice += this.fieldModel.discount_amount;
            }
            this.totalPriceText.setText(this.totalPrice + getString(R.string.yuan));
        }
    }

    /**
     * A non-null result replaces the coupon selection. A null one, as CashConpouSelectActivity
     * returns when nothing with money is chosen, clears any existing list. In both cases the total
     * is rebuilt when a price is set.
     */
    void onCashCouponResult(int resultCode, Intent data) {
        if (data != null) {
            this.cashCoupons = (ArrayList) data.getSerializableExtra("cashCouponList");
            this.cashCouponCount = data.getIntExtra("count", 0);
            // The warning does not undo the selection; the coupons are still stored and deducted
            // below.
            if (this.priceModel != null && this.cashCouponCount > this.totalPrice) {
                this.dialog = DialogHelper.showConfirmDialog(this.activityContext, "提示", "优惠券金额大于报名价格，请重新选择！", getString(R.string.ok), new EnrollDismissClickListener(this), true, true);
            }
            this.cashCouponText.setText("￥" + this.cashCouponCount);
        } else if (this.cashCoupons != null) {
            this.cashCoupons.clear();
            this.cashCouponCount = 0;
            this.cashCouponText.setText("");
        }
        if (this.priceModel != null) {
            this.totalPrice = this.priceModel.price;
            if (this.fieldModel != null) {
                this.totalPrice += this.fieldModel.discount_amount;
            }
            if (this.cashCouponCount > 0) {
                this.totalPrice -= this.cashCouponCount;
            }
            if (this.codeModel != null) {
                this.totalPrice -= this.codeModel.money;
            }
            this.totalPriceText.setText(this.totalPrice + getString(R.string.yuan));
        }
    }

    /**
     * Signs code, nonce_str and uid, adds the sign as a fourth pair, and POSTs all four as a form;
     * EnrollResponseCallback receives the reply. The sign is computed before it is added, so the
     * signed set excludes it.
     */
    void requestActivityCode(String code) {
        long userId = AppPrefs.getLatestLoginId(this.activityContext);
        String nonce = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList();
        params.add(new KeyValuePair("code", code));
        params.add(new KeyValuePair("nonce_str", nonce));
        params.add(new KeyValuePair("uid", userId + ""));
        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
        params.add(new KeyValuePair("sign", sign));
        RequestBody body = ApiHelper.toFormBody(params);
        sendRequest(new Request.Builder().url(ApiConfig.verifyActivityCodeUrl).post(body).build(),
                new EnrollResponseCallback(this), true, getString(R.string.uploading));
    }

    void handleActivityCodeResponse(String text) {
        // The loading indicator is hidden first so that every outcome clears it.
        hideLoading();
        LogUtil.logInfo(TAG, " response:" + text);
        ActivityCodeRespModel codeResp = ApiHelper.fromJson(text, ActivityCodeRespModel.class);
        if (codeResp == null) {
            Toast.makeText(this.activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
        } else if (codeResp.respCode == 0) {
            // On success the code is stored even without a price; only the total waits for a
            // price.
            this.codeModel = codeResp.codeInfo;
            this.activityCodeText.setText("￥" + this.codeModel.money);
            // an activity code replaces any chosen cash coupons, with or without a price
            if (this.cashCouponCount > 0) {
                Toast.makeText(this.activityContext, R.string.enroll_active_code_toast, Toast.LENGTH_SHORT).show();
                this.cashCouponCount = 0;
                // The list is set to null here, and every shown use of cashCoupons checks for null
                // first.
                this.cashCoupons = null;
                this.cashCouponText.setText("");
            }
            if (this.priceModel != null) {
                this.totalPrice = this.priceModel.price;
                if (this.fieldModel != null) {
                    this.totalPrice += this.fieldModel.discount_amount;
                }
                // Coupons are already zero at this point, e.g. price 3000, discount_amount 0 and
                // code money 100 give 2900.
                this.totalPrice -= this.codeModel.money;
                this.totalPriceText.setText(this.totalPrice + getString(R.string.yuan));
            }
            Toast.makeText(this.activityContext, codeResp.respInfo, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activityContext, codeResp.respInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
