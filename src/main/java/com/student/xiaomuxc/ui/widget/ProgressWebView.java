/*
 * A WebView with a thin horizontal progress bar added as a child view and updated by the
 * ProgressChromeClient it installs on itself. The bar's position is reset on every scroll so that
 * it stays at the top edge of the visible area.
 */
package com.student.xiaomuxc.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {

    ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // The height of 8 is in pixels, not density units.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 8);

        progressBar.setLayoutParams(params);
        Drawable drawable = context.getResources().getDrawable(2130837654);
        progressBar.setProgressDrawable(drawable);

        addView(progressBar);

        setWebChromeClient(new ProgressChromeClient(this));
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The cast holds because WebView lays out its children as an AbsoluteLayout, which
        // replaces the bar's linear params with its own in addView.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressBar
                .getLayoutParams();
        // Moving the bar to the scroll offset keeps it pinned to the top of what is shown instead
        // of scrolling away with the page. For example, scrolling 300 down sets y to 300.
        layoutParams.x = l;
        layoutParams.y = t;
        progressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
