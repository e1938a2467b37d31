/*
 * List row for one rank entry: bind shows a medal icon for the top three positions and a one-based
 * number for the rest, starts an avatar load when a photo URL exists, and writes the name, score
 * and time used.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.model.exercise.RankScore;
import com.student.xiaomuxc.util.TextUtil;

public class RankScoreItemView extends LinearLayout{
    private final static String TAG = RankScoreItemView.class.getSimpleName();

    Context context;

    TextView username;

    TextView rankNumber;

    TextView scoreText;

    TextView usedTime;

    ImageView avatar;

    ImageView rankIcon;



    public RankScoreItemView(Context context) {
        super(context);
        this.context = context;
    }

    public void bind(final RankScore item, int position){
        // the first three places show a medal icon instead of the number
        if(position < 3){
            rankIcon.setVisibility(VISIBLE);
            rankNumber.setVisibility(GONE);
            if(position == 0)
                rankIcon.setImageResource(2130903173);
            if(position == 1)
                rankIcon.setImageResource(2130903174);
            if(position == 2)
                rankIcon.setImageResource(2130903175);
        }else{
            rankIcon.setVisibility(GONE);
            rankNumber.setVisibility(VISIBLE);
            // Positions are zero-based, so position 3 shows "4".
            rankNumber.setText((position + 1) + "");
        }

        // With an empty or null photo no load starts, so the avatar keeps whatever the layout or
        // an earlier bind left in it.
        if(!TextUtils.isEmpty(item.photo))
            Glide.with(context).load(item.photo).asBitmap().centerCrop().placeholder(2130903078).into(new CircleAvatarTarget(this, avatar));

        username.setText(item.username);
        scoreText.setText("考分" + item.score + "分");
        // The used time is formatted by TextUtil.formatMinutesSecondsCn and prefixed with 共.
        usedTime.setText("共" + TextUtil.formatMinutesSecondsCn(item.used_time) + "");
    }
}
