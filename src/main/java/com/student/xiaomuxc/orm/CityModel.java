package com.student.xiaomuxc.orm;

import com.c.a.a.a.h;
import com.c.a.a.a.i;
import com.c.a.a.a.m;

import java.util.ArrayList;

/**
 * Table "city", linked to its areas and its province.
 */
@m(a = "city")
public class CityModel extends OrmBaseModel {

	private static final long serialVersionUID = 2490892202051589031L;
	public String name;

	/**
	 * Inverse side of AreaModel.city.
	 */
	@h(a = i.OneToMany)
	public ArrayList<AreaModel> areaModels;

	@h(a = i.ManyToOne)
	public ProvicneModel provicne;

}
