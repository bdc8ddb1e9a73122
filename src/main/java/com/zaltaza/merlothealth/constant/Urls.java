/*
 * Holds the network addresses the app uses as string constants: two hosts reached over plain HTTP
 * on port 8092, one HTTPS API host whose paths are grouped by a controller segment such as Login,
 * App, ketang, Shop or shequ, plus one image link and two query suffixes. Every field is a static
 * final String built from literals, so each value is a compile-time constant that the compiler
 * copies into any class reading it; after editing a value, those classes must be recompiled too.
 * Only BANNER_INFO and INVEST_BID_LIST_INFO are derived, by joining the private SERVICE prefix
 * with a path.
 */
package com.zaltaza.merlothealth.constant;

public class Urls {


    /**
     * Private, so only this class can build on it; the trailing slash lets a bare path be
     * appended, e.g. SERVICE + "default/indexBanner" gives .../api-cgi/v3/default/indexBanner.
     */
    private static final String SERVICE = "http://bank.portal.example:8092/api-cgi/v3/";//服务

    /**
     * Same host and port as SERVICE but without the api-cgi/v3 path, and also ending in a slash so
     * relative paths can follow it.
     */
    public static final String DOMAIN = "http://bank.portal.example:8092/";


    /**
     * Holds exactly the same string as DOMAIN; the two are separate constants, so editing one
     * leaves the other unchanged.
     */
    public static final String HTML_DOMAIN = "http://bank.portal.example:8092/";

    /**
     * Joining two constants is itself a constant expression, so this value is fixed at compile
     * time and follows a change to SERVICE only after recompiling.
     */
    public static final String BANNER_INFO = SERVICE + "default/indexBanner";//获取banner信息


    public static final String INVEST_BID_LIST_INFO = SERVICE + "deal/dealList";//获取投资列表信息

    /**
     * From here on, addresses use HTTPS on the default port and are written out in full rather
     * than built from a shared prefix.
     */
    public static final String CHECK_VERSION = "https://api.healthapp.example/Login/appupdate";//检测新版本


    /**
     * Equals the common prefix of the HTTPS endpoints in this class, yet none of them is built
     * from it, so changing this value moves none of those addresses.
     */
    public static final String HEAD_URL = "https://api.healthapp.example/";//头部链接地址


    public static final String REGISTER_TEXT_CODE = "https://api.healthapp.example/Login/send_sns_code";//获取短信验证码

    public static final String REGISTER_CODE = "https://api.healthapp.example/Login/verify";//注册验证

    /**
     * A complete address of a single PNG file rather than an API path.
     */
    public static final String IMAGE_HEAD = "http://pic.healthapp.example/wx_5dc3c39f990ae.png";//测试头像userImg是空的时

    /**
     * A query-string suffix, not an address: it begins with '?', so it only forms a valid URL when
     * appended to an object address that has no query string yet, e.g. imageUrl + IMAGE_SY.
     */
    public static final String IMAGE_SY = "?x-oss-process=image/watermark,g_se,x_20,y_20,image_cWluZ2xpbmppYW5rX2xvZ28zLnBuZw";

    /**
     * Also starts with '?', so it is appended on its own to a video address; it cannot be chained
     * after IMAGE_SY without producing a second '?'.
     */
    public static final String VIDEO_ADD = "?x-oss-process=video/snapshot,t_300,f_jpg,m_fast";

    public static final String LOGON_ENTER = "https://api.healthapp.example/Login/login";//登录

    /**
     * The ketang2 paths form a second course family beside the ketang paths further down, with
     * their own action names such as kecheng_list and view_kecheng.
     */
    public static final String NEW_CLASSROOM_LIST = "https://api.healthapp.example/ketang2/kecheng_list";//新课堂课程列表页

    public static final String NEW_CLASSROOM_ONE = "https://api.healthapp.example/ketang2/ketang";//新课堂课程页

    public static final String NEW_CLASSROOM_TWO = "https://api.healthapp.example/ketang2/ketang2";//新课堂课程页视频

    public static final String NEW_CLASSROOM_break = "https://api.healthapp.example/ketang2/view_kecheng";//课程详情页

    public static final String NEW_CLASSROOM_TH = "https://api.healthapp.example/ketang2/ketang3";//新课堂课程页食谱

    public static final String NEW_CLASSROOM_SC = "https://api.healthapp.example/ketang2/cang";    //新课堂课程页差收藏



    public static final String WX_LOGIN_CODE = "https://api.healthapp.example/Login/weixin";//获取微信传过来的code

    public static final String FORGET_PASSWORD = "https://api.healthapp.example/Login/change_pw";//忘记密码

    public static final String PHONE_NUMBLE_SURE = "https://api.healthapp.example/Login/phone_reg";//手机号重复验证

    public static final String MAIN_WEATHER = "https://api.healthapp.example/Login/get_app_info";//首页天气信息

    /**
     * Action get_one_tizhi on App; TAIYANGNENG_TIZHIBAOGAO and XINLV_TIZHI_ONE use the same action
     * name with _sidianji and _xinlv appended.
     */
    public static final String MAIN_RECORD = "https://api.healthapp.example/App/get_one_tizhi";//首页记录


    public static final String GET_HISTORY = "https://api.healthapp.example/App/tizhi_history";//获取体脂历史记录

    /**
     * GET_HISTORY_DC, GET_HISTORY_DC_DAY and GET_HISTORY_DC_DB share the App controller and differ
     * in action: get_day_tizhi, get_month_tizhi and get_two_tizhi.
     */
    public static final String GET_HISTORY_DC = "https://api.healthapp.example/App/get_day_tizhi";//电池体质报告日记录

    public static final String GET_HISTORY_BDJ = "https://api.healthapp.example/Badianji/get_last_tizhi";//脉冲电荷类目 最后一次体质报告

    public static final String GET_HISTORY_PEICAN = "https://api.healthapp.example/Shicai/get_month_peican";//搭配月列表

    /**
     * The path is the month-level action get_month_tizhi, so choose this constant by its path
     * rather than by the DAY in its name.
     */
    public static final String GET_HISTORY_DC_DAY = "https://api.healthapp.example/App/get_month_tizhi";

    public static final String GET_HISTORY_DC_DB = "https://api.healthapp.example/App/get_two_tizhi";


    /**
     * Day-level action of the Xinlv controller; the next constant holds its month-level
     * counterpart.
     */
    public static final String POST_XLC_DATA = "https://api.healthapp.example/Xinlv/get_day_tizhi";

    public static final String GET_HISTORY_XLC_DAY = "https://api.healthapp.example/Xinlv/get_month_tizhi";


    /**
     * The Sidianji group mirrors the Badianji and Xinlv groups: each of these controllers exposes
     * get_month_tizhi, get_day_tizhi and delete_history.
     */
    public static final String TAIYANGNENG_ALLTIME = "https://api.healthapp.example/Sidianji/get_month_tizhi";
    public static final String TAIYANGNENG_TIME = "https://api.healthapp.example/Sidianji/get_day_tizhi";
    public static final String TAIYANGNENG_TIZHIBAOGAO = "https://api.healthapp.example/App/get_one_tizhi_sidianji";
    public static final String TAIYANGNENG_DELETE_DATA = "https://api.healthapp.example/Sidianji/delete_history";


    /**
     * Curve history paths follow one pattern per device family: App/quxian_history,
     * App/sidianji_quxian_history, App/xinlv_quxian_history, Badianji/quxian_history and
     * Baby/quxian_history.
     */
    public static final String CURVE_TIME = "https://api.healthapp.example/App/quxian_history";//电池图谱曲线

    public static final String TAIYANGNENG_CURVE = "https://api.healthapp.example/App/sidianji_quxian_history";//太阳能曲线

    public static final String BODY_FAT = "https://api.healthapp.example/App/show_one_tizhi";//体脂标准

    public static final String TAIYANGNENG_PUTDATA = "https://api.healthapp.example/App/sidianji_tizhi";//太阳能数据传送


    /**
     * The older ketang family; it uses kclist and view_* actions where ketang2 uses kecheng_list
     * and view_kecheng.
     */
    public static final String CLASSROOM_LIST = "https://api.healthapp.example/ketang/kclist";//课程列表

    public static final String CLASSROOM_ONE = "https://api.healthapp.example/ketang/ketang";//课程详情
    public static final String CLASSROOM_LIST_VIDEO = "https://api.healthapp.example/ketang/view_shipinji_kc";

    public static final String CLASSROOM_LIST_SP = "https://api.healthapp.example/ketang/view_shipu_kc"; //食谱介绍
    public static final String CLASSROOM_LIST_VIEWSP = "https://api.healthapp.example/ketang/view_shipu";// 课程添加食谱
    public static final String CLASSROOM_LIST_TUWEN = "https://api.healthapp.example/ketang/view_tuwen_kc";    //学院图文课程介绍
    public static final String CLASSROOM_LIST_TUWENXQ = "https://api.healthapp.example/ketang/view_tuwen"; //学院图文未加油课程详情


    /**
     * Same string as CLASSROOM_LIST_VIDEO_PL_TWO below: both point at ketang/ping, so either
     * constant reaches the same path.
     */
    public static final String CLASSROOM_LIST_VIDEO_PL = "https://api.healthapp.example/ketang/ping"; //视频拍摄查看评论
    public static final String CLASSROOM_LIST_VIDEO_PL_XQ = "https://api.healthapp.example/ketang/get_one_ping"; //获取二级评论
    public static final String CLASSROOM_LIST_VIDEO_PL_TWO = "https://api.healthapp.example/ketang/ping";//视频拍摄评论


    /**
     * Three cang actions exist on separate controllers, ketang/cang here, ketang2/cang and
     * shequ/cang; the strings differ only in controller.
     */
    public static final String CLASSROOM_LIST_VIDEO_PL_SC = "https://api.healthapp.example/ketang/cang";//视频拍摄收藏

    public static final String CLASSROOM_LIST_VIDEO_PL_ZAN = "https://api.healthapp.example/ketang/zan";//视频点赞
    public static final String START_CLASSROOM_LIST_VIDEO = "https://api.healthapp.example/ketang/play_shipinji_kc";
    public static final String START_CLASSROOM_LIST_VIDEO_PL = "https://api.healthapp.example/ketang/getkcping";

    /**
     * The VIP and SVIP groups use identical action names (vip, jihuo, join, kcinfo, hassee) and
     * differ only in controller, Vipketang versus Svipketang.
     */
    public static final String CLASS_VIP_MAIN = "https://api.healthapp.example/Vipketang/vip";//VIP主页
    public static final String CLASS_VIP_JIHUO = "https://api.healthapp.example/Vipketang/jihuo";//VIP激活
    public static final String CLASS_VIP_SHENQING = "https://api.healthapp.example/Vipketang/join";//VIP申请
    public static final String CLASS_VIP_VIDEO = "https://api.healthapp.example/Vipketang/kcinfo";//视频课程信息
    public static final String CLASS_VIP_VIDEO_LOOK = "https://api.healthapp.example/Vipketang/hassee";//查看权限


    public static final String CLASS_SVIP_MAIN = "https://api.healthapp.example/Svipketang/vip";//大师VIP主页
    public static final String CLASS_SVIP_JIHUO = "https://api.healthapp.example/Svipketang/jihuo";//大师VIP激活
    public static final String CLASS_SVIP_SHENQING = "https://api.healthapp.example/Svipketang/join";//大师VIP申请
    public static final String CLASS_SVIP_VIDEO = "https://api.healthapp.example/Svipketang/kcinfo";//大师视频课程信息
    public static final String CLASS_SVIP_VIDEO_LOOK = "https://api.healthapp.example/Svipketang/hassee";//查看权限



    public static final String CLASSROOM_JKZX = "https://api.healthapp.example/ketang/article_list";//健康资讯信息

    public static final String HEAD_IMG = "https://api.healthapp.example/App/base64_upload";//上传头像

    public static final String MODIFY_PERSONAL = "https://api.healthapp.example/App/changeuserinfo";//修改个人信息

    /**
     * App/delete_history; the Badianji, Sidianji, Xinlv and Baby controllers each have their own
     * delete_history path, listed with their groups.
     */
    public static final String DELET_HISTORY = "https://api.healthapp.example/App/delete_history";//记录删除

    /**
     * Badianji/tizhi; TJ_BODY_FAT and TAIYANGNENG_PUTDATA hold the matching App/tizhi and
     * App/sidianji_tizhi paths.
     */
    public static final String BADIANJI_POST_TZ = "https://api.healthapp.example/Badianji/tizhi";//脉冲电荷类目 体质上传

    public static final String BADIANJI_POST_ZD_TIME = "https://api.healthapp.example/Badianji/get_day_tizhi";//脉冲电荷类目 找到日期

    /**
     * Three shop home paths coexist, Shop/index, Shop/index2 and Shop/index3, and each constant
     * names exactly one of them.
     */
    public static final String SHOPPING_MALL_HOME = "https://api.healthapp.example/Shop/index";//商城首页（旧）

    public static final String SHOPPING_MALL_MAIN = "https://api.healthapp.example/Shop/index2";//商城首页（新）


    public static final String SHOPPING_MALL_MAIN_TH = "https://api.healthapp.example/Shop/index3";
    public static final String SHOPPING_MALL_SEARCH = "https://api.healthapp.example/Shop/search";//搜索


    public static final String SHOPPING_MALL_PRODUCT_LIST = "https://api.healthapp.example/Shop/product_list";//商品列表

    /**
     * Reading and saving the cart are separate actions, get_cart and save_cart, on the same Shop
     * controller.
     */
    public static final String SHOPPING_MALL_CART = "https://api.healthapp.example/Shop/get_cart";//购物车

    public static final String SHOPPING_MALL_CART_SAVE = "https://api.healthapp.example/Shop/save_cart";//购物车数据传送


    public static final String SHOPPING_MALL_DETAILS_HOME = "https://api.healthapp.example/Shop/get_product";//商品内页

    public static final String SHOPPING_MALL_XIADAN_YHQ = "https://api.healthapp.example/Shop/price_youhui";//优惠券刷新价格

    /**
     * Shop/payfor; SHOPPING_MALL_JIFEN_DUIHUAN uses the same action name under Jifen, so the two
     * strings differ only in controller.
     */
    public static final String SHOPPING_MALL_XIADAN_PAY = "https://api.healthapp.example/Shop/payfor";//支付

    public static final String SHOPPING_MALL_PAY_HD = "https://api.healthapp.example/Shop/check_pay";//回调

    /**
     * The controller is written as lower-case shicai here and as Shicai in GET_HISTORY_PEICAN;
     * each string is sent exactly as written.
     */
    public static final String KIT_PC = "https://api.healthapp.example/shicai/peican";//食材搭配

    public static final String KIT_SCSS = "https://api.healthapp.example/shicai/search";//食材搜索

    public static final String SHOPPING_MALL_MY_ADDRESS = "https://api.healthapp.example/Shop/get_address";//收货地址

    public static final String SHOPPING_MALL_MY_ADDRESS_DEFAULT = "https://api.healthapp.example/Shop/set_address";//设置默认收货地址


    public static final String SHOPPING_MALL_ADDRESS = "https://api.healthapp.example/Shop/add_edit_address";//添加收货地址

    public static final String KIT_PCLSJL = "https://api.healthapp.example/shicai/getpeican";//搭配历史记录

    public static final String SHOPPING_MALL_MY_ORDER = "https://api.healthapp.example/Shop/myorder";//我的订单

    public static final String SHOPPING_MALL_MY_ORDER_DETAILS = "https://api.healthapp.example/Shop/order";//订单详情

    public static final String SHOPPING_MALL_CONFIRM = "https://api.healthapp.example/Shop/order_receiving";//确认收货

    public static final String SQ_FIND = "https://api.healthapp.example/shequ/shequ";//发现

    public static final String SQ_SIFT = "https://api.healthapp.example/shequ/jingxuan";//精选



    public static final String SQ_FABU = "https://api.healthapp.example/shequ/pub_news";//发布

    /**
     * shequ/get_pings here and shequ/get_ping in SQ_HFPL_ERJI differ by one trailing letter.
     */
    public static final String SQ_DTXQ = "https://api.healthapp.example/shequ/get_pings";//动态详情

    public static final String NEWS_DTXQ = "https://api.healthapp.example/shequ/get_new";//页尾获取新动态的详情

    /**
     * Same string as SQ_HFPL_PL: both point at shequ/ping.
     */
    public static final String SQ_DTXQ_PL = "https://api.healthapp.example/shequ/ping";//动态详情评论

    public static final String SQ_HFPL_ERJI = "https://api.healthapp.example/shequ/get_ping";    //动态回复评论二级

    public static final String SQ_HFPL_PL = "https://api.healthapp.example/shequ/ping";    //动态回复评论

    public static final String SQ_ZAN = "https://api.healthapp.example/shequ/zan";//动态点赞

    public static final String SQ_SC = "https://api.healthapp.example/shequ/cang";//动态跟课程收藏(通用)

    public static final String SQ_COLLECT = "https://api.healthapp.example/shequ/mycang";//个人中心动态收藏


    public static final String NEW_SQ_COLLECT = "https://api.healthapp.example/ketang2/mycang";//新版社区收藏接口


    public static final String BADIANJI_POST_QXT = "https://api.healthapp.example/Badianji/quxian_history";//脉冲电荷 曲线图

    /**
     * This block writes the controller as lower-case app, while other groups use App; no constant
     * normalizes the case.
     */
    public static final String HOME_PAGE = "https://api.healthapp.example/app/home";//APP首页

    public static final String HOME_PAGE_FOCUS = "https://api.healthapp.example/app/focus";//首页关注

    /**
     * Identical to CHANGE_CY further down; both name app/changeteam.
     */
    public static final String HOME_PAGE_XGXX = "https://api.healthapp.example/app/changeteam";//首页面团队二维码 刷新

    public static final String FANS_FOCUS = "https://api.healthapp.example/app/myfocus";//我的关注 我的粉丝

    public static final String MEMBERS_LIST = "https://api.healthapp.example/app/myteam";//成员列表

    public static final String MEMBERS_DELETETEAM = "https://api.healthapp.example/app/deleteteam";//删除成员

    public static final String MEMBERS_ADDTEAM = "https://api.healthapp.example/app/addteam";//关注删除

    public static final String MY_SHEBEI = "https://api.healthapp.example/app/my_shebei";//我的体质设备

    public static final String MY_SHEBEI_HISTORY = "https://api.healthapp.example/App/history_quxian_my_shebei";	//绑定设备的曲线图 历史

    /**
     * Coupon lists use app/get_youhui2 and app/guoqi_youhui, while LINGQU_YHQ sits under Shop as
     * Shop/lingqu_youhui.
     */
    public static final String MY_YHQ = "https://api.healthapp.example/app/get_youhui2";	//优惠券

    public static final String MY_YHQ_USELESS = "https://api.healthapp.example/app/guoqi_youhui";//过期优惠券

    public static final String GET_MY_SCAN = "https://api.healthapp.example/app/get_shebei";	//获取设备

    public static final String NEWS_YQXX = "https://api.healthapp.example/app/addteaminfo";	//被关注信息

    public static final String NEWS_INFO = "https://api.healthapp.example/App/myinfo";	//个人信息返回

    public static final String NEWS_LJJR = "https://api.healthapp.example/app/jointeam";//立即加入（加队友）

    public static final String USER_ME = "https://api.healthapp.example/app/me";			//关于我们接口

    public static final String SEARCHTEAM = "https://api.healthapp.example/app/searchteam";	//搜索相关团队信息

    /**
     * Badianji group: get_one_tizhi, get_month_tizhi and delete_history, alongside get_day_tizhi
     * in BADIANJI_POST_ZD_TIME and get_last_tizhi in GET_HISTORY_BDJ.
     */
    public static final String BADIANJI_POST_TZ_ONE = "https://api.healthapp.example/Badianji/get_one_tizhi";	//搜索一条体质结果
    public static final String BADIANJI_POST_DAY = "https://api.healthapp.example/Badianji/get_month_tizhi";	//日月视图
    public static final String BADIANJI_POST_DELETE = "https://api.healthapp.example/Badianji/delete_history";	//删除曲线上得值



    /**
     * ONE_MORE_ONE sits under App, while its payment path is Shop/zhuanjia_payfor next to the
     * other Shop payment actions.
     */
    public static final String ONE_MORE_ONE = "https://api.healthapp.example/App/one2one";	//1对1问询
    public static final String ONE_MORE_ONE_PAY = "https://api.healthapp.example/Shop/zhuanjia_payfor";	//接续1对1服务

    public static final String XINLV_TIZHI = "https://api.healthapp.example/App/xinlv_tizhi";	//心率体质测量信息
    public static final String XINLV_TIZHI_CURVE = "https://api.healthapp.example/App/xinlv_quxian_history";	//心率体质测量曲线历史数据
    public static final String XINLV_TIZHI_DELET = "https://api.healthapp.example/Xinlv/delete_history";	//心率体质测量曲线链删除数据
    public static final String XINLV_TIZHI_ONE = "https://api.healthapp.example/App/get_one_tizhi_xinlv";

    public static final String WEIGHT_VOICE = "https://api.healthapp.example/Login/playvoice";	//称重语音接口

    public static final String LINGQU_YHQ = "https://api.healthapp.example/Shop/lingqu_youhui";//领取优惠券


    public static final String TJ_BODY_FAT = "https://api.healthapp.example/App/tizhi";			//体脂上传接口


    public static final String SHOPPING_MALL_KEFU = "https://api.healthapp.example/Login/kefu";	//客服

    public static final String SC_JF = "https://api.healthapp.example/app/sharewxjf";

    public static final String CHANGE_CY = "https://api.healthapp.example/app/changeteam";	//修改成员字段

    public static final String DELETE_USER = "https://api.healthapp.example/App/deleteuser";//删除账号


    //多用户
    public static final String MULTI_USER_SUBUSER = "https://api.healthapp.example/App/subuser";    //获取子用户信息
    /**
     * Every sub-user action sits on the App controller: subuser, changesubuser, addsubuser,
     * choosesubuser and deletesubuser.
     */
    public static final String MULTI_USER_SUBUSER_XIUGAI = "https://api.healthapp.example/App/changesubuser";    //子用户信息修改
    public static final String MULTI_USER_SUBUSER_ADD = "https://api.healthapp.example/App/addsubuser";    //添加子用户
    public static final String MULTI_USER_SUBUSER_QIEHUAN = "https://api.healthapp.example/App/choosesubuser";    //切换子用户
    public static final String MULTI_USER_SUBUSER_DELET = "https://api.healthapp.example/App/deletesubuser";    //删除子用户


    public static final String APP_HELP = "https://api.healthapp.example/App/help";	//帮助手册


    /**
     * Only the Baby controller segment tells tizhi_history, delete_history and quxian_history here
     * apart from the App paths of the same names.
     */
    public static final String SHOPPING_MALL_BABY_MAIN = "https://api.healthapp.example/Baby/index"; 	//宝货中心
    public static final String SHOPPING_MALL_BABY_ALTER_DATA = "https://api.healthapp.example/Baby/changebabyinfo"; 	//宝货中心信息修改
    public static final String SHOPPING_MALL_BABY_DELETE = "https://api.healthapp.example/Baby/delete_baby"; 	//删除宝货
    public static final String SHOPPING_MALL_BABY_LIST = "https://api.healthapp.example/Baby/babylist"; 	//宝货列表
    public static final String SHOPPING_MALL_BABY_ADD = "https://api.healthapp.example/Baby/addbaby"; 	//添加宝货
    public static final String SHOPPING_MALL_BABY_TIZHI = "https://api.healthapp.example/Baby/babytizhi"; 	//宝货称重接口
    public static final String SHOPPING_MALL_BABY_TIZHI_HISTORY = "https://api.healthapp.example/Baby/tizhi_history"; 	//宝货历史
    public static final String SHOPPING_MALL_BABY_DELETE_HISTORY = "https://api.healthapp.example/Baby/delete_history"; 	//删除宝货历史
    public static final String SHOPPING_MALL_BABY_QUXIAN = "https://api.healthapp.example/Baby/quxian_history"; 	//宝货曲线



    /**
     * The fenxiao controller is written in lower case in both of its paths.
     */
    public static final String SHOPPING_FENXIAO_MAIN = "https://api.healthapp.example/fenxiao/center";	//分销中心
    public static final String SHOPPING_FENXIAO_JOIN = "https://api.healthapp.example/fenxiao/join";	//分销加入


    /**
     * Both payment-provider paths sit on the index controller rather than on Shop, beside payfor
     * and check_pay.
     */
    public static final String SHOPPING_MALL_WEC_PAY = "https://api.healthapp.example/index/weixinpay";			//微信生成预支付订单
    public static final String SHOPPING_MALL_ALIPAY = "https://api.healthapp.example/index/alipay";			//支付宝支付

    /**
     * The Jifen controller repeats Shop action names get_product and payfor, so
     * SHOPPING_MALL_JIFEN_DETAILS and SHOPPING_MALL_DETAILS_HOME differ only in controller.
     */
    public static final String SHOPPING_MALL_JIFEN = "https://api.healthapp.example/Jifen/index";			//积分信息
    public static final String SHOPPING_MALL_JIFEN_DETAILS = "https://api.healthapp.example/Jifen/get_product";			//积分内页
    public static final String SHOPPING_MALL_JIFEN_RENWU = "https://api.healthapp.example/Jifen/jifenrenwu";			//积分任务内页
    public static final String SHOPPING_MALL_JIFEN_HISTORY = "https://api.healthapp.example/Jifen/jifenhistory";			//积分记录
    public static final String SHOPPING_MALL_JIFEN_DUIHUAN = "https://api.healthapp.example/Jifen/payfor";			//积分兑换


}
