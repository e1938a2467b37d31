/*
 * Robolectric tests of the wallet. They cover the coupon and bank-card tabs, binding a card across
 * three screens, cashing out a coupon, unbinding, and the card-number helpers. Binding ends in
 * verifyAndAdd, which asks for an SMS code, reads it back from StubServer for the same phone and
 * submits it. Tests that need a bound card call it first through verifyIntent, each with its own
 * card number. Screens are chained by starting each one from the intent the previous screen
 * issued, so every step gets the extras a real tap would pass.
 */
package com.student.xiaomuxc.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.BankCardModel;
import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.server.StubServer;
import com.student.xiaomuxc.ui.fragment.me.CashCouponFragment;
import com.student.xiaomuxc.util.BankCardUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class WalletTest extends AppTest {

    /** Step 3 of adding a card, as step 2 starts it; returns the finished screen. */
    BankCardVerifyCodeActivity_ verifyAndAdd(Intent intent) throws Exception {
        // Accepts either the intent step 2 issued or one built by verifyIntent. Either way, the
        // screen starts with the number, type, name and phone.
        final BankCardVerifyCodeActivity_ verify = start(BankCardVerifyCodeActivity_.class, intent);
        verify.findViewById(R.id.send_code_button).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) verify.findViewById(R.id.code_input)).setText(StubServer.lastSmsCode("13800000001"));
        verify.findViewById(R.id.bank_card_detail_0068).performClick();
        // The verify screen finishing means the card is bound. Callers then check the toast or the
        // card list.
        waitFor(() -> verify.isFinishing());
        return verify;
    }

    Intent verifyIntent(String number) {
        // Fills in the extras step 2 would pass. The type comes from the number via
        // BankCardUtils.getCardType.
        return intent(BankCardVerifyCodeActivity_.class).putExtra("bankCardNum", number)
                .putExtra("type", BankCardUtils.getCardType(number)).putExtra("name", "周明").putExtra("phone", "13800000001");
    }

    @Test
    public void walletShowsCouponAndCardTabs() throws Exception {
        login(student1(1));
        WalletActivity_ wallet = start(WalletActivity_.class);
        // Two tabs: coupons at index 0 and cards at index 1.
        assertEquals(2, wallet.tabAdapter.getCount());
        final CashCouponFragment coupons = (CashCouponFragment) wallet.tabAdapter.getItem(0);
        final PullToRefreshListView list = (PullToRefreshListView) coupons.getView().findViewById(R.id.pull_list_view_0083);
        waitFor(() -> list.getRefreshableView().getCount() == 4); // the refresh header and 3 coupons
        android.widget.ListAdapter rows = list.getRefreshableView().getAdapter();
        // Row 0 is the refresh header, so the loop starts at 1. Only the referral coupon's row has
        // its action pressed.
        for (int i = 1; i < rows.getCount(); i++) {
            if ("推荐奖励券".equals(((CashCouponModel) rows.getItem(i)).cash_title)) {
                rows.getView(i, null, list).findViewById(R.id.actionButton).performClick();
            }
        }
        // That press starts the cash-application screen, with the chosen coupon as a serializable
        // extra.
        Intent apply = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ApplyCashActivity_.class.getName(), apply.getComponent().getClassName());
        assertEquals("推荐奖励券", ((CashCouponModel) apply.getSerializableExtra("cashCouponMode")).cash_title);
        wallet.findViewById(R.id.back_button).performClick();
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void aCouponPageThatFailsOrIsRefusedIsAskedForAgainOnTheNextPull() throws Exception {
        login(student1(1));
        WalletActivity_ wallet = start(WalletActivity_.class);
        CashCouponFragment coupons = (CashCouponFragment) wallet.tabAdapter.getItem(0);
        // page is private, so it is set and read by reflection.
        ReflectionHelpers.setField(coupons, "page", 2); // as a pull past the first page leaves it
        // failRequest sends a failure through the coupon callback, named by class, for this
        // fragment. The page must fall back to 1.
        failRequest("com.student.xiaomuxc.ui.fragment.me.CashCouponCallback", CashCouponFragment.class, coupons);
        assertEquals(1, (int) ReflectionHelpers.getField(coupons, "page"));
        ReflectionHelpers.setField(coupons, "page", 2);
        ((com.student.xiaomuxc.ui.fragment.me.CashCouponFragment_) coupons).showCouponList("{\"respCode\":1,\"respInfo\":\"服务繁忙\"}");
        idle(0);
        assertEquals(1, (int) ReflectionHelpers.getField(coupons, "page"));
    }

    @Test
    public void addCardInThreeStepsClosesTheAddScreens() throws Exception {
        login(student1(1));
        BankCardAddActivity_ add = start(BankCardAddActivity_.class);
        ((EditText) add.findViewById(R.id.card_number_input)).setText("6222020200112233446");
        add.findViewById(R.id.bank_card_detail_0068).performClick();
        // Step 2 starts from the intent step 1 issued, so it receives the entered number.
        BankCardAddDetailActivity_ detail = start(BankCardAddDetailActivity_.class, shadowOf(add).getNextStartedActivity());
        assertEquals("银行·借记卡", ((TextView) detail.findViewById(R.id.type_text)).getText().toString());
        ((EditText) detail.findViewById(R.id.name_input)).setText("周明");
        ((EditText) detail.findViewById(R.id.phone_input)).setText("13800000001");
        detail.findViewById(R.id.bank_card_detail_0068).performClick();
        // Step 3. verifyAndAdd reads the code for the phone typed just above.
        verifyAndAdd(shadowOf(detail).getNextStartedActivity());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A successful binding also closes both earlier add screens, not just the verify screen.
        assertTrue(add.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void cardListOpensDetailAndAdd() throws Exception {
        login(student1(1));
        // A card is bound first so the card tab has a row to tap.
        verifyAndAdd(verifyIntent("622202020011223372"));
        WalletActivity_ wallet = start(WalletActivity_.class);
        android.view.View cards = wallet.tabAdapter.getItem(1).getView();
        final android.widget.ListView list = (android.widget.ListView) cards.findViewById(R.id.list_view_014c);
        waitFor(() -> list.getCount() > 0);
        // Position 0 is the first card, because this tab uses a plain ListView with no refresh
        // header.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(wallet).getNextStartedActivity();
        assertEquals(BankCardDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getSerializableExtra("bankcard") instanceof BankCardModel);
        // bank_card_014d is the add-card entry in the card tab.
        cards.findViewById(R.id.bank_card_014d).performClick();
        assertEquals(BankCardAddActivity_.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cashOutToTheFirstCardShowsTheResult() throws Exception {
        login(student1(1));
        verifyAndAdd(verifyIntent("6222020200112233552"));
        CashCouponModel coupon = new CashCouponModel();
        coupon.cash_id = 1;
        coupon.cash_money = 50;
        final ApplyCashActivity_ apply = start(ApplyCashActivity_.class,
                intent(ApplyCashActivity_.class).putExtra("cashCouponMode", coupon));
        // The screen picks a card once its card list loads. Submitting earlier would reach the
        // no-card check tested below.
        waitFor(() -> apply.selectedCard != null);
        apply.findViewById(R.id.button_submit).performClick();
        waitFor(() -> apply.isFinishing());
        ApplyCashDetailActivity_ result = start(ApplyCashDetailActivity_.class, shadowOf(apply).getNextStartedActivity());
        // The result screen shows the coupon amount as given: 50, with no decimals.
        assertEquals("50", ((TextView) result.findViewById(R.id.cash_money_text)).getText().toString());
    }

    @Test
    public void cashOutWithNoCardIsRefused() {
        CashCouponModel coupon = new CashCouponModel();
        // The activity is only built and created, with no login, so selectedCard is still unset
        // when submitApply runs.
        ApplyCashActivity_ apply = Robolectric.buildActivity(ApplyCashActivity_.class,
                intent(ApplyCashActivity_.class).putExtra("cashCouponMode", coupon)).create().get();
        apply.submitApply();
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unbindCard() throws Exception {
        login(student1(1));
        verifyAndAdd(verifyIntent("6222020200112233669"));
        BankCardModel card = new BankCardModel();
        card.card_number = "6222020200112233669";
        // Only the number and bank are filled in. The screen derives the tail text from the
        // number.
        card.bank = "银行";
        final BankCardDetailActivity_ detail = start(BankCardDetailActivity_.class,
                intent(BankCardDetailActivity_.class).putExtra("bankcard", card));
        // The tail text uses the last four digits, so a number ending in 3669 shows 3669 after the
        // tail prefix.
        assertEquals("尾号3669", ((TextView) detail.findViewById(R.id.card_tail_text)).getText().toString());
        // On this screen the confirm id that the add screens use triggers the unbind.
        detail.findViewById(R.id.bank_card_detail_0068).performClick();
        waitFor(() -> detail.isFinishing());
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardNumbersAreCheckedAndTyped() {
        assertTrue(BankCardUtils.isValidCardNumber("6222020200112233446"));
        // Changing only the last digit makes the number fail the check.
        assertEquals(false, BankCardUtils.isValidCardNumber("6222020200112233447"));
        // A 16-digit number gets the credit-card label, while 12345 gets an empty type.
        assertEquals("银行·信用卡", BankCardUtils.getCardType("6222020200112234"));
        assertEquals("", BankCardUtils.getCardType("12345"));
    }
}
