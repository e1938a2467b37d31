/*
 * Opens external map apps at a given point by building each app's view intent and starting it.
 * startIfInstalled turns a missing handler into a false result instead of an exception.
 * isAppInstalled instead checks whether a package's data folder exists.
 */
package com.student.xiaomuxc.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.net.URISyntaxException;

public class MapNavigator {

	/**
	 * 打开高德地图App并显示指定位置（仅在已安装时）
	 * @param context
	 * @param poiName POI 名称
	 * @param lat 纬度
	 * @param lon 经度
	 */
	public static void navigateAmap(Context context, String poiName, String lat, String lon){
		Intent intent = new Intent();
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setAction(Intent.ACTION_VIEW);
		// Restricting the intent to this package means only that app can handle it. If the app is
		// absent, the start fails quietly through startIfInstalled.
		intent.setPackage("com.autonavi.minimap");

		Uri uri = Uri.parse("androidamap://viewMap?"
				+ "sourceApplication=xiaomuxc"
				+ "&poiname=" + poiName + "&lat=" + lat + "&lon=" + lon
				+ "&dev=0");
		intent.setData(uri);
		startIfInstalled(context, intent);
	}
	
	/**
	 * 打开百度地图
	 * @param context
	 * @param title 标题
	 * @param lat 纬度
	 * @param lng 经度
	 * @param content 内容
	 */
	public static void navigateBaiduMap(Context context, String title, String lat, String lng, String content){
		try {
			// Values are concatenated as given. The intent: URI carries the scheme and the target
			// package, which Intent.getIntent parses into the intent.
			String uri = "intent://map/marker?location=" + lat + ","
					+ lng + "&title=" + title + "&content=" + content
					+ "&coord_type=gcj02&src=examplecorp|xiaomuxc#Intent;" + "scheme=bdapp;package=com.baidu.BaiduMap;end";
			LogUtil.logInfo("openBaiDuMap", uri);
			Intent intent = Intent.getIntent(uri);
			boolean installed = startIfInstalled(context, intent);
			if (installed) {
				LogUtil.logInfo("GasStation", "百度地图客户端已经安装");
			} else {
				LogUtil.logInfo("GasStation", "没有安装百度地图客户端");
			}
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
	
	private static boolean startIfInstalled(Context context, Intent intent) {
		try {
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	/**
	 * Returns true only when /data/data/<uri> exists; the argument is a package name used as a
	 * folder name.
	 */
	public static boolean isAppInstalled(String uri) {
		boolean installed = false;
		File file = new File("/data/data/" + uri);
		if(file.exists()){
			installed = true;
		}else{
			installed = false;
		}
		return installed;
	}
}
