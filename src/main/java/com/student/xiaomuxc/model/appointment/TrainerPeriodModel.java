package com.student.xiaomuxc.model.appointment;

import com.student.xiaomuxc.model.BaseModel;

/**
 * A trainer's period on one date with a single time window and its booking state.
 */
public class TrainerPeriodModel extends BaseModel {
/**
 * 		"date": "2015-04-23",---日期
            "period_id": "998",---教练时间段id
            "data": [
                {
                    "start_time": "10:30",--开始时间
                    "end_time": "11:30",---结束时间
                    "id": "4",---教练时间段id
                    "appoint_status": "1"---未约/1=已预约/2已过期/3=手速慢被别人约
                }
            ]
 */
	public String date;// y m d
	public int period_id;
	public CourseTimeModel timeModel;
	/**
	 * 0 free, 1 booked, 2 expired, 3 taken by someone else.
	 */
	public int appoint_status;// 0=未约/1=已预约/2已过期/3=手速慢。。。
}
