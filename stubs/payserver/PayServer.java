/*
 * handle turns the path into a page name and decodes the url-encoded body into a map, where a
 * repeated key keeps its last value. It answers QuickPayProtocol with fixed HTML and an unknown
 * page with 404. Any other page's function runs under this server's lock, so the shared users,
 * codes and orders change for one request at a time. A Failure becomes returnCode and message in a
 * reply that still has status 200. Each six-digit SMS code is kept per mobile and removed when
 * matched, so it passes one check. pay reads and clears payNext, so one setting admits one
 * payment.
 */
package payserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Stand-in for the server of the card-pay SDK com.velrorio.pay (AppConfig.baseUrl + page + ".xhtml"),
 * which can't be had here. It runs in-process on 127.0.0.1 on the JDK's HttpServer, keeps accounts,
 * bound cards, SMS codes and orders in memory, and answers each page (named after its model:
 * ModelDoLogin posts to DoLogin.xhtml) from the posted form, the fields of the model's toMap(), with a
 * flat JSON object: returnCode ("000000" success), message, serviceTime and the keys that the model's
 * parseResponseParams reads. Passwords come as typed text or as the secure keyboard's PIN block.
 * It is billing: a payment is declined unless a test has set {@link #payNext}. An accepted payment is
 * notified to the shop server, as a payment platform does: GET {skyline.server}/App/Pay/notify?order_no=token.
 * The SDK is pointed at it by the system property skyline.pay (see AppConfig).
 */
public class PayServer {
    public static final String PROPERTY = "skyline.pay";
    /** The shop server's address, where accepted payments are notified. */
    public static final String SHOP_PROPERTY = "skyline.server";
    public static final String OK = "000000";
    public static final String FAILED = "999999";
    public static final String DECLINED = "300001";
    private static final Random RANDOM = new Random();
    private static PayServer running;

    /** Set by a test only: the next payment is paid instead of declined. */
    public volatile boolean payNext;
    public final List<User> users = new ArrayList<>();
    /** The last SMS code sent to each mobile. */
    public final Map<String, String> codes = new HashMap<>();
    /** Orders by token: "bound" (to a user), "paid" or "declined". */
    public final Map<String, String> orders = new HashMap<>();
    private final Map<String, Function<Map<String, String>, Map<String, Object>>> pages = new HashMap<>();
    private int ids = 1000;

    public static class User {
        public String userNo, mobile, name, idTyp, idNo, merchantId, mercUserNo, logPwd, payPwd;
        public final List<Card> cards = new ArrayList<>();
    }

    public static class Card {
        public String agrNo, crdNo, crdTyp, bnkNo, bnkName, bnkPhone;
    }

    static class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts the server once per process, on the port of skyline.pay, or a free one that it then sets there. */
    public static synchronized PayServer start() {
        if (running == null) {
            try {
                running = new PayServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    private PayServer() throws IOException {
        String configured = System.getProperty(PROPERTY);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", configured == null ? 0 : URI.create(configured).getPort()), 0);
        if (configured == null) {
            System.setProperty(PROPERTY, "http://127.0.0.1:" + http.getAddress().getPort());
        }
        pages();
        http.createContext("/mca/mrpay/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                PayServer.this.handle(exchange);
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "pay-server");
                thread.setDaemon(true);
                return thread;
            }
        }));
        http.start();
    }

    private void pages() {
        pages.put("QryUserNo", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                User u = byMerchant(need(p, "merchantId", "商户号为空"), need(p, "mercUserNo", "商户用户号为空"));
                return u == null ? row("userNo", "", "mobileNo", "", "payPwdFlg", "0") : userRow(u);
            }
        });
        pages.put("DoLogin", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                User u;
                if ("2".equals(p.get("logTyp"))) {             // 免密登录：商户用户已开户
                    u = byMerchant(p.get("merchantId"), p.get("mercUserNo"));
                    if (u == null) {
                        throw fail("用户未开户");
                    }
                } else {
                    u = registered(need(p, "userId", "请输入手机号"));
                    if ("1".equals(p.get("logTyp"))) {         // 短信验证码登录
                        checkCode(u.mobile, p.get("logPwd"));
                    } else if (u.logPwd == null) {
                        throw fail("未设置登录密码，请用短信验证码登录");
                    } else if (!u.logPwd.equals(pin(need(p, "logPwd", "请输入登录密码")))) {
                        throw fail("登录密码错误");
                    }
                    if (!p.getOrDefault("mercUserNo", "").isEmpty()) {
                        u.merchantId = p.get("merchantId");
                        u.mercUserNo = p.get("mercUserNo");
                    }
                }
                return userRow(u);
            }
        });
        pages.put("SendCode", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                User u = p.getOrDefault("userNo", "").isEmpty() ? registered(p.get("mobilelNo")) : user(p.get("userNo"));
                return sms(p.getOrDefault("mobilelNo", "").isEmpty() ? u.mobile : p.get("mobilelNo"));
            }
        });
        pages.put("SendSmsCode", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                return sms(p.get("mobilelNo"));
            }
        });
        pages.put("CreaditMsgCodePay", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                return sms(card(user(p.get("userNo")), p.get("agrNo")).bnkPhone);
            }
        });
        pages.put("CreaditSendMsg", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                checkCard(p);
                return sms(p.get("bnkPhone"));
            }
        });
        pages.put("QryCrdInfo", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                String crdNo = p.getOrDefault("crdNo", "");
                if (!crdNo.matches("\\d{16,19}")) {
                    throw fail("卡号长度不正确");
                }
                boolean bound = false;
                for (User u : users) {
                    for (Card c : u.cards) {
                        bound = bound || c.crdNo.equals(crdNo);
                    }
                }
                String[] bank = bank(crdNo);
                return row("bnkNo", bank[0], "bnkName", bank[1], "crdTyp", crdTyp(crdNo), "bindFlg", bound ? "1" : "0");
            }
        });
        pages.put("CheckIDNo", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                checkId(p.get("IdNo"));
                User u = users.stream().filter(new Predicate<User>() {
                    @Override
                    public boolean test(User x) {
                        return p.get("IdNo").equalsIgnoreCase(x.idNo);
                    }
                }).findFirst().orElse(null);
                return u == null ? row("capCrdName", "", "mobileNo", "", "userNo", "") : row("capCrdName", u.name, "mobileNo", u.mobile, "userNo", u.userNo);
            }
        });
        pages.put("AuthByFourFactor", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                checkCard(p);
                sms(p.get("bnkPhone"));
                return row("token", "A" + nextId());
            }
        });
        pages.put("RegWhitOutLogPwd", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                String mobile = mobile(p.get("userId"));
                checkId(p.get("idNo"));
                if (byMobile(mobile) != null) {
                    throw fail("该手机号已开户");
                }
                return userRow(open(p.get("merchantId"), p.get("mercUserNo"), mobile, need(p, "capCrdName", "请输入姓名"), p.get("idNo")));
            }
        });
        pages.put("BindQuickCrd", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                User u = byMerchant(p.get("merchantId"), p.get("mercUserNo"));
                if (u == null) {
                    throw fail("用户未开户");
                }
                return row("agrNo", bindChecked(u, p).agrNo);
            }
        });
        pages.put("ResetPayPwdInSdk", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                User u = byMerchant(p.get("merchantId"), p.get("mercUserNo"));
                if (u == null) {
                    throw fail("用户未开户");
                }
                String pwd = pin(need(p, "newPayPwd", "请输入支付密码"));
                if (u.payPwd != null) {                        // 重设要短信验证
                    checkCode(u.mobile, p.get("smsCode"));
                }
                u.payPwd = pwd;
                return userRow(u);
            }
        });
        pages.put("ResetLoginPwd", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                User u = registered(p.get("userId"));
                checkCode(u.mobile, p.get("smsCode"));
                u.logPwd = pin(need(p, "newLogPwd", "请输入新密码"));
                return row();
            }
        });
        pages.put("Logoff", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                need(p, "mercUserNo", "商户用户号为空");
                return row();
            }
        });
        pages.put("QryBindCrdInfo", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Card c : user(p.get("userNo")).cards) {
                    if (!p.getOrDefault("qryTyp", "").matches("0[12]") || c.crdTyp.equals(p.get("qryTyp"))) {
                        list.add(row("agrNo", c.agrNo, "bnkNo", c.bnkNo, "bnkName", c.bnkName, "crdTyp", c.crdTyp,
                                "crdNoLast", last4(c), "bindTyp", "1", "stokAmtLimit", c.crdTyp.equals("02") ? "20000.00" : "50000.00",
                                "dayAmtLimit", c.crdTyp.equals("02") ? "50000.00" : "200000.00", "bnkPhone", c.bnkPhone));
                    }
                }
                return row("title", list.isEmpty() ? "暂无绑定银行卡" : "已绑定银行卡（" + list.size() + "）", "crdList", list);
            }
        });
        pages.put("DeleteBindCrd", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                User u = user(p.get("userNo"));
                checkPayPwd(u, p.get("payPwd"));
                u.cards.remove(card(u, p.get("agrNo")));
                return row();
            }
        });
        pages.put("BindOrder", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                user(p.get("userNo"));
                String token = need(p, "token", "订单号为空");
                if ("paid".equals(orders.get(token))) {
                    throw fail("订单已支付");
                }
                orders.put(token, "bound");
                return row();
            }
        });
        pages.put("CardPay", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                User u = user(p.get("userNo"));
                Card c = card(u, p.get("agrNo"));
                if ("1".equals(p.get("payFlg"))) {             // 短信验证码支付
                    checkCode(c.bnkPhone, p.get("payPwd"));
                } else {
                    checkPayPwd(u, p.get("payPwd"));
                }
                return pay(u, c, p);
            }
        });
        pages.put("CreaditBindPay", new Function<Map<String, String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(Map<String, String> p) {
                User u = user(p.get("userNo"));
                return pay(u, bindChecked(u, p), p);
            }
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestURI().getPath().replaceFirst("^/mca/mrpay/(.*)\\.xhtml$", "$1");
        Map<String, String> params = new HashMap<>();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.isEmpty() ? new String[0] : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        if (page.equals("QuickPayProtocol")) {
            // the protocol page that the card screens show
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            send(exchange, 200, "<html><body><h3>快捷支付服务协议</h3><p>开通快捷支付即表示您同意以本人银行卡完成付款。</p></body></html>"
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        Function<Map<String, String>, Map<String, Object>> api = pages.get(page);
        Map<String, Object> reply = new LinkedHashMap<>();
        if (api == null) {
            send(exchange, 404, ("no page " + page).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            Map<String, Object> data;
            synchronized (this) {
                data = api.apply(params);
            }
            reply.putAll(row("returnCode", OK, "message", "成功"));
            reply.putAll(data);
        } catch (Failure failure) {
            reply.putAll(row("returnCode", failure.code, "message", failure.getMessage()));
        }
        reply.put("serviceTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Opens an account for a merchant's user (as RegWhitOutLogPwd does; no login password yet). */
    public User open(String merchantId, String mercUserNo, String mobile, String name, String idNo) {
        User u = new User();
        u.userNo = "U" + nextId();
        u.merchantId = merchantId;
        u.mercUserNo = mercUserNo;
        u.mobile = mobile;
        u.name = name;
        u.idTyp = "01";
        u.idNo = idNo;
        users.add(u);
        return u;
    }

    /** Binds a card number to the user (as BindQuickCrd does after its checks). */
    public Card bind(User u, String crdNo, String bnkPhone) {
        Card c = new Card();
        c.agrNo = "AGR" + nextId();
        c.crdNo = crdNo;
        c.crdTyp = crdTyp(crdNo);
        c.bnkNo = bank(crdNo)[0];
        c.bnkName = bank(crdNo)[1];
        c.bnkPhone = bnkPhone;
        u.cards.add(c);
        return c;
    }

    private Card bindChecked(User u, Map<String, String> p) {
        checkCard(p);
        checkCode(p.get("bnkPhone"), p.get("smsCode"));
        if (u.name != null && !u.name.equals(p.get("capCrdName"))) {
            throw fail("持卡人与开户人不一致");
        }
        for (Card c : u.cards) {
            if (c.crdNo.equals(p.get("crdNo"))) {
                return c;
            }
        }
        return bind(u, p.get("crdNo"), p.get("bnkPhone"));
    }

    /** A payment of the order (token): declined unless a test set payNext. */
    private Map<String, Object> pay(User u, Card c, Map<String, String> p) {
        String token = need(p, "token", "订单号为空");
        String amount = p.getOrDefault("totAmt", "");
        if (!amount.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(amount).signum() <= 0) {
            throw fail("交易金额不正确");
        }
        if ("paid".equals(orders.get(token))) {
            throw fail("订单已支付");
        }
        boolean paid = payNext;
        payNext = false;
        orders.put(token, paid ? "paid" : "declined");
        if (!paid) {
            throw new Failure(DECLINED, "交易失败，发卡行拒绝交易");
        }
        notifyShop(token);
        return row("orderNo", token, "totAmt", amount, "payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "agrNo", c.agrNo, "bnkNo", c.bnkNo, "bnkName", c.bnkName, "crdTyp", c.crdTyp, "crdNoLast", last4(c),
                "capCrdName", u.name, "bnkPhone", c.bnkPhone);
    }

    /** Tells the shop server that its order (the charge's order_no) is paid; with no shop server running, no one is told. */
    private static void notifyShop(String token) {
        String shop = System.getProperty(SHOP_PROPERTY);
        if (shop == null) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(shop + "/App/Pay/notify?order_no="
                    + URLEncoder.encode(token, StandardCharsets.UTF_8)).openConnection();
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // the shop server is not running here
        }
    }

    private Map<String, Object> sms(String mobile) {
        codes.put(mobile(mobile), String.format("%06d", RANDOM.nextInt(1000000)));
        return row("mobileNo", mobile);
    }

    private void checkCode(String mobile, String code) {
        String sent = codes.get(mobile);
        if (sent == null) {
            throw fail("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw fail("验证码错误");
        }
        codes.remove(mobile);
    }

    private void checkPayPwd(User u, String pwd) {
        if (u.payPwd == null) {
            throw fail("未设置支付密码");
        }
        if (pwd == null || !u.payPwd.equals(pin(pwd))) {
            throw fail("支付密码错误");
        }
    }

    /** The four factors (name, ID, card number, phone), and expiry date and CVN2 for a credit card. */
    private static void checkCard(Map<String, String> p) {
        need(p, "capCrdName", "请输入持卡人姓名");
        checkId(p.get("idNo"));
        String crdNo = p.getOrDefault("crdNo", "");
        if (!crdNo.matches("\\d{16,19}")) {
            throw fail("卡号长度不正确");
        }
        mobile(p.get("bnkPhone"));
        if (crdTyp(crdNo).equals("02") && !(p.getOrDefault("cvn2", "").matches("\\d{3}")
                && p.getOrDefault("crdExpDate", "").matches("(0[1-9]|1[0-2])\\d{2}"))) {
            throw fail("请输入正确的有效期和CVN2");
        }
    }

    private static void checkId(String idNo) {
        if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
            throw fail("证件号码格式不正确");
        }
    }

    private static String mobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        return mobile;
    }

    /** A password as typed, or the keyboard's PIN block ("0", length in hex, the characters, F padding). */
    static String pin(String sent) {
        int n = sent.length() % 16 == 0 && sent.length() > 0 && sent.charAt(0) == '0' ? Character.digit(sent.charAt(1), 16) : -1;
        return n >= 0 && 2 + n <= sent.length() && sent.substring(2 + n).matches("F*") ? sent.substring(2, 2 + n) : sent;
    }

    /** Credit cards here have 16 digits, debit cards 17 to 19. */
    private static String crdTyp(String crdNo) {
        return crdNo.length() == 16 ? "02" : "01";
    }

    private static String[] bank(String crdNo) {
        switch (crdNo.substring(0, 4)) {
            case "6222": return new String[]{"102", "中国工商银行"};
            case "6228": return new String[]{"103", "中国农业银行"};
            case "6217": case "4367": return new String[]{"105", "中国建设银行"};
            case "6225": return new String[]{"308", "招商银行"};
            default: return new String[]{"999", "其他银行"};
        }
    }

    private static String last4(Card c) {
        return c.crdNo.substring(c.crdNo.length() - 4);
    }

    private Map<String, Object> userRow(User u) {
        return row("userNo", u.userNo, "userName", u.name, "mobileNo", u.mobile, "idNo", u.idNo, "idTyp", u.idTyp,
                "payPwdFlg", u.payPwd == null ? "0" : "1", "mercUserNo", u.mercUserNo);
    }

    private User byMerchant(String merchantId, String mercUserNo) {
        return users.stream().filter(new Predicate<User>() {
            @Override
            public boolean test(User u) {
                return mercUserNo != null && mercUserNo.equals(u.mercUserNo) && merchantId != null
                        && merchantId.equals(u.merchantId);
            }
        }).findFirst().orElse(null);
    }

    private User byMobile(String mobile) {
        return users.stream().filter(new Predicate<User>() {
            @Override
            public boolean test(User u) {
                return u.mobile.equals(mobile);
            }
        }).findFirst().orElse(null);
    }

    private User registered(String mobile) {
        User u = byMobile(mobile(mobile));
        if (u == null) {
            throw fail("该手机号未开户");
        }
        return u;
    }

    private User user(String userNo) {
        for (User u : users) {
            if (u.userNo.equals(userNo)) {
                return u;
            }
        }
        throw fail("用户不存在");
    }

    private static Card card(User u, String agrNo) {
        for (Card c : u.cards) {
            if (c.agrNo.equals(agrNo)) {
                return c;
            }
        }
        throw fail("银行卡不存在");
    }

    private static String need(Map<String, String> p, String key, String message) {
        String value = p.getOrDefault(key, "");
        if (value.isEmpty()) {
            throw fail(message);
        }
        return value;
    }

    private synchronized int nextId() {
        return ++ids;
    }

    private static Failure fail(String message) {
        return new Failure(FAILED, message);
    }

    private static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
