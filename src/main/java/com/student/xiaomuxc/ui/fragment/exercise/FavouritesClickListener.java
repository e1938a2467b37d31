/*
 * Passes a click on its view to Subject1And4Fragment_.onOptionClick, where the view's id alone
 * decides which screen opens.
 */
package com.student.xiaomuxc.ui.fragment.exercise;

import android.view.View;

class FavouritesClickListener
    implements View.OnClickListener
{

    final Subject1And4Fragment_ fragment;

    FavouritesClickListener(Subject1And4Fragment_ subject1And4Fragment_) {
        fragment = subject1And4Fragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.onOptionClick(view);
    }
}
