/*
 * A ViewPager whose swiping by the user stays off until setScanScroll(true) is called, while
 * setCurrentItem still switches pages from code.
 */
package com.student.xiaomuxc.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class IndexViewPager extends ViewPager {

    /**
     * Defaults to false, so a new pager ignores swipes.
     */
    private boolean scanScrollEnabled = false;

    public IndexViewPager(Context context) {
        super(context);
    }

    public IndexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScrollEnabled){
        this.scanScrollEnabled = scanScrollEnabled;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false without calling the superclass leaves the gesture unconsumed, so the
        // pager never drags.
        if (scanScrollEnabled)
            return super.onTouchEvent(ev);
        return false;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets touches reach the child pages, such as buttons inside a page,
        // while paging is off.
        if (scanScrollEnabled)
            return super.onInterceptTouchEvent(ev);
        return false;
    }
}
