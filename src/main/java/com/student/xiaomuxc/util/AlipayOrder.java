/*
 * Assembles the order fields as quoted key=value pairs joined by &, signs that exact text with
 * RSA, and appends the sign and sign_type fields.
 */
package com.student.xiaomuxc.util;

/**
 * Builds the signed order string that the Alipay pay task takes ("mobile.securitypay.pay").
 */
public class AlipayOrder {
    // merchant credentials, given by the payment provider
    public static final String PARTNER = "YOUR_ALIPAY_PARTNER_ID";
    public static final String SELLER = "YOUR_ALIPAY_SELLER_ID";
    public static final String RSA_PRIVATE = "YOUR_ALIPAY_RSA_PRIVATE_KEY";

    public static String signOrder(String outTradeNo, String subject, String price, String body,
                                   String notifyUrl) {
        // The fields keep this order, and values go in unescaped, so the signature covers
        // precisely this text.
        String orderInfo = "partner=\"" + PARTNER + "\""
                + "&seller_id=\"" + SELLER + "\""
                + "&out_trade_no=\"" + outTradeNo + "\""
                + "&subject=\"" + subject + "\""
                + "&body=\"" + body + "\""
                + "&total_fee=\"" + price + "\""
                + "&notify_url=\"" + notifyUrl + "\""
                + "&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\""
                + "&_input_charset=\"utf-8\"";
        // Signs the field string before the sign fields are added, so the signature covers only
        // the order fields.
        String sign = RsaSigner.rsaSign(orderInfo, RSA_PRIVATE);
        // A null signature becomes an empty sign value rather than the text null; otherwise the
        // signature is URL-encoded.
        sign = sign == null ? "" : TextUtil.urlEncode(sign);
        return orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
    }
}
