/*
 * Drives the enrolment confirm screen through each payment way and checks the order result screen
 * it opens, and the order the server then reports through order/info. Every test starts logged in
 * through student(), and every confirm screen is built from the same extras in confirmIntent, so
 * only the pay way differs. Most tests submit through payAndWaitForResult. That helper clicks pay,
 * waits for the screen to finish and returns the result intent it started. The UnionPay test
 * instead catches the plugin start and feeds its answer back. The WeChat test drives the lifecycle
 * and a broadcast by hand.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.resp.EnrollRespModel;
import com.student.xiaomuxc.model.OrderModel;
import com.unionpay.uppay.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Confirm and pay, then the result screen; the pay stand-ins answer unpaid unless told. */
public class PayJobsTest extends AppTest {
    @Before
    public void student() throws Exception {
        // Runs before every test, so each payment path starts from the state loginEnrolStudent
        // leaves.
        loginEnrolStudent();
    }

    /** The confirm screen with the extras the enrolment form puts. */
    private EnrollConfrimActivity_ confirm(int payWay) {
        return start(EnrollConfrimActivity_.class, confirmIntent(payWay));
    }

    /**
     * pricePay 3400 differs from the price model's 3600, which lets the offline test tell which
     * amount became the order total.
     */
    private static Intent confirmIntent(int payWay) {
        return intent(EnrollConfrimActivity_.class)
                .putExtra("priceModel", price(1, 3600)).putExtra("fieldModel", field1()).putExtra("name", "周明")
                .putExtra("idCard", "510104199001011230").putExtra("mobile", "13800000001")
                .putExtra("pay_way", payWay).putExtra("pricePay", 3400);
    }

    /** Submits, waits for the result screen and returns its intent. */
    private Intent payAndWaitForResult(final EnrollConfrimActivity_ screen) throws Exception {
        // bank_card_detail_0068 is the submit button; the screen finishing is the signal that the
        // result screen has been started, so the started activity is read only after the wait.
        screen.findViewById(R.id.bank_card_detail_0068).performClick();
        waitFor(() -> screen.isFinishing());
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderResultActivity_.class.getName(), result.getComponent().getClassName());
        return result;
    }

    @Test
    public void offlineEnrolmentCreatesTheOrderAndSucceeds() throws Exception {
        EnrollConfrimActivity_ screen = confirm(2);
        // Pay way 2 is the offline way, and the coupon row stays hidden for it.
        assertEquals(View.GONE, screen.couponLayout.getVisibility());
        Intent result = payAndWaitForResult(screen);
        assertTrue(result.getBooleanExtra("success", false));
        String order = get("order/info?orderId=" + result.getStringExtra("orderId"));
        // The stored total is 3400, the pricePay extra, not the 3600 in the price model.
        assertTrue(order, order.contains("\"pay_type\":2") && order.contains("\"total\":3400"));
    }

    @Test
    public void alipayAnswersUnpaidSoTheResultFailsAndTheOrderStaysUnpaid() throws Exception {
        Intent result = payAndWaitForResult(confirm(1));
        // Pay way 1 goes through Alipay; with no status set beforehand the result reports failure,
        // and the order stays at status 0 with pay_pass 1.
        assertFalse(result.getBooleanExtra("success", true));
        String order = get("order/info?orderId=" + result.getStringExtra("orderId"));
        assertTrue(order, order.contains("\"status\":0") && order.contains("\"pay_pass\":1"));
    }

    @Test
    public void alipayPaidWhenTheTestSaysSo() throws Exception {
        // Sets the status the next PayTask call returns; with it the result screen reports
        // success.
        PayTask.setNextResultStatus("9000");
        assertTrue(payAndWaitForResult(confirm(1)).getBooleanExtra("success", false));
    }

    @Test
    public void unionPayUsesThePrepayTicketAndItsCancelFails() throws Exception {
        final EnrollConfrimActivity_ screen = confirm(1);
        // Switches from the pay_way 1 extra to the third radio, UnionPay, before submitting.
        screen.payRadio3.performClick();
        screen.findViewById(R.id.bank_card_detail_0068).performClick();
        // The plugin is started for result only after the order call returns, so the test waits
        // until that start is recorded.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The tn extra carries the prepay ticket, which begins with prepay.
        assertTrue(pay.getStringExtra("tn").startsWith("prepay"));
        Activity plugin = start(PayActivity.class, pay);
        ShadowActivity answer = shadowOf(plugin);
        // Starting the plugin with the same intent and passing its result code and data back
        // through receiveResult runs the confirm screen's result handling as if the plugin had
        // returned.
        shadowOf(screen).receiveResult(pay, answer.getResultCode(), answer.getResultIntent());
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertFalse(result.getBooleanExtra("success", true));
    }

    @Test
    public void aWechatResultAfterReturningFromThePayAppOpensTheResultOnce() {
        ActivityController<EnrollConfrimActivity_> controller = Robolectric.buildActivity(EnrollConfrimActivity_.class, confirmIntent(1)).setup();
        EnrollConfrimActivity_ screen = controller.get();
        // An order id is set directly because the WeChat result handling needs an enrolment
        // response to open the result for.
        screen.enrollResponse = new EnrollRespModel();
        screen.enrollResponse.order_id = "E1";
        controller.pause().resume(); // back from the pay app
        app().sendBroadcast(new Intent("com.wx.pay.success"));
        // Runs the queued main-looper work so the broadcast receiver fires before the check.
        idle(0);
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        // A second read returning null shows the result screen was opened exactly once.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anUnpaidOrderFromMyOrdersIsPaidAgain() throws Exception {
        // The first payment answers unpaid, leaving an order that can be paid again.
        Intent first = payAndWaitForResult(confirm(1));
        OrderModel order = new OrderModel();
        order.order_id = first.getStringExtra("orderId");
        order.pay_pass = 1;
        order.field_name = "高新训练场";
        order.total = 3400;
        PayTask.setNextResultStatus("9000");
        // Only the orderModel extra is passed, which is the case where the screen pays an existing
        // order instead of creating a new one.
        EnrollConfrimActivity_ again = start(EnrollConfrimActivity_.class,
                intent(EnrollConfrimActivity_.class).putExtra("orderModel", order));
        assertTrue(again.payRadio1.isChecked());
        Intent result = payAndWaitForResult(again);
        assertTrue(result.getBooleanExtra("success", false));
        // The same order id comes back, so no new order was created.
        assertEquals(order.order_id, result.getStringExtra("orderId"));
    }
}
