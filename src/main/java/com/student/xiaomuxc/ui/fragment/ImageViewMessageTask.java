/*
 * Runnable holding a message that, when run, hands it and its fragment to
 * ImageViewFragment_.invokeShowMessage; it does not switch threads itself.
 */
package com.student.xiaomuxc.ui.fragment;

class ImageViewMessageTask implements Runnable {
    final String message;
    final ImageViewFragment_ fragment;


    ImageViewMessageTask(ImageViewFragment_ fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    public void run() {
        ImageViewFragment_.invokeShowMessage(fragment, message);
    }

}
