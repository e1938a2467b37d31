/*
 * Picker that shows a grid of question cells built from the status list in the intent, scrolled to
 * the given position, and returns the chosen number with result code 1000. Each button handled in
 * onButtonClick just closes it, and every finish uses the same custom exit animation.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.exercise.NumberAdapter;

import java.util.ArrayList;

public class SelectQuestionActivity extends BaseActivity {

    private ArrayList<Integer> statusList;
    private int position;

    GridView gridView;
    View backButton;
    View closeButton;

    NumberAdapter adapter;

    void init() {
        activityContext = this;
        position = getIntent().getIntExtra("position", 0);
        // The cast is unchecked: only the list type is checked here, and a missing extra leaves
        // statusList null for setupGrid.
        statusList = (ArrayList<Integer>) getIntent().getSerializableExtra("statusArray");
    }

    void setupGrid() {
        gridView.setAdapter(adapter);
        // The adapter is attached to the grid before it gets the numbers.
        adapter.setNumbers(statusList);

        // Brings the cell at position to the top with no offset and a zero scroll duration.
        gridView.smoothScrollToPositionFromTop(position, 0, 0);
    }

    void returnSelection(int number) {
        Intent intent = new Intent();
        intent.putExtra("number", number);
        // The caller reads the picked number from the number extra when the result code is 1000.
        setResult(1000, intent);

        finish();
    }

    void onButtonClick(View view) {
        switch (view.getId()) {
            case 2131558448:
                finish();
                break;
            case R.id.close_btn:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the exit animation applies to this close, for button presses
        // and for returnSelection alike.
        overridePendingTransition(0, 2131034123);
    }
}
