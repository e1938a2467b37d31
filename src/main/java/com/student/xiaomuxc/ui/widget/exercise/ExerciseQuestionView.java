/*
 * Shows one exercise as a judge, single-choice or multi-choice question and grades the user's taps
 * against the exercise's answer. The subclass fills the widget fields; after that, bind() must run
 * first. It stores the exercise and listener, shows the layout for the type, and loads an optional
 * image and video from the external exercise/pic folder. handleClick() reacts to taps, writing
 * user_answer and user_flag onto the shared Exercise and reporting through the listener.
 * setUserAns() instead replays a stored result with every option disabled.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.exercise.Exercise;
import com.student.xiaomuxc.ui.activity.ShowImageActivity_;
import com.student.xiaomuxc.util.FileUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;

public class ExerciseQuestionView extends LinearLayout {
    private static final String TAG = ExerciseQuestionView.class.getSimpleName();
    /**
     * Set by bind() and notified only by the grading branches of handleClick, not by the
     * multi-choice toggles.
     */
    ExerciseAnswerListener answerListener;
    LinearLayout singleChoiceLayout;
    LinearLayout multiOption1Layout;
    RadioButton singleOption1;
    LinearLayout multiOption2Layout;
    RadioButton singleOption3;
    LinearLayout multiOption3Layout;
    TextView multiOption1Text, multiOption2Text, multiOption3Text, multiOption4Text;
    TextView singleOption1Text, singleOption2Text, singleOption3Text, singleOption4Text;
    RadioButton multiOption4, singleOption2, multiOption1, multiOption2, multiOption3;
    LinearLayout singleOption4Layout;
    LinearLayout singleOption3Layout;
    LinearLayout multiOption4Layout;
    RadioButton singleOption4;
    TextView typeLabel, questionText;
    RadioButton judgeTrue, judgeFalse;
    ImageView imageView;
    LinearLayout judgeTrueLayout;
    LinearLayout singleOption1Layout;
    LinearLayout singleOption2Layout;
    LinearLayout judgeFalseLayout;
    LinearLayout multiChoiceLayout;
    LinearLayout judgeLayout;
    TextView submitMultiButton;
    VideoView videoView;

    private Context context;
    /**
     * The exercise on screen; handleClick changes its user_answer and user_flag in place, so
     * whoever passed it in sees the result on the same object.
     */
    Exercise exercise;

    public ExerciseQuestionView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * All three answer layouts are hidden before one is shown, so a reused view never shows two.
     * Type 1 is judge, 2 is single choice, and any other value falls through to multi choice.
     */
    public void bind(Exercise exercise, ExerciseAnswerListener answerListener) {
        this.exercise = exercise;
        this.answerListener = answerListener;
        singleChoiceLayout.setVisibility(View.GONE);
        judgeLayout.setVisibility(View.GONE);
        multiChoiceLayout.setVisibility(View.GONE);

        if (1 == exercise.type) {
            typeLabel.setText("判断");
            judgeLayout.setVisibility(View.VISIBLE);//判断布局
        } else if (2 == exercise.type) {
            typeLabel.setText("单选题");
            singleChoiceLayout.setVisibility(View.VISIBLE);//单选布局
            singleOption1Text.setText(exercise.An1);
            singleOption2Text.setText(exercise.An2);
            singleOption3Text.setText(exercise.An3);
            singleOption4Text.setText(exercise.An4);
        } else {
            typeLabel.setText("多选题");
            multiChoiceLayout.setVisibility(View.VISIBLE);//多选布局
            multiOption1Text.setText(exercise.An1);
            multiOption2Text.setText(exercise.An2);
            multiOption3Text.setText(exercise.An3);
            multiOption4Text.setText(exercise.An4);
        }
        // A null or empty sinaimg hides the image; otherwise the file name is appended to the
        // directory FileUtil.getExternalDir returns plus /exercise/pic/.
        if (TextUtils.isEmpty(exercise.sinaimg)) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            Uri filePath = Uri.parse(FileUtil.getExternalDir(context)
                    + "/exercise/pic/" + exercise.sinaimg);
            imageView.setImageURI(filePath);
        }
        // Videos come from the same pic folder as images. Playback starts here; the prepared
        // listener then turns on looping, and the completion listener reloads the same path.
        if (TextUtils.isEmpty(exercise.video_url)) {
            videoView.setVisibility(GONE);
        } else {
            videoView.setVisibility(VISIBLE);
            String videoPath = FileUtil.getExternalDir(context)
                    + "/exercise/pic/" + exercise.video_url;
            videoView.setVideoPath(videoPath);
            videoView.start();
            videoView.setOnPreparedListener(new VideoPreparedListener(this));
            videoView.setOnCompletionListener(new VideoCompletionListener(this, videoPath));
        }
        imageView.setTag(exercise);
        this.questionText.setText(exercise.question);
    }

    /**
     * Replays a saved answer for review, dispatching on the type codes 3 multi, 1 judge and 2
     * single; any other type leaves the options untouched.
     */
    public void setUserAns(Exercise exercise) {
        if (3 == exercise.type) {
            setMutiAns(exercise);
        } else if (1 == exercise.type) {
            setJudgeAns(exercise);
        } else if (2 == exercise.type) {
            setSingleAns(exercise);
        }
    }

    /**
     * Disables all four buttons, then checks the user's choice if it was right (user_flag true),
     * or the correct option otherwise. Answers are the strings "1" to "4"; any other value checks
     * none.
     */
    private void setSingleAns(Exercise exercise) {
        singleOption1.setEnabled(false);
        singleOption2.setEnabled(false);
        singleOption3.setEnabled(false);
        singleOption4.setEnabled(false);
        if (exercise.user_flag) {
            if ("1".equals(exercise.user_answer)) {
                singleOption1.setChecked(true);
            } else if ("2".equals(exercise.user_answer)) {
                singleOption2.setChecked(true);
            } else if ("3".equals(exercise.user_answer)) {
                singleOption3.setChecked(true);
            } else if ("4".equals(exercise.user_answer)) {
                singleOption4.setChecked(true);
            }
        } else {
            if ("1".equals(exercise.AnswerTrue)) {
                singleOption1.setChecked(true);
            } else if ("2".equals(exercise.AnswerTrue)) {
                singleOption2.setChecked(true);
            } else if ("3".equals(exercise.AnswerTrue)) {
                singleOption3.setChecked(true);
            } else if ("4".equals(exercise.AnswerTrue)) {
                singleOption4.setChecked(true);
            }
        }
    }

    /**
     * Same pattern with two buttons: "1" maps to judgeTrue and "2" to judgeFalse, for both
     * user_answer and AnswerTrue.
     */
    private void setJudgeAns(Exercise exercise) {
        judgeTrue.setEnabled(false);
        judgeFalse.setEnabled(false);
        if (exercise.user_flag) {
            if ("1".equals(exercise.user_answer)) {
                judgeTrue.setChecked(true);
            } else if ("2".equals(exercise.user_answer)) {
                judgeFalse.setChecked(true);
            }
        } else {
            if ("1".equals(exercise.AnswerTrue)) {
                judgeTrue.setChecked(true);
            } else if ("2".equals(exercise.AnswerTrue)) {
                judgeFalse.setChecked(true);
            }
        }
    }

    /**
     * Disables the four boxes and checks each option whose digit is in the list
     * TextUtil.splitToChars builds from AnswerTrue, showing the correct set whatever the user
     * chose.
     */
    private void setMutiAns(Exercise exercise) {
        multiOption1.setEnabled(false);
        multiOption2.setEnabled(false);
        multiOption3.setEnabled(false);
        multiOption4.setEnabled(false);
        String[] chars = exercise.user_answer.split(",");
        ArrayList<String> userAns = new ArrayList<>();
        for (String str : chars) {
            userAns.add(str);
        }
        ArrayList<String> rightAns = TextUtil.splitToChars(exercise.AnswerTrue);
        if (rightAns.contains("1")) {
            multiOption1.setChecked(true);
        }
        if (rightAns.contains("2")) {
            multiOption2.setChecked(true);
        }
        if (rightAns.contains("3")) {
            multiOption3.setChecked(true);
        }
        if (rightAns.contains("4")) {
            multiOption4.setChecked(true);
        }
    }

    /**
     * Handles every tap the subclass wires up, keyed on the view id. The single-choice and judge
     * cases call onAnswerStart, lock the options so a second tap cannot regrade, and store the
     * choice. On a miss they call onAnswerWrong, disable the chosen button and check the correct
     * one instead. They end with onAnswerRecorded.
     */
    void handleClick(View view) {
        String rightAns;
        switch (view.getId()) {
            //单选答案
            case R.id.singleOption1Layout:
                answerListener.onAnswerStart();
                rightAns = exercise.AnswerTrue;
                this.singleOption1Layout.setClickable(false);
                this.singleOption2Layout.setClickable(false);
                this.singleOption3Layout.setClickable(false);
                this.singleOption4Layout.setClickable(false);
                exercise.user_answer = "1";
                if ("1".equals(rightAns)) {
                    exercise.user_flag = true;
                    singleOption1.setChecked(true);
                } else {
                    // onAnswerWrong runs before user_flag is set to false, so the listener still
                    // sees the flag's previous value.
                    answerListener.onAnswerWrong(exercise);
                    exercise.user_flag = false;
                    this.singleOption1.setEnabled(false);
                    if ("2".equals(rightAns)) {
                        this.singleOption2.setChecked(true);
                    }
                    if ("3".equals(rightAns)) {
                        this.singleOption3.setChecked(true);
                    }
                    if ("4".equals(rightAns)) {
                        this.singleOption4.setChecked(true);
                    }
                }
                answerListener.onAnswerRecorded(exercise);
                break;
            // Mirrors option 1, with "2" stored as the choice and the other three checked as the
            // correct one.
            case R.id.singleOption2Layout:
                answerListener.onAnswerStart();
                rightAns = exercise.AnswerTrue;
                singleOption1Layout.setClickable(false);
                singleOption2Layout.setClickable(false);
                singleOption3Layout.setClickable(false);
                singleOption4Layout.setClickable(false);
                exercise.user_answer = "2";

                if ("2".equals(rightAns)) {
                    exercise.user_flag = true;
                    singleOption2.setChecked(true);
                } else {
                    answerListener.onAnswerWrong(exercise);
                    exercise.user_flag = false;
                    singleOption2.setEnabled(false);
                    if ("1".equals(rightAns)) {
                        singleOption1.setChecked(true);
                    }
                    if ("3".equals(rightAns)) {
                        singleOption3.setChecked(true);
                    }
                    if ("4".equals(rightAns)) {
                        singleOption4.setChecked(true);
                    }
                }
                answerListener.onAnswerRecorded(exercise);
                break;
            // Mirrors option 1, with "3" stored as the choice.
            case R.id.singleOption3Layout:
                answerListener.onAnswerStart();
                rightAns = exercise.AnswerTrue;
                singleOption1Layout.setClickable(false);
                singleOption2Layout.setClickable(false);
                singleOption3Layout.setClickable(false);
                singleOption4Layout.setClickable(false);
                exercise.user_answer = "3";
                if ("3".equals(rightAns)) {
                    exercise.user_flag = true;
                    singleOption3.setChecked(true);
                } else {
                    answerListener.onAnswerWrong(exercise);
                    exercise.user_flag = false;
                    singleOption3.setEnabled(false);
                    if ("1".equals(rightAns)) {
                        singleOption1.setChecked(true);
                    }
                    if ("2".equals(rightAns)) {
                        singleOption2.setChecked(true);
                    }
                    if ("4".equals(rightAns)) {
                        singleOption4.setChecked(true);
                    }
                }
                answerListener.onAnswerRecorded(exercise);
                break;
            // Mirrors option 1, with "4" stored as the choice.
            case R.id.singleOption4Layout:
                answerListener.onAnswerStart();
                rightAns = exercise.AnswerTrue;
                singleOption1Layout.setClickable(false);
                singleOption2Layout.setClickable(false);
                singleOption3Layout.setClickable(false);
                singleOption4Layout.setClickable(false);
                exercise.user_answer = "4";
                if ("4".equals(rightAns)) {
                    exercise.user_flag = true;
                    singleOption4.setChecked(true);
                } else {
                    answerListener.onAnswerWrong(exercise);
                    exercise.user_flag = false;
                    singleOption4.setEnabled(false);
                    if ("1".equals(rightAns)) {
                        singleOption1.setChecked(true);
                    }
                    if ("2".equals(rightAns)) {
                        singleOption2.setChecked(true);
                    }
                    if ("3".equals(rightAns)) {
                        singleOption3.setChecked(true);
                    }
                }
                answerListener.onAnswerRecorded(exercise);
                break;

            //判断按钮逻辑
            case R.id.judgeTrueLayout:
                answerListener.onAnswerStart();
                rightAns = exercise.AnswerTrue;
                exercise.user_answer = "1";
                if ("1".equals(rightAns)) {
                    exercise.user_flag = true;
                    judgeTrue.setChecked(true);
                } else {
                    answerListener.onAnswerWrong(exercise);
                    exercise.user_flag = false;
                    judgeFalse.setChecked(true);
                    judgeTrue.setEnabled(false);
                }
                judgeTrueLayout.setClickable(false);
                judgeFalseLayout.setClickable(false);
                answerListener.onAnswerRecorded(exercise);
                break;
            // Any AnswerTrue other than "1" counts as correct here, so a tap on false is graded
            // right for any other value. In this branch onAnswerWrong fires after user_flag is
            // already false.
            case R.id.judgeFalseLayout:
                answerListener.onAnswerStart();
                rightAns = exercise.AnswerTrue;
                exercise.user_answer = "2";
                if ("1".equals(rightAns)) {
                    exercise.user_flag = false;
                    judgeTrue.setChecked(true);
                    judgeFalse.setEnabled(false);
                    answerListener.onAnswerWrong(exercise);
                } else {
                    exercise.user_flag = true;
                    judgeFalse.setChecked(true);
                }
                judgeTrueLayout.setClickable(false);
                judgeFalseLayout.setClickable(false);
                answerListener.onAnswerRecorded(exercise);
                break;

            // Option taps only flip the check state; nothing is graded or reported until the
            // submit button is tapped.
            case R.id.multiOption1Layout:
                multiOption1.setChecked(!multiOption1.isChecked());
                break;
            case R.id.multiOption2Layout:
                multiOption2.setChecked(!multiOption2.isChecked());
                break;
            case R.id.multiOption3Layout:
                multiOption3.setChecked(!multiOption3.isChecked());
                break;
            case R.id.multiOption4Layout:
                multiOption4.setChecked(!multiOption4.isChecked());
                break;
            // Builds a comma-joined list of checked options in order 1 to 4; for example, options
            // 1 and 3 give ",1,3", trimmed below to "1,3".
            case R.id.submitMultiButton:
                ArrayList<String> rightAnsList = TextUtil.splitToChars(exercise.AnswerTrue);
                String userAns = "";
                if (multiOption1.isChecked()) {
                    userAns += "," + "1";
                }
                if (multiOption2.isChecked()) {
                    userAns += "," + "2";
                }
                if (multiOption3.isChecked()) {
                    userAns += "," + "3";
                }
                if (multiOption4.isChecked()) {
                    userAns += "," + "4";
                }
                // With nothing checked the tap is ignored: no callbacks fire and every option
                // stays clickable.
                if (userAns.length() != 0) {
                    if (userAns.length() != 0) {
                        userAns = userAns.substring(1);
                    }
                    exercise.user_answer = userAns;
                    answerListener.onAnswerStart();
                    multiOption1Layout.setClickable(false);
                    multiOption2Layout.setClickable(false);
                    multiOption3Layout.setClickable(false);
                    multiOption4Layout.setClickable(false);
                    submitMultiButton.setClickable(false);
                    // Correct only if the checked digits, commas removed, equal AnswerTrue
                    // exactly. For example, "1,3" becomes "13" and must match "13", so the match
                    // relies on AnswerTrue listing its digits in ascending order.
                    if (userAns.replaceAll(",", "").equals(exercise.AnswerTrue)) {
                        exercise.user_flag = true;
                        answerListener.onAnswerRecorded(exercise);
                    } else {
                        answerListener.onAnswerWrong(exercise);
                        exercise.user_flag = false;

                        // On a miss each correct option is checked and each checked wrong one is
                        // disabled, so both the right set and the user's mistakes stay visible.
                        if (rightAnsList.contains("1")) {
                            multiOption1.setChecked(true);
                        } else if (multiOption1.isChecked()) {
                            multiOption1.setEnabled(false);
                        }

                        if (rightAnsList.contains("2")) {
                            multiOption2.setChecked(true);
                        } else if (multiOption2.isChecked()) {
                            multiOption2.setEnabled(false);
                        }

                        if (rightAnsList.contains("3")) {
                            multiOption3.setChecked(true);
                        } else if (multiOption3.isChecked()) {
                            multiOption3.setEnabled(false);
                        }

                        if (rightAnsList.contains("4")) {
                            multiOption4.setChecked(true);
                        } else if (multiOption4.isChecked()) {
                            multiOption4.setEnabled(false);
                        }
                        answerListener.onAnswerRecorded(exercise);
                    }
                }
                break;
            // Opens ShowImageActivity_ with the full path of the exercise image, built the same
            // way bind builds the path it displays.
            case R.id.imageView:
                Intent intent = new Intent(context, ShowImageActivity_.class);
                intent.putExtra("imagePath", FileUtil.getExternalDir(context)
                        + "/exercise/pic/" + (exercise.sinaimg));
                context.startActivity(intent);
                break;
        }
    }
}
