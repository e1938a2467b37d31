/*
 * Holds one exam result: key and exam types, score, time used as text, the total and correct
 * question counts, and a date string. The constructor sets all eight fields, and toString prints
 * every one of them.
 */
package com.student.xiaomuxc.model.exercise;

import com.student.xiaomuxc.model.BaseModel;

public class Grade extends BaseModel{
	public int id;
    public int keytype;
	public int examtype;
	public int score;
	public String usetime;
	public int totalnum;
	/**
	 * correctnum is stored as given and is not checked against totalnum.
	 */
	public int correctnum;
	public String regdate;
	public Grade(int id ,int keytype ,int examtype ,int score , String usetime ,int totalnum ,int correctnum ,String regdate){
		this.id =id;
		this.keytype = keytype;
		this.examtype = examtype;
		this.score = score;
		this.usetime = usetime;
		this.totalnum = totalnum;
		this.correctnum = correctnum;
		this.regdate = regdate;
	}
	@Override
	public String toString() {
		return "Grade [id=" + id + ", keytype=" +keytype +", examtype=" + examtype +", score=" + score +", usetime=" + usetime
				+ ", totalnum=" + totalnum +", correctnum=" + correctnum  +", regdate=" + regdate   +"]";
	}

}
