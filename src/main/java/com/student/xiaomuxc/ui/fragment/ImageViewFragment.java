/*
 * Shows one drawable with an optional title bar, both chosen by the fragment's arguments, and an
 * action view that leads back to the main screen. loadArguments reads resID and title once, before
 * any view exists, and updateView applies them after the views are found. backToMain opens
 * MainActivity_, finishes the host activity and stores that the first launch is over.
 */
package com.student.xiaomuxc.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.activity.MainActivity_;

public class ImageViewFragment extends BaseFragment {
    private final static String TAG4 = ImageViewFragment.class.getSimpleName();
    
    ImageView imageView;
    RelativeLayout titleBar;
    TextView titleText;
    TextView actionView;
    
    int resId;
    String title;
    
    /**
     * getArguments must not be null here, since both reads go through it. A missing resID reads as
     * 0, and a missing title reads as null.
     */
    void loadArguments() {
        activity = getActivity();
        resId = getArguments().getInt("resID");
        title = getArguments().getString("title");
    }
    
    /**
     * A null or empty title hides the whole title bar. A resId of -1 leaves the image and the
     * action view unchanged. Any other value sets the image, and the action view is then shown
     * only for one specific drawable id.
     */
    void updateView() {
        if(TextUtils.isEmpty(title)) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
        }
        if (resId != -1) {
            imageView.setImageResource(resId);
            if (resId == 0x7f030010) {
                actionView.setVisibility(View.VISIBLE);
            } else {
                actionView.setVisibility(View.GONE);
            }
        }
    }
    
    void backToMain() {
        openActivity(MainActivity_.class);
        activity.finish();
        // This runs after finish() and uses the activity that is still held as the Context for the
        // preference write.
        AppPrefs.setFirstLaunch(activity, false);
    }
    
    
}
