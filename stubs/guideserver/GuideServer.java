package guideserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * desc   : 替身：应用后端服务器的替身 (stand-in for the app's back-end server, see shared/server-api.md).
 *          JDK HTTP server + Gson; answers every call the app's models make from the seed data
 *          guideserver/seed.json and the request, keeps changes in memory per instance, and serves
 *          plain solid-colour PNG placeholders for goods, banner and avatar images.
 *          Start: java -cp classes:gson.jar guideserver.GuideServer PORT (listens on 127.0.0.1).
 */
public class GuideServer {

    private static final List<String> KINDS = List.of("medicine", "point", "other");

    private final HttpServer mServer;
    private final JsonObject mData;
    private final Map<String, JsonObject> mTokens = new HashMap<>();
    private final Map<Integer, byte[]> mAvatars = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();

    private GuideServer(HttpServer server) {
        mServer = server;
        mData = JsonParser.parseReader(new InputStreamReader(
                GuideServer.class.getResourceAsStream("/guideserver/seed.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        server.createContext("/", this::handle);
    }

    /** Starts a fresh server from the seed on 127.0.0.1 (port 0: a free port, see getPort()). */
    public static GuideServer start(int port) {
        try {
            GuideServer server = new GuideServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            server.mServer.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) {
        GuideServer server = start(Integer.parseInt(args[0]));
        System.out.println("Guide stand-in server on http://127.0.0.1:" + server.getPort());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] image;
            synchronized (this) {
                image = path.startsWith("/img/") ? image(path) : null;
            }
            if (image != null) {
                send(ex, 200, image[0] == (byte) 0xFF ? "image/jpeg" : "image/png", image);
                return;
            }
            int i = path.indexOf("/api/");
            if (i < 0) {
                send(ex, 404, "application/json", env(404, "没有这个接口", null));
                return;
            }
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String kv : raw.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) q.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
                }
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String host = "http://" + ex.getRequestHeaders().getFirst("Host");
            byte[] out;
            synchronized (this) {
                out = route(ex.getRequestMethod(), path.substring(i + 1), q, body, host,
                        mTokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization"))));
            }
            send(ex, out == null ? 404 : 200, "application/json", out == null ? env(404, "没有这个接口", null) : out);
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", env(500, "服务器错误：" + e, null));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.endsWith("json") ? ";charset=utf-8" : ""));
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] env(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return new GsonBuilder().serializeNulls().create().toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] ok(JsonElement data) {
        return env(0, "成功", data);
    }

    // ---------------------------------------------------------------- calls

    private byte[] route(String method, String path, Map<String, String> q, String body, String host, JsonObject guide) {
        String[] segments = path.split("/");
        boolean get = method.equals("GET");
        if (path.equals("api/auth/guidelogin") && method.equals("POST")) return login(body);
        if (guide == null) return env(401, "登录已失效，请重新登录", null);
        if (path.equals("api/my") && get) return ok(my(guide, host, false));
        if (path.equals("api/my/profile") && get) return ok(my(guide, host, true));
        if (path.equals("api/my/profile") && method.equals("PUT")) return updateProfile(guide, body);
        if (path.equals("api/products/shops") && get) return ok(arr("shops"));
        if (path.equals("api/products/sort") && get) return ok(goodsPage(q, guide, host));
        if (path.equals("api/products/favor") && get) return ok(favorPage(q, guide, host));
        if (path.equals("api/products/favor/quantity") && get) return ok(new Gson().toJsonTree(guide.getAsJsonArray("favors").size()));
        if (segments.length == 3 && segments[1].equals("products") && get) {
            JsonObject g = goodsById(Integer.parseInt(segments[2]));
            return g == null ? env(404, "商品不存在", null) : ok(goods(g, guide, host));
        }
        if (segments.length == 4 && segments[1].equals("product") && segments[3].equals("favor") && method.equals("POST")) {
            return favor(guide, Integer.parseInt(segments[2]), "1".equals(q.get("like")));
        }
        if (segments.length == 4 && segments[1].equals("product") && segments[3].equals("mark") && !get) {
            return mark(guide, Integer.parseInt(segments[2]), body);
        }
        if (segments.length >= 3 && segments[1].equals("my") && segments[2].equals("sales") && get) return sales(segments, q, guide);
        if (path.equals("api/banners/valid") && get) return ok(banners(host));
        if (path.equals("api/version") && get) return ok(version(q));
        if (path.equals("api/messages") && get) return ok(messages(Integer.parseInt(q.getOrDefault("from", "0"))));
        return null;
    }

    private byte[] login(String body) {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        for (JsonElement e : arr("guides")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("loginName").getAsString().equals(str(req, "loginName"))
                    && g.get("password").getAsString().equals(str(req, "password"))) {
                String token = String.format("%032x", new java.math.BigInteger(128, mRandom));
                mTokens.put(token, g);
                return env(0, "登录成功", new Gson().toJsonTree(token));
            }
        }
        return env(1001, "账号或密码错误", null);
    }

    private JsonObject my(JsonObject g, String host, boolean all) {
        JsonObject o = new JsonObject();
        for (String k : all ? new String[]{"guideName", "sex", "birthday", "mobile", "wechat", "email", "address"}
                : new String[]{"guideName"}) {
            o.add(k, g.get(k));
        }
        String base = host + "/img/avatar/" + g.get("id").getAsInt() + "/" + (g.has("avatarVer") ? g.get("avatarVer").getAsInt() : 0);
        o.addProperty("avatarSmallUrl", base + "/small.png");
        o.addProperty("avatarBigUrl", base + "/big.png");
        return o;
    }

    private byte[] updateProfile(JsonObject g, String body) {
        JsonObject changes = JsonParser.parseString(body).getAsJsonObject();
        for (String k : new String[]{"guideName", "sex", "birthday", "mobile", "wechat", "email", "address"}) {
            if (changes.has(k) && !changes.get(k).isJsonNull()) g.add(k, changes.get(k));
        }
        String pw = str(changes, "password");
        if (pw != null && !pw.isEmpty()) g.addProperty("password", pw);
        String avatar = str(changes, "avatarBigUrl");
        if (avatar != null && !avatar.isEmpty() && !avatar.startsWith("http")) {
            mAvatars.put(g.get("id").getAsInt(), Base64.getMimeDecoder().decode(avatar.substring(avatar.indexOf(',') + 1)));
            g.addProperty("avatarVer", (g.has("avatarVer") ? g.get("avatarVer").getAsInt() : 0) + 1);
        }
        return env(0, "修改成功", null);
    }

    private JsonObject goodsById(int id) {
        for (JsonElement e : arr("goods")) {
            if (e.getAsJsonObject().get("productId").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject goods(JsonObject g, JsonObject guide, String host) {
        JsonObject o = g.deepCopy();
        int id = g.get("productId").getAsInt();
        o.remove("imageCount");
        o.remove("shopId");
        o.addProperty("avatarSmallUrl", host + "/img/" + id * 4 + ".png");
        JsonArray images = new JsonArray();
        for (int i = 1; i <= g.get("imageCount").getAsInt(); i++) images.add(host + "/img/" + (id * 4 + i) + ".png");
        o.add("images", images);
        o.addProperty("isFavor", guide.getAsJsonArray("favors").contains(o.get("productId")) ? 1 : 0);
        JsonElement mark = guide.getAsJsonObject("marks").get(String.valueOf(id));
        o.addProperty("mark", mark == null ? "" : mark.getAsString());
        return o;
    }

    private JsonObject goodsPage(Map<String, String> q, JsonObject guide, String host) {
        String name = q.getOrDefault("name", "").toLowerCase();
        List<String> shops = List.of(q.getOrDefault("shopIdList", "").split(","));
        double min = Double.parseDouble(q.getOrDefault("minPrice", "0"));
        double max = Double.parseDouble(q.getOrDefault("maxPrice", String.valueOf(Integer.MAX_VALUE)));
        String[] flags = {"isHot", "热", "isNew", "新", "isBig", "保", "isPoint", "点"};
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            double price = g.get("price").getAsDouble();
            boolean keep = g.get("productName").getAsString().toLowerCase().contains(name)
                    && (shops.get(0).isEmpty() || shops.contains(g.get("shopId").getAsString()))
                    && price >= min && price <= max;
            List<String> tags = List.of(g.get("tag").getAsString().split(","));
            for (int i = 0; i < flags.length; i += 2) {
                if ("1".equals(q.get(flags[i])) && !tags.contains(flags[i + 1])) keep = false;
            }
            if (keep) found.add(goods(g, guide, host));
        }
        return page(found, q);
    }

    private JsonObject favorPage(Map<String, String> q, JsonObject guide, String host) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : guide.getAsJsonArray("favors")) found.add(0, goods(goodsById(id.getAsInt()), guide, host));
        return page(found, q);
    }

    private static JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int num = Integer.parseInt(q.getOrDefault("pageNum", "1"));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        int pages = (all.size() + size - 1) / size;
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i >= 0 && i < Math.min(all.size(), num * size); i++) items.add(all.get(i));
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("currentpage", num);
        pageInfo.addProperty("totalList", all.size());
        pageInfo.addProperty("totalPages", pages);
        pageInfo.addProperty("pageSize", size);
        pageInfo.addProperty("nextPage", num < pages ? num + 1 : num);
        pageInfo.addProperty("prefPage", num > 1 ? num - 1 : 1);
        JsonObject o = new JsonObject();
        o.add("page", pageInfo);
        o.add("items", items);
        o.addProperty("hasMore", num < pages ? 1 : 0);
        return o;
    }

    private byte[] favor(JsonObject guide, int id, boolean like) {
        if (goodsById(id) == null) return env(404, "商品不存在", null);
        JsonArray favors = guide.getAsJsonArray("favors");
        favors.remove(new Gson().toJsonTree(id));
        if (like) favors.add(id);
        return ok(new Gson().toJsonTree(like ? 1 : 0));
    }

    private byte[] mark(JsonObject guide, int id, String body) {
        if (goodsById(id) == null) return env(404, "商品不存在", null);
        String note = body.startsWith("\"") && body.endsWith("\"") && body.length() > 1
                ? new Gson().fromJson(body, String.class) : body;
        boolean had = guide.getAsJsonObject("marks").has(String.valueOf(id));
        guide.getAsJsonObject("marks").addProperty(String.valueOf(id), note);
        return env(0, had ? "笔记修改成功" : "笔记添加成功", null);
    }

    // ---------------------------------------------------------------- sales

    private byte[] sales(String[] segments, Map<String, String> q, JsonObject guide) {
        List<JsonObject> tours = new ArrayList<>();
        for (JsonElement e : arr("tours")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("guide").equals(guide.get("id")) && !records(r -> r.get(0).equals(t.get("tourCode"))).isEmpty()) {
                tours.add(perf(t));
            }
        }
        tours.sort(Comparator.comparing((JsonObject t) -> t.get("lastShoppingDate").getAsString()).reversed());
        if (segments.length == 3) {
            String tour = q.getOrDefault("tour", ""), begin = q.getOrDefault("beginDate", ""), end = q.getOrDefault("endDate", "");
            tours.removeIf(t -> !(t.get("tourCode").getAsString().contains(tour) || t.get("tourName").getAsString().contains(tour))
                    || !begin.isEmpty() && t.get("firstShoppingDate").getAsString().compareTo(begin) < 0
                    || !end.isEmpty() && t.get("lastShoppingDate").getAsString().compareTo(end) > 0);
            return ok(page(tours, q));
        }
        JsonObject tour = null;
        for (JsonObject t : tours) {
            if (segments[3].equals("latest") ? tour == null : t.get("tourCode").getAsString().equals(segments[3])) tour = t;
        }
        if (tour == null) return env(404, "没有该团的业绩", null);
        if (segments.length == 4) return ok(tour);
        if (segments.length != 6) return null;
        JsonElement code = tour.get("tourCode");
        Map<String, List<JsonArray>> byPassport = new LinkedHashMap<>();
        for (JsonArray r : records(r -> r.get(0).equals(code) && r.get(1).getAsString().equals(segments[4])
                && shopOf(r).get("shopId").getAsString().equals(segments[5]))) {
            byPassport.computeIfAbsent(r.get(2).getAsString(), k -> new ArrayList<>()).add(r);
        }
        JsonArray guests = new JsonArray();
        for (Map.Entry<String, List<JsonArray>> e : byPassport.entrySet()) {
            JsonObject o = sums(e.getValue(), "medicineCount");
            o.addProperty("passport", e.getKey());
            Map<String, long[]> bought = new LinkedHashMap<>();
            for (JsonArray r : e.getValue()) {
                long[] totals = bought.computeIfAbsent(goodsById(r.get(3).getAsInt()).get("productName").getAsString(), k -> new long[2]);
                totals[0] += r.get(4).getAsInt();
                totals[1] += amount(r);
            }
            JsonArray detail = new JsonArray();
            bought.forEach((name, totals) -> {
                JsonObject d = new JsonObject();
                d.addProperty("productName", name);
                d.addProperty("productQuantity", totals[0]);
                d.addProperty("amount", totals[1]);
                detail.add(d);
            });
            o.add("buyDetail", detail);
            guests.add(o);
        }
        return ok(guests);
    }

    /** PerformanceModel of a tour: sums over its records, plus one shopDetail row per date and shop. */
    private JsonObject perf(JsonObject tour) {
        List<JsonArray> rs = records(r -> r.get(0).equals(tour.get("tourCode")));
        JsonObject o = sums(rs, "bigCount");
        o.add("tourCode", tour.get("tourCode"));
        o.add("tourName", tour.get("tourName"));
        TreeMap<String, List<JsonArray>> rows = new TreeMap<>();
        for (JsonArray r : rs) {
            rows.computeIfAbsent(r.get(1).getAsString() + String.format("%05d", shopOf(r).get("shopId").getAsInt()),
                    k -> new ArrayList<>()).add(r);
        }
        o.addProperty("firstShoppingDate", rows.firstKey().substring(0, 10));
        o.addProperty("lastShoppingDate", rows.lastKey().substring(0, 10));
        o.addProperty("rebateAmount", rebate(tour, o));
        JsonArray detail = new JsonArray();
        for (List<JsonArray> row : rows.values()) {
            JsonObject d = sums(row, "bigCount");
            JsonObject shop = shopOf(row.get(0));
            d.add("salesDate", row.get(0).get(1));
            d.add("shopCode", shop.get("shopId"));
            d.add("shopName", shop.get("shopName"));
            d.addProperty("rebateAmount", rebate(tour, d));
            detail.add(d);
        }
        o.add("shopDetail", detail);
        return o;
    }

    private static String rebate(JsonObject tour, JsonObject sums) {
        return tour.has("rebateRate")
                ? String.valueOf(Math.round(sums.get("salesAmount").getAsLong() * tour.get("rebateRate").getAsDouble()))
                : "nothing";
    }

    private JsonObject sums(List<JsonArray> rs, String medicineCount) {
        long[] totals = new long[8];
        for (JsonArray r : rs) {
            long amount = amount(r);
            int n = r.get(4).getAsInt(), k = KINDS.indexOf(r.get(5).getAsString());
            totals[0] += amount;
            totals[1] += n;
            if (k >= 0) {
                totals[2 + 2 * k] += amount;
                totals[3 + 2 * k] += n;
            }
        }
        String[] names = {"salesAmount", "count", "medicineAmount", medicineCount, "pointAmount", "pointCount", "otherAmount", "otherCount"};
        JsonObject o = new JsonObject();
        for (int i = 0; i < names.length; i++) o.addProperty(names[i], totals[i]);
        return o;
    }

    /** Sale record: [tourCode, salesDate, passport, productId, quantity, kind]; amount = price x quantity. */
    private long amount(JsonArray r) {
        return Math.round(goodsById(r.get(3).getAsInt()).get("price").getAsDouble() * r.get(4).getAsInt());
    }

    private JsonObject shopOf(JsonArray r) {
        int shopId = goodsById(r.get(3).getAsInt()).get("shopId").getAsInt();
        for (JsonElement e : arr("shops")) {
            if (e.getAsJsonObject().get("shopId").getAsInt() == shopId) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no shop " + shopId);
    }

    private List<JsonArray> records(Predicate<JsonArray> p) {
        List<JsonArray> found = new ArrayList<>();
        for (JsonElement e : arr("sales")) if (p.test(e.getAsJsonArray())) found.add(e.getAsJsonArray());
        return found;
    }

    // ---------------------------------------------------------------- banners, versions, messages

    private JsonArray banners(String host) {
        String today = LocalDate.now().toString();
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("begin").getAsString().compareTo(today) <= 0 && b.get("end").getAsString().compareTo(today) >= 0) {
                JsonObject o = new JsonObject();
                o.addProperty("imgUrl", host + "/img/" + (500 + b.get("id").getAsInt()) + ".png");
                o.add("description", b.get("description"));
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject version(Map<String, String> q) {
        String from = q.getOrDefault("versionNo", "");
        List<JsonObject> newer = new ArrayList<>();
        int force = 0;
        for (JsonElement e : arr("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("phoneType").getAsString().equals(q.getOrDefault("phoneType", "0"))
                    && compareVersions(v.get("appVersionNo").getAsString(), from) > 0) {
                newer.add(v);
                force |= v.get("isForce").getAsInt();
            }
        }
        newer.sort((a, b) -> compareVersions(a.get("appVersionNo").getAsString(), b.get("appVersionNo").getAsString()));
        JsonObject o = new JsonObject();
        o.addProperty("isForce", force);
        o.add("appVersionList", new Gson().toJsonTree(newer));
        return o;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(num(i < x.length ? x[i] : ""), num(i < y.length ? y[i] : ""));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long num(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    private JsonArray messages(int from) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("messages")) {
            if (e.getAsJsonObject().get("id").getAsInt() > from) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("view", false);
                out.add(m);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- images

    /** /img/N.png: placeholder colour N; /img/avatar/GUIDE/VERSION/small|big.png: the guide's avatar. */
    private byte[] image(String path) {
        String[] segments = path.split("/");
        if (segments.length == 6 && segments[2].equals("avatar")) {
            byte[] uploaded = mAvatars.get(Integer.parseInt(segments[3]));
            return uploaded != null ? uploaded : png(segments[5].startsWith("big") ? 256 : 64, 300 + Integer.parseInt(segments[3]));
        }
        return segments.length == 3 ? png(64, Integer.parseInt(segments[2].replace(".png", ""))) : null;
    }

    /** A size x size PNG of one colour; n picks the hue by golden-ratio steps so near numbers differ. */
    static byte[] png(int size, int n) {
        double h = (n * 0.618033988749895) % 1 * 6;
        int sector = (int) h;
        double f = h - sector, v = 0.9, p = v * 0.45, q = v * (1 - 0.55 * f), t = v * (1 - 0.55 * (1 - f));
        double[][] rgbBySector = {{v, t, p}, {q, v, p}, {p, v, t}, {p, q, v}, {t, p, v}, {v, p, q}};
        double[] rgb = rgbBySector[sector];
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) for (double c : rgb) raw.write((int) Math.round(c * 255));
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) compressed.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int4(ihdr, size);
        int4(ihdr, size);
        ihdr.writeBytes(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int4(out, data.length);
        out.writeBytes(t);
        out.writeBytes(data);
        int4(out, (int) crc.getValue());
    }

    private static void int4(ByteArrayOutputStream out, int n) {
        out.writeBytes(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
    }

    // ---------------------------------------------------------------- helpers

    private JsonArray arr(String name) {
        return mData.getAsJsonArray(name);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }
}
