package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsmessage.Question;
import org.minidns.record.Record;
import org.minidns.record.TXT;

/**
 * Stand-in for the HTTP services the app calls, which cannot be had here: the maker's back end
 * ({@code DialogWidgetApi}, {@code CheckInApi}, {@code ConstellationApi}, {@code TodayOnHistoryApi}
 * and the chat event stream) and the third-party web APIs (mihoyo game record, auth, binding and
 * timeline; Bing's {@code HPImageArchive.aspx}; Seniverse weather and location search; hot lists;
 * the sentence service's random sentence).
 * <p>
 * It listens on 127.0.0.1 on a free port and answers only the endpoints the code calls. It keeps
 * its state in memory (accounts, sign-in codes, picks, messages, donations, check-ins, orders) and
 * computes each answer from the request and that state. Content a real service would fetch
 * (weather, news, films, hot lists, history, horoscopes, wallpaper, game notes, goods, remote
 * config) is read from JSON files in the data directory handed to {@link #start(Path)}; in those
 * files {@code ${base}} stands for this server's base URL, and {@code /static/NAME} serves
 * {@code static/NAME} from the same directory. On the UDP port of the same number it answers the
 * version check's DNS TXT questions from {@code dns.json} (name to text; NXDOMAIN for other names).
 * <p>
 * Sign-in is a plain stand-in: {@code send-code} makes a six-digit code, logs it and keeps it for
 * that phone, and {@code verify-code} with that code logs the phone in. Billing answers unpaid:
 * orders are created and never paid, VIP codes are refused, and no account is ever VIP.
 * The app finds the server through the system property {@value #PROPERTY} (its base URL).
 */
public final class BackendStandIn {

    /** System property holding the base URL the app's clients use (read by unnamed.BaseUrls). */
    public static final String PROPERTY = "dialogwidget.backend";

    /** Days (rankings, check-ins, history) are counted in this machine's time zone, as the app's are. */
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final String MAKER = "/dialogwidget";

    private final SecureRandom random = new SecureRandom();
    private final Path dataDir;
    private HttpServer server;
    private DatagramSocket dns;
    private ExecutorService executor;
    private ScheduledExecutorService pinger;
    private String baseUrl;

    // ---- state (guarded by this) ----
    private final Map<String, User> usersById = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, String> mihoyoCookieTokens = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, List<HttpExchange>> streams = new HashMap<>();

    private BackendStandIn(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts a server on 127.0.0.1 and a free port, reading content from {@code dataDir}. */
    public static BackendStandIn start(Path dataDir) throws IOException {
        BackendStandIn s = new BackendStandIn(dataDir);
        s.open();
        return s;
    }

    /** Base URL without a trailing slash, e.g. {@code http://127.0.0.1:40123}. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The last sign-in code sent to this phone and not yet used, or null. */
    public synchronized String sentCode(String zone, String phone) {
        return sentCodes.get(zone + " " + phone);
    }

    /** The orders created so far, oldest first: "channel type paid" each (e.g. "wx forever false"). */
    public synchronized List<String> orders() {
        List<String> out = new ArrayList<>();
        for (JsonObject o : orders) {
            out.add(str(o, "channel") + " " + str(o, "type") + " " + o.get("paid").getAsBoolean());
        }
        return out;
    }

    public void stop() {
        if (pinger != null) {
            pinger.shutdownNow();
        }
        synchronized (this) {
            for (List<HttpExchange> list : streams.values()) {
                for (HttpExchange e : list) {
                    e.close();
                }
            }
            streams.clear();
        }
        if (server != null) {
            server.stop(0);
        }
        if (dns != null) {
            dns.close();
        }
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    /**
     * Runs the server until the process ends. Argument: the data directory (default
     * {@code stubs/data/backend}). Prints the base URL to hand the app as {@code -D}{@value #PROPERTY}.
     */
    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/data/backend");
        BackendStandIn s = start(dir);
        System.out.println("backend stand-in listening: -D" + PROPERTY + "=" + s.baseUrl());
        Thread.currentThread().join();
    }

    private void open() throws IOException {
        // DNS is answered on the UDP port of the HTTP port's number, so both are taken together
        for (int tries = 1; dns == null; tries++) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            try {
                dns = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), server.getAddress().getPort()));
            } catch (SocketException e) {
                server.stop(0);
                if (tries == 10) {
                    throw e;
                }
            }
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        executor.execute(this::serveDns);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        pinger = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in-ping");
            t.setDaemon(true);
            return t;
        });
        // the chat client's read timeout is 60 s, so the stream is pinged well within it
        pinger.scheduleAtFixedRate(this::pingStreams, 20, 20, TimeUnit.SECONDS);
        log("started on " + baseUrl + ", data " + dataDir.toAbsolutePath());
    }

    private static void log(String msg) {
        System.out.println("[backend] " + msg);
    }

    // ------------------------------------------------------------------ request plumbing

    /** One request: method, path, parameters (query and form), JSON body, headers. */
    private static final class Req {
        String method;
        String path;
        /** The raw query, for parameters given more than once. */
        String query;
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        Headers headers;
        String[] seg;

        String param(String name) {
            String v = params.get(name);
            if (v == null && body.has(name) && body.get(name).isJsonPrimitive()) {
                v = body.get(name).getAsString();
            }
            return v;
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** Value of one cookie in the Cookie header, or null. */
        String cookie(String name) {
            String all = headers.getFirst("Cookie");
            if (all == null) {
                return null;
            }
            for (String part : all.split(";")) {
                int i = part.indexOf('=');
                if (i > 0 && part.substring(0, i).trim().equals(name)) {
                    return part.substring(i + 1).trim();
                }
            }
            return null;
        }
    }

    /** An answer: status and JSON body. */
    private static final class Resp {
        final int status;
        final String body;

        Resp(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            req.path = path;
            req.headers = ex.getRequestHeaders();
            req.query = ex.getRequestURI().getRawQuery();
            parseParams(req.query, req.params);
            byte[] raw = readAll(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(req.headers.getFirst("Content-Type"));
            if (type.contains("x-www-form-urlencoded")) {
                parseParams(text, req.params);
            } else if (text.startsWith("{")) {
                req.body = JsonParser.parseString(text).getAsJsonObject();
            }
            String[] parts = path.substring(1).split("/");
            for (int i = 0; i < parts.length; i++) {
                // a '+' in a path segment is itself, not a space
                parts[i] = URLDecoder.decode(parts[i].replace("+", "%2B"), "UTF-8");
            }
            req.seg = parts;
            if (path.equals("/dialogwidget/chat-sse/connect") && req.method.equals("GET")) {
                openStream(ex, req);
                return;
            }
            if (path.startsWith("/static/") && req.method.equals("GET")) {
                serveStatic(ex, path.substring("/static/".length()));
                return;
            }
            Resp resp = route(req);
            if (resp == null) {
                resp = new Resp(404, "{\"code\":404,\"msg\":\"no such endpoint: " + req.method + " " + path + "\"}");
            }
            log(req.method + " " + path + " -> " + resp.status);
            send(ex, resp.status, resp.body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            log("error " + e);
            send(ex, 500, ("{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseParams(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private boolean is(Req r, String method, String path) {
        return r.method.equals(method) && r.path.equals(path);
    }

    /** True when the path has this many segments and starts with this prefix (no trailing slash). */
    private boolean under(Req r, String method, String prefix, int segments) {
        return r.method.equals(method) && r.path.startsWith(prefix + "/") && r.seg.length == segments;
    }

    private Resp route(Req r) throws IOException {
        String p = r.path;
        if (p.startsWith(MAKER + "/")) {
            // every request to the maker's API carries the ServerAuth header (ApiResponseInterceptor, HeaderUtils)
            if (r.header("ServerAuth") == null) {
                return new Resp(403, "{\"code\":403,\"msg\":\"ServerAuth header missing\"}");
            }
            return maker(r);
        }
        if (is(r, "GET", "/HPImageArchive.aspx")) {
            return bing(r);
        }
        if (is(r, "GET", "/")) {
            return sentence(r);
        }
        if (is(r, "GET", "/v3/weather/now.json") || is(r, "GET", "/v3/location/search.json")) {
            return seniverse(r);
        }
        if (p.startsWith("/game_record/") || p.startsWith("/auth/api/") || p.startsWith("/binding/api/")
                || p.startsWith("/timeline/api/")) {
            return mihoyo(r);
        }
        return null;
    }

    // ------------------------------------------------------------------ answers

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static Resp ok(JsonElement data) {
        return new Resp(200, envelope(0, "success", data).toString());
    }

    private static Resp fail(int code, String msg) {
        return new Resp(200, envelope(code, msg, null).toString());
    }

    /** Reads {@code NAME.json} from the data directory, with {@code ${base}} made this server's URL. */
    private JsonElement data(String name) throws IOException {
        Path f = dataDir.resolve(name + ".json");
        if (!Files.isRegularFile(f)) {
            return null;
        }
        String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).replace("${base}", baseUrl);
        return JsonParser.parseString(text);
    }

    private Resp content(String name) throws IOException {
        JsonElement d = data(name);
        return d == null ? fail(1, "no data") : ok(d);
    }

    private void serveStatic(HttpExchange ex, String name) throws IOException {
        Path dir = dataDir.resolve("static").normalize();
        Path f = dir.resolve(URLDecoder.decode(name, "UTF-8")).normalize();
        if (!f.startsWith(dir) || !Files.isRegularFile(f)) {
            send(ex, 404, new byte[0], "text/plain");
            return;
        }
        String type = Files.probeContentType(f);
        send(ex, 200, Files.readAllBytes(f), type == null ? "application/octet-stream" : type);
    }

    private static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    private static long startOfToday() {
        return today().atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    // ------------------------------------------------------------------ accounts

    /** An account of the stand-in. */
    private static final class User {
        String userId;
        String token;
        String zone;
        String phone;
        String nick;
        String wxNick;
        long createTime;
        String boardPick;
        String boardMsg;
        int boardSendCount;
        String heartPick;
        int heartClicks;
        LocalDate heartDay;
        String chatMsg;
        String chatPartner;
        long muyuTotal;
        long muyuToday;
        long muyuTime;
        LocalDate muyuDay;
        final Map<String, JsonObject> checkItems = new LinkedHashMap<>();
        final Map<String, JsonObject> checkLogs = new LinkedHashMap<>();
    }

    private String newId(String prefix) {
        return prefix + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private User createUser() {
        User u = new User();
        u.userId = newId("u");
        u.token = newId("t") + newId("");
        u.createTime = System.currentTimeMillis();
        usersById.put(u.userId, u);
        usersByToken.put(u.token, u);
        return u;
    }

    /** The signed-in user of this request (DwToken header, or token cookie), or null. */
    private User caller(Req r) {
        String token = r.header("DwToken");
        if (token == null || token.isEmpty()) {
            token = r.cookie("token");
        }
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    /** The answer for a request that needs a signed-in user and has none, or null when it has one. */
    private Resp needLogin(Req r) {
        if (caller(r) != null) {
            return null;
        }
        String token = r.header("DwToken");
        // code 9 tells the app its token is no longer valid
        return token == null || token.isEmpty() ? fail(1, "please sign in first") : fail(9, "sign-in expired");
    }

    private JsonObject account(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("createTime", u.createTime);
        d.addProperty("token", u.token);
        d.addProperty("userId", u.userId);
        d.addProperty("userNick", u.nick);
        d.addProperty("userPhone", u.phone == null ? "" : u.phone);
        // the stand-in never grants VIP: no expiry date
        d.addProperty("vipExpiryDate", 0L);
        d.addProperty("userType", 0);
        d.addProperty("wxUserNick", u.wxNick);
        d.addProperty("wxHeadImgUrl", (String) null);
        return d;
    }

    private Resp sendCode(Req r) {
        String zone = r.param("zone");
        String phone = r.param("phone");
        if (zone == null || phone == null || !phone.matches("\\d{5,15}")) {
            return fail(1, "invalid phone number");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        sentCodes.put(zone + " " + phone, code);
        log("sign-in code for +" + zone + " " + phone + " (" + r.param("type") + "): " + code);
        return ok(null);
    }

    /** Checks and uses up the code sent to this phone. */
    private boolean useCode(Req r) {
        String key = r.param("zone") + " " + r.param("phone");
        String code = sentCodes.get(key);
        if (code == null || !code.equals(r.param("code"))) {
            return false;
        }
        sentCodes.remove(key);
        return true;
    }

    private User userByPhone(String zone, String phone) {
        for (User u : usersById.values()) {
            if (phone.equals(u.phone) && zone.equals(u.zone)) {
                return u;
            }
        }
        return null;
    }

    private Resp verifyCode(Req r) {
        if (!useCode(r)) {
            return fail(1, "wrong or expired code");
        }
        User u = userByPhone(r.param("zone"), r.param("phone"));
        if (u == null) {
            u = createUser();
            u.zone = r.param("zone");
            u.phone = r.param("phone");
            u.nick = "user" + u.phone.substring(u.phone.length() - 4);
        }
        return ok(account(u));
    }

    private Resp bindPhone(Req r) {
        User u = caller(r);
        if (!useCode(r)) {
            return fail(1, "wrong or expired code");
        }
        User other = userByPhone(r.param("zone"), r.param("phone"));
        if (other != null && other != u) {
            return fail(1, "this phone is bound to another account");
        }
        u.zone = r.param("zone");
        u.phone = r.param("phone");
        return ok(account(u));
    }

    /** WeChat sign-in: the code from the WeChat stand-in names the WeChat account. */
    private Resp wxLogin(String code) {
        for (User u : usersById.values()) {
            if (("wx-" + code).equals(u.wxNick)) {
                return ok(account(u));
            }
        }
        User u = createUser();
        u.wxNick = "wx-" + code;
        u.nick = u.wxNick;
        return ok(account(u));
    }

    private Resp wxBind(User u, String code) {
        for (User other : usersById.values()) {
            if (other != u && ("wx-" + code).equals(other.wxNick)) {
                return fail(1, "this WeChat account is bound to another account");
            }
        }
        u.wxNick = "wx-" + code;
        return ok(account(u));
    }

    private void deleteUser(User u) {
        usersById.remove(u.userId);
        usersByToken.remove(u.token);
        for (User other : usersById.values()) {
            if (u.userId.equals(other.boardPick)) {
                other.boardPick = null;
            }
            if (u.userId.equals(other.heartPick)) {
                other.heartPick = null;
            }
        }
        List<HttpExchange> open = streams.remove(u.userId);
        if (open != null) {
            for (HttpExchange e : open) {
                e.close();
            }
        }
    }

    // ------------------------------------------------------------------ the maker's API

    private synchronized Resp maker(Req r) throws IOException {
        String p = r.path.substring(MAKER.length());
        // content
        if (is(r, "POST", MAKER + "/data/v1/app/config")) {
            return content("app_config");
        }
        if (is(r, "POST", MAKER + "/data/v1/new60s")) {
            return content("new60s");
        }
        if (is(r, "POST", MAKER + "/data/v1/worldcup/match/today")) {
            return content("worldcup_today");
        }
        if (is(r, "POST", MAKER + "/goods/v2/list")) {
            return content("goods");
        }
        if (is(r, "POST", MAKER + "/data/v1/doubanmov")) {
            return dailyPick("doubanmov");
        }
        if (under(r, "POST", MAKER + "/data/v1/hot", 5) || under(r, "GET", MAKER + "/data/v1/hot", 5)) {
            return hotList(r.seg[4]);
        }
        if (is(r, "POST", MAKER + "/weather/v1/current")) {
            return currentWeather(r);
        }
        if (under(r, "POST", MAKER + "/weather/city", 4)) {
            return queryCity(r.seg[3]);
        }
        if (is(r, "GET", MAKER + "/juhe/constellation")) {
            return constellation(r);
        }
        if (is(r, "GET", MAKER + "/juhe/today_on_history")) {
            return todayOnHistory();
        }
        // sign-in
        if (is(r, "POST", MAKER + "/user/login/send-code")) {
            return sendCode(r);
        }
        if (is(r, "POST", MAKER + "/user/login/verify-code")) {
            return verifyCode(r);
        }
        if (under(r, "POST", MAKER + "/user/login/wx", 5)) {
            return wxLogin(r.seg[4]);
        }
        // everything below needs a signed-in user
        if (!knownSignedIn(r)) {
            return null;
        }
        Resp login = needLogin(r);
        if (login != null) {
            return login;
        }
        User u = caller(r);
        if (under(r, "POST", MAKER + "/user/bind/wx", 5)) {
            return wxBind(u, r.seg[4]);
        }
        if (is(r, "POST", MAKER + "/user/bind/phone/verify-code")) {
            return bindPhone(r);
        }
        if (is(r, "POST", MAKER + "/user/new/info")) {
            return ok(account(u));
        }
        if (is(r, "PUT", MAKER + "/user/nick")) {
            String nick = r.param("nick");
            if (nick == null || nick.trim().isEmpty()) {
                return fail(1, "nickname is empty");
            }
            u.nick = nick.trim();
            return ok(null);
        }
        if (is(r, "POST", MAKER + "/user/del/account")) {
            deleteUser(u);
            return ok(null);
        }
        if (under(r, "POST", MAKER + "/pay/alipay/order", 5)) {
            return order(u, "alipay", r.seg[4]);
        }
        if (under(r, "POST", MAKER + "/wx/pay/order", 5)) {
            return order(u, "wx", r.seg[4]);
        }
        if (is(r, "POST", MAKER + "/vip/code")) {
            log("vip code refused for " + u.userId + ": " + r.params + r.body);
            return fail(1, "invalid VIP code");
        }
        if (p.startsWith("/muyu/")) {
            return muyu(r, u);
        }
        if (p.startsWith("/message-board/")) {
            return messageBoard(r, u);
        }
        if (p.startsWith("/red-heart-match/")) {
            return redHeart(r, u);
        }
        if (p.startsWith("/chat-sse/")) {
            return chat(r, u);
        }
        if (p.startsWith("/check_in/")) {
            return checkIn(r, u);
        }
        return null;
    }

    /** True when the method and path are one of the signed-in endpoints, so others get a 404. */
    private boolean knownSignedIn(Req r) {
        String s = MAKER;
        return under(r, "POST", s + "/user/bind/wx", 5) || is(r, "POST", s + "/user/bind/phone/verify-code")
                || is(r, "POST", s + "/user/new/info") || is(r, "PUT", s + "/user/nick")
                || is(r, "POST", s + "/user/del/account") || under(r, "POST", s + "/pay/alipay/order", 5)
                || under(r, "POST", s + "/wx/pay/order", 5) || is(r, "POST", s + "/vip/code")
                || is(r, "POST", s + "/muyu/v2/ranking") || is(r, "POST", s + "/muyu/v1/province-ranking")
                || is(r, "POST", s + "/muyu/v1/donate") || is(r, "POST", s + "/message-board/get")
                || is(r, "POST", s + "/message-board/send") || is(r, "POST", s + "/message-board/pick")
                || is(r, "POST", s + "/red-heart-match/get") || is(r, "POST", s + "/red-heart-match/pick")
                || under(r, "POST", s + "/chat-sse/nick/list", 5) || is(r, "POST", s + "/chat-sse/send")
                || under(r, "POST", s + "/check_in/add", 5) || under(r, "DELETE", s + "/check_in/del", 4)
                || under(r, "POST", s + "/check_in/edit/title", 6) || is(r, "GET", s + "/check_in/download")
                || under(r, "POST", s + "/check_in/replacement", 5) || under(r, "POST", s + "/check_in/click", 5)
                || under(r, "GET", s + "/check_in/finish", 4);
    }

    /** One entry of a list data file, a different one each day. */
    private Resp dailyPick(String name) throws IOException {
        JsonElement d = data(name);
        if (d == null || !d.isJsonArray() || d.getAsJsonArray().size() == 0) {
            return fail(1, "no data");
        }
        JsonArray list = d.getAsJsonArray();
        return ok(list.get((int) (today().toEpochDay() % list.size())));
    }

    /** Hot list of one source ({@code hot_SOURCE.json}, served as the whole answer). */
    private Resp hotList(String source) throws IOException {
        if (!source.matches("[a-z0-9]+")) {
            return null;
        }
        JsonElement d = data("hot_" + source);
        return d == null ? null : new Resp(200, d.toString());
    }

    private Resp currentWeather(Req r) throws IOException {
        JsonElement d = data("weather");
        String id = r.param("cityid");
        String city = r.param("city");
        if (d != null) {
            for (JsonElement e : d.getAsJsonArray()) {
                JsonObject w = e.getAsJsonObject();
                if ((id != null && !id.isEmpty() && id.equals(str(w, "cityid")))
                        || ((id == null || id.isEmpty()) && city != null && city.equals(str(w, "city")))) {
                    return ok(w);
                }
            }
        }
        return fail(1, "no weather for " + (city == null ? id : city));
    }

    private Resp queryCity(String name) throws IOException {
        JsonArray found = new JsonArray();
        JsonElement d = data("cities");
        if (d != null && !name.trim().isEmpty()) {
            for (JsonElement e : d.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (String.valueOf(str(c, "cityzh")).contains(name.trim())
                        || String.valueOf(str(c, "provincezh")).contains(name.trim())) {
                    found.add(c);
                }
            }
        }
        return ok(found);
    }

    private Resp constellation(Req r) throws IOException {
        JsonElement d = data("constellation");
        String name = r.param("consName");
        String type = r.param("type");
        if (d == null || name == null || type == null || !d.getAsJsonObject().has(name)
                || !d.getAsJsonObject().getAsJsonObject(name).has(type)) {
            return fail(1, "no horoscope for " + name);
        }
        JsonObject out = d.getAsJsonObject().getAsJsonObject(name).getAsJsonObject(type).deepCopy();
        out.addProperty("name", name);
        out.addProperty("date", Long.parseLong(today().toString().replace("-", "")));
        out.addProperty("datetime", today().getYear() + "年" + today().getMonthValue() + "月" + today().getDayOfMonth() + "日");
        return ok(out);
    }

    /** Events of today's month and day, from a file keyed by "M/d". */
    private Resp todayOnHistory() throws IOException {
        JsonElement d = data("today_on_history");
        String key = today().getMonthValue() + "/" + today().getDayOfMonth();
        JsonArray list = new JsonArray();
        if (d != null && d.getAsJsonObject().has(key)) {
            list = d.getAsJsonObject().getAsJsonArray(key);
        }
        return ok(list);
    }

    /** Creates an unpaid order for a goods type of {@code goods.json}; nothing ever pays it. */
    private Resp order(User u, String channel, String type) throws IOException {
        JsonObject goods = findGoods(type);
        if (goods == null) {
            return fail(1, "no such goods: " + type);
        }
        String orderId = newId("o");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", u.userId);
        order.addProperty("channel", channel);
        order.addProperty("type", type);
        order.addProperty("paid", false);
        order.addProperty("createTime", System.currentTimeMillis());
        orders.add(order);
        log("order " + orderId + " (" + channel + ", " + type + ") created for " + u.userId + ", unpaid");
        if (channel.equals("alipay")) {
            // the order string handed to the Alipay SDK; unsigned, so no payment can complete
            return ok(new com.google.gson.JsonPrimitive("out_trade_no=" + orderId + "&subject=" + type
                    + "&total_amount=" + str(goods, "price")));
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "");
        wx.addProperty("partnerid", "");
        wx.addProperty("prepayid", orderId);
        wx.addProperty("noncestr", newId(""));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("sign", "");
        return ok(new com.google.gson.JsonPrimitive(wx.toString()));
    }

    private JsonObject findGoods(String type) throws IOException {
        JsonElement d = data("goods");
        if (d == null) {
            return null;
        }
        JsonArray list = d.isJsonArray() ? d.getAsJsonArray() : d.getAsJsonObject().getAsJsonArray("goods");
        for (JsonElement e : list) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- wooden fish (muyu): donations and rankings of the day

    private void rollMuyuDay(User u) {
        if (!today().equals(u.muyuDay)) {
            u.muyuDay = today();
            u.muyuToday = 0;
        }
    }

    private Resp muyu(Req r, User u) throws IOException {
        rollMuyuDay(u);
        long start = startOfToday();
        long end = start + TimeUnit.DAYS.toMillis(1);
        if (is(r, "POST", MAKER + "/muyu/v1/donate")) {
            String num = r.param("num");
            long n;
            try {
                n = num == null ? -1 : Long.parseLong(num);
            } catch (NumberFormatException e) {
                n = -1;
            }
            if (n <= 0) {
                return fail(1, "nothing to donate");
            }
            u.muyuTotal += n;
            u.muyuToday += n;
            u.muyuTime = System.currentTimeMillis();
            JsonObject d = new JsonObject();
            d.addProperty("createTime", u.createTime);
            d.addProperty("gongdeCount", u.muyuTotal);
            d.addProperty("gongdeDonate", u.muyuToday);
            d.addProperty("gongdeDonateTime", u.muyuTime);
            return ok(d);
        }
        if (is(r, "POST", MAKER + "/muyu/v2/ranking")) {
            List<User> donors = new ArrayList<>();
            for (User o : usersById.values()) {
                rollMuyuDay(o);
                if (o.muyuToday > 0) {
                    donors.add(o);
                }
            }
            donors.sort((a, b) -> Long.compare(b.muyuToday, a.muyuToday));
            JsonArray ranking = new JsonArray();
            for (User o : donors) {
                JsonObject e = new JsonObject();
                e.addProperty("gongdeCount", o.muyuTotal);
                e.addProperty("gongdeDonate", o.muyuToday);
                e.addProperty("headUrl", "");
                e.addProperty("nick", o.nick);
                e.addProperty("userId", o.userId);
                ranking.add(e);
            }
            JsonObject self = new JsonObject();
            self.addProperty("dimNum", donors.indexOf(u) + 1);
            self.addProperty("gongdeCount", u.muyuTotal);
            self.addProperty("gongdeDonate", u.muyuToday);
            JsonObject d = new JsonObject();
            d.addProperty("startTime", start);
            d.addProperty("endTime", end);
            d.add("ranking", ranking);
            d.add("self", self);
            d.addProperty("topNum", Math.min(3, donors.size()));
            return ok(d);
        }
        // province ranking: the provinces' totals of the day come from the data file; the caller's
        // own province is not known to the stand-in
        JsonArray ranking = new JsonArray();
        JsonElement provinces = data("muyu_provinces");
        if (provinces != null) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : provinces.getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
            list.sort((a, b) -> Long.compare(b.get("gongdeCount").getAsLong(), a.get("gongdeCount").getAsLong()));
            for (JsonObject o : list) {
                ranking.add(o);
            }
        }
        JsonObject self = new JsonObject();
        self.addProperty("gongdeCount", u.muyuTotal);
        self.addProperty("gongdeDonate", u.muyuToday);
        self.add("provinceName", JsonNull.INSTANCE);
        JsonObject d = new JsonObject();
        d.addProperty("startTime", start);
        d.addProperty("endTime", end);
        d.add("ranking", ranking);
        d.add("self", self);
        return ok(d);
    }

    // ---- message board and red-heart match: two users who picked each other

    /**
     * 0 when the user's pick exists and picked the user back, 2 when there is no pick, 3 while the
     * picked user has not picked back.
     */
    private int pairState(User u, String pickId, boolean board) {
        User other = pickId == null ? null : usersById.get(pickId);
        if (other == null) {
            return 2;
        }
        return u.userId.equals(board ? other.boardPick : other.heartPick) ? 0 : 3;
    }

    private Resp pick(Req r, User u, boolean board) {
        String id = r.param("pickUserId");
        if (id == null || !usersById.containsKey(id) || id.equals(u.userId)) {
            return fail(1, "no such user");
        }
        if (board) {
            u.boardPick = id;
        } else {
            u.heartPick = id;
        }
        u.chatPartner = id;
        return ok(null);
    }

    private Resp messageBoard(Req r, User u) {
        if (is(r, "POST", MAKER + "/message-board/pick")) {
            return pick(r, u, true);
        }
        int state = pairState(u, u.boardPick, true);
        if (state == 2) {
            return fail(2, "pick a friend first");
        }
        if (state == 3) {
            return fail(3, "waiting for your friend to pick you");
        }
        if (is(r, "POST", MAKER + "/message-board/send")) {
            String msg = r.param("msg");
            if (msg == null || msg.trim().isEmpty()) {
                return fail(1, "message is empty");
            }
            u.boardMsg = msg;
            u.boardSendCount++;
        }
        User other = usersById.get(u.boardPick);
        JsonObject d = new JsonObject();
        d.addProperty("pickNick", other.nick);
        d.addProperty("pickUserMsg", other.boardMsg == null ? "" : other.boardMsg);
        d.addProperty("selfSendCount", u.boardSendCount);
        d.addProperty("selfUserMsg", u.boardMsg == null ? "" : u.boardMsg);
        return ok(d);
    }

    private int heartClicksToday(User u) {
        return today().equals(u.heartDay) ? u.heartClicks : 0;
    }

    private Resp redHeart(Req r, User u) {
        if (is(r, "POST", MAKER + "/red-heart-match/pick")) {
            return pick(r, u, false);
        }
        int state = pairState(u, u.heartPick, false);
        if (state == 2) {
            return fail(2, "pick a friend first");
        }
        if (state == 3) {
            return fail(3, "waiting for your friend to accept");
        }
        int clicks;
        try {
            clicks = Integer.parseInt(String.valueOf(r.param("clickCount")));
        } catch (NumberFormatException e) {
            clicks = 0;
        }
        // the caller's count of the day; it only grows within a day
        if (clicks > heartClicksToday(u)) {
            u.heartClicks = clicks;
            u.heartDay = today();
        }
        JsonObject d = new JsonObject();
        d.addProperty("pickClickCount", heartClicksToday(usersById.get(u.heartPick)));
        d.addProperty("selfClickCount", heartClicksToday(u));
        return ok(d);
    }

    // ---- chat: nick search, messages, event stream

    private Resp chat(Req r, User u) {
        if (under(r, "POST", MAKER + "/chat-sse/nick/list", 5)) {
            String nick = r.seg[4].trim();
            JsonArray rows = new JsonArray();
            for (User o : usersById.values()) {
                if (o != u && o.nick != null && !nick.isEmpty() && o.nick.contains(nick)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", o.userId);
                    row.addProperty("userNick", o.nick);
                    rows.add(row);
                }
            }
            JsonObject out = envelope(0, rows.size() + " found", null);
            out.addProperty("total", rows.size());
            out.add("rows", rows);
            return new Resp(200, out.toString());
        }
        String msg = r.param("selfMsg");
        String to = r.param("otherUserId");
        User other = usersById.get(to != null ? to : String.valueOf(u.chatPartner));
        if (msg == null || msg.trim().isEmpty()) {
            return fail(1, "message is empty");
        }
        if (other == null || other == u) {
            return fail(2, "pick a friend first");
        }
        u.chatMsg = msg;
        u.chatPartner = other.userId;
        push(u, chatEvent("send", u, other));
        if (u.userId.equals(other.chatPartner)) {
            push(other, chatEvent("send", other, u));
        }
        return fail(0, "sent");
    }

    private JsonObject chatEvent(String type, User self, User other) {
        JsonObject e = new JsonObject();
        e.addProperty("type", type);
        e.addProperty("selfMsg", self.chatMsg == null ? "" : self.chatMsg);
        e.addProperty("otherMsg", other == null || other.chatMsg == null ? "" : other.chatMsg);
        e.addProperty("otherNick", other == null ? "" : other.nick);
        return e;
    }

    private void openStream(HttpExchange ex, Req r) throws IOException {
        User u;
        synchronized (this) {
            u = caller(r);
        }
        if (r.header("ServerAuth") == null || u == null) {
            send(ex, 401, "{\"code\":9,\"msg\":\"sign in first\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        log("chat stream opened for " + u.userId);
        synchronized (this) {
            streams.computeIfAbsent(u.userId, k -> new CopyOnWriteArrayList<>()).add(ex);
            push(u, chatEvent("online", u, usersById.get(String.valueOf(u.chatPartner))));
        }
    }

    /** Sends one event to every open stream of the user; closed streams are dropped. */
    private synchronized void push(User u, JsonObject event) {
        List<HttpExchange> list = streams.get(u.userId);
        if (list == null) {
            return;
        }
        byte[] frame = ("event: message\ndata: " + event + "\n\n").getBytes(StandardCharsets.UTF_8);
        for (Iterator<HttpExchange> it = list.iterator(); it.hasNext(); ) {
            HttpExchange ex = it.next();
            try {
                OutputStream out = ex.getResponseBody();
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                list.remove(ex);
                ex.close();
            }
        }
    }

    private synchronized void pingStreams() {
        JsonObject ping = new JsonObject();
        ping.addProperty("type", "ping");
        for (String id : new ArrayList<>(streams.keySet())) {
            User u = usersById.get(id);
            if (u != null) {
                push(u, ping);
            }
        }
    }

    // ---- check-in sync: the user's items and logs, stored as the app sends them

    private Resp checkIn(Req r, User u) {
        String[] s = r.seg;
        if (under(r, "POST", MAKER + "/check_in/add", 5)) {
            JsonObject item = new JsonObject();
            item.addProperty("uid", newId("ci"));
            item.addProperty("title", s[4]);
            item.addProperty("status", 0);
            item.addProperty("sort", u.checkItems.size() + 1);
            item.addProperty("createTime", parseLong(s[3]));
            item.addProperty("finishTime", 0L);
            u.checkItems.put(item.get("uid").getAsString(), item);
            JsonObject d = new JsonObject();
            d.addProperty("checkInItemId", item.get("uid").getAsString());
            d.addProperty("checkInCreateTime", item.get("createTime").getAsLong());
            d.addProperty("checkInTitle", s[4]);
            return ok(d);
        }
        if (is(r, "GET", MAKER + "/check_in/download")) {
            JsonArray items = new JsonArray();
            u.checkItems.values().forEach(items::add);
            JsonArray logs = new JsonArray();
            u.checkLogs.values().forEach(logs::add);
            JsonObject d = new JsonObject();
            d.add("checkInItems", items);
            d.add("checkInLogs", logs);
            return ok(d);
        }
        boolean click = under(r, "POST", MAKER + "/check_in/click", 5);
        boolean replacement = under(r, "POST", MAKER + "/check_in/replacement", 5);
        boolean edit = under(r, "POST", MAKER + "/check_in/edit/title", 6);
        String itemId = click || replacement || edit ? s[4] : s[3];
        JsonObject item = u.checkItems.get(itemId);
        if (item == null) {
            return fail(1, "no such check-in");
        }
        if (under(r, "DELETE", MAKER + "/check_in/del", 4)) {
            u.checkItems.remove(itemId);
            u.checkLogs.values().removeIf(l -> itemId.equals(str(l, "guid")));
            return ok(null);
        }
        if (edit) {
            item.addProperty("title", s[5]);
            return ok(null);
        }
        if (under(r, "GET", MAKER + "/check_in/finish", 4)) {
            item.addProperty("status", 1);
            item.addProperty("finishTime", System.currentTimeMillis());
            return fail(0, "finished");
        }
        // click (the day of the date) or replacement (a past day made up)
        ZonedDateTime day = Instant.ofEpochMilli(parseLong(s[3])).atZone(ZONE);
        if (replacement && !day.toLocalDate().isBefore(today())) {
            return fail(1, "only a past day can be made up");
        }
        if (click && day.toLocalDate().isAfter(today())) {
            return fail(1, "that day has not come yet");
        }
        String key = itemId + "/" + day.getYear();
        JsonObject log = u.checkLogs.get(key);
        if (log == null) {
            log = new JsonObject();
            log.addProperty("uid", newId("cl"));
            log.addProperty("guid", itemId);
            log.addProperty("year", day.getYear());
            log.addProperty("log", String.join(",", Collections.nCopies(12, repeat('0', 32))));
            u.checkLogs.put(key, log);
        }
        String[] months = str(log, "log").split(",");
        char[] m = months[day.getMonthValue() - 1].toCharArray();
        if (m[day.getDayOfMonth()] == '1') {
            return fail(1, "already checked in that day");
        }
        m[day.getDayOfMonth()] = '1';
        months[day.getMonthValue() - 1] = new String(m);
        log.addProperty("log", String.join(",", months));
        JsonObject d = new JsonObject();
        d.addProperty("checkInLogId", str(log, "uid"));
        d.addProperty("checkInLog", str(log, "log"));
        d.addProperty("checkInYear", day.getYear());
        d.addProperty("checkInItemId", itemId);
        return ok(d);
    }

    private static String repeat(char c, int n) {
        char[] a = new char[n];
        java.util.Arrays.fill(a, c);
        return new String(a);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ------------------------------------------------------------------ DNS

    /** Answers each DNS query on the UDP socket until it is closed. */
    private void serveDns() {
        byte[] buf = new byte[512];
        while (!dns.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                dns.receive(in);
                DnsMessage answer = dnsAnswer(new DnsMessage(Arrays.copyOf(buf, in.getLength())));
                dns.send(answer.asDatagram(in.getAddress(), in.getPort()));
            } catch (IOException | RuntimeException e) {
                if (!dns.isClosed()) {
                    log("DNS error " + e);
                }
            }
        }
    }

    /**
     * The TXT record of dns.json's text for the asked name (an object stands for its JSON text),
     * none for other types, NXDOMAIN for a name not in the file. The app joins a record's
     * 255-byte strings with " / ", so a text it reads keeps within 255 bytes.
     */
    private DnsMessage dnsAnswer(DnsMessage query) throws IOException {
        Question q = query.getQuestion();
        JsonElement d = data("dns");
        JsonElement text = d == null ? null : d.getAsJsonObject().get(q.name.toString());
        log("DNS " + q.type + " " + q.name + " -> " + (text == null ? "NXDOMAIN" : "found"));
        if (text == null) {
            return query.getResponseBuilder(DnsMessage.RESPONSE_CODE.NX_DOMAIN).build();
        }
        DnsMessage.Builder answer = query.getResponseBuilder(DnsMessage.RESPONSE_CODE.NO_ERROR);
        if (q.type == Record.TYPE.TXT) {
            byte[] b = (text.isJsonPrimitive() ? text.getAsString() : text.toString()).getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream strings = new ByteArrayOutputStream();
            for (int i = 0; i < b.length; i += 255) {
                strings.write(Math.min(255, b.length - i));
                strings.write(b, i, Math.min(255, b.length - i));
            }
            answer.addAnswer(new Record<>(q.name, Record.TYPE.TXT, Record.CLASS.IN, 60, new TXT(strings.toByteArray()), false));
        }
        return answer.build();
    }

    // ------------------------------------------------------------------ Bing

    private Resp bing(Req r) throws IOException {
        // Only format=js is served, and any other value gets 400 with an empty object, where
        // Bing's HPImageArchive.aspx answers XML when format is xml or left out.
        if (!"js".equals(r.param("format"))) {
            return new Resp(400, "{}");
        }
        JsonElement d = data("bing");
        JsonArray images = d == null ? new JsonArray() : d.getAsJsonObject().getAsJsonArray("images");
        int idx = (int) Math.max(0, parseLong(r.param("idx")));
        // Bing caps n at eight images a request, but here only the file's length bounds the slice,
        // and a missing or unreadable n counts as one.
        int n = (int) Math.max(1, parseLong(r.param("n")));
        JsonArray out = new JsonArray();
        for (int i = idx; i < images.size() && i < idx + n; i++) {
            out.add(images.get(i));
        }
        // The answer holds only images, where Bing's JSON also carries a tooltips object.
        JsonObject o = new JsonObject();
        o.add("images", out);
        return new Resp(200, o.toString());
    }

    // ------------------------------------------------------------------ sentences

    /** A random sentence of data/hitokoto.json of the asked categories (repeated "c"; any when none). */
    private Resp sentence(Req r) throws IOException {
        List<String> types = new ArrayList<>();
        // Only c is read, so this always answers the JSON object; the public hitokoto API also
        // takes encode, charset, min_length and max_length, and there encode=text answers plain
        // text.
        for (String pair : (r.query == null ? "" : r.query).split("&")) {
            if (pair.startsWith("c=")) {
                types.add(URLDecoder.decode(pair.substring(2), "UTF-8"));
            }
        }
        JsonElement d = data("hitokoto");
        List<JsonElement> matching = new ArrayList<>();
        if (d != null) {
            for (JsonElement e : d.getAsJsonArray()) {
                if (types.isEmpty() || types.contains(e.getAsJsonObject().get("type").getAsString())) {
                    matching.add(e);
                }
            }
        }
        if (matching.isEmpty()) {
            return new Resp(404, "{}");
        }
        return new Resp(200, matching.get(random.nextInt(matching.size())).toString());
    }

    // ------------------------------------------------------------------ Seniverse

    private static Resp seniverseError(int status, String msg, String code) {
        return new Resp(status, "{\"status\":\"" + msg + "\",\"status_code\":\"" + code + "\"}");
    }

    private Resp seniverse(Req r) throws IOException {
        String key = r.param("key");
        // Any non-empty key passes here, where Seniverse also answers AP010003 for a key it does
        // not know, so that error only comes for a missing key.
        if (key == null || key.isEmpty()) {
            return seniverseError(403, "The API key is invalid.", "AP010003");
        }
        JsonElement d = data("seniverse");
        JsonArray locations = d == null ? new JsonArray() : d.getAsJsonObject().getAsJsonArray("locations");
        JsonArray results = new JsonArray();
        if (r.path.endsWith("/search.json")) {
            String q = String.valueOf(r.param("q")).trim();
            for (JsonElement e : locations) {
                JsonObject l = e.getAsJsonObject();
                // q is only a substring test on the stored name and path, and every match is
                // returned, where Seniverse's search also pages its results with limit and offset.
                if (!q.isEmpty() && (String.valueOf(str(l, "name")).contains(q) || String.valueOf(str(l, "path")).contains(q))) {
                    results.add(location(l));
                }
            }
        } else {
            String where = String.valueOf(r.param("location"));
            for (JsonElement e : locations) {
                JsonObject l = e.getAsJsonObject();
                // "ip" asks for the caller's own place: the first location of the file
                if (where.equals("ip") || where.equals(str(l, "id")) || where.equals(str(l, "name"))) {
                    JsonObject res = new JsonObject();
                    res.add("location", location(l));
                    // The stored now object goes out unchanged, so the language and unit
                    // parameters, which Seniverse applies to names and temperatures, are ignored
                    // here.
                    res.add("now", l.get("now"));
                    res.addProperty("last_update", str(l, "last_update"));
                    results.add(res);
                    break;
                }
            }
            if (results.size() == 0) {
                return seniverseError(404, "The location can not be found.", "AP010010");
            }
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        return new Resp(200, o.toString());
    }

    private static JsonObject location(JsonObject l) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "country", "path", "timezone", "timezone_offset"}) {
            o.add(k, l.has(k) ? l.get(k) : JsonNull.INSTANCE);
        }
        return o;
    }

    // ------------------------------------------------------------------ mihoyo

    private static Resp mihoyoAnswer(int retcode, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("retcode", retcode);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Resp(200, o.toString());
    }

    private synchronized Resp mihoyo(Req r) throws IOException {
        if (!r.method.equals("GET")) {
            return null;
        }
        String p = r.path;
        if (p.equals("/auth/api/getMultiTokenByLoginTicket")) {
            // Any non-empty ticket and uid pass and get freshly made tokens, where the real auth
            // service accepts only a login ticket it issued.
            if (isEmpty(r.param("login_ticket")) || isEmpty(r.param("uid"))) {
                return mihoyoAnswer(-100, "login ticket invalid", null);
            }
            JsonArray list = new JsonArray();
            for (String name : String.valueOf(r.param("token_types")).equals("3")
                    ? new String[]{"stoken", "ltoken"} : new String[]{"stoken"}) {
                JsonObject t = new JsonObject();
                t.addProperty("name", name);
                t.addProperty("token", newId(name.substring(0, 1)));
                list.add(t);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return mihoyoAnswer(0, "OK", d);
        }
        if (p.equals("/auth/api/getCookieAccountInfoBySToken")) {
            String stoken = r.param("stoken");
            if (isEmpty(stoken) || isEmpty(r.param("uid"))) {
                return mihoyoAnswer(-100, "stoken invalid", null);
            }
            // Any stoken, whatever made it, gets one made-up cookie_token that it keeps while the
            // server runs, where the real service accepts only an stoken it issued.
            String cookieToken = mihoyoCookieTokens.computeIfAbsent(stoken, k -> newId("ck"));
            JsonObject d = new JsonObject();
            d.addProperty("uid", r.param("uid"));
            d.addProperty("cookie_token", cookieToken);
            return mihoyoAnswer(0, "OK", d);
        }
        // the rest read the signed-in game account from the cookie
        String cookie = r.header("Cookie");
        // Any Cookie header holding '=' counts as signed in, and every caller sees the one account
        // of mihoyo.json, where the real APIs check the cookie tokens and the game record ones
        // also need a DS header, which nothing here reads.
        if (cookie == null || !cookie.contains("=")) {
            return mihoyoAnswer(-100, "not signed in", null);
        }
        JsonElement d = data("mihoyo");
        JsonObject game = d == null ? new JsonObject() : d.getAsJsonObject();
        if (p.equals("/binding/api/getUserGameRolesByCookie")) {
            JsonArray list = new JsonArray();
            String biz = r.param("game_biz");
            if (game.has("roles")) {
                for (JsonElement e : game.getAsJsonArray("roles")) {
                    if (biz == null || biz.equals(str(e.getAsJsonObject(), "game_biz"))) {
                        list.add(e);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return mihoyoAnswer(0, "OK", out);
        }
        if (p.equals("/timeline/api/getUnreadInfo")) {
            return mihoyoAnswer(0, "OK", game.get("unread_info"));
        }
        if (p.equals("/game_record/genshin/aapi/widget/v2")) {
            return mihoyoAnswer(0, "OK", game.get("genshin_widget"));
        }
        String section;
        if (p.equals("/game_record/app/genshin/api/index")) {
            section = "genshin_index";
        } else if (p.equals("/game_record/app/genshin/api/dailyNote")) {
            section = "genshin_daily_note";
        } else if (p.equals("/game_record/app/hkrpg/api/note")) {
            section = "hkrpg_note";
        } else {
            return null;
        }
        // the role must be one of the account's roles, on the server asked for
        String roleId = r.param("role_id");
        boolean known = false;
        if (game.has("roles")) {
            for (JsonElement e : game.getAsJsonArray("roles")) {
                JsonObject role = e.getAsJsonObject();
                known |= String.valueOf(roleId).equals(str(role, "game_uid")) && String.valueOf(r.param("server")).equals(str(role, "region"));
            }
        }
        JsonObject notes = game.has(section) ? game.getAsJsonObject(section) : new JsonObject();
        if (!known || !notes.has(roleId)) {
            return mihoyoAnswer(1008, "role does not match this account", null);
        }
        return mihoyoAnswer(0, "OK", notes.get(roleId));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
