package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.row;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the shop server stand-in ({@link ShopServer}): the Home tabs' figures (buyer and seller), bills,
 * the news marquee, messages, and the seller's bound buyers.
 */
class HomeApi {
    /** getMsgCount keys for message types 1..6 (MessageFiveActivity's TYPE). */
    private static final String[] MSG_TYPES = {"system", "credit", "logistics", "discount", "business", "reply"};

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("Index/buyerStatistics", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = call.account;
                switch (call.need("type", "请选择统计类型")) {
                    case "home":
                        double credit = "1".equals(a.quotaApply) ? a.quota - a.quotaUsed : 0;
                        List<Store.Order> orders = new ArrayList<>();
                        for (Store.Order o : store.orders) {
                            if (o.buyer == a) {
                                orders.add(o);
                            }
                        }
                        return row("totalMoney", money(a.balance + credit), "accountMoney", money(a.balance), "creditMoney", money(credit),
                                "quota", money(a.quota), "quotaApply", a.quotaApply, "orders", counts(orders), "pays", pays(orders),
                                "unread", unread(a, 0));
                    case "my_assets":
                        LocalDate today = LocalDate.now();
                        return row("day", spending(store, a, today.toString()), "threeDay", spending(store, a, today.minusDays(2).toString()),
                                "month", spending(store, a, today.withDayOfMonth(1).toString()), "total", spending(store, a, ""));
                    case "bill":
                        String month = call.get("month").isEmpty() ? LocalDate.now().toString().substring(0, 7) : month(call.get("month"));
                        double income = 0, expend = 0;
                        List<Map<String, Object>> logs = bills(a, month);
                        for (Map<String, Object> bill : logs) {
                            double m = amount(bill);
                            income += Math.max(m, 0);
                            expend -= Math.min(m, 0);
                        }
                        return row("month", month, "income", money(income), "expend", money(expend), "logs", logs);
                    case "my_goods":
                        Map<Object, Map<String, Object>> bought = new LinkedHashMap<>();
                        for (Store.Order o : store.orders) {
                            if (o.buyer == a && paid(o)) {
                                for (Map<String, Object> g : o.goods) {
                                    int num = ((Number) g.get("num")).intValue();
                                    Map<String, Object> line = bought.computeIfAbsent(g.get("goods_id"), new Function<Object, Map<String, Object>>() {
                                        @Override
                                        public Map<String, Object> apply(Object id) {
                                            return row("goods_id", id, "name", g.get("name"),
                                                    "brand", g.get("brand"), "color", g.get("color"), "volume", g.get("volume"), "num", 0, "money", 0.0);
                                        }
                                    });
                                    line.put("num", (Integer) line.get("num") + num);
                                    line.put("money", (Double) line.get("money") + num * ((Number) g.get("price")).doubleValue());
                                }
                            }
                        }
                        return new ArrayList<>(bought.values());
                    default:
                        throw fail("统计类型错误");
                }
            }
        });
        server.on("Index/billList", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                return page(bills(call.account, month(call.get("month"))), call.getInt("page"));
            }
        });
        server.on("Seller/billList", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                return page(bills(seller(call), month(call.get("month"))), call.getInt("page"));
            }
        });
        server.on("My/trans", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                return bills(call.account, month(call.need("month", "请选择月份")));
            }
        });
        server.on("News/index", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Map<String, Object>> news = new ArrayList<>();
                for (int i = store.goods.size() - 1; i >= 0 && news.size() < 5; i--) {
                    Map<String, Object> g = store.goods.get(i);
                    if ((Integer) g.get("stock") > 0) {
                        news.add(row("id", g.get("id"), "type", "goods", "title", "新品上架：" + store.shop((Integer) g.get("shop_id")).get("name")
                                + " " + g.get("name") + " " + g.get("color") + " " + g.get("volume") + " ￥" + money(((Number) g.get("price")).doubleValue())));
                    }
                }
                for (int i = store.shops.size() - 1; i >= 0; i--) {
                    Map<String, Object> s = store.shops.get(i);
                    news.add(row("id", s.get("id"), "type", "shop", "title", "商家入驻：" + s.get("name") + "（" + s.get("address") + "）"));
                }
                return news;
            }
        });
        server.on("WebHooks/getMsgCount", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                return counts(call.account);
            }
        });
        server.on("WebHooks/getMsgList", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                int type = msgType(call);
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> m : call.account.messages) {
                    if (((Number) m.get("type")).intValue() == type) {
                        list.add(m);
                    }
                }
                return list;
            }
        });
        // 标记已读：给 id 时标一条，否则标该 type 的全部；返回标记后的各类未读数
        server.on("WebHooks/setMsgStatus", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String id = call.get("id");
                int type = id.isEmpty() ? msgType(call) : 0;
                boolean found = id.isEmpty();
                for (Map<String, Object> m : call.account.messages) {
                    if (id.isEmpty() ? ((Number) m.get("type")).intValue() == type : id.equals(String.valueOf(m.get("id")))) {
                        found = true;
                        m.put("status", 1);
                    }
                }
                if (!found) {
                    throw fail("没有该消息");
                }
                return counts(call.account);
            }
        });
        server.on("Seller/billCount", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account s = seller(call);
                List<Store.Order> orders = new ArrayList<>();
                List<String> x = new ArrayList<>();
                List<Double> y = new ArrayList<>();
                List<Store.Account> buyersToday = new ArrayList<>();
                double saleAll = 0, income = 0;
                for (Store.Order o : store.orders) {
                    if (o.shopId == s.shopId) {
                        orders.add(o);
                        saleAll += paid(o) ? o.amount() : 0;
                    }
                }
                for (int i = 6; i >= 0; i--) {
                    String day = LocalDate.now().minusDays(i).toString();
                    double sale = 0;
                    for (Store.Order o : orders) {
                        if (paid(o) && o.payTime.startsWith(day)) {
                            sale += o.amount();
                            if (i == 0 && !buyersToday.contains(o.buyer)) {
                                buyersToday.add(o.buyer);
                            }
                        }
                    }
                    x.add(day.substring(5));
                    y.add(sale);
                }
                for (Map<String, Object> bill : s.bills) {
                    income += Math.max(amount(bill), 0);
                }
                return row("orders", counts(orders), "sale", money(y.get(6)), "saleAll", money(saleAll), "buyer", buyersToday.size(),
                        "buyerAll", buyers(store, s).size(), "income", money(income), "x", x, "y", y);
            }
        });
        server.on("Seller/getUser", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account s = seller(call);
                String id = call.need("user_id", "请选择买家");
                Store.Account buyer = id.matches("\\d{1,9}") ? store.byId(Integer.parseInt(id)) : null;
                if (buyer == null || buyer.sellerId != s.id) {
                    throw fail("该用户不是您的买家");
                }
                List<Map<String, Object>> data = new ArrayList<>();
                double total = 0;
                for (Store.Order o : store.orders) {
                    if (o.buyer == buyer && o.shopId == s.shopId && paid(o)) {
                        total += o.amount();
                        for (Map<String, Object> g : o.goods) {
                            data.add(row("goodsname", g.get("name"), "paytime", o.payTime, "headImg", logo(buyer),
                                    "price", money(((Number) g.get("num")).intValue() * ((Number) g.get("price")).doubleValue())));
                        }
                    }
                }
                Map<String, Object> result = buyerRow(buyer);
                result.put("money", money(total));
                result.put("data", data);
                return result;
            }
        });
        // 代理商以买家的绑定码（手机号或用户 id）绑定买家
        server.on("Shop/bindUser", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account s = seller(call);
                String code = call.need("code", "请输入买家绑定码");
                Store.Account buyer = store.byMobile(code);
                if (buyer == null && code.matches("\\d{1,9}")) {
                    buyer = store.byId(Integer.parseInt(code));
                }
                if (buyer == null || buyer == s) {
                    throw fail("绑定码无效");
                }
                if (buyer.sellerId == s.id) {
                    throw fail("该买家已绑定");
                }
                if (buyer.sellerId != 0) {
                    throw fail("该买家已绑定其他代理商");
                }
                buyer.sellerId = s.id;
                store.message(buyer, 1, "绑定代理商", "您已绑定代理商：" + store.shop(s.shopId).get("name"));
                return buyerRow(buyer);
            }
        });
        server.on("My/bindUser", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Store.Account buyer : buyers(store, seller(call))) {
                    list.add(buyerRow(buyer));
                }
                return list;
            }
        });
    }

    private static String money(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    private static double amount(Map<String, Object> bill) {
        return Double.parseDouble((String) bill.get("tranMoney"));
    }

    private static Store.Account seller(ShopServer.Call call) {
        if (call.account.isShop != 1) {
            throw fail("您还不是代理商");
        }
        return call.account;
    }

    /** Paid and neither cancelled nor refunded. */
    private static boolean paid(Store.Order o) {
        return !o.payTime.isEmpty() && o.status >= 2 && o.status <= 7;
    }

    /** Order counts by MapKey status groups. */
    private static Map<String, Object> counts(List<Store.Order> orders) {
        int[] n = new int[9];
        for (Store.Order o : orders) {
            if (o.status >= 0) {
                n[o.status]++;
            }
        }
        return row("fillPrice", n[0], "obligation", n[1], "undelivered", n[2], "receiving", n[3], "finish", n[4],
                "refund", n[5] + n[6] + n[7], "refunded", n[8]);
    }

    /** Paid orders by balance (money) and by credit (quota): this month's and all. */
    private static Map<String, Object> pays(List<Store.Order> orders) {
        String month = LocalDate.now().toString().substring(0, 7);
        int[] n = new int[4];
        for (Store.Order o : orders) {
            int i = o.payType.equals("money") ? 0 : o.payType.equals("quota") ? 2 : -1;
            if (i >= 0) {
                n[i + 1]++;
                n[i] += o.payTime.startsWith(month) ? 1 : 0;
            }
        }
        return row("moneyMonth", n[0], "moneyAll", n[1], "quotaMonth", n[2], "quotaAll", n[3]);
    }

    /** Unread messages per type (getMsgCount's keys) and in all. */
    private static Map<String, Object> counts(Store.Account a) {
        Map<String, Object> counts = new LinkedHashMap<>();
        for (int type = 1; type <= MSG_TYPES.length; type++) {
            counts.put(MSG_TYPES[type - 1], unread(a, type));
        }
        counts.put("total", unread(a, 0));
        return counts;
    }

    /** Unread messages of a type, 0 for all types. */
    private static int unread(Store.Account a, int type) {
        int n = 0;
        for (Map<String, Object> m : a.messages) {
            if ((Integer) m.get("status") == 0 && (type == 0 || ((Number) m.get("type")).intValue() == type)) {
                n++;
            }
        }
        return n;
    }

    private static int msgType(ShopServer.Call call) {
        int type = Integer.parseInt(call.need("type", "请选择消息类型"));
        if (type < 1 || type > MSG_TYPES.length) {
            throw fail("消息类型错误");
        }
        return type;
    }

    /** "2017-5", "2017-05", "2017年5月" → "2017-05"; "" stays (all months). */
    private static String month(String month) {
        if (month.isEmpty()) {
            return month;
        }
        String[] parts = month.split("\\D+");
        if (parts.length < 2) {
            throw fail("月份格式错误");
        }
        return String.format(Locale.CHINA, "%s-%02d", parts[0], Integer.parseInt(parts[1]));
    }

    /** An account's bills, newest first, of one month ("" for all). */
    private static List<Map<String, Object>> bills(Store.Account a, String month) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> bill : a.bills) {
            if (month.isEmpty() || month.equals(bill.get("monthTitle"))) {
                list.add(bill);
            }
        }
        return list;
    }

    /** Page (from 1) of 10 rows. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, int page) {
        int from = Math.min((Math.max(page, 1) - 1) * 10, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + 10, rows.size())));
    }

    /** {logs, accountPay, creditPay}: the buyer's paid orders since a day ("yyyy-MM-dd", "" for all), newest first, and the sums paid by balance and by credit. */
    private static Map<String, Object> spending(Store store, Store.Account a, String since) {
        List<Map<String, Object>> logs = new ArrayList<>();
        double balance = 0, credit = 0;
        for (Store.Order o : store.orders) {
            if (o.buyer == a && paid(o) && o.payTime.compareTo(since) >= 0) {
                logs.add(row("shopName", store.shop(o.shopId).get("name"), "money", money(o.amount()), "payTime", o.payTime));
                balance += o.payType.equals("money") ? o.amount() : 0;
                credit += o.payType.equals("quota") ? o.amount() : 0;
            }
        }
        logs.sort(new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> x, Map<String, Object> y) {
                return ((String) y.get("payTime")).compareTo((String) x.get("payTime"));
            }
        });
        return row("logs", logs, "accountPay", money(balance), "creditPay", money(credit));
    }

    private static List<Store.Account> buyers(Store store, Store.Account seller) {
        List<Store.Account> list = new ArrayList<>();
        for (Store.Account a : store.accounts) {
            if (a.sellerId == seller.id) {
                list.add(a);
            }
        }
        return list;
    }

    private static String logo(Store.Account a) {
        return String.valueOf(a.storeInfo.getOrDefault("logo", ""));
    }

    private static Map<String, Object> buyerRow(Store.Account a) {
        return row("user_id", a.id, "mobile", a.mobile, "shopName", a.storeInfo.getOrDefault("shop_name", ""), "headImg", logo(a));
    }
}
