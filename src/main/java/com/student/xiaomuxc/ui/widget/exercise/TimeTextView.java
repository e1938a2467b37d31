/*
 * TextView that counts down from a days, hours, minutes, seconds array and shows minutes:seconds.
 * setTimes() loads the start values. Each run() call takes off one second, updates the text and
 * reposts itself one second later, until every unit is zero. The time-over listener fires whenever
 * minutes and seconds both reach zero while running. Detaching removes the pending tick, and
 * attaching again reposts it.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.student.xiaomuxc.R;

public class TimeTextView extends TextView implements Runnable {

    private long days;
    private long hours;
    private long minutes;
    private long seconds;
    private long times[];
    private boolean running = false;
    private OnTimeOverListener onTimeOverListener;
    private Handler handler;
    private boolean resumePending = false;

    public TimeTextView(Context context) {
        super(context);
    }

    Paint paint;

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
        a.recycle();
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeTextView);
        a.recycle();
    }

    public long[] getTimes() {
        return times;
    }

    /**
     * Needs at least four entries, in the order days, hours, minutes, seconds; the array itself is
     * kept for getTimes().
     */
    public void setTimes(long[] times) {
        this.times = times;
        days = times[0];
        hours = times[1];
        minutes = times[2];
        seconds = times[3];
    }

    private void countDown() {
        if (running) {
            seconds--;
        }
        // Borrowing rolls seconds, minutes and hours back to 59. For example, 1 day 0h 0m 0s ticks
        // to 0 days 59h 59m 59s.
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 59;
                    days--;
                }
            }
        }
        // Fires at every point where minutes and seconds are both 0, such as 1h 0m 1s ticking to
        // 1h 0m 0s, not only at the very end.
        if (seconds == 0 && minutes == 0) {
            if (running) {
                if (onTimeOverListener != null) {
                    onTimeOverListener.onTimeOver();
                }
            }
        }
    }

    public void setRun(boolean run) {
        this.running = run;
    }

    @Override
    public void run() {
        // With every unit at zero the text is refreshed and no tick is posted, which ends the
        // loop.
        if (seconds == 0 && minutes == 0 && hours == 0 && days == 0) {
            setText(minutes + ":" + seconds);
        } else {
            running = true;
            countDown();
            // No zero padding is applied, so 5 minutes 7 seconds shows as "5:7".
            setText(minutes + ":" + seconds);
            // A new Handler is made each tick on the calling thread's looper; the latest is kept
            // so detaching can remove its pending post.
            handler = new Handler();
            handler.postDelayed(this, 1000);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // resumePending is set only in onDetachedFromWindow when a handler exists, so handler is
        // non-null here.
        if (resumePending) {
            resumePending = false;
            handler.postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacks(this);
            resumePending = true;
        }
        super.onDetachedFromWindow();
    }

    public void setOnTimeOverListener(OnTimeOverListener onTimeOverListener) {
        this.onTimeOverListener = onTimeOverListener;
    }

    public long getMmin() {
        return minutes;
    }

    public void setMmin(long minutes) {
        this.minutes = minutes;
    }

    public long getMsecond() {
        return seconds;
    }

    public void setMsecond(long seconds) {
        this.seconds = seconds;
    }
}
