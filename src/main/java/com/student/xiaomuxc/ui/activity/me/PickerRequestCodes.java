package com.student.xiaomuxc.ui.activity.me;

/**
 * Request codes of the photo pickers; onActivityResult tells the results apart by them.
 */
class PickerRequestCodes {
    /**
     * The two codes must stay distinct, or results would be misrouted.
     */
    static final int REQUEST_CODE_PHOTO_PICK = 8790;
    static final int REQUEST_CODE_CAMERA = 10322;
}
