package shopserver;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.row;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Part of the shop server stand-in ({@link ShopServer}): accounts and the My area. SMS codes (type
 * "register" for a new number, "reset" for a registered one), register, login, login and pay passwords,
 * areas, store info, addresses, bank cards, balance, cash out, recharge and the seller application.
 */
class UserApi {
    private static final Random RANDOM = new Random();
    private static final int PAGE_SIZE = 10;
    private static final int MAX_CARDS = 5;
    private static final Integer COMP = 1;
    private static final List<String> STORE_KEYS = List.of("shop_name", "name", "nickname", "tel", "phone", "mobile", "email", "address");

    static void register(ShopServer server) {
        Store store = server.store;
        server.on("Index/sendSms", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String mobile = mobile(call, "number");
                boolean known = store.byMobile(mobile) != null;
                String type = call.get("type");
                if (!List.of("register", "reset", "bind", "pay").contains(type)) {
                    throw fail("短信类型错误");
                }
                // bind: 绑卡时发到银行预留手机号, pay: 授信支付时发到 Shop/getUserMobile 给的手机号, 都不要求已注册
                if (!type.equals("bind") && !type.equals("pay") && known == type.equals("register")) {
                    throw fail(known ? "该手机号已注册" : "该手机号未注册");
                }
                return sms(store, mobile);
            }
        });
        server.on("Index/checkVerify", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                checkCode(store, mobile(call, "number"), call.need("verify", "请输入验证码"));
                return null;
            }
        });
        server.on("Index/register", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String mobile = mobile(call, "number");
                String password = password(call, "password");
                if (store.byMobile(mobile) != null) {
                    throw fail("该手机号已注册");
                }
                String invite = call.get("invite_code");
                Store.Account inviter = store.byMobile(invite);
                if (!invite.isEmpty() && inviter == null) {
                    throw fail("邀请码不存在");
                }
                areas(store, call.get("pro"), call.get("city"), call.need("area", "请选择地区"));
                useVerified(store, mobile);
                Store.Account account = store.addAccount(mobile, password);
                account.inviteCode = invite;
                account.pro = call.get("pro");
                account.city = call.get("city");
                account.area = call.get("area");
                account.email = call.get("email");
                account.sellerId = inviter != null && inviter.isShop == 1 ? inviter.id : 0;
                return row("user_id", account.id, "mobile", mobile);
            }
        });
        server.on("Index/login", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account account = store.byMobile(call.need("number", "请输入手机号"));
                String password = call.need("password", "请输入密码");
                if (account == null) {
                    throw fail("该手机号未注册");
                }
                if (!account.password.equals(password)) {
                    throw fail("密码错误");
                }
                store.login(account);
                return row("token", account.token, "user_id", account.id, "mobile", account.mobile, "is_shop", account.isShop,
                        "shop_id", account.shopId, "shop_apply", account.shopApply, "quota_apply", account.quotaApply);
            }
        });
        server.on("My/tokenIsEmpty", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                return null;
            }
        });
        server.on("Index/resPassword", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account account = store.byMobile(mobile(call, "number"));
                String password = password(call, "password");
                if (account == null) {
                    throw fail("该手机号未注册");
                }
                useVerified(store, account.mobile);
                account.password = password;
                return null;
            }
        });
        server.on("Index/checkPassword", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String password = password(call, "password");
                if (!call.account.password.equals(call.get("old_password"))) {
                    throw fail("原密码错误");
                }
                call.account.password = password;
                return null;
            }
        });
        server.on("My/payPassEmpty", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                return call.account.payPass.isEmpty() ? "0" : "1";
            }
        });
        server.on("My/setPayPass", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                call.account.payPass = payPass(call);
                return null;
            }
        });
        server.on("My/isPayPass", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                checkPay(call.account, call.get("pay_pass"));
                return null;
            }
        });
        server.on("My/getPayPassMobile", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                return sms(store, call.account.mobile);
            }
        });
        server.on("My/resPayPass", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                checkCode(store, call.account.mobile, call.need("verify", "请输入验证码"));
                return null;
            }
        });
        server.on("My/updatePass", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String payPass = payPass(call);
                useVerified(store, call.account.mobile);
                call.account.payPass = payPass;
                return null;
            }
        });
        server.on("Index/getCity", false, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String code = call.need("code", "请选择地区");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> area : store.areas) {
                    if (area.get("parent").equals(code)) {
                        list.add(row("code", area.get("code"), "name", area.get("name")));
                    }
                }
                return list;
            }
        });
        server.on("Index/saveAddress", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                call.account.storeInfo.put("address", call.need("address", "请输入地址"));
                return null;
            }
        });
        server.on("My/men_dian_zi_liao", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = call.account;
                Map<String, Object> info = new LinkedHashMap<>(a.storeInfo);
                info.putAll(row("id", a.id, "mobile", a.mobile, "email", a.email, "is_shop", a.isShop, "shop_id", a.shopId,
                        "pro", name(store, a.pro), "city", name(store, a.city), "area", name(store, a.area), "pro_code", a.pro,
                        "city_code", a.city, "area_code", a.area, "balance", a.balance, "quota", a.quota, "quota_used", a.quotaUsed,
                        "is_pay_pass", a.payPass.isEmpty() ? 0 : 1, "is_binding", cards(a).isEmpty() ? 0 : 1));
                return info;
            }
        });
        server.on("My/setShop", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String key = call.get("key");
                if (!STORE_KEYS.contains(key)) {
                    throw fail("不能修改该项");
                }
                String value = key.equals("mobile") ? mobile(call, "value") : call.need("value", "请输入内容");
                if (key.equals("email")) {
                    call.account.email = value;
                }
                // 换绑手机即换登录手机号: 新号未注册, 且刚验证过短信
                if (key.equals("mobile") && !value.equals(call.account.mobile)) {
                    if (store.byMobile(value) != null) {
                        throw fail("该手机号已注册");
                    }
                    useVerified(store, value);
                    call.account.mobile = value;
                }
                call.account.storeInfo.put(key, value);
                return null;
            }
        });
        server.on("My/setAddress", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = call.account;
                areas(store, call.get("pro_code"), call.get("city_code"), call.need("area_code", "请选择地区"));
                a.pro = call.get("pro_code");
                a.city = call.get("city_code");
                a.area = call.get("area_code");
                return null;
            }
        });
        server.on("My/setShopLogo", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String logo = call.need("logo", "请上传图片");
                if (!store.uploads.containsKey(logo)) {
                    throw fail("图片不存在");
                }
                call.account.storeInfo.put("logo", logo);
                return null;
            }
        });
        server.on("My/address", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                return call.account.addresses;
            }
        });
        server.on("My/actAddress", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Map<String, Object>> list = call.account.addresses;
                String pro = call.get("pro_id");
                String city = call.get("city_id");
                String area = call.need("area_id", "请选择地区");
                areas(store, pro, city, area);
                Map<String, Object> fields = row("name", call.need("name", "请输入收货人"), "mobile", mobile(call, "mobile"),
                        "pro", name(store, pro), "city", name(store, city), "area", name(store, area),
                        "address", call.need("detail", "请输入详细地址"), "pro_id", pro, "city_id", city, "area_id", area);
                Map<String, Object> address = call.get("address_id").isEmpty() ? null : address(call.account, call.get("address_id"));
                if (address == null) {
                    address = row("id", String.valueOf(store.nextId()), "isDefault", 0);
                    list.add(address);
                }
                address.putAll(fields);
                if (call.get("is_default").equals("1") || list.size() == 1) {
                    setDefault(list, address);
                }
                return address;
            }
        });
        server.on("My/delAddress", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Map<String, Object>> list = call.account.addresses;
                Map<String, Object> address = address(call.account, call.get("address_id"));
                list.remove(address);
                if (address.get("isDefault").equals(1) && !list.isEmpty()) {
                    setDefault(list, list.get(0));
                }
                return null;
            }
        });
        server.on("My/defaultAddress", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                setDefault(call.account.addresses, address(call.account, call.get("address_id")));
                return null;
            }
        });
        server.on("My/getUserInfo", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                return row("name", call.account.storeInfo.get("real_name"),
                        "cert", call.account.storeInfo.get("cert"), "mobile", call.account.mobile, "count", cards(call.account).size(), "max", MAX_CARDS);
            }
        });
        server.on("My/bindUserSave", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                realName(call.account, call.need("name", "请输入姓名"), cert(call));
                return null;
            }
        });
        server.on("My/bindBankCard", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = call.account;
                String number = cardNumber(call);
                realName(a, call.need("name", "请输入持卡人姓名"), cert(call));
                List<Map<String, Object>> cards = cards(a);
                if (cards.size() >= MAX_CARDS) {
                    throw fail("最多绑定" + MAX_CARDS + "张银行卡");
                }
                String mobile = mobile(call, "mobile");
                checkCode(store, mobile, call.need("verify", "请输入验证码"));
                store.verified.remove(mobile);
                Map<String, Object> card = row("id", store.nextId(), "bankCard", number, "bankName", bankName(call),
                        "name", call.get("name"), "mobile", mobile, "isDefault", cards.isEmpty() ? 1 : 0, "comp", 0);
                a.bankCards.add(card);
                return card;
            }
        });
        server.on("My/getBankCard", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                return row("list", cards(call.account), "comp", comp(call.account));
            }
        });
        server.on("My/defaultBankCard", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Map<String, Object> card = card(call.account, call.get("bankCard"));
                if (card.get("isDefault").equals(1)) {
                    throw fail("已是默认卡");
                }
                setDefault(call.account.bankCards, card);
                return null;
            }
        });
        server.on("My/unbundling", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Map<String, Object> card = card(call.account, call.get("bankCard"));
                checkPay(call.account, call.get("pay_pass"));
                call.account.bankCards.remove(card);
                List<Map<String, Object>> cards = cards(call.account);
                if (card.get("isDefault").equals(1) && !cards.isEmpty()) {
                    setDefault(cards, cards.get(0));
                }
                return null;
            }
        });
        server.on("Seller/bindBank", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = seller(call.account);
                Map<String, Object> card = row("id", store.nextId(), "bankCard", cardNumber(call), "bankName", bankName(call),
                        "name", call.need("name", "请输入开户名称"), "mobile", a.mobile, "isDefault", 0, "comp", 1);
                a.bankCards.remove(comp(a));
                a.bankCards.add(card);
                return card;
            }
        });
        server.on("Seller/getInfo", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = seller(call.account);
                return row("is_pay_pass", a.payPass.isEmpty() ? "0" : "1", "balance", a.balance, "mobile", a.mobile,
                        "name", a.storeInfo.get("real_name"), "comp", comp(a));
            }
        });
        server.on("My/moneyList", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                List<Map<String, Object>> bills = call.account.bills;
                int from = Math.min(bills.size(), (Math.max(call.getInt("page"), 1) - 1) * PAGE_SIZE);
                return new ArrayList<>(bills.subList(from, Math.min(bills.size(), from + PAGE_SIZE)));
            }
        });
        server.on("My/carryMoney", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = call.account;
                double money = call.getDouble("money");
                if (money <= 0) {
                    throw fail("请输入提现金额");
                }
                Map<String, Object> card = card(a, call.need("bankCard", "请选择银行卡"));
                checkPay(a, call.get("pay_pass"));
                if (money > a.balance) {
                    throw fail("余额不足");
                }
                a.balance -= money;
                store.bill(a, "提现", -money, "审核中");
                a.cash.add(0, row("id", store.nextId(), "money", money, "bankCard", card.get("bankCard"),
                        "bankName", card.get("bankName"), "status", 0, "createTime", Store.now()));
                return null;
            }
        });
        server.on("My/getTiXianList", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = call.account;
                Map<String, Object> card = null;
                for (Map<String, Object> c : a.bankCards) {
                    card = c.get("isDefault").equals(1) ? c : card;
                }
                Map<String, Object> reply = row("balance", a.balance, "card", card);
                String[] states = {"ing", "success", "fail"};
                for (int status = 0; status < states.length; status++) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> cash : a.cash) {
                        if (cash.get("status").equals(status)) {
                            list.add(cash);
                        }
                    }
                    reply.put(states[status], list);
                }
                return reply;
            }
        });
        server.on("Pay/rechargePay", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                double money = call.getDouble("money");
                if (money <= 0) {
                    throw fail("请输入充值金额");
                }
                return store.charge(call.account, money, "recharge");
            }
        });
        server.on("Shop/RegisteredSeller", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = call.account;
                if (a.isShop == 1 || !a.shopApply.isEmpty()) {
                    throw fail(a.shopApply.equals("0") ? "申请正在审核中" : a.shopApply.equals("-1") ? "申请未通过，请删除后重新申请" : "已是代理商");
                }
                if (a.quotaApply.equals("0")) {
                    throw fail("信用额度申请正在审核中，请审核完成后再申请");
                }
                call.need("name", "请输入姓名");
                call.need("card_number", "请输入证件号码");
                call.need("shop_name", "请输入店铺名称");
                areas(store, call.get("pro"), call.get("city"), call.need("area", "请选择地区"));
                a.sellerApplication.clear();
                a.sellerApplication.putAll(call.params);
                a.sellerApplication.remove("token");
                a.sellerApplication.remove("sign");
                a.sellerApplication.put("id", String.valueOf(store.nextId()));
                a.sellerApplication.put("createTime", Store.now());
                a.shopApply = "0";
                return null;
            }
        });
        server.on("My/applyStatus", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                String type = call.get("type");
                if (!type.equals("shop") && !type.equals("quota")) {
                    throw fail("类型错误");
                }
                Store.Account a = call.account;
                String status = type.equals("shop") ? a.shopApply : a.quotaApply;
                String message = status.equals("0") ? "审核中" : status.equals("1") ? "审核通过" : status.equals("-1") ? "审核未通过" : "未申请";
                return row("status", status, "msg", message, "id", (type.equals("shop") ? a.sellerApplication : a.creditApplication).get("id"));
            }
        });
        server.on("Shop/removeShop", true, new ShopServer.Api() {
            @Override
            public Object call(ShopServer.Call call) {
                Store.Account a = call.account;
                if (!a.shopApply.equals("-1")) {
                    throw fail("只能删除未通过的申请");
                }
                if (!call.get("shop_id").equals(a.sellerApplication.get("id"))) {
                    throw fail("没有该申请");
                }
                a.shopApply = "";
                a.sellerApplication.clear();
                return null;
            }
        });
    }

    /** A recharge's card payment done: the money goes to the balance, with its bill line. */
    static void recharged(Store store, Store.Account a, double money) {
        a.balance += money;
        store.bill(a, "充值", money, "充值成功");
    }

    /** The pay password check of every payment: set, and the one given. */
    static void checkPay(Store.Account account, String payPass) {
        if (account.payPass.isEmpty()) {
            throw fail("请先设置支付密码");
        }
        if (!account.payPass.equals(payPass)) {
            throw fail("支付密码错误");
        }
    }

    private static Object sms(Store store, String mobile) {
        store.smsCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
        store.verified.remove(mobile);
        return row("number", mobile);
    }

    private static void checkCode(Store store, String mobile, String code) {
        String sent = store.smsCodes.get(mobile);
        if (sent == null) {
            throw fail("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw fail("验证码错误");
        }
        store.smsCodes.remove(mobile);
        store.verified.add(mobile);
    }

    private static void useVerified(Store store, String mobile) {
        if (!store.verified.remove(mobile)) {
            throw fail("请先验证手机号");
        }
    }

    private static String mobile(ShopServer.Call call, String key) {
        String mobile = call.need(key, "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        return mobile;
    }

    private static String password(ShopServer.Call call, String key) {
        String password = call.need(key, "请输入密码");
        if (password.length() < 6 || password.length() > 20) {
            throw fail("密码为6-20位");
        }
        return password;
    }

    private static String payPass(ShopServer.Call call) {
        String payPass = call.get("pay_pass");
        if (!payPass.matches("\\d{6}")) {
            throw fail("支付密码为6位数字");
        }
        return payPass;
    }

    private static String cert(ShopServer.Call call) {
        String cert = call.need("cert", "请输入身份证号");
        if (!cert.matches("\\d{17}[\\dXx]")) {
            throw fail("身份证号格式不正确");
        }
        return cert;
    }

    private static String cardNumber(ShopServer.Call call) {
        String number = call.need("bankCard", "请输入银行卡号");
        if (!number.matches("\\d{12,19}")) {
            throw fail("银行卡号格式不正确");
        }
        return number;
    }

    private static String bankName(ShopServer.Call call) {
        return call.get("bankName").isEmpty() ? "银联卡" : call.get("bankName");
    }

    /** The real name of the account's cards: saved the first time, the same person afterwards. */
    private static void realName(Store.Account account, String name, String cert) {
        Object saved = account.storeInfo.get("cert");
        if (saved != null && (!saved.equals(cert) || !name.equals(account.storeInfo.get("real_name")))) {
            throw fail("持卡人与实名信息不一致");
        }
        account.storeInfo.put("real_name", name);
        account.storeInfo.put("cert", cert);
    }

    private static Store.Account seller(Store.Account account) {
        if (account.isShop != 1) {
            throw fail("还不是代理商");
        }
        return account;
    }

    /** The account's own cards (the seller's company card, comp 1, apart). */
    private static List<Map<String, Object>> cards(Store.Account account) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : account.bankCards) {
            if (!COMP.equals(card.get("comp"))) {
                cards.add(card);
            }
        }
        return cards;
    }

    private static Map<String, Object> comp(Store.Account account) {
        for (Map<String, Object> card : account.bankCards) {
            if (COMP.equals(card.get("comp"))) {
                return card;
            }
        }
        return null;
    }

    /** One of the account's cards (the company card too) by its number or id. */
    private static Map<String, Object> card(Store.Account account, String bankCard) {
        for (Map<String, Object> card : account.bankCards) {
            if (card.get("bankCard").equals(bankCard) || String.valueOf(card.get("id")).equals(bankCard)) {
                return card;
            }
        }
        throw fail("没有该银行卡");
    }

    private static Map<String, Object> address(Store.Account account, String id) {
        for (Map<String, Object> address : account.addresses) {
            if (address.get("id").equals(id)) {
                return address;
            }
        }
        throw fail("没有该地址");
    }

    private static void setDefault(List<Map<String, Object>> rows, Map<String, Object> chosen) {
        for (Map<String, Object> row : rows) {
            row.put("isDefault", row == chosen ? 1 : 0);
        }
    }

    private static Map<String, Object> area(Store store, String code) {
        for (Map<String, Object> area : store.areas) {
            if (area.get("code").equals(code)) {
                return area;
            }
        }
        throw fail("地区不存在");
    }

    private static String name(Store store, String code) {
        return code.isEmpty() ? "" : (String) area(store, code).get("name");
    }

    /** Province, city and district must exist and lie within each other. */
    private static void areas(Store store, String pro, String city, String area) {
        if (!area(store, pro).get("parent").equals("0") || !area(store, city).get("parent").equals(pro)
                || !area(store, area).get("parent").equals(city)) {
            throw fail("地区选择有误");
        }
    }
}
