// Stand-in for support-v4's RoundedBitmapDrawable (newer than r7): a bitmap drawable, drawn as a circle when set circular.
package android.support.v4.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

public class RoundedBitmapDrawable extends BitmapDrawable {

    private boolean circular;

    RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void setCircular(boolean circular) {
        this.circular = circular;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = getBitmap();
        if (!circular || bitmap == null) {
            super.draw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Rect bounds = getBounds();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        // Stretching the bitmap to the bounds makes non-square bounds an ellipse, while the
        // library draws a circle on the smaller side.
        canvas.scale(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f,
                Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f, paint);
        canvas.restore();
        paint.setShader(null);
    }
}
