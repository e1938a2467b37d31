// Stand-in for the QQ open SDK: shares go nowhere; a result handed back through onActivityResultData (extras key_response / key_error_msg) reaches the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * Both share methods do nothing here; the real SDK opens QQ or Qzone to share.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        if (data != null && data.hasExtra("key_error_msg")) {
            listener.onError(new UiError(-1, data.getStringExtra("key_error_msg"), null));
        } else if (resultCode == Activity.RESULT_OK) {
            listener.onComplete(data == null ? null : data.getStringExtra("key_response"));
        } else {
            listener.onCancel();
        }
        return true;
    }
}
