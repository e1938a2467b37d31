package com.student.xiaomuxc.util;

import android.text.TextUtils;

/**
 * Bank card number checks: the Luhn check digit, and the card type told by the number's length.
 */
public class BankCardUtils {

    public static boolean isValidCardNumber(String cardNumber) {
        // Only 13 to 19 plain digits pass; spaces or dashes fail.
        if (TextUtils.isEmpty(cardNumber) || !cardNumber.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNumber.length(); i++) {
            int digit = cardNumber.charAt(cardNumber.length() - 1 - i) - '0';
            // Luhn rule: every second digit from the right is doubled, and 9 is taken off results
            // above 9, so 7 gives 14, then 5.
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * Returns "bank·card type", or "" when the number is no card number: 16 digits are a credit
     * card, 17 to 19 digits a debit card.
     */
    public static String getCardType(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber) || !cardNumber.matches("\\d{16,19}")) {
            return "";
        }
        return cardNumber.length() == 16 ? "银行·信用卡" : "银行·借记卡";
    }
}
