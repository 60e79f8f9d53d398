package shopserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the shop server that the app talks to: HttpConstant.MAIN_ADDRESS, the image address
 * MAIN_LOAD_IMG, the logistics page MY_ORDER_LOGISTICS and the upload URL of the credit and seller
 * screens. The real server can't be had here. This one runs in-process on 127.0.0.1 on the JDK's
 * HttpServer, keeps its state in memory ({@link Store}, seeded from catalogue.json beside it) and
 * computes every reply from the request and that state, in the envelope that the app's beans read:
 * {"success", "errorCode", "errMsg", "result"}. It checks the request sign of AddMd5Util and the
 * login token (an unknown token gets errorCode 6). The web pages that the app opens in a WebView come from
 * {@link WebPages}. The app is pointed at it by the system property
 * skyline.server (see HttpConstant).
 */
public class ShopServer {
    public static final String PROPERTY = "skyline.server";
    public static final int TOKEN_INVALID = 6;
    private static final String SALT = "SIGN_SALT_PLACEHOLDER";
    private static ShopServer running;

    public final Store store = new Store();
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Boolean> needsToken = new HashMap<>();
    private final HttpServer http;
    private final Gson gson = new Gson();

    /** One endpoint: gives the reply's result, or throws {@link Failure}. */
    public interface Api {
        Object call(Call call);
    }

    /** Starts the server once per process, on the port of skyline.server, or a free one that it then sets there. */
    public static synchronized ShopServer start() {
        if (running == null) {
            try {
                running = new ShopServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    private ShopServer() throws IOException {
        String configured = System.getProperty(PROPERTY);
        int port = configured == null ? 0 : URI.create(configured).getPort();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        if (configured == null) {
            System.setProperty(PROPERTY, "http://127.0.0.1:" + http.getAddress().getPort());
            System.setProperty("skyline.upload", System.getProperty(PROPERTY));
        }
        UserApi.register(this);
        OrderApi.register(this);
        CreditApi.register(this);
        HomeApi.register(this);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                ShopServer.this.handle(exchange);
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "shop-server");
                thread.setDaemon(true);
                return thread;
            }
        }));
        http.start();
    }

    /** Registers an endpoint under its path below /App/, e.g. "Index/login"; with a token it runs for that account only. */
    void on(String path, boolean token, Api api) {
        apis.put(path, api);
        needsToken.put(path, token);
    }

    /** Runs an endpoint for a page of {@link WebPages} as a request would, without the request sign. */
    Object call(String path, Map<String, String> params) {
        Store.Account account = store.byToken(params.get("token"));
        if (needsToken.get(path) && account == null) {
            throw fail(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        synchronized (store) {
            return apis.get(path).call(new Call(params, account, null));
        }
    }

    /** A request: its parameters, the account of its token, an uploaded file. */
    public static class Call {
        public final Map<String, String> params;
        public final Store.Account account;
        final byte[] file;

        Call(Map<String, String> params, Store.Account account, byte[] file) {
            this.params = params;
            this.account = account;
            this.file = file;
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public int getInt(String key) {
            String value = get(key);
            return value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        public double getDouble(String key) {
            String value = get(key);
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        }

        /** A parameter that must be there: an empty one fails the call with the given message. */
        public String need(String key, String message) {
            String value = get(key);
            if (value.isEmpty()) {
                throw fail(message);
            }
            return value;
        }
    }

    /** A refused call: success false with its errorCode and errMsg. */
    public static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static Failure fail(String message) {
        return new Failure(1, message);
    }

    public static Failure fail(int code, String message) {
        return new Failure(code, message);
    }

    /** A JSON object with its keys in the order given: row("id", 1, "name", "x"). */
    public static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.startsWith("/Uploads/")) {
                byte[] image = store.uploads.get(path.substring("/Uploads/".length()));
                send(exchange, image == null ? 404 : 200, "image/jpeg", image == null ? new byte[0] : image);
                return;
            }
            String app = path.startsWith("/App/") ? path.substring("/App/".length()) : path;
            if (app.startsWith("My/logisticsDetail/order_id/")) {
                send(exchange, 200, "text/html; charset=utf-8",
                        OrderApi.logisticsPage(this, app.substring("My/logisticsDetail/order_id/".length())).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] file = null;
            if (type != null && type.startsWith("multipart/form-data")) {
                file = parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            int tokenAt = app.indexOf("/token/");
            if (tokenAt > 0) {
                params.put("token", app.substring(tokenAt + "/token/".length()));
                app = app.substring(0, tokenAt);
            }
            String page = WebPages.page(this, app, params, "POST".equals(exchange.getRequestMethod()));
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (app.equals("Upload/loadOn")) {
                send(exchange, 200, "application/json; charset=utf-8", upload(params, file).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Api api = apis.get(app);
            if (api == null) {
                send(exchange, 404, "text/plain", ("no endpoint " + app).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object result;
            try {
                if ("POST".equals(exchange.getRequestMethod()) && !signOk(params)) {
                    throw fail(2, "签名错误");
                }
                Store.Account account = null;
                if (needsToken.get(app)) {
                    account = store.byToken(params.get("token"));
                    if (account == null) {
                        throw fail(TOKEN_INVALID, "登录已失效，请重新登录");
                    }
                }
                synchronized (store) {
                    result = api.call(new Call(params, account, file));
                }
            } catch (Failure failure) {
                reply(exchange, row("success", false, "errorCode", failure.code, "errMsg", failure.getMessage()));
                return;
            }
            // the seller's credit list comes under "msg" (SellerCreditBuyerCreditListBean.MsgBean)
            reply(exchange, row("success", true, "errorCode", 0, "errMsg", "", app.equals("Quota/stillCount") ? "msg" : "result", result));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The upload URL's reply: {status, msg, path}; the file is kept and served under /Uploads/path. */
    private String upload(Map<String, String> params, byte[] file) {
        Map<String, Object> reply;
        if (store.byToken(params.get("token")) == null) {
            reply = row("status", "0", "msg", "登录已失效", "path", "");
        } else if (file == null) {
            reply = row("status", "0", "msg", "没有文件", "path", "");
        } else {
            String name;
            synchronized (store) {
                name = params.get("pathName") + "_" + store.nextId() + ".jpg";
                store.uploads.put(name, file);
            }
            reply = row("status", "1", "msg", "上传成功", "path", name);
        }
        return gson.toJson(reply);
    }

    /** The sign that AddMd5Util puts on every request: md5(md5(sorted "k=v&...") + salt). */
    static boolean signOk(Map<String, String> params) {
        String sign = params.get("sign");
        List<String> keys = new ArrayList<>(params.keySet());
        keys.remove("sign");
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(sb.length() == 0 ? "" : "&").append(key).append('=').append(params.get(key));
        }
        return md5(md5(sb.toString()) + SALT).equals(sign);
    }

    static String md5(String value) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void reply(HttpExchange exchange, Map<String, Object> json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to params; the bytes of the (last) file part are returned. */
    private static byte[] parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            int nameAt = headers.indexOf("name=\"") + 6;
            String name = headers.substring(nameAt, headers.indexOf('"', nameAt));
            if (headers.contains("filename=")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }
}
