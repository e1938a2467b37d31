/*
 * Starts the media player once it is prepared and turns on looping, so the question's video
 * repeats continuously.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final ExerciseQuestionView exerciseView;

    VideoPreparedListener(ExerciseQuestionView exerciseView) {
        this.exerciseView = exerciseView;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        mp.setLooping(true);
    }
}
