/*
 * Holds one quiz question with up to four answer texts, the correct answer, a favourite flag,
 * chapter id, explanation and media fields, plus the user's answer and whether it was right. The
 * constructor fills only the question data. The media, delete and status fields, user_answer,
 * user_flag and video_url keep their defaults until set directly.
 */
package com.student.xiaomuxc.model.exercise;

import com.student.xiaomuxc.model.BaseModel;

// 题目
// 题号 题目类型 问题 选项A 选项B 选项C 选项D 正确答案 是否收藏 章节 解释 多媒体类型 超链接 二维码地址 用户做题结果
public class Exercise extends BaseModel {
	public int id;
	public int type;
	public String question;
	public String An1;
	public String An2;
	public String An3;
	public String An4;
	public String AnswerTrue;
	public String loveflag; // 1 false  2 true
	public int chapterid;
	public String explain;
	
	
	public String moretypes;
	public String sinaimg;
	/**
	 * 用户给出的答案
	 */
	public String user_answer;

	/**
	 * 用户答题的应对状态
	 */
	public boolean user_flag;
	
	public String deleteflag;
	public int statusflag;
	
	
	public String video_url;

	/**
	 * isLove goes into loveflag and chapterId into chapterid, and the other arguments go into the
	 * matching fields.
	 */
	public Exercise(int id, int type, String question, String an1,
			String an2, String an3, String an4, String answerTrue,
			String isLove, int chapterId, String explain) {
		super();
		this.id = id;
		this.type = type;
		this.question = question;
		An1 = an1;
		An2 = an2;
		An3 = an3;
		An4 = an4;
		AnswerTrue = answerTrue;
		this.loveflag = isLove;
		this.chapterid = chapterId;
		this.explain = explain;
	}

	/**
	 * Leaves out deleteflag, statusflag and video_url.
	 */
	@Override
	public String toString() {
		return "Exercise [id=" + id + ", type=" + type + ", question="
				+ question + ", An1=" + An1 + ", An2=" + An2 + ", An3=" + An3
				+ ", An4=" + An4 + ", AnswerTrue=" + AnswerTrue + ", loveflag="
				+ loveflag + ", chapterid=" + chapterid + ", explain="
				+ explain + ", moretypes=" + moretypes + ", sinaimg="
				+ sinaimg + ", user_answer=" + user_answer + ", user_flag="
				+ user_flag + "]";
	}

}
