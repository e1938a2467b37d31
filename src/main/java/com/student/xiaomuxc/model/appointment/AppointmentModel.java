package com.student.xiaomuxc.model.appointment;

import com.student.xiaomuxc.model.BaseModel;

/**
 * One appointment slot. It has no serialVersionUID of its own, unlike its siblings.
 */
public class AppointmentModel extends BaseModel {
	/**
	 * "start_time": "10:30",--开始时间
     "end_time": "11:30",---结束时间
     "status": "1",---状态 0是还可以预约 1是可以取消预约
     "menu": "1",---菜单（tab）；
     "btn_txt": "取消预约",---取消预约按钮文字；
     "status_txt": "已预约"---按钮状态文字
	 */
	public String start_time;
	public String end_time;
	/**
	 * Slot state drives which button and which text are shown with btn_txt and status_txt.
	 */
	public int status; // 0：初始，1：有数据 2：自己的
	/**
	 * Identifies the left tab the slot belongs to; cancelling uses it.
	 */
	public int menu;//左侧tab，用于取消预约
	public String btn_txt;
	public String status_txt;
	public int tid;
	public String trainerPhoto;
	public String realname;
	public String mobile;
	public int sex;
	public String birth;
	/**
	 * A long, so millisecond timestamps fit.
	 */
	public long course_time;
	public String date;
	public int period_id;
	public String appoint_content;
	public String appointTime;
	public int trainerPeriodId;
}
