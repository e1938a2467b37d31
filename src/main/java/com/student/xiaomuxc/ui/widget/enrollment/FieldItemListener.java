/*
 * Callback that receives the field model of the item the user picked.
 */
package com.student.xiaomuxc.ui.widget.enrollment;

import com.student.xiaomuxc.model.FieldModel;

public interface FieldItemListener {
    void onFieldSelected(FieldModel field);
}
