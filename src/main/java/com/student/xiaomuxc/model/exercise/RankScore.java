package com.student.xiaomuxc.model.exercise;

/**
 * A ranking or mock exam score row. exam_type 0 is a ranking and 1 is a mock exam.
 */
public class RankScore {

    /**
     * "exam_type": 1,--成绩类型（0排名，1模拟考试）
     "kemu_type": 1,--考试科目
     score": 80,---得分
     "used_time": 10,---用时
     "total_number":60,---总题目数量
     "right_number":30,---正确数量
     "photo": ---用户头像
     "username": --用户名称
     */
    public int exam_type;
    public int kemu_type;
    public int total_number;
    public int right_number;
    public String photo;
    public String username;
    public int used_time;
    public int score;
    public int uid;
}
