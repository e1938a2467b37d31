/*
 * Click handler that passes a tap to its owning field item so the item can report its bound field.
 */
package com.student.xiaomuxc.ui.widget.enrollment;

import android.view.View;

class FieldItemClickListener implements View.OnClickListener {
    final FieldItemViewImpl owner;

    FieldItemClickListener(FieldItemViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onItemClick();
    }

}
