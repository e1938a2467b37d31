/*
 * City row linking its AreaModel list and one ProvicneModel. OrmBaseModel.toJson skips the
 * one-to-many list, so a city's JSON keeps only the province.
 */
package com.student.xiaomuxc.orm;

import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.enums.Relation;
import com.litesuits.orm.db.annotation.Table;

import java.util.ArrayList;

@Table("city")
public class CityModel extends OrmBaseModel {

	private static final long serialVersionUID = 2490892202051589031L;
	public String name;

	@Mapping(Relation.OneToMany)
	public ArrayList<AreaModel> areaModels;

	@Mapping(Relation.ManyToOne)
	public ProvicneModel provicne;

}
