package com.student.xiaomuxc.ui.widget.GestureImageView;

/**
 * Interface that must be implemented to supply animation callbacks to a set
 * view
 */
public interface FrameCallback {

    /**
     * Calculates a frame of the set view.
     * @param view Set view.
     * @param dt Δ time since the last frame.
     * @return True if the animation should continue, false otherwise.
     */
    public boolean onFrame(GestureImageView view, long dt);
}
