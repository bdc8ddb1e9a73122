/*
 * Holds the app's server addresses as string constants. Most are built from DOMAIN, which
 * currently names the same host as HTML_DOMAIN. API endpoints append a controller/action path to
 * the SERVICE prefix, while web pages append either a ?r= route or a static html file path
 * straight to DOMAIN. A few payment and chat addresses are written out in full and ignore DOMAIN.
 * Every value is a compile-time constant string, so Java inlines it into the classes that read it,
 * and a change here only takes effect once those classes are rebuilt.
 */
package com.zaltaza.merlothealth.home.home_adapter;

public class Urls {

    /**
     * Each private host base ends in a slash, so whichever one is assigned to DOMAIN joins
     * directly to a path such as the api-cgi prefix.
     */
    private static final String WWW = "https://api-new.lending.example/";

    /**
     * 测试环境
     */
    private static final String TEST = "http://old.loans.example/";
    /**
     * TEST2 is the host that both public bases below point at; reassigning DOMAIN to another
     * private base moves every SERVICE endpoint and page constant with it.
     */
    private static final String TEST2 = "https://bank.portal.example/";
    private static final String TEST4 = "http://yfb.bank.portal.example/";
    private static final String TEST3 = "http://dev.lending.example/";


    /**
     * Separate public alias for the page host; it holds the same value as DOMAIN, and the two only
     * diverge if one of them is reassigned on its own.
     */
    public static final String HTML_DOMAIN = TEST2;
    private static final String DEMO = "https://account.lending.example/";

    /**
     * Single switch for the backend: SERVICE and every route or static-page constant are
     * concatenated from it at compile time, so they all follow a change here.
     */
    public static final String DOMAIN = TEST2;
    /**
     * Must stay declared after DOMAIN, because Java rejects a forward reference to a static field
     * by simple name inside another field's initializer. Each endpoint built from it becomes the
     * host, then api-cgi/v3/, then a controller/action pair, for example Risktest/Postrisk for
     * SET_EXPOSURE.
     */
    private static final String SERVICE = DOMAIN + "api-cgi/v3/";

    public static final String SET_EXPOSURE = SERVICE + "Risktest/Postrisk";//风险测试带参数

    public static final String GET_EXPOSURE = SERVICE + "Risktest/GetRiskType";//获取风险测试


    public static final String BUSINESS_ACCOUNT_BALANCE = SERVICE + "account/getCompanyMoney";


    /**
     * Route-style pages put the route in a query string on the host root, so they are joined to
     * DOMAIN rather than SERVICE; static pages like CAR_CONTRACT append a file path instead.
     */
    public static final String CAR = DOMAIN + "?r=mobile/default/dealparking";

    public static final String CAR_CONTRACT = DOMAIN + "static/html/parking.html";


    /**
     * Controller names differ in letter case between constants (Account here, account for
     * BUSINESS_ACCOUNT_BALANCE), and that case is part of the string sent, so copy paths exactly
     * when adding or editing one.
     */
    public static final String WITHDRAW_record = SERVICE + "Account/GetUserMoney";
    public static final String WITHDRAW_NUM = SERVICE + "Account/GetUserCheckData";
    /**
     * A separate endpoint from WITHDRAW further down, which posts carryPost to the user controller
     * rather than Account.
     */
    public static final String WITHDRAW_NEW = SERVICE + "Account/carryPost"; //新提现
    public static final String CODE_REGISTER = SERVICE + "user/RegCode";                // 获取注册验证码
    public static final String CODE_MODIFY_TRADE_PWD = SERVICE + "user/payPwdCode";     // 获取修改交易密码验证码
    public static final String CODE_FORGET_PWD = SERVICE + "user/forgetPwdCode";        // 获取重置登录密码验证码
    public static final String FORGET_PWD = SERVICE + "user/ForgetPwdReset";            // 重置登录密码
    public static final String REGISTER = SERVICE + "user/registerWithMobile";          // 注册
    public static final String LOGIN = SERVICE + "user/login";                          // 登录
    public static final String USER_MONEY_INFO = SERVICE + "user/userCenter";           // 获取账户余额信息
    public static final String UPDATA_PASSWORD = SERVICE + "user/SetPassword";    // 设置密码
    public static final String SHARE_INFO = SERVICE + "share/config";                   // 获取分享信息
    public static final String BANNER_INFO = SERVICE + "default/indexBanner";           // 获取banner数据
    public static final String AD_IMAGE = SERVICE + "default/AdvertisImg";           // 广告图片
    public static final String ASSETS_DETAIL = SERVICE + "user/moneyList";              // 获取资产详情账单数据
    public static final String BORROW_AGREEMENT = DOMAIN + "?r=mobile/default/contract";//服务协议
    public static final String TRANSFER_AGREEMENT = DOMAIN + "?r=mobile/default/tagreement"; // 债权转让服务协议
    /**
     * Ends with an empty id parameter, so callers must append the agreement id; appending 42 makes
     * the query end in tfagreement&id=42. Unlike its neighbours, it uses a www route rather than a
     * mobile one.
     */
    public static final String TRANSFER_AGREEMENT_NEW = DOMAIN + "?r=www/home/tfagreement&id="; // 债权转让服务协议

    /*修改交易密码*/
    public static final String MODIFY_TRADE_PWD = SERVICE + "user/payPwdPost";
    public static final String MODIFY_LOGIN_PWD = SERVICE + "user/resetPwd";
    public static final String EMEND_PHONE_NUM = SERVICE + "user/ChangeMobile";         // 修改手机号


    public static final String AUTO_INVEST_STATUS = SERVICE + "user/automatic";                         // 获取自动投标状态
    public static final String OPEN_AUTO_INVEST_STATUS = SERVICE + "user/autoLendStatus";    //开启自动投资状态接口
    public static final String SUBMIT_AUTO_INVEST_DATA = SERVICE + "user/automaticPost";     // 提交开启自动投标相关数据（可修改）
    public static final String AUTO_INVEST_RECORD = SERVICE + "user/AutoBidList";                    // 获取自动投标记录
    // 获取债权转让详情信息
    public static final String TRANSFER_DETAIL = SERVICE + "user/transfer";
    public static final String TRANSFER_BID_LIST_INFO = SERVICE + "deal/transferList";                  // 获取债权转让列表信息
    public static final String TRANSFER_BID_DETAIL_INFO = SERVICE + "deal/transferInfo";                // 获取债权转让标详情
    public static final String TO_TRANSFER_INFO = SERVICE + "deal/transDetail";                         // 获取确认承接详情
    public static final String BID_PROJECT_INFO = SERVICE + "deal/DealProfile";                // 获取标的信息

    public static final String RECEIVER_TRANSFER = SERVICE + "deal/transferPost";                       // 承接债权
    public static final String BEGIN_TRANSFER = SERVICE + "user/transferPost";                          // 债权转让

    // 债权转让合同相关
    public static final String GET_BONDCONTRACT = SERVICE + "user/ProcedureSigned";
    public static final String GET_BONDCONTRSCT_STATE = SERVICE + "user/AjaxTransferData";
    public static final String GET_DEBT_CONTRACT_URL = SERVICE + "user/GetTransferFeeSignData";
    public static final String GET_UNDEBT_CONTRSCT_URL = SERVICE + "user/GetDelTransferFeeSignData";

    public static final String BIND_BANK_CARD = SERVICE + "safe/bankcardList";                          // 银行卡列表
    public static final String GGP_RECHARGE_LIST = SERVICE + "account/getBanks";                        // 充值银行列表

    public static final String FRIEND_INVEST_DETAIL = SERVICE + "user/inviteDetail";                    // 邀请好友投标详情
    public static final String FRIEND_SUM = SERVICE + "user/friendSta";                                 // 获取用户好友总账
    public static final String INVEST_AWARD = SERVICE + "user/inviteRew";                               // 领取邀请好友奖励

    public static final String INVEST_DETAIL = SERVICE + "user/UserAccountMore";                // 获取用户账户详情列表
    public static final String REPAYMENT_DETAIL = SERVICE + "user/checkDetail";                 // 回款详情

    // 绑定银行卡
    public static final String BINDING_BANKCARD = SERVICE + "user/BindBankCard";
    // 解绑银行卡
    public static final String UNBINDING_BANKCARD = SERVICE + "user/UnbindBankCard";

    // 提现
    public static final String WITHDRAW = SERVICE + "user/carryPost";

    /**
     * Withdrawal info, the WITHDRAW post above and CANCEL_WITHDRAW all sit under the user
     * controller, while CANCEL_WITHDRAW_SU further down updates status through the account
     * controller.
     */
    public static final String WITHDRAW_INFO = SERVICE + "user/carryInfo";
    // 取消提现
    public static final String CANCEL_WITHDRAW = SERVICE + "user/cancelCarry";


    public static final String INVEST_BID = SERVICE + "deal/dealPost";                                  // 投资购买
    public static final String INVEST_BID_LIST_INFO = SERVICE + "deal/dealList";                        // 获取投资列表
    public static final String INVEST_BID_DETAIL_INFO = SERVICE + "deal/dealInfo";                      // 获取投资详情信息
    public static final String BID_INVEST_RECORD = SERVICE + "deal/recordList";                         // 获取项目投资记录

    public static final String NOVICE_BID_INFO = SERVICE + "deal/dealTryout";                           // 新手专享标详情信息

    public static final String RECHARGE = SERVICE + "user/inchargePost";                                // 充值

    public static final String To_INVEST_INFO = SERVICE + "deal/deductibie";                            // 购买页面部分信息

    public static final String RED_PACKET_DETAIL = SERVICE+"user/RedPacketsType";
    public static final String CHECK_VERSION = SERVICE + "default/checkVersion";                        // 版本检测


    // 网页地址相关
    public static final String ABOUT_US = DOMAIN + "?r=mobile/default/about";                               // 关于我们
    public static final String MESSAGE_ANNOUNCE = DOMAIN + "?r=mobile/default/infoboard";                   // 消息公告
    public static final String PROJECT_INFO = DOMAIN + "?r=mobile/default/dealprofile";
    /**
     * Ends with an empty u parameter, so a value must be appended before the address is usable,
     * the same way as TRANSFER_AGREEMENT_NEW.
     */
    public static final String TJ_SHARE = DOMAIN + "?r=user/register/index&u=";

    public static final String DATA_REVEALED = DOMAIN + "?r=mobile/default/disclosure";                 // 信息披露
    public static final String YC_AGREEMENT = DOMAIN + "?r=mobile/default/trust";               // 信托涵
    public static final String UNDERTAKING = DOMAIN + "static/html/danbaohan.html";               // 担保函
    /**
     * Holds exactly the same address as UNDERTAKING, so both names open one page; editing either
     * string leaves the other unchanged.
     */
    public static final String HELP_LETTER = DOMAIN + "static/html/danbaohan.html";            // 帮助函
    public static final String HELP_AGREEMENT = DOMAIN + "static/html/zhushangdai.html";       // 助商贷帮助
    public static final String HELP_AGREEMENT_NEW = DOMAIN + "static/html/zhushangdaipc.html";       // 助商贷帮助
    public static final String PLATFORM_AGREEMENT = DOMAIN + "?r=mobile/default/agreement";     // 平台服务协议

    /**
     * Uses a www route, unlike the mobile routes around it.
     */
    public static final String RISK_MEASURE = DOMAIN+"?r=www/activity/guarantee";                //风险测试中的 风控保障措施

    public static final String SECURITY_SYSTEM = DOMAIN + "?r=mobile/default/securitySystem";       // 安全保障措施

    public static final String YC_QUESTION = DOMAIN + "?r=mobile/default/commonproblems";            // 常见问题的连接
    public static final String YC_QUESTION_2 = DOMAIN + "?r=mobile/account/problem";            // 账户问题的连接

    public static final String QUESTION = DOMAIN + "?r=mobile/default/question";              // 常见问题
    public static final String DIGITAL = DOMAIN + "?r=mobile/default/protocol";                         // 数字安全协议
    public static final String NEWS_MESSAGE = DOMAIN + "?r=mobile/account/ondetaial";                    // 新闻公告详情


    public static final String CALCULATOR = DOMAIN + "?r=mobile/Default/Calculator";           // 收益计算器

    public static final String RULE_HB = DOMAIN + "?r=mobile/account/bagactrule";                       // 红包规则
    public static final String RULE_JK = DOMAIN + "?r=mobile/default/ruleBorrow";                 // 借款规则
    public static final String RULE_ZQZR = DOMAIN + "?r=mobile/default/ruleTransfer";                       // 债权转让规则
    public static final String RULE_JY = DOMAIN + "?r=mobile/default/ruleTransAction";             // 交易规则
    public static final String RULE_CZTX = DOMAIN + "?r=mobile/default/ruleCarry";                // 充值提现规则
    public static final String RULE_HK = DOMAIN  + "?r=mobile/default/ruleRepayMent";              //还款规则


    //投资券
    public static final String   GIVE_OTHERS_COUPON = SERVICE+"user/GiveGift";                //赠送投资券


    public static final String MINE_GIFT = SERVICE +"user/myPresents";                      // 我的礼物

    // 未读消息相关
    public static final String USER_UN_READ_MSG_NUM = SERVICE + "user/MyNewsCount";         // 获取用户未读消息
    public static final String MSG_LIST_DETAIL = SERVICE + "user/mynews";                   // 获取消息列表

    // 是否已经绑定了银行卡
    public static final String Is_Account = SERVICE + "user/IsAccount";
    // 实名认证信息
    public static final String REAL_INFO = SERVICE + "user/GetUserInfo";
    // 获取注册Token
    public static final String REGISTER_TOKEN = SERVICE + "user/GetAppToken";
    // 开通电子账户
    public static final String OPEN_ACCOUNT = SERVICE + "user/CreateAccount";

    // 支付相关----- 判断是否开通支付通道
    public static final String IS_OPEN_PAYMENT = "https://pay.lending.example/rongpay/banklist";
    // 支付相关----- 开通支付通道签约
    public static final String bind_sign = "https://pay.lending.example/rongpay/portal";
    // 支付相关----- 开通支付通道取消签约
    public static final String un_bind_sign = "https://pay.lending.example/rongpay/portalfirst";
    /**
     * The payment-channel addresses in this group are complete absolute strings on their own host,
     * so switching DOMAIN does not affect them.
     */
    public static final String get_code_again = "https://pay.lending.example/rongpay/sms";
    public static final String openPayment = "https://pay.lending.example/rongpay/pay";

    /**
     * Unlike the payment-host addresses just above, this one goes through SERVICE and so follows
     * DOMAIN.
     */
    public static final String PAY = SERVICE + "Account/ToPay";

    /***********************开户验证码发送***********************************/
    public static final String GET_AMEND_LOGING_AND_WITHDRAW_CODE = SERVICE + "Sendmessage/getsms";   //开户验证码发送
    /**
     * Pairs with GET_AMEND_LOGING_AND_WITHDRAW_CODE on the same Sendmessage controller: by their
     * labels, that one sends the account-opening code and this one checks it.
     */
    public static final String TO_AMEND_LOGING_AND_WITHDRAW_CODE = SERVICE + "Sendmessage/checkMessage";   //开户验证码判断

    public static final String JUMDGE_DEAL_PASSWORD =  SERVICE +"Sendmessage/checkPwd";  //验证交易密码接口


    public static final String GET_ADDRESS = SERVICE+"user/myAddress";              //我的收货地址
    public static final String CAN_TRANSFER_DATA = SERVICE + "user/transferData";          //可转让债权
    public static final String COMMISSION_MONEY = SERVICE + "Account/getCarryFee";          //取得手续费
    public static final String ACTIVITY_FLOAT_VIEW = SERVICE + "default/linkImg"; // 活动悬浮图
    public static final String SAVE_ADDRESS = SERVICE + "user/setAddress"; //保存收货地址

    /*******************提现 ******************************************/
    public static final String CANCEL_WITHDRAW_SU = SERVICE + "account/updateCarryStatus"; //取消提现修改状态


    public static final String YCS_STR = SERVICE + "user/trainIndex";

    public static final String MINE_AWARD = SERVICE+"user/myReward";  //我的奖励

    public static final String BUSINESS_ACCOUNT_SUCCESS =  SERVICE+"account/verifyAccount";

    /**
     * Absolute address with its own query parameters already filled in; it is not built from
     * DOMAIN and needs no suffix.
     */
    public static final String BUSINESS_BRIDGE = "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID"; //桥接的

    public static final String RED_PACKET_NUMBER = SERVICE+"user/MyRedPacketsNew"; //自主领取红包

}
