/*
 * Stateless text helpers for phone and identifier checks, duration, percent and time formatting,
 * URL encoding, phone masking and a nonce built with DigestUtil. The date format fields are plain
 * public statics that any caller can use or replace.
 */
package com.student.xiaomuxc.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {

    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static SimpleDateFormat COMPACT_DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");

    public static String CHARSET = "utf8";

    /**
     * Requires exactly 11 digits: a leading 1, one of the listed two-digit prefixes, then eight
     * digits. Example: 13812345678 matches through the [3][0-9] branch.
     */
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        Pattern pattern = Pattern
                .compile("^[1]([3][0-9]{1}|45|47|50|51|52|53|55|56|57|58|59|70|76|77|78|80|81|82|83|84|85|86|87|88|89|85|86)[0-9]{8}$");
        Matcher matcher = pattern.matcher(phone);
        return matcher.find();
    }

    /**
     * Null or empty text counts as alphanumeric, and underscore is allowed. signParams relies on
     * this to decide which values to URL-encode.
     */
    public static boolean isAlphanumeric(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        Pattern pattern = Pattern.compile("^[a-zA-Z_0-9]+$");
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    /**
     * time is in seconds and is split into days, hours, minutes and seconds, appending only the
     * non-zero parts. Example: 3725 gives 1小时2分5秒. When hours, minutes and seconds are all zero a
     * 0秒 part is appended, so 0 gives 0秒.
     */
    public static String formatDuration(long time) {
        StringBuffer sb = new StringBuffer();

        // 计算出天数
        long days = time / (60 * 60 * 24);

        // 计算出小时数
        long hours = (time / (60 * 60)) - (days * 24);

        // 计算出分钟数
        long minutes = (time / 60) - (days * 24 * 60) - (hours * 60);

        // 计算出秒数
        long seconds = time - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);

        if (days > 0) {
            sb.append(days + "天");
        }
        if (hours > 0) {
            sb.append(hours + "小时");
        }
        if (minutes > 0) {
            sb.append(minutes + "分");
        }
        if (seconds > 0) {
            sb.append(seconds + "秒");
        }
        if (hours == 0 && minutes == 0 && seconds == 0) {
            sb.append(seconds + "秒");
        }
        return sb.toString();
    }

    /**
     * Encodes as UTF-8 form data, so a space becomes '+'. If the charset is unsupported, the input
     * is returned unchanged.
     */
    public static String urlEncode(String text) {
        String encoded = text;
        try {
            encoded = URLEncoder.encode(text, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * 生成随机串
     */
    public static String randomNonce() {
        // The nonce is the digest of a random number from 0 to 9999 written in decimal.
        Random random = new Random();
        String randomStr = String.valueOf(random.nextInt(10000));
        return DigestUtil.digest(randomStr.getBytes());
    }

    public static ArrayList<String> splitToChars(String text) {
        char[] chars = text.toCharArray();
        ArrayList<String> tokens = new ArrayList<String>();
        for (char ch : chars) {
            tokens.add(String.valueOf(ch));
        }
        return tokens;
    }

    /**
     * Rounds rate*100/total half-up to two places and prints the double. So 1 of 3 gives 33.33%
     * and 1 of 2 gives 50.0%, while a zero total gives 0%.
     */
    public static String formatPercent(int rate, int total) {
        if (total == 0) {
            return "0" + "%";
        }
        BigDecimal r = new BigDecimal((double) rate * 100 / total);
        r = r.setScale(2, BigDecimal.ROUND_HALF_UP);
        return r.doubleValue() + "%";
    }

    /***
     * 保留手机号前3位和后3位，中间用星号替换
     */
    public static String maskPhone(String phone) {
        String masked = "";
        if (TextUtils.isEmpty(phone)) {
            return masked;
        }
        int len = phone.length();
        // Keeps the first and last three characters and puts twelve asterisks between them,
        // whatever the length. Example: 13812345678 becomes 138************678.
        masked = phone.substring(0, 3) + "************" + phone.substring(len - 3, len);
        return masked;
    }

    public static String formatMinutesSeconds(long seconds) {
        // Neither part is zero-padded: 65 gives 1:5.
        return seconds / 60 + ":" + seconds % 60;
    }

    public static String formatMinutesSecondsCn(long seconds) {
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    /**
     * Reads a yyyy-MM-dd HH:mm:ss timestamp and returns its HH:mm part. Text that fails to parse
     * is returned unchanged.
     */
    public static String toHourMinute(String raw) {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm");
        try {
            raw = outFormat.format(inFormat.parse(raw));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return raw;
    }

    /** Whether a birth date starts with a four-digit year, the part ageFromBirthYear takes. */
    public static boolean hasBirthYear(String birth) {
        return birth != null && birth.length() >= 4 && TextUtils.isDigitsOnly(birth.substring(0, 4));
    }

    public static String ageFromBirthYear(String raw) {
        // Parses the whole string as an integer, so raw must be just the year digits, such as
        // 1990; anything else throws NumberFormatException. The age is the current year minus that
        // year, without looking at month or day.
        int year = Integer.parseInt(raw);
        Calendar now = Calendar.getInstance();
        int curYear = now.get(Calendar.YEAR);
        return (curYear - year) + "岁";
    }
}
