package com.student.xiaomuxc.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a resident ID card number: 15 digits, or 17 digits and a check character; a real birth
 * date; and for 18 characters the check character.
 */
public class IdCardVerifier {

    public static final String VALID = "该身份证有效！";

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * Returns VALID, or the reason the number is not valid. Throws ParseException when the
     * birth date part is no date.
     */
    public static String verify(String idCard) throws ParseException {
        // A null input reads as empty and fails the length check. Upper-casing lets a lower-case x
        // pass as the check character.
        String number = idCard == null ? "" : idCard.trim().toUpperCase();
        if (number.length() != 15 && number.length() != 18) {
            return "身份证号码长度应该为15位或18位。";
        }
        String digits = number.length() == 18 ? number.substring(0, 17) : number;
        if (!digits.matches("\\d+")) {
            return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字。";
        }
        // A 15-digit number holds a two-digit year, which is read as 19xx. For example, "900101"
        // becomes "19900101".
        String birth = number.length() == 18 ? number.substring(6, 14) : "19" + number.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Parsing is strict, so "19900230" throws instead of rolling over into March.
        format.setLenient(false);
        Date birthDate = format.parse(birth);
        if (birthDate.after(new Date()) || birthDate.before(format.parse("19000101"))) {
            return "身份证生日不在有效范围。";
        }
        if (number.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (digits.charAt(i) - '0') * WEIGHTS[i];
            }
            // The weighted sum mod 11 indexes CHECK_CODES. A remainder of 0 requires '1', and a
            // remainder of 2 requires 'X'.
            if (CHECK_CODES.charAt(sum % 11) != number.charAt(17)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return VALID;
    }
}
