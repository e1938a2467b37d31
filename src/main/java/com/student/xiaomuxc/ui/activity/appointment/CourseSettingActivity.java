/*
 * Lets the user pick lesson slots across days shown in two linked pagers: one of date pages and
 * one of per-day slot lists. initViews requests the slot templates and builds both pagers. The
 * template response fills seven days from tomorrow through addDays, then asks for the trainer's
 * periods over that same range. That second response marks booked slots and current selections in
 * the time adapter. Slots are matched by date and period_id, and selectedList is returned to the
 * caller when the screen closes.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.PeriodListRespModel;
import com.student.xiaomuxc.http.resp.TrainerPeriodListRespModel;
import com.student.xiaomuxc.model.appointment.CourseTimeModel;
import com.student.xiaomuxc.model.appointment.DateVPModel;
import com.student.xiaomuxc.model.appointment.TrainerPeriodModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.appointment.CourseTimeVPAdapter;
import com.student.xiaomuxc.ui.adapter.appointment.DateTimeVPAdapter;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 上课设置
 */
public class CourseSettingActivity extends BaseActivity {
    private static final String TAG = CourseSettingActivity_.class.getSimpleName();

    // header
    TextView titleView;

    ImageButton backButton;

    Button confirmButton;

    // main
    ViewPager dateViewPager;
    DateTimeVPAdapter dateAdapter;
    ArrayList<DateVPModel> dateList;

    ViewPager timeViewPager;
    CourseTimeVPAdapter timeAdapter;
    ArrayList<ArrayList<CourseTimeModel>> timeLists;

    /**
     * Slot templates from the server; buildDayPeriods copies them for each day, so this must be
     * set before addDays runs.
     */
    ArrayList<CourseTimeModel> periodList;

    /**
     * Slots the user has chosen, returned as the selectedPeriodModels extra on exit.
     */
    ArrayList<TrainerPeriodModel> selectedList;

    /**
     * Booked periods from the server, each carrying an appoint_status for its date and period_id.
     */
    ArrayList<TrainerPeriodModel> appointedList;

    /**
     * Time page shown once bookings load; the date page shown is this value divided by 5.
     */
    int currentIndex;

    private final int PAGE_SIZE = 5;

    void initFields() {
        activityContext = this;
        // A selectedList assigned before initFields is kept, so earlier choices stay selected;
        // appointedList always starts empty.
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        appointedList = new ArrayList<>();
    }

    void initViews() {
        titleView.setText("选择预约时间");
        confirmButton.setText(R.string.save);

        // addDays, reached from this request's response, uses the lists and adapters that the two
        // setup calls below create.
        requestPeriodList();

        setupDatePager();
        setupTimePager();
    }

    void setupDatePager() {
        dateList = new ArrayList<>();

        dateAdapter = new DateTimeVPAdapter(activityContext, dateList);

        dateAdapter.setOnItemSelectListener(new PeriodSelectListener(this));

        dateViewPager.setOnPageChangeListener(new CourseSettingPagerListener(this));

        dateViewPager.setAdapter(dateAdapter);
    }

    void setupTimePager() {
        timeLists = new ArrayList<>();

        timeAdapter = new CourseTimeVPAdapter(activityContext);

        timeAdapter.setOnItemSelectListener(new TimeSlotSelectListener(this));

        timeViewPager.setOnPageChangeListener(new PeriodPagerListener(this));

        timeViewPager.setAdapter(timeAdapter);
    }

    int getAppointStatus(TrainerPeriodModel ctm) {
        // Returns -1 when no booked entry matches; otherwise it returns the appoint_status of the
        // first matching entry.
        int status = -1;

        for (TrainerPeriodModel appointedModel : appointedList) {
            if (appointedModel.date.equals(ctm.date) && appointedModel.period_id == ctm.period_id) {
                status = appointedModel.appoint_status;
                break;
            }
        }

        return status;
    }

    boolean isSelected(TrainerPeriodModel ctm) {
        boolean selected = false;

        for (TrainerPeriodModel sm : selectedList) {
            if (sm.date.equals(ctm.date) && sm.period_id == ctm.period_id) {
                selected = true;
                break;
            }
        }

        return selected;
    }

    void removeSelected(TrainerPeriodModel ctm) {
        // Only the first entry with the same date and period_id is removed; the loop stops right
        // after, so removing during iteration skips nothing.
        for (int i = 0; i < selectedList.size(); i++) {
            TrainerPeriodModel tpm = selectedList.get(i);
            if (tpm.date.equals(ctm.date) && tpm.period_id == ctm.period_id) {
                selectedList.remove(tpm);
                break;
            }
        }
    }

    void onCancelClick() {
        onBackPressed();
    }

    void onConfirmClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Cancel and confirm both end here; the selection is returned with RESULT_OK only when it
        // is non-empty, otherwise the activity finishes with no result set.
        if (selectedList != null && selectedList.size() > 0) {
            Intent data = new Intent();
            data.putExtra("selectedPeriodModels", selectedList);
            setResult(RESULT_OK, data);
        }
        this.finish();
    }

    int timeVpIndex = 0;
    int dateVpIndex = 0;

    void addDays(int addAmount, boolean append) {
        // 向后追加或向前插入一页日期，并生成对应天数的时段列表
        if (append) {
            dateList.add(new DateVPModel(5, 0, 1));
            dateList.add(new DateVPModel(5, 1, 1));

            dateAdapter.notifyDataSetChanged();

            Calendar calendar = Calendar.getInstance();

            // The calendar starts at today and steps forward before each build, so addAmount 7
            // appends tomorrow through seven days ahead after any existing days.
            for (int i = 0; i < addAmount; i++) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                timeLists.add(buildDayPeriods(calendar.getTime()));
            }
            timeAdapter.setData(timeLists);

        } else {
            // Inserts one date page at the front, built from the current page count, then shows it
            // with its last item selected (PAGE_SIZE - 1 = 4).
            int currPos = dateList.size();

            dateList.add(0, new DateVPModel(5, 1 - currPos, 1));
            dateAdapter.notifyDataSetChanged();

            dateViewPager.setCurrentItem(0);
            dateAdapter.setSelectedItem(PAGE_SIZE - 1);

            // The prepended days are anchored to the first date of the page just inserted.
            Date startDate = dateList.get(0).dateModels.get(0).date;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);

            for (int i = 0; i < addAmount; i++) {
                // The first prepended day uses the page's start date itself, and each later one
                // moves a day forward. Each is inserted after the previous one, so the days stay in
                // date order.
                calendar.add(Calendar.DAY_OF_MONTH, i == 0 ? 0 : 1);
                timeLists.add(i, buildDayPeriods(calendar.getTime()));
            }

            timeAdapter.setData(timeLists);

            // After days are inserted in front, the time pager jumps to index 4 and timeVpIndex is
            // kept in step with it.
            timeViewPager.setCurrentItem((PAGE_SIZE - 1));
            timeVpIndex = PAGE_SIZE - 1;
        }
    }

    ArrayList<CourseTimeModel> buildDayPeriods(Date date) {
        // Each template is copied into a new model carrying the given date, so no two days share
        // slot objects.
        ArrayList<CourseTimeModel> ctmList = new ArrayList<>();
        for (CourseTimeModel model : periodList) {
            CourseTimeModel ctm = new CourseTimeModel();
            ctm.start_time = model.start_time;
            ctm.status = model.status;
            ctm.type = model.type;
            ctm.id = model.id;
            ctm.end_time = model.end_time;
            ctm.date = date;

            ctmList.add(ctm);
        }

        LogUtil.logInfo(TAG, TextUtil.DATE_FORMAT.format(date));

        return ctmList;
    }

    void requestPeriodList() {
        String periodUrl = ApiConfig.periodListUrl;
        String nonce = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList<>();
        params.add(new KeyValuePair("nonce_str", nonce));

        // Only the nonce is signed, and the query string carries that same nonce with its
        // signature.
        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
        String url = periodUrl + "?nonce_str=" + nonce + "&sign=" + sign;

        LogUtil.logInfo(TAG, "url = " + url);

        sendRequest(new Request.Builder().url(url).build(), new CourseSettingLoadCallback(CourseSettingActivity.this), true, getString(R.string.getting_data));
    }

    void onPeriodListResponse(String response) {
        LogUtil.logInfo(TAG, " response:" + response);

        hideLoading();

        PeriodListRespModel respModel = ApiHelper.fromJson(response, PeriodListRespModel.class);

        if (respModel == null) {
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
            return;
        }

        if (respModel.respCode == 0) {
            periodList = respModel.periodList;

            // init
            addDays(7, true);

            Calendar calendar = Calendar.getInstance();
            // The requested range matches the seven days built above: it runs from tomorrow to six
            // days after tomorrow, both formatted with TextUtil.DATE_FORMAT.
            calendar.add(Calendar.DAY_OF_MONTH, 1);

            String startDate = TextUtil.DATE_FORMAT.format(calendar.getTime());

            calendar.add(Calendar.DAY_OF_MONTH, 6);

            String endDate = TextUtil.DATE_FORMAT.format(calendar.getTime());

            requestTrainerPeriods(startDate, endDate);
        }
    }

    void requestTrainerPeriods(String startDate, String endDate) {
        UserModel user = AppPrefs.getCurrentUser(activityContext);

        // With tid 0 no request is made, so booked slots stay unmarked.
        if (user.tid == 0) {
            return;
        }

        String periodUrl = ApiConfig.getTrainerPeriodUrl;
        String nonce = TextUtil.randomNonce();
        List<KeyValuePair> params = new LinkedList<>();
        params.add(new KeyValuePair("tid", "" + user.tid));
        params.add(new KeyValuePair("startDate", startDate));
        params.add(new KeyValuePair("endDate", endDate));
        params.add(new KeyValuePair("nonce_str", nonce));

        String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
        // The query repeats the signed values in the same order as params, so each value sent must
        // be exactly the one that was signed.
        String url = periodUrl + "?tid=" + user.tid + "&startDate=" + startDate + "&endDate=" + endDate + "&nonce_str=" + nonce + "&sign=" + sign;

        LogUtil.logInfo(TAG, "url = " + url);

        sendRequest(new Request.Builder().url(url).build(), new CourseSettingSaveCallback(CourseSettingActivity.this), true, getString(R.string.getting_data));
    }

    void onTrainerPeriodResponse(String response) {
        LogUtil.logInfo(TAG, " response:" + response);
        hideLoading();

        TrainerPeriodListRespModel respModel = ApiHelper.fromJson(response, TrainerPeriodListRespModel.class);

        if (respModel == null) {
            Toast.makeText(activityContext, R.string.json_error, Toast.LENGTH_SHORT).show();
            return;
        }

        if (respModel.respCode == 0) {
            // New bookings go in front of any already held; getAppointStatus returns the first
            // match, so these entries take precedence.
            appointedList.addAll(0, respModel.periodList);

            timeAdapter.setAppointedList(appointedList);

            // Selections passed in before loading are pushed to the adapter only once bookings
            // arrive.
            if (selectedList != null) {
                timeAdapter.setSelectedPeriods(selectedList);
            }

            // init position
            LogUtil.logInfo(TAG, "index = == " + currentIndex);
            // Each date page covers five slot pages: currentIndex 7 shows date page 1 and time
            // page 7, and with 0 both pagers start at page 0.
            dateViewPager.setCurrentItem(currentIndex / 5);
            timeViewPager.setCurrentItem(currentIndex);
        }
    }
}
