package com.ValneTro.Credit.server;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's server (ApiUrls.baseUrl), which can't be reached here: a small JDK HTTP
 * server answering every path the request classes in com.ValneTro.Credit.api call, in the envelope
 * {code, msg, redirect_url, data} (C00000 success, W00020 bad or missing token). Users, tokens,
 * SMS codes, projects, articles, follows and searches live in memory. The SMS gateway and WeChat's
 * authorization are devices/services of their own: the server prints each SMS code it sends, and
 * weChatCode(openId) hands out the code WeChat would give the app. Images under /img/ are plain
 * colour PNGs.
 */
public class ApiServer {
    static final String OK = "C00000";
    static final String TOKEN_INVALID = "W00020";
    static final String BAD_PARAMETER = "E00001";
    static final String UNKNOWN_USER = "E00002";
    static final String WRONG_PASSWORD = "E00003";
    static final String WRONG_CODE = "E00004";
    static final String CONFLICT = "E00005";
    static final String NOT_FOUND = "E00006";
    static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000;
    /** The app's own versionName (AndroidManifest.xml): the latest and minimum unless set. */
    static final String APP_VERSION = "1.0.0";

    private static ApiServer shared;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private List<User> users;
    private Map<String, User> tokens;
    private Map<String, Code> codes;
    private Map<String, String> lastCodes;
    private Map<String, String> weChatCodes;
    private Map<String, Integer> searchCounts;
    private List<Project> projects;
    private List<Map<String, Object>> companies;
    private volatile String latestVersion;
    private volatile String minimumVersion;

    static class User {
        String mobile = "";
        String password;
        String nickname;
        String email = "";
        String openId = "";
        Set<String> follows = new HashSet<>();
        int unread;
    }

    static class Code {
        String code;
        long expiresAt;
    }

    static class Project {
        String id;
        String name;
        String status;
        String area;
        String assureType;
        int amount;
        int period;
        String createTime;
    }

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "ApiServer");
            thread.setDaemon(true);
            return thread;
        }));
        reset();
        server.start();
    }

    /**
     * Starts a server on the port (0: a free one).
     */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One server shared by every test of the JVM; points api.baseUrl at it on each call.
     */
    public static synchronized ApiServer startForTests() {
        if (shared == null) {
            shared = start(0);
        }
        System.setProperty("api.baseUrl", shared.baseUrl());
        return shared;
    }

    public static void main(String[] args) {
        ApiServer apiServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.setProperty("api.baseUrl", apiServer.baseUrl());
        System.out.println("ApiServer listening on " + apiServer.baseUrl() + ", latest version "
                + apiServer.latestVersion + " (minimum " + apiServer.minimumVersion + ")");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The update the check offers: the latest version, and the minimum below which it is forced.
     */
    public synchronized void offerUpdate(String latest, String minimum) {
        latestVersion = latest;
        minimumVersion = minimum;
    }

    /**
     * Back to the seeded state: the update offered by the system properties update.latest and
     * update.minimum (each the app's own version when not set), users 13800000001 / abc12345 (email zhangsan@example.com, WeChat
     * openId wx-openid-1, 2 unread messages) and 13800000002 / pass5678, no tokens, no codes.
     */
    public synchronized void reset() {
        offerUpdate(System.getProperty("update.latest", APP_VERSION), System.getProperty("update.minimum", APP_VERSION));
        users = new ArrayList<>();
        tokens = new HashMap<>();
        codes = new HashMap<>();
        lastCodes = new HashMap<>();
        weChatCodes = new HashMap<>();
        User first = addUser("13800000001", "abc12345", "张三");
        first.email = "zhangsan@example.com";
        first.openId = "wx-openid-1";
        first.unread = 2;
        addUser("13800000002", "pass5678", "李四");
        searchCounts = new LinkedHashMap<>();
        String[] words = {"科技", "建设", "贸易", "金融", "物流", "农业"};
        for (int i = 0; i < words.length; i++) {
            searchCounts.put(words[i], words.length - i);
        }
        projects = new ArrayList<>();
        String[] areas = {"北京市", "上海市", "广州市", "深圳市", "杭州市"};
        String[] assureTypes = {"抵押", "质押", "保证", "信用"};
        String[] statuses = {"可抢单", "对接中", "专属推荐"};
        int[] periods = {3, 6, 12, 24, 36};
        for (int i = 1; i <= 14; i++) {
            Project project = new Project();
            project.id = "P" + (1000 + i);
            project.area = areas[i % areas.length];
            project.assureType = assureTypes[i % assureTypes.length];
            project.status = statuses[i % statuses.length];
            project.amount = 50 * i;
            project.period = periods[i % periods.length];
            project.name = project.area.substring(0, 2) + project.assureType + "融资项目" + i;
            project.createTime = String.format("2024-05-%02d", i);
            projects.add(project);
        }
        companies = new ArrayList<>();
        addCompany("C001", "北京云图科技有限公司", "王伟", "存续", "2015-03-12", "1000万");
        addCompany("C002", "上海远航贸易有限公司", "刘洋", "存续", "2012-07-01", "500万");
        addCompany("C003", "广州建设工程集团有限公司", "陈静", "在业", "2008-11-20", "8000万");
        addCompany("C004", "深圳前海金融科技有限公司", "王芳", "存续", "2017-01-05", "2000万");
        addCompany("C005", "杭州绿野农业发展有限公司", "赵磊", "注销", "2010-09-18", "300万");
    }

    public synchronized String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    /**
     * The single-use code WeChat's authorization would hand the app for this account.
     */
    public synchronized String weChatCode(String openId) {
        String code = UUID.randomUUID().toString().replace("-", "");
        weChatCodes.put(code, openId);
        return code;
    }

    private User addUser(String mobile, String password, String nickname) {
        User user = new User();
        user.mobile = mobile;
        user.password = password;
        user.nickname = nickname;
        users.add(user);
        return user;
    }

    private void addCompany(String uid, String name, String legalPerson, String status, String date, String amount) {
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("entUid", uid);
        company.put("entNo", "91" + uid.substring(1) + "000000000000");
        company.put("entName", name);
        company.put("entStatus", status);
        company.put("legalPerson", legalPerson);
        company.put("entRegDt", date);
        company.put("entRegAmount", amount);
        company.put("url", "/company/detail?id=" + uid);
        companies.add(company);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", image(path));
                return;
            }
            String latest = latestVersion;
            if (path.equals("/download/credit-" + latest + ".apk")) {
                send(exchange, 200, "application/vnd.android.package-archive", apk(latest));
                return;
            }
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            Map<String, Object> reply;
            synchronized (this) {
                reply = route(path, params, host);
            }
            if (reply == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                String json = new GsonBuilder().disableHtmlEscaping().create().toJson(reply);
                send(exchange, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Query string or form body; empty pairs (the feed's "find?&...") are skipped.
     */
    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            map.put(decode(key), decode(value));
        }
        return map;
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    /**
     * The new version's package the update check names: a zip (as an APK is) of 64 KB; the build
     * itself is not here.
     */
    private static byte[] apk(String version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] content = new byte[64 * 1024];
            new Random(version.hashCode()).nextBytes(content);
            zip.write(content);
        }
        return out.toByteArray();
    }

    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private Map<String, Object> route(String path, Map<String, String> p, String host) {
        switch (path) {
            case "/sms/sendVcode.shtml":
                return sendCode(p.get("phone"), p.get("type"));
            case "/login/byVcode.shtml":
                return codeLogin(p.get("phone"), p.get("phoneVerify"));
            case "/login/userLogin.shtml":
                return passwordLogin(p.get("userName"), p.get("password"));
            case "/register/userRegister.shtml":
                return register(p.get("mobile"), p.get("vcode"), p.get("passwd"));
            case "/findPassword/findLoginPwdByPhone.shtml":
                return resetPassword(p.get("phone"), p.get("phoneVerify"), p.get("newPwd"));
            case "/wx/login.shtml":
                return weChatLogin(p.get("code"));
            case "/wx/bind.shtml":
                return bind(p.get("mobile"), p.get("openId"), p.get("vcode"), p.get("passwd"));
            case "/user/getUserInfo.shtml":
                return userInfo(p.get("token"), host);
            case "/user/queryDeviceUpdateInfo.shtml":
                return checkUpdate(p.get("version"), host);
            case "/api/index/icon":
                return homeInfo(host);
            case "/api/index/find":
                return articles(number(p.get("pageNo"), 1), number(p.get("pageSize"), 10), host);
            case "/tf/finance/project/getPoolMortgages":
            case "/tf/finance/project/search":
            case "/tf/finance/project/getRecommendMortgages":
                return projectList(path, p, host);
            case "/tf/finance/project/collection":
                return follow(p.get("token"), p.get("projectId"), p.get("status"));
            case "/tf/finance/project/grab":
                return grab(p.get("token"), p.get("projectId"));
            case "/tf/finance/msg/count":
                return messageCount(p.get("token"));
            case "/pm/search/label":
                return hotWords();
            case "/pm/search/company":
                return searchCompanies(p.get("keyword"));
            default:
                return null;
        }
    }

    private static Map<String, Object> reply(String code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> ok(Object data) {
        return reply(OK, "成功", data);
    }

    private static Map<String, Object> tokenInvalid() {
        return reply(TOKEN_INVALID, "登录已失效，请重新登录", null);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private User userByMobile(String mobile) {
        for (User user : users) {
            if (!empty(mobile) && mobile.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    private User userByOpenId(String openId) {
        for (User user : users) {
            if (!empty(openId) && openId.equals(user.openId)) {
                return user;
            }
        }
        return null;
    }

    private String issueToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    /**
     * A code is good once, for the phone it was sent to, until it expires or a newer one is sent.
     */
    private boolean useCode(String phone, String code) {
        Code sent = codes.get(phone);
        if (sent == null || !sent.code.equals(code) || sent.expiresAt < System.currentTimeMillis()) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private Map<String, Object> loginBean(User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", issueToken(user));
        bean.put("openId", user.openId);
        bean.put("isVerfyCode", "0");
        bean.put("mobile", user.mobile);
        return bean;
    }

    private Map<String, Object> sendCode(String phone, String type) {
        if (!isMobile(phone)) {
            return reply(BAD_PARAMETER, "手机号格式不正确", null);
        }
        Code code = new Code();
        code.code = String.format("%06d", random.nextInt(1000000));
        code.expiresAt = System.currentTimeMillis() + CODE_LIFETIME_MILLIS;
        codes.put(phone, code);
        lastCodes.put(phone, code.code);
        System.out.println("ApiServer SMS to " + phone + " (" + type + "): " + code.code);
        return reply(OK, "验证码已发送", null);
    }

    private Map<String, Object> codeLogin(String phone, String code) {
        if (!useCode(phone, code)) {
            return reply(WRONG_CODE, "验证码错误或已过期", null);
        }
        User user = userByMobile(phone);
        if (user == null) {
            user = addUser(phone, null, phone.substring(0, 3) + "****" + phone.substring(7));
        }
        return ok(issueToken(user));
    }

    /**
     * The user name is a mobile or an email.
     */
    private Map<String, Object> passwordLogin(String userName, String password) {
        String name = empty(userName) ? "" : userName;
        User user = userByMobile(name);
        for (User candidate : users) {
            if (user == null && !empty(name) && name.equals(candidate.email)) {
                user = candidate;
            }
        }
        if (user == null) {
            return reply(UNKNOWN_USER, "用户不存在", null);
        }
        if (user.password == null || !user.password.equals(password)) {
            return reply(WRONG_PASSWORD, "密码错误", null);
        }
        return ok(loginBean(user));
    }

    private Map<String, Object> register(String mobile, String code, String password) {
        if (!isMobile(mobile) || empty(password)) {
            return reply(BAD_PARAMETER, "请输入手机号和密码", null);
        }
        if (userByMobile(mobile) != null) {
            return reply(CONFLICT, "该手机号已注册", null);
        }
        if (!useCode(mobile, code)) {
            return reply(WRONG_CODE, "验证码错误或已过期", null);
        }
        User user = addUser(mobile, password, mobile.substring(0, 3) + "****" + mobile.substring(7));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", issueToken(user));
        return ok(bean);
    }

    private Map<String, Object> resetPassword(String phone, String code, String newPassword) {
        User user = userByMobile(phone);
        if (user == null) {
            return reply(UNKNOWN_USER, "用户不存在", null);
        }
        if (empty(newPassword)) {
            return reply(BAD_PARAMETER, "请输入新密码", null);
        }
        if (!useCode(phone, code)) {
            return reply(WRONG_CODE, "验证码错误或已过期", null);
        }
        user.password = newPassword;
        return reply(OK, "密码修改成功", null);
    }

    /**
     * A WeChat account seen for the first time gets an account of its own with no mobile.
     */
    private Map<String, Object> weChatLogin(String code) {
        String openId = empty(code) ? null : weChatCodes.remove(code);
        if (openId == null) {
            return reply(WRONG_CODE, "微信授权无效", null);
        }
        User user = userByOpenId(openId);
        if (user == null) {
            user = new User();
            user.openId = openId;
            user.nickname = "微信用户";
            users.add(user);
        }
        return ok(loginBean(user));
    }

    /**
     * Binds the WeChat account to the mobile: an existing mobile account takes the openId over
     * (the WeChat-only account and its tokens join it), else the WeChat account gets the mobile.
     */
    private Map<String, Object> bind(String mobile, String openId, String code, String password) {
        User weChatUser = userByOpenId(openId);
        if (weChatUser == null) {
            return reply(UNKNOWN_USER, "微信账号不存在", null);
        }
        if (!isMobile(mobile)) {
            return reply(BAD_PARAMETER, "手机号格式不正确", null);
        }
        User mobileUser = userByMobile(mobile);
        if (mobileUser != null && mobileUser != weChatUser && !empty(mobileUser.openId)) {
            return reply(CONFLICT, "该手机号已绑定其他微信", null);
        }
        if (!useCode(mobile, code)) {
            return reply(WRONG_CODE, "验证码错误或已过期", null);
        }
        User user = weChatUser;
        if (mobileUser != null && mobileUser != weChatUser) {
            mobileUser.openId = openId;
            users.remove(weChatUser);
            tokens.replaceAll((token, owner) -> owner == weChatUser ? mobileUser : owner);
            user = mobileUser;
        } else {
            user.mobile = mobile;
            if (!empty(password)) {
                user.password = password;
            }
        }
        return ok(issueToken(user));
    }

    private Map<String, Object> userInfo(String token, String host) {
        User user = tokens.get(token);
        if (user == null) {
            return tokenInvalid();
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("nickname", user.nickname);
        bean.put("headImgUrl", host + "/img/head.png");
        bean.put("mobile", user.mobile);
        bean.put("email", user.email);
        return ok(bean);
    }

    private static int compareVersions(String left, String right) {
        String[] a = left.split("\\.");
        String[] b = right.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int difference = number(i < a.length ? a[i] : "0", 0) - number(i < b.length ? b[i] : "0", 0);
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    /**
     * force_update: "1" below the minimum version, "0" below the latest, "2" up to date (or no
     * version sent, nothing to compare).
     */
    private Map<String, Object> checkUpdate(String version, String host) {
        Map<String, Object> data = new LinkedHashMap<>();
        boolean old = !empty(version) && compareVersions(version, latestVersion) < 0;
        data.put("force_update", !old ? "2" : compareVersions(version, minimumVersion) < 0 ? "1" : "0");
        data.put("url", old ? host + "/download/credit-" + latestVersion + ".apk" : "");
        data.put("update_info", old ? "新版本 " + latestVersion + "：修复已知问题" : "");
        return ok(data);
    }

    private static Map<String, Object> imageBean(String img, String url, String name) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("img", img);
        bean.put("url", url);
        bean.put("icon_name", name);
        return bean;
    }

    private static List<Map<String, Object>> banners(String host) {
        List<Map<String, Object>> banner = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            banner.add(imageBean(host + "/img/banner" + i + ".png", "https://portal.example/activity/" + i, null));
        }
        return banner;
    }

    private Map<String, Object> homeInfo(String host) {
        List<Map<String, Object>> icons = new ArrayList<>();
        String[] names = {"项目池", "专属推荐", "企业查询", "我的消息"};
        for (int i = 0; i < names.length; i++) {
            icons.add(imageBean(host + "/img/icon" + i + ".png", "https://portal.example/menu/" + i, names[i]));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner", banners(host));
        data.put("icon", icons);
        return ok(data);
    }

    /**
     * The feed holds 23 articles, newest first; the banner comes with page 1.
     */
    private Map<String, Object> articles(int pageNo, int pageSize, String host) {
        int total = 23;
        String[] sources = {"金融时报", "财经周刊", "融资早报"};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (pageNo - 1) * pageSize + 1; pageNo > 0 && i <= Math.min(total, pageNo * pageSize); i++) {
            Map<String, Object> article = new LinkedHashMap<>();
            article.put("source", sources[i % sources.length]);
            article.put("publish_date", String.format("2024-06-%02d", 24 - i));
            article.put("title", "融资资讯第" + i + "期");
            article.put("summary", "第" + i + "期：本周融资市场动态与政策解读");
            article.put("url", "https://portal.example/article/" + i);
            article.put("icon", host + "/img/source" + (i % sources.length) + ".png");
            article.put("summary_image", host + "/img/article" + i + ".png");
            list.add(article);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pages", (total + pageSize - 1) / Math.max(pageSize, 1));
        data.put("banner", pageNo == 1 ? banners(host) : null);
        data.put("list", list);
        return ok(data);
    }

    /**
     * "a-b" matches a..b, "a-" a and above, "a" exactly a.
     */
    private static boolean inRanges(String ranges, int value) {
        for (String range : ranges.split(",")) {
            String[] ends = range.split("-", -1);
            int low = number(ends[0], Integer.MIN_VALUE);
            int high = ends.length == 1 ? low : number(ends[1], Integer.MAX_VALUE);
            if (value >= low && value <= high) {
                return true;
            }
        }
        return false;
    }

    private static boolean listed(String list, String value) {
        return Arrays.asList(list.split(",")).contains(value);
    }

    /**
     * Pool (all projects), search (filters: areas, amounts in 万 and loanPeriods in months as
     * ranges, assureTypes) and recommended (status 专属推荐); each optionally by area. A token, when
     * sent, must be valid; it marks the user's follows (follow "0").
     */
    private Map<String, Object> projectList(String path, Map<String, String> p, String host) {
        User user = tokens.get(p.get("token"));
        if (!empty(p.get("token")) && user == null) {
            return tokenInvalid();
        }
        boolean search = path.endsWith("search");
        boolean recommended = path.endsWith("getRecommendMortgages");
        List<Project> matches = new ArrayList<>();
        for (Project project : projects) {
            boolean match = empty(p.get("area")) || project.area.contains(p.get("area"));
            if (search) {
                match &= empty(p.get("areas")) || listed(p.get("areas"), project.area);
                match &= empty(p.get("assureTypes")) || listed(p.get("assureTypes"), project.assureType);
                match &= empty(p.get("amounts")) || inRanges(p.get("amounts"), project.amount);
                match &= empty(p.get("loanPeriods")) || inRanges(p.get("loanPeriods"), project.period);
            }
            if (match && (!recommended || "专属推荐".equals(project.status))) {
                matches.add(project);
            }
        }
        int pageSize = recommended ? Math.max(matches.size(), 1) : number(p.get("pageSize"), 10);
        int pageNo = recommended ? 1 : number(p.get("pageNo"), 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < Math.min(matches.size(), pageNo * pageSize); i++) {
            list.add(projectBean(matches.get(i), user, host));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageCount", (matches.size() + pageSize - 1) / pageSize);
        data.put("list", list);
        return ok(data);
    }

    private static Map<String, Object> projectBean(Project project, User user, String host) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("projectId", project.id);
        bean.put("projectName", project.name);
        bean.put("statusName", project.status);
        bean.put("amount", project.amount + "万");
        bean.put("periodNum", String.valueOf(project.period));
        bean.put("area", project.area);
        bean.put("assureTypeStr", project.assureType);
        bean.put("assureTypeName", project.assureType);
        bean.put("createTime", project.createTime);
        bean.put("detail_url", "/project/detail?id=" + project.id);
        bean.put("detailUrl", "/project/detail?id=" + project.id);
        bean.put("follow", user != null && user.follows.contains(project.id) ? "0" : "1");
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("title", project.name);
        share.put("description", project.area + " " + project.amount + "万 " + project.period + "个月");
        share.put("imageUrl", host + "/img/project" + project.id + ".png");
        share.put("linkUrl", "https://loans.example/project/detail?id=" + project.id);
        bean.put("shareInfo", share);
        return bean;
    }

    private Project project(String id) {
        for (Project project : projects) {
            if (project.id.equals(id)) {
                return project;
            }
        }
        return null;
    }

    /**
     * status "0" follows (as follow "0" marks a followed row), "1" unfollows.
     */
    private Map<String, Object> follow(String token, String projectId, String status) {
        User user = tokens.get(token);
        if (user == null) {
            return tokenInvalid();
        }
        if (project(projectId) == null) {
            return reply(NOT_FOUND, "项目不存在", null);
        }
        if ("0".equals(status)) {
            user.follows.add(projectId);
            return reply(OK, "关注成功", null);
        }
        if ("1".equals(status)) {
            user.follows.remove(projectId);
            return reply(OK, "已取消关注", null);
        }
        return reply(BAD_PARAMETER, "参数错误", null);
    }

    /**
     * Only a project open for grabbing (可抢单) can be taken; it then moves to 对接中 and the user
     * gets a message.
     */
    private Map<String, Object> grab(String token, String projectId) {
        User user = tokens.get(token);
        if (user == null) {
            return tokenInvalid();
        }
        Project project = project(projectId);
        if (project == null) {
            return reply(NOT_FOUND, "项目不存在", null);
        }
        if (!"可抢单".equals(project.status)) {
            return reply(CONFLICT, "该项目不可抢单", null);
        }
        project.status = "对接中";
        user.unread++;
        Map<String, Object> reply = reply(OK, "抢单成功", null);
        reply.put("redirect_url", "https://loans.example/order/detail?projectId=" + projectId);
        return reply;
    }

    private Map<String, Object> messageCount(String token) {
        User user = tokens.get(token);
        if (user == null) {
            return tokenInvalid();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", user.unread);
        return ok(data);
    }

    /**
     * The eight keywords searched most, as a group of titled modules.
     */
    private Map<String, Object> hotWords() {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(searchCounts.entrySet());
        entries.sort((left, right) -> right.getValue() - left.getValue());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : entries.subList(0, Math.min(8, entries.size()))) {
            Map<String, Object> module = new LinkedHashMap<>();
            module.put("title", entry.getKey());
            list.add(module);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", 0);
        data.put("list", list);
        return ok(data);
    }

    private Map<String, Object> searchCompanies(String keyword) {
        if (empty(keyword)) {
            return reply(BAD_PARAMETER, "请输入关键词", null);
        }
        searchCounts.merge(keyword, 1, Integer::sum);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> company : companies) {
            if (((String) company.get("entName")).contains(keyword) || ((String) company.get("legalPerson")).contains(keyword)) {
                list.add(company);
            }
        }
        return ok(list);
    }
}
