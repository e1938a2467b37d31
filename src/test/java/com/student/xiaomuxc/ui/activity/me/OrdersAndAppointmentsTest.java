/*
 * Robolectric tests of the student's order and appointment screens, driven through AppTest
 * helpers. Each test logs in a student, starts a screen and waits for the list to load before it
 * acts. The order tests reach the detail screen in two ways: by tapping a row, or by passing only
 * an id. They also check that the server's refusal to cancel a paid order leaves that screen open.
 * A paging test feeds failures and refused or unreadable replies straight into the list callbacks
 * and checks that the page counter falls back to 1. The last test cancels an upcoming appointment.
 */
package com.student.xiaomuxc.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.OrderModel;
import com.student.xiaomuxc.model.appointment.AppointmentModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class OrdersAndAppointmentsTest extends AppTest {

    @Test
    public void myOrdersListAndOpenDetail() throws Exception {
        login(student1(1));
        final OrderListActivity_ orders = start(OrderListActivity_.class);
        // The list fills asynchronously, so the count is read only after the first page arrives.
        // This student has exactly one order.
        waitFor(() -> orders.orderAdapter.getCount() > 0);
        assertEquals(1, orders.orderAdapter.getCount());
        ListView list = orders.listView.getRefreshableView();
        // Position 1, not 0, because the refreshable view puts its pull header at position 0. The
        // assertion below confirms that this row maps to orderList.get(0).
        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals(orders.orderList.get(0).order_id, ((OrderModel) detail.getSerializableExtra("order")).order_id);
    }

    @Test
    public void orderDetailByIdShowsItAndARefusedCancelStays() throws Exception {
        login(student1(1));
        final OrderListActivity_ orders = start(OrderListActivity_.class);
        waitFor(() -> orders.orderAdapter.getCount() > 0);
        String orderId = orders.orderList.get(0).order_id;
        // Only the id is passed, so the detail screen must fetch the order itself. The number text
        // stays empty until that fetch completes.
        final OrderDetailActivity_ detail = start(OrderDetailActivity_.class,
                intent(OrderDetailActivity_.class).putExtra("orderId", orderId));
        final TextView orderNo = (TextView) detail.findViewById(R.id.order_no_text);
        waitFor(() -> orderNo.getText().length() > 0);
        assertEquals(orderId, orderNo.getText().toString());
        detail.findViewById(R.id.cancel_button).performClick();
        // Confirms the dialog that the cancel button opens. The server answers that paid orders
        // cannot be cancelled.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_now_views).performClick();
        waitFor(() -> "已支付订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已支付订单不能取消", ShadowToast.getTextOfLatestToast());
        // A refused cancel shows a toast and keeps the screen open instead of finishing it.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aPageOfOrdersOrAppointmentsThatFailsOrIsRefusedIsAskedForAgainOnTheNextPull() throws Exception {
        login(student1(1));
        OrderListActivity_ orders = start(OrderListActivity_.class);
        orders.pageNumber = 2; // as a pull past the first page leaves it
        // A network failure while on page 2 resets the counter, so the next pull asks for that
        // page again.
        new OrderListHttpCallback(orders).onFailure(null, new IOException("连接超时"));
        assertEquals(1, orders.pageNumber);
        orders.pageNumber = 2;
        // respCode 1 with a busy message is a refusal. idle(0) runs before the check, so a reset
        // done in posted work is also seen.
        orders.onOrderListResponse("{\"respCode\":1,\"respInfo\":\"服务繁忙\"}");
        idle(0);
        assertEquals(1, orders.pageNumber);
        AppointmentListActivity_ appointments = start(AppointmentListActivity_.class);
        appointments.page = 2;
        new AppointmentHttpCallback(appointments).onFailure(null, new IOException("连接超时"));
        assertEquals(1, appointments.page);
        appointments.page = 2;
        // A body that is not JSON at all must take the same path as a refusal.
        appointments.handleListResponse("<html>");
        idle(0);
        assertEquals(1, appointments.page);
    }

    @Test
    public void myAppointmentsListAndCancel() throws Exception {
        login(student1(1));
        final AppointmentListActivity_ list = start(AppointmentListActivity_.class);
        waitFor(() -> list.adapter.getCount() > 0);
        final int before = list.adapter.getCount(); // other tests may have booked more lessons
        int upcoming = 0;
        // Finds the first appointment with status 0, the kind that still offers a cancel action.
        // The test needs at least one such appointment.
        while (((AppointmentModel) list.adapter.getItem(upcoming)).status != 0) {
            upcoming++;
        }
        ListView listView = list.refreshListView.getRefreshableView();
        list.adapter.getView(upcoming, null, listView).findViewById(R.id.actionButton).performClick();
        // Success is the list shrinking by exactly one from the count captured above.
        waitFor(() -> list.adapter.getCount() == before - 1);
    }
}
