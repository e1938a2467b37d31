package com.student.xiaomuxc.server;

import com.google.gson.*;
import com.student.xiaomuxc.http.ApiConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.sql.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Collectors;
import java.util.zip.*;

/**
 * Stand-in for the app's backend server, which cannot be had: a small HTTP server (JDK
 * com.sun.net.httpserver) that answers every URL of ApiConfig on in-memory state seeded from
 * seed.json, acts as the SMS gateway by logging each code it sends, and serves the question-bank
 * zip (built at start from exercise.sql with sqlite-jdbc), placeholder PNG images and plain pages.
 * Signatures are accepted without checking. respCode 0 is success; otherwise respInfo says why.
 */
public class StubServer {
    static final String BASE = ApiConfig.BASE_URL.endsWith("/") ? ApiConfig.BASE_URL : ApiConfig.BASE_URL + "/";
    static final String DATA_DIR = "stubs/server/src/com/student/xiaomuxc/server/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final SecureRandom RND = new SecureRandom();
    static final String RUNNING = "xiaomuxc.server.running", SMS = "xiaomuxc.server.sms.";
    private static StubServer instance;

    interface Api { JsonObject call(Req r) throws Exception; }

    /** A request's parameters (query, form or multipart fields) and uploaded files. */
    static class Req {
        String method;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String opt(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String need(String k) { String v = opt(k); if (v.isEmpty()) throw fail("缺少参数：" + k); return v; }
        long num(String k) {
            try { return Long.parseLong(need(k)); } catch (NumberFormatException e) { throw fail("参数错误：" + k); }
        }
        long num(String k, long def) { return opt(k).isEmpty() ? def : num(k); }
    }

    static class Fail extends RuntimeException { Fail(String m) { super(m); } }
    static Fail fail(String m) { return new Fail(m); }

    final JsonObject seed;
    final Map<String, Api> routes = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Map<String, String> pages = new HashMap<>();
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> loginCodes = new HashMap<>(), bankCodes = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>(), appointments = new ArrayList<>(), comments = new ArrayList<>(),
            coupons = new ArrayList<>(), cards = new ArrayList<>(), scores = new ArrayList<>(),
            feedbacks = new ArrayList<>(), shareLogs = new ArrayList<>(), cashOuts = new ArrayList<>();
    final List<String[]> busy = new ArrayList<>(); // {tid, date, period_id}
    long nextUser = 1, nextId = 1;
    int runLogs;
    byte[] bankZip;

    /**
     * Starts the server once per JVM on the port of ApiConfig.BASE_URL. A system property marks it
     * running, so a copy of this class in another class loader (a second test sandbox) does not
     * start it again.
     */
    public static synchronized void ensureStarted() {
        if (instance != null || System.getProperty(RUNNING) != null) return;
        try {
            StubServer s = new StubServer();
            URI base = URI.create(BASE);
            int port = base.getPort() > 0 ? base.getPort() : 80;
            String bind = System.getProperty("xiaomuxc.server.bind", "127.0.0.1");
            HttpServer http = HttpServer.create(new InetSocketAddress(bind, port), 0);
            String root = base.getPath() == null || base.getPath().isEmpty() ? "/" : base.getPath();
            http.createContext(root, ex -> s.handle(ex, root));
            http.start();
            instance = s;
            System.setProperty(RUNNING, BASE);
            log("listening on " + bind + ":" + port + ", base URL " + BASE);
        } catch (Exception e) {
            throw new IllegalStateException("server stand-in failed to start", e);
        }
    }

    public static void main(String[] args) {
        ensureStarted();
    }

    /** The last SMS code sent to this mobile (login or bank card), as the SMS gateway would deliver it; null if none. */
    public static String lastSmsCode(String mobile) {
        return System.getProperty(SMS + mobile);
    }

    static void log(String s) { System.out.println("[server] " + s); }

    StubServer() throws Exception {
        String text = new String(read("seed.json"), StandardCharsets.UTF_8).replace("{base}", BASE);
        seed = JsonParser.parseString(text).getAsJsonObject();
        Matcher m = Pattern.compile(Pattern.quote(BASE) + "img/([a-z0-9_]+)\\.png").matcher(text);
        while (m.find()) images.put("img/" + m.group(1) + ".png", png(m.group(1)));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet())
            pages.put("page/" + e.getKey() + ".html", e.getValue().getAsString());
        pagesOf(seed);
        list(seed, "users").forEach(this::addUser);
        LocalDate today = LocalDate.now();
        for (JsonObject t : list(seed, "trainers"))
            for (JsonElement b : t.getAsJsonArray("busy")) {
                JsonArray a = b.getAsJsonArray();
                busy.add(new String[]{s(t, "id"), today.plusDays(a.get(0).getAsInt()).toString(), a.get(1).getAsString()});
            }
        for (JsonObject c : list(seed, "comments")) {
            JsonObject x = c.deepCopy();
            x.addProperty("id", nextId++);
            x.addProperty("ctime", LocalDateTime.now().minusDays(i(c, "daysAgo")).format(MINUTE));
            comments.add(x);
        }
        for (JsonObject o : list(seed, "orders")) {
            JsonObject x = newOrder(l(o, "uid"), i(o, "field_id"), i(o, "price_id"),
                    s(o, "realname"), s(o, "mobile"), s(o, "id_card"),
                    i(o, "pay_type"), i(o, "pay_pass"), 0, 0);
            LocalDateTime t = LocalDateTime.now().minusDays(i(o, "daysAgo"));
            x.addProperty("ctime", t.atZone(ZoneId.systemDefault()).toEpochSecond());
            x.addProperty("createDate", t.format(MINUTE));
            x.addProperty("status", i(o, "status"));
            orders.add(x);
        }
        for (JsonObject a : list(seed, "appointments"))
            appointments.add(obj("id", nextId++, "uid", l(a, "uid"), "tid", i(a, "tid"),
                    "date", today.plusDays(i(a, "dayOffset")).toString(), "period_id", i(a, "period_id"),
                    "content", s(a, "content"), "ctime", LocalDateTime.now().format(MINUTE), "commented", false));
        buildBank();
        routes();
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        routes.put("app/version", this::appVersion);
        routes.put("app/runlog", r -> { runLogs++; log("run log #" + runLogs + " channel=" + r.opt("code") + " mac=" + r.opt("mac"));
            return ok("ok", "count", runLogs); });
        routes.put("ad/start", r -> ok("ok", "ad", seed.get("startAd")));
        routes.put("exercise/version", this::exerciseVersion);
        routes.put("user/sendCode", r -> sendCode(r.need("mobile"), loginCodes, "login"));
        routes.put("user/login", this::login);
        routes.put("user/info", r -> "POST".equals(r.method) ? updateUser(r) : ok("ok", "userInfo", user(r.num("uid"))));
        routes.put("user/realName", this::realName);
        routes.put("user/feedback", r -> { feedbacks.add(obj("uid", r.opt("uid"), "content", r.need("content")));
            log("feedback from uid " + r.opt("uid") + ": " + r.opt("content")); return ok("感谢您的反馈"); });
        routes.put("city/list", r -> ok("ok", "cityList", list(seed, "cities").stream().map(c -> s(c, "name")).collect(Collectors.toList())));
        routes.put("ad/home", this::homeAds);
        routes.put("article/recommend", r -> ok("ok", "artList", seed.get("articles"), "adList", seed.get("discoverAds")));
        routes.put("help/list", r -> ok("ok", "helpList", seed.get("helps")));
        routes.put("share/log", r -> { shareLogs.add(obj("uid", r.opt("uid"), "ad_id", r.need("ad_id")));
            return ok("分享成功", "count", shareLogs.size()); });
        routes.put("price/list", this::priceList);
        routes.put("area/list", this::areaList);
        routes.put("field/list", this::fieldList);
        routes.put("activityCode/verify", this::verifyActivityCode);
        routes.put("order/apply", this::orderApply);
        routes.put("order/rePay", this::rePay);
        routes.put("order/list", this::orderList);
        routes.put("order/info", r -> ok("ok", "orderInfo", orderView(order(r.need("orderId")))));
        routes.put("order/cancel", this::cancelOrder);
        routes.put("coupon/list", this::couponList);
        routes.put("trainer/info", this::trainerInfo);
        routes.put("trainer/period", this::trainerPeriods);
        routes.put("period/list", r -> ok("ok", "periodList", seed.get("periods")));
        routes.put("appointment/post", this::postAppointment);
        routes.put("appointment/list", this::appointmentList);
        routes.put("appointment/cancel", this::cancelAppointment);
        routes.put("comment/list", this::commentList);
        routes.put("comment/flags", r -> ok("ok", "flagList", seed.get("commentTags")));
        routes.put("comment/post", this::postComment);
        routes.put("bankCard/list", r -> { user(r.num("uid"));
            return ok("ok", "cardList", filter(cards, c -> l(c, "uid") == r.num("uid"))); });
        routes.put("bankCard/sendCode", r -> sendCode(r.need("mobile"), bankCodes, "bank card"));
        routes.put("bankCard/post", this::postBankCard);
        routes.put("bankCard/cancel", this::cancelBankCard);
        routes.put("cash/apply", this::applyCash);
        routes.put("exam/score", this::postScore);
        routes.put("exam/rank", this::rank);
    }

    void handle(HttpExchange ex, String root) {
        try {
            String path = ex.getRequestURI().getPath().substring(root.length());
            if (path.startsWith("/")) path = path.substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (images.containsKey(path)) { send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", images.get(path)); return; }
            if (pages.containsKey(path)) { send(ex, 200, "text/html; charset=utf-8", html(pages.get(path))); return; }
            if (path.equals("exercise/bank.zip")) { send(ex, 200, "application/zip", bankZip); return; }
            // the app update: a placeholder package of the announced size
            if (path.equals("app/update.apk")) { send(ex, 200, "application/vnd.android.package-archive", new byte[(int) l(seed.getAsJsonObject("appVersion"), "size")]); return; }
            Api api = routes.get(path);
            if (api == null) { send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8)); return; }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) parseMultipart(body, type, r);
            else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), r.p);
            JsonObject out;
            synchronized (this) {
                try { out = api.call(r); } catch (Fail f) { out = obj("respCode", 1, "respInfo", f.getMessage()); }
            }
            log(r.method + " /" + path + " " + r.p.keySet() + " -> " + out.get("respCode") + " " + s(out, "respInfo"));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }

    static void parseForm(String s, Map<String, String> into) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body into fields and file parts. */
    static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) r.files.put(name.group(1), bytes);
            else r.p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- start, account

    JsonObject appVersion(Req r) {
        JsonObject v = seed.getAsJsonObject("appVersion");
        boolean update = newer(s(v, "version"), r.opt("version"));
        return ok(update ? "有新版本" : "已是最新版本", "isUpdate", update ? 1 : 0, "isForceUpdate", i(v, "force"),
                "description", s(v, "description"), "size", l(v, "size"),
                "downloadUrl", BASE + "app/update.apk", "version", s(v, "version"));
    }

    JsonObject exerciseVersion(Req r) {
        JsonObject v = seed.getAsJsonObject("exerciseVersion");
        String latest = s(v, "version"), have = r.opt("version");
        boolean update = have.isEmpty() || newer(latest, have);
        return ok(update ? "题库有更新" : "题库已是最新", "isUpdate", update ? 1 : 0, "isForceUpdate", 0,
                "description", s(v, "description"), "size", (long) bankZip.length,
                "downloadUrl", BASE + "exercise/bank.zip", "version", latest);
    }

    /** True when version a is above b; a version that does not parse is never below. */
    static boolean newer(String a, String b) {
        try {
            int[] x = Arrays.stream(a.split("\\.")).mapToInt(Integer::parseInt).toArray();
            int[] y = Arrays.stream(b.split("\\.")).mapToInt(Integer::parseInt).toArray();
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                int d = (i < x.length ? x[i] : 0) - (i < y.length ? y[i] : 0);
                if (d != 0) return d > 0;
            }
        } catch (NumberFormatException ignored) { }
        return false;
    }

    JsonObject sendCode(String mobile, Map<String, String> codes, String what) {
        if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
        String code = String.format("%04d", RND.nextInt(10000));
        codes.put(mobile, code);
        System.setProperty(SMS + mobile, code);
        log("SMS " + what + " code for " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    JsonObject login(Req r) {
        String mobile = r.need("mobile"), code = r.need("code");
        if (!code.equals(loginCodes.get(mobile))) throw fail("验证码错误");
        loginCodes.remove(mobile);
        JsonObject u = find(new ArrayList<>(users.values()), x -> mobile.equals(s(x, "mobile")), null);
        if (u == null) {
            u = addUser(obj("mobile", mobile, "username", "学员" + mobile.substring(7), "realname", "", "id_card", "",
                    "sex", 0, "birth", "", "tid", 0, "status", 0, "forbidden", 0, "autograph", "", "photo", s(seed, "defaultPhoto")));
            log("new user " + u.get("id") + " for " + mobile);
        }
        if (i(u, "forbidden") == 1) throw fail("账号已被禁用");
        return ok("登录成功", "userInfo", u);
    }

    JsonObject addUser(JsonObject u) {
        long id = u.has("id") ? l(u, "id") : nextUser;
        nextUser = Math.max(nextUser, id + 1);
        u.addProperty("id", id);
        u.addProperty("account_name", s(u, "mobile"));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("share").entrySet()) u.add(e.getKey(), e.getValue());
        users.put(id, u);
        for (JsonObject c : list(seed, "coupons")) {
            JsonObject x = c.deepCopy();
            x.addProperty("cash_id", nextId++);
            x.addProperty("uid", id);
            x.addProperty("status", 1);
            coupons.add(x);
        }
        return u;
    }

    JsonObject user(long uid) {
        JsonObject u = users.get(uid);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    JsonObject updateUser(Req r) {
        JsonObject u = user(r.num("uid"));
        u.addProperty("username", r.need("username"));
        for (String k : new String[]{"mobile", "birth", "autograph"}) if (!r.opt(k).isEmpty()) u.addProperty(k, r.opt(k));
        if (r.opt("sex").matches("[12]")) u.addProperty("sex", Integer.parseInt(r.opt("sex")));
        byte[] photo = r.files.get("photo");
        if (photo != null && photo.length > 0) {
            String path = "upload/u" + u.get("id") + "_" + nextId++ + ".jpg";
            images.put(path, photo);
            u.addProperty("photo", BASE + path);
        }
        return ok("保存成功", "photo", s(u, "photo"));
    }

    JsonObject realName(Req r) {
        JsonObject u = user(r.num("uid"));
        String card = r.need("id_card");
        if (!card.matches("\\d{15}|\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
        u.addProperty("realname", r.need("realname"));
        u.addProperty("id_card", card.toUpperCase());
        if (!r.opt("birth").isEmpty()) u.addProperty("birth", r.opt("birth"));
        if (r.opt("sex").matches("[12]")) u.addProperty("sex", Integer.parseInt(r.opt("sex")));
        u.addProperty("status", 1);
        return ok("实名认证已提交");
    }

    // ---------------------------------------------------------------- home, prices, fields

    JsonObject city(String name) {
        List<JsonObject> all = list(seed, "cities");
        if (name == null || name.trim().isEmpty()) return all.get(0);
        String n = name.trim().replaceAll("市$", "");
        return find(all, c -> s(c, "name").equals(n), null);
    }

    List<JsonObject> fieldsOf(String cityName) {
        JsonObject c = city(cityName);
        if (c == null) return new ArrayList<>();
        return filter(list(seed, "fields"), f -> s(f, "city").equals(s(c, "name")));
    }

    JsonObject field(int id) {
        return item("fields", "fieldId", id, "训练场不存在");
    }

    JsonObject price(int id) {
        return item("prices", "id", id, "班型不存在");
    }

    static boolean offers(JsonObject field, int priceId) {
        return Arrays.asList(s(field, "price_id").split(",")).contains(String.valueOf(priceId));
    }

    JsonObject homeAds(Req r) {
        List<JsonObject> fields = fieldsOf(r.opt("city"));
        JsonObject min = null, minField = null;
        for (JsonObject f : fields)
            for (JsonObject p : list(seed, "prices"))
                if (offers(f, i(p, "id")) && (min == null || i(p, "price") < i(min, "price"))) {
                    min = p;
                    minField = f;
                }
        return ok("ok", "ad1Num", seed.getAsJsonArray("homeAds").size(), "ad1List", seed.get("homeAds"), "ad2List", seed.get("homeAds2"),
                "minPrice", min, "carfield", minField == null ? null : fieldView(minField));
    }

    JsonObject priceList(Req r) {
        long fieldId = r.num("carfield", -1);
        List<JsonObject> prices = list(seed, "prices");
        if (fieldId != -1) { JsonObject f = field((int) fieldId); prices = filter(prices, p -> offers(f, i(p, "id"))); }
        return ok("ok", "priceList", prices);
    }

    JsonObject areaList(Req r) {
        JsonObject c = city(r.opt("city"));
        if (c == null) throw fail("该城市暂未开通");
        return ok("ok", "areaList", c.get("areas"));
    }

    JsonObject fieldList(Req r) {
        String area = r.opt("area");
        long priceId = r.num("price_id", -1);
        List<JsonObject> fields = filter(fieldsOf(r.opt("city")), f -> (area.isEmpty() || area.equals("全城") || area.equals(s(f, "area")))
                && (priceId == -1 || offers(f, (int) priceId)));
        List<JsonObject> views = fields.stream().map(this::fieldView).collect(Collectors.toList());
        return ok("ok", "carFieldList", page(views, (int) r.num("page", -1), 7));
    }

    JsonObject fieldView(JsonObject f) {
        return put(f.deepCopy(), "priceList", filter(list(seed, "prices"), p -> offers(f, i(p, "id"))));
    }

    // ---------------------------------------------------------------- enrolment and orders

    JsonObject activityCode(String code) {
        return find(list(seed, "activityCodes"), a -> s(a, "code").equalsIgnoreCase(code), null);
    }

    JsonObject verifyActivityCode(Req r) {
        JsonObject a = activityCode(r.need("code"));
        if (a == null) throw fail("活动码无效");
        return ok("活动码有效，优惠" + i(a, "money") + "元", "codeInfo",
                obj("id", i(a, "id"), "money", i(a, "money"), "status", 1));
    }

    JsonObject newOrder(long uid, int fieldId, int priceId, String name, String mobile, String idCard, int payType, int payPass,
                        int activityMoney, int couponMoney) {
        JsonObject f = field(fieldId), p = price(priceId);
        if (!offers(f, priceId)) throw fail("该训练场不提供此班型");
        LocalDateTime now = LocalDateTime.now();
        String orderId = now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", nextId++ % 10000);
        int total = Math.max(0, i(p, "price") + i(f, "discount_amount") - activityMoney - couponMoney);
        return obj("order_id", orderId, "uid", uid, "field_id", fieldId, "price_id", priceId, "username", name, "mobile", mobile,
                "id_card", idCard, "pay_type", payType, "pay_pass", payPass, "status", 0, "activity_money", activityMoney,
                "coupon_money", couponMoney, "total", total, "sms_verify", String.format("%06d", RND.nextInt(1000000)),
                "ctime", now.atZone(ZoneId.systemDefault()).toEpochSecond(), "createDate", now.format(MINUTE), "coupon_ids", "");
    }

    JsonObject orderApply(Req r) {
        long uid = r.num("uid", -1);
        if (uid != -1) user(uid);
        int payType = (int) r.num("pay_type"), payPass = (int) r.num("pay_pass", 0);
        if (payType != 1 && payType != 2) throw fail("支付方式错误");
        if (payType == 1 && (payPass < 1 || payPass > 3)) throw fail("请选择支付渠道");
        JsonObject f = field((int) r.num("field_id"));
        if (payType == 1 && i(f, "is_onlinepay") != 1) throw fail("该训练场不支持在线支付");
        if (!r.need("id_card").matches("\\d{15}|\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
        if (!r.need("mobile").matches("1\\d{10}")) throw fail("手机号格式不正确");
        int activityMoney = 0;
        if (!r.opt("activity_code").isEmpty()) {
            JsonObject a = activityCode(r.opt("activity_code"));
            if (a == null) throw fail("活动码无效");
            activityMoney = i(a, "money");
        }
        List<JsonObject> used = new ArrayList<>();
        for (String id : r.opt("coupon_ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject c = find(coupons, x -> s(x, "cash_id").equals(id.trim()) && l(x, "uid") == uid, "现金券不存在");
            if (i(c, "status") != 1) throw fail("现金券已使用");
            if (activityMoney > 0 && i(c, "cash_type") == 2) throw fail(s(c, "cash_title") + "不能与活动码同时使用");
            used.add(c);
        }
        int couponMoney = used.stream().mapToInt(c -> i(c, "cash_money")).sum();
        JsonObject o = newOrder(uid, i(f, "fieldId"), (int) r.num("price_id"), r.need("realname"), r.opt("mobile"),
                r.opt("id_card"), payType, payPass, activityMoney, couponMoney);
        used.forEach(c -> c.addProperty("status", -2));
        o.addProperty("coupon_ids", used.stream().map(c -> s(c, "cash_id")).collect(Collectors.joining(",")));
        orders.add(o);
        return payReply(o, payType == 1 ? "下单成功，请完成支付" : "报名成功，请到训练场缴费");
    }

    JsonObject payReply(JsonObject o, String info) {
        boolean online = i(o, "pay_type") == 1;
        return ok(info, "order_id", s(o, "order_id"), "prepayId", online ? "prepay" + Long.toHexString(RND.nextLong() >>> 1) : "",
                "notify_url", BASE + "pay/notify?order_id=" + s(o, "order_id"));
    }

    JsonObject rePay(Req r) {
        JsonObject o = order(r.need("order_id"));
        if (i(o, "status") != 0) throw fail("订单状态不可支付");
        int pass = (int) r.num("pay_pass");
        if (pass < 1 || pass > 3) throw fail("请选择支付渠道");
        if (field(i(o, "field_id")).get("is_onlinepay").getAsInt() != 1) throw fail("该训练场不支持在线支付");
        o.addProperty("pay_type", 1);
        o.addProperty("pay_pass", pass);
        return payReply(o, "请完成支付");
    }

    JsonObject order(String id) {
        return find(orders, o -> s(o, "order_id").equals(id), "订单不存在");
    }

    JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy(), f = field(i(o, "field_id")), p = price(i(o, "price_id"));
        int status = i(o, "status");
        return put(v, "field_name", s(f, "title"), "signAddress", s(f, "address"), "photo_avatar", s(f, "photo_avatar"),
                "discount_amount", i(f, "discount_amount"), "type", s(p, "type_name") + s(p, "period_name"), "price", s(p, "price"),
                "school_id", 0, "statusText", status == 1 ? "已支付" : status == -1 ? "已取消" : i(o, "pay_type") == 2 ? "待线下缴费" : "待支付");
    }

    JsonObject orderList(Req r) {
        long uid = r.num("uid");
        String sid = r.opt("sid");
        List<JsonObject> mine = filter(orders, o -> l(o, "uid") == uid && (sid.isEmpty() || s(o, "status").equals(sid)));
        mine.sort(Comparator.comparingLong((JsonObject o) -> l(o, "ctime")).reversed());
        return ok("ok", "orderList", pageOf(mine, r, 5, this::orderView));
    }

    JsonObject cancelOrder(Req r) {
        JsonObject o = order(r.need("order_id"));
        if (l(o, "uid") != r.num("uid")) throw fail("订单不属于该用户");
        int status = i(o, "status");
        if (status == -1) throw fail("订单已取消");
        if (status == 1) throw fail("已支付订单不能取消");
        o.addProperty("status", -1);
        for (String id : s(o, "coupon_ids").split(","))
            coupons.stream().filter(c -> s(c, "cash_id").equals(id)).forEach(c -> c.addProperty("status", 1));
        return ok("订单已取消");
    }

    JsonObject couponList(Req r) {
        long uid = r.num("uid");
        user(uid);
        boolean usable = r.opt("is_apply_useable").equals("1");
        List<JsonObject> mine = filter(coupons, c -> l(c, "uid") == uid && (!usable || i(c, "status") == 1));
        return ok("ok", "couponList", page(mine, (int) r.num("page", 1), 5));
    }

    // ---------------------------------------------------------------- lessons

    JsonObject trainer(long tid) {
        return item("trainers", "id", tid, "教练不存在");
    }

    JsonObject trainerInfo(Req r) {
        user(r.num("sid"));
        JsonObject t = trainer(r.num("tid")), f = field(i(t, "field_id"));
        List<JsonObject> cs = filter(comments, c -> l(c, "tid") == l(t, "id"));
        long good = cs.stream().filter(c -> i(c, "score") >= 4).count(), bad = cs.stream().filter(c -> i(c, "score") <= 2).count();
        JsonObject v = put(t.deepCopy(), "status", 1, "longitude", d(f, "longitude"), "latitude", d(f, "latitude"),
                "field_name", s(f, "title"), "field_address", s(f, "address"), "commentNum", cs.size(),
                "goodCommentPercent", percent(good, cs.size()), "badCommentPercent", percent(bad, cs.size()));
        return ok("ok", "trainerInfo", v);
    }

    static String percent(long n, int of) { return (of == 0 ? 0 : Math.round(n * 100.0 / of)) + "%"; }

    JsonObject period(int id) {
        return item("periods", "id", id, "时段不存在");
    }

    /** 0 free, 1 booked, 2 past, 3 taken by the trainer. */
    int slotStatus(long tid, String date, int periodId) {
        if (appointments.stream().anyMatch(a -> l(a, "tid") == tid && s(a, "date").equals(date)
                && i(a, "period_id") == periodId)) return 1;
        if (!LocalDate.parse(date).isAfter(LocalDate.now())) return 2;
        for (String[] b : busy) if (b[0].equals(String.valueOf(tid)) && b[1].equals(date) && b[2].equals(String.valueOf(periodId))) return 3;
        return 0;
    }

    JsonObject trainerPeriods(Req r) {
        long tid = trainer(r.num("tid")).get("id").getAsLong();
        LocalDate from, to;
        try { from = LocalDate.parse(r.need("startDate")); to = LocalDate.parse(r.need("endDate")); } catch (java.time.DateTimeException e) { throw fail("日期格式错误"); }
        if (to.isBefore(from) || to.isAfter(from.plusDays(31))) throw fail("日期范围错误");
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1))
            for (JsonObject p : list(seed, "periods"))
                out.add(obj("date", d.toString(), "period_id", i(p, "id"), "appoint_status", slotStatus(tid, d.toString(), i(p, "id"))));
        return ok("ok", "periodList", out);
    }

    JsonObject postAppointment(Req r) {
        JsonObject u = user(r.num("sid"));
        long tid = r.num("tid");
        trainer(tid);
        if (l(u, "tid") != tid) throw fail("该教练不是您的教练");
        JsonArray body;
        try { body = JsonParser.parseString(r.need("body")).getAsJsonArray(); } catch (RuntimeException e) { throw fail("预约时段格式错误"); }
        if (body.size() == 0) throw fail("请选择预约时段");
        List<JsonObject> add = new ArrayList<>();
        for (JsonElement e : body) {
            String date = e.getAsJsonObject().get("date").getAsString();
            int pid = e.getAsJsonObject().get("period_id").getAsInt();
            JsonObject p = period(pid);
            try { LocalDate.parse(date); } catch (java.time.DateTimeException x) { throw fail("日期格式错误"); }
            if (slotStatus(tid, date, pid) != 0 || add.stream().anyMatch(a -> s(a, "date").equals(date) && i(a, "period_id") == pid))
                throw fail(date + " " + s(p, "start_time") + "时段不可预约");
            add.add(obj("id", nextId++, "uid", l(u, "id"), "tid", tid, "date", date, "period_id", pid,
                    "content", r.opt("content"), "ctime", LocalDateTime.now().format(MINUTE), "commented", false));
        }
        appointments.addAll(add);
        return ok("预约成功");
    }

    LocalDateTime start(JsonObject a) {
        return LocalDateTime.of(LocalDate.parse(s(a, "date")), LocalTime.parse(period(i(a, "period_id")).get("start_time").getAsString()));
    }

    /** 0 upcoming, 1 done (may be rated), 3 rated. */
    int status(JsonObject a) {
        if (b(a, "commented")) return 3;
        LocalTime end = LocalTime.parse(period(i(a, "period_id")).get("end_time").getAsString());
        return LocalDateTime.of(LocalDate.parse(s(a, "date")), end).isBefore(LocalDateTime.now()) ? 1 : 0;
    }

    JsonObject appointmentView(JsonObject a) {
        JsonObject t = trainer(l(a, "tid")), p = period(i(a, "period_id"));
        int s = status(a);
        String[] texts = {"未完成", "已完成", "未到", "已评价"}, buttons = {"取消预约", "评价教练", "未到", "已评价"};
        return obj("trainerPeriodId", i(a, "id"), "tid", i(t, "id"), "period_id", i(p, "id"),
                "date", s(a, "date"), "start_time", s(p, "start_time"), "end_time", s(p, "end_time"),
                "course_time", start(a).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), "status", s,
                "status_txt", texts[s], "btn_txt", buttons[s], "trainerPhoto", s(t, "photo"),
                "realname", s(t, "realname"), "mobile", s(t, "mobile"), "sex", i(t, "sex"),
                "birth", s(t, "birth"), "menu", i(t, "menu"), "appoint_content", s(a, "content"),
                "appointTime", s(a, "ctime"));
    }

    JsonObject appointmentList(Req r) {
        long sid = user(r.num("sid")).get("id").getAsLong();
        List<JsonObject> mine = filter(appointments, a -> l(a, "uid") == sid);
        mine.sort(Comparator.comparing(this::start).reversed());
        return ok("ok", "appointmentList", pageOf(mine, r, 5, this::appointmentView));
    }

    JsonObject appointment(Req r) {
        long sid = r.num("sid"), id = r.num("trainerPeriodId");
        return find(appointments, a -> l(a, "id") == id && l(a, "uid") == sid, "预约不存在");
    }

    JsonObject cancelAppointment(Req r) {
        JsonObject a = appointment(r);
        if (status(a) != 0) throw fail("该预约不可取消");
        long minutes = java.time.Duration.between(LocalDateTime.now(), start(a)).toMinutes();
        if (minutes < 12 * 60) throw fail("距离上课不足12小时，不能取消");
        if (minutes < 24 * 60 && r.num("type", 1) != 2) throw fail("距离上课不足24小时，需强制取消");
        appointments.remove(a);
        return ok("取消成功");
    }

    JsonObject commentView(JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonArray tags = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("flag"))
            for (JsonObject t : list(seed, "commentTags")) if (i(t, "id") == id.getAsInt()) tags.add(t);
        v.add("flag", tags);
        v.remove("daysAgo");
        v.addProperty("photo", "");
        return v;
    }

    JsonObject commentList(Req r) {
        long tid = trainer(r.num("tid")).get("id").getAsLong();
        String type = r.opt("type");
        Predicate<JsonObject> kind = type.equals("good") ? c -> i(c, "score") >= 4
                : type.equals("bad") ? c -> i(c, "score") <= 2 : c -> true;
        List<JsonObject> mine = filter(comments, c -> l(c, "tid") == tid && kind.test(c));
        mine.sort(Comparator.comparing((JsonObject c) -> s(c, "ctime")).reversed());
        return ok("ok", "commentList", pageOf(mine, r, 5, this::commentView));
    }

    JsonObject postComment(Req r) {
        JsonObject u = user(r.num("sid")), a = appointment(r);
        int s = status(a);
        if (s == 3) throw fail("已评价过该课程");
        if (s != 1) throw fail("课程尚未完成，不能评价");
        long score = r.num("score");
        if (score < 1 || score > 5) throw fail("请选择评分");
        JsonArray flags = new JsonArray();
        try {
            for (JsonElement e : JsonParser.parseString(r.opt("flag").isEmpty() ? "[]" : r.opt("flag")).getAsJsonArray()) flags.add(e.getAsInt());
        } catch (RuntimeException e) { throw fail("标签格式错误"); }
        comments.add(obj("id", nextId++, "tid", l(a, "tid"), "uid", l(u, "id"), "trainer_period_id", l(a, "id"),
                "username", s(u, "username"), "score", score, "content", r.opt("content"),
                "flag", flags, "ctime", LocalDateTime.now().format(MINUTE)));
        a.addProperty("commented", true);
        return ok("评价成功");
    }

    // ---------------------------------------------------------------- wallet

    JsonObject postBankCard(Req r) {
        long uid = user(r.num("uid")).get("id").getAsLong();
        String phone = r.need("bank_phone"), number = r.need("card_number").replace(" ", "");
        if (!r.need("code").equals(bankCodes.get(phone))) throw fail("验证码错误");
        if (!number.matches("\\d{12,19}")) throw fail("银行卡号格式不正确");
        if (cards.stream().anyMatch(c -> l(c, "uid") == uid && s(c, "card_number").equals(number))) throw fail("该银行卡已绑定");
        bankCodes.remove(phone);
        cards.add(obj("id", nextId++, "uid", uid, "owner_name", r.need("owner_name"), "card_number", number, "bank", r.need("bank"),
                "card_type", r.opt("card_type"), "bank_phone", phone, "ctime", System.currentTimeMillis() / 1000,
                "bank_photo", s(seed, "bankPhoto")));
        return ok("绑定成功");
    }

    JsonObject cancelBankCard(Req r) {
        long uid = r.num("uid");
        String number = r.need("card_number");
        if (!cards.removeIf(c -> l(c, "uid") == uid && s(c, "card_number").equals(number))) throw fail("银行卡不存在");
        return ok("解绑成功");
    }

    JsonObject applyCash(Req r) {
        long uid = user(r.num("uid")).get("id").getAsLong(), cardId = r.num("card_id"), cashId = r.num("cash_id");
        JsonObject card = find(cards, c -> l(c, "id") == cardId && l(c, "uid") == uid, "请选择银行卡");
        JsonObject c = find(coupons, x -> l(x, "cash_id") == cashId && l(x, "uid") == uid, "现金券不存在");
        if (i(c, "cash_type") != 1) throw fail("该现金券不能提现");
        if (i(c, "status") != 1) throw fail("该现金券已使用或已提现");
        c.addProperty("status", -1);
        cashOuts.add(obj("uid", uid, "card_id", cardId, "cash_id", cashId, "money", i(c, "cash_money")));
        log("cash-out " + i(c, "cash_money") + " to card " + s(card, "card_number"));
        return ok("提现申请已提交");
    }

    // ---------------------------------------------------------------- exam scores

    JsonObject postScore(Req r) {
        long uid = user(r.num("uid")).get("id").getAsLong(), score = r.num("score");
        if (score < 0 || score > 100) throw fail("成绩错误");
        scores.add(obj("uid", uid, "kemu_type", r.num("kemu_type"), "exam_type", r.num("exam_type", 0), "score", score,
                "right_number", r.num("right_number", 0), "total_number", r.num("total_number", 0), "used_time", r.num("used_time", 0),
                "day", LocalDate.now().toString()));
        return ok("成绩已上传");
    }

    JsonObject rank(Req r) {
        long kemu = r.num("kemu_type");
        String range = r.opt("range");
        LocalDate today = LocalDate.now();
        if (!range.equals("day") && !range.equals("month") && !range.equals("all")) throw fail("排行范围无效");
        LocalDate from = range.equals("day") ? today : range.equals("month") ? today.withDayOfMonth(1) : LocalDate.MIN;
        Map<Long, JsonObject> best = new LinkedHashMap<>();
        Comparator<JsonObject> order = Comparator.comparingLong((JsonObject s) -> -l(s, "score"))
                .thenComparingLong(s -> l(s, "used_time"));
        for (JsonObject s : scores)
            if (l(s, "kemu_type") == kemu && !LocalDate.parse(s(s, "day")).isBefore(from))
                best.merge(l(s, "uid"), s, (a, b) -> order.compare(a, b) <= 0 ? a : b);
        List<JsonObject> ranked = new ArrayList<>(best.values());
        ranked.sort(order);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : page(ranked, (int) r.num("page", 1), 7)) {
            JsonObject v = s.deepCopy(), u = users.get(l(s, "uid"));
            v.remove("day");
            v.addProperty("username", s(u, "username"));
            v.addProperty("photo", s(u, "photo"));
            out.add(v);
        }
        return ok("ok", "scoreList", out);
    }

    // ---------------------------------------------------------------- question bank, images, pages

    /** Builds the bank zip: exercise/exercise.db from exercise.sql, and exercise/pic/ with the question pictures. */
    void buildBank() throws Exception {
        File dir = Files.createTempDirectory("xiaomuxc-bank").toFile();
        File db = new File(dir, "exercise.db");
        String sql = new String(read("exercise.sql"), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db.getAbsolutePath()); Statement st = c.createStatement()) {
            for (String s : sql.split(";\\s*(\\n|$)")) if (!s.trim().isEmpty()) st.executeUpdate(s);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("exercise/"));
            zip.putNextEntry(new ZipEntry("exercise/exercise.db"));
            zip.write(Files.readAllBytes(db.toPath()));
            zip.putNextEntry(new ZipEntry("exercise/pic/"));
            Matcher m = Pattern.compile("'([a-z0-9_]+)\\.png'").matcher(sql);
            while (m.find()) {
                zip.putNextEntry(new ZipEntry("exercise/pic/" + m.group(1) + ".png"));
                zip.write(png(m.group(1)));
            }
        }
        db.delete();
        dir.delete();
        bankZip = bytes.toByteArray();
    }

    /** A plain PNG in one colour taken from the name. */
    static byte[] png(String name) throws Exception {
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, 240, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A page for each page URL in the data, showing the title and content of the item that links to it. */
    void pagesOf(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::pagesOf);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        o.entrySet().forEach(x -> pagesOf(x.getValue()));
        String url = o.has("url") ? s(o, "url") : "";
        if (url.startsWith(BASE + "page/"))
            pages.putIfAbsent(url.substring(BASE.length()), (o.has("title") ? s(o, "title") : s(o, "period_name")) + (o.has("content") ? "：" + s(o, "content") : ""));
    }

    static byte[] html(String text) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body><p>"
                + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** Reads a data file beside this class: from the classpath, else from the source folder under the working directory. */
    static byte[] read(String name) throws Exception {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in != null) return in.readAllBytes();
        }
        return Files.readAllBytes(new File(System.getProperty("xiaomuxc.server.data", DATA_DIR), name).toPath());
    }

    // ---------------------------------------------------------------- JSON helpers

    static int i(JsonObject o, String k) { return o.get(k).getAsInt(); }
    static long l(JsonObject o, String k) { return o.get(k).getAsLong(); }
    static String s(JsonObject o, String k) { return o.get(k).getAsString(); }
    static double d(JsonObject o, String k) { return o.get(k).getAsDouble(); }
    static boolean b(JsonObject o, String k) { return o.get(k).getAsBoolean(); }

    static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject ok(String info, Object... kv) {
        return put(obj(kv), "respCode", 0, "respInfo", info);
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject find(List<JsonObject> all, Predicate<JsonObject> p, String missing) {
        for (JsonObject o : all) if (p.test(o)) return o;
        if (missing == null) return null;
        throw fail(missing);
    }

    JsonObject item(String list, String key, long id, String missing) {
        return find(list(seed, list), o -> l(o, key) == id, missing);
    }

    static List<JsonObject> pageOf(List<JsonObject> all, Req r, int size, java.util.function.Function<JsonObject, JsonObject> view) {
        return page(all, (int) r.num("page", 1), size).stream().map(view).collect(Collectors.toList());
    }

    static List<JsonObject> filter(List<JsonObject> all, Predicate<JsonObject> p) {
        return all.stream().filter(p).collect(Collectors.toList());
    }

    /** Page from 1 of the given size; page -1 is the whole list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (page == -1) return all;
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }
}
