/*
 * Common parent of the model classes: it makes them Serializable and gives each a toJson that
 * writes the object's fields with Gson.
 */
package com.student.xiaomuxc.model;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 公共类，model类继承此类
 * 
 * 
 */
public abstract class BaseModel implements Serializable {

	private static final long serialVersionUID = 893815873172516926L;

	/**
	 * 转换为json字符串
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}

}
