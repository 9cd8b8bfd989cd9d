package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * desc   :Stand-in for the RxEasyHttp library: the request chain shared by GET/POST/PUT.
 *         Real HTTP (HttpURLConnection) on a background thread, results posted to the main looper.
 *         Envelope {"code","msg","data"}: SimpleCallBack<String> gets the raw body of any 2xx
 *         answer; any other T gets `data` converted with Gson when code is 0, else onError.
 *         System property "easyhttp.host" (e.g. http://127.0.0.1:8080), when set, sends every
 *         request to that scheme, host and port, keeping the full path and query.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "EasyHttp");
        t.setDaemon(true);
        return t;
    });

    private final String url;
    private final String method;
    private String baseUrl = "";
    private final Map<String, String> headers = new LinkedHashMap<>();
    private int readTimeOut = 60000;
    private int connectTimeout = 60000;
    private String body;

    BaseRequest(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = (int) readTimeOut;
        return (R) this;
    }

    /** HttpURLConnection has no write timeout; the value is accepted as the chains pass it. */
    public R writeTimeOut(long writeTimeOut) {
        // The argument is dropped here, unlike RxEasyHttp, whose writeTimeOut sets the write
        // timeout of the OkHttp client it builds.
        return (R) this;
    }

    public R connectTimeout(long connectTimeout) {
        this.connectTimeout = (int) connectTimeout;
        return (R) this;
    }

    public R upJson(String json) {
        this.body = json;
        return (R) this;
    }

    /**
     * This stub's execute returns nothing, so a started call cannot be cancelled, unlike
     * RxEasyHttp, whose execute returns a Disposable for that.
     */
    public <T> void execute(SimpleCallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = convert(request(), typeOf(callBack));
            } catch (Exception e) {
                ApiException error = e instanceof ApiException ? (ApiException) e
                        : new ApiException(String.valueOf(e.getMessage()), e);
                main.post(() -> callBack.onError(error));
                return;
            }
            main.post(() -> callBack.onSuccess(result));
        });
    }

    private String request() throws Exception {
        HttpURLConnection conn = (HttpURLConnection) target().openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeOut);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (!"GET".equals(method)) {
                byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
                if (body != null) {
                    conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                }
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = conn.getResponseCode();
            if (status < 200 || status > 299) {
                throw new ApiException("HTTP " + status, null);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    /** baseUrl + url resolved as a URL (spaces and non-ASCII percent-encoded), then the host setting. */
    private URL target() throws Exception {
        URL full = new URL(new URL(baseUrl), encode(url));
        String host = System.getProperty("easyhttp.host");
        if (host == null || host.isEmpty()) {
            return full;
        }
        URL h = new URL(host);
        return new URL(h.getProtocol(), h.getHost(), h.getPort(), full.getFile());
    }

    private static String encode(String s) {
        StringBuilder sb = new StringBuilder();
        s.codePoints().forEach(cp -> {
            if (cp > 0x20 && cp < 0x7f) {
                sb.appendCodePoint(cp);
            } else {
                for (byte b : new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8)) {
                    sb.append('%').append(String.format("%02X", b & 0xff));
                }
            }
        });
        return sb.toString();
    }

    private static Type typeOf(SimpleCallBack<?> callBack) {
        Class<?> c = callBack.getClass();
        while (c.getSuperclass() != SimpleCallBack.class) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    private static <T> T convert(String body, Type type) throws ApiException {
        if (type == String.class) {
            return (T) body;
        }
        JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
        JsonElement code = envelope.get("code");
        if (code == null || code.isJsonNull() || code.getAsInt() != 0) {
            JsonElement msg = envelope.get("msg");
            throw new ApiException(msg == null || msg.isJsonNull() ? "code " + code : msg.getAsString(), null);
        }
        return new Gson().fromJson(envelope.get("data"), type);
    }
}
