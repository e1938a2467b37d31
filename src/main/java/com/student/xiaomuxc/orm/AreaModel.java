package com.student.xiaomuxc.orm;

import com.c.a.a.a.h;
import com.c.a.a.a.i;
import com.c.a.a.a.m;

/**
 * Table "area". Each area points to one city.
 */
@m(a = "area")
public class AreaModel extends OrmBaseModel {

	private static final long serialVersionUID = -3909086613436386288L;
	public String name;

	/**
	 * Many areas share one city.
	 */
	@h(a = i.ManyToOne)
	public CityModel city;
}
