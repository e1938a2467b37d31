/*
 * Lists, per chapter, how many questions of one subject are favourited, excluded or marked wrong,
 * read from the exercise database. It can open the question screen for all of them or for one
 * chapter. The mode arrives as a string resource id in the "from" extra and doubles as the screen
 * title, and the subject arrives as "sj". Counts are rebuilt on every onResume, so changes made in
 * the opened question screen show on return.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.exercise.Love;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.exercise.LoveAdapter;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.util.ExerciseDbHelper;

import java.util.ArrayList;

public class MyLoveActivity extends BaseActivity {

	ImageButton backButton;
	TextView titleText;
	Button actionButton;
	ListView listView;
	TextView hintText;
	TextView countText;

	/**
	 * fromType holds a string resource id, or -1 when absent. totalCount is the sum from the
	 * latest query and gates the open-all action.
	 */
	int fromType, subjectId, totalCount;

	SQLiteDatabase database;
	ArrayList<Love> loveList = new ArrayList<Love>();

	// Adapter
	LoveAdapter adapter;

	Dialog dialog;

	void loadArguments() {
		activityContext = this;
		// Opened once here and closed in onDestroy; queryLoveCounts reuses it on every resume.
		database = ExerciseDbHelper.open(activityContext);
		subjectId = getIntent().getIntExtra("sj", -1);
		fromType = getIntent().getIntExtra("from", -1);
	}

	void updateTitle() {
		// Passed as a string resource id, so fromType must be a valid one.
		titleText.setText(fromType);
		actionButton.setText(R.string.clear);
		if (fromType == R.string.exercise_exclude) {
			hintText.setText(R.string.exercise_all_exclude);
		}
		if (fromType == R.string.exercise_wrong) {
			hintText.setText(R.string.exercise_all_wrong);
		}
		if (fromType == R.string.exercise_love) {
			hintText.setText(R.string.exercise_all_love);
		}
		// Attaches the adapter created in MyLoveActivity_.init_; its rows come from
		// queryLoveCounts.
		listView.setAdapter(adapter);
	}

	void handleClick(View view) {
		switch (view.getId()) {
		case 2131558573:
			finish();
			break;
		case R.id.action_button:
			// The actual clearing is left to MyLoveClearConfirmClickListener; the dialog is kept
			// in the field.
			dialog = DialogHelper.showConfirmDialog(activityContext,
					getString(R.string.exercise_clear),
					getString(R.string.exercise_clear_content),
					getString(R.string.clear),
					new MyLoveClearConfirmClickListener(this), true, false);
			break;
		case 2131558656:
			// Does nothing when the last query found no rows.
			if (totalCount != 0) {
				Bundle bundle = new Bundle();
				bundle.putInt("sj", subjectId);
				bundle.putInt("from", fromType);
				openActivityWithExtras(ExerciseItemActivity_.class, bundle);
			}
			break;
		default:
			break;
		}
	}

	void openChapter(Love chapter) {
		if (chapter.count != 0) {
			Bundle bundle = new Bundle();
			bundle.putInt("sj", subjectId);
			bundle.putInt("from", fromType);
			// Same extras as the open-all action, plus the chapter id.
			bundle.putInt("chapterId", chapter.chapter_id);
			openActivityWithExtras(ExerciseItemActivity_.class, bundle);
		}
	}

	@Override
	protected void onResume() {
		// Recounts on every resume, including the first after onCreate, when the views and adapter
		// are already bound.
		queryLoveCounts();
		super.onResume();
	}

	final void queryLoveCounts() {
		Cursor mycursor = null;
		String sql = null;
		// Each mode uses its own flags. Favourites and wrong answers skip rows whose deleteflag is
		// '1', while the excluded mode lists only those rows. Any other fromType leaves sql null,
		// so the list and count stay as they were.
		if (fromType == R.string.exercise_love) {
			sql = "select * from pro_exam where loveflag = '1' and deleteflag = '0' and kemu = "
					+ subjectId;
		} else if (fromType == R.string.exercise_exclude) {
			sql = "select * from pro_exam where deleteflag = '1' and kemu = "
					+ subjectId;
		} else if (fromType == R.string.exercise_wrong) {
			sql = "select * from pro_exam where errorflag = '1' and deleteflag = '0'  and kemu = "
					+ subjectId;
		}
		try {
			if (sql != null) {
				mycursor = database.rawQuery(sql, null);
				int ch1 = 0;
				int ch2 = 0;
				int ch3 = 0;
				int ch4 = 0;
				int ch5 = 0;
				int ch6 = 0;
				int ch7 = 0;
				int ch28 = 0;
				int ch29 = 0;
				int ch30 = 0;
				int ch31 = 0;
				int ch32 = 0;
				int ch33 = 0;
				int ch34 = 0;
				// Tallies rows by chapterid. A row whose id is outside 1–7 and 28–34 is counted
				// nowhere, not even in totalCount. For example, chapterids 1, 1 and 29 give ch1 =
				// 2 and ch29 = 1.
				for (int i = 0; i < mycursor.getCount(); i++) {
					mycursor.moveToPosition(i);
					int currentChapterid = mycursor.getInt(mycursor
							.getColumnIndex("chapterid"));
					if (1 == currentChapterid) {
						ch1++;
					}
					if (2 == currentChapterid) {
						ch2++;
					}
					if (3 == currentChapterid) {
						ch3++;
					}
					if (4 == currentChapterid) {
						ch4++;
					}
					if (5 == currentChapterid) {
						ch5++;
					}
					if (6 == currentChapterid) {
						ch6++;
					}
					if (7 == currentChapterid) {
						ch7++;
					}
					if (28 == currentChapterid) {
						ch28++;
					}
					if (29 == currentChapterid) {
						ch29++;
					}
					if (30 == currentChapterid) {
						ch30++;
					}
					if (31 == currentChapterid) {
						ch31++;
					}
					if (32 == currentChapterid) {
						ch32++;
					}
					if (33 == currentChapterid) {
						ch33++;
					}
					if (34 == currentChapterid) {
						ch34++;
					}
				}
				// Cleared only after counting, then rebuilt in fixed chapter order with only the
				// non-zero chapters, so the example above yields two rows.
				loveList.clear();
				if (ch1 != 0) {
					loveList.add(new Love(1, "道路交通安全法律、法规和规章", ch1));
				}
				if (ch2 != 0) {
					loveList.add(new Love(2, "道路交通信号", ch2));
				}
				if (ch3 != 0) {
					loveList.add(new Love(3, "安全行车、文明驾驶基础知识", ch3));
				}
				if (ch4 != 0) {
					loveList.add(new Love(4, "机动车驾驶操作相关基础知识", ch4));
				}
				if (ch5 != 0) {
					loveList.add(new Love(5, "客车专用知识 ", ch5));
				}
				if (ch6 != 0) {
					loveList.add(new Love(6, "货车专用知识", ch6));
				}
				if (ch7 != 0) {
					loveList.add(new Love(7, "轮式自行机械车专用知识", ch7));
				}
				if (ch28 != 0) {
					loveList.add(new Love(28, "违法行为综合判断与案例分析", ch28));
				}
				if (ch29 != 0) {
					loveList.add(new Love(29, "安全行车常识", ch29));
				}
				if (ch30 != 0) {
					loveList.add(new Love(30, "常见交通标志、标线和交通手势辨识", ch30));
				}
				if (ch31 != 0) {
					loveList.add(new Love(31, "驾驶职业道德和文明驾驶常识", ch31));
				}
				if (ch32 != 0) {
					loveList.add(new Love(32, "恶劣气候和复杂道路条件下驾驶常识", ch32));
				}
				if (ch33 != 0) {
					loveList.add(new Love(33, "紧急情况下避险常识", ch33));
				}
				if (ch34 != 0) {
					loveList.add(new Love(34, "交通事故救护及常见危化品处置常识",
							ch34));
				}
				adapter.setData(loveList);
				// Sum of the listed chapters, 3 in the example, shown in parentheses.
				totalCount = ch1 + ch2 + ch3 + ch4 + ch5 + ch6 + ch7 + ch28
						+ ch29 + ch30 + ch31 + ch32 + ch33 + ch34;
				countText.setText("(" + totalCount + ")");
			}
		} catch (Exception e) {
			// Errors are printed and not rethrown, and the finally block closes the cursor either
			// way.
			e.printStackTrace();
		} finally {
			if (mycursor != null) {
				mycursor.close();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Closes the connection opened in loadArguments.
		database.close();
		super.onDestroy();
	}

}
