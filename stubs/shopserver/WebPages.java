package shopserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Part of the shop server stand-in ({@link ShopServer}): the web pages that HomeWebViewActivity loads, plain HTML.
 * Article/index/type/TYPE: the system notices (HOME_SYS) from News/index, the other types' texts from articles.json
 * beside catalogue.json. My/bindUser (绑定用户) and Seller/bindBank (绑定银行卡) opened without a request sign: the page
 * with a plain form, posted back to the same address and handed to the endpoints Shop/bindUser and Seller/bindBank.
 */
class WebPages {
    /** articles.json: type → title, text (paragraphs) */
    private static final Map<String, Map<String, Object>> ARTICLES = new Gson().fromJson(
            new InputStreamReader(WebPages.class.getResourceAsStream("articles.json"), StandardCharsets.UTF_8),
            new TypeToken<Map<String, Map<String, Object>>>() {}.getType());

    /** The page at the address (below /App/, the token taken off into params), or null where there is none. */
    static String page(ShopServer server, String app, Map<String, String> params, boolean post) {
        if (app.startsWith("Article/index/type/")) {
            return article(server, app.substring("Article/index/type/".length()), params);
        }
        if (params.containsKey("sign")) {
            return null;
        }
        if (app.equals("My/bindUser")) {
            return bindUser(server, params, post);
        }
        return app.equals("Seller/bindBank") ? bindBank(server, params, post) : null;
    }

    private static String article(ShopServer server, String type, Map<String, String> params) {
        StringBuilder body = new StringBuilder();
        String title = "系统公告";
        if (type.equals("HOME_SYS")) {
            body.append("<ul>");
            for (Object news : (List<?>) server.call("News/index", params)) {
                body.append("<li>").append(escape(((Map<?, ?>) news).get("title"))).append("</li>");
            }
            body.append("</ul>");
        } else if (ARTICLES.containsKey(type)) {
            title = (String) ARTICLES.get(type).get("title");
            for (Object text : (List<?>) ARTICLES.get(type).get("text")) {
                body.append("<p>").append(escape(text)).append("</p>");
            }
        } else {
            return null;
        }
        return html(title, body);
    }

    /** The seller's bound buyers, and a form that binds one by its mobile or id. */
    private static String bindUser(ShopServer server, Map<String, String> params, boolean post) {
        StringBuilder body = new StringBuilder();
        try {
            if (post) {
                body.append("<p>").append(escape(submit(server, "Shop/bindUser", params, "绑定成功"))).append("</p>");
            }
            body.append("<form method=\"post\">买家手机号或用户 id：<input name=\"code\"> <button type=\"submit\">绑定</button></form>"
                    + "<h4>已绑定的买家</h4><ul>");
            for (Object buyer : (List<?>) server.call("My/bindUser", params)) {
                Map<?, ?> row = (Map<?, ?>) buyer;
                body.append("<li>").append(escape(row.get("mobile"))).append(" ").append(escape(row.get("shopName"))).append("</li>");
            }
            body.append("</ul>");
        } catch (ShopServer.Failure failure) {
            body.setLength(0);
            body.append("<p>").append(escape(failure.getMessage())).append("</p>");
        }
        return html("绑定用户", body);
    }

    /** The seller's company card, and a form that saves it. */
    private static String bindBank(ShopServer server, Map<String, String> params, boolean post) {
        StringBuilder body = new StringBuilder();
        try {
            if (post) {
                body.append("<p>").append(escape(submit(server, "Seller/bindBank", params, "银行卡已保存"))).append("</p>");
            }
            Map<?, ?> card = (Map<?, ?>) ((Map<?, ?>) server.call("Seller/getInfo", params)).get("comp");
            if (card != null) {
                body.append("<p>对公账户：").append(escape(card.get("name"))).append(" ").append(escape(card.get("bankName")))
                        .append(" ").append(escape(card.get("bankCard"))).append("</p>");
            }
            body.append("<form method=\"post\">开户名称：<input name=\"name\"><br>开户银行：<input name=\"bankName\"><br>"
                    + "银行卡号：<input name=\"bankCard\"><br><button type=\"submit\">保存</button></form>");
        } catch (ShopServer.Failure failure) {
            body.setLength(0);
            body.append("<p>").append(escape(failure.getMessage())).append("</p>");
        }
        return html("绑定银行卡", body);
    }

    /** Hands the posted form to the endpoint: the given text once done, else the endpoint's refusal. */
    private static String submit(ShopServer server, String path, Map<String, String> params, String done) {
        try {
            server.call(path, params);
            return done;
        } catch (ShopServer.Failure failure) {
            return failure.getMessage();
        }
    }

    private static String html(String title, CharSequence body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + escape(title) + "</title></head><body><h3>" + escape(title) + "</h3>" + body + "</body></html>";
    }

    private static String escape(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
