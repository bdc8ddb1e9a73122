/*
 * Keeps app-wide constants plus a long run of static setter and getter pairs that persist small
 * values through SPUtils. Each accessor calls SPUtils.getInstance(UIUtils.getContext()) afresh and
 * reads or writes one fixed literal key, so a setter and its getter are tied together only by
 * using the same string. Most values are strings, numeric ones such as age or weight included, so
 * callers format and parse them; the flags first_enter, weight_over, select_boole,
 * select_unittext, select_people and phwifi go through saveBoolean and getBoolean instead.
 * CluearUtil and removeKeyUtil act on that same store.
 */
package com.zaltaza.merlothealth.app;

import android.os.Environment;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.utils.SPUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

/**
 * 全局常量配置类（也可以用来进行少量数据缓存）
 */
public class Config {

    /**
     * 30 * 1000 is computed in int arithmetic as 30000 and then widened to long, giving 30000 ms
     * or 30 seconds; factors whose product passed the int range would overflow before the widening
     * happens.
     */
    public static final long COUNT_DOWN_TIME = 30 * 1000;//倒计时时间,单位为ms

    /**
     * IL_ERROR_RES and IL_LOADING_RES resolve to the same launcher mipmap id, so the error state
     * and the loading state show the same image; each constant is independent, so changing one
     * leaves the other as it is.
     */
    public static final int IL_ERROR_RES = R.mipmap.ic_launcher;// 加载错误图片资源id
    public static final int IL_LOADING_RES = R.mipmap.ic_launcher;// 加载前的过渡图片资源id

    /**
     * Resolved once, when Config is first initialized, from the public Downloads directory on
     * external storage; because the field is static final, later changes to storage state are not
     * picked up by this string.
     */
    public static final String DOWNLOAD_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .getAbsolutePath();
    /**
     * The timestamp is read once at class initialization, so all reads within one process return
     * the same name and a new process produces a new one; for example, a clock value of 123 gives
     * "zczx_123.apk".
     */
    public static final String NEW_APK = "zczx_" + System.currentTimeMillis() + ".apk"; // 下载后的新版本文件名


    // 退出APP
    public static void exitApp() {
        // Only delegates to AppContext.finishAllActivity(); nothing persisted through the
        // accessors below is removed here, so stored values outlive an exit.
        AppContext.finishAllActivity();
    }

    // ---------------使用SharedPreferences存取数据 begin---------------//
    /**
     * 清空所有缓存数据
     */
        public static void CluearUtil() {
            // Delegates to SPClear on the same SPUtils instance that all the accessors here use,
            // so whatever it removes also disappears for every getter below, including the login
            // values under "cookie" and "token".
            SPUtils.getInstance(UIUtils.getContext()).SPclear();
        }
        /**
         * saveObj is a key name, not a value: the caller has to pass the literal key, and method
         * names often differ from keys (setUserId writes "wxshare_user_id"), so look up the
         * literal before removing.
         */
        public static void removeKeyUtil(String saveObj) {
            SPUtils.getInstance(UIUtils.getContext()).removeKey(saveObj);
        }



    // 是否第一次进入app
    public static void setFirstEnter(boolean saveObj) {
        // Stored with saveBoolean under "first_enter", so it has to be read with getBoolean, as
        // isFirstEnter does; a string written under this key would put two types on the same
        // entry.
        SPUtils.getInstance(UIUtils.getContext()).saveBoolean("first_enter", saveObj);
    }

    /**
     * Before any setFirstEnter call, the result is whatever default SPUtils.getBoolean supplies
     * for a missing key; this method adds no default of its own.
     */
    public static boolean isFirstEnter() {
        return SPUtils.getInstance(UIUtils.getContext()).getBoolean("first_enter");
    }

    /**
     * Cookie
     * @param saveObj
     */
    public static void setCookie(String saveObj) {
        // The cookie text is saved under the single key "cookie", so each call replaces the
        // previous cookie instead of adding to it.
        SPUtils.getInstance(UIUtils.getContext()).saveString("cookie", saveObj);
    }
    public static String getCookie() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("cookie");
    }

    /**
     * Token
     * @param saveObj
     */
    public static void setRegToken(String saveObj) {
        // "token", "timeout" and "hasuserinfo" are three independent keys; nothing here updates
        // them together, so a caller that needs them consistent has to set each one.
        SPUtils.getInstance(UIUtils.getContext()).saveString("token", saveObj);
    }

    public static String getRegToken() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("token");
    }
     /**
      * Despite the method name, this writes the key "timeout"; getRegTimeToken reads that same key
      * back.
      */
     public static void setRegTimeToken(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("timeout", saveObj);
    }
    public static String getRegTimeToken() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("timeout");
    }
    /**
     * hasuserinfo is kept as a string, not through saveBoolean, so any flag-like value must be
     * written and compared in one agreed text form by all callers.
     */
    public static void setRegInfoToken(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("hasuserinfo", saveObj);
    }
    public static String getRegInfoToken() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("hasuserinfo");
    }
    /**
     * Birth year is stored under "year" as text; numbers stay strings throughout this group, so
     * setRegAge("25") is paired with getRegAge returning "25", which must be parsed before any
     * arithmetic.
     */
    public static void setRegShengR(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("year", saveObj);
    }
    public static String getRegShengR() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("year");
    }
    public static void setRegAge(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("age", saveObj);
    }
    public static String getRegAge() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("age");
    }
    /**
     * Current weight lives under "weight" and the target under "goal_weight"; they are separate
     * keys, so updating one leaves the other unchanged.
     */
    public static void setRegWeight(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("weight", saveObj);
    }
    public static String getRegWeight() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("weight");
    }
    public static void setRegheight(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("height", saveObj);
    }
    public static String getRegheight() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("height");
    }
    /**
     * Gender is a string here, while the scale-selection flag select_people further down is a
     * boolean; these are different keys, and nothing in this class converts between them.
     */
    public static void setReggender(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("gender", saveObj);
    }
    public static String getReggender() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("gender");
    }
    /**
     * The phone number is stored as plain text under "phone"; the Zi-prefixed profile group
     * further down has no phone key.
     */
    public static void setRegPhone(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("phone", saveObj);
    }
    public static String getRegPhone() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("phone");
    }
    public static void setRegNickName(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("nickname", saveObj);
    }
    public static String getRegNickName() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("nickname");
    }
    /**
     * The avatar address is stored under "avatarurl" exactly as passed in; the second profile uses
     * "ziavatarurl", so the two images stay apart.
     */
    public static void setRegImage(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("avatarurl", saveObj);
    }
    public static String getRegImage() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("avatarurl");
    }
    /**
     * Writes only "goal_weight"; the keys goal_weight_profil and goal_weight_profiltext below are
     * separate, so code that shows both forms has to set them too.
     */
    public static void setIdealWeight(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("goal_weight", saveObj);
    }
    public static String getIdealWeight() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("goal_weight");
    }
    /**
     * goal_weight_profil and goal_weight_profiltext share a prefix but are distinct keys, each
     * holding its own string.
     */
    public static void setProfilWeight(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("goal_weight_profil", saveObj);
    }
    public static String getProfilWeight() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("goal_weight_profil");
    }
    public static void setProfilWeightText(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("goal_weight_profiltext", saveObj);
    }
    public static String getProfilWeightText() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("goal_weight_profiltext");
    }
    /**
     * Writes "weixin_reg_id"; setWXphone further down uses the different key "weixin_id", so the
     * two values occupy separate slots.
     */
    public static void setWXmessage(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("weixin_reg_id", saveObj);
    }
    public static String getWXmessage() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("weixin_reg_id");
    }
    /**
     * Key "wxshare" holds this string; setUserId uses "wxshare_user_id", which is a separate key
     * despite the shared prefix.
     */
    public static void setStringImage(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("wxshare", saveObj);
    }
    public static String getStringImage() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("wxshare");
    }


    /**
     * The user id is kept under "wxshare_user_id"; removeKeyUtil must be given exactly that
     * literal to drop it.
     */
    public static void setUserId(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("wxshare_user_id", saveObj);
    }
    public static String getUserId() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("wxshare_user_id");
    }

    /**
     * setWeightOvew and isWeightOver form one pair through the boolean key "weight_over", even
     * though their names are spelled differently.
     */
    public static void setWeightOvew(boolean saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveBoolean("weight_over", saveObj);
    }
    public static boolean isWeightOver() {
        return SPUtils.getInstance(UIUtils.getContext()).getBoolean("weight_over");
    }
    /**
     * "insert_id" and "up_weight_info" are plain string slots; each set call overwrites the single
     * stored value.
     */
    public static void setInsertId(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("insert_id", saveObj);
    }
    public static String getInsertId() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("insert_id");
    }
    public static void setUpWeightInfo(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("up_weight_info", saveObj);
    }
    public static String getUpWeightInfo() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("up_weight_info");
    }

    //体重仪个人选择的时候的存储
    public static void setBoole(boolean saveObj) {
        // select_boole, select_unittext and select_people are booleans, while select_unit is a
        // string, so the scale selection is spread over entries of two types.
        SPUtils.getInstance(UIUtils.getContext()).saveBoolean("select_boole", saveObj);
    }
    public static boolean getBoole() {
        return SPUtils.getInstance(UIUtils.getContext()).getBoolean("select_boole");
    }
    public static void setBooleUnitText(boolean saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveBoolean("select_unittext", saveObj);
    }
    public static boolean getBooleUnitText() {
        return SPUtils.getInstance(UIUtils.getContext()).getBoolean("select_unittext");
    }
    /**
     * select_unit is the only string in this selection group; read it with getBooleUnit, not
     * getBooleUnitText, which reads the boolean select_unittext.
     */
    public static void setBooleUnit(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("select_unit", saveObj);
    }
    public static String getBooleUnit() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("select_unit");
    }
    /**
     * select_people is a boolean, so only two choices fit; what true stands for is decided by
     * callers, because nothing here maps it.
     */
    public static void setManOrW(boolean saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveBoolean("select_people", saveObj);
    }
    public static boolean getManOrW() {
        return SPUtils.getInstance(UIUtils.getContext()).getBoolean("select_people");
    }
    //WIFI的配置状态
    public static void setWIFISS(boolean saveObj) {
        // phwifi is a boolean flag; before the first write its value is SPUtils' default for a
        // missing boolean.
        SPUtils.getInstance(UIUtils.getContext()).saveBoolean("phwifi", saveObj);
    }
    public static boolean getWIFISS() {
        return SPUtils.getInstance(UIUtils.getContext()).getBoolean("phwifi");
    }
    //上传历史数据
    public static void setHistory(String saveObj) {
        // Stored as one string under "up_history", so any collection of records has to be
        // serialized into text by the caller first.
        SPUtils.getInstance(UIUtils.getContext()).saveString("up_history", saveObj);
    }
    public static String getHistory() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("up_history");
    }
    //获取到的微信的返回值
    public static void setWXphone(String saveObj) {
        // Despite the phone-like method name, the key is "weixin_id", which is distinct from
        // "weixin_reg_id" written by setWXmessage.
        SPUtils.getInstance(UIUtils.getContext()).saveString("weixin_id", saveObj);
    }
    public static String getWXphone() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("weixin_id");
    }
    //天气，温度，城市名等数据
    public static void setWeather(String saveObj) {
        // Weather, temperature and city are three separate keys, so refreshing them takes three
        // setter calls, and a reader can see one updated while the others still hold older values.
        SPUtils.getInstance(UIUtils.getContext()).saveString("weather_data", saveObj);
    }
    public static String getWeather() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("weather_data");
    }

    public static void setTemper(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("temperature_data", saveObj);
    }
    public static String getTemper() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("temperature_data");
    }
    public static void setCityData(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("city_data", saveObj);
    }
    /**
     * Reads "city_data", the same key setCityData writes, despite the different spelling of the
     * method name.
     */
    public static String getCityDta() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("city_data");
    }
    /**
     * "find_data" and "two_pinglun" are independent string slots.
     */
    public static void setDataToFind(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("find_data", saveObj);
    }
    public static String getDataToFind() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("find_data");
    }
    public static void setTwoPingLun(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("two_pinglun", saveObj);
    }
    public static String getTwoPingLun() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("two_pinglun");
    }
    /**
     * xgtoken is separate from the "token" key used by setRegToken, so clearing one does not clear
     * the other.
     */
    public static void setXGToken(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("xgtoken", saveObj);
    }
    public static String getXGToken() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("xgtoken");
    }
    /**
     * Course values use the keys ketangid, ketangtitles, kttitleid, ktselectvideo,
     * ktselectvideoid, ktjctype and ktktjk; the method names do not show these spellings.
     */
    public static void setKTID(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("ketangid", saveObj);
    }
    public static String getKTID() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ketangid");
    }
    /**
     * setKTTitle writes "ketangtitles" while setTitleID writes "kttitleid"; the two keys are
     * unrelated.
     */
    public static void setKTTitle(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("ketangtitles", saveObj);
    }
    public static String getKTTitle() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ketangtitles");
    }

    public static void setTitleID(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("kttitleid", saveObj);
    }
    public static String getTitleID() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kttitleid");
    }

    public static void setSelectVideo(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("ktselectvideo", saveObj);
    }
    public static String getSelectVideo() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ktselectvideo");
    }
    /**
     * ktselectvideo and ktselectvideoid are separate, so storing a selected video does not store
     * its id as well.
     */
    public static void setSelectVideoID(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("ktselectvideoid", saveObj);
    }
    public static String getSelectVideoID() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ktselectvideoid");
    }

    public static void setSelectJctype(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("ktjctype", saveObj);
    }
    public static String getSelectJctype() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ktjctype");
    }
    public static void setKTJK(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("ktktjk", saveObj);
    }
    public static String getKTJK() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ktktjk");
    }

    /**
     * "newsdata" holds a single string, so structured news data must be turned into text before it
     * is saved.
     */
    public static void setSelectNewsData(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("newsdata", saveObj);
    }
    public static String getSelectNewsData() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("newsdata");
    }

    /**
     * The key is "didhis"; getToHis reads it back.
     */
    public static void setToHis(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("didhis", saveObj);
    }
    public static String getToHis() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("didhis");
    }

    //厨电实体称重
    public static void setKitChenWeight(String saveObj) {
        // Kitchen values go under kitchenweight, kitchenweightyycf and kitchensc, each a separate
        // string slot.
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitchenweight", saveObj);
    }
    public static String getKitChenWeight() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitchenweight");
    }
    public static void setKitChenYYCF(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitchenweightyycf", saveObj);
    }
    public static String getKitChenYYCF() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitchenweightyycf");
    }
    public static void setKitChenSC(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitchensc", saveObj);
    }
    public static String getKitChenSC() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitchensc");
    }

    //厨电实体称重
    public static void setKitCopyListMap(String saveObj) {
        // kitcplistmap and kitcplistmap1 to kitcplistmap3 are four independent keys; the numeric
        // suffix is part of the key, so getKitCopyListMap2 sees only what setKitCopyListMap2
        // wrote.
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitcplistmap", saveObj);
    }
    public static String getKitCopyListMap() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitcplistmap");
    }
    public static void setKitCopyListMap1(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitcplistmap1", saveObj);
    }
    public static String getKitCopyListMap1() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitcplistmap1");
    }
    //厨电实体称重
    public static void setKitCopyListMap2(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitcplistmap2", saveObj);
    }
    public static String getKitCopyListMap2() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitcplistmap2");
    }
    //厨电实体称重
    public static void setKitCopyListMap3(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitcplistmap3", saveObj);
    }
    public static String getKitCopyListMap3() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitcplistmap3");
    }


    //厨电实体成来删除

    public static void setKitCopyListMapDelete(String saveObj) {
        // kitcplistmapdelete and kitcplistmapdelete1 are separate from the kitcplistmap keys
        // above, so writing one family leaves the other as it was.
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitcplistmapdelete", saveObj);
    }
    public static String getKitCopyListMapDelete() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitcplistmapdelete");
    }

    public static void setKitCopyListMapDelete1(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitcplistmapdelete1", saveObj);
    }
    public static String getKitCopyListMapDelete1() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitcplistmapdelete1");
    }

    //厨电称清零
    public static void setKitZeroChildWeight(String saveObj) {
        // The zero value is stored as text under "kitzeroweight"; callers parse it before using it
        // as a number.
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitzeroweight", saveObj);
    }
    public static String getKitZeroChildWeight() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitzeroweight");
    }

    //厨电删除按钮
    public static void setSelectDelete(String saveObj) {
        // kitselectdelete and kitselectvb are strings, not booleans, so on/off states must be
        // encoded consistently as text by every caller.
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitselectdelete", saveObj);
    }
    public static String getSelectDelete() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitselectdelete");
    }
    public static void setSelectVB(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitselectvb", saveObj);
    }
    public static String getSelectVB() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitselectvb");
    }

    //厨电扫描连接
    public static void setKitStartScan(String saveObj) {
        // kitstartscan is a string slot; a caller checking it has to compare against the same text
        // that the writer stored.
        SPUtils.getInstance(UIUtils.getContext()).saveString("kitstartscan", saveObj);
    }
    public static String getKitStartScan() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("kitstartscan");
    }
    //数据中心View的隐藏
    public static void setDataVB(String saveObj) {
        // datavb and dataitembg are kept as strings, so visibility and colour values must be
        // encoded and decoded by callers.
        SPUtils.getInstance(UIUtils.getContext()).saveString("datavb", saveObj);
    }
    public static String getDataVB() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("datavb");
    }
    //数据中心List的背景颜色
    public static void setDataItembg(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("dataitembg", saveObj);
    }
    public static String getDataItembg() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("dataitembg");
    }
    //引导页面区分能否直接进入首页还是手机校验页面的判断
    public static void setSplashSelectWeight(String saveObj) {
        // splashweight is a string; the caller that reads it has to compare it against the same
        // text the writer used.
        SPUtils.getInstance(UIUtils.getContext()).saveString("splashweight", saveObj);
    }
    public static String getSplashSelectWeight() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("splashweight");
    }

    /**
     * Shopping values use shoppingid, jifenshoppingid, shoppinghtml, shoppingcartdata, tiid,
     * tiiddata, orderlistnum and shoppingpaytype as separate keys.
     */
    public static void setShoppingID(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("shoppingid", saveObj);
    }
    public static String getShoppingID() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("shoppingid");
    }
    public static void setJiFenShoppingID(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("jifenshoppingid", saveObj);
    }
    public static String getJiFenShoppingID() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("jifenshoppingid");
    }
    public static void setShoppingHtml(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("shoppinghtml", saveObj);
    }
    public static String getShoppingHtml() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("shoppinghtml");
    }
    public static void setShoppingCartData(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("shoppingcartdata", saveObj);
    }
    public static String getShoppingCartData() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("shoppingcartdata");
    }
    /**
     * setTZid writes the key "tiid", and setTZidData writes "tiiddata".
     */
    public static void setTZid(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("tiid", saveObj);
    }
    public static String getTZid() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("tiid");
    }
    public static void setTZidData(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("tiiddata", saveObj);
    }
    public static String getTZidData() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("tiiddata");
    }
    /**
     * The order count is stored as text under "orderlistnum", so a caller must parse it before
     * doing any arithmetic with it.
     */
    public static void setListNumOrder(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("orderlistnum", saveObj);
    }
    public static String getListNumOrder() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("orderlistnum");
    }
    public static void setShoppingpaytype(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("shoppingpaytype", saveObj);
    }
    public static String getShoppingpaytype() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("shoppingpaytype");
    }


    /**
     * "startMain" is the only camel-case key here; string keys compare case-sensitively, so
     * removeKeyUtil needs this exact capitalization.
     */
    public static void setStartMain(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("startMain", saveObj);
    }
    public static String getStartMain() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("startMain");
    }
    /**
     * babyhistorymark and babyhistorybid are independent keys; setting one does not touch the
     * other.
     */
    public static void setBabyHistory(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("babyhistorymark", saveObj);
    }
    public static String getBabyHistory() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("babyhistorymark");
    }
    public static void setNewBabyHistoryBid(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("babyhistorybid", saveObj);
    }
    public static String getNewBabyHistoryBid() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("babyhistorybid");
    }

    /**
     * classvip and classsvip are separate keys, so each level has its own stored value.
     */
    public static void setVip(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("classvip", saveObj);
    }
    public static String getVip() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("classvip");
    }
    public static void setSVip(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("classsvip", saveObj);
    }
    public static String getSVip() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("classsvip");
    }

    /**
     * select_c and select_c_back are distinct keys, so storing the back value leaves select_c
     * unchanged.
     */
    public static void setSelectCheng(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("select_c", saveObj);
    }//厨电
    public static String getSelectCheng() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("select_c");
    }//厨电

    public static void setSelectChengBack(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("select_c_back", saveObj);
    }//厨电
    public static String getSelectChengBack() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("select_c_back");
    }//厨电

    /**
     * xinlv_sf and bdj_sf are independent string slots.
     */
    public static void setXinLvSF(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("xinlv_sf", saveObj);
    }
    public static String getXinLvSF() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("xinlv_sf");
    }
    public static void setBDJSF(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("bdj_sf", saveObj);
    }
    public static String getBDJSF() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("bdj_sf");
    }


    /**
     * badianji, badianji_app, bdj_start and bdj_id are four separate keys; the bdj prefix on the
     * last two is not linked to "badianji" by anything in this class.
     */
    public static void setBADIANJI(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("badianji", saveObj);
    }
    public static String getBADIANJI() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("badianji");
    }
    public static void setBADIANJI_app(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("badianji_app", saveObj);
    }
    public static String getBADIANJI_app() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("badianji_app");
    }
    public static void setBDJ_start(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("bdj_start", saveObj);
    }
    public static String getBDJ_start() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("bdj_start");
    }
    public static void setBDJ_id(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("bdj_id", saveObj);
    }
    public static String getBDJ_id() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("bdj_id");
    }
    /**
     * getXL_app reads "xinlv_app", which is a different key from "xinlv_ac" read by getXINLV_AC
     * and from "xinlv_start" read by getXL_start.
     */
    public static void setXL_app(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("xinlv_app", saveObj);
    }
    public static String getXL_app() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("xinlv_app");
    }
    public static void setXINLV_AC(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("xinlv_ac", saveObj);
    }
    public static String getXINLV_AC() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("xinlv_ac");
    }
    public static void setXL_start(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("xinlv_start", saveObj);
    }
    public static String getXL_start() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("xinlv_start");
    }



    /**
     * "qxsm" holds a single string value.
     */
    public static void setQXSM(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("qxsm", saveObj);
    }
    public static String getQXSM() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("qxsm");
    }



    /**
     * The scan count is text, so increasing it means parse, add and write back; for example "3"
     * read in becomes "4" written out.
     */
    public static void setScanNum(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("scannum", saveObj);
    }
    public static String getScanNum() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("scannum");
    }


    /**
     * The first scan time is stored as a string under "firstscantime", in whatever format the
     * caller chooses, so the reader has to use the same format.
     */
    public static void setScanFirstTime(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("firstscantime", saveObj);
    }
    public static String getScanFirstTime() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("firstscantime");
    }





    /**
     * 孕期
     * @param saveObj
     */
    public static void setZiId(String saveObj) {
        // The Zi group stores a second profile beside the registered user's, under its own id key
        // "ziid".
        SPUtils.getInstance(UIUtils.getContext()).saveString("ziid", saveObj);
    }
    public static String getZiId() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ziid");
    }



    /**
     * ziyear, ziage, ziweight, ziheight, zigender, zinickname, ziavatarurl and zigoal_weight copy
     * the Reg field keys with a "zi" prefix, so setZiWeight leaves "weight" untouched.
     */
    public static void setZiShengR(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("ziyear", saveObj);
    }
    public static String getZiShengR() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ziyear");
    }

    public static void setZiAge(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("ziage", saveObj);
    }
    public static String getZiAge() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ziage");
    }
    public static void setZiWeight(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("ziweight", saveObj);
    }
    public static String getZiWeight() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ziweight");
    }
    public static void setZiHeight(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("ziheight", saveObj);
    }
    public static String getZiHeight() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ziheight");
    }
    public static void setZiGender(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("zigender", saveObj);
    }
    public static String getZiGender() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("zigender");
    }
    public static void setZiNickName(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("zinickname", saveObj);
    }
    public static String getZiNickName() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("zinickname");
    }
    public static void setZiImage(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("ziavatarurl", saveObj);
    }
    public static String getZiImage() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("ziavatarurl");
    }
    public static void setZiIdealWeight(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("zigoal_weight", saveObj);
    }
    public static String getZiIdealWeight() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("zigoal_weight");
    }



    /**
     * splashyhq and splashyhqolde are separate keys, so the current value and the older one can be
     * held at the same time.
     */
    public static void setSplashSelectYHQ(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("splashyhq", saveObj);
    }
    public static String getSplashSelectYHQ() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("splashyhq");
    }
    public static void setSplashSelectYHQ_olde(String saveObj) {
        SPUtils.getInstance(UIUtils.getContext()).saveString("splashyhqolde", saveObj);
    }
    public static String getSplashSelectYHQ_olde() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("splashyhqolde");
    }


    //设备列表
    public static void setSheBei(String saveObj) {
        // setSheBei and getSSheBei share the key "setsebei", even though the getter name has a
        // doubled S.
        SPUtils.getInstance(UIUtils.getContext()).saveString("setsebei", saveObj);
    }
    public static String getSSheBei() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("setsebei");
    }

    //更新提示
    public static void setGengXin(String saveObj) {
        // Although the key reads "getxintishi", this setter is what writes it, and getGengXin
        // reads it back.
        SPUtils.getInstance(UIUtils.getContext()).saveString("getxintishi", saveObj);
    }
    public static String getGengXin() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("getxintishi");
    }






    //地图是否添加态
    public static void setSter(String saveObj) {
        // "sterchange" holds the state as a string, so callers have to agree on which text values
        // they use.
        SPUtils.getInstance(UIUtils.getContext()).saveString("sterchange", saveObj);
    }
    public static String getSter() {
        return SPUtils.getInstance(UIUtils.getContext()).getString("sterchange");
    }



    //家庭用户成员ID
    public static void setChengYuanID(String saveObj) {
        // The family member id is kept under "chengyuanid", which is a different key from
        // "wxshare_user_id" and "ziid".
        SPUtils.getInstance(UIUtils.getContext()).saveString("chengyuanid", saveObj);
    }
    public static String getChengYuanID() {

        return SPUtils.getInstance(UIUtils.getContext()).getString("chengyuanid");
    }
}
