package com.student.xiaomuxc.orm;

import com.google.gson.Gson;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;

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
		// Serializes the whole object, including the public fields of the subclass.
		return new Gson().toJson(this);
	}
}
