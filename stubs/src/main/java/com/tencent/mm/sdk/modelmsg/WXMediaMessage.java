// Stand-in for the WeChat SDK's media message.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXMediaMessage {
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public Bitmap thumb;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /**
     * Kept as Bitmap, not compressed thumbData bytes.
     */
    public void setThumbImage(Bitmap bitmap) {
        thumb = bitmap;
    }
}
