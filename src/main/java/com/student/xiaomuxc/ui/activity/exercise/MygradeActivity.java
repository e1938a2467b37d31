/*
 * Screen that lists the user's saved grades for one key type. init reads the type from the intent,
 * opens the exercise database and loads the matching pro_grade rows, newest first. refreshView
 * then shows them through the adapter once the views exist. Tapping a grade opens the detail
 * screen with request code 1002; when it returns with data, the grade id it carries is deleted and
 * the list is reloaded. The database stays open while the activity lives and is closed in
 * onDestroy.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.exercise.Grade;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.exercise.GradeAdapter;
import com.student.xiaomuxc.util.ExerciseDbHelper;

import java.util.ArrayList;

public class MygradeActivity extends BaseActivity {
    private static final String TAG = MygradeActivity.class.getSimpleName();

    TextView titleView;
    ListView listView;
    Button actionButton;
    ImageButton backButton;

    private int gradeType;
    GradeAdapter adapter;

    private ArrayList<Grade> grades;
    private SQLiteDatabase database;

    /**
     * Runs before the layout is set, so it must not touch views; grades must be filled before
     * refreshView hands them to the adapter.
     */
    void init() {
        activityContext = this;
        grades = new ArrayList<>();
        // Requires the launching intent to carry extras; the int read here becomes the keytype
        // filter for the query.
        gradeType = getIntent().getExtras().getInt("");
        database = ExerciseDbHelper.open(activityContext);
        loadGrades();
    }

    void refreshView() {
        titleView.setText(R.string.exercise_my_grade);
        actionButton.setVisibility(View.GONE);

        adapter.setGrades(grades);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy; loadGrades and onDetailResult must not run after this.
        database.close();
        super.onDestroy();
    }

    private void loadGrades() {
        Cursor cursor = null;
        // Clearing first lets loadGrades run again after a delete without leaving earlier rows in
        // the list.
        grades.clear();
        try {
            String sql = "select * from pro_grade where keytype =" + gradeType + " ORDER BY id desc";
            cursor = database.rawQuery(sql, null);
            Grade grade;
            // Walks the cursor by position; an empty result leaves grades empty, and the list
            // shows nothing.
            for(int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                grade = new Grade(
                        cursor.getInt(cursor.getColumnIndex("")),
                        cursor.getInt(cursor.getColumnIndex("keytype")),
                        cursor.getInt(cursor.getColumnIndex("examtype")),
                        cursor.getInt(cursor.getColumnIndex("score")),
                        cursor.getString(cursor.getColumnIndex("usetime")),
                        cursor.getInt(cursor.getColumnIndex("totalnum")),
                        cursor.getInt(cursor.getColumnIndex("correctnum")),
                        cursor.getString(cursor.getColumnIndex("regdate"))
                );
                grades.add(grade);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is still null when rawQuery itself threw, so there is nothing to close.
            if(cursor != null) {
                cursor.close();
            }
        }
    }

    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    void openGradeDetail(final Grade grade) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("grade", grade);
        startActivityForResultWithExtras(MyGradeDetailActivity_.class, bundle, 1002);
    }

    void onDetailResult(int resultCode, Intent data) {
        if(data != null) {
            // Any returned data leads to a delete, whatever resultCode is; -1 is used when the
            // extra is absent.
            int gradeId = data.getIntExtra("gradeId", -1);
            database.execSQL("delete from pro_grade where id = " + gradeId);

            // Reloading from the table, not removing from the list, keeps the list in step with
            // the rows that actually remain.
            loadGrades();
            adapter.setGrades(grades);
        }
    }
}
