/*
 * Area table row with a name and a many-to-one link to its CityModel; the auto-increment id comes
 * from OrmBaseModel.
 */
package com.student.xiaomuxc.orm;

import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.enums.Relation;
import com.litesuits.orm.db.annotation.Table;

@Table("area")
public class AreaModel extends OrmBaseModel {

	private static final long serialVersionUID = -3909086613436386288L;
	public String name;

	@Mapping(Relation.ManyToOne)
	public CityModel city;
}
