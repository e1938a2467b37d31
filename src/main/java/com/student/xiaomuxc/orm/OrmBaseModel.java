package com.student.xiaomuxc.orm;

import com.b.a.j;
import com.c.a.a.a.k;
import com.c.a.a.a.l;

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
	@k(a = l.AUTO_INCREMENT)
	public long id;

	/**
	 * 转换为json字符串
	 */
	public String toJson() {
		// Serializes the whole object, including the public fields of the subclass.
		return new j().a(this);
	}
}
