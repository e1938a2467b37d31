/*
 * Province row with a name and its CityModel list; toJson leaves that one-to-many list out when
 * writing the province.
 */
package com.student.xiaomuxc.orm;

import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.enums.Relation;
import com.litesuits.orm.db.annotation.Table;

import java.util.List;

@Table("provicne")
public class ProvicneModel extends OrmBaseModel {

	private static final long serialVersionUID = 9214238312925090512L;

	public String name;
	@Mapping(Relation.OneToMany)
	public List<CityModel> cityModels;

}
