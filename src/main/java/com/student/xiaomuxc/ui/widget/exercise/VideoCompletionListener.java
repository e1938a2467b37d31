/*
 * When playback ends, reloads the stored path into the question view's videoView and starts it
 * again, so the video replays from the beginning.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final ExerciseQuestionView exerciseView;
    final String videoPath;

    VideoCompletionListener(ExerciseQuestionView exerciseView, String videoPath) {
        this.exerciseView = exerciseView;
        this.videoPath = videoPath;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        exerciseView.videoView.setVideoPath(videoPath);
        exerciseView.videoView.start();
    }
}
