/*
 * Splits the pay task's result string on semicolons and keeps the text inside the braces of the
 * resultStatus, result and memo parts. A null or empty input leaves all three fields null.
 */
package com.student.xiaomuxc.model;

import android.text.TextUtils;

/**
 * The pay task's answer, "resultStatus={..};memo={..};result={..}", split into its parts.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus is tested first because that part also starts with "result"; in the
            // other order the status would be parsed with the "result={" prefix and stored in
            // result.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        // Takes the text from just after "key={" up to the part's last "}"; for example
        // "memo={ok}" yields "ok".
        return part.substring(part.indexOf(prefix) + prefix.length(), part.lastIndexOf("}"));
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
