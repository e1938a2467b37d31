package com.student.xiaomuxc.orm;

import com.c.a.a.a.h;
import com.c.a.a.a.i;
import com.c.a.a.a.m;

import java.util.List;

/**
 * Table name "provicne" matches the class name as spelled.
 */
@m(a = "provicne")
public class ProvicneModel extends OrmBaseModel {

	private static final long serialVersionUID = 9214238312925090512L;

	public String name;
	/**
	 * Inverse side of CityModel.provicne.
	 */
	@h(a = i.OneToMany)
	public List<CityModel> cityModels;

}
