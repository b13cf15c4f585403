/*
 * Stand-in of the app's server, which cannot be had here. It is a small HTTP server
 * on 127.0.0.1 (JDK com.sun.net.httpserver only) that the JVM uses as its HTTP proxy, so the
 * app's fixed addresses reach it as absolute-form requests: http://203.0.113.10/ and
 * http://203.0.113.1/ (routes POST user?m=<name>, as TelbevelApi and the upload URLs name them;
 * the query names the route alone, the fields, token among them, come in the body),
 * http://photo-store.example/<path> and http://images.example/<path> (GET of stored files).
 * Requests for any other host are refused, so nothing leaves 127.0.0.1.
 *
 * All state lives in memory and every answer is computed from it: members with the MD5 password
 * string the app sends, SMS codes (printed to stdout, readable with lastSmsCode), tokens (a wrong
 * or missing one answers failDesc "token error"), profiles, likes, matching by city, the filter
 * list and its tags, circles' posts, comments and replies, chat sessions and messages (a session
 * is locked for the member it was opened to until that member pays; orders are made, but no
 * payment completes here), uploaded files. When a chat message is stored for a member whose
 * device token is known, it is pushed through pushstub.PushService. Seed.fill adds a few
 * members (深圳, 广东) and posts.
 *
 * Tests: StubServer server = StubServer.startAsProxy(); ... server.lastSmsCode(phone); server.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class StubServer {

    public static final String PHOTO_BASE = "http://photo-store.example/";
    public static final String IMAGE_BASE = "http://images.example/";
    static final Set<String> HOSTS = new HashSet<>(Arrays.asList(
            "203.0.113.10", "203.0.113.1", "photo-store.example", "images.example"));
    static final String LOCK_TEXT = "对方给你发来一条消息，解锁后查看";
    static final long DAY = 24L * 3600 * 1000;

    // ---- state ----
    static class User {
        int id;
        String phone, pass, token, deviceToken;
        boolean filled;
        String nick, avatar, sex, birthday, province, city, homeTown, education, marriage,
                industry, job, income, signature;
        int height, weight;
        List<String> interests = new ArrayList<>();
        String[] photos = new String[6];
        long memberUntil;
    }

    static class Mark {
        int from, to;
        boolean like;
        long time;
    }

    static class Message {
        int from, to, length;
        String type, content;
        long time;
    }

    static class Session {
        String id;
        int initiator, receiver;
        Set<Integer> paid = new HashSet<>();
        List<Message> messages = new ArrayList<>();
    }

    static class Post {
        int id, userId, visitors;
        String circleId, title, content;
        String[] photos = new String[3];
        long time;
    }

    static class Comment {
        int id, postId, userId, parentId;
        String content;
        long time;
    }

    static class Order {
        String prepayId, type, sessionId;
        int userId, price;
        boolean paid;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Mark> marks = new ArrayList<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final List<Post> posts = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Integer> prices = new LinkedHashMap<>();
    int nextUser = 1, nextSession = 1, nextPost = 1, nextComment = 1, nextFile = 1, nextOrder = 1;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private HttpServer server;
    private ExecutorService executor;
    private int port;

    /** A server holding the seed (Seed.fill). */
    public StubServer() {
        this(true);
    }

    public StubServer(boolean seed) {
        prices.put("session", 6);
        prices.put("month", 30);
        prices.put("year", 168);
        if (seed) {
            Seed.fill(this);
        }
    }

    // ---- life cycle ----

    /** Starts on a free port of 127.0.0.1 and returns the port. */
    public synchronized int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                StubServer.this.handle(exchange);
            }
        });
        server.start();
        port = server.getAddress().getPort();
        System.out.println("[stub-server] listening on 127.0.0.1:" + port);
        return port;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            if (String.valueOf(port).equals(System.getProperty("http.proxyPort"))) {
                System.clearProperty("http.proxyHost");
                System.clearProperty("http.proxyPort");
            }
        }
    }

    public int getPort() {
        return port;
    }

    /** Points the JVM's HTTP proxy at the stand-in on 127.0.0.1:port; loopback stays direct. */
    public static void useAsProxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
    }

    /** A seeded server, started, with the JVM's HTTP proxy pointed at it. */
    public static StubServer startAsProxy() throws IOException {
        StubServer stub = new StubServer();
        useAsProxy(stub.start());
        return stub;
    }

    /** The last SMS code "sent" to the phone (getCheckNumber), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** The mark (markLove) of one member on another: "0" like, "1" dislike, or null. */
    public synchronized String markOf(int from, int to) {
        Mark mark = mark(from, to);
        return mark == null ? null : mark.like ? "0" : "1";
    }

    /** The prepayid of the member's latest order (weixinzhifu), or null; WeChat's side would know it. */
    public synchronized String lastPrepayId(int userId) {
        String last = null;
        for (Order order : orders) {
            last = order.userId == userId ? order.prepayId : last;
        }
        return last;
    }

    /** Runs standalone: java stubserver.StubServer [port]; prints each SMS code. */
    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer();
        int p = stub.start();
        System.out.println("[stub-server] use it as HTTP proxy: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + p);
        Thread.sleep(Long.MAX_VALUE);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                String header = ex.getRequestHeaders().getFirst("Host");
                host = header == null ? "" : header.replaceAll(":\\d+$", "");
            }
            if (!HOSTS.contains(host)) {
                send(ex, 403, "text/plain", ("host not served here: " + host).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
            if (!"/user".equals(path)) {
                byte[] data;
                synchronized (this) {
                    data = files.get(path.substring(1));
                }
                if (data == null || !("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod()))) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, contentType(path), data);
                }
                return;
            }
            Map<String, String> query = new LinkedHashMap<>();
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, Upload> uploads = new LinkedHashMap<>();
            parseForm(uri.getRawQuery(), query);
            readBody(ex, params, uploads);
            String json;
            synchronized (this) {
                json = gson.toJson(route(query.get("m"), params, uploads));
            }
            send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        if (!head) {
            out.write(body);
        }
        out.close();
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".amr")) return "audio/amr";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    static class Upload {
        String filename;
        byte[] data;
    }

    private static void readBody(HttpExchange ex, Map<String, String> params, Map<String, Upload> uploads) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        byte[] body = buffer.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("multipart/")) {
            int at = type.indexOf("boundary=");
            String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
            parseMultipart(body, boundary, params, uploads);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static void parseForm(String raw, Map<String, String> params) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!params.containsKey(key)) {
                params.put(key, value);
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, Upload> uploads) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            start += 2;
            int headersEnd = indexOf(body, blank, start);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    Upload upload = new Upload();
                    upload.filename = filename;
                    upload.data = data;
                    uploads.put(name, upload);
                } else {
                    String value = new String(data, StandardCharsets.UTF_8);
                    // Retrofit's Gson converter writes plain String parts as JSON strings
                    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    params.put(name, value);
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.startsWith(key + "=")) {
                    return p.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        if (from < 0) {
            return -1;
        }
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- routes ----

    private Map<String, Object> route(String m, Map<String, String> p, Map<String, Upload> uploads) {
        if (m == null) {
            return fail("no method");
        }
        switch (m) {
            case "getCheckNumber": return getCheckNumber(p);
            case "register": return register(p);
            case "login": return login(p);
            case "checkPassword": return checkPassword(p);
            case "firstLoginInfo": return firstLoginInfo(p);
            case "getPersonInfo": return getPersonInfo(p);
            case "modifyEducation": return modify(p, "education");
            case "modifyMarriage": return modify(p, "marital_status");
            case "modifyIncome": return modify(p, "income");
            case "modifyHeight": return modify(p, "height");
            case "modifyWeight": return modify(p, "weight");
            case "modifyBirthday": return modify(p, "birthday");
            case "modifycity": return modify(p, "city");
            case "modifyAvatar":
            case "uploadAvatar": return modify(p, "avatar");
            case "modifyindustry": return modify(p, "industry");
            case "modifyJob": return modify(p, "job");
            case "modifyInterests": return modify(p, "interests");
            case "modifyNickname": return modify(p, "nick_name");
            case "modifySignature": return modify(p, "signature");
            case "uploadFile": return uploadFile(p, uploads);
            case "uploadFirstAvatar": return uploadFirstAvatar(p, uploads);
            case "updateUserDetail": return updateUserDetail(p);
            case "matchUser": return matchUser(p);
            case "markLove": return markLove(p);
            case "getLikes": return getLikes(p);
            case "getShaixuanList": return getShaixuanList(p);
            case "getShaixuanTag": return getShaixuanTag();
            case "getQuanziList": return getQuanziList(p);
            case "getQuanziDetail": return getQuanziDetail(p);
            case "getCommentList": return getCommentList(p);
            case "comment": return comment(p);
            case "createPost": return createPost(p);
            case "getMemberActiveList": return getMemberActiveList(p);
            case "getChatList": return getChatList(p);
            case "getChatContent": return getChatContent(p);
            case "getChatDetail2": return getChatDetail2(p);
            case "sendMessage": return sendMessage(p);
            case "getZhifudialogMoney": return getZhifudialogMoney();
            case "weixinzhifu": return weixinzhifu(p);
            default: return fail("unknown method " + m);
        }
    }

    // -- account --

    private Map<String, Object> getCheckNumber(Map<String, String> p) {
        String phone = p.get("phone_number");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("手机号码格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        lastSms.put(phone, code);
        System.out.println("[stub-server] SMS to " + phone + ": " + code);
        return ok();
    }

    private boolean codeMatches(Map<String, String> p) {
        String code = smsCodes.get(p.get("phone_number"));
        return code != null && code.equals(p.get("check_number"));
    }

    private Map<String, Object> register(Map<String, String> p) {
        String phone = p.get("phone_number");
        if (byPhone(phone) != null) {
            return fail("手机号已注册");
        }
        if (!codeMatches(p)) {
            return fail("验证码错误");
        }
        if (empty(p.get("pass_number"))) {
            return fail("密码不能为空");
        }
        smsCodes.remove(phone);
        User user = addUser(phone, p.get("pass_number"));
        setDevice(user, p.get("device_token"));
        return ok();
    }

    private Map<String, Object> login(Map<String, String> p) {
        User user = byPhone(p.get("phone_number"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (!user.pass.equals(p.get("pass_number"))) {
            return fail("密码错误");
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        setDevice(user, p.get("device_token"));
        Map<String, Object> answer = ok();
        answer.put("redirect", user.filled ? "" : "register");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", user.id);
        result.put("token", user.token);
        result.put("nick_name", nz(user.nick));
        answer.put("result", result);
        return answer;
    }

    private Map<String, Object> checkPassword(Map<String, String> p) {
        User user = byPhone(p.get("phone_number"));
        if (user == null) {
            return fail("用户不存在");
        }
        if (!codeMatches(p)) {
            return fail("验证码错误");
        }
        if (empty(p.get("pass_number"))) {
            return fail("密码不能为空");
        }
        smsCodes.remove(user.phone);
        user.pass = p.get("pass_number");
        return ok();
    }

    private Map<String, Object> firstLoginInfo(Map<String, String> p) {
        User user = auth(p, "id");
        if (user == null) {
            return fail("token error");
        }
        if (empty(p.get("nick_name"))) {
            return fail("昵称不能为空");
        }
        for (String key : new String[]{"province", "city", "height", "weight", "birthday", "nick_name", "sex", "avatar"}) {
            if (p.get(key) != null) {
                set(user, key, p.get(key));
            }
        }
        user.filled = true;
        return ok();
    }

    private Map<String, Object> getPersonInfo(Map<String, String> p) {
        User user = users.get(toInt(p.get("id"), -1));
        if (user == null) {
            return fail("用户不存在");
        }
        Map<String, Object> list = profile(user);
        list.put("mobile", user.phone);
        list.put("interests", user.interests);
        for (int i = 0; i < 6; i++) {
            list.put("photo" + (i + 1), PHOTO_BASE + user.photos[i]);
        }
        List<Map<String, Object>> likes = new ArrayList<>();
        for (Mark mark : likesOf(user.id)) {
            Map<String, Object> like = new LinkedHashMap<>();
            like.put("id", mark.from);
            like.put("avatar", avatarUrl(users.get(mark.from)));
            likes.add(like);
        }
        list.put("likes", likes);
        Map<String, Object> answer = ok();
        answer.put("list", list);
        return answer;
    }

    /** One profile value: key is the form key the modify routes send. */
    private Map<String, Object> modify(Map<String, String> p, String key) {
        User user = auth(p, "id");
        if (user == null) {
            return fail("token error");
        }
        String value = p.get(key);
        if (empty(value)) {
            return fail("参数错误");
        }
        if ("city".equals(key)) {
            set(user, "province", p.get("province"));
            user.homeTown = nz(p.get("province")) + value;
        }
        set(user, key, value);
        return ok();
    }

    private void set(User user, String key, String value) {
        switch (key) {
            case "province": user.province = value; break;
            case "city": user.city = value; break;
            case "height": user.height = toInt(value.replaceAll("\\D", ""), 0); break;
            case "weight": user.weight = toInt(value.replaceAll("\\D", ""), 0); break;
            case "birthday": user.birthday = value; break;
            case "nick_name": user.nick = value; break;
            case "sex": user.sex = value; break;
            case "avatar": user.avatar = path(value); break;
            case "education": user.education = value; break;
            case "marital_status": user.marriage = value; break;
            case "income": user.income = value; break;
            case "industry": user.industry = value; break;
            case "job": user.job = value; break;
            case "signature": user.signature = value; break;
            case "interests": user.interests = labels(value); break;
            default: throw new IllegalArgumentException(key);
        }
    }

    private static List<String> labels(String value) {
        List<String> list = new ArrayList<>();
        try {
            JsonElement element = JsonParser.parseString(value);
            if (element.isJsonArray()) {
                for (JsonElement e : element.getAsJsonArray()) {
                    list.add(e.getAsString());
                }
                return list;
            }
        } catch (RuntimeException notJson) {
            // a plain label list
        }
        for (String label : value.split("[,，\\s]+")) {
            if (!label.isEmpty()) {
                list.add(label);
            }
        }
        return list;
    }

    // -- files --

    private Map<String, Object> uploadFile(Map<String, String> p, Map<String, Upload> uploads) {
        User user = auth(p, "id");
        if (user == null) {
            return fail("token error");
        }
        Upload upload = uploads.containsKey("uploadFile") ? uploads.get("uploadFile") : first(uploads);
        if (upload == null) {
            return fail("没有文件");
        }
        Map<String, Object> answer = ok();
        answer.put("result", store(user.id, upload));
        return answer;
    }

    private Map<String, Object> uploadFirstAvatar(Map<String, String> p, Map<String, Upload> uploads) {
        User user = auth(p, "id");
        if (user == null) {
            return fail("token error");
        }
        Upload upload = first(uploads);
        if (upload == null) {
            return fail("没有文件");
        }
        user.avatar = store(user.id, upload);
        return ok();
    }

    private Map<String, Object> updateUserDetail(Map<String, String> p) {
        User user = auth(p, "id");
        if (user == null) {
            return fail("token error");
        }
        boolean any = false;
        for (int i = 0; i < 6; i++) {
            String value = p.get("photo" + (i + 1));
            if (!empty(value)) {
                user.photos[i] = path(value);
                any = true;
            }
        }
        return any ? ok() : fail("参数错误");
    }

    private static Upload first(Map<String, Upload> uploads) {
        return uploads.isEmpty() ? null : uploads.values().iterator().next();
    }

    /** Keeps the bytes and answers their path, e.g. "upload/3_7.jpg". */
    private String store(int userId, Upload upload) {
        String name = upload.filename == null ? "" : upload.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? ".jpg" : name.substring(dot).toLowerCase();
        String path = "upload/" + userId + "_" + (nextFile++) + ext;
        files.put(path, upload.data);
        return path;
    }

    // -- members --

    private Map<String, Object> matchUser(Map<String, String> p) {
        User me = auth(p, "id");
        if (me == null) {
            return fail("token error");
        }
        String city = empty(p.get("city")) ? me.city : p.get("city");
        List<User> found = new ArrayList<>();
        for (User u : users.values()) {
            if (u.filled && u.id != me.id && sameCity(u, city) && mark(me.id, u.id) == null
                    && (me.sex == null || u.sex == null || !me.sex.equals(u.sex))) {
                found.add(u);
            }
        }
        final User viewer = me;
        Collections.sort(found, new Comparator<User>() {
            @Override
            public int compare(User a, User b) {
                return degree(viewer, b) - degree(viewer, a);
            }
        });
        return members(found, me);
    }

    private Map<String, Object> getShaixuanList(Map<String, String> p) {
        User me = users.get(toInt(p.get("id"), -1));
        String tag = p.get("tag");
        boolean all = empty(tag) || "0".equals(tag) || "全部".equals(tag);
        List<User> found = new ArrayList<>();
        for (User u : users.values()) {
            if (u.filled && (me == null || u.id != me.id) && sameCity(u, p.get("city"))
                    && (all || u.interests.contains(tag))) {
                found.add(u);
            }
        }
        return members(page(found, p), me);
    }

    private Map<String, Object> getShaixuanTag() {
        Set<String> tags = new LinkedHashSet<>();
        tags.add("全部");
        for (User u : users.values()) {
            if (u.filled) {
                tags.addAll(u.interests);
            }
        }
        Map<String, Object> answer = ok();
        answer.put("list", new ArrayList<>(tags));
        return answer;
    }

    private Map<String, Object> members(List<User> list, User viewer) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (User u : list) {
            Map<String, Object> item = profile(u);
            item.put("sex", toInt(u.sex, 0));
            item.put("interests", gson.toJson(u.interests));
            item.put("matching_degree", degree(viewer, u) + "%");
            for (int i = 0; i < 6; i++) {
                item.put("photo" + (i + 1), u.photos[i]);
            }
            result.add(item);
        }
        Map<String, Object> answer = ok();
        answer.put("result", result);
        return answer;
    }

    /** The fields MyBean.ListBean and YuanfenBean.ResultBean share. */
    private Map<String, Object> profile(User u) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", u.id);
        item.put("nick_name", u.nick);
        item.put("avatar", avatarUrl(u));
        item.put("sex", u.sex);
        item.put("age", age(u.birthday));
        item.put("height", u.height);
        item.put("weight", u.weight);
        item.put("birthday", u.birthday);
        item.put("province", u.province);
        item.put("city", u.city);
        item.put("home_town", u.homeTown);
        item.put("education", u.education);
        item.put("marital_status", u.marriage);
        item.put("industry", u.industry);
        item.put("job", u.job);
        item.put("income", u.income);
        item.put("signature", u.signature);
        return item;
    }

    private static int degree(User viewer, User u) {
        if (viewer == null) {
            return 60;
        }
        int shared = 0;
        for (String label : u.interests) {
            if (viewer.interests.contains(label)) {
                shared++;
            }
        }
        return Math.min(99, 60 + 10 * shared);
    }

    private static boolean sameCity(User u, String city) {
        return empty(city) || (u.city != null && u.city.replace("市", "").equals(city.replace("市", "")));
    }

    static int age(String birthday) {
        if (birthday == null || !birthday.matches("\\d{4}\\D\\d{1,2}\\D\\d{1,2}.*")) {
            return 0;
        }
        String[] parts = birthday.split("\\D");
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(parts[0]);
        int month = now.get(Calendar.MONTH) + 1;
        if (month < Integer.parseInt(parts[1])
                || (month == Integer.parseInt(parts[1]) && now.get(Calendar.DAY_OF_MONTH) < Integer.parseInt(parts[2]))) {
            age--;
        }
        return Math.max(age, 0);
    }

    // -- likes --

    private Map<String, Object> markLove(Map<String, String> p) {
        User me = auth(p, "from_id");
        if (me == null) {
            return fail("token error");
        }
        User other = users.get(toInt(p.get("to_id"), -1));
        if (other == null || other.id == me.id) {
            return fail("用户不存在");
        }
        String state = p.get("like_state");
        if (!"0".equals(state) && !"1".equals(state)) {
            return fail("参数错误");
        }
        Mark mark = mark(me.id, other.id);
        if (mark == null) {
            mark = new Mark();
            mark.from = me.id;
            mark.to = other.id;
            marks.add(mark);
        }
        mark.like = "0".equals(state);
        mark.time = System.currentTimeMillis();
        return ok();
    }

    private Map<String, Object> getLikes(Map<String, String> p) {
        User me = auth(p, "id");
        if (me == null) {
            return fail("token error");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Mark mark : page(likesOf(me.id), p)) {
            User u = users.get(mark.from);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", u.id);
            item.put("nick_name", u.nick);
            item.put("avatar", avatarUrl(u));
            item.put("sex", toInt(u.sex, 0));
            item.put("age", age(u.birthday));
            item.put("height", u.height);
            item.put("industry", u.industry);
            item.put("job", u.job);
            item.put("create_time", mark.time);
            list.add(item);
        }
        Map<String, Object> answer = ok();
        answer.put("list", list);
        return answer;
    }

    Mark mark(int from, int to) {
        for (Mark mark : marks) {
            if (mark.from == from && mark.to == to) {
                return mark;
            }
        }
        return null;
    }

    /** Likes received, latest first. */
    private List<Mark> likesOf(int userId) {
        List<Mark> list = new ArrayList<>();
        for (Mark mark : marks) {
            if (mark.to == userId && mark.like) {
                list.add(mark);
            }
        }
        Collections.sort(list, new Comparator<Mark>() {
            @Override
            public int compare(Mark a, Mark b) {
                return Long.compare(b.time, a.time);
            }
        });
        return list;
    }

    // -- circles --

    private Map<String, Object> getQuanziList(Map<String, String> p) {
        String circle = p.get("circle_id");
        List<Post> found = new ArrayList<>();
        for (Post post : posts) {
            if (empty(circle) || "0".equals(circle) || circle.equals(post.circleId)) {
                found.add(post);
            }
        }
        Collections.sort(found, new Comparator<Post>() {
            @Override
            public int compare(Post a, Post b) {
                return a.time != b.time ? Long.compare(b.time, a.time) : b.id - a.id;
            }
        });
        List<Map<String, Object>> result = new ArrayList<>();
        for (Post post : page(found, p)) {
            User author = users.get(post.userId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", post.id);
            item.put("user_id", post.userId);
            item.put("circle_id", post.circleId);
            item.put("nick_name", author.nick);
            item.put("avatar", avatarUrl(author));
            item.put("title", post.title);
            item.put("comment_count", commentsOf(post.id, -1).size());
            item.put("visitor_count", post.visitors);
            item.put("create_time", post.time);
            List<String> photos = new ArrayList<>();
            for (String photo : post.photos) {
                if (photo != null) {
                    photos.add(IMAGE_BASE + photo);
                }
            }
            item.put("photos", photos);
            result.add(item);
        }
        Map<String, Object> answer = ok();
        answer.put("result", result);
        return answer;
    }

    private Map<String, Object> getQuanziDetail(Map<String, String> p) {
        Post post = post(p.get("post_id"));
        if (post == null) {
            return fail("帖子不存在");
        }
        post.visitors++;
        User author = users.get(post.userId);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", post.id);
        result.put("user_id", post.userId);
        result.put("nick_name", author.nick);
        result.put("avatar", avatarUrl(author));
        result.put("title", post.title);
        result.put("content", post.content);
        result.put("create_time", post.time);
        Map<String, Object> answer = ok();
        answer.put("result", result);
        return answer;
    }

    private Map<String, Object> getCommentList(Map<String, String> p) {
        Post post = post(p.get("post_id"));
        if (post == null) {
            return fail("帖子不存在");
        }
        List<Comment> top = commentsOf(post.id, 0);
        Collections.reverse(top);
        int limit = toInt(p.get("limit"), top.size());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Comment c : top.subList(0, Math.min(Math.max(limit, 0), top.size()))) {
            Map<String, Object> item = commentJson(c);
            item.put("id", c.id);
            item.put("post_id", c.postId);
            item.put("user_id", c.userId);
            item.put("create_time", c.time);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Comment reply : commentsOf(post.id, c.id)) {
                replies.add(commentJson(reply));
            }
            item.put("comments", replies);
            result.add(item);
        }
        Map<String, Object> answer = ok();
        answer.put("result", result);
        return answer;
    }

    private Map<String, Object> commentJson(Comment c) {
        User u = users.get(c.userId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("nick_name", u.nick);
        item.put("avatar", avatarUrl(u));
        item.put("content", c.content);
        return item;
    }

    private Map<String, Object> comment(Map<String, String> p) {
        User me = auth(p, "id");
        if (me == null) {
            return fail("token error");
        }
        Post post = post(p.get("post_id"));
        if (post == null) {
            return fail("帖子不存在");
        }
        if (empty(p.get("content"))) {
            return fail("内容不能为空");
        }
        int parent = toInt(p.get("comment_id"), 0);
        if (parent != 0) {
            Comment answered = null;
            for (Comment c : comments) {
                if (c.id == parent && c.postId == post.id) {
                    answered = c;
                }
            }
            if (answered == null) {
                return fail("评论不存在");
            }
            parent = answered.parentId == 0 ? answered.id : answered.parentId;
        }
        addComment(post.id, me.id, parent, p.get("content"), System.currentTimeMillis());
        return ok();
    }

    private Map<String, Object> createPost(Map<String, String> p) {
        User me = auth(p, "id");
        if (me == null) {
            return fail("token error");
        }
        if (empty(p.get("circle_id"))) {
            return fail("圈子不存在");
        }
        if (empty(p.get("title")) || empty(p.get("content"))) {
            return fail("标题和内容不能为空");
        }
        addPost(me.id, p.get("circle_id"), p.get("title"), p.get("content"), System.currentTimeMillis(),
                p.get("photo1"), p.get("photo2"), p.get("photo3"));
        return ok();
    }

    private Map<String, Object> getMemberActiveList(Map<String, String> p) {
        String circle = p.get("circle_id");
        final Map<Integer, Long> active = new HashMap<>();
        int postCount = 0;
        for (Post post : posts) {
            if (empty(circle) || "0".equals(circle) || circle.equals(post.circleId)) {
                postCount++;
                touch(active, post.userId, post.time);
                for (Comment c : commentsOf(post.id, -1)) {
                    touch(active, c.userId, c.time);
                }
            }
        }
        List<Integer> ids = new ArrayList<>(active.keySet());
        Collections.sort(ids, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return Long.compare(active.get(b), active.get(a));
            }
        });
        List<Map<String, Object>> result = new ArrayList<>();
        for (Integer id : ids.subList(0, Math.min(toInt(p.get("limit"), ids.size()), ids.size()))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("avatar", avatarUrl(users.get(id)));
            result.add(item);
        }
        Map<String, Object> answer = ok();
        answer.put("member_count", ids.size());
        answer.put("postCount", postCount);
        answer.put("result", result);
        return answer;
    }

    private static void touch(Map<Integer, Long> active, int userId, long time) {
        Long last = active.get(userId);
        if (last == null || last < time) {
            active.put(userId, time);
        }
    }

    private Post post(String id) {
        int postId = toInt(id, -1);
        for (Post post : posts) {
            if (post.id == postId) {
                return post;
            }
        }
        return null;
    }

    /** Comments of a post, oldest first: parent 0 = top level, -1 = all. */
    private List<Comment> commentsOf(int postId, int parent) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.postId == postId && (parent < 0 || c.parentId == parent)) {
                list.add(c);
            }
        }
        return list;
    }

    // -- chat --

    private Map<String, Object> getChatList(Map<String, String> p) {
        final User me = auth(p, "id");
        if (me == null) {
            return fail("token error");
        }
        List<Session> mine = new ArrayList<>();
        for (Session s : sessions.values()) {
            if ((s.initiator == me.id || s.receiver == me.id) && !s.messages.isEmpty()) {
                mine.add(s);
            }
        }
        Collections.sort(mine, new Comparator<Session>() {
            @Override
            public int compare(Session a, Session b) {
                return Long.compare(last(b).time, last(a).time);
            }
        });
        List<Map<String, Object>> list = new ArrayList<>();
        for (Session s : page(mine, p)) {
            Message last = last(s);
            User other = users.get(s.initiator == me.id ? s.receiver : s.initiator);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("session_id", s.id);
            item.put("from_id", last.from);
            item.put("to_id", last.to);
            item.put("nick_name", other.nick);
            item.put("avatar", avatarUrl(other));
            item.put("content", locked(s, me, last) ? LOCK_TEXT : last.content);
            item.put("send_time", last.time);
            list.add(item);
        }
        Map<String, Object> answer = ok();
        answer.put("list", list);
        return answer;
    }

    private Map<String, Object> getChatContent(Map<String, String> p) {
        User me = auth(p, "id");
        if (me == null) {
            return fail("token error");
        }
        Session s = sessions.get(nz(p.get("session_id")));
        if (s == null || (s.initiator != me.id && s.receiver != me.id)) {
            return fail("会话不存在");
        }
        return messages(s, me, users.get(s.initiator == me.id ? s.receiver : s.initiator), p);
    }

    private Map<String, Object> getChatDetail2(Map<String, String> p) {
        User me = auth(p, "id");
        if (me == null) {
            return fail("token error");
        }
        User other = users.get(toInt(p.get("to_id"), -1));
        if (other == null) {
            return fail("用户不存在");
        }
        return messages(session(me.id, other.id), me, other, p);
    }

    /** Messages newest first, as the member sees them: locked ones as "lock" items. */
    private Map<String, Object> messages(Session s, User me, User other, Map<String, String> p) {
        List<Message> all = new ArrayList<>();
        if (s != null) {
            all.addAll(s.messages);
        }
        Collections.reverse(all);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Message msg : page(all, p)) {
            result.add(messageJson(s, me, msg));
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("self", Collections.singletonMap("avatar", avatarUrl(me)));
        user.put("others", Collections.singletonMap("avatar", avatarUrl(other)));
        Map<String, Object> answer = ok();
        answer.put("user", user);
        answer.put("result", result);
        return answer;
    }

    private Map<String, Object> messageJson(Session s, User viewer, Message msg) {
        boolean lock = locked(s, viewer, msg);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("from_id", String.valueOf(msg.from));
        item.put("to_id", String.valueOf(msg.to));
        item.put("type", lock ? "lock" : msg.type);
        item.put("content", lock ? LOCK_TEXT : msg.content);
        item.put("content_length", lock || msg.length == 0 ? "" : String.valueOf(msg.length));
        item.put("send_time", msg.time);
        return item;
    }

    private Map<String, Object> sendMessage(Map<String, String> p) {
        User me = auth(p, "from_id");
        if (me == null) {
            return fail("token error");
        }
        User other = users.get(toInt(p.get("to_id"), -1));
        if (other == null || other.id == me.id) {
            return fail("用户不存在");
        }
        String type = p.get("type");
        if (!"chat".equals(type) && !"sound".equals(type) && !"image".equals(type)) {
            return fail("消息类型错误");
        }
        if (empty(p.get("content"))) {
            return fail("内容不能为空");
        }
        String content = "chat".equals(type) ? p.get("content") : PHOTO_BASE + path(p.get("content"));
        Message msg = addMessage(me.id, other.id, type, content, toInt(p.get("content_length"), 0),
                System.currentTimeMillis());
        push(session(me.id, other.id), other, msg);
        return ok();
    }

    /** Pushes a stored message to the receiver's device, as PushBean JSON. */
    private void push(Session s, User receiver, Message msg) {
        if (empty(receiver.deviceToken)) {
            return;
        }
        Map<String, Object> custom = messageJson(s, receiver, msg);
        custom.put("session_id", s.id);
        boolean lock = locked(s, receiver, msg);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("title", users.get(msg.from).nick);
        bean.put("text", lock ? LOCK_TEXT : "chat".equals(msg.type) ? msg.content
                : "sound".equals(msg.type) ? "[语音]" : "[图片]");
        bean.put("custom", gson.toJson(custom));
        try {
            boolean delivered = pushstub.PushService.deliver(receiver.deviceToken, gson.toJson(bean));
            System.out.println("[stub-server] push to member " + receiver.id + (delivered ? " delivered" : " not delivered"));
        } catch (Throwable noDevice) {
            System.out.println("[stub-server] push to member " + receiver.id + " failed: " + noDevice);
        }
    }

    /** A session is locked for the member it was opened to, until paid or a membership. */
    private boolean locked(Session s, User viewer, Message msg) {
        return s != null && msg.from != viewer.id && s.receiver == viewer.id
                && !s.paid.contains(viewer.id) && viewer.memberUntil < System.currentTimeMillis();
    }

    Session session(int a, int b) {
        for (Session s : sessions.values()) {
            if ((s.initiator == a && s.receiver == b) || (s.initiator == b && s.receiver == a)) {
                return s;
            }
        }
        return null;
    }

    private static Message last(Session s) {
        return s.messages.get(s.messages.size() - 1);
    }

    // -- payment --

    private Map<String, Object> getZhifudialogMoney() {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map.Entry<String, Integer> price : prices.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", price.getKey());
            item.put("price", price.getValue());
            result.add(item);
        }
        Map<String, Object> answer = ok();
        answer.put("result", result);
        return answer;
    }

    private Map<String, Object> weixinzhifu(Map<String, String> p) {
        User me = auth(p, "id");
        if (me == null) {
            return fail("token error");
        }
        String type = p.get("type");
        if (type == null || !prices.containsKey(type)) {
            return fail("商品不存在");
        }
        Session s = sessions.get(nz(p.get("session_id")));
        if ("session".equals(type) && (s == null || (s.initiator != me.id && s.receiver != me.id))) {
            return fail("会话不存在");
        }
        Order order = new Order();
        // In WeChat's app payment the prepayid is issued by WeChat's unified-order API. Here it is
        // made from the clock and a counter, so no WeChat order stands behind it and the WeChat
        // client cannot complete the payment.
        order.prepayId = "wx" + System.currentTimeMillis() + (nextOrder++);
        order.type = type;
        order.sessionId = "session".equals(type) ? s.id : null;
        order.userId = me.id;
        order.price = prices.get(type);
        orders.add(order);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("appid", "wxstub0000000000");
        result.put("partnerid", "1900000109");
        result.put("prepayid", order.prepayId);
        result.put("package", "Sign=WXPay");
        result.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        result.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        result.put("sign", sign(result));
        Map<String, Object> answer = ok();
        answer.put("result", result);
        return answer;
    }

    /** WeChat's sign: MD5 of the sorted key=value pairs and the merchant key, upper case. */
    private static String sign(Map<String, Object> fields) {
        List<String> keys = new ArrayList<>(fields.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(key).append('=').append(fields.get(key)).append('&');
        }
        // WeChat checks the sign with the merchant's own key. It would therefore refuse a sign
        // made with this fixed key, along with the fixed appid and partnerid above; only the way
        // of signing follows WeChat's.
        sb.append("key=stubmerchantkey");
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- state helpers (also used by Seed) ----

    User addUser(String phone, String pass) {
        User user = new User();
        user.id = nextUser++;
        user.phone = phone;
        user.pass = pass;
        users.put(user.id, user);
        return user;
    }

    Post addPost(int userId, String circleId, String title, String content, long time, String... photos) {
        Post post = new Post();
        post.id = nextPost++;
        post.userId = userId;
        post.circleId = circleId;
        post.title = title;
        post.content = content;
        post.time = time;
        for (int i = 0; i < 3 && i < photos.length; i++) {
            post.photos[i] = empty(photos[i]) ? null : path(photos[i]);
        }
        posts.add(post);
        return post;
    }

    Comment addComment(int postId, int userId, int parentId, String content, long time) {
        Comment c = new Comment();
        c.id = nextComment++;
        c.postId = postId;
        c.userId = userId;
        c.parentId = parentId;
        c.content = content;
        c.time = time;
        comments.add(c);
        return c;
    }

    Message addMessage(int from, int to, String type, String content, int length, long time) {
        Session s = session(from, to);
        if (s == null) {
            s = new Session();
            s.id = String.valueOf(nextSession++);
            s.initiator = from;
            s.receiver = to;
            sessions.put(s.id, s);
        }
        Message msg = new Message();
        msg.from = from;
        msg.to = to;
        msg.type = type;
        msg.content = content;
        msg.length = length;
        msg.time = time;
        s.messages.add(msg);
        return msg;
    }

    void addMark(int from, int to, boolean like, long time) {
        Mark mark = new Mark();
        mark.from = from;
        mark.to = to;
        mark.like = like;
        mark.time = time;
        marks.add(mark);
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** The member named by p[idKey] when p's token is that member's; else null. */
    private User auth(Map<String, String> p, String idKey) {
        User user = users.get(toInt(p.get(idKey), -1));
        String token = p.get("token");
        return user != null && user.token != null && user.token.equals(token) ? user : null;
    }

    /** A device token belongs to one member: the last one who signed in on that device. */
    private void setDevice(User user, String deviceToken) {
        if (empty(deviceToken)) {
            return;
        }
        for (User u : users.values()) {
            if (deviceToken.equals(u.deviceToken)) {
                u.deviceToken = null;
            }
        }
        user.deviceToken = deviceToken;
    }

    private static String avatarUrl(User u) {
        return u == null || u.avatar == null ? null : PHOTO_BASE + u.avatar;
    }

    /** A stored file's path, from a path or from one of the photo hosts' URLs. */
    static String path(String value) {
        for (String base : new String[]{PHOTO_BASE, IMAGE_BASE}) {
            if (value.startsWith(base)) {
                return value.substring(base.length());
            }
        }
        return value;
    }

    private static <T> List<T> page(List<T> list, Map<String, String> p) {
        int start = Math.max(toInt(p.get("start"), 0), 0);
        int limit = Math.max(toInt(p.get("limit"), 20), 0);
        if (start >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(start, Math.min(list.size(), start + limit)));
    }

    private static Map<String, Object> ok() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("failDesc", "");
        return answer;
    }

    private static Map<String, Object> fail(String desc) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("failDesc", desc);
        return answer;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
