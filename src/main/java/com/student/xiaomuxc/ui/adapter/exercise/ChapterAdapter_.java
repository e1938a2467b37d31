/*
 * Creates a ChapterAdapter with its context set; getInstance_ returns a new one each call.
 */
package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;

public final class ChapterAdapter_ extends ChapterAdapter {

	private ChapterAdapter_(Context context) {
		this.context = context;
	}

	public static ChapterAdapter_ getInstance_(Context context) {
		return new ChapterAdapter_(context);
	}
}
