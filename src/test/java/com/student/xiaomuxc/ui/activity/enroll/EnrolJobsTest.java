/*
 * Exercises the enrolment form and the screens it opens for results, each started with the extras
 * its caller puts: field list, personal info, price choice, pay way and coupons. The form's
 * sub-screens are not run. The test takes the intent the form started for a result and feeds back
 * a prepared reply through receiveResult, with the result code that screen returns. It then checks
 * the form's labels and its intent to the confirm screen. Activity codes and coupon lists come
 * from the server, so those tests wait for the reply.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The enrolment form and its choosers, opened with the extras their callers put. */
public class EnrolJobsTest extends AppTest {
    @Before
    public void student() throws Exception {
        loginEnrolStudent();
    }

    private EnrollActivity_ formFromPrices() {
        // Starting from the price overview with price 1 at 3600 fixes the total before any field,
        // code or coupon is applied.
        return start(EnrollActivity_.class, intent(EnrollActivity_.class)
                .putExtra("from", R.string.main_fragment_jg).putExtra("priceModel", price(1, 3600)));
    }

    @Test
    public void formTakesTheChosenFieldAndOpensTheConfirmScreen() {
        EnrollActivity_ form = formFromPrices();
        // The name comes from the user that loginEnrolStudent saved.
        assertEquals("周明", form.nameText.getText().toString());
        assertEquals("3600元", form.totalPriceText.getText().toString());
        form.findViewById(R.id.enroll_0092).performClick();
        // Handing this same intent back to receiveResult lets the form match the reply to its
        // request.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(FieldSelectActivity_.class.getName(), pick.getComponent().getClassName());
        // Result code 1001 carries the field. field1's discount of -200 brings 3600 down to 3400.
        shadowOf(form).receiveResult(pick, 1001, new Intent().putExtra("fieldModel", field1()));
        assertEquals("高新训练场", form.fieldName.getText().toString());
        assertEquals("3400元", form.totalPriceText.getText().toString());
        form.findViewById(R.id.bank_card_detail_0068).performClick();
        Intent confirm = shadowOf(form).getNextStartedActivity();
        assertEquals(EnrollConfrimActivity_.class.getName(), confirm.getComponent().getClassName());
        // The confirm screen receives the discounted total, not the list price.
        assertEquals(3400, confirm.getIntExtra("pricePay", 0));
        assertEquals("510104199001011230", confirm.getStringExtra("idCard"));
        assertEquals(1, confirm.getIntExtra("pay_way", 0));
    }

    @Test
    public void formSubmitChecksFieldAndIdCardFirst() {
        EnrollActivity_ form = formFromPrices();
        // With no field chosen, submitting is refused with a toast before any other check.
        form.findViewById(R.id.bank_card_detail_0068).performClick();
        assertEquals("请选择场地", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.enroll_0092).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 1001,
                new Intent().putExtra("fieldModel", field1()));
        form.findViewById(R.id.enroll_0096).performClick();
        // Result code 1002 carries the personal info. The ID number differs from the stored one
        // only in its last character.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 1002, new Intent().putExtra("name", "周明")
                .putExtra("idCard", "510104199001011239").putExtra("mobile", "13800000001")); // check digit should be 0
        // Clearing the started activities leaves the null check below to see only what this submit
        // starts.
        shadowOf(form).clearNextStartedActivities();
        form.findViewById(R.id.bank_card_detail_0068).performClick();
        assertEquals("身份证无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        // An invalid ID number is refused with a toast, and no confirm screen opens.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** Types the code into the activity-code dialog and waits for the server's answer. */
    private static void enterCode(final EnrollActivity_ form, String code) throws Exception {
        // The pay-info row opens an input dialog, which is then the latest dialog shown.
        form.findViewById(R.id.pay_info_layout).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_et_content)).setText(code);
        input.findViewById(R.id.dialog_right_now_views).performClick();
        // codeModel is set once the server's check of the code returns, so waiting on it means the
        // reply has been applied.
        waitFor(() -> form.codeModel != null);
    }

    @Test
    public void activityCodeIsCheckedByTheServerAndTakenOffTheTotal() throws Exception {
        final EnrollActivity_ form = formFromPrices();
        enterCode(form, "SPRING200");
        // The code is worth 200, so 3600 less 200 gives 3400.
        assertEquals("￥200", form.activityCodeText.getText().toString());
        assertEquals("3400元", form.totalPriceText.getText().toString());
    }

    @Test
    public void aCodeEnteredBeforeThePriceReplacesTheChosenCouponsToo() throws Exception {
        // Opened from main_fragment_yjbm with no price, so the total can be computed only once a
        // price is chosen later.
        final EnrollActivity_ form = start(EnrollActivity_.class, intent(EnrollActivity_.class).putExtra("from", R.string.main_fragment_yjbm));
        form.findViewById(R.id.order_info_layout).performClick();
        // Coupons worth 80 are applied first, with result code 0.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 0,
                new Intent().putExtra("cashCouponList", new ArrayList<CashCouponModel>()).putExtra("count", 80));
        enterCode(form, "SPRING200");
        // Entering a code clears the coupon label, so the code replaces the coupons instead of
        // stacking with them.
        assertEquals("", form.cashCouponText.getText().toString());
        form.findViewById(R.id.enroll_008e).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 1000,
                new Intent().putExtra("priceModel", price(1, 3600)));
        // Only the code's 200 comes off the later price: 3400, not 3600 - 200 - 80 = 3320.
        assertEquals("3400元", form.totalPriceText.getText().toString());
    }

    @Test
    public void priceChoiceListsTheFieldsPricesAndReturnsTheTappedOne() throws Exception {
        // Only fieldId is set; the chooser fetches field 3's prices from the server, and there is
        // one.
        FieldModel field3 = new FieldModel();
        field3.fieldId = 3;
        final PriceSelectActivity_ screen = start(PriceSelectActivity_.class, intent(PriceSelectActivity_.class)
                .putExtra("fieldModel", field3).putExtra("priceModel", price(2, 4200)));
        waitFor(() -> screen.adapter.getCount() == 1);
        PriceModel only = (PriceModel) screen.adapter.getItem(0);
        // The price passed in, id 2, is already marked as chosen.
        assertTrue(only.choose);
        // Tapping position 0 returns that price with result code 1000.
        screen.listView.performItemClick(null, 0, 0);
        assertEquals(1000, shadowOf(screen).getResultCode());
        assertEquals(2, ((PriceModel) shadowOf(screen).getResultIntent().getSerializableExtra("priceModel")).id);
    }

    @Test
    public void payWayRefusesOnlineForAnOfflineFieldAndReturnsOffline() {
        FieldModel field = field1();
        // With is_onlinepay at 0, the online row must toast and leave the screen open.
        field.is_onlinepay = 0;
        PayWayActivity_ screen = start(PayWayActivity_.class, intent(PayWayActivity_.class)
                .putExtra("pay_way", 1).putExtra("fieldModel", field));
        screen.findViewById(R.id.online_layout).performClick();
        assertEquals("所选场地不支持在线支付", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.offline_layout).performClick();
        // The result key is payway, not the pay_way extra the screen was started with. The offline
        // choice returns 2.
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("payway", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void couponChoiceDisablesCodeBoundCouponsAndReturnsTheSum() throws Exception {
        final CashConpouSelectActivity_ screen = start(CashConpouSelectActivity_.class,
                intent(CashConpouSelectActivity_.class).putExtra("useCode", true));
        waitFor(() -> screen.adapter.getCount() == 3);
        for (int i = 0; i < 3; i++) {
            screen.listView.getRefreshableView().performItemClick(null, i + 1, i); // after the refresh header
        }
        // Back returns the selection. All three rows were tapped, but only two coupons count, and
        // their sum is 80.
        screen.onBackPressed();
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(80, result.getIntExtra("count", 0));
        assertEquals(2, ((ArrayList<CashCouponModel>) result.getSerializableExtra("cashCouponList")).size());
    }

    @Test
    public void aCouponPageThatFailsOrIsRefusedIsAskedForAgainOnTheNextPull() throws Exception {
        CashConpouSelectActivity_ screen = start(CashConpouSelectActivity_.class, intent(CashConpouSelectActivity_.class).putExtra("useCode", false));
        screen.page = 2; // as a pull past the first page leaves it
        // A network failure rolls page back to 1 immediately, before any idling.
        new CashCouponSelectCallback(screen).onFailure(null, new java.io.IOException("连接超时"));
        assertEquals(1, screen.page);
        screen.page = 2;
        // A refused reply with respCode 1 also rolls page back, once the posted work has run.
        screen.handleCouponResponse("{\"respCode\":1,\"respInfo\":\"服务繁忙\"}");
        idle(0);
        assertEquals(1, screen.page);
    }

    @Test
    public void personalInfoGoesBackWithTheEditedFields() {
        EnrollInfoActivity_ screen = start(EnrollInfoActivity_.class, intent(EnrollInfoActivity_.class)
                .putExtra("name", "周明").putExtra("idCard", "510104199001011230").putExtra("mobile", "13800000001"));
        // The edit travels back when back is pressed, while the untouched mobile returns
        // unchanged.
        screen.nameEdit.setText("周小明");
        screen.findViewById(R.id.back_button).performClick();
        Intent result = shadowOf(screen).getResultIntent();
        // 1002 is the result code the form reads as personal info.
        assertEquals(1002, shadowOf(screen).getResultCode());
        assertEquals("周小明", result.getStringExtra("name"));
        assertEquals("13800000001", result.getStringExtra("mobile"));
    }

    @Test
    public void orderResultShowsTheOutcomeAndOpensTheOrder() {
        // With success false the screen shows the failure state, and the order id is passed on to
        // the order detail screen.
        OrderResultActivity_ screen = start(OrderResultActivity_.class, intent(OrderResultActivity_.class)
                .putExtra("success", false).putExtra("orderId", "X1"));
        assertEquals("支付失败", screen.statusText.getText().toString());
        screen.findViewById(R.id.order_detail_hint).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.student.xiaomuxc.ui.activity.me.OrderDetailActivity_", next.getComponent().getClassName());
        assertEquals("X1", next.getStringExtra("orderId"));
    }
}
