/*
 * Serves the app API, the object store and the IM handler on one HTTP port. Each API call gets its
 * parameters from the JSON body, with query-string values filling in keys the body lacks. Calls
 * run one at a time under the server's lock, and every answer goes out with HTTP status 200,
 * errors included, carrying the outcome only in the envelope's code and msg.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import music.duetin.dongting.utils.Constant;

/**
 * Stands in for the app's backend: the app API under /api/v2/ (envelope {code, msg, result}),
 * the Aliyun OSS object store (PUT/GET of objects, any other path), the sign-in services (the
 * Facebook token or Instagram code is the identity) and, through ImServer, the IM service. All
 * state is in memory. Start: java stubserver.StubServer <port>.
 */
public class StubServer {
    private static final String API = "/api/v2/";
    private static final String PAYLOAD = "result";
    private static final int CODE_LENGTH = 4;
    /** Cards a user may act on (discovery and paid likes) per day, and the wait before the next card. */
    private static final int DAILY_CARDS = 50;
    private static final int RESIDENCE_SECONDS = 10;
    private static final long DAY = 24L * 3600 * 1000;
    /** Coin prices (from the app's bundled help texts): a man pays to like, a woman earns. */
    private static final int MAN_HOME_LIKE = -95, MAN_LIKE_BACK = -45, MAN_LIKED = 225;
    private static final int WOMAN_HOME_LIKE = 125, WOMAN_LIKE_BACK = -145;
    private static final String[] DAILY_AWARD = {"50", "100", "250", "400", "600", "900", "1300"};

    static class Photo {
        int id;
        String key;
    }

    static class User {
        int id;
        String token;
        String identifier;
        String countryCode, phone, social;
        String nickname = "", resume = "", profession = "", interest = "", mateSelection = "";
        String company = "", school = "", fixedAnswer = "";
        int sex = -1, searchSex = -1, height, religion;
        long newBirth;
        boolean privacy, online;
        String fcmToken;
        Double latitude, longitude;
        String photoKey;
        final List<Photo> subPhotos = new ArrayList<>();
        long insId;
        String insName;
        int coins, coinDay = 1;
        long lastAward;
        final List<Long> cardTimes = new ArrayList<>();
    }

    static class Feedback {
        int id, user;
        String context, reply = "", createdAt;
        boolean read;
    }

    static class Greet {
        int id, from, to;
        String message, createdAt;
        Boolean agreed;
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One API request: its parameters (JSON body plus query), headers and the caller. */
    class Req {
        final JsonObject p;
        final HttpExchange ex;
        final User user;

        Req(JsonObject p, HttpExchange ex, User user) {
            this.p = p;
            this.ex = ex;
            this.user = user;
        }

        User me() {
            if (user == null) throw new ApiError(421, "Sign in first");
            return user;
        }

        boolean has(String k) {
            return p.has(k) && !p.get(k).isJsonNull();
        }

        String s(String k) {
            return has(k) ? p.get(k).getAsString() : null;
        }

        int i(String k, int def) {
            if (!has(k) || s(k).isEmpty()) return def;
            return (int) Double.parseDouble(s(k));
        }

        Double d(String k) {
            return has(k) && !s(k).isEmpty() ? Double.valueOf(s(k)) : null;
        }

        String url(String key) {
            return key == null ? null : "http://" + ex.getRequestHeaders().getFirst("Host") + "/" + key;
        }
    }

    interface Endpoint {
        Object handle(Req r);
    }

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final ImServer im;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> api = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** likes and passes: user id -> ids acted on; friends and blocks: user id -> ids. */
    private final Map<Integer, Set<Integer>> likes = new HashMap<>(), passes = new HashMap<>();
    private final Map<Integer, Set<Integer>> friends = new HashMap<>(), blocks = new HashMap<>();
    private final Map<String, Integer> intimacy = new HashMap<>();
    /** The Instagram service's side: an Instagram user name -> its posted photos (url, time). */
    private final Map<String, List<String[]>> insMedia = new HashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Map<String, Object>> ossExceptions = new ArrayList<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final List<Greet> greets = new ArrayList<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> objectTypes = new ConcurrentHashMap<>();
    private final Set<String> accessKeys = ConcurrentHashMap.newKeySet();
    private int lastId, lastPhotoId, lastFeedbackId, lastGreetId;
    private long lastInsId;
    /** The lowest app versionCode that the version check accepts. */
    private int minVersion;
    /** IM identifier -> the user signature handed out by gen_im. */
    public final Map<String, String> imUserSigs = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        System.out.println("stub server on port " + start(Integer.parseInt(args[0])).port());
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.setExecutor(pool);
        server.createContext(API, this::serveApi);
        server.createContext("/", this::serveObject);
        im = new ImServer(this);
        server.createContext("/im/", im);
        routes();
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public synchronized String lastSmsCode(String countryCode, String phone) {
        return smsCodes.get(countryCode + phone);
    }

    /** A photo posted on Instagram by the given Instagram user, as the Instagram service would hold it. */
    public synchronized void postOnInstagram(String insUser, String photoUrl) {
        insMedia.computeIfAbsent(insUser, k -> new ArrayList<>()).add(new String[]{photoUrl, now()});
    }

    /** The reports received so far (reporter, user_id, report_type, message), oldest first. */
    public synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    /** Whether the user blocked the other (account/remove_friend/). */
    public synchronized boolean blocks(int userId, int otherId) {
        return of(blocks, userId).contains(otherId);
    }

    /** The intimacy that one IM user recorded with another (message/recordintimacy/), or null. */
    public synchronized Integer intimacy(String identifier, String other) {
        return intimacy.get(identifier + "/" + other);
    }

    /** Whether the user's last account/login_state/ said online. */
    public synchronized boolean online(int userId) {
        return user(userId).online;
    }

    /** The user of an IM identifier, or null. */
    synchronized User userByIdentifier(String identifier) {
        for (User u : users.values()) if (u.identifier.equals(identifier)) return u;
        return null;
    }

    // ---------------------------------------------------------------- HTTP

    private void serveApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(API.length());
        Object payload;
        int code = 200;
        String msg = "ok";
        try {
            if (path.equals("account/reg_ins/")) {
                send(ex, 200, "text/plain", ("code=" + ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject p = new JsonObject();
            byte[] body = read(ex.getRequestBody());
            if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) p = e.getAsJsonObject();
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    String k = URLDecoder.decode(kv[0], "UTF-8");
                    if (!p.has(k)) p.addProperty(k, kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            synchronized (this) {
                User user = null;
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null) {
                    user = byToken.get(auth.replaceFirst("^Token\\s+", ""));
                    if (user == null) throw new ApiError(421, "Invalid token");
                }
                Endpoint endpoint = api.get(path);
                if (endpoint == null && path.matches("account/user_ins_photo/\\d+/")) {
                    p.addProperty("user_id", path.split("/")[2]);
                    endpoint = api.get("account/user_ins_photo/");
                }
                if (endpoint == null) throw new ApiError(404, "No such path: " + path);
                payload = endpoint.handle(new Req(p, ex, user));
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            payload = null;
        } catch (RuntimeException e) {
            code = 400;
            msg = String.valueOf(e);
            payload = null;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put(PAYLOAD, payload == null ? new LinkedHashMap<>() : payload);
        String json = gson.toJson(envelope);
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code + " " + msg);
        send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The OSS object store: the SDK sends PUT/GET to /<key>, or to //<key> for an IP endpoint,
     * which this server can route only in the absolute form that a proxy request has.
     */
    private void serveObject(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if ("PUT".equals(ex.getRequestMethod())) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String keyId = auth == null ? "" : auth.replaceFirst("^OSS ", "").replaceFirst(":.*", "");
            byte[] data = read(ex.getRequestBody());
            // Only the access key id at the front of the Authorization header is checked. The
            // signature after the colon, the security token and the credentials' expiry are
            // ignored, whereas OSS refuses a request whose signature or STS token does not verify.
            if (!accessKeys.contains(keyId) || key.isEmpty()) {
                objectError(ex, 403, "AccessDenied");
                return;
            }
            objects.put(key, data);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            objectTypes.put(key, type == null ? "application/octet-stream" : type);
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            System.out.println("PUT object " + key + " (" + data.length + " bytes)");
            send(ex, 200, null, new byte[0]);
        } else {
            byte[] data = objects.get(key);
            if (data == null) {
                objectError(ex, 404, "NoSuchKey");
            } else {
                ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                send(ex, 200, objectTypes.get(key), "HEAD".equals(ex.getRequestMethod()) ? null : data);
            }
        }
    }

    /** An OSS error reply, in the XML body that the SDK reads its failures from. */
    private void objectError(HttpExchange ex, int status, String code) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + randomHex(8) + "</RequestId><HostId>stub</HostId></Error>";
        send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    // ---------------------------------------------------------------- state helpers

    private User newUser() {
        User u = new User();
        u.id = ++lastId;
        u.identifier = "u" + u.id;
        users.put(u.id, u);
        return u;
    }

    /** A fresh token for a sign-in; the device is linked to the user. */
    private void signIn(User u, String device) {
        if (u.token != null) byToken.remove(u.token);
        u.token = randomHex(20);
        byToken.put(u.token, u);
        if (device != null) byDevice.put(device, u);
    }

    private User user(int id) {
        User u = users.get(id);
        if (u == null) throw new ApiError(413, "No such user: " + id);
        return u;
    }

    private static Set<Integer> of(Map<Integer, Set<Integer>> m, int id) {
        return m.computeIfAbsent(id, k -> new HashSet<>());
    }

    private boolean blocked(User a, User b) {
        return of(blocks, a.id).contains(b.id) || of(blocks, b.id).contains(a.id);
    }

    private void befriend(User a, User b) {
        of(friends, a.id).add(b.id);
        of(friends, b.id).add(a.id);
    }

    private static int distance(User a, User b) {
        if (a == null || a == b || a.latitude == null || a.longitude == null || b.latitude == null || b.longitude == null) {
            return -1;
        }
        double la1 = Math.toRadians(a.latitude), la2 = Math.toRadians(b.latitude);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        return (int) Math.round(2 * 6371 * Math.asin(Math.sqrt(h)));
    }

    private static int age(long birth) {
        Calendar b = Calendar.getInstance(), n = Calendar.getInstance();
        b.setTimeInMillis(birth);
        int age = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        return n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR) ? age - 1 : age;
    }

    private void setLocation(User u, Req r) {
        Double lat = r.d("latitude"), lng = r.d("longitude");
        if (lat != null && lng != null) {
            u.latitude = lat;
            u.longitude = lng;
        }
    }

    /** Users that me may be shown: registered, of the sex searched for (0/1, else any), new to me. */
    private List<User> candidates(User me, int sex) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u == me || (u.sex != 0 && u.sex != 1) || u.nickname.isEmpty() || u.privacy) continue;
            if ((sex == 0 || sex == 1) && u.sex != sex) continue;
            if (of(likes, me.id).contains(u.id) || of(passes, me.id).contains(u.id)) continue;
            if (of(friends, me.id).contains(u.id) || blocked(me, u)) continue;
            list.add(u);
        }
        list.sort((a, b) -> {
            int da = distance(me, a), db = distance(me, b);
            return da == db ? a.id - b.id : da < 0 ? 1 : db < 0 ? -1 : da - db;
        });
        return list;
    }

    /** Seconds until me may act on discovery cards again (0 when the daily count is not used up). */
    private int prohibition(User me) {
        long now = System.currentTimeMillis();
        me.cardTimes.removeIf(t -> t < now - DAY);
        if (me.cardTimes.size() < DAILY_CARDS) return 0;
        return (int) ((me.cardTimes.get(0) + DAY - now) / 1000) + 1;
    }

    private int homeLikePrice(User me) {
        return me.sex == 1 ? MAN_HOME_LIKE : WOMAN_HOME_LIKE;
    }

    private int likeBackPrice(User me) {
        return me.sex == 1 ? MAN_LIKE_BACK : WOMAN_LIKE_BACK;
    }

    /** A paid like: within the daily count (458 past it) and the balance (421 below zero). */
    private void pay(User me, int price) {
        if (prohibition(me) > 0) throw new ApiError(458, "Click limit");
        if (me.coins + price < 0) throw new ApiError(421, "Not enough coins");
        me.coins += price;
        me.cardTimes.add(System.currentTimeMillis());
    }

    private boolean awardTaken(User u) {
        return u.lastAward / DAY == System.currentTimeMillis() / DAY;
    }

    /** A like; a like back makes a match, whose identifiers and photos are returned. */
    private Map<String, Object> like(User me, User to, Req r) {
        of(likes, me.id).add(to.id);
        of(passes, me.id).remove(to.id);
        Map<String, Object> m = new LinkedHashMap<>();
        if (of(likes, to.id).contains(me.id)) {
            befriend(me, to);
            m.put("my_identifier", me.identifier);
            m.put("my_photo", r.url(me.photoKey));
            m.put("to_identifier", to.identifier);
            m.put("to_photo", r.url(to.photoKey));
        }
        return m;
    }

    // ---------------------------------------------------------------- answers

    private Map<String, Object> photo(Photo p, Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("photo_url", r.url(p.key));
        m.put("photo_key", p.key);
        return m;
    }

    /** The profile keys every user answer shares; distance is from the viewer. */
    private Map<String, Object> profile(User u, User viewer, Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("username", u.nickname);
        m.put("identifier", u.identifier);
        m.put("nickname", u.nickname);
        m.put("resume", u.resume);
        m.put("sex", u.sex);
        m.put("height", u.height);
        m.put("religion", u.religion);
        m.put("interest", u.interest);
        m.put("new_birth", u.newBirth);
        m.put("profession", u.profession);
        m.put("company", u.company);
        m.put("school", u.school);
        m.put("distance", distance(viewer, u));
        m.put("is_bdins", u.insName != null);
        m.put("mate_selection", u.mateSelection);
        m.put("fixed_answer", u.fixedAnswer);
        List<Object> subs = new ArrayList<>();
        for (Photo p : u.subPhotos) subs.add(photo(p, r));
        m.put("subsidiary_photos", subs);
        return m;
    }

    private Map<String, Object> card(User u, User viewer, Req r) {
        Map<String, Object> m = profile(u, viewer, r);
        m.put("new_userphoto", r.url(u.photoKey));
        return m;
    }

    private Map<String, Object> signData(User u, Req r) {
        Map<String, Object> m = profile(u, null, r);
        m.remove("distance");
        m.put("token", u.token);
        m.put("usersig", imUserSigs.get(u.identifier));
        m.put("search_sex", u.searchSex);
        m.put("is_privacy", u.privacy);
        m.put("prohibition_time", prohibition(u));
        m.put("binding_phone", u.phone != null);
        m.put("phone_num", u.phone);
        m.put("is_social", u.social != null);
        m.put("is_has_photo", u.photoKey == null ? 0 : 2);
        m.put("userphoto", u.photoKey == null ? new ArrayList<>() : Arrays.asList(r.url(u.photoKey)));
        m.put("coins", Arrays.asList(DAILY_AWARD));
        m.put("coin_day", u.coinDay);
        m.put("is_get_coin", awardTaken(u));
        return m;
    }

    private Map<String, Object> page(List<?> items, int page, int pageSize, Map<String, Object> m) {
        int from = Math.max(0, (page - 1) * pageSize);
        m.put("data", new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(from + pageSize, items.size()))));
        m.put("page", page);
        m.put("total", items.size());
        return m;
    }

    private static Map<String, Object> none() {
        return new LinkedHashMap<>();
    }

    private Object dictionary(Req r) {
        JsonObject d = JsonParser.parseString(Constant.json).getAsJsonObject();
        d.addProperty("ins_callback_url", "http://" + r.ex.getRequestHeaders().getFirst("Host") + API + "account/reg_ins/");
        return d;
    }

    private void routes() {
        api.put("account/quick_login/", r -> {
            User u = byDevice.get(r.s("solecode"));
            if (u == null) {
                Map<String, Object> m = none();
                m.put("id", 0);
                return m;
            }
            return signData(u, r);
        });
        api.put("message/currencydata/", this::dictionary);
        api.put("message/app_version/", r -> {
            String version = r.ex.getRequestHeaders().getFirst("version");
            if (version != null && Integer.parseInt(version) < minVersion) throw new ApiError(430, "New version");
            return none();
        });
        api.put("account/send_verificationcode/", r -> {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < CODE_LENGTH; i++) code.append(random.nextInt(10));
            smsCodes.put(r.s("country_code") + r.s("phone"), code.toString());
            // No SMS is sent: the code reaches only standard output and lastSmsCode.
            System.out.println("SMS to +" + r.s("country_code") + " " + r.s("phone") + ": code " + code);
            return none();
        });
        api.put("account/reg_log_by_mobile/", r -> {
            String phone = r.s("country_code") + r.s("phone");
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(r.s("code"))) throw new ApiError(453, "Verification code is wrong");
            smsCodes.remove(phone);
            User u = null;
            for (User x : users.values()) if (phone.equals(x.countryCode + x.phone)) u = x;
            if (u == null) {
                u = newUser();
                u.countryCode = r.s("country_code");
                u.phone = r.s("phone");
            }
            signIn(u, r.s("solecode"));
            return signData(u, r);
        });
        api.put("account/get_token_ins/", r -> {
            Map<String, Object> m = none();
            // The code is echoed as both the access token and the uid. Instagram's token exchange
            // answers a code with a separate access token and a numeric user id.
            m.put("access_token", r.s("code"));
            m.put("backend", "instagram");
            m.put("uid", r.s("code"));
            return m;
        });
        api.put("account/register_social/", r -> {
            // No token is checked with Facebook or Instagram. The backend and token together act
            // as the account key, so a new token for the same Facebook account makes a new user,
            // where Facebook would map both tokens to one user id.
            String social = r.s("backend") + ":" + r.s("access_token");
            User u = null;
            for (User x : users.values()) if (social.equals(x.social)) u = x;
            if (u == null) {
                u = newUser();
                u.social = social;
            }
            signIn(u, r.s("solecode"));
            return signData(u, r);
        });
        api.put("account/profile/", r -> {
            User u = r.me();
            if (r.has("nickname")) u.nickname = r.s("nickname");
            if (r.has("new_birth")) u.newBirth = r.p.get("new_birth").getAsLong();
            if (r.has("sex")) u.sex = r.i("sex", u.sex);
            if (r.has("interest")) u.interest = r.s("interest");
            if (r.has("mate_selection")) u.mateSelection = r.s("mate_selection");
            if (r.has("religion")) u.religion = r.i("religion", u.religion);
            if (r.has("height")) u.height = r.i("height", u.height);
            if (r.has("resume")) u.resume = r.s("resume");
            if (r.has("company")) u.company = r.s("company");
            if (r.has("school")) u.school = r.s("school");
            if (r.has("profession")) u.profession = r.s("profession");
            if (r.has("fixed_answer")) u.fixedAnswer = r.s("fixed_answer");
            setLocation(u, r);
            im.setProfile(u.identifier, u.nickname, r.url(u.photoKey));
            return none();
        });
        Endpoint profile = r -> {
            User me = r.me();
            User u = me;
            if (r.i("user_id", 0) != 0) u = user(r.i("user_id", 0));
            else if (r.has("identifier")) u = userByIdentifier(r.s("identifier"));
            if (u == null) throw new ApiError(413, "No such user");
            Map<String, Object> m = card(u, me, r);
            m.put("background_pic", r.url(u.photoKey));
            return m;
        };
        api.put("account/myprofile/", profile);
        api.put("account/profile/users/", profile);
        api.put("account/login_state/", r -> {
            r.me().online = r.i("is_online", 0) == 1;
            return none();
        });
        api.put("account/fcmtoken/", r -> {
            r.me().fcmToken = r.s("registration_id");
            return none();
        });
        api.put("account/gen_im/", r -> {
            User u = r.me();
            String sig = randomHex(24);
            imUserSigs.put(u.identifier, sig);
            Map<String, Object> m = none();
            m.put("user_id", u.id);
            m.put("identifier", u.identifier);
            m.put("usersig", sig);
            // The 30-day expire_time is only reported: ImServer accepts the signature until the
            // next gen_im replaces it, whatever the time.
            m.put("expire_time", System.currentTimeMillis() + 30 * DAY);
            return m;
        });
        api.put("account/upaddress/", r -> {
            setLocation(r.me(), r);
            return none();
        });
        api.put("account/ali_oss_auth/", r -> {
            String keyId = "STS." + randomHex(8);
            // Only the key id is remembered, for serveObject. The secret and security token are
            // random and kept nowhere, and the Expiration is never enforced, unlike STS
            // credentials, which OSS stops accepting once they expire.
            accessKeys.add(keyId);
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            Map<String, Object> credentials = none();
            credentials.put("AccessKeyId", keyId);
            credentials.put("AccessKeySecret", randomHex(16));
            credentials.put("SecurityToken", randomHex(32));
            credentials.put("Expiration", utc.format(new Date(System.currentTimeMillis() + 3600 * 1000)));
            Map<String, Object> role = none();
            role.put("AssumedRoleId", keyId);
            role.put("Arn", "acs:ram::stub:role/" + keyId);
            Map<String, Object> m = none();
            m.put("Credentials", credentials);
            m.put("AssumedRoleUser", role);
            m.put("RequestId", randomHex(8));
            return m;
        });
        api.put("account/addphotos/", r -> {
            User u = r.me();
            u.photoKey = r.s("photo_key");
            im.setProfile(u.identifier, u.nickname, r.url(u.photoKey));
            return none();
        });
        api.put("account/subsidiaryphoto/", r -> {
            User u = r.me();
            if (r.has("photo_id")) {
                int id = r.i("photo_id", 0);
                if (!u.subPhotos.removeIf(p -> p.id == id)) throw new ApiError(413, "No such photo");
                return none();
            }
            Photo p = new Photo();
            p.id = ++lastPhotoId;
            p.key = r.s("photo_key");
            u.subPhotos.add(p);
            return photo(p, r);
        });
        api.put("main/newhome_matching/", r -> {
            User me = r.me();
            setLocation(me, r);
            if (r.has("unlike")) for (JsonElement e : r.p.get("unlike").getAsJsonArray()) of(passes, me.id).add(e.getAsInt());
            int min = r.i("birth_min", 0), max = r.i("birth_max", 0), dist = r.i("distance", 0);
            List<Object> cards = new ArrayList<>();
            List<Integer> prices = new ArrayList<>();
            for (User u : candidates(me, r.i("sex", -1))) {
                int age = age(u.newBirth), km = distance(me, u);
                if ((min > 0 && age < min) || (max > 0 && age > max) || (dist > 0 && km > dist)) continue;
                cards.add(card(u, me, r));
                prices.add(homeLikePrice(me));
            }
            Map<String, Object> m = page(cards, 1, cards.size(), none());
            m.put("coin", me.coins);
            m.put("add_coin_list", prices);
            return m;
        });
        api.put("main/likefromhome/", r -> {
            User me = r.me(), to = user(r.i("user_id", 0));
            pay(me, homeLikePrice(me));
            if (to.sex == 1) to.coins += MAN_LIKED;
            return like(me, to, r);
        });
        api.put("main/home_finder/", r -> {
            User me = r.me();
            setLocation(me, r);
            if (r.has("user_id")) {
                User to = user(r.i("user_id", 0));
                if ("like".equals(r.s("like_type"))) like(me, to, r);
                else of(passes, me.id).add(to.id);
                me.cardTimes.add(System.currentTimeMillis());
            }
            Map<String, Object> m = none();
            int wait = prohibition(me);
            m.put("prohibition_time", wait);
            List<User> next = candidates(me, r.i("sex", -1));
            if (wait == 0 && !next.isEmpty()) {
                Map<String, Object> card = profile(next.get(0), me, r);
                card.put("userphoto", r.url(next.get(0).photoKey));
                m.put("data", card);
                m.put("residence_time", RESIDENCE_SECONDS);
            }
            return m;
        });
        api.put("main/infatuated/", r -> {
            User me = r.me();
            List<Object> likers = new ArrayList<>();
            for (User u : users.values()) {
                if (of(likes, u.id).contains(me.id) && !of(likes, me.id).contains(u.id)
                        && !of(passes, me.id).contains(u.id) && !blocked(me, u)) {
                    likers.add(card(u, me, r));
                }
            }
            Map<String, Object> m = none();
            if (likers.isEmpty()) {
                m.put("data", likers);
            } else {
                page(likers, r.i("page", 1), 10, m);
            }
            m.put("coin", me.coins);
            m.put("add_coin_list", Arrays.asList(likeBackPrice(me)));
            return m;
        });
        api.put("main/likefromlike/", r -> {
            User me = r.me(), to = user(r.i("user_id", 0));
            pay(me, likeBackPrice(me));
            return like(me, to, r);
        });
        api.put("main/unlikefromlike/", r -> {
            of(passes, r.me().id).add(user(r.i("user_id", 0)).id);
            return none();
        });
        api.put("message/obtaingold/", r -> {
            User me = r.me();
            Map<String, Object> m = none();
            m.put("add_coin", me.sex == 1 ? MAN_LIKED : WOMAN_HOME_LIKE);
            m.put("log_coin", Integer.parseInt(DAILY_AWARD[DAILY_AWARD.length - 1]));
            m.put("coin_day", me.coinDay);
            m.put("coin", me.coins);
            m.put("is_get_coin", awardTaken(me));
            m.put("coins", Arrays.asList(DAILY_AWARD));
            return m;
        });
        api.put("message/receive_gold/", r -> {
            User me = r.me();
            if (awardTaken(me)) throw new ApiError(420, "no_data");
            if (me.lastAward / DAY != System.currentTimeMillis() / DAY - 1) me.coinDay = 1;
            me.coins += Integer.parseInt(DAILY_AWARD[me.coinDay - 1]);
            me.coinDay = me.coinDay % DAILY_AWARD.length + 1;
            me.lastAward = System.currentTimeMillis();
            Map<String, Object> m = none();
            m.put("coin", me.coins);
            return m;
        });
        api.put("account/my_privacy/", r -> {
            r.me().privacy = r.i("privacy", 0) == 1;
            return none();
        });
        Endpoint insPhoto = r -> {
            User u = r.has("user_id") ? user(r.i("user_id", 0)) : r.me();
            r.me();
            Map<String, Object> m = none();
            m.put("ins_id", u.insId);
            List<Object> photos = new ArrayList<>();
            for (String[] media : u.insName == null ? new ArrayList<String[]>() : insMedia.getOrDefault(u.insName, new ArrayList<>())) {
                Map<String, Object> p = none();
                p.put("photo", media[0]);
                p.put("created_time", media[1]);
                photos.add(p);
            }
            m.put("ins_counts", photos.size());
            m.put("ins_username", u.insName);
            m.put("photo", photos);
            return m;
        };
        api.put("account/ins_photo/", insPhoto);
        api.put("account/user_ins_photo/", insPhoto);
        api.put("account/binding_ins/", r -> {
            User me = r.me();
            if (r.s("uid") == null || r.s("access_token") == null) throw new ApiError(433, "bind_ins_error");
            me.insId = ++lastInsId;
            me.insName = r.s("uid");
            Map<String, Object> m = none();
            m.put("ins_username", me.insName);
            return m;
        });
        api.put("account/release_ins/", r -> {
            r.me().insName = null;
            r.me().insId = 0;
            return none();
        });
        api.put("message/addgreetmessage/", r -> {
            Greet g = new Greet();
            g.id = ++lastGreetId;
            g.from = r.me().id;
            g.to = user(r.i("to_user", 0)).id;
            g.message = r.s("message");
            g.createdAt = now();
            greets.add(g);
            return none();
        });
        api.put("message/greetmessage/", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Greet g : greets) {
                if (g.to != me.id || g.agreed != null) continue;
                User from = user(g.from);
                Map<String, Object> m = none();
                m.put("id", g.id);
                m.put("message", g.message);
                m.put("from_user", from.id);
                m.put("from_identifier", from.identifier);
                m.put("from_nickname", from.nickname);
                m.put("from_user_photo", r.url(from.photoKey));
                m.put("created_at", g.createdAt);
                m.put("Tag_SNS_Custom_Whostart", from.identifier);
                Integer heat = intimacy.get(from.identifier + "/" + me.identifier);
                m.put("Tag_SNS_Custom_Intimacy", heat == null ? 0 : heat);
                list.add(m);
            }
            return page(list, r.i("page", 1), 20, none());
        });
        api.put("message/agreegreet/", r -> {
            User me = r.me();
            int id = r.i("greet_id", 0);
            for (Greet g : greets) {
                if (g.id == id && g.to == me.id) {
                    g.agreed = r.i("agree", 0) == 1;
                    if (g.agreed) befriend(me, user(g.from));
                    return none();
                }
            }
            throw new ApiError(413, "No such greeting");
        });
        api.put("account/remove_friend/", r -> {
            User me = r.me(), other = userByIdentifier(r.s("user_id"));
            if (other == null) throw new ApiError(413, "No such user");
            of(friends, me.id).remove(other.id);
            of(friends, other.id).remove(me.id);
            of(blocks, me.id).add(other.id);
            return none();
        });
        api.put("account/add_friend/", r -> {
            User me = r.me(), other = user(r.i("user_id", 0));
            of(blocks, me.id).remove(other.id);
            befriend(me, other);
            return none();
        });
        api.put("account/report_user/", r -> {
            Map<String, Object> report = none();
            report.put("reporter", r.me().id);
            report.put("user_id", r.s("user_id"));
            report.put("report_type", r.i("report_type", 0));
            report.put("message", r.s("message"));
            report.put("created_at", now());
            reports.add(report);
            System.out.println("report " + report);
            return none();
        });
        api.put("message/recordintimacy/", r -> {
            intimacy.put(r.me().identifier + "/" + r.s("identifier"), r.i("intimacy", 0));
            return none();
        });
        api.put("manage/deleteimfriend/", r -> {
            User me = r.me();
            Set<Integer> keep = new HashSet<>();
            for (JsonElement e : r.p.get("friend_list").getAsJsonArray()) {
                User u = userByIdentifier(e.getAsString());
                if (u != null) keep.add(u.id);
            }
            for (Integer id : new ArrayList<>(of(friends, me.id))) {
                if (!keep.contains(id)) {
                    of(friends, me.id).remove(id);
                    of(friends, id).remove(me.id);
                }
            }
            return none();
        });
        api.put("message/suggest/", r -> {
            Feedback f = new Feedback();
            f.id = ++lastFeedbackId;
            f.user = r.me().id;
            f.context = r.s("context");
            f.createdAt = now();
            feedback.add(f);
            return none();
        });
        api.put("message/suggestinfo/", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (int i = feedback.size() - 1; i >= 0; i--) {
                Feedback f = feedback.get(i);
                if (f.user != me.id) continue;
                Map<String, Object> m = none();
                m.put("id", f.id);
                m.put("context", f.context);
                m.put("reply_text", f.reply);
                m.put("created_at", f.createdAt);
                m.put("is_read", f.read);
                list.add(m);
            }
            return page(list, r.i("page", 1), 20, none());
        });
        api.put("message/readsuggest/", r -> {
            User me = r.me();
            int id = r.i("suggest_id", 0);
            for (Feedback f : feedback) if (f.id == id && f.user == me.id) f.read = true;
            return none();
        });
        api.put("message/message-count/", r -> {
            User me = r.me();
            int greetCount = 0, suggestCount = 0, likeCount = 0;
            for (Greet g : greets) if (g.to == me.id && g.agreed == null) greetCount++;
            for (Feedback f : feedback) if (f.user == me.id && !f.read) suggestCount++;
            for (User u : users.values()) {
                if (of(likes, u.id).contains(me.id) && !of(likes, me.id).contains(u.id) && !of(passes, me.id).contains(u.id)) likeCount++;
            }
            Map<String, Object> m = none();
            m.put("notifactions_count", greetCount);
            m.put("suggest_count", suggestCount);
            m.put("like_me_count", likeCount);
            return m;
        });
        api.put("message/ossexception/", r -> {
            Map<String, Object> m = none();
            m.put("user", r.me().id);
            m.put("case_type", r.i("case_type", 0));
            m.put("case_context", r.s("case_context"));
            ossExceptions.add(m);
            System.out.println("oss exception " + m);
            return none();
        });
    }
}
