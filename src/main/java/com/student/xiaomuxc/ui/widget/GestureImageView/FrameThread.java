package com.student.xiaomuxc.ui.widget.GestureImageView;

/**
 * Thread that performs frame calculation and refresh asynchronously from the UI
 * thread.
 */
public class FrameThread extends Thread {

    /**
     * Owned by the view; one thread serves animations for that view.
     */
    private GestureImageView view;
    private FrameCallback callback;

    private boolean running = false;
    private boolean animating = false;

    private long lastFrameTime = -1;

    /**
     * Constructs a FrameThread instance for a set GestureImageView instance
     * @param view GestureImageView instance associated with this thread.
     */
    public FrameThread(GestureImageView view, String name) {
        super(name);

        this.view = view;
    }

    @Override
    public void run() {
        // Outer loop lives until terminate(); between animations the thread waits on its own
        // monitor.
        running = true;

        while (running) {
            while (animating && callback != null) {
                long currentTime = System.currentTimeMillis();

                // dt is measured from the previous frame, or from startAnimation for the first
                // frame.
                FrameCallback current = callback;
                boolean more = current.onFrame(view, currentTime
                        - lastFrameTime);
                synchronized (this) {
                    // A callback replaced during onFrame keeps the state set by startAnimation.
                    if (callback == current) {
                        animating = more;
                    }
                }
                view.requestRedraw();
                lastFrameTime = currentTime;

                // Wait until the view has drawn the frame
                while (animating) {
                    try {
                        // Waits in 32 ms steps until the frame is drawn, rechecking animating each
                        // step so pause() can end the wait.
                        if (view.waitForDraw(32L)) {
                            break;
                        }
                    }
                    catch (InterruptedException e) {
                        animating = false;
                    }
                }
            }

            synchronized (this) {
                // Rechecked under the lock so a terminate() that came first is not followed by an
                // endless wait.
                if (running && !animating) {
                    try {
                        wait();
                    }
                    catch (InterruptedException e) {}
                }
            }
        }
    }

    public synchronized void terminate() {
        running = false;
        animating = false;
        notifyAll();
    }

    /**
     * Replacing the callback stops the current animation, then starts the new one at once.
     */
    public void setCallback(FrameCallback callback) {
        if (animating)
            pause();
        this.callback = callback;
        startAnimation();
    }

    public synchronized void startAnimation() {
        // Resets the frame clock so the first dt does not include time spent idle.
        lastFrameTime = System.currentTimeMillis();
        animating = true;
        notifyAll();
    }

    /**
     * Not synchronized and sends no notify; the loop only ends at its next check of animating.
     */
    public void pause() {
        animating = false;
    }
}
