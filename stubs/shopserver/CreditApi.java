package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.row;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Part of the shop server stand-in ({@link ShopServer}): the credit line. The application and its status,
 * the limit and what is owed (account.repayments), repayment from the balance or by card, the monthly
 * free-interest tickets (account.tickets), and a seller's view of its buyers' credit.
 */
public class CreditApi {
    /** The ID photos an application needs, and the documents it may add (MapKey.CREDIT_APPLY_*): upload paths. */
    private static final String[] PHOTOS = {"idJust", "idBack", "idHold"};
    private static final String[] DOCUMENTS = {"business", "payTaxes", "storeContract", "bankFlowing", "bankFlowing2", "bankFlowing3",
            "assetsProve", "joinGrant", "marryCard", "transData", "officialSeal", "electric", "water", "gas", "store", "credit", "signImg"};
    /** Tickets an account with credit may take each month; a ticket waives the late fee (per day of the sum still owed). */
    private static final int FREE_PER_MONTH = 2;
    private static final double FINE_PER_DAY = 0.0005;

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("My/credit", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = call.account;
                switch (a.quotaApply) {
                    case "0":
                        throw fail("您的申请正在审核中");
                    case "1":
                        throw fail("您已开通信用额度");
                    case "-1":
                        throw fail("您的申请未通过，请删除后重新申请");
                }
                Map<String, String> form = new LinkedHashMap<>();
                form.put("name", call.need("name", "请输入真实姓名"));
                form.put("cardType", call.get("cardType").isEmpty() ? "身份证" : call.get("cardType"));
                form.put("cardNum", call.need("cardNum", "请输入证件号码"));
                if (form.get("cardType").contains("身份证") && !form.get("cardNum").matches("\\d{17}[\\dXx]")) {
                    throw fail("身份证号码格式不正确");
                }
                for (String key : PHOTOS) {
                    form.put(key, upload(store, call.need(key, "请上传身份证照片")));
                }
                for (String key : DOCUMENTS) {
                    if (!call.get(key).isEmpty()) {
                        form.put(key, upload(store, call.get(key)));
                    }
                }
                form.put("time", Store.now());
                a.creditApplication = form;
                a.quotaApply = "0";
                store.message(a, 2, "信用额度申请", "您的信用额度申请已提交，请等待审核");
                return "";
            }
        });
        server.on("My/checkQuotaCity", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                for (Map<String, Object> city : store.areas) {
                    String code = String.valueOf(city.get("code"));
                    if ((code.equals(call.account.city) || city.get("name").equals(call.account.city)) && isProvince(store, city.get("parent"))) {
                        return row("code", code, "city", city.get("name"));
                    }
                }
                throw fail("您所在的城市暂未开通信用额度");
            }
        });
        server.on("Shop/removeQuota", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                if (!"-1".equals(call.account.quotaApply)) {
                    throw fail("没有未通过的申请");
                }
                call.account.quotaApply = "";
                call.account.creditApplication.clear();
                return "";
            }
        });
        server.on("Quota/lists", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Map<String, double[]> months = new TreeMap<>(new Comparator<String>() {
                    @Override
                    public int compare(String x, String y) {
                        return y.compareTo(x);
                    }
                });
                Map<String, double[]> shops = new LinkedHashMap<>();
                for (Map<String, Object> r : call.account.repayments) {
                    double[] m = months.computeIfAbsent(((String) r.get("createTime")).substring(0, 7), new Function<String, double[]>() {
                        @Override
                        public double[] apply(String k) {
                            return new double[2];
                        }
                    });
                    double[] s = shops.computeIfAbsent(shopName(store, r), new Function<String, double[]>() {
                        @Override
                        public double[] apply(String k) {
                            return new double[2];
                        }
                    });
                    m[0] += money(r);
                    m[1] += owed(r, true);
                    s[0]++;
                    s[1] += money(r);
                }
                List<Map<String, Object>> monthList = new ArrayList<>();
                months.forEach(new BiConsumer<String, double[]>() {
                    @Override
                    public void accept(String k, double[] v) {
                        monthList.add(row("month", k, "money", money(v[0]), "due", money(v[1])));
                    }
                });
                List<Map<String, Object>> consume = new ArrayList<>();
                shops.forEach(new BiConsumer<String, double[]>() {
                    @Override
                    public void accept(String k, double[] v) {
                        consume.add(row("name", k, "num", (int) v[0], "money", money(v[1])));
                    }
                });
                return limits(call.account, row("months", monthList, "consume", consume));
            }
        });
        server.on("Quota/getQuotaMoney", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                double repaid = 0, due = 0, overdue = 0;
                for (Map<String, Object> r : call.account.repayments) {
                    repaid += paid(r);
                    due += owed(r, true);
                    overdue += daysOverdue(r) > 0 ? owed(r, true) : 0;
                }
                return limits(call.account, row("repaid", money(repaid), "due", money(due), "overdue", money(overdue)));
            }
        });
        server.on("My/freeCount", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String month = monthNo();
                int taken = 0, unused = 0;
                for (Map<String, Object> t : call.account.tickets) {
                    taken += month.equals(t.get("month")) ? 1 : 0;
                    unused += usable(t) ? 1 : 0;
                }
                int left = "1".equals(call.account.quotaApply) ? FREE_PER_MONTH - taken : 0;
                return List.of(row("month", LocalDate.now().getMonthValue() + "月", "monthNo", month, "content", "本月可领取" + left + "张免息券",
                        "count", left, "received", taken, "unused", unused));
            }
        });
        server.on("My/receiveFree", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = call.account;
                if (!"1".equals(a.quotaApply)) {
                    throw fail("请先开通信用额度");
                }
                String month = call.get("month").isEmpty() ? monthNo() : call.get("month");
                if (!month.equals(monthNo())) {
                    throw fail("只能领取本月的免息券");
                }
                int taken = 0;
                for (Map<String, Object> t : a.tickets) {
                    taken += month.equals(t.get("month")) ? 1 : 0;
                }
                if (taken >= FREE_PER_MONTH) {
                    throw fail("本月的免息券已领完");
                }
                int id = store.nextId();
                Map<String, Object> ticket = row("id", id, "orderNo", "MX" + month + id, "cardCode", "F" + id, "receiveDate", LocalDate.now().toString(),
                        "outDate", LocalDate.now().plusDays(30).toString(), "month", month, "status", 0, "repay_id", "");
                a.tickets.add(0, ticket);
                return ticket;
            }
        });
        server.on("My/myFree", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> t : call.account.tickets) {
                    if (usable(t)) {
                        list.add(t);
                    }
                }
                return list;
            }
        });
        server.on("Quota/repaymentList", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : call.account.repayments) {
                    if (call.get("status").isEmpty() || call.get("status").equals(String.valueOf(r.get("status")))) {
                        Map<String, Object> view = new LinkedHashMap<>(r);
                        view.put("name", shopName(store, r));
                        view.put("left", money(owed(r, false)));
                        view.put("fine", money(owed(r, true) - owed(r, false)));
                        view.put("days", daysOverdue(r));
                        list.add(view);
                    }
                }
                return list;
            }
        });
        server.on("Quota/bill", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                double repaid = 0, due = 0;
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> r : call.account.repayments) {
                    repaid += paid(r);
                    due += owed(r, true);
                    long days = daysOverdue(r);
                    list.add(row("id", r.get("id"), "status", status(r), "overdue", days > 0, "img", "", "billDate", r.get("repayDate"),
                            "billDesc", shopName(store, r) + " 订单 " + r.get("order_sn") + " ￥" + money(money(r)),
                            "serialNumber", String.valueOf(r.get("order_sn")), "remark", status(r) == 1 ? "已还清"
                                    : days > 0 ? "已逾期" + days + "天，应还" + money(owed(r, true)) : "待还" + money(owed(r, true))));
                }
                return limits(call.account, row("repaid", money(repaid), "due", money(due), "list", list));
            }
        });
        server.on("Quota/okStill", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = call.account;
                if (a.payPass.isEmpty()) {
                    throw fail("请先设置支付密码");
                }
                if (!a.payPass.equals(call.get("pay_pass"))) {
                    throw fail("支付密码错误");
                }
                List<Map<String, Object>> rows = repayRows(a, call);
                Map<String, Object> ticket = ticket(a, call.get("free_id"));
                double amount = amount(rows, ticket, call);
                if (a.balance < amount) {
                    throw fail("余额不足");
                }
                a.balance -= amount;
                store.bill(a, "信用还款", -amount, "已完成");
                settle(store, a, rows, ticket, amount);
                return row("money", money(amount), "balance", money(a.balance), "available", money(a.quota - a.quotaUsed));
            }
        });
        // 刷卡还款：给出卡支付渠道的支付凭据；账单在支付完成后才算还上，这里只记下凭据单号
        server.on("Quota/okReMoney", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Map<String, Object>> rows = repayRows(call.account, call);
                Map<String, Object> ticket = ticket(call.account, call.get("free_id"));
                double amount = amount(rows, ticket, call);
                Map<String, Object> charge = store.charge(call.account, amount, "repay");
                for (Map<String, Object> r : rows) {
                    r.put("charge", charge.get("order_no"));
                }
                if (ticket != null) {
                    ticket.put("charge", charge.get("order_no"));
                }
                return charge;
            }
        });
        server.on("Shop/getUserMobile", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                for (Map<String, Object> card : call.account.bankCards) {
                    if (Integer.valueOf(1).equals(card.get("isDefault"))) {
                        return row("mobile", card.get("mobile"));
                    }
                }
                return row("mobile", call.account.mobile);
            }
        });
        server.on("Quota/isOverdue", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                int count = 0;
                double owed = 0;
                for (Map<String, Object> r : call.account.repayments) {
                    if (daysOverdue(r) > 0) {
                        count++;
                        owed += owed(r, true);
                    }
                }
                return row("overdue", count > 0, "count", count, "money", money(owed));
            }
        });
        server.on("Quota/stillCount", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                if (call.account.isShop != 1) {
                    throw fail("您还不是代理商");
                }
                double total = 0;
                List<Map<String, Object>> users = new ArrayList<>();
                for (Store.Account b : store.accounts) {
                    if (b.sellerId == call.account.id) {
                        total += b.quotaUsed;
                        users.add(row("user_id", b.id, "shopName", b.storeInfo.getOrDefault("shop_name", ""),
                                "name", b.creditApplication.getOrDefault("name", String.valueOf(b.storeInfo.getOrDefault("name", ""))),
                                "mobile", b.mobile, "province_name", areaName(store, b.pro), "cityname", areaName(store, b.city),
                                "countyname", areaName(store, b.area), "created_at", b.createTime, "headImg", b.storeInfo.getOrDefault("logo", ""),
                                "status", b.quotaApply, "quota", money(b.quota), "used", money(b.quotaUsed)));
                    }
                }
                return row("total", money(total), "user", users);
            }
        });
    }

    private static String upload(Store store, String path) {
        if (!store.uploads.containsKey(path)) {
            throw fail("图片未上传成功，请重新上传");
        }
        return path;
    }

    private static boolean isProvince(Store store, Object code) {
        for (Map<String, Object> area : store.areas) {
            if (area.get("code").equals(code)) {
                return "0".equals(area.get("parent"));
            }
        }
        return false;
    }

    private static String areaName(Store store, String code) {
        for (Map<String, Object> area : store.areas) {
            if (area.get("code").equals(code)) {
                return (String) area.get("name");
            }
        }
        return code;
    }

    private static String shopName(Store store, Map<String, Object> r) {
        for (Store.Order o : store.orders) {
            if (String.valueOf(o.id).equals(String.valueOf(r.get("order_id")))) {
                return (String) store.shop(o.shopId).get("name");
            }
        }
        return "";
    }

    private static Map<String, Object> limits(Store.Account a, Map<String, Object> more) {
        Map<String, Object> result = row("status", a.quotaApply, "quota", money(a.quota), "used", money(a.quotaUsed),
                "available", money(Math.max(a.quota - a.quotaUsed, 0)));
        result.putAll(more);
        return result;
    }

    /** The repayment rows of repay_id ("1,2" for several), all still owed and fitting the status: overdue, residue or capital. */
    private static List<Map<String, Object>> repayRows(Store.Account a, ShopServer.Call call) {
        String status = call.get("status");
        if (!List.of("overdue", "residue", "capital").contains(status)) {
            throw fail("还款方式不正确");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : call.need("repay_id", "请选择要还的账单").split(",")) {
            Map<String, Object> found = null;
            for (Map<String, Object> r : a.repayments) {
                found = id.trim().equals(String.valueOf(r.get("id"))) ? r : found;
            }
            if (found == null) {
                throw fail("没有该账单");
            }
            if (status(found) == 1) {
                throw fail("该账单已还清");
            }
            if (status.equals("overdue") != daysOverdue(found) > 0) {
                throw fail(status.equals("overdue") ? "该账单未逾期" : "该账单已逾期，请先还逾期账单");
            }
            rows.add(found);
        }
        return rows;
    }

    private static Map<String, Object> ticket(Store.Account a, String freeId) {
        if (freeId.isEmpty()) {
            return null;
        }
        for (Map<String, Object> t : a.tickets) {
            if (freeId.equals(t.get("cardCode")) || freeId.equals(t.get("orderNo"))) {
                if (status(t) == 1) {
                    throw fail("该免息券已使用");
                }
                if (!usable(t)) {
                    throw fail("该免息券已过期");
                }
                return t;
            }
        }
        throw fail("没有该免息券");
    }

    /** What the call repays: its money, or all that the rows owe; never more than that. */
    private static double amount(List<Map<String, Object>> rows, Map<String, Object> ticket, ShopServer.Call call) {
        double due = 0;
        for (Map<String, Object> r : rows) {
            due += owed(r, ticket == null);
        }
        double amount = call.get("money").isEmpty() ? due : call.getDouble("money");
        if (amount <= 0) {
            throw fail("请输入还款金额");
        }
        if (amount > due + 0.005) {
            throw fail("还款金额超过应还金额" + money(due));
        }
        return amount;
    }

    /** A card repayment's charge paid: settles the rows and the ticket it was handed out for, as the balance repayment does. */
    static void repaid(Store store, Store.Account a, Object orderNo, double amount) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : a.repayments) {
            if (orderNo.equals(r.get("charge"))) {
                rows.add(r);
            }
        }
        Map<String, Object> ticket = null;
        for (Map<String, Object> t : a.tickets) {
            ticket = orderNo.equals(t.get("charge")) ? t : ticket;
        }
        settle(store, a, rows, ticket, amount);
    }

    /** Pays the amount into the rows in turn, late fee first, and gives the capital back to the limit. */
    private static void settle(Store store, Store.Account a, List<Map<String, Object>> rows, Map<String, Object> ticket, double amount) {
        double rest = amount;
        for (Map<String, Object> r : rows) {
            rest -= Math.min(rest, owed(r, ticket == null) - owed(r, false));
            double capital = Math.min(rest, owed(r, false));
            rest -= capital;
            r.put("paid", paid(r) + capital);
            a.quotaUsed = Math.max(a.quotaUsed - capital, 0);
            if (owed(r, false) < 0.005) {
                r.put("status", 1);
                r.put("repayTime", Store.now());
            }
        }
        if (ticket != null) {
            ticket.put("status", 1);
            ticket.put("repay_id", rows.get(0).get("id"));
        }
        store.message(a, 2, "还款成功", "您已还款" + money(amount) + "元，可用额度" + money(a.quota - a.quotaUsed) + "元");
    }

    private static int status(Map<String, Object> row) {
        return ((Number) row.get("status")).intValue();
    }

    private static double money(Map<String, Object> r) {
        return ((Number) r.get("money")).doubleValue();
    }

    private static double paid(Map<String, Object> r) {
        return ((Number) r.getOrDefault("paid", 0)).doubleValue();
    }

    /** Days past the repay date of a row still owed (0 when not late); keeps the row's overdue flag. */
    private static long daysOverdue(Map<String, Object> r) {
        long days = status(r) == 1 ? 0 : Math.max(ChronoUnit.DAYS.between(LocalDate.parse((String) r.get("repayDate")), LocalDate.now()), 0);
        if (days > 0) {
            r.put("overdue", true);
        }
        return days;
    }

    /** The capital still owed, with the late fee if asked. */
    private static double owed(Map<String, Object> r, boolean fine) {
        double capital = status(r) == 1 ? 0 : money(r) - paid(r);
        return capital + (fine ? Math.round(capital * FINE_PER_DAY * daysOverdue(r) * 100) / 100.0 : 0);
    }

    private static boolean usable(Map<String, Object> t) {
        return status(t) == 0 && LocalDate.now().toString().compareTo((String) t.get("outDate")) <= 0;
    }

    private static String monthNo() {
        return LocalDate.now().toString().substring(0, 7).replace("-", "");
    }

    private static String money(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
