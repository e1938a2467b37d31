/*
 * Lists either numbered chapters or special-practice categories for one subject, each with its
 * count of live questions from the local exercise database, and opens the exercise screen for a
 * tapped entry. The mode arrives as the "from" extra, a string resource id that also becomes the
 * screen title. initData runs after injection and reads the extras and opens the database.
 * initViews binds the adapter. Each onResume rebuilds the shared chapters list from the database
 * and hands it to the adapter, and onDestroy closes the database.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.exercise.Love;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.exercise.ChapterAdapter;
import com.student.xiaomuxc.util.ExerciseDbHelper;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

/**
 * 功    能: 章节列表
 */
public class ChapterActivity extends BaseActivity {

    /**
     * Assigned by the subclass's onViewChanged once the layout is set; null until then.
     */
    @ViewById(R.id.ib_common_back)
    ImageButton backButton;

    @ViewById(R.id.tv_common_title)
    TextView titleView;

    @ViewById(R.id.tv_common_menu)
    Button submitButton;

    @ViewById(R.id.lv_chapter_list)
    ListView chapterListView;

    //来自于  章节练习 -> chapteractivity|
    //来自于  专项练习 -> chapteractivity|
    private int fromType;
    /**
     * Subject (kemu) used to filter every query; defaults to 1 when the extra is missing.
     */
    private int subjectId;
    /**
     * Reused across refreshes: both loaders clear it before refilling it and passing it to the
     * adapter.
     */
    ArrayList<Love> chapters = new ArrayList<Love>();
    /**
     * Opened in initData and closed in onDestroy; every query in this class goes through this one
     * handle.
     */
    private SQLiteDatabase database;
    @Bean
    ChapterAdapter chapterAdapter;

    @AfterViews
    void initViews() {
        // fromType holds a string resource id, so the int overload of setText shows that string as
        // the title.
        titleView.setText(fromType);
        // The shared header's menu button has no role on this screen.
        submitButton.setVisibility(View.GONE);
        chapterListView.setAdapter(chapterAdapter);
    }

    @Click({R.id.ib_common_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_common_back:
                finish();
                break;
        }
    }

    @ItemClick(R.id.lv_chapter_list)
    void openChapter(Love love) {
        // Entries with zero questions ignore taps. This matters for special practice, which lists
        // categories even when their count is zero.
        if (love.count != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("", subjectId);
            bundle.putInt("from", fromType);
            // The subject and mode are always forwarded. Special practice adds the category name,
            // chapter mode adds the numeric chapter id, and any other mode adds neither.
            if (fromType == R.string.exercise_zhuanxiang) {
                bundle.putString("zhuanxiang", love.chapter_name);
            } else if (fromType == R.string.exercise_chapter) {
                bundle.putInt("chapterId", love.chapter_id);
            }
            openActivityWithExtras(ExerciseItemActivity_.class, bundle);
        }
    }

    @AfterInject
    void initData() {

        activityContext = this;
        // Read before the views exist, because initViews and onResume both depend on these values.
        subjectId = getIntent().getIntExtra("", 1);
        // Is -1 when absent, which matches neither mode, so onResume then loads nothing.
        fromType = getIntent().getIntExtra("from", -1);

        database = ExerciseDbHelper.open(activityContext);
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        // Counts are rebuilt on every resume, not only on first display, so the list matches the
        // database each time the screen returns.
        if (fromType == R.string.exercise_zhuanxiang) {
            countMoreTypes();
        } else if (fromType == R.string.exercise_chapter) {
            loadChapters();
        }
        super.onResume();
    }


    //加载专项
    private void countMoreTypes() {
        // Tallies non-deleted questions of this subject for fourteen categories (ids 1 to 7 and 28
        // to 34) by testing whether the row's moretypes text contains each category's marker. The
        // tests are independent, so one question can count toward several categories.
        int typeNum1 = 0;
        int typeNum2 = 0;
        int typeNum3 = 0;
        int typeNum4 = 0;
        int typeNum5 = 0;
        int typeNum6 = 0;
        int typeNum7 = 0;
        int typeNum28 = 0;
        int typeNum29 = 0;
        int typeNum30 = 0;
        int typeNum31 = 0;
        int typeNum32 = 0;
        int typeNum33 = 0;
        int typeNum34 = 0;
        // Only rows with deleteflag '0' and a non-null moretypes are read. Empty strings are
        // skipped below.
        Cursor cursor = database.rawQuery("select * from pro_exam where deleteflag = '0' and moretypes is not null and kemu = " + subjectId, null);
        // Rows are visited by absolute position. An empty result leaves every counter at zero.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            String moreTypes = cursor.getString(cursor.getColumnIndex("moretypes"));
            if (!TextUtils.isEmpty(moreTypes)) {
                if (moreTypes.contains(""))
                    typeNum1++;
                if (moreTypes.contains(""))
                    typeNum2++;
                if (moreTypes.contains(""))
                    typeNum3++;
                if (moreTypes.contains(""))
                    typeNum4++;
                if (moreTypes.contains(""))
                    typeNum5++;
                if (moreTypes.contains(""))
                    typeNum6++;
                if (moreTypes.contains(""))
                    typeNum7++;
                if (moreTypes.contains(""))
                    typeNum28++;
                if (moreTypes.contains(""))
                    typeNum29++;
                if (moreTypes.contains(""))
                    typeNum30++;
                if (moreTypes.contains(""))
                    typeNum31++;
                if (moreTypes.contains(""))
                    typeNum32++;
                if (moreTypes.contains(""))
                    typeNum33++;
                if (moreTypes.contains(""))
                    typeNum34++;
            }
        }
        cursor.close();
        // Unlike loadChapters, all fourteen entries are added even with a zero count. openChapter
        // then ignores taps on the empty ones.
        chapters.clear();
        chapters.add(new Love(1, "", typeNum1));
        chapters.add(new Love(2, "", typeNum2));
        chapters.add(new Love(3, "", typeNum3));
        chapters.add(new Love(4, "", typeNum4));
        chapters.add(new Love(5, "", typeNum5));
        chapters.add(new Love(6, "", typeNum6));
        chapters.add(new Love(7, "", typeNum7));
        chapters.add(new Love(28, "", typeNum28));
        chapters.add(new Love(29, "", typeNum29));
        chapters.add(new Love(30, "", typeNum30));
        chapters.add(new Love(31, "", typeNum31));
        chapters.add(new Love(32, "", typeNum32));
        chapters.add(new Love(33, "", typeNum33));
        chapters.add(new Love(34, "", typeNum34));
        chapterAdapter.updateData(chapters);
    }

    //加载章节
    private void loadChapters() {
        // Starts null so finally can tell whether the query ever returned a cursor.
        Cursor cursor = null;
        int chapter1 = 0;
        int chapter2 = 0;
        int chapter3 = 0;
        int chapter4 = 0;
        int chapter5 = 0;
        int chapter6 = 0;
        int chapter7 = 0;
        int chapter28 = 0;
        int chapter29 = 0;
        int chapter30 = 0;
        int chapter31 = 0;
        int chapter32 = 0;
        int chapter33 = 0;
        int chapter34 = 0;
        try {
            //所有正常的题目
            cursor = database.rawQuery("select * from pro_exam where deleteflag = '0' and kemu = " + subjectId, null);
            // Each row raises at most one counter because chapterId equals a single value. Rows
            // with ids outside 1 to 7 and 28 to 34 are counted nowhere.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                int chapterId = cursor.getInt(cursor.getColumnIndex("chapterid"));
                if (1 == chapterId) {
                    chapter1++;
                }
                if (2 == chapterId) {
                    chapter2++;
                }
                if (3 == chapterId) {
                    chapter3++;
                }
                if (4 == chapterId) {
                    chapter4++;
                }
                if (5 == chapterId) {
                    chapter5++;
                }
                if (6 == chapterId) {
                    chapter6++;
                }
                if (7 == chapterId) {
                    chapter7++;
                }
                if (28 == chapterId) {
                    chapter28++;
                }
                if (29 == chapterId) {
                    chapter29++;
                }
                if (30 == chapterId) {
                    chapter30++;
                }
                if (31 == chapterId) {
                    chapter31++;
                }
                if (32 == chapterId) {
                    chapter32++;
                }
                if (33 == chapterId) {
                    chapter33++;
                }
                if (34 == chapterId) {
                    chapter34++;
                }
            }
            // Only chapters with at least one question are listed, in ascending id order. For
            // example, a subject with questions only in chapters 1 and 29 yields two entries.
            chapters.clear();
            if (0 != chapter1)
                chapters.add(new Love(1, "道路交通安全法律、法规和规章", chapter1));
            if (0 != chapter2)
                chapters.add(new Love(2, "道路交通信号", chapter2));
            if (0 != chapter3)
                chapters.add(new Love(3, "安全行车、文明驾驶基础知识", chapter3));
            if (0 != chapter4)
                chapters.add(new Love(4, "机动车驾驶操作相关基础知识", chapter4));
            if (0 != chapter5)
                chapters.add(new Love(5, "客车专用知识 ", chapter5));
            if (0 != chapter6)
                chapters.add(new Love(6, "货车专用知识", chapter6));
            if (0 != chapter7)
                chapters.add(new Love(7, "轮式自行机械车专用知识", chapter7));
            if (0 != chapter28)
                chapters.add(new Love(28, "违法行为综合判断与案例分析", chapter28));
            if (0 != chapter29)
                chapters.add(new Love(29, "安全行车常识", chapter29));
            if (0 != chapter30)
                chapters.add(new Love(30, "常见交通标志、标线和交通手势辨识", chapter30));
            if (0 != chapter31)
                chapters.add(new Love(31, "驾驶职业道德和文明驾驶常识", chapter31));
            if (0 != chapter32)
                chapters.add(new Love(32, "恶劣气候和复杂道路条件下驾驶常识", chapter32));
            if (0 != chapter33)
                chapters.add(new Love(33, "", chapter33));
            if (0 != chapter34)
                chapters.add(new Love(34, "交通事故救护及常见危化品处置常识", chapter34));


            chapterAdapter.updateData(chapters);
        } catch (Exception e) {
            // A failure is only logged, and the adapter is not updated. The list keeps its
            // previous contents unless the failure came after the clear.
            e.printStackTrace();
        } finally {
            // Closed whether counting succeeded or failed.
            if (null != cursor) {
                cursor.close();
            }
        }
    }
}
