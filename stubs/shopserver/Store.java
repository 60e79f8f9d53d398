package shopserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The shop server stand-in's state, in memory: accounts with their store, addresses, cards, cart,
 * balance, credit and messages; the orders; the catalogue and the areas read from catalogue.json;
 * SMS codes issued; uploaded files. Part of the stand-in described in {@link ShopServer}.
 */
public class Store {

    /** A user of the app: a buyer, and a seller once its seller application is granted. */
    public static class Account {
        public int id;
        public String mobile;
        public String password;
        public String email = "";
        public String token;
        public String payPass = "";
        public String inviteCode = "";
        public String pro = "";
        public String city = "";
        public String area = "";
        /** 1 once a seller; the shop of the catalogue it sells in. */
        public int isShop;
        public int shopId;
        /** Seller and credit applications: "" none, "0" in review, "1" granted, "-1" refused. */
        public String shopApply = "";
        public String quotaApply = "";
        public Map<String, String> sellerApplication = new LinkedHashMap<>();
        public Map<String, String> creditApplication = new LinkedHashMap<>();
        /** Store info shown on the My tab (name, contact, address, logo, ...). */
        public final Map<String, Object> storeInfo = new LinkedHashMap<>();
        public double balance;
        public double quota;
        public double quotaUsed;
        /** When it registered, "yyyy-MM-dd HH:mm:ss". */
        public String createTime = now();
        /** The seller this buyer is bound to (its account id), 0 for none. */
        public int sellerId;
        public final List<Map<String, Object>> addresses = new ArrayList<>();
        public final List<Map<String, Object>> bankCards = new ArrayList<>();
        public final List<Map<String, Object>> cart = new ArrayList<>();
        public final List<Map<String, Object>> bills = new ArrayList<>();
        public final List<Map<String, Object>> messages = new ArrayList<>();
        public final List<Map<String, Object>> tickets = new ArrayList<>();
        public final List<Map<String, Object>> senders = new ArrayList<>();
        public final List<Map<String, Object>> repayments = new ArrayList<>();
        public final List<Map<String, Object>> cash = new ArrayList<>();
    }

    /** An order from a buyer to a shop, through its statuses (MapKey.ORDER_*: 0 to be priced ... 8 refunded; -1 cancelled). */
    public static class Order {
        public int id;
        public String orderSn;
        public Account buyer;
        public int shopId;
        /** goods_id, name, brand, type, color, volume, num, price */
        public final List<Map<String, Object>> goods = new ArrayList<>();
        public int status;
        /** 0 none, 1 refunded, 2 refunding, 3 refused */
        public int refundStatus;
        public int examineState;
        public double freight;
        public String payType = "";
        public String content = "";
        public String refundReason = "";
        /** The status before a refund request, restored when the seller refuses it. */
        public int priorStatus;
        public String createTime = now();
        public String payTime = "";
        public String deliveryTime = "";
        public Map<String, Object> address;
        public Map<String, Object> invoice;
        public String express = "";
        public Map<String, Object> sender;
        public final List<String> imei = new ArrayList<>();
        /** time, content */
        public final List<Map<String, Object>> logistics = new ArrayList<>();

        public double goodsAmount() {
            double sum = 0;
            for (Map<String, Object> good : goods) {
                sum += ((Number) good.get("num")).intValue() * ((Number) good.get("price")).doubleValue();
            }
            return sum;
        }

        public double amount() {
            return goodsAmount() + freight;
        }
    }

    public final List<Account> accounts = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Mobiles whose SMS code was checked, until the step it allows (register, reset a password) uses it up. */
    public final List<String> verified = new ArrayList<>();
    /** Card-pay charges handed to the pay SDK: order_no, charge, account, what ("order:<id>", "recharge", "repay"), paid (by Pay/notify). */
    public final List<Map<String, Object>> charges = new ArrayList<>();
    /** From catalogue.json: code, name, parent */
    public final List<Map<String, Object>> areas;
    /** From catalogue.json: id, name, phone, address, seller (mobile) */
    public final List<Map<String, Object>> shops;
    /** From catalogue.json: id, shop_id, name, brand, type, color, volume, price, stock */
    public final List<Map<String, Object>> goods;
    private int lastId = 1000;

    Store() {
        Map<String, List<Map<String, Object>>> seed = new Gson().fromJson(
                new InputStreamReader(Store.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        areas = seed.get("areas");
        shops = seed.get("shops");
        goods = seed.get("goods");
        for (Map<String, Object> shop : shops) {
            shop.put("id", ((Number) shop.get("id")).intValue());
            Account seller = addAccount((String) shop.get("seller"), "123456");
            seller.isShop = 1;
            seller.shopApply = "1";
            seller.shopId = (Integer) shop.get("id");
            seller.storeInfo.put("shop_name", shop.get("name"));
        }
        for (Map<String, Object> good : goods) {
            good.put("id", ((Number) good.get("id")).intValue());
            good.put("shop_id", ((Number) good.get("shop_id")).intValue());
            good.put("stock", ((Number) good.get("stock")).intValue());
        }
    }

    public int nextId() {
        return ++lastId;
    }

    public Account addAccount(String mobile, String password) {
        Account account = new Account();
        account.id = nextId();
        account.mobile = mobile;
        account.password = password;
        account.storeInfo.put("mobile", mobile);
        accounts.add(account);
        return account;
    }

    public Account byMobile(String mobile) {
        for (Account account : accounts) {
            if (account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    public Account byId(int id) {
        for (Account account : accounts) {
            if (account.id == id) {
                return account;
            }
        }
        return null;
    }

    public Account byToken(String token) {
        for (Account account : accounts) {
            if (token != null && token.equals(account.token)) {
                return account;
            }
        }
        return null;
    }

    /** A new login token; the earlier one stops working (one device at a time). */
    public String login(Account account) {
        account.token = UUID.randomUUID().toString().replace("-", "");
        return account.token;
    }

    public Map<String, Object> shop(int id) {
        for (Map<String, Object> shop : shops) {
            if ((Integer) shop.get("id") == id) {
                return shop;
            }
        }
        throw ShopServer.fail("没有该店铺");
    }

    public Map<String, Object> good(int id) {
        for (Map<String, Object> good : goods) {
            if ((Integer) good.get("id") == id) {
                return good;
            }
        }
        throw ShopServer.fail("没有该商品");
    }

    /** The seller account of a shop. */
    public Account seller(int shopId) {
        return byMobile((String) shop(shopId).get("seller"));
    }

    public Order order(int id) {
        for (Order order : orders) {
            if (order.id == id) {
                return order;
            }
        }
        throw ShopServer.fail("没有该订单");
    }

    /** Adds a line to an account's bill: what, money (negative = paid out), status text. */
    public void bill(Account account, String mark, double money, String status) {
        account.bills.add(0, ShopServer.row("id", nextId(), "tranMark", mark, "tranMoney", String.format(Locale.CHINA, "%.2f", money),
                "tranDate", now(), "monthTitle", now().substring(0, 7), "status", status));
    }

    /** A charge for the pay SDK's lakala channel (amount in yuan, credential in fen); kept in charges until paid. */
    public Map<String, Object> charge(Account account, double amount, String what) {
        String orderNo = "CH" + nextId();
        int fen = (int) Math.round(amount * 100);
        Map<String, Object> charge = ShopServer.row("id", orderNo, "order_no", orderNo, "amount", amount, "channel", "lakala_app",
                "credential", ShopServer.row("userId", String.valueOf(account.id), "totalAmount", fen, "payAmount", fen,
                        "orderNo", orderNo, "appId", "skyline"));
        charges.add(ShopServer.row("order_no", orderNo, "charge", charge, "account", account, "what", what, "paid", false));
        return charge;
    }

    /** Adds an unread message of a type (MessageFiveActivity's TYPE) to an account. */
    public void message(Account account, int type, String title, String content) {
        account.messages.add(0, ShopServer.row("id", nextId(), "type", type, "title", title, "content", content,
                "time", now(), "status", 0));
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
