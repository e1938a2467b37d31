/*
 * Holds the server base and every endpoint URL as constants, each built by concatenation when the
 * class loads. The base comes from the system property once, at class initialization, so setting
 * the property later does not change any of these URLs. Each URL is the base plus a relative path
 * with no separator added, so any base must end in a slash, as the default does. The endpoints
 * fall into groups: app start, user account, home and articles, HTML pages, enrollment and orders,
 * trainer appointments and comments, bank cards and cash, and exam scores.
 */
package com.student.xiaomuxc.http;

/**
 * The server's addresses. Every URL hangs off one base, this machine by default; the system
 * property "xiaomuxc.api.base" points it elsewhere.
 */
public class ApiConfig {
    public static final String BASE_URL = System.getProperty("xiaomuxc.api.base", "http://127.0.0.1:8765/");
    /** Key appended to the sign base of every signed request. */
    public static final String apiKey = "xiaomuxc-student-key";

    /**
     * App-level calls: the version check, the run log, the start screen ad and the question bank
     * version.
     */
    public static final String VERSION_CHECK_URL = BASE_URL + "app/version";
    public static final String runlogUrl = BASE_URL + "app/runlog";
    public static final String getStartAdUrl = BASE_URL + "ad/start";
    public static final String isUpdateExerciseUrl = BASE_URL + "exercise/version";

    /**
     * Account calls; sendUrl requests a code and loginUrl logs in.
     */
    public static final String sendUrl = BASE_URL + "user/sendCode";
    public static final String loginUrl = BASE_URL + "user/login";
    public static final String userUrl = BASE_URL + "user/info";
    public static final String realNameUrl = BASE_URL + "user/realName";
    public static final String serviceUrl = BASE_URL + "user/feedback";

    public static final String cityUrl = BASE_URL + "city/list";
    public static final String adAndMinPriceUrl = BASE_URL + "ad/home";
    public static final String recommendArticleUrl = BASE_URL + "article/recommend";
    public static final String getHelpHtmlUrl = BASE_URL + "help/list";
    public static final String shareLogUrl = BASE_URL + "share/log";

    /**
     * These point at .html pages under page/ rather than at data endpoints.
     */
    public static final String liveChatUrl = BASE_URL + "page/liveChat.html";
    public static final String fieldsUrl = BASE_URL + "page/fields.html";
    public static final String appointRuleUrl = BASE_URL + "page/appointRule.html";
    public static final String appointRecommendUrl = BASE_URL + "page/appointRecommend.html";
    public static final String SERVICE_URL = BASE_URL + "page/service.html";
    public static final String article11Url = BASE_URL + "page/article11.html";
    public static final String article12Url = BASE_URL + "page/article12.html";
    public static final String article21Url = BASE_URL + "page/article21.html";
    public static final String article22Url = BASE_URL + "page/article22.html";
    public static final String article23Url = BASE_URL + "page/article23.html";
    public static final String article31Url = BASE_URL + "page/article31.html";
    public static final String article32Url = BASE_URL + "page/article32.html";
    public static final String article33Url = BASE_URL + "page/article33.html";

    /**
     * Enrollment: prices, areas, fields, activity codes and the life of an order from apply
     * through pay again, list, info and cancel.
     */
    public static final String PRICE_LIST_URL = BASE_URL + "price/list";
    public static final String areaUrl = BASE_URL + "area/list";
    public static final String carFieldUrl = BASE_URL + "field/list";
    public static final String verifyActivityCodeUrl = BASE_URL + "activityCode/verify";
    public static final String orderApplyUrl = BASE_URL + "order/apply";
    public static final String rePayUrl = BASE_URL + "order/rePay";
    public static final String orderUrl = BASE_URL + "order/list";
    public static final String orderInfoUrl = BASE_URL + "order/info";
    public static final String cancelOrderUrl = BASE_URL + "order/cancel";
    public static final String getCashCouponUrl = BASE_URL + "coupon/list";

    /**
     * Trainer details, bookable periods, appointments and comments with their flags.
     */
    public static final String getTrainerInfoUrl = BASE_URL + "trainer/info";
    public static final String getTrainerPeriodUrl = BASE_URL + "trainer/period";
    public static final String periodListUrl = BASE_URL + "period/list";
    public static final String postAppointmentByStudentUrl = BASE_URL + "appointment/post";
    public static final String getAppointmentListUrl = BASE_URL + "appointment/list";
    public static final String cancelAppointmentUrl = BASE_URL + "appointment/cancel";
    public static final String getTrainerCommentUrl = BASE_URL + "comment/list";
    public static final String getFlagUrl = BASE_URL + "comment/flags";
    public static final String postTrainerCommentUrl = BASE_URL + "comment/post";

    /**
     * Bank card management with its own SMS code, and cash withdrawal requests.
     */
    public static final String getBankCardUrl = BASE_URL + "bankCard/list";
    public static final String sendSmsForBankUrl = BASE_URL + "bankCard/sendCode";
    public static final String postBankCardUrl = BASE_URL + "bankCard/post";
    public static final String cancelBankCardUrl = BASE_URL + "bankCard/cancel";
    public static final String postApplyCashUrl = BASE_URL + "cash/apply";

    /**
     * Exam score upload and the score ranking.
     */
    public static final String postScoreUrl = BASE_URL + "exam/score";
    public static final String getScoreRankUrl = BASE_URL + "exam/rank";
}
