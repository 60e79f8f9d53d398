/*
 * Holds every server URL the app calls. SERVER comes from the skyline.server system property and
 * falls back to a fixed HTTPS host. MAIN_ADDRESS appends "/App/", and each endpoint appends a
 * Controller/action path to it, so one property switches all endpoints together. Fields are set in
 * textual order during class initialization, so SERVER and MAIN_ADDRESS must stay above the fields
 * that use them. A few entries end in a slash and act as prefixes for a value concatenated onto
 * them.
 */
package darkblue.com.skyline.Utils.HttpUtil;

public class HttpConstant {
    /** 服务器地址; 系统属性 skyline.server 可指向别的服务器(如本机的替身服务器) */
    public final static String SERVER = System.getProperty("skyline.server", "https://www.shop.example");
    /**
     * Every endpoint below is this base plus a path. For example, USER_LOGIN becomes SERVER +
     * "/App/Index/login".
     */
    public final static String MAIN_ADDRESS = SERVER + "/App/";
    /**
     * A separate base that no endpoint here builds on; it ends in "/Uploads/", so a relative file
     * path can be appended directly.
     */
    public final static String MAIN_LOAD_IMG = SERVER + "/Uploads/";

    //用户模块
    public final static String USER_IS_PWD = MAIN_ADDRESS + "My/payPassEmpty";//判断支付密码有无设置
    public final static String USER_SEND_SMS = MAIN_ADDRESS + "Index/sendSms";//发送短信
    /**
     * Index/ and My/ actions are mixed within this block, because grouping follows feature, not
     * controller.
     */
    public final static String USER_VERIFY_TOKEN = MAIN_ADDRESS + "My/tokenIsEmpty";//验证token
    public final static String USER_REGISTER = MAIN_ADDRESS + "Index/register";   //注册
    public final static String USER_LOGIN = MAIN_ADDRESS + "Index/login";   //登录
    public final static String USER_CHECK_VERIFY = MAIN_ADDRESS + "Index/checkVerify";//验证码验证
    public final static String USER_RESET_PASSWORD = MAIN_ADDRESS + "Index/resPassword";   //重置密码
    public final static String USER_CHECK_PASSWORD = MAIN_ADDRESS + "Index/checkPassword";   //修改密码
    public final static String USER_GET_CITY_INFO = MAIN_ADDRESS + "Index/getCity";   //获取修改地址信息
    public final static String USER_SAVE_ADDRESS = MAIN_ADDRESS + "Index/saveAddress";   //保存或修改地址信息
    public final static String USER_CHECK_APPLY_STATUS = MAIN_ADDRESS + "My/applyStatus";   //检测审核状态
    /**
     * Lives under Shop/ although it is grouped with user calls; the controller segment in the
     * string, not the block, decides the server path.
     */
    public final static String USER_CHECK_APPLY_FAILED_REMOVE = MAIN_ADDRESS + "Shop/removeQuota";   //信用额度失败删除数据
    public final static String USER_ACCOUNT_UNBIND_BANK_CARD = MAIN_ADDRESS + "My/unbundling";   //解绑银行卡
    public final static String USER_ACCOUNT_BALANCE_DETAIL = MAIN_ADDRESS + "My/moneyList";   //余额明细
    public final static String USER_ACCOUNT_BANK_CARD_DEFAULT = MAIN_ADDRESS + "My/defaultBankCard";   //将银行卡设为默认卡
    /**
     * Recharge goes through the Pay/ controller, like MY_ORDER_PAY, rather than My/.
     */
    public final static String USER_ACCOUNT_RECHARGE = MAIN_ADDRESS + "Pay/rechargePay";   //账户充值
    public final static String USER_ACCOUNT_CASH = MAIN_ADDRESS + "My/carryMoney";   //提现

    public final static String USER_ACCOUNT_CASH_DATA = MAIN_ADDRESS + "My/getTiXianList";   //提现中，提现成功，提现失败 数据
    public final static String USER_FORGET_PAY_GET_SMS = MAIN_ADDRESS + "My/getPayPassMobile";   //找回支付密码--获取短信验证码
    public final static String USER_FORGET_PAY_PWD_RESET_SMS = MAIN_ADDRESS + "My/resPayPass";   //找回支付密码--utoken与验证码的验证
    public final static String USER_FORGET_PAY_PWD_UPDATE = MAIN_ADDRESS + "My/updatePass";   //找回支付密码--重置密码（用户没登录的情况）

    //我是买家模块
    public final static String HOME_SEARCH = MAIN_ADDRESS + "Index/search";   //搜索
    public final static String HOME_NEWS = MAIN_ADDRESS + "News/index";   //首页轮播数据
    public final static String HOME_GET_DATA = MAIN_ADDRESS + "Index/buyerStatistics";   //获取首页相关统计数据
    public final static String HOME_SHOP_LIST = MAIN_ADDRESS + "Shop/getShopList";   //获取所有产品信息
    public final static String HOME_SUPPLY_DETAIL = MAIN_ADDRESS + "Shop/getShopDetail";   //获取供应详情
    public final static String HOME_ORDER = MAIN_ADDRESS + "Shop/order";   //下单
    public final static String HOME_GOOD_LIST = MAIN_ADDRESS + "Shop/getGoods";   //获取产品列表
    public final static String HOME_SHOP_SKU = MAIN_ADDRESS + "Shop/getSku";   //获取库存
    public final static String HOME_APPLY_SELLER_FAILED_REMOVE = MAIN_ADDRESS + "Shop/removeShop";   //代理商申请失败删除
    public final static String HOME_BIND_BANK_GET_INFO = MAIN_ADDRESS + "My/getUserInfo";   //绑定银行卡信息
    public final static String HOME_BIND_BANK_SHOP = MAIN_ADDRESS + "My/bindUserSave";   //提交绑定银行卡信息
    public final static String HOME_BIND_BANK_CARD = MAIN_ADDRESS + "My/bindBankCard";   //保存银行卡信息
    public final static String HOME_GET_BIND_BANK_CARD = MAIN_ADDRESS + "My/getBankCard";   //获取银行卡信息
    public final static String HOME_BILL_LIST = MAIN_ADDRESS + "Index/billList";//订单列表
    public final static String HOME_BILL_TRADE = MAIN_ADDRESS + "My/trans";//格式化交易方式
    /**
     * Same URL as MY_ORDER_LOGISTICS_LIST; both resolve to SERVER + "/App/My/logistics".
     */
    public final static String HOME_GET_LOGISTICS = MAIN_ADDRESS + "My/logistics";//获取物流信息

    //   商城模块
    public final static String MY_ADD_TO_CART = MAIN_ADDRESS + "Shop/addCart";   //加入购物车
    public final static String MY_GET_CART_LIST = MAIN_ADDRESS + "Shop/getCart";   //获取购物车列表
    public final static String MY_DELETE_CART_LIST = MAIN_ADDRESS + "Shop/deleteCart";   //从购物车中删除产品
    public final static String MY_UPDATE_CART_LIST = MAIN_ADDRESS + "Shop/updateCart";   //更新购物车
    public final static String MY_CLEAR_CART_LIST = MAIN_ADDRESS + "Shop/clearCart";   //清空购物车
    /**
     * From here on the modifiers read static final instead of final static, which makes no
     * difference in Java.
     */
    public static final String MY_GET_ORDER = MAIN_ADDRESS + "Shop/getOrder";   //获取订单
    public static final String MY_GET_ORDER_DETAIL = MAIN_ADDRESS + "Shop/getOrderByDetail";   //订单详情
    public static final String MY_SETTING_PAY_PWD = MAIN_ADDRESS + "My/setPayPass";   //设置支付密码
    public static final String MY_IS_PAY_PASS = MAIN_ADDRESS + "My/isPayPass";   //判断是否设置了支付密码
    public static final String MY_ORDER_PAY = MAIN_ADDRESS + "Pay/pay";   //订单支付
    /**
     * Grouped with shopping calls but served by the Quota/ controller, like the credit endpoints
     * further down.
     */
    public static final String MY_ORDER_PAY_IS_YU_QI= MAIN_ADDRESS + "Quota/isOverdue";   //是否逾期接口
    public static final String MY_APPLY_SELLER = MAIN_ADDRESS + "Shop/RegisteredSeller";   //申请成为代理商
    /**
     * Ends in "order_id/", so it works as a prefix: concatenating an id such as 42 gives
     * .../My/logisticsDetail/order_id/42, with the id in the path.
     */
    public static final String MY_ORDER_LOGISTICS = MAIN_ADDRESS + "My/logisticsDetail/order_id/";   //物流详情
    public static final String MY_ORDER_LOGISTICS_LIST = MAIN_ADDRESS + "My/logistics";   //物流列表
    /**
     * Uses the WebHooks/ controller, the same one as the three message endpoints further down.
     */
    public static final String MY_ORDER_REMIND = MAIN_ADDRESS + "WebHooks/remind";   //催发货
    public static final String MY_ENSURE_ORDER = MAIN_ADDRESS + "Pay/goodsReceipt";   //确认收货
    public static final String MY_CANCEL_ORDER = MAIN_ADDRESS + "Shop/cancelOrder";   //取消订单
    public static final String MY_REFUND_ORDER = MAIN_ADDRESS + "Pay/refund";   //退款
    public static final String MY_REFUND_ORDER_NO = MAIN_ADDRESS + "Pay/noRefund";   //不退款
    /**
     * Under Seller/ although it is listed in the shopping block.
     */
    public static final String MY_REFUND_ENSURE_ORDER = MAIN_ADDRESS + "Seller/refund";   //商家确认退款
    public static final String MY_ORDER_GET_INVOICE = MAIN_ADDRESS + "My/getInvoice";   //获取发票信息
    public static final String MY_ORDER_GET_LOGISTICS = MAIN_ADDRESS + "My/getExpress";   //获取用户物流信息

    //   我的模块
    public static final String MY_SET_STORE = MAIN_ADDRESS + "My/setShop";   //设置店铺
    public static final String MY_SET_STORE_ADDRESS= MAIN_ADDRESS + "My/setAddress";   //设置店铺地址
    public static final String MY_SET_STORE_LOGO= MAIN_ADDRESS + "My/setShopLogo";   //设置店铺logo
    public static final String MY_STORE_INFO = MAIN_ADDRESS + "My/men_dian_zi_liao";   //店铺信息

    //   地址模块
    public static final String MY_ADDRESS = MAIN_ADDRESS + "My/address";   //地址管理查询
    public static final String MY_ADDRESS_ACTION = MAIN_ADDRESS + "My/actAddress";   //用户地址创建及修改
    public static final String MY_ADDRESS_DELETE = MAIN_ADDRESS + "My/delAddress";   //用户地址删除
    public static final String MY_ADDRESS_DEFAULT_ADDRESS= MAIN_ADDRESS + "My/defaultAddress";   //将地址设为默认地址


    //   消息模块
    public static final String MESSAGE_GET_COUNT = MAIN_ADDRESS + "WebHooks/getMsgCount";   //消息得到各类消息条数
    public static final String MESSAGE_GET_MSG_LIST = MAIN_ADDRESS + "WebHooks/getMsgList";   //消息取得相应消息列表
    public static final String MESSAGE_CHANGE_MSG_STATUS = MAIN_ADDRESS + "WebHooks/setMsgStatus";   //消息改变未读状态

    //    信用额度模块
    public final static String CREDIT_LIST = MAIN_ADDRESS + "Quota/lists";   //获取额度信用列表
    public final static String CREDIT_QUERY_CREDIT_DEGREE = MAIN_ADDRESS + "Quota/getQuotaMoney";   //查询信用额度列表
    public final static String CREDIT_CREDIT_GET_TICKET = MAIN_ADDRESS + "My/receiveFree";   //领取免单券
    public final static String CREDIT_CREDIT_PAY_LA_KA_LA = MAIN_ADDRESS + "Quota/okReMoney";   //拉卡拉支付授信额度
    public final static String CREDIT_MY_TICKET = MAIN_ADDRESS + "My/myFree";   //我的免单券
    public final static String CREDIT_APPLY = MAIN_ADDRESS + "My/credit";   //申请开通信用额度
    public final static String CREDIT_MY_TICKET_LIST = MAIN_ADDRESS + "My/freeCount";   //我的免单券列表
    public final static String CREDIT_APPLY_CHECK_IS_AREA = MAIN_ADDRESS + "My/checkQuotaCity";   //检验开通授信额度的城市是否已经开通
    /**
     * The only endpoint under Upload/.
     */
    public final static String CREDIT_APPLY_UPLOAD_IMG = MAIN_ADDRESS + "Upload/loadOn";   //商家认证上传图片
    //    还款模块
    public final static String CREDIT_Bill = MAIN_ADDRESS + "Quota/bill";   //还款订单
    public final static String CREDIT_CREDIT_REPAY_LIST = MAIN_ADDRESS + "Quota/repaymentList";   //还款列表
    public final static String CREDIT_ENSURE_REPAY = MAIN_ADDRESS + "Quota/okStill";   //确认还款
    /**
     * Served by Shop/ although it is listed under repayment.
     */
    public final static String CREDIT_PAY_GET_MOBILE = MAIN_ADDRESS + "Shop/getUserMobile";   //获取手机号
    //我是代理商模块
    public final static String SELLER_MY_BANK_BIND = MAIN_ADDRESS + "Seller/bindBank/token/";   //代理商绑定银行卡
    public final static String SELLER_HOME_SELLER_GET_INFO = MAIN_ADDRESS + "Seller/getInfo";   //代理商获取支付密码和账户信息
    public final static String SELLER_HOME_ORDER_FILL_PRICE = MAIN_ADDRESS + "Seller/price";   //代理商填写价格
    public final static String SELLER_HOME_ORDER_ENSURE_SENDER = MAIN_ADDRESS + "Seller/deliverGoods";   //代理商确认发货
    public final static String SELLER_HOME_ORDER_GET_BUYER = MAIN_ADDRESS + "Seller/getUser";   //代理商获取绑定用户
    /**
     * Under Shop/bindUser, while SELLER_BIND points at My/bindUser/token/; these are two different
     * actions.
     */
    public final static String SELLER_HOME_BIND_USER = MAIN_ADDRESS + "Shop/bindUser";   //代理商绑定用户
    public final static String SELLER_HOME_DATA = MAIN_ADDRESS + "Seller/billCount";   //代理商订单统计
    public final static String SELLER_HOME_BILL_LIST = MAIN_ADDRESS + "Seller/billList";//代理商订单列表
    /**
     * Listing, adding and deleting use getGiveUser, setSongUser and deleteSongUser; the action
     * names differ, so search by constant rather than by path.
     */
    public final static String SELLER_HOME_ORDER_SENDER_LIST = MAIN_ADDRESS + "Seller/getGiveUser";   //代理商获取送货人列表
    public final static String SELLER_HOME_ORDER_SENDER_ADD = MAIN_ADDRESS + "Seller/setSongUser";   //代理商送货人添加
    public final static String SELLER_HOME_ORDER_DELETE_SENDER = MAIN_ADDRESS + "Seller/deleteSongUser";   //代理商送货人删除
    public final static String SELLER_HOME_GOODS_LIST = MAIN_ADDRESS + "Seller/getGoods";   //代理商的商品库存
    public final static String SELLER_HOME_GOODS_SAVE = MAIN_ADDRESS + "Seller/saveGoods";   //代理商添加或编辑商品
    public final static String SELLER_CREDIT_LIST = MAIN_ADDRESS + "Quota/stillCount";   //卖家的授信列表
    /**
     * A path prefix ending in "token/"; without a value appended, the URL ends at an empty
     * segment.
     */
    public final static String SELLER_BIND = MAIN_ADDRESS + "My/bindUser/token/";   //獲取帳號綁定用戶
}
