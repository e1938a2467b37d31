package com.student.xiaomuxc.util;

// Logging is switched off: every method ignores its arguments.
public class LogUtil {
	/**
	 * Arguments are still built at every call site even though nothing is written.
	 */
	public static void logVerbose(String tag, String message){
	}
	
	public static void logDebug(String tag, String message){
	}
	
	public static void logInfo(String tag, String message){
	}
}
