/*
 * Draws the image scaled about the view centre and shifted by a pan. Pinch and drag change scale
 * and pan directly on the UI thread. A double tap installs a callback on the frame thread, which
 * is created on attach and ended on detach. The requestRedraw and waitForDraw handshake over
 * drawLock lets that thread wait for each frame to be drawn.
 */
package com.student.xiaomuxc.ui.widget.GestureImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that zooms with a pinch, pans while zoomed, and toggles zoom on a double tap; the
 * double-tap zoom is animated by its FrameThread.
 */
public class GestureImageView extends ImageView {

    /**
     * Pinch zoom never goes past four times; it never goes below one.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private static final long ZOOM_DURATION = 250L;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final Object drawLock = new Object();
    private FrameThread frameThread;
    private boolean drawn;

    /**
     * Volatile because the gesture callbacks and the frame callback write these and onDraw reads
     * them.
     */
    private volatile float scale = 1f;
    private volatile float transX;
    private volatile float transY;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped to 1..4, so at scale 3 a pinch factor of 1.5 gives 4, not 4.5.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // Re-clamping after a zoom-out pulls the pan back in; at scale 1 the bound is 0,
                // so the pan resets.
                clampTranslation();
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous position minus the current one, so subtracting moves
                // the image with the finger.
                transX -= distanceX;
                transY -= distanceY;
                clampTranslation();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1 goes back to 1; an unzoomed image goes to 2.
                animateZoom(scale > 1f ? 1f : DOUBLE_TAP_SCALE);
                return true;
            }
        });
    }

    private void clampTranslation() {
        // Scaling about the centre makes the image overhang each side by (scale - 1) * width / 2,
        // e.g. 400 px at scale 2 gives ±200, so the image edge never comes inside the view.
        float maxX = (scale - 1f) * getWidth() / 2f;
        float maxY = (scale - 1f) * getHeight() / 2f;
        transX = Math.max(-maxX, Math.min(maxX, transX));
        transY = Math.max(-maxY, Math.min(maxY, transY));
    }

    private void animateZoom(final float target) {
        if (frameThread == null) {
            // With no frame thread, which is the case while detached, a double tap does nothing.
            return;
        }
        final float fromScale = scale;
        final float fromX = transX;
        final float fromY = transY;
        frameThread.setCallback(new FrameCallback() {
            long elapsed;

            @Override
            public boolean onFrame(GestureImageView view, long dt) {
                elapsed += dt;
                // Linear progress over 250 ms: after 125 ms, t is 0.5, so a zoom from 1 to 2 draws
                // at 1.5 while the pan has halved.
                float t = Math.min(1f, elapsed / (float) ZOOM_DURATION);
                scale = fromScale + (target - fromScale) * t;
                transX = fromX * (1f - t);
                transY = fromY * (1f - t);
                // Returns false once t reaches 1, so the last frame lands exactly on the target
                // with zero pan.
                return t < 1f;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Claiming every event keeps the whole gesture coming to both detectors.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh thread on each attach, since detach ends the previous one.
        frameThread = new FrameThread(this, "GestureImageView");
        frameThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        frameThread.terminate();
        // Nulling the field makes later double taps do nothing until the next attach.
        frameThread = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(transX, transY);
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        // Restoring keeps the zoom transform from leaking into later drawing on this canvas.
        canvas.restore();
        synchronized (drawLock) {
            drawn = true;
            // Marks this frame drawn and wakes a frame thread waiting in waitForDraw.
            drawLock.notifyAll();
        }
    }

    /**
     * Called from the frame thread: asks for a draw of the frame it has just computed.
     */
    public void requestRedraw() {
        synchronized (drawLock) {
            // Cleared first, so a draw that happened before this request does not count as drawing
            // the new frame.
            drawn = false;
        }
        postInvalidate();
    }

    /**
     * Called from the frame thread: waits up to timeout ms for the requested draw.
     * @return true once the view has drawn since the last requestRedraw.
     */
    public boolean waitForDraw(long timeout) throws InterruptedException {
        synchronized (drawLock) {
            if (!drawn) {
                // A single bounded wait; a timeout or early wake returns false.
                drawLock.wait(timeout);
            }
            return drawn;
        }
    }
}
