package com.student.xiaomuxc.ui.widget.exercise;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;

public class NumberItemView extends LinearLayout {

    private static final String TAG = NumberItemView.class.getSimpleName();

    TextView rankText;

    private Context context;

    public NumberItemView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * isRight must not be null, because comparing it with 0 unboxes it. Values are 0 for not done, 1
     * for right and 2 for wrong (the statusflag values).
     */
    public void bind(Integer isRight, int position) {

        // Shows the 1-based question number. Position 0 shows "1".
        rankText.setText("" + (position + 1));
        if(isRight == 2) { //答错
            rankText.setBackgroundResource(R.drawable.shape_wrong);
            rankText.setTextColor(context.getResources().getColor(R.color.rank_right_text));
        }else if(1 == isRight){ //答对
            rankText.setBackgroundColor(context.getResources().getColor(R.color.exercise_light_green));
            rankText.setTextColor(context.getResources().getColor(R.color.tab_text_normal));
        }else if(0 == isRight){ //没做
            rankText.setBackgroundColor(context.getResources().getColor(R.color.not_there));
            rankText.setTextColor(context.getResources().getColor(R.color.tab_text_normal));

        }
    }

}
