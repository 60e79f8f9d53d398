package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.row;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Part of the shop server stand-in ({@link ShopServer}): the catalogue (shops, goods, SKUs, search), the cart,
 * orders through their statuses (place, price, pay, ship, receive, cancel, refund), reminders, the seller's
 * senders, invoice titles, the logistics of orders (list, lines, and the HTML page of MY_ORDER_LOGISTICS) and the
 * pay server's notify that a card-pay charge is paid.
 */
class OrderApi {
    private static final int PAGE = 10;
    /** Status texts, index = status + 1. */
    private static final String[] STATUS = {"已取消", "待报价", "待付款", "待发货", "待收货", "已完成", "退款中", "商家同意退款", "平台同意退款", "已退款"};
    private static final List<String> REMIND = List.of("price", "pay", "ship", "receive");
    private static final String[] REMIND_WHAT = {"报价", "付款", "发货", "确认收货"};

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("Shop/getShopList", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> shop : store.shops) {
                    list.add(shopRow(store, shop));
                }
                return list;
            }
        });
        server.on("Shop/getShopDetail", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Map<String, Object> shop = shopRow(store, store.shop(id(call, "shop_id", "请选择店铺")));
                shop.put("goods", goods(store, (Integer) shop.get("id"), ""));
                return shop;
            }
        });
        server.on("Shop/getGoods", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Map<String, Object>> list = goods(store, (Integer) store.shop(id(call, "shop_id", "请选择店铺")).get("id"), call.get("goods_id"));
                // 商品大全以 SKU 标题为名，快速下单按名对上 Shop/getSku 的 skuTitle
                list.forEach(new Consumer<Map<String, Object>>() {
                    @Override
                    public void accept(Map<String, Object> good) {
                        good.put("name", title(store.good((Integer) good.get("goods_id"))));
                    }
                });
                return list;
            }
        });
        server.on("Shop/getSku", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> good : goods(store, (Integer) store.shop(id(call, "shop_id", "请选择店铺")).get("id"), "")) {
                    list.add(row("goods_id", good.get("goods_id"), "skuTitle", title(store.good((Integer) good.get("goods_id"))),
                            "brand", good.get("firmName"), "price", good.get("price"), "stock", good.get("stock")));
                }
                return list;
            }
        });
        // 代理商的商品库存: type 1 全部, 2 出售中(有库存); 每项 key 为商品名, value 为其数据
        server.on("Seller/getGoods", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                sellerOnly(call);
                boolean selling = "2".equals(call.get("type"));
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> good : store.goods) {
                    if (good.get("shop_id").equals(call.account.shopId) && (!selling || (Integer) good.get("stock") > 0)) {
                        list.add(row("key", title(good), "value", row("goods_id", good.get("id"), "brand", good.get("brand"), "type", good.get("type"),
                                "color", good.get("color"), "volume", good.get("volume"), "price", good.get("price"), "num", good.get("stock"))));
                    }
                }
                return list;
            }
        });
        // 添加(无 goods_id)或编辑自家店铺的商品
        server.on("Seller/saveGoods", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                sellerOnly(call);
                Map<String, Object> good = call.get("goods_id").isEmpty() ? null : store.good(id(call, "goods_id", "没有该商品"));
                if (good != null && !good.get("shop_id").equals(call.account.shopId)) {
                    throw fail("没有该商品");
                }
                Map<String, Object> values = row("brand", call.need("brand", "请输入品牌"), "type", call.need("type", "请输入型号"),
                        "color", call.need("color", "请输入颜色"), "volume", call.need("volume", "请输入容量"));
                double price = call.getDouble("price");
                if (price <= 0) {
                    throw fail("价格须大于0");
                }
                if (good == null) {
                    good = row("id", store.nextId(), "shop_id", call.account.shopId);
                    store.goods.add(good);
                }
                good.putAll(values);
                good.putAll(row("name", values.get("brand") + " " + values.get("type"), "price", price, "stock", Math.max(call.getInt("num"), 0)));
                return null;
            }
        });
        server.on("Index/search", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String word = call.need("content", "请输入搜索内容").toLowerCase();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> good : store.goods) {
                    if ((title(good) + " " + good.get("brand") + " " + good.get("type")).toLowerCase().contains(word)) {
                        Map<String, Object> found = goodRow(good);
                        found.put("shop_name", store.shop((Integer) good.get("shop_id")).get("name"));
                        list.add(found);
                    }
                }
                return list;
            }
        });

        server.on("Shop/addCart", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                int shopId = (Integer) store.shop(id(call, "shop_id", "请选择店铺")).get("id");
                Map<String, Object> good = store.good(id(call, "goods_id", "请选择商品"));
                if ((Integer) good.get("shop_id") != shopId) {
                    throw fail("该店铺没有此商品");
                }
                Map<String, Object> line = null;
                for (Map<String, Object> l : call.account.cart) {
                    line = l.get("goods_id").equals(good.get("id")) ? l : line;
                }
                int count = number(call) + (line == null ? 0 : (Integer) line.get("count"));
                if (count > (Integer) good.get("stock")) {
                    throw fail("库存不足");
                }
                if (line == null) {
                    line = row("cartId", String.valueOf(store.nextId()), "shop_id", shopId, "goods_id", good.get("id"),
                            "count", count, "itemTitle", title(good), "price", good.get("price"));
                    call.account.cart.add(line);
                }
                line.put("count", count);
                return new LinkedHashMap<>(line);
            }
        });
        server.on("Shop/getCart", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> line : call.account.cart) {
                    if (call.get("shop_id").isEmpty() || call.get("shop_id").equals(String.valueOf(line.get("shop_id")))) {
                        list.add(new LinkedHashMap<>(line));
                    }
                }
                return list;
            }
        });
        server.on("Shop/deleteCart", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                call.account.cart.remove(cartLine(call));
                return null;
            }
        });
        server.on("Shop/updateCart", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Map<String, Object> line = cartLine(call);
                int count = number(call);
                if (count > (Integer) store.good((Integer) line.get("goods_id")).get("stock")) {
                    throw fail("库存不足");
                }
                line.put("count", count);
                return new LinkedHashMap<>(line);
            }
        });
        server.on("Shop/clearCart", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                int shopId = (Integer) store.shop(id(call, "shop_id", "请选择店铺")).get("id");
                call.account.cart.removeIf(new Predicate<Map<String, Object>>() {
                    @Override
                    public boolean test(Map<String, Object> line) {
                        return line.get("shop_id").equals(shopId);
                    }
                });
                return null;
            }
        });

        server.on("Shop/order", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account buyer = call.account;
                int shopId = (Integer) store.shop(id(call, "shop_id", "请选择店铺")).get("id");
                List<Map<String, Object>> lines = new ArrayList<>();
                for (Map<String, Object> line : buyer.cart) {
                    if (line.get("shop_id").equals(shopId)) {
                        lines.add(line);
                        Map<String, Object> good = store.good((Integer) line.get("goods_id"));
                        if ((Integer) line.get("count") > (Integer) good.get("stock")) {
                            throw fail(title(good) + " 库存不足");
                        }
                    }
                }
                if (lines.isEmpty()) {
                    throw fail("购物车为空");
                }
                Store.Order o = new Store.Order();
                o.id = store.nextId();
                o.createTime = Store.now();
                o.orderSn = o.createTime.replaceAll("\\D", "") + o.id;
                o.buyer = buyer;
                o.shopId = shopId;
                o.content = call.get("content");
                for (Map<String, Object> line : lines) {
                    Map<String, Object> good = store.good((Integer) line.get("goods_id"));
                    good.put("stock", (Integer) good.get("stock") - (Integer) line.get("count"));
                    o.goods.add(row("goods_id", good.get("id"), "name", good.get("name"), "brand", good.get("brand"), "type", good.get("type"),
                            "color", good.get("color"), "volume", good.get("volume"), "num", line.get("count"), "price", 0.0));
                }
                store.orders.add(o);
                buyer.cart.removeAll(lines);
                store.message(store.seller(shopId), 5, "新订单", "买家 " + buyer.mobile + " 下了订单 " + o.orderSn + "，请报价");
                return row("order_id", o.id, "order_sn", o.orderSn);
            }
        });
        server.on("Shop/getOrder", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                boolean sell = "sell".equals(call.get("type"));
                if (sell) {
                    sellerOnly(call);
                }
                List<String> statuses = Arrays.asList(call.get("status").split(","));
                String start = time(call.get("start_time"), false);
                String end = time(call.get("end_time"), true);
                List<Object> list = new ArrayList<>();
                for (int i = store.orders.size() - 1; i >= 0; i--) {
                    Store.Order o = store.orders.get(i);
                    if ((sell ? o.shopId == call.account.shopId : o.buyer == call.account)
                            && (call.get("status").isEmpty() || statuses.contains(String.valueOf(o.status)))
                            && o.createTime.compareTo(start) >= 0 && o.createTime.compareTo(end) <= 0) {
                        list.add(row("order_sn", o.orderSn, "is_virtual", 0, "markid", String.valueOf(o.id),
                                "shop_name", store.shop(o.shopId).get("name"), "buyer", o.buyer.mobile,
                                "seller", store.seller(o.shopId).mobile, "createTime", o.createTime,
                                "go_order", row("id", o.id, "order_sn", o.orderSn, "order_amount", round(o.amount()), "freight", o.freight,
                                        "order_status", o.status, "refund_status", o.refundStatus,
                                        "allow_refund", o.status >= 2 && o.status <= 4 && o.refundStatus == 0 ? 1 : 0),
                                "order_goods", goodsLines(o)));
                    }
                }
                return page(list, call.getInt("page"));
            }
        });
        server.on("Shop/getOrderByDetail", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Order o = order(store, call);
                boolean sell = "sell".equals(call.get("type"));
                if (sell ? !sells(call.account, o) : o.buyer != call.account) {
                    throw fail("没有该订单");
                }
                Map<String, Object> shop = store.shop(o.shopId);
                Store.Account other = sell ? o.buyer : store.seller(o.shopId);
                Map<String, Object> to = o.address == null ? row() : o.address;
                Object logo = other.storeInfo.get("logo");
                // The detail's codes: an order with a refund request is a refund order (3), 5 refunding / 6 refunded; unpaid is 0.
                int state = o.refundStatus != 0 ? (o.status == 8 ? 6 : 5) : o.status == 1 ? 0 : o.status;
                return row("orderType", o.refundStatus != 0 ? 3 : 0, "orderStatus", state, "examineState", o.examineState,
                        "createTime", o.createTime, "payAble", money(o.amount()), "payType", payType(o.payType),
                        "inv", o.invoice == null ? "" : o.invoice.get("title"), "content", o.content, "orderId", o.orderSn,
                        "totalAmount", money(o.goodsAmount()), "freightPay", money(o.freight), "payTime", o.payTime,
                        "deliveryTime", o.deliveryTime, "storeName", shop.get("name"), "billName", to.get("name"),
                        "billPhone", to.get("mobile"), "billIDNo", "", "billProvince", to.get("pro"), "billCity", to.get("city"),
                        "billCounty", to.get("area"), "billAddress", to.get("address"),
                        "contact", sell ? first(other.storeInfo, "shop_name", "name", "mobile") : shop.get("name"),
                        "contactPhone", sell ? other.mobile : shop.get("phone"), "remark", o.refundReason,
                        "headImg", logo == null ? "" : System.getProperty(ShopServer.PROPERTY) + "/Uploads/" + logo,
                        "express", o.express, "imeiList", new ArrayList<>(o.imei), "goodsList", goodsLines(o));
            }
        });
        server.on("Shop/cancelOrder", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Order o = bought(store, call);
                if (o.status == -1) {
                    throw fail("订单已取消");
                }
                if (o.status > 1) {
                    throw fail("订单已支付，不能取消");
                }
                o.status = -1;
                for (Map<String, Object> line : o.goods) {
                    Map<String, Object> good = store.good((Integer) line.get("goods_id"));
                    good.put("stock", (Integer) good.get("stock") + ((Number) line.get("num")).intValue());
                }
                store.message(store.seller(o.shopId), 5, "订单已取消", "买家取消了订单 " + o.orderSn);
                return null;
            }
        });
        server.on("Seller/price", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Order o = sold(store, call);
                if (o.status != 0 && o.status != 1) {
                    throw fail(o.status == -1 ? "订单已取消" : "订单已支付，不能修改价格");
                }
                double freight = call.getDouble("freight");
                JsonArray items;
                try {
                    items = JsonParser.parseString(call.need("list", "请填写价格")).getAsJsonArray();
                } catch (RuntimeException e) {
                    throw fail("请填写价格");
                }
                double[] prices = new double[o.goods.size()];
                int[] numbers = new int[o.goods.size()];
                for (int i = 0; i < prices.length; i++) {
                    Map<String, Object> line = o.goods.get(i);
                    for (JsonElement item : items) {
                        JsonObject it = item.getAsJsonObject();
                        if (it.has("goods_id") && it.get("goods_id").getAsString().equals(String.valueOf(line.get("goods_id")))) {
                            prices[i] = it.has("price") && !it.get("price").getAsString().isEmpty() ? it.get("price").getAsDouble() : 0;
                            numbers[i] = it.has("number") ? it.get("number").getAsInt() : ((Number) line.get("num")).intValue();
                        }
                    }
                    if (prices[i] <= 0 || numbers[i] <= 0 || freight < 0) {
                        throw fail("请填写全部商品的价格与数量");
                    }
                    if (numbers[i] - ((Number) line.get("num")).intValue() > (Integer) store.good((Integer) line.get("goods_id")).get("stock")) {
                        throw fail("库存不足");
                    }
                }
                for (int i = 0; i < prices.length; i++) {
                    Map<String, Object> line = o.goods.get(i);
                    Map<String, Object> good = store.good((Integer) line.get("goods_id"));
                    good.put("stock", (Integer) good.get("stock") - numbers[i] + ((Number) line.get("num")).intValue());
                    line.put("price", prices[i]);
                    line.put("num", numbers[i]);
                }
                o.freight = freight;
                o.status = 1;
                store.message(o.buyer, 1, "订单已报价", "订单 " + o.orderSn + " 已报价，应付 " + money(o.amount()) + " 元");
                return row("order_id", o.id, "order_amount", round(o.amount()));
            }
        });
        server.on("Pay/pay", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account buyer = call.account;
                Store.Order o = bought(store, call);
                if (o.status != 1) {
                    throw fail(o.status == 0 ? "商家尚未报价" : o.status == -1 ? "订单已取消" : "订单已支付");
                }
                Map<String, Object> address = address(buyer, call.get("address_id"));
                double amount = round(o.amount());
                String type = call.get("type");
                if (type.equals("money")) {
                    if (buyer.payPass.isEmpty()) {
                        throw fail("请先设置支付密码");
                    }
                    if (!buyer.payPass.equals(call.get("pay_pass"))) {
                        throw fail("支付密码错误");
                    }
                    if (buyer.balance < amount) {
                        throw fail("余额不足");
                    }
                    buyer.balance = round(buyer.balance - amount);
                    store.bill(buyer, "订单支付 " + o.orderSn, -amount, "支付成功");
                } else if (type.equals("quota")) {
                    if (!"1".equals(buyer.quotaApply)) {
                        throw fail("您还没有授信额度");
                    }
                    for (Map<String, Object> r : buyer.repayments) {
                        if (((Number) r.get("status")).intValue() == 0 && LocalDate.parse((String) r.get("repayDate")).isBefore(LocalDate.now())) {
                            throw fail("您有逾期未还的授信账单，请先还款");
                        }
                    }
                    if (buyer.quota - buyer.quotaUsed < amount) {
                        throw fail("授信额度不足");
                    }
                    buyer.quotaUsed = round(buyer.quotaUsed + amount);
                    buyer.repayments.add(row("id", store.nextId(), "order_id", o.id, "order_sn", o.orderSn, "money", amount, "status", 0,
                            "createTime", Store.now(), "repayDate", LocalDate.now().plusDays(30).toString(), "overdue", false));
                    store.bill(buyer, "订单支付(授信) " + o.orderSn, -amount, "支付成功");
                } else if (!type.equals("pull")) {
                    throw fail("请选择支付方式");
                }
                o.address = address;
                o.invoice = call.get("invoice_id").isEmpty() ? null : row("title", call.get("invoice_id"));
                o.content = call.get("content").isEmpty() ? o.content : call.get("content");
                if (type.equals("pull")) {
                    return store.charge(buyer, amount, "order:" + o.id);
                }
                paid(store, o, type);
                return row("order_id", o.id, "order_status", o.status);
            }
        });
        // 支付平台的通知: 卡支付的凭据单号付了, 按凭据生效一次(订单付款、充值入余额、授信还款)
        server.on("Pay/notify", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                for (Map<String, Object> c : store.charges) {
                    if (c.get("order_no").equals(call.get("order_no")) && !(Boolean) c.get("paid")) {
                        c.put("paid", true);
                        Store.Account a = (Store.Account) c.get("account");
                        String what = (String) c.get("what");
                        double amount = (Double) ((Map<?, ?>) c.get("charge")).get("amount");
                        if (what.startsWith("order:")) {
                            paid(store, store.order(Integer.parseInt(what.substring("order:".length()))), "pull");
                        } else if (what.equals("recharge")) {
                            UserApi.recharged(store, a, amount);
                        } else if (what.equals("repay")) {
                            CreditApi.repaid(store, a, c.get("order_no"), amount);
                        }
                    }
                }
                return row("order_no", call.get("order_no"));
            }
        });
        server.on("WebHooks/remind", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Order o = order(store, call);
                int what = REMIND.indexOf(call.get("type"));
                if (what < 0) {
                    throw fail("请选择提醒类型");
                }
                boolean toSeller = what % 2 == 0;
                if (toSeller ? o.buyer != call.account : !sells(call.account, o)) {
                    throw fail("没有该订单");
                }
                if (o.status != what) {
                    throw fail("订单不需要" + REMIND_WHAT[what]);
                }
                store.message(toSeller ? store.seller(o.shopId) : o.buyer, toSeller ? 5 : 1, "提醒" + REMIND_WHAT[what],
                        (toSeller ? "买家" : "商家") + "提醒您为订单 " + o.orderSn + " " + REMIND_WHAT[what]);
                return null;
            }
        });
        server.on("Pay/goodsReceipt", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Order o = bought(store, call);
                if (o.status != 3) {
                    throw fail("订单不是待收货状态");
                }
                o.status = 4;
                o.logistics.add(0, row("time", Store.now(), "content", "买家已签收"));
                Store.Account seller = store.seller(o.shopId);
                seller.balance = round(seller.balance + o.amount());
                store.bill(seller, "订单收入 " + o.orderSn, round(o.amount()), "交易成功");
                store.message(seller, 5, "买家已确认收货", "订单 " + o.orderSn + " 已完成");
                return null;
            }
        });
        server.on("Pay/refund", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Order o = bought(store, call);
                if (o.status < 2 || o.status > 4 || o.refundStatus != 0) {
                    throw fail(o.status == 5 ? "退款申请处理中" : "该订单不能申请退款");
                }
                o.refundReason = call.get("content");
                o.priorStatus = o.status;
                o.status = 5;
                o.refundStatus = 2;
                o.examineState = 0;
                store.message(store.seller(o.shopId), 5, "退款申请", "订单 " + o.orderSn + " 申请退款：" + o.refundReason);
                return null;
            }
        });
        server.on("Pay/noRefund", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Order o = refunding(store, call);
                String reason = call.get("content");
                o.status = o.priorStatus;
                o.refundStatus = 3;
                o.examineState = -1;
                store.message(o.buyer, 1, "商家拒绝退款", "订单 " + o.orderSn + " 的退款申请未通过" + (reason.isEmpty() ? "" : "：" + reason));
                return null;
            }
        });
        server.on("Seller/refund", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Order o = refunding(store, call);
                Store.Account buyer = o.buyer;
                double amount = round(o.amount());
                if (o.payType.equals("quota")) {
                    buyer.quotaUsed = Math.max(0, round(buyer.quotaUsed - amount));
                    buyer.repayments.removeIf(new Predicate<Map<String, Object>>() {
                        @Override
                        public boolean test(Map<String, Object> r) {
                            return r.get("order_id").equals(o.id) && r.get("status").equals(0);
                        }
                    });
                } else if (!o.payType.equals("pull")) {
                    buyer.balance = round(buyer.balance + amount);
                    store.bill(buyer, "订单退款 " + o.orderSn, amount, "退款成功");
                }
                if (o.priorStatus == 4) {
                    Store.Account seller = call.account;
                    seller.balance = round(seller.balance - amount);
                    store.bill(seller, "订单退款 " + o.orderSn, -amount, "退款成功");
                }
                boolean byCard = o.payType.equals("pull");
                o.status = byCard ? 6 : 8;
                o.refundStatus = byCard ? 2 : 1;
                o.examineState = 1;
                store.message(buyer, 1, "商家同意退款", "订单 " + o.orderSn + (byCard ? " 的退款将退回支付的银行卡" : " 已退款 " + money(amount) + " 元"));
                return null;
            }
        });

        server.on("Seller/getGiveUser", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                sellerOnly(call);
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> sender : call.account.senders) {
                    list.add(new LinkedHashMap<>(sender));
                }
                return list;
            }
        });
        server.on("Seller/setSongUser", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                sellerOnly(call);
                String name = call.need("name", "请输入送货人姓名");
                String mobile = call.need("mobile", "请输入手机号码");
                if (!mobile.matches("1\\d{10}")) {
                    throw fail("手机号码格式不正确");
                }
                for (Map<String, Object> sender : call.account.senders) {
                    if (sender.get("mobile").equals(mobile)) {
                        throw fail("该送货人已存在");
                    }
                }
                Map<String, Object> sender = row("id", String.valueOf(store.nextId()), "sender", name, "mobile", mobile,
                        "card_number", call.get("card_number"), "car", call.get("car"));
                call.account.senders.add(sender);
                return new LinkedHashMap<>(sender);
            }
        });
        server.on("Seller/deleteSongUser", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                sellerOnly(call);
                call.account.senders.remove(sender(call.account, call.get("id")));
                return null;
            }
        });
        server.on("Seller/deliverGoods", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Order o = sold(store, call);
                if (o.status != 2) {
                    throw fail(o.status == 5 ? "订单退款中，不能发货" : "订单不是待发货状态");
                }
                String express = call.get("express");
                Map<String, Object> sender = call.get("sender_id").isEmpty() ? null : sender(call.account, call.get("sender_id"));
                if (sender == null && express.isEmpty()) {
                    throw fail("请选择送货人或填写快递单号");
                }
                o.sender = sender;
                o.express = express;
                for (String imei : call.get("imei").split("[,\\s]+")) {
                    if (!imei.isEmpty()) {
                        o.imei.add(imei);
                    }
                }
                o.status = 3;
                o.deliveryTime = Store.now();
                String line = sender != null ? "商家已发货，送货人 " + sender.get("sender") + " " + sender.get("mobile") : "商家已发货，快递单号 " + express;
                o.logistics.add(0, row("time", o.deliveryTime, "content", line));
                store.message(o.buyer, 3, "订单已发货", "订单 " + o.orderSn + "：" + line);
                return null;
            }
        });

        server.on("My/getInvoice", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                return row("person", first(call.account.storeInfo, "name", "real_name", "nickname", "mobile"),
                        "company", first(call.account.storeInfo, "shop_name"));
            }
        });
        server.on("My/logistics", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String id = call.get("order_id");
                List<Object> list = new ArrayList<>();
                for (int i = store.orders.size() - 1; i >= 0; i--) {
                    Store.Order o = store.orders.get(i);
                    if ((o.buyer == call.account || sells(call.account, o)) && !o.logistics.isEmpty() && (id.isEmpty() || o == find(store, id))) {
                        StringBuilder goods = new StringBuilder();
                        for (Map<String, Object> line : o.goods) {
                            goods.append(goods.length() == 0 ? "" : "，").append(line.get("name")).append(" x").append(line.get("num"));
                        }
                        list.add(row("order_id", String.valueOf(o.id), "order_sn", o.orderSn, "goods", goods.toString(),
                                "content", o.logistics.get(0).get("content"), "time", o.logistics.get(0).get("time"),
                                "status", STATUS[o.status + 1], "express", o.express));
                    }
                }
                return page(list, call.getInt("page"));
            }
        });
        server.on("My/getExpress", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Order o = order(store, call);
                if (o.buyer != call.account && !sells(call.account, o)) {
                    throw fail("没有该订单");
                }
                return row("order_id", String.valueOf(o.id), "order_sn", o.orderSn, "status", STATUS[o.status + 1], "express", o.express,
                        "sender", o.sender == null ? null : new LinkedHashMap<>(o.sender), "list", new ArrayList<>(o.logistics));
            }
        });
    }

    /** The page of MY_ORDER_LOGISTICS (order id or order_sn in the path): the order's logistics lines, newest first. */
    static String logisticsPage(ShopServer server, String orderId) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>物流详情</title></head><body>");
        synchronized (server.store) {
            Store.Order o = find(server.store, orderId);
            if (o == null) {
                html.append("<p>没有该订单</p>");
            } else {
                html.append("<h3>订单 ").append(o.orderSn).append(" ").append(STATUS[o.status + 1]).append("</h3><ul>");
                if (o.logistics.isEmpty()) {
                    html.append("<li>暂无物流信息</li>");
                }
                for (Map<String, Object> line : o.logistics) {
                    html.append("<li>").append(line.get("time")).append(" ").append(escape(String.valueOf(line.get("content")))).append("</li>");
                }
                html.append("</ul>");
            }
        }
        return html.append("</body></html>").toString();
    }

    /**
     * A bound of the order-list time filter as "yyyy-MM-dd HH:mm:ss": the app sends "2024-1-5" or "2024/01/05 10:00:00";
     * a date alone ends at the end of that day. Empty or "all" is open.
     */
    private static String time(String text, boolean end) {
        if (text.isEmpty() || text.equals("all")) {
            return end ? "9999" : "";
        }
        int[] f = {0, 0, 0, end ? 23 : 0, end ? 59 : 0, end ? 59 : 0};
        String[] parts = text.trim().split("\\D+");
        try {
            for (int i = 0; i < parts.length && i < 6; i++) {
                f[i] = Integer.parseInt(parts[i]);
            }
        } catch (NumberFormatException e) {
            throw fail("时间格式不正确");
        }
        if (parts.length < 3) {
            throw fail("时间格式不正确");
        }
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", f[0], f[1], f[2], f[3], f[4], f[5]);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, Object> shopRow(Store store, Map<String, Object> shop) {
        int count = 0;
        for (Map<String, Object> good : store.goods) {
            count += good.get("shop_id").equals(shop.get("id")) ? 1 : 0;
        }
        Store.Account seller = store.seller((Integer) shop.get("id"));
        return row("id", shop.get("id"), "name", shop.get("name"), "phone", shop.get("phone"), "address", shop.get("address"),
                "goodsCount", count, "mobile", seller.mobile, "sellerName", first(seller.storeInfo, "real_name", "name", "mobile"),
                "registerTime", seller.createTime, "area", areaPath(store, (String) shop.get("area")), "icon", first(seller.storeInfo, "logo"));
    }

    /** Province, city and district names of a district code. */
    private static String areaPath(Store store, String code) {
        String path = "";
        for (Map<String, Object> area : store.areas) {
            if (area.get("code").equals(code)) {
                path = areaPath(store, (String) area.get("parent")) + area.get("name");
            }
        }
        return path;
    }

    /** The goods of a shop in the shape of HomeQuickOrderGoodSelectBean; goodsId "" = all. */
    private static List<Map<String, Object>> goods(Store store, int shopId, String goodsId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> good : store.goods) {
            if (good.get("shop_id").equals(shopId) && (goodsId.isEmpty() || goodsId.equals(String.valueOf(good.get("id"))))) {
                list.add(goodRow(good));
            }
        }
        if (list.isEmpty() && !goodsId.isEmpty()) {
            throw fail("没有该商品");
        }
        return list;
    }

    private static Map<String, Object> goodRow(Map<String, Object> good) {
        return row("goods_id", good.get("id"), "shop_id", good.get("shop_id"), "name", good.get("name"), "firmName", good.get("brand"),
                "expName", good.get("type"), "volumeName", good.get("volume"), "colorName", good.get("color"),
                "price", good.get("price"), "stock", good.get("stock"));
    }

    private static String title(Map<String, Object> good) {
        return good.get("name") + " " + good.get("color") + " " + good.get("volume");
    }

    private static List<Object> goodsLines(Store.Order o) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> g : o.goods) {
            list.add(row("goods_id", g.get("goods_id"), "goodsName", g.get("name"), "goodsBrand", g.get("brand"), "goodsType", g.get("type"),
                    "goodsColor", g.get("color"), "goodsVolume", g.get("volume"), "num", g.get("num"),
                    "price", money(((Number) g.get("price")).doubleValue())));
        }
        return list;
    }

    private static int id(ShopServer.Call call, String key, String message) {
        try {
            return Integer.parseInt(call.need(key, message));
        } catch (NumberFormatException e) {
            throw fail(message);
        }
    }

    private static int number(ShopServer.Call call) {
        int number = id(call, "number", "请输入数量");
        if (number <= 0) {
            throw fail("请输入数量");
        }
        return number;
    }

    private static Map<String, Object> cartLine(ShopServer.Call call) {
        for (Map<String, Object> line : call.account.cart) {
            if (line.get("cartId").equals(call.get("cart_id"))) {
                return line;
            }
        }
        throw fail("购物车里没有该商品");
    }

    /** An order by its id or order_sn, or null. */
    private static Store.Order find(Store store, String id) {
        for (Store.Order o : store.orders) {
            if (String.valueOf(o.id).equals(id) || id.equals(o.orderSn)) {
                return o;
            }
        }
        return null;
    }

    private static Store.Order order(Store store, ShopServer.Call call) {
        Store.Order o = find(store, call.need("order_id", "请选择订单"));
        if (o == null) {
            throw fail("没有该订单");
        }
        return o;
    }

    /** An order of the caller as its buyer. */
    private static Store.Order bought(Store store, ShopServer.Call call) {
        Store.Order o = order(store, call);
        if (o.buyer != call.account) {
            throw fail("没有该订单");
        }
        return o;
    }

    /** An order of the caller's shop. */
    private static Store.Order sold(Store store, ShopServer.Call call) {
        sellerOnly(call);
        Store.Order o = order(store, call);
        if (!sells(call.account, o)) {
            throw fail("没有该订单");
        }
        return o;
    }

    private static Store.Order refunding(Store store, ShopServer.Call call) {
        Store.Order o = sold(store, call);
        if (o.status != 5) {
            throw fail("该订单没有待处理的退款申请");
        }
        return o;
    }

    private static boolean sells(Store.Account account, Store.Order o) {
        return account.isShop == 1 && account.shopId == o.shopId;
    }

    private static void sellerOnly(ShopServer.Call call) {
        if (call.account.isShop != 1) {
            throw fail("您还不是代理商");
        }
    }

    private static Map<String, Object> sender(Store.Account seller, String id) {
        for (Map<String, Object> sender : seller.senders) {
            if (sender.get("id").equals(id)) {
                return sender;
            }
        }
        throw fail("没有该送货人");
    }

    /** The chosen delivery address of the buyer, or its default (else first) one. */
    private static Map<String, Object> address(Store.Account buyer, String id) {
        Map<String, Object> chosen = null;
        for (Map<String, Object> a : buyer.addresses) {
            boolean match = id.isEmpty() ? chosen == null || String.valueOf(a.get("isDefault")).equals("1") : id.equals(a.get("id"));
            chosen = match ? a : chosen;
        }
        if (chosen == null) {
            throw fail(id.isEmpty() ? "请选择收货地址" : "没有该收货地址");
        }
        return new LinkedHashMap<>(chosen);
    }

    /** The order paid by the type (money, quota, pull): 待发货, and its seller told. */
    private static void paid(Store store, Store.Order o, String type) {
        o.payType = type;
        o.payTime = Store.now();
        o.status = 2;
        store.message(store.seller(o.shopId), 5, "买家已付款", "订单 " + o.orderSn + " 已付款 " + money(round(o.amount())) + " 元，请发货");
    }

    private static String payType(String type) {
        return type.equals("money") ? "余额支付" : type.equals("quota") ? "授信支付" : type.equals("pull") ? "银行卡支付" : "";
    }

    private static Object first(Map<String, Object> info, String... keys) {
        for (String key : keys) {
            if (info.get(key) != null && !info.get(key).toString().isEmpty()) {
                return info.get(key);
            }
        }
        return "";
    }

    private static List<Object> page(List<Object> list, int page) {
        int from = Math.min(Math.max(page - 1, 0) * PAGE, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + PAGE, list.size())));
    }

    private static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private static String money(double money) {
        return String.format("%.2f", money);
    }
}
