package com.student.xiaomuxc.orm;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;
import com.litesuits.orm.db.enums.Relation;

import java.io.Serializable;

/**
 * 数据库基本BeanModel
 * 
 * 
 */
public class OrmBaseModel implements Serializable {

	private static final long serialVersionUID = -3492541770421768749L;
	/**
	 * The id is generated on insert, so leave it unset for new rows.
	 */
	@PrimaryKey(AssignType.AUTO_INCREMENT)
	public long id;

	/**
	 * 转换为json字符串
	 */
	public String toJson() {
		// Serializes the whole object, including the public fields of the subclass, except the
		// inverse (one-to-many) side of a relation, which would lead back to this object.
		return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
			public boolean shouldSkipField(FieldAttributes f) {
				Mapping mapping = f.getAnnotation(Mapping.class);
				return mapping != null && mapping.value() == Relation.OneToMany;
			}

			public boolean shouldSkipClass(Class<?> c) {
				return false;
			}
		}).create().toJson(this);
	}
}
