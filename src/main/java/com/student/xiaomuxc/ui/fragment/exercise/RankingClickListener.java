/*
 * Sends a click on the ranking view to Subject1And4Fragment_.openRanking, bypassing the id
 * dispatch in onOptionClick.
 */
package com.student.xiaomuxc.ui.fragment.exercise;

import android.view.View;

class RankingClickListener
    implements View.OnClickListener
{

    final Subject1And4Fragment_ fragment;

    RankingClickListener(Subject1And4Fragment_ subject1And4Fragment_) {
        fragment = subject1And4Fragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.openRanking();
    }
}
