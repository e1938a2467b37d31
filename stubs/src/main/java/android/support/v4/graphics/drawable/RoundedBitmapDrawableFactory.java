// Stand-in for support-v4's RoundedBitmapDrawableFactory (newer than r7).
package android.support.v4.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class RoundedBitmapDrawableFactory {

    private RoundedBitmapDrawableFactory() {
    }

    public static RoundedBitmapDrawable create(Resources res, Bitmap bitmap) {
        return new RoundedBitmapDrawable(res, bitmap);
    }
}
