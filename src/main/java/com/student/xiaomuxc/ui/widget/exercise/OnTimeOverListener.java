package com.student.xiaomuxc.ui.widget.exercise;

/**
 * Single-method callback; its contract is onTimeOver() with no arguments or result.
 */
public interface OnTimeOverListener {
    public void onTimeOver();
}
