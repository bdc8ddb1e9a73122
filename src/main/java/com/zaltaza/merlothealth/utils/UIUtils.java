/*
 * Groups static helpers for a body-measurement Android app: resource and view shortcuts, weight
 * text in kg or in 斤 (the kg figure doubled) chosen by Config.getBooleUnitText(), timestamp and
 * calendar text, and wrappers around the native BIA algorithm classes. Unit methods write into the
 * TextViews they receive rather than returning text. Each algorithm wrapper fills an input object,
 * calls the linker, flattens the outputs into a string map and returns the error flag; those whose
 * names contain Text also save the map as JSON through Config when that flag is 0. Shared static
 * state includes the cache list, the year, month and day fields, the scan timer and the sing flag.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.sic8biaalg.Sic8BiaAlgInInfJClass;
import com.app.sic8biaalg.Sic8BiaAlgJCLinker;
import com.app.sic8biaalg.Sic8BiaAlgOutInfJClass;
import com.app.sicbiaalg.SicBiaAlgInInfJClass;
import com.app.sicbiaalg.SicBiaAlgJCLinker;
import com.app.sicbiaalg.SicBiaAlgOutInfJClass;
import com.google.gson.Gson;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.AppContext;
import com.zaltaza.merlothealth.app.Config;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UIUtils {
    /**
     * Each resource helper below resolves through this context from AppContext instead of one
     * passed in, so callers need no Activity at hand.
     */
    public static Context getContext() {
        return AppContext.getContext();
    }

    public static String getString(int id) {
        return getContext().getString(id);
    }

    /**
     * ContextCompat.getColor picks the resource call that fits the running API level and returns a
     * packed ARGB int, not the resource id that was passed in.
     */
    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public static String[] getStringArray(int id) {
        return getContext().getResources().getStringArray(id);
    }

    public static List<String> getStringList(int id) {
        // Arrays.asList gives a fixed-size list backed by the resource array, so callers may
        // replace elements but add or remove throws UnsupportedOperationException.
        String[] stringArray = getStringArray(id);
        return Arrays.asList(stringArray);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public static void addUnderLine(TextView tv) {
        tv.getPaint().setAntiAlias(true);
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    /**
     * 在TextView右侧显示一个图标
     */
    public static void drawTextRightImg(TextView view, int resId) {
        Drawable drawable = getDrawable(resId);
        // setCompoundDrawables draws with whatever bounds the drawable already has, so the bounds
        // are set first to its minimum width and height; without this step the icon would have
        // zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Passing null for the left, top and bottom slots clears any icons already there, so only
        // the right-hand icon remains.
        view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 格式化电话号码
     */
    public static void formatInputPhone(EditText et_phone_view, CharSequence str, int start, int count) {

        // Returns without touching the view when it is missing or the text is empty, so deleting
        // the last character never reaches the rebuild below.
        if (et_phone_view == null || str == null || str.length() == 0)
            return;
        // Rebuilds the text as groups of three, four and four digits: "13812345678" becomes "138
        // 1234 5678", with the separators at indexes 3 and 8 of the result.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // A space is kept only at input index 3 or 8, where a separator belongs; spaces
            // anywhere else are dropped, so misplaced or pasted blanks do not shift the grouping.
            if (i != 3 && i != 8 && str.charAt(i) == ' ') {
                continue;
            }
            sb.append(str.charAt(i));
            // When the result reaches length 4 or 9 and its last character is not a space, a space
            // is slipped in before that character, pushing it to index 4 or 9. Typing a fourth
            // digit turns "1381" into "138 1".
            if (sb.length() == 4 || sb.length() == 9) {
                if (sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        // If the rebuilt text equals the input, nothing is written, which keeps setText, and the
        // text-change callbacks it notifies, from running again on text that is already grouped.
        if (!sb.toString().equals(str.toString())) {
            // The cursor lands after the edited character. It moves one further when a space now
            // sits at start on an insert, and one back when a space sits there and nothing was
            // inserted. Outside a space, a deletion also moves it one back.
            int index = start + 1;
            // Typing the fourth digit of "1381" arrives with start 3 and count 1; the rebuilt "138
            // 1" has a space at index 3 and count is positive, so index becomes 3 + 1 + 1 = 5,
            // just after the new digit.
            if (sb.charAt(start) == ' ') {
                if (count > 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (count == 0) {
                    index--;
                }
            }
            et_phone_view.setText(sb.toString());
            // setText replaces the whole content and moves the cursor, so setSelection puts it
            // back; index must lie within the rebuilt text's length, or setSelection throws
            // IndexOutOfBoundsException.
            et_phone_view.setSelection(index);
        }

    }

    /**
     * 获取当前App的渠道名字，如果为空，则返回null
     */
    public static String getChannelName(Context ctx) {
        // Gives null for a null context, a missing package manager, application info or meta-data
        // bundle, an absent key, or a NameNotFoundException, which is swallowed; otherwise the
        // string stored under the channel meta-data key.
        if (ctx == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is required here; without it the returned ApplicationInfo carries
                // no metaData bundle and the lookup below finds nothing.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Bundle.getString returns null when the key is absent or holds a value of
                        // another type, so a channel written as a number in the manifest also
                        // comes back null.
                        channelName = applicationInfo.metaData.getString("BaiduMobAd_CHANNEL");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        return channelName;
    }

    public static void getManifestMetaData(Context context){
        // Logs the design_width meta-data value, puts 1080 into the bundle the package manager
        // returned and logs again, then logs the screen width in pixels. A missing design_width
        // key reads as 0, and any exception, including a NullPointerException when there is no
        // meta-data bundle, is caught and logged.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            ALog.e(info.metaData.getInt("design_width"));
            info.metaData.putInt("design_width", 1080);
            ALog.e(info.metaData.getInt("design_width"));

            ALog.e(info.metaData.getInt("design_width"));
            ALog.e( getApplicationWidth(context));
        } catch (Exception e) {
            ALog.e(e.getMessage());
            e.printStackTrace();
        }
    }
    public static int getApplicationWidth(Context context) {
        // Reads the default display's width in pixels from its DisplayMetrics; the figure follows
        // the current orientation, so it trades places with the height when the device rotates.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        return width;
    }

    /**
     * Shared cache written by getCacheUtils and read by getSelectCache; being static, every caller
     * sees and can change the same list instance.
     */
    public static List<Map<String,String>> list =new ArrayList<>();
    public static Map<String,String> map =new HashMap<>();
    /**
     * Replaces the cache contents with the single map given, so the list holds exactly one entry
     * afterwards, and saves the list's toString form, such as "[{a=1}]" rather than JSON text,
     * through Config.setUpWeightInfo. The returned list is the shared static one, so later calls
     * change what earlier callers hold.
     */
    public static List<Map<String,String>> getCacheUtils(Map<String,String> mapS){
        list.clear();
        list.add(mapS);
        Config.setUpWeightInfo(list.toString());
        return list;
    }

    /**
     * Returns the shared list itself, not a copy: it holds whatever the last getCacheUtils call
     * put there, and is empty before any such call.
     */
    public static List<Map<String,String>> getSelectCache(){

        return list;
    }
    /**
     * Counts whole days from timeOne to time, both given as epoch seconds in text. Each is first
     * formatted as a local yyyy-MM-dd date by mTimeUtils and parsed back to local midnight, so the
     * time of day drops out before the millisecond gap is divided. The result is negative when
     * time is the earlier one, and 0 if parsing fails.
     */
    public static Long getTimeDay(String time,String timeOne){
        long day=0;
        String orderDate = mTimeUtils(time);
        String orderDate1 = mTimeUtils(timeOne);
        SimpleDateFormat myFormatter=new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = myFormatter.parse(orderDate);
            Date mydate = myFormatter.parse(orderDate1);
            // Integer division truncates toward zero: two dates three days apart give 259,200,000
            // / 86,400,000 = 3.
            day=(date.getTime()-mydate.getTime())/(24*60*60*1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }
    public static String mTimeUtilsOrder(String time){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The input is epoch seconds as text; appending "000" multiplies it by 1000 to get
        // milliseconds, so "1" becomes "1000" and an empty string becomes "000", that is 0.
        // Non-digit text, including null, which turns into "null000", makes new Long throw
        // NumberFormatException.
        String timeStamp = time + "000";
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        String res = formatter.format(date);
        return res;
    }
    public static String mTimeUtils(String time){
        // Same seconds-to-milliseconds step as mTimeUtilsOrder, formatted as a date only in the
        // device's default time zone; getTimeDay and getTimeUtils parse this text back with the
        // same pattern.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String timeStamp = time + "000";
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        String res = formatter.format(date);
        return res;
    }
    /**
     * Filled as a side effect by getTimeUtils: year, month counted from 1, and day of month of the
     * last timestamp it handled; they keep their earlier values if parsing fails.
     */
    public static int year,month,day;
    public static int getTimeUtils(String time){
        // Reduces the timestamp to a date string with mTimeUtils and parses it back, then fills
        // the static fields and returns the day of month, for example 9 for the ninth of any
        // month.
        String orderDate = mTimeUtils(time);

        SimpleDateFormat myFormatter=new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = myFormatter.parse(orderDate);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
             year = c.get(Calendar.YEAR);
             // Calendar.MONTH counts from 0, so 1 is added to give the usual range 1 to 12.
             month = c.get(Calendar.MONTH)+1;
             day = c.get(Calendar.DAY_OF_MONTH);
            ApinLog.e("profil_text_bc",year +"--------"+month+"------"+day);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return day;
    }

    public static List<Map<String,String>> getStringToJson(String list){
        List<Map<String,String>> lists = new ArrayList<>();
        JSONObject obj ;

        try {
            // The input, expected to be a JSON array, is wrapped as the value of an unquoted key,
            // giving "{list:[...]}" for "[...]"; org.json accepts the unquoted key. getString then
            // hands back the array re-serialised, which CircleUtilsParseJsonDataToMap turns into
            // maps. Malformed input throws JSONException, which is caught, so the empty list is
            // returned.
            obj = new JSONObject("{list:"+list+"}");//我自己定义的
            String listString = obj.getString("list");
            lists = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(listString);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return lists;
    }
    /**
     * 公斤单位转换
     */
    public static void mUnit(String weight, TextView text_after, TextView textH, TextView textAf) {
        // The weight text must contain a decimal point. It is split at the first "." into the
        // whole part and the fraction with its point, so "62.5" gives "62" and ".5". Without a
        // point, substring throws StringIndexOutOfBoundsException. In 斤 mode the doubled double
        // prints with a point, so "62.5" gives "125" and ".0". The unit goes to the first view.
        ApinLog.e("mUnit",weight+"-----------weight");
        if(Config.getBooleUnitText()){
            String bfr =weight+"";
            String  whole = bfr.substring(0, bfr.indexOf("."));
            String  fraction = bfr.substring(bfr.indexOf("."), bfr.length());

            textH.setText(whole);
            textAf.setText(fraction);
            text_after.setText("kg");
        }else{
            String bfr =Double.parseDouble(weight)*2+"";
            String  whole = bfr.substring(0, bfr.indexOf("."));
            String  fraction = bfr.substring(bfr.indexOf("."), bfr.length());
            textH.setText(whole);
            textAf.setText(fraction);
            text_after.setText("斤");
        }

    }

    /**
     * 八电极单位转换 00为公斤单位
     */
    public static void mUnitBDJ(String units,String weight, TextView text_after, TextView textH, TextView textAf) {
        ApinLog.e("mUnit",weight+"-----------weight");
        // Splits weight at its first "." as mUnit does, but the unit comes from the units argument
        // instead of Config: "00" shows the text as given with "kg", "01" doubles it with "斤", and
        // any other code leaves all three views unchanged.
        if(units.equals("00")){
            String bfr =weight+"";
            String  whole = bfr.substring(0, bfr.indexOf("."));
            String  fraction = bfr.substring(bfr.indexOf("."), bfr.length());

            textH.setText(whole);
            textAf.setText(fraction);
            text_after.setText("kg");
        }else if(units.equals("01")){
            // Doubling goes through Double.parseDouble, so "62" gives 124.0, split into "124" and
            // ".0"; non-numeric text throws NumberFormatException.
            String bfr =Double.parseDouble(weight)*2+"";
            String  whole = bfr.substring(0, bfr.indexOf("."));
            String  fraction = bfr.substring(bfr.indexOf("."), bfr.length());
            textH.setText(whole);
            textAf.setText(fraction);
            text_after.setText("斤");
        }

    }

    /**
     * 离目标公斤单位转换
     */
    public static void mUnitText(double weight, TextView text_fat) {

        // Appends the remaining amount and unit to a fixed prefix. Doubling a double is exact, so
        // the 斤 text adds no rounding noise beyond what weight already carries: 2.5 prints as
        // "5.0" and 0.1 as "0.2".
        if(Config.getBooleUnitText()){
            text_fat.setText("距离目标还有"+weight+"kg");
        }else{

            text_fat.setText("距离目标还有"+2*weight+"斤");
        }

    }
    public static void mUnitText1(String weight, TextView text_fat) {
        ApinLog.e("mUnitText1",weight+"-----------mUnitText1");
        // Shows the absolute value with no unit, so "-1.5" gives "1.5" in kg mode and "3.0" in 斤
        // mode; text parseDouble cannot read throws NumberFormatException.
        if(Config.getBooleUnitText()){
            text_fat.setText(Math.abs(Double.parseDouble(weight))+"");
        }else{

            text_fat.setText(Math.abs(2*Double.parseDouble(weight))+"");
        }

    }
    /**
     * 电传导公斤单位转换
     */
    public static void mUnitTextDCD(String weight, TextView text_fat) {
        ApinLog.e("mUnitText1",weight+"-----------mUnitText1");
        // Same as mUnitText1 with the unit appended: "-1.5" gives "1.5kg" or "3.0斤".
        if(Config.getBooleUnitText()){
            text_fat.setText(Math.abs(Double.parseDouble(weight))+"kg");
        }else{

            text_fat.setText(Math.abs(2*Double.parseDouble(weight))+"斤");
        }

    }
    /**
     * MyAdapter公斤单位转换
     */
    public static void mUnitTextMyAdapter(String weight, TextView textWeight) {
        ApinLog.e("mUnitText1",weight+"-----------mUnitText1");
        // Produces the same text as mUnitText1: the absolute value, doubled in 斤 mode, with no
        // unit.
        if(Config.getBooleUnitText()){
            textWeight.setText(Math.abs(Double.parseDouble(weight))+"");
        }else{

            textWeight.setText(Math.abs(2*Double.parseDouble(weight))+"");
        }

    }
    /**
     * 弹窗公斤单位转换
     */
    public static void mUnitPop( TextView text_unit) {
        // Makes the label visible before setting it, so a label hidden in the layout appears once
        // this runs.
        text_unit.setVisibility(View.VISIBLE);
        if(Config.getBooleUnitText()){
            text_unit.setText("kg");

        }else{
            text_unit.setText("斤");
        }

    }

    /**
     * 弹窗公斤单位转换
     */
    public static void mUnitPopBaDianJi(String units,TextView text_unit) {
        // The unit comes from the units argument rather than Config: "00" sets "kg", "01" sets
        // "斤", and any other code leaves the label's text as it was.
        if(units.equals("00")){
            text_unit.setText("kg");
        }else if(units.equals("01")){
            text_unit.setText("斤");
        }

    }
    /**
     * 太阳能公斤单位转换
     */
    public static void mUnitTaiYangNeng(TextView text_unit) {
        // Same text as mUnitPop, but the label's visibility is left untouched.
        if(Config.getBooleUnitText()){
            text_unit.setText("kg");

        }else{
            text_unit.setText("斤");
        }

    }
    /**
     * 八电极公斤单位转换
     */
    public static void mUnitBaDianJi(String units,String weight,TextView text_unit) {
        // Appends the unit named by the code to weight as given, with no conversion: "00" gives
        // "62.5kg" and "01" gives "62.5斤", so a 斤 figure must already be converted by the caller;
        // other codes leave the label unchanged.
        if(units.equals("00")){
            text_unit.setText(weight+"kg");

        }else if(units.equals("01")){
            text_unit.setText(weight+"斤");
        }

    }

    /**
     *pop单位
     */
    public static void mUnitPopOne(TextView text_unit) {
        // Sets "kg" whatever the unit setting is.
        text_unit.setText("kg");
    }
    /**
     *pop单位
     */
    public static void mUnitPopTwo(String unit,TextView text_unit) {

        // Shows the absolute value in kg whatever the unit setting is, so "-0.8" shows "0.8kg".
        text_unit.setText(Math.abs(Double.parseDouble(unit))+"kg");
    }
    /**
     * 个人中心公斤集合
     */
    public static List<String> mUnitProfil(){
        // Builds the picker choices for the current unit. In kg mode it lists every whole and half
        // value from 25 to 150.5, 252 entries ("25", "25.5", … "150.5"), the halves printed as
        // doubles from i + .5; in 斤 mode it lists the whole values 50 to 299, 250 entries.
        List<String> list =new ArrayList<>();
        if(Config.getBooleUnitText()){
            for (int i=25;i<151;i++){
                list.add(i+"");
                list.add((i+.5)+"");
            }
        }else{
            for (int i=50;i<300;i++){
                list.add(i+"");
            }
        }
        return list;

    }
    /**
     * 个人中心拼接公斤单位
     */
    public static void mUnitProfilText(String weight,TextView text_weight){
        // In kg mode weight is shown as given; in 斤 mode it is parsed and doubled, so "60" becomes
        // "120.0斤" and non-numeric text throws NumberFormatException.
        if(Config.getBooleUnitText()){
            text_weight.setText(weight+"kg");
        }else{
            text_weight.setText((Double.parseDouble(weight)*2)+"斤");
        }

    }
    /**
     * 个人中心拼接公斤单位
     */
    public static void mUnitProfilText2(String weight,TextView text_weight){
        // Only the unit suffix follows the setting; the number is shown as given, so a caller in 斤
        // mode must pass a value already in 斤.
        if(Config.getBooleUnitText()){
            text_weight.setText(weight+"kg");
        }else{
            text_weight.setText(weight+"斤");
        }

    }
    /**
     * 个人中心存入公斤单位
     */
    public static void mUnitProfilText3(String weight){

        // When Config.getProfilWeight() is the text "true" the ideal weight is stored as given;
        // otherwise it passes through parseDouble first, so "60" is stored as "60.0" and
        // non-numeric text throws NumberFormatException before anything is stored.
        if(Config.getProfilWeight().equals("true")){
            Config.setIdealWeight(weight);
        }else{
            Config.setIdealWeight((Double.parseDouble(weight))+"");

        }
        ApinLog.e("mUnitProfilText3",Config.getProfilWeight().equals("true")+"-----2--------"+weight);
    }
    /**
     * 存入子账户理想体重
     */
    public static void mUnitProfilText4(String weight){
        ApinLog.e("mUnitProfilText4",weight+"--------");
        // Same rule as mUnitProfilText3, but the value goes to Config.setZiIdealWeight; the else
        // branch likewise turns "60" into "60.0".
        if(Config.getProfilWeight().equals("true")){
            Config.setZiIdealWeight(weight);
        }else{
            Config.setZiIdealWeight((Double.parseDouble(weight))+"");

        }
        ApinLog.e("mUnitProfilText3",Config.getProfilWeight().equals("true")+"-----2--------"+weight);
    }

    /**
     * 体重公斤/身体脂肪公斤
     */
    public static void mUnitBody(int flag,TextView mTextView,double f){
        // Rounds the value, doubled first in 斤 mode, to two places half up and puts the
        // R.string.body_head text in front. BigDecimal built from a double takes its exact binary
        // value, so 1.005, stored slightly below that, rounds to 1.0; printing the double also
        // drops trailing zeros, so 62.50 shows as "62.5".
        if(Config.getBooleUnitText()){
            BigDecimal bg = new BigDecimal(f);
            double f2 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            mTextView.setText(UIUtils.getString(R.string.body_head)+f2+"kg");
        }else{
            BigDecimal bg = new BigDecimal(f*2);
            double f2 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            mTextView.setText(UIUtils.getString(R.string.body_head)+f2+"斤");
        }
    }
    /**
     * 客户 弹窗显示文本内容
     */
    public static void mUnitBody1(final TextView text_body, final String w, final double weight, final String m, double subtract2) {
        // Fills the comparison sentence: w and m are inserted as given, while weight and subtract2
        // are rounded half up to two places, both doubled first in 斤 mode. A weight of 0.456 shows
        // as 0.46 kg, or as 0.91 斤 from 0.912.
        if(Config.getBooleUnitText()) {
            BigDecimal bg = new BigDecimal(weight);
            double subtract3 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            BigDecimal big = new BigDecimal(subtract2);
            double subtractBig = big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            text_body.setText("最近一次的测量与本次测量记录相比，体重" + w + subtract3 + "kg,体脂" + m + "，本次测量记录距您的目标体重还有" + subtractBig + "kg");

        }else {
            BigDecimal bg = new BigDecimal(subtract2*2);
            double subtractOne = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            BigDecimal bg1 = new BigDecimal(weight*2);
            double subtractTwo = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            text_body.setText("最近一次的测量与本次测量记录相比，体重" + w + subtractTwo + "斤,体脂" + m + "，本次测量记录距您的目标体重还有" + subtractOne + "斤");

        }
    }
    /**
     * 用户描述转换
     */
    public static void mTZFX_ZHANGHUQIEHUAN(TextView text_body,double weight,int account,String name,double weightUpDownInt){

        // str holds the R.array.weight_one texts and account indexes it, so account must lie
        // between 0 and the array length minus one, or ArrayIndexOutOfBoundsException is thrown
        // when the sentence is built.
        String[] str = UIUtils.getStringArray(R.array.weight_one);
        // A ZiId of "0" takes the target from Config.getIdealWeight() and a sentence starting with
        // 您; any other ZiId takes the target from weightUpDownInt and starts the sentence with
        // name.
        if(Config.getZiId().equals("0")){
            if(Config.getBooleUnitText()) {

                BigDecimal bg = new BigDecimal(weight);
                double roundedWeight = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // parseDouble throws NumberFormatException if the stored ideal weight is empty or
                // not numeric, before any text is set.
                BigDecimal bg1 = new BigDecimal(Double.parseDouble(Config.getIdealWeight()));
                double roundedIdeal = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // The gap is taken between the two already rounded values, so it matches the
                // figures shown; the subtraction can leave a long binary tail, which the string
                // round trip and second half-up rounding trim, so 62.46 − 60.0 shows as 2.46.
                // Math.abs keeps the gap positive whichever side is larger.
                BigDecimal big = new BigDecimal(Double.parseDouble((Math.abs((roundedWeight - roundedIdeal)))+""));
                double subtractBig = big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                text_body.setText("您的体重是" + roundedWeight + "kg"+",离目标体重还有" + subtractBig + "kg,"+str[account]);
            }else {
                BigDecimal bg = new BigDecimal(weight*2);
                double roundedWeight = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // In 斤 mode weight and target are both doubled before rounding, so 62.456 and 60
                // give 124.91 and 120.0, and a gap of 4.91.
                BigDecimal bg1 = new BigDecimal(Double.parseDouble(Config.getIdealWeight())*2);
                double roundedIdeal = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                BigDecimal big = new BigDecimal(Double.parseDouble((Math.abs((roundedWeight - roundedIdeal)))+""));
                double subtractBig = big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                text_body.setText("您的体重是" + roundedWeight + "斤"+",离目标体重还有" + subtractBig + "斤,"+str[account]);
                ApinLog.e("weightUpDownInt",subtractBig+"-----"+roundedWeight);
            }

        }else {
            if(Config.getBooleUnitText()) {

                BigDecimal bg = new BigDecimal(weight);
                double roundedWeight = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // weightUpDownInt serves as the target here and is doubled along with weight in 斤
                // mode; rounding and gap follow the branch above.
                BigDecimal bg1 = new BigDecimal(weightUpDownInt);
                double roundedIdeal = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                BigDecimal big = new BigDecimal(Double.parseDouble((Math.abs((roundedWeight - roundedIdeal)))+""));
                double subtractBig = big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


                text_body.setText(name+"的体重是" + roundedWeight + "kg"+",离理想体重还有" + subtractBig + "kg,"+str[account]);
            }else {
                BigDecimal bg = new BigDecimal(weight*2);
                double roundedWeight = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                BigDecimal bg1 = new BigDecimal(weightUpDownInt*2);
                double roundedIdeal = bg1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                BigDecimal big = new BigDecimal(Double.parseDouble((Math.abs((roundedWeight - roundedIdeal)))+""));
                double subtractBig = big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                text_body.setText(name+"的体重是" + roundedWeight + "斤"+",离理想体重还有" + subtractBig + "斤,"+str[account]);
            }

        }

    }
    /**
     * 返回带单位的体重文本
     */
    public static String mUnitBody4(float weightUpDownInt){
        // Float concatenation prints the shortest float text, so 62.5f gives "62.5kg" or "125.0斤";
        // doubling a float is exact, adding no rounding.
        return Config.getBooleUnitText() ? weightUpDownInt+"kg" : weightUpDownInt*2+"斤";
    }
    /**
     * 用户 弹窗显示文本内容
     */
    public static void mUnitBody2(TextView text_body, Long diffDays,int day,String m,String p,double weightU){

        // diffDays, day, m and p are inserted as given; only weightU is rounded half up to two
        // places, doubled first in 斤 mode, so 3.456 shows as 3.46 kg or 6.91 斤.
        if(Config.getBooleUnitText()){
            ApinLog.e("mUnitBody2","---------1----"+weightU);
            BigDecimal big = new BigDecimal(weightU);
            double weightU2 = big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            text_body.setText("本次测量记录与"+diffDays+ "天前"+ day +"(号)同时段测量相比，体重"+m+ "，体脂"+p+ "，本次测量记录距您的目标体重还有"+  weightU2+ "kg");
        }else {
            BigDecimal big = new BigDecimal(weightU*2);
            double weightU2 = big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            text_body.setText("本次测量记录与"+diffDays+ "天前"+ day +"(号)同时段测量相比，体重"+m+ "，体脂"+p+ "，本次测量记录距您的目标体重还有"+  weightU2+ "斤");
            ApinLog.e("mUnitBody2","---------2----"+weightU2);
        }

    }
    /**
     * 体重控制量
     */
    public static void mUnitBody5(int account,TextView text_body,double weight){
        // An account of 1 chooses the text ending in 增重 and any other value the one ending in 减重;
        // the amount is the absolute value, doubled without rounding in 斤 mode, so -2.5 shows as
        // 2.5 kg or 5.0 斤.
        if(account==1){
            if(Config.getBooleUnitText()){
                text_body.setText("体重控制量是当前体重与理想体重的差值。您距理想体重还有 "+Math.abs(weight)+"kg，请注意 增重。");
            }else {
                text_body.setText("体重控制量是当前体重与理想体重的差值。您距理想体重还有 "+(Math.abs(2*weight))+"斤，请注意 增重。");

            }
        }else {
            if(Config.getBooleUnitText()){
                text_body.setText("体重控制量是当前体重与理想体重的差值。您距理想体重还有 "+Math.abs(weight)+"kg，请注意 减重 。");
            }else {
                text_body.setText("体重控制量是当前体重与理想体重的差值。您距理想体重还有 "+(Math.abs(2*weight))+"斤，请注意 减重 。");

            }
        }

    }
    /**
     * 脂肪控制量
     */
    public static void mUnitBody6(int account,TextView text_body,double weight){
        // Same branching as mUnitBody5 for the fat amount: account 1 picks 增脂, any other value
        // picks 减脂, and the number is the absolute value, doubled in 斤 mode.
        if(account==1){
            if(Config.getBooleUnitText()){
                text_body.setText("脂肪控制量是指您当前脂肪量与标准脂肪量之间的差值。您距标准脂肪质量还有"+Math.abs(weight)+"kg，请注意 增脂。");
            }else {
                text_body.setText("脂肪控制量是指您当前脂肪量与标准脂肪量之间的差值。您距标准脂肪质量还有"+Math.abs(weight*2)+"斤，请注意 增脂。");

            }
        }else {
            if(Config.getBooleUnitText()){
                text_body.setText("脂肪控制量是指您当前脂肪量与标准脂肪量之间的差值。您距标准脂肪质量还有"+Math.abs(weight)+"kg，请注意 减脂。");
            }else {
                text_body.setText("脂肪控制量是指您当前脂肪量与标准脂肪量之间的差值。您距标准脂肪质量还有"+Math.abs(weight*2)+"斤，请注意 减脂。");

            }
        }

    }
    /**
     * 肌肉控制量
     */
    public static void mUnitBody7(int account,TextView text_body,double weight){
        // Same branching for the muscle amount: account 1 picks 增肌 and any other value picks 减肌.
        if(account==1){
            if(Config.getBooleUnitText()){
                text_body.setText("肌肉控制量是指您当前肌肉量与正常肌肉量之间的差值。您距标准肌肉质量还有 "+Math.abs(weight)+"kg，请注意 增肌。");
            }else {
                text_body.setText("肌肉控制量是指您当前肌肉量与正常肌肉量之间的差值。您距标准肌肉质量还有 "+Math.abs(weight*2)+"斤，请注意 增肌。");

            }
        }else {
            if(Config.getBooleUnitText()){
                text_body.setText("肌肉控制量是指您当前肌肉量与正常肌肉量之间的差值。您距标准肌肉质量还有 "+Math.abs(weight)+"kg，请注意 减肌。");
            }else {
                text_body.setText("肌肉控制量是指您当前肌肉量与正常肌肉量之间的差值。您距标准肌肉质量还有 "+Math.abs(weight*2)+"斤，请注意 减肌。");

            }
        }

    }

    /**
     * 选择体型性别
     */
    public static void mSelectBodySex(TextView shou_one, TextView shou_two, TextView shou_three, TextView shou_four, TextView shou_five, TextView shou_six, TextView shou_seven, TextView shou_eight, TextView shou_nine, String sex) {
        // Only the exact text "1" picks body_select1 to body_select9; any other value, such as "0"
        // or "2", picks body_select_nv1 to body_select_nv9, and null throws NullPointerException.
        // Each image goes in the top slot at its intrinsic size, so it sits above the text, and
        // the start, end and bottom slots are cleared.
        if(sex.equals("1")){
           shou_one.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select1),null,null);
           shou_two.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select2),null,null);
           shou_three.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select3),null,null);
           shou_four.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select4),null,null);
           shou_five.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select5),null,null);
           shou_six.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select6),null,null);
           shou_seven.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select7),null,null);
           shou_eight.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select8),null,null);
           shou_nine.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select9),null,null);

        }else {
            shou_one.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select_nv1),null,null);
            shou_two.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select_nv2),null,null);
            shou_three.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select_nv3),null,null);
            shou_four.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select_nv4),null,null);
            shou_five.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select_nv5),null,null);
            shou_six.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select_nv6),null,null);
            shou_seven.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select_nv7),null,null);
            shou_eight.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select_nv8),null,null);
            shou_nine.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.body_select_nv9),null,null);
        }

    }
    /**
     * baby选择体型性别
     */
    public static void mSelectBodySex_NO(TextView baby_one, TextView baby_two, TextView baby_three, TextView baby_four, String sex) {
        // Same rule for the four baby images: "1" picks baby_select10 to baby_select13 and any
        // other value the baby_select_nv set, each placed above the text.
        if(sex.equals("1")){
            baby_one.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.baby_select10),null,null);
            baby_two.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.baby_select11),null,null);
            baby_three.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.baby_select12),null,null);
            baby_four.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.baby_select13),null,null);
        }else {
            baby_one.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.baby_select_nv10),null,null);
            baby_two.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.baby_select_nv11),null,null);
            baby_three.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.baby_select_nv12),null,null);
            baby_four.setCompoundDrawablesRelativeWithIntrinsicBounds(null,getContext().getResources().getDrawable(R.drawable.baby_select_nv13),null,null);
        }

    }


    public static String getDateTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd\u00a0HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String currentDateTime=sdf.format(date);
        Log.e( "getDateTime",currentDateTime+"--------");
        return currentDateTime;
    }

    /**
     * 是否是当天
     */
    public static boolean isSameDay(String date1,String date2){
        // Both strings are parsed with the yyyy年MM月dd pattern, which reads the leading date and
        // ignores any trailing time, then formatted back, so "…年1月5" and "…年01月05" compare equal.
        // Unparseable input is logged and gives false.
        DateFormat df = new SimpleDateFormat("yyyy年MM月dd");
        try {
            Date one= df.parse(date1);
            Date two= df.parse(date2);
            String firstDay = df.format(one);
            String secondDay = df.format(two);
            Log.e("DateFormat", firstDay + "---------" + secondDay);
            if (firstDay.equals(secondDay)) {
                return true;
            } else {

                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int differentDays(String date1,String date2) {
        // Returns date2 minus date1 in calendar days, or -1 when either string fails to parse;
        // only the leading date is read, so a trailing time is ignored.
        DateFormat sdf = new SimpleDateFormat("yyyy年MM月dd");

        int day1, day2;
        try {
            Date date1Date = sdf.parse(date1);
            Date date2Date = sdf.parse(date2);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1Date);

            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2Date);
            day1 = cal1.get(Calendar.DAY_OF_YEAR);
            day2 = cal2.get(Calendar.DAY_OF_YEAR);
            int year1 = cal1.get(Calendar.YEAR);
            int year2 = cal2.get(Calendar.YEAR);
            // Across years, a full year's length is added for each year from year1 up to but not
            // including year2, then the day-of-year difference corrects for where the dates fall.
            // From day 365 of a common year to day 1 of the next: 365 + (1 − 365) = 1.
            if (year1 != year2)   //不同年
            {
                int timeDistance = 0;
                for (int i = year1; i < year2; i++) {
                    // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400, so
                    // a year ending in 00 is leap only when it divides by 400.
                    if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)    //闰年
                    {
                        timeDistance += 366;
                    } else    //不是闰年
                    {
                        timeDistance += 365;
                    }
                }

                return timeDistance + (day2 - day1);
            } else    //同一年
            {
                System.out.println("判断day2 - day1 : " + (day2 - day1));
                return day2 - day1;
        }} catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }
    public static String mTimeUtilsBaby(String time){
        // Formats epoch seconds as the yyyy年MM月dd日 text that birthdayBaby and birthdayBabyMain cut
        // apart at the 年, 月 and 日 markers.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        String timeStamp = time + "000";
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        String res = formatter.format(date);
        return res;
    }
    public static String mTimeUtilsBabyTwo(String time){
        // Same seconds-to-milliseconds step as mTimeUtils, with slashes between year, month and
        // day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        String timeStamp = time + "000";
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        String res = formatter.format(date);
        return res;
    }
    public static String mTimeUtilsBabyTh(String time){
        // Three spaces separate the date from hours and minutes; seconds are not shown.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd   HH:mm");
        String timeStamp = time + "000";
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        String res = formatter.format(date);
        return res;
    }


    public static StringBuffer birthdayBaby(String nowTime,String birthdayText) {
        StringBuffer sb = new StringBuffer();
        // Expects both texts in the yyyy年MM月dd日 form from mTimeUtilsBaby; a missing marker makes
        // substring throw StringIndexOutOfBoundsException. Every difference below is birthdayText
        // minus nowTime, so birthdayText is the later date here.
        String by = birthdayText.substring(0, birthdayText.indexOf("年"));
        // The month starts one character after the year, skipping 年, and the day two characters
        // after year and month, skipping 年 and 月, so single-digit parts such as "5" work as well
        // as "05".
        String bm =  birthdayText.substring(by.length()+1,birthdayText.indexOf("月"));
        String bd =  birthdayText.substring(by.length() + bm.length() + 2, birthdayText.indexOf("日"));
       ApinLog.e("birthdayText",by+"-----"+bm+"-----"+bd);
        String ny = nowTime.substring(0, nowTime.indexOf("年"));
        String nm = nowTime.substring(ny.length()+1,nowTime.indexOf("月"));
        String nd = nowTime.substring(ny.length() + nm.length() + 2, nowTime.indexOf("日"));
        ApinLog.e("birthdayText",ny+"--111---"+nm+"-----"+nd);
        // 当前日期
        Calendar nowCal =  new GregorianCalendar(Integer .parseInt(ny), Integer .parseInt(nm) - 1, Integer .parseInt(nd),0,0,0);//年月日 时分秒
        // 生日
        Calendar birthdayCal = new GregorianCalendar(Integer .parseInt(by), Integer .parseInt(bm) - 1, Integer .parseInt(bd),0,0,0);
        // 日期相减获取天
        int day = birthdayCal.get(Calendar.DATE)- nowCal.get(Calendar.DATE);
        // 月份相减的月数
        int month = birthdayCal.get(Calendar.MONTH) - nowCal.get(Calendar.MONTH);
        // 年份相减获取岁数
        int year = birthdayCal.get(Calendar.YEAR) - nowCal.get(Calendar.YEAR);
        // A negative day count borrows a month: the month difference drops by one and the day
        // count grows by the length of the month before the later date's, or by the earlier day
        // when that month is shorter. For example, day 20 to day 5 three months on gives
        // 5 − 20 = −15, then −15 + 30 = 15 when that month has 30 days, which reads "2个月15天".
        if (day < 0) {
            month -= 1;
            birthdayCal.add(Calendar.MONTH, -1);// 借一月，1月有多少天
            day = day + Math.max(birthdayCal.getActualMaximum(Calendar.DAY_OF_MONTH), nowCal.get(Calendar.DATE));
        }
        // A negative month difference borrows a year: a gap of one calendar year less two months
        // gives year 1 − 1 = 0 and month −2 + 12 = 10.
        if (month < 0) {
            month = (month + 12) % 12;
            year--;
        }
        // Parts are appended only when positive, and days only when no whole year has passed: 1
        // year 2 months 3 days gives "1岁2个月", while 2 months 3 days gives "2个月3天". Zero in all
        // three gives "当天".
        if (year > 0)
            sb .append(year + "岁");
        if (month > 0)
            sb .append(month + "个月");
        if (day > 0 && year ==0)
            sb .append(day + "天");
        if (year == 0 && month == 0 && day == 0)
            sb .append("当天");
        return sb;
    }
    /**
     * Same parsing and output rules as birthdayBaby, but each difference is today's date at
     * midnight minus birthdayText, so birthdayText is the earlier date.
     */
    public static StringBuffer birthdayBabyMain(String birthdayText) {
        StringBuffer sb = new StringBuffer();
        String by = birthdayText.substring(0, birthdayText.indexOf("年"));
        String bm =  birthdayText.substring(by.length()+1,birthdayText.indexOf("月"));
        String bd =  birthdayText.substring(by.length() + bm.length() + 2, birthdayText.indexOf("日"));
        ApinLog.e("birthdayText",by+"--111---"+bm+"-----"+bd);
        // 生日
        Calendar birthdayCal = new GregorianCalendar(Integer .parseInt(by), Integer .parseInt(bm) - 1, Integer .parseInt(bd),0,0,0);
        // The month parsed from birthdayText is 1-based, hence bm - 1 above; today's month is
        // already 0-based.
        Calendar cal= Calendar.getInstance();
        // 当前日期
        Calendar nowCal =  new GregorianCalendar(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH),0,0,0);//年月日 时分秒

        // 日期相减获取天
        int day = nowCal.get(Calendar.DATE)-birthdayCal.get(Calendar.DATE);
        // 月份相减的月数
        int month =nowCal.get(Calendar.MONTH) - birthdayCal.get(Calendar.MONTH);
        // 年份相减获取岁数
        int year =nowCal.get(Calendar.YEAR) - birthdayCal.get(Calendar.YEAR);
        // When today's day of month is below the birth day, a month is borrowed from the month
        // before today: born on day 28 and checked on day 3 of the next month gives 3 − 28 = −25,
        // month 1 − 1 = 0, and −25 + 31 = 6 when that earlier month has 31 days, shown as "6天".
        if (day < 0) {
            month -= 1;
            nowCal.add(Calendar.MONTH, -1);// 借一月，1月有多少天
            day = day + Math.max(nowCal.getActualMaximum(Calendar.DAY_OF_MONTH), birthdayCal.get(Calendar.DATE));
        }
        if (month < 0) {
            month = (month + 12) % 12;
            year--;
        }
        if (year > 0)
            sb .append(year + "岁");
        if (month > 0)
            sb .append(month + "个月");
        if (day > 0 && year ==0)
            sb .append(day + "天");
        if (year == 0 && month == 0 && day == 0)
            sb .append("当天");
        return sb;
    }

    /**
     * Runs the single-impedance BIA algorithm and returns its error flag; the map built from the
     * outputs is only logged, neither saved nor returned. Location is fixed at 0.
     */
    public static Integer mXinLvUtils(byte age, short sex, short height, short weight, int ba, int ht){
        Map map = new HashMap();
        List<Map<String,String>> list =new ArrayList<>();

        SicBiaAlgInInfJClass myBiaInputInfo = new SicBiaAlgInInfJClass();
        SicBiaAlgOutInfJClass myBiaOutputInfo = new SicBiaAlgOutInfJClass();

        myBiaInputInfo.setSex(age);
        myBiaInputInfo.setAge(sex);
        myBiaInputInfo.setHeight(height);
        myBiaInputInfo.setWeight(weight);
        myBiaInputInfo.setImpedance(ba);
        myBiaInputInfo.setHeartRate(ht);
        myBiaInputInfo.setLocation((byte) 0);


        short biaDefLmtSta    = 0;

        // Called before SicBiaAlgJCLink, so any limit it sets is in place for this calculation;
        // its returned status appears in the log as SetFlag.
        biaDefLmtSta=SicBiaAlgJCLinker.SicSetBiaAlgImpedanceLimit(
                (short)900,
                (short)300);
        /*********************BIA Algorithm Calculation******************************/
        myBiaOutputInfo = SicBiaAlgJCLinker.SicBiaAlgJCLink(myBiaInputInfo);
        int  versionID=myBiaOutputInfo.getBIA_ALG_VERSION_ID();
        byte errflag = myBiaOutputInfo.getErrFlag();
        short BFR =(short)myBiaOutputInfo.getBFR();
        short SLM=(short)myBiaOutputInfo.getSLM();
        short BMC=(short)myBiaOutputInfo.getBMC();
        short BWR =(short)myBiaOutputInfo.getBWR();
        short BPR =(short)myBiaOutputInfo.getBPR();
        short VFR =(short)myBiaOutputInfo.getVFR();
        short SMC=(short)myBiaOutputInfo.getSMC();
        short BMI=(short)myBiaOutputInfo.getBMI();
        short SBW=(short)myBiaOutputInfo.getSBW();
        short BMR =(short)myBiaOutputInfo.getBMR();
        byte PhyAge =(byte)myBiaOutputInfo.getPhyAge();
        short BPM=(short)myBiaOutputInfo.getBPM();
        short BOD=(short)myBiaOutputInfo.getBOD();
        short MTC =(short)myBiaOutputInfo.getMTC();
        short FTC =(short)myBiaOutputInfo.getFTC();
        short WTC =(short)myBiaOutputInfo.getWTC();
        short LBM=(short)myBiaOutputInfo.getLBM();
        byte SCORE =(byte)myBiaOutputInfo.getSCORE();
        short bfw_l=(short)myBiaOutputInfo.getBfw_l();
        short bfr_l=(short)myBiaOutputInfo.getBfr_l();
        short slm_l=(short)myBiaOutputInfo.getSlm_l();
        short bmc_l=(short)myBiaOutputInfo.getBmc_l();
        short bwr_l=(short)myBiaOutputInfo.getBwr_l();
        short bpr_l=(short)myBiaOutputInfo.getBpr_l();
        short vfr_l=(short)myBiaOutputInfo.getVfr_l();
        short smc_l=(short)myBiaOutputInfo.getSmc_l();
        short bmi_l=(short)myBiaOutputInfo.getBmi_l();
        short bmr_l=(short)myBiaOutputInfo.getBmr_l();
        short BodyType =(short)myBiaOutputInfo.getBodyType();
        short bod_l=(short)myBiaOutputInfo.getBod_l();

        /*(2)***********************check the calculate result******************************/
        Log.e("text","输入数据：\n"
                + "性别:"+myBiaInputInfo.getSex()+"\n"
                + "年龄:"+myBiaInputInfo.getAge()+"\n"
                + "身高:"+myBiaInputInfo.getHeight()+"\n"
                + "体重:"+myBiaInputInfo.getWeight()+"\n"
                + "阻抗:"+myBiaInputInfo.getImpedance()+"（加密后）"+"\n"
                + "位置:"+myBiaInputInfo.getLocation()+"\n"
                + "分析结果如下:"+"\n"
                + "算法版本号："+versionID+"\n"
                + "BiaErrFlag:"+errflag+"\n"
                + "SetFlag:"+biaDefLmtSta+"\n"
                + "BFR:"+BFR+"\n"
                + "SLM:"+SLM+"\n"
                + "BMC:"+BMC+"\n"
                + "BWR:"+BWR+"\n"
                + "BPR:"+BPR+"\n"
                + "VFR:"+VFR+"\n"
                + "SMC:"+SMC+"\n"
                + "BMI:"+BMI+"\n"
                + "SBW:"+SBW+"\n"
                + "BMR:"+BMR+"\n"
                + "BPM:"+BPM+"\n"
                + "BOD:"+BOD+"\n"
                + "MTC:"+MTC+"\n"
                + "FTC:"+FTC+"\n"
                + "WTC:"+WTC+"\n"
                + "LBM:"+LBM+"\n"
                + "PhyAge:"+PhyAge+"\n"
                + "SCORE:"+SCORE+"\n"
                + "bfw_l:"+bfw_l + "分界点:" + myBiaOutputInfo.getBfw_l_dp()[0] + " " + myBiaOutputInfo.getBfw_l_dp()[1] + " " + myBiaOutputInfo.getBfw_l_dp()[2] + myBiaOutputInfo.getBfw_l_dp()[3] + " " + myBiaOutputInfo.getBfw_l_dp()[4] + " " + myBiaOutputInfo.getBfw_l_dp()[5]+ "\n"
                + "bod_l:"+bod_l + "分界点:" + myBiaOutputInfo.getBod_l_dp()[0] + " " + myBiaOutputInfo.getBod_l_dp()[1] + " " + myBiaOutputInfo.getBod_l_dp()[2] + myBiaOutputInfo.getBod_l_dp()[3] + " " + myBiaOutputInfo.getBod_l_dp()[4] + " " + myBiaOutputInfo.getBod_l_dp()[5] + " " + myBiaOutputInfo.getBod_l_dp()[6] + " " + myBiaOutputInfo.getBod_l_dp()[7] +  "\n"
                + "bfr_l:"+bfr_l + "分界点:" + myBiaOutputInfo.getBfr_l_dp()[0] + " " + myBiaOutputInfo.getBfr_l_dp()[1] + " " + myBiaOutputInfo.getBfr_l_dp()[2] + " " + myBiaOutputInfo.getBfr_l_dp()[3] + " " + myBiaOutputInfo.getBfr_l_dp()[4] + "\n"
                + "slm_l:"+slm_l + "分界点:" + myBiaOutputInfo.getSlm_l_dp()[0] + " " + myBiaOutputInfo.getSlm_l_dp()[1] + " " + myBiaOutputInfo.getSlm_l_dp()[2] + " " + myBiaOutputInfo.getSlm_l_dp()[3] + "\n"
                + "bmc_l:"+bmc_l + "分界点:" + myBiaOutputInfo.getBmc_l_dp()[0] + " " + myBiaOutputInfo.getBmc_l_dp()[1] + " " + myBiaOutputInfo.getBmc_l_dp()[2] + " " + myBiaOutputInfo.getBmc_l_dp()[3]  +"\n"
                + "bwr_l:"+bwr_l + "分界点:" + myBiaOutputInfo.getBwr_l_dp()[0] + " " + myBiaOutputInfo.getBwr_l_dp()[1] + " " + myBiaOutputInfo.getBwr_l_dp()[2] + " " + myBiaOutputInfo.getBwr_l_dp()[3] + "\n"
                + "bpr_l:"+bpr_l + "分界点:" + myBiaOutputInfo.getBpr_l_dp()[0] + " " + myBiaOutputInfo.getBpr_l_dp()[1] + " " + myBiaOutputInfo.getBpr_l_dp()[2] + " " + myBiaOutputInfo.getBpr_l_dp()[3] + "\n"
                + "vfr_l:"+vfr_l + "分界点:" + myBiaOutputInfo.getVfr_l_dp()[0] + " " + myBiaOutputInfo.getVfr_l_dp()[1] + " " + myBiaOutputInfo.getVfr_l_dp()[2] + " " + myBiaOutputInfo.getVfr_l_dp()[3] + " " + myBiaOutputInfo.getVfr_l_dp()[4] + "\n"
                + "smc_l:"+smc_l + "分界点:" + myBiaOutputInfo.getSmc_l_dp()[0] + " " + myBiaOutputInfo.getSmc_l_dp()[1] + " " + myBiaOutputInfo.getSmc_l_dp()[2] + " " + myBiaOutputInfo.getSmc_l_dp()[3] + "\n"
                +"bmi_l:"+bmi_l + "分界点:" + myBiaOutputInfo.getBmi_l_dp()[0] + " " + myBiaOutputInfo.getBmi_l_dp()[1] + " " + myBiaOutputInfo.getBmi_l_dp()[2] + " " + myBiaOutputInfo.getBmi_l_dp()[3] + " " + myBiaOutputInfo.getBmi_l_dp()[4] + "\n"
                + "bmr_l:"+bmr_l + "分界点:" + myBiaOutputInfo.getBmr_l_dp()[0] + " " + myBiaOutputInfo.getBmr_l_dp()[1] + " " + myBiaOutputInfo.getBmr_l_dp()[2] + " " + myBiaOutputInfo.getBmr_l_dp()[3] + "\n"
                + "BodyType:"+BodyType
        );
        // Values go into this map unscaled, as the integers the algorithm returned, unlike the
        // Text wrappers, which divide them by 100 through mJSnum.
        map.put("bfr", BFR+"");
        map.put("slm", SLM+"");
        map.put("bcm", BMC+"");
        map.put("bwr", BWR+"");
        map.put("bpr", BPR+"");
        map.put("vfr", VFR+"");
        map.put("smc", SMC+"");
        map.put("bmi", BMI+"");
        map.put("bwr", BWR+"");
        map.put("sbw", SBW+"");
        map.put("phyage", PhyAge+"");
        map.put("bpm", BPM+"");
        map.put("bod", BOD+"");
        map.put("mtc", MTC+"");
        map.put("ftc", FTC+"");
        map.put("wtc", WTC+"");
        map.put("lbm", LBM+"");
        map.put("score", SCORE+"");
        map.put("bmr", BMR+"");
        map.put("bfw_l_dp",
                myBiaOutputInfo.getBfw_l_dp()[1]+","+myBiaOutputInfo.getBfw_l_dp()[2]
                        +","+myBiaOutputInfo.getBfw_l_dp()[3]+","+myBiaOutputInfo.getBfw_l_dp()[4]+","+myBiaOutputInfo.getBfw_l_dp()[5]);
        map.put("bod_l_dp",myBiaOutputInfo.getBod_l_dp()[1]+","+myBiaOutputInfo.getBod_l_dp()[2]
                +","+myBiaOutputInfo.getBod_l_dp()[3]+","+myBiaOutputInfo.getBod_l_dp()[4]+","+myBiaOutputInfo.getBod_l_dp()[5]
                +","+myBiaOutputInfo.getBod_l_dp()[6]+","+myBiaOutputInfo.getBod_l_dp()[7]);
        map.put("bfr_l_dp",myBiaOutputInfo.getBfr_l_dp()[1]+","+myBiaOutputInfo.getBfr_l_dp()[2]
                +","+myBiaOutputInfo.getBfr_l_dp()[3]+","+myBiaOutputInfo.getBfr_l_dp()[4]);
        map.put("slm_l_dp",myBiaOutputInfo.getSlm_l_dp()[1]+","+myBiaOutputInfo.getSlm_l_dp()[2]
                +","+myBiaOutputInfo.getSlm_l_dp()[3]);
        map.put("bmc_l_dp",myBiaOutputInfo.getBmc_l_dp()[1]+","+myBiaOutputInfo.getBmc_l_dp()[2]
                +","+myBiaOutputInfo.getBmc_l_dp()[3]);
        map.put("bwr_l_dp",myBiaOutputInfo.getBwr_l_dp()[1]+","+myBiaOutputInfo.getBwr_l_dp()[2]
                +","+myBiaOutputInfo.getBwr_l_dp()[3]);
        map.put("bpr_l_dp",myBiaOutputInfo.getBpr_l_dp()[1]+","+myBiaOutputInfo.getBpr_l_dp()[2]
                +","+myBiaOutputInfo.getBpr_l_dp()[3]);
        map.put("vfr_l_dp",myBiaOutputInfo.getVfr_l_dp()[1]+","+myBiaOutputInfo.getVfr_l_dp()[2]
                +","+myBiaOutputInfo.getVfr_l_dp()[3]+","+myBiaOutputInfo.getVfr_l_dp()[4]);
        map.put("smc_l_dp",myBiaOutputInfo.getSmc_l_dp()[1]+","+myBiaOutputInfo.getSmc_l_dp()[2]
                +","+myBiaOutputInfo.getSmc_l_dp()[3]);
        map.put("bmi_l_dp",myBiaOutputInfo.getBmi_l_dp()[1]+","+myBiaOutputInfo.getBmi_l_dp()[2]
                +","+myBiaOutputInfo.getBmi_l_dp()[3]+","+myBiaOutputInfo.getBmi_l_dp()[4]);

        map.put("bmr_l_dp",myBiaOutputInfo.getBmr_l_dp()[1]+","+myBiaOutputInfo.getBmr_l_dp()[2]
                +","+myBiaOutputInfo.getBmr_l_dp()[3]);

        map.put("bodytype", BodyType+"");

        map.put("bfw_l_dp", myBiaOutputInfo.getBfw_l_dp()[0]+"");
        map.put("bod_l_dp", myBiaOutputInfo.getBod_l_dp()[0]+"");
        map.put("bfr_l_dp", myBiaOutputInfo.getBfr_l_dp()[0]+"");
        map.put("slm_l_dp", myBiaOutputInfo.getSlm_l_dp()[0]+"");
        map.put("bmc_l_dp", myBiaOutputInfo.getBmc_l_dp()[0]+"");
        map.put("bwr_l_dp", myBiaOutputInfo.getBwr_l_dp()[0]+"");
        map.put("bpr_l_dp", myBiaOutputInfo.getBpr_l_dp()[0]+"");
        map.put("vfr_l_dp", myBiaOutputInfo.getVfr_l_dp()[0]+"");
        map.put("smc_l_dp", myBiaOutputInfo.getSmc_l_dp()[0]+"");
        map.put("bmi_l_dp", myBiaOutputInfo.getBmi_l_dp()[0]+"");
        map.put("bmr_l_dp", myBiaOutputInfo.getBmr_l_dp()[0]+"");
        list.add(map);
        ApinLog.e("Gsonutils",new Gson().toJson(map)+"---");
        // The byte flag is widened to int and boxed, so a negative flag stays negative; the Text
        // wrappers save their results only when it is 0.
        return (int) errflag;
    }

    /**
     * Runs the same single-impedance calculation as mXinLvUtils but shapes the result for storage:
     * measures and boundary points pass through mJSnum, so 2345 becomes "23.45", while phyage and
     * score stay plain integers. When the error flag is 0 the map is saved as JSON through
     * Config.setXinLvSF; otherwise nothing is stored.
     */
    public static Integer mXinLvUtilsText(byte age, short sex, short height, short weight, int ba, int ht){
        Map map = new HashMap();
        List<Map<String,String>> list =new ArrayList<>();

        SicBiaAlgInInfJClass myBiaInputInfo = new SicBiaAlgInInfJClass();
        SicBiaAlgOutInfJClass myBiaOutputInfo = new SicBiaAlgOutInfJClass();

        myBiaInputInfo.setSex(age);
        myBiaInputInfo.setAge(sex);
        myBiaInputInfo.setHeight(height);
        myBiaInputInfo.setWeight(weight);
        myBiaInputInfo.setImpedance(ba);
        myBiaInputInfo.setHeartRate(ht);
        myBiaInputInfo.setLocation((byte) 0);

        // Limits are set before the calculation, as in mXinLvUtils; here the returned status is
        // discarded.
        SicBiaAlgJCLinker.SicSetBiaAlgImpedanceLimit(
                (short)900,
                (short)300);
        /*********************BIA Algorithm Calculation******************************/
        myBiaOutputInfo = SicBiaAlgJCLinker.SicBiaAlgJCLink(myBiaInputInfo);
        myBiaOutputInfo.getBIA_ALG_VERSION_ID();
        byte errflag = myBiaOutputInfo.getErrFlag();
        short BFR =(short)myBiaOutputInfo.getBFR();
        short SLM=(short)myBiaOutputInfo.getSLM();
        short BMC=(short)myBiaOutputInfo.getBMC();
        short BWR =(short)myBiaOutputInfo.getBWR();
        short BPR =(short)myBiaOutputInfo.getBPR();
        short VFR =(short)myBiaOutputInfo.getVFR();
        short SMC=(short)myBiaOutputInfo.getSMC();
        short BMI=(short)myBiaOutputInfo.getBMI();
        short SBW=(short)myBiaOutputInfo.getSBW();
        short BMR =(short)myBiaOutputInfo.getBMR();
        byte PhyAge =(byte)myBiaOutputInfo.getPhyAge();
        short BPM=(short)myBiaOutputInfo.getBPM();
        short BOD=(short)myBiaOutputInfo.getBOD();
        short MTC =(short)myBiaOutputInfo.getMTC();
        short FTC =(short)myBiaOutputInfo.getFTC();
        short WTC =(short)myBiaOutputInfo.getWTC();
        short LBM=(short)myBiaOutputInfo.getLBM();
        byte SCORE =(byte)myBiaOutputInfo.getSCORE();
        short bfw_l=(short)myBiaOutputInfo.getBfw_l();
        short bfr_l=(short)myBiaOutputInfo.getBfr_l();
        short slm_l=(short)myBiaOutputInfo.getSlm_l();
        short bmc_l=(short)myBiaOutputInfo.getBmc_l();
        short bwr_l=(short)myBiaOutputInfo.getBwr_l();
        short bpr_l=(short)myBiaOutputInfo.getBpr_l();
        short vfr_l=(short)myBiaOutputInfo.getVfr_l();
        short smc_l=(short)myBiaOutputInfo.getSmc_l();
        short bmi_l=(short)myBiaOutputInfo.getBmi_l();
        short bmr_l=(short)myBiaOutputInfo.getBmr_l();
        short BodyType =(short)myBiaOutputInfo.getBodyType();
        short bod_l=(short)myBiaOutputInfo.getBod_l();

        map.put("bfr", mJSnum(BFR)+"");
        map.put("slm", mJSnum(SLM)+"");
        map.put("bmc", mJSnum(BMC)+"");
        map.put("bwr", mJSnum(BWR)+"");
        map.put("bpr", mJSnum(BPR)+"");
        map.put("vfr", mJSnum(VFR)+"");
        map.put("smc", mJSnum(SMC)+"");
        map.put("bmi", mJSnum(BMI)+"");
        map.put("bmr", mJSnum(BMR)+"");
        map.put("sbw", mJSnum(SBW)+"");
        map.put("phyage", PhyAge+"");
        map.put("bpm", mJSnum(BPM)+"");
        map.put("bod", mJSnum(BOD)+"");
        map.put("mtc", mJSnum(MTC)+"");
        map.put("ftc", mJSnum(FTC)+"");
        map.put("wtc", mJSnum(WTC)+"");
        map.put("lbm", mJSnum(LBM)+"");
        map.put("score", SCORE+"");

        // Each boundary array becomes one comma-separated string in index order, so {1850, 2400}
        // gives "18.50,24.00". The reads need at least six bfw_l_dp, eight bod_l_dp, five
        // bfr_l_dp, vfr_l_dp and bmi_l_dp, and four of each other array, or
        // ArrayIndexOutOfBoundsException is thrown.
        map.put("bfw_l_dp",
                mJSnum(myBiaOutputInfo.getBfw_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[2])
                        +","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[4])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[5]));
        map.put("bod_l_dp",mJSnum(myBiaOutputInfo.getBod_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBod_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[4])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[5])
                +","+mJSnum(myBiaOutputInfo.getBod_l_dp()[6])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[7]));
        map.put("bfr_l_dp",mJSnum(myBiaOutputInfo.getBfr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[4]));
        map.put("slm_l_dp",mJSnum(myBiaOutputInfo.getSlm_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[3]));


        map.put("bmc_l_dp",mJSnum(myBiaOutputInfo.getBmc_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[3]));
        map.put("bwr_l_dp",mJSnum(myBiaOutputInfo.getBwr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[3]));
        map.put("bpr_l_dp",mJSnum(myBiaOutputInfo.getBpr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[3]));

        map.put("vfr_l_dp",mJSnum(myBiaOutputInfo.getVfr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[4]));
        map.put("smc_l_dp",mJSnum(myBiaOutputInfo.getSmc_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[3]));
        map.put("bmi_l_dp",mJSnum(myBiaOutputInfo.getBmi_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[4]));

        map.put("bmr_l_dp",mJSnum(myBiaOutputInfo.getBmr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBmr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBmr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBmr_l_dp()[3]));

        // The body type is stored as its distance from 6: 2 becomes "4" and 9 becomes "3".
        map.put("bodytype", Math.abs(BodyType-6)+"");
        // Level codes are shifted down by a fixed amount per key, 3 for bfw_l and bod_l, 5 for
        // vfr_l and 4 for the rest, so a bfr_l of 6 is stored as "2".
        map.put("bfw_l", (bfw_l-3)+"");
        map.put("bod_l", (bod_l-3)+"");
        map.put("bfr_l", (bfr_l-4)+"");
        map.put("slm_l", (slm_l-4)+"");
        map.put("bmc_l", (bmc_l-4)+"");
        map.put("bwr_l", (bwr_l-4)+"");
        map.put("bpr_l", (bpr_l-4)+"");
        map.put("vfr_l", (vfr_l-5)+"");
        map.put("smc_l", (smc_l-4)+"");
        map.put("bmi_l", (bmi_l-4)+"");
        map.put("bmr_l", (bmr_l-4)+"");


        // Only a flag of 0 stores the map; any other value leaves the JSON saved earlier in place
        // and is simply returned.
        if(errflag==0){
            list.add(map);
            String Gsonutils= new Gson().toJson(map);
            Config.setXinLvSF(Gsonutils);
            ApinLog.e("Gsonutils",Gsonutils+"---"+Config.getXinLvSF());
        }

        return (int) errflag;
    }
    /**
     * Reads an integer in hundredths and formats it with exactly two decimals: 2345 gives "23.45",
     * 5 gives "0.05" and -150 gives "-1.50". DecimalFormat uses the default locale's decimal
     * separator, so some locales print a comma instead of a point.
     */
    public static String mJSnum(int num){
        float f =(float) num/100;
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        String p=decimalFormat.format(f);//format 返回的是字符串
        return p;
    }

    /**
     * Runs the eight-electrode BIA algorithm on six impedance pairs plus the previous record's
     * time, weight, body fat and impedances, and returns the error flag. Measures pass through
     * mJSnum, level codes get per-key offsets, and the map is saved as JSON through
     * Config.setBDJSF when the flag is 0.
     */
    public static Integer mBaDianJiUtilsText(byte age, short sex, short height, short weight, int impLaRa, int impLaLl, int impLaRl, int impRaLl, int impRaRl, int impLlRl, boolean isCalculate, int rcdTimeMin, int rcdWeight, int rcdBFR, int rcdImpLaRa, int rcdImpLaLl, int rcdImpLaRl, int rcdImpRaLl, int rcdImpRaRl, int rcdImpLlRl){

        Sic8BiaAlgInInfJClass myBiaInputInfo = new Sic8BiaAlgInInfJClass();
        Sic8BiaAlgOutInfJClass myBiaOutputInfo = new Sic8BiaAlgOutInfJClass();

        Map map = new HashMap();
        List<Map<String,String>> list =new ArrayList<>();
        myBiaInputInfo.setSex(age);
        myBiaInputInfo.setAge(sex);
        myBiaInputInfo.setHeight(height);
        myBiaInputInfo.setWeight(weight);
        myBiaInputInfo.setIMP_LA_RA(impLaRa);
        myBiaInputInfo.setIMP_LA_LL(impLaLl);
        myBiaInputInfo.setIMP_LA_RL(impLaRl);
        myBiaInputInfo.setIMP_RA_LL(impRaLl);
        myBiaInputInfo.setIMP_RA_RL(impRaRl);
        myBiaInputInfo.setIMP_LL_RL(impLlRl);
        // Heart rate and location are fixed at 0 for this algorithm; only the body data and
        // impedances come from the arguments.
        myBiaInputInfo.setHeartRate(0);
        myBiaInputInfo.setLocation((byte) 0);

        // 上次测量的历史数据
        myBiaInputInfo.setRcdTimeMin( rcdTimeMin );
        myBiaInputInfo.setRcdWeight( rcdWeight );
        myBiaInputInfo.setRcdBFR(rcdBFR);
        myBiaInputInfo.setRCD_IMP_LA_RA( rcdImpLaRa );
        myBiaInputInfo.setRCD_IMP_LA_LL(rcdImpLaLl);
        myBiaInputInfo.setRCD_IMP_LA_RL(rcdImpLaRl);
        myBiaInputInfo.setRCD_IMP_RA_LL(rcdImpRaLl);
        myBiaInputInfo.setRCD_IMP_RA_RL(rcdImpRaRl);
        myBiaInputInfo.setRCD_IMP_LL_RL(rcdImpLlRl);

        ApinLog.e("badianji_text",age+"-----"+sex+"-------"+height+"------"+weight+"--------"+impLaRa+"----"+impLaLl+"-----"+impLaRl+"-------"+impRaLl+"----"+impRaRl+"------"+impLlRl+"-----"+isCalculate+"-----"+rcdTimeMin+"----"+rcdWeight+"-----"+rcdBFR+"-------"+rcdImpLaRa+"----"+rcdImpLaLl+"------"+rcdImpLaRl+"-------"+rcdImpRaLl+"----"+rcdImpRaRl+"------"+rcdImpLlRl);

        // The linker returns a new output object, which replaces the empty one created above.
        myBiaOutputInfo = Sic8BiaAlgJCLinker.Sic8BiaAlgJCLink( myBiaInputInfo );
        /*(1)********************BIA Algorithm Calculation******************************/
        int  versionID=myBiaOutputInfo.getBIA_ALG_VERSION_ID();
        byte errflag   = myBiaOutputInfo.getErrFlag();
        short BFR =(short)myBiaOutputInfo.getBFR();
        short SLM=(short)myBiaOutputInfo.getSLM();
        short BMC=(short)myBiaOutputInfo.getBMC();
        short BWR =(short)myBiaOutputInfo.getBWR();
        short BPR =(short)myBiaOutputInfo.getBPR();
        short VFR =(short)myBiaOutputInfo.getVFR();
        short SMC=(short)myBiaOutputInfo.getSMC();
        short BMI=(short)myBiaOutputInfo.getBMI();
        short SBW=(short)myBiaOutputInfo.getSBW();
        short BMR =(short)myBiaOutputInfo.getBMR();
        short WHR =(short)myBiaOutputInfo.getWHR();
        short WHTR =(short)myBiaOutputInfo.getWHTR();
        short FSCMI =(short)myBiaOutputInfo.getFSCMI();
        short LAFC =(short)myBiaOutputInfo.getLAFC();
        short RAFC =(short)myBiaOutputInfo.getRAFC();
        short LLFC =(short)myBiaOutputInfo.getLLFC();
        short RLFC =(short)myBiaOutputInfo.getRLFC();
        short BTFC =(short)myBiaOutputInfo.getBTFC();
        short LASM =(short)myBiaOutputInfo.getLASM();
        short RASM =(short)myBiaOutputInfo.getRASM();
        short LLSM =(short)myBiaOutputInfo.getLLSM();
        short RLSM =(short)myBiaOutputInfo.getRLSM();
        short BTSM =(short)myBiaOutputInfo.getBTSM();
        myBiaInputInfo.getIMP_LA_RA();
        myBiaInputInfo.getIMP_LA_LL();
        myBiaInputInfo.getIMP_LA_RL();
        myBiaInputInfo.getIMP_RA_LL();
        myBiaInputInfo.getIMP_RA_RL();
        myBiaInputInfo.getIMP_LL_RL();
        byte PhyAge =(byte)myBiaOutputInfo.getPhyAge();
        short BPM=(short)myBiaOutputInfo.getBPM();
        short BOD=(short)myBiaOutputInfo.getBOD();
        short MTC =(short)myBiaOutputInfo.getMTC();
        short FTC =(short)myBiaOutputInfo.getFTC();
        short WTC =(short)myBiaOutputInfo.getWTC();
        short LBM=(short)myBiaOutputInfo.getLBM();
        byte SCORE =(byte)myBiaOutputInfo.getSCORE();
        byte bfw_l=(byte)myBiaOutputInfo.getBfw_l();
        byte bfr_l=(byte)myBiaOutputInfo.getBfr_l();
        byte slm_l=(byte)myBiaOutputInfo.getSlm_l();
        byte bmc_l=(byte)myBiaOutputInfo.getBmc_l();
        byte bwr_l=(byte)myBiaOutputInfo.getBwr_l();
        byte bpr_l=(byte)myBiaOutputInfo.getBpr_l();
        byte vfr_l=(byte)myBiaOutputInfo.getVfr_l();
        byte smc_l=(byte)myBiaOutputInfo.getSmc_l();
        byte bmi_l=(byte)myBiaOutputInfo.getBmi_l();
        byte bmr_l=(byte)myBiaOutputInfo.getBmr_l();
        byte bfc_la_l=(byte)myBiaOutputInfo.getBfc_la_l();
        byte bfc_ra_l=(byte)myBiaOutputInfo.getBfc_ra_l();
        byte bfc_ll_l=(byte)myBiaOutputInfo.getBfc_ll_l();
        byte bfc_rl_l=(byte)myBiaOutputInfo.getBfc_rl_l();
        byte bfc_bt_l=(byte)myBiaOutputInfo.getBfc_bt_l();
        byte smc_la_l=(byte)myBiaOutputInfo.getSmc_la_l();
        byte smc_ra_l=(byte)myBiaOutputInfo.getSmc_ra_l();
        byte smc_ll_l=(byte)myBiaOutputInfo.getSmc_ll_l();
        byte smc_rl_l=(byte)myBiaOutputInfo.getSmc_rl_l();
        byte smc_bt_l=(byte)myBiaOutputInfo.getSmc_bt_l();
        byte whr_l=(byte)myBiaOutputInfo.getWhr_l();
        byte fscmi_l=(byte)myBiaOutputInfo.getFscmi_l();
        byte bodyShape =(byte)myBiaOutputInfo.getBodyShape();

        short[] bfw_l_dp = myBiaOutputInfo.getBfw_l_dp();
        short[] bod_l_dp =myBiaOutputInfo.getBod_l_dp();
        short[] bmi_l_dp = myBiaOutputInfo.getBmi_l_dp();
        short[] bfr_l_dp = myBiaOutputInfo.getBfr_l_dp();
        short[] bwr_l_dp = myBiaOutputInfo.getBwr_l_dp();
        short[] bmc_l_dp = myBiaOutputInfo.getBmc_l_dp();
        short[] slm_l_dp = myBiaOutputInfo.getSlm_l_dp();
        short[] smc_l_dp = myBiaOutputInfo.getSmc_l_dp();
        short[] bpr_l_dp = myBiaOutputInfo.getBpr_l_dp();
        short[] vfr_l_dp = myBiaOutputInfo.getVfr_l_dp();
        short[] bmr_l_dp = myBiaOutputInfo.getBmr_l_dp();
        short[] whr_l_dp = myBiaOutputInfo.getWhr_l_dp();
        short[] fscmi_l_dp= myBiaOutputInfo.getFscmi_l_dp();
        byte BodyType = (byte)myBiaOutputInfo.getBodyType();

        short bod_l=(short)myBiaOutputInfo.getBod_l();
        /*(2)***********************check the calculate result******************************/
        ApinLog.e("badianji_text","输入数据：\n"
                + "性别:"+myBiaInputInfo.getSex()+"\n"
                + "年龄:"+myBiaInputInfo.getAge()+"\n"
                + "身高:"+myBiaInputInfo.getHeight()+"\n"
                + "体重:"+myBiaInputInfo.getWeight()+"\n"
                + "阻抗:"+myBiaInputInfo.getIMP_LA_RA()+"（加密后）"+"\n"
                + "位置:"+myBiaInputInfo.getLocation()+"\n"
                + "分析结果如下:"+"\n"
                + "算法版本号："+versionID+"\n"
                + "BiaErrFlag:"+errflag+"\n"
                + "SetFlag:0"+"\n"
                + "BFR:"+BFR+"\n"
                + "SLM:"+SLM+"\n"
                + "BMC:"+BMC+"\n"
                + "BWR:"+BWR+"\n"
                + "BPR:"+BPR+"\n"
                + "VFR:"+VFR+"\n"
                + "SMC:"+SMC+"\n"
                + "BMI:"+BMI+"\n"
                + "SBW:"+SBW+"\n"
                + "BMR:"+BMR+"\n"
                + "BPM:"+BPM+"\n"
                + "BOD:"+BOD+"\n"
                + "MTC:"+MTC+"\n"
                + "FTC:"+FTC+"\n"
                + "WTC:"+WTC+"\n"
                + "LBM:"+LBM+"\n"
                + "WHR:"+WHR+"\n"
                + "WHTR:"+WHTR+"\n"
                + "FSCMI:"+FSCMI+"\n"
                + "LAFC:"+LAFC+"\n"
                + "RAFC:"+RAFC+"\n"
                + "LLFC:"+LLFC+"\n"
                + "RLFC:"+RLFC+"\n"
                + "BTFC:"+BTFC+"\n"
                + "LASM:"+LASM+"\n"
                + "RASM:"+RASM+"\n"
                + "LLSM:"+LLSM+"\n"
                + "RLSM:"+RLSM+"\n"
                + "BTSM:"+BTSM+"\n"

                + "PhyAge:"+PhyAge+"\n"
                + "SCORE:"+SCORE+"\n"
                + "bfw_l:"+bfw_l + "分界点:" + myBiaOutputInfo.getBfw_l_dp()[0] + " " + myBiaOutputInfo.getBfw_l_dp()[1] + " " + myBiaOutputInfo.getBfw_l_dp()[2] + myBiaOutputInfo.getBfw_l_dp()[3] + " " + myBiaOutputInfo.getBfw_l_dp()[4] + " " + myBiaOutputInfo.getBfw_l_dp()[5]+ "\n"
                + "bod_l:"+bod_l + "分界点:" + myBiaOutputInfo.getBod_l_dp()[0] + " " + myBiaOutputInfo.getBod_l_dp()[1] + " " + myBiaOutputInfo.getBod_l_dp()[2] + myBiaOutputInfo.getBod_l_dp()[3] + " " + myBiaOutputInfo.getBod_l_dp()[4] + " " + myBiaOutputInfo.getBod_l_dp()[5] + " " + myBiaOutputInfo.getBod_l_dp()[6] + " " + myBiaOutputInfo.getBod_l_dp()[7] +  "\n"
                + "bfr_l:"+bfr_l + "分界点:" + myBiaOutputInfo.getBfr_l_dp()[0] + " " + myBiaOutputInfo.getBfr_l_dp()[1] + " " + myBiaOutputInfo.getBfr_l_dp()[2] + " " + myBiaOutputInfo.getBfr_l_dp()[3] + " " + myBiaOutputInfo.getBfr_l_dp()[4] + "\n"
                + "slm_l:"+slm_l + "分界点:" + myBiaOutputInfo.getSlm_l_dp()[0] + " " + myBiaOutputInfo.getSlm_l_dp()[1] + " " + myBiaOutputInfo.getSlm_l_dp()[2] + " " + myBiaOutputInfo.getSlm_l_dp()[3] + "\n"
                + "bmc_l:"+bmc_l + "分界点:" + myBiaOutputInfo.getBmc_l_dp()[0] + " " + myBiaOutputInfo.getBmc_l_dp()[1] + " " + myBiaOutputInfo.getBmc_l_dp()[2] + " " + myBiaOutputInfo.getBmc_l_dp()[3]  +"\n"
                + "bwr_l:"+bwr_l + "分界点:" + myBiaOutputInfo.getBwr_l_dp()[0] + " " + myBiaOutputInfo.getBwr_l_dp()[1] + " " + myBiaOutputInfo.getBwr_l_dp()[2] + " " + myBiaOutputInfo.getBwr_l_dp()[3] + "\n"
                + "bpr_l:"+bpr_l + "分界点:" + myBiaOutputInfo.getBpr_l_dp()[0] + " " + myBiaOutputInfo.getBpr_l_dp()[1] + " " + myBiaOutputInfo.getBpr_l_dp()[2] + " " + myBiaOutputInfo.getBpr_l_dp()[3] + "\n"
                + "vfr_l:"+vfr_l + "分界点:" + myBiaOutputInfo.getVfr_l_dp()[0] + " " + myBiaOutputInfo.getVfr_l_dp()[1] + " " + myBiaOutputInfo.getVfr_l_dp()[2] + " " + myBiaOutputInfo.getVfr_l_dp()[3] + " " + myBiaOutputInfo.getVfr_l_dp()[4] + "\n"
                + "smc_l:"+smc_l + "分界点:" + myBiaOutputInfo.getSmc_l_dp()[0] + " " + myBiaOutputInfo.getSmc_l_dp()[1] + " " + myBiaOutputInfo.getSmc_l_dp()[2] + " " + myBiaOutputInfo.getSmc_l_dp()[3] + "\n"
                + "bmi_l:"+bmi_l + "分界点:" + myBiaOutputInfo.getBmi_l_dp()[0] + " " + myBiaOutputInfo.getBmi_l_dp()[1] + " " + myBiaOutputInfo.getBmi_l_dp()[2] + " " + myBiaOutputInfo.getBmi_l_dp()[3] + " " + myBiaOutputInfo.getBmi_l_dp()[4] + "\n"
                + "bmr_l:"+bmr_l + "分界点:" + myBiaOutputInfo.getBmr_l_dp()[0] + " " + myBiaOutputInfo.getBmr_l_dp()[1] + " " + myBiaOutputInfo.getBmr_l_dp()[2] + " " + myBiaOutputInfo.getBmr_l_dp()[3] + "\n"
                + "whr_l_dp:"+whr_l + "分界点:" + myBiaOutputInfo.getWhr_l_dp()[0] + "--"+ myBiaOutputInfo.getWhr_l_dp()[1]  + "-----"+ myBiaOutputInfo.getWhr_l_dp()[2]  +"\n"
                + "fscmi_l_dp:"+fscmi_l + "分界点:" + myBiaOutputInfo.getFscmi_l_dp()[0] + "--"+ myBiaOutputInfo.getFscmi_l_dp()[1]  + "-----"+ myBiaOutputInfo.getFscmi_l_dp()[2] +"-----"+ myBiaOutputInfo.getFscmi_l_dp()[3]  +"\n"
                + "whr_l:"+whr_l + "推测腰臀比评价等级:"+whr_l_dp.length+"\n"+"fscmi_l:"+fscmi_l + "四肢骨骼肌量指数评价等级:"+fscmi_l_dp.length+"\n"+"bfc_la_l:"+bfc_la_l + "左上肢脂肪评价等级:"+ myBiaOutputInfo.getBfc_la_l() +"\n"+ "bfc_ra_l:"+bfc_ra_l + "右上肢脂肪评价等级:"+myBiaOutputInfo.getBfc_ra_l() +"\n" + "bfc_ll_l:"+bfc_ll_l + "左下肢脂肪评价等级:"+ myBiaOutputInfo.getBfc_ll_l() +"\n"+ "bfc_rl_l:"+bfc_rl_l + "右下肢脂肪评价等级:"+ myBiaOutputInfo.getBfc_rl_l() +"\n"+ "bfc_bt_l:"+bfc_bt_l + "躯  干脂肪评价等级:"+ myBiaOutputInfo.getBfc_bt_l() +"\n"+ "smc_la_l:"+smc_la_l + "左上肢骨骼肌评价等级:"+ myBiaOutputInfo.getSmc_la_l() +"\n"+ "smc_ra_l:"+smc_ra_l + "右上肢骨骼肌评价等级:"+ myBiaOutputInfo.getSmc_ra_l() +"\n"+ "smc_ll_l:"+smc_ll_l + "左下肢骨骼肌评价等级:"+ myBiaOutputInfo.getSmc_ll_l() +"\n"+ "smc_rl_l:"+smc_rl_l + "右下肢骨骼肌评价等级:"+ myBiaOutputInfo.getSmc_rl_l() +"\n"+ "smc_bt_l:"+smc_bt_l + "躯  干骨骼肌评价等级:"+ myBiaOutputInfo.getSmc_bt_l() +"\n"+ "BodyShape:"+bodyShape + "身体形态:"  + myBiaOutputInfo.getBodyShape() +"\n"+"LLFC:" +LLFC +"身体形态:"  + LLFC +"\n"+ "BodyType:"+BodyType
        );
        map.put("bfr", mJSnum(BFR)+"");
        map.put("slm", mJSnum(SLM)+"");
        map.put("bmc", mJSnum(BMC)+"");
        map.put("bwr", mJSnum(BWR)+"");
        map.put("bpr", mJSnum(BPR)+"");
        map.put("vfr", mJSnum(VFR)+"");
        map.put("smc", mJSnum(SMC)+"");
        map.put("bmi", mJSnum(BMI)+"");
        // Most measures are stored through mJSnum, but bmr here and the bmr_l_dp boundaries below
        // go in as raw integers, so readers of this JSON get "1450" rather than "14.50" for them.
        map.put("bmr", BMR+"");
        map.put("sbw", mJSnum(SBW)+"");
        map.put("bpm", mJSnum(BPM)+"");
        map.put("bod", mJSnum(BOD)+"");
        map.put("mtc", mJSnum(MTC)+"");
        map.put("ftc", mJSnum(FTC)+"");
        map.put("wtc", mJSnum(WTC)+"");
        map.put("lbm", mJSnum(LBM)+"");

        map.put("whr", mJSnum(WHR)+"");
        map.put("whtr", mJSnum(WHTR)+"");
        map.put("fscmi", mJSnum(FSCMI)+"");
        map.put("lafc", mJSnum(LAFC)+"");
        map.put("rafc", mJSnum(RAFC)+"");
        map.put("llfc", mJSnum(LLFC)+"");
        map.put("rlfc", mJSnum(RLFC)+"");
        map.put("btfc", mJSnum(BTFC)+"");
        map.put("lasm", mJSnum(LASM)+"");
        map.put("rasm", mJSnum(RASM)+"");
        map.put("llsm", mJSnum(LLSM)+"");
        map.put("rlsm", mJSnum(RLSM)+"");
        map.put("btsm", mJSnum(BTSM)+"");

        map.put("phyage", PhyAge+"");
        map.put("score", SCORE+"");
        map.put("bfw_l_dp",
                mJSnum(myBiaOutputInfo.getBfw_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[2])
                        +","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[4])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[5]));
        map.put("bod_l_dp",mJSnum(myBiaOutputInfo.getBod_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBod_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[4])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[5])
                +","+mJSnum(myBiaOutputInfo.getBod_l_dp()[6])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[7]));
        map.put("bfr_l_dp",mJSnum(myBiaOutputInfo.getBfr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[4]));
        map.put("slm_l_dp",mJSnum(myBiaOutputInfo.getSlm_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[3]));


        map.put("bmc_l_dp",mJSnum(myBiaOutputInfo.getBmc_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[3]));
        map.put("bwr_l_dp",mJSnum(myBiaOutputInfo.getBwr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[3]));
        map.put("bpr_l_dp",mJSnum(myBiaOutputInfo.getBpr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[3]));

        map.put("vfr_l_dp",mJSnum(myBiaOutputInfo.getVfr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[4]));
        map.put("smc_l_dp",mJSnum(myBiaOutputInfo.getSmc_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[3]));
        map.put("bmi_l_dp",mJSnum(myBiaOutputInfo.getBmi_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[4]));

        map.put("bmr_l_dp",myBiaOutputInfo.getBmr_l_dp()[0]+","+myBiaOutputInfo.getBmr_l_dp()[1]+","+myBiaOutputInfo.getBmr_l_dp()[2]
                +","+myBiaOutputInfo.getBmr_l_dp()[3]);

        map.put("whr_l_dp",mJSnum(myBiaOutputInfo.getWhr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getWhr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getWhr_l_dp()[2]));
        map.put("fscmi_l_dp",mJSnum(myBiaOutputInfo.getFscmi_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getFscmi_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getFscmi_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getFscmi_l_dp()[3]));

        // bodytype is stored as returned, not as its distance from 6 as mXinLvUtilsText stores it,
        // and bodyshape is added.
        map.put("bodytype", BodyType+"");
        map.put("bodyshape", bodyShape+"");


        map.put("bfw_l", (bfw_l-3)+"");
        map.put("bod_l", (bod_l-3)+"");
        map.put("bfr_l", (bfr_l-4)+"");
        map.put("slm_l", (slm_l-4)+"");
        map.put("bmc_l", (bmc_l-4)+"");
        map.put("bwr_l", (bwr_l-4)+"");
        map.put("bpr_l", (bpr_l-4)+"");
        map.put("vfr_l", (vfr_l-5)+"");
        map.put("smc_l", (smc_l-4)+"");
        map.put("bmi_l", (bmi_l-4)+"");
        map.put("bmr_l", (bmr_l-4)+"");

        // The segmental codes follow the same shifting: whr_l drops by 5, and fscmi_l and the ten
        // limb and trunk codes by 4, so a bfc_la_l of 4 is stored as "0".
        map.put("whr_l", (whr_l-5)+"");
        map.put("fscmi_l", (fscmi_l-4)+"");
        map.put("bfc_la_l", (bfc_la_l-4)+"");
        map.put("bfc_ra_l", (bfc_ra_l-4)+"");
        map.put("bfc_ll_l", (bfc_ll_l-4)+"");
        map.put("bfc_rl_l", (bfc_rl_l-4)+"");
        map.put("bfc_bt_l", (bfc_bt_l-4)+"");
        map.put("smc_la_l", (smc_la_l-4)+"");
        map.put("smc_ra_l", (smc_ra_l-4)+"");
        map.put("smc_ll_l", (smc_ll_l-4)+"");
        map.put("smc_rl_l", (smc_rl_l-4)+"");
        map.put("smc_bt_l", (smc_bt_l-4)+"");
        // A zero flag saves under the same Config key that mBaDianJiUtilsTextTwo and
        // mSiDianJiUtilsTextTwo write, so the latest successful call of any of the three replaces
        // the others' result.
        if(errflag==0){
            list.add(map);
            String Gsonutils= new Gson().toJson(map);
            Config.setBDJSF(Gsonutils);
            ApinLog.e("Gsonutils",Gsonutils+"---"+Config.getBDJSF());
        }


        return (int) errflag;


    }

    /**
     * Runs the eight-electrode algorithm on fixed literal inputs instead of arguments, with none
     * of the previous-record fields set, and saves through Config.setBDJSF when the flag is 0,
     * replacing whatever mBaDianJiUtilsText stored. Unlike mBaDianJiUtilsText, it scales bmr and
     * bmr_l_dp through mJSnum.
     */
    public static Integer mBaDianJiUtilsTextTwo(){
        Sic8BiaAlgInInfJClass myBiaInputInfo = new Sic8BiaAlgInInfJClass();
        Sic8BiaAlgOutInfJClass myBiaOutputInfo = new Sic8BiaAlgOutInfJClass();

        Map map = new HashMap();
        List<Map<String,String>> list =new ArrayList<>();
        byte sex = 1;
        short age =300;
        short height =1650;
        short weight = 6245;
        int imp_la_ra = 42985;
        int imp_la_ll = 42155;
        int imp_la_rl = 42155;
        int imp_ra_ll = 42155;
        int imp_ra_rl = 42155;
        int imp_ll_rl = 42102;

        myBiaInputInfo.setSex(sex);
        myBiaInputInfo.setAge(age);
        myBiaInputInfo.setHeight(height);
        myBiaInputInfo.setWeight(weight);
        myBiaInputInfo.setIMP_LA_RA(imp_la_ra);
        myBiaInputInfo.setIMP_LA_LL(imp_la_ll);
        myBiaInputInfo.setIMP_LA_RL(imp_la_rl);
        myBiaInputInfo.setIMP_RA_LL(imp_ra_ll);
        myBiaInputInfo.setIMP_RA_RL(imp_ra_rl);
        myBiaInputInfo.setIMP_LL_RL(imp_ll_rl);
        myBiaInputInfo.setHeartRate(0);
        myBiaInputInfo.setLocation((byte) 0);

        // Only the current-measurement fields are set before this call; the rcd setters used by
        // mBaDianJiUtilsText are not called.
        myBiaOutputInfo = Sic8BiaAlgJCLinker.Sic8BiaAlgJCLink( myBiaInputInfo );

        /*(1)********************BIA Algorithm Calculation******************************/
        int  versionID=myBiaOutputInfo.getBIA_ALG_VERSION_ID();
        byte errflag   = myBiaOutputInfo.getErrFlag();
        short BFR =(short)myBiaOutputInfo.getBFR();
        short SLM=(short)myBiaOutputInfo.getSLM();
        short BMC=(short)myBiaOutputInfo.getBMC();
        short BWR =(short)myBiaOutputInfo.getBWR();
        short BPR =(short)myBiaOutputInfo.getBPR();
        short VFR =(short)myBiaOutputInfo.getVFR();
        short SMC=(short)myBiaOutputInfo.getSMC();
        short BMI=(short)myBiaOutputInfo.getBMI();
        short SBW=(short)myBiaOutputInfo.getSBW();
        short BMR =(short)myBiaOutputInfo.getBMR();
        short WHR =(short)myBiaOutputInfo.getWHR();
        short WHTR =(short)myBiaOutputInfo.getWHTR();
        short FSCMI =(short)myBiaOutputInfo.getFSCMI();
        short LAFC =(short)myBiaOutputInfo.getLAFC();
        short RAFC =(short)myBiaOutputInfo.getRAFC();
        short LLFC =(short)myBiaOutputInfo.getLLFC();
        short RLFC =(short)myBiaOutputInfo.getRLFC();
        short BTFC =(short)myBiaOutputInfo.getBTFC();
        short LASM =(short)myBiaOutputInfo.getLASM();
        short RASM =(short)myBiaOutputInfo.getRASM();
        short LLSM =(short)myBiaOutputInfo.getLLSM();
        short RLSM =(short)myBiaOutputInfo.getRLSM();
        short BTSM =(short)myBiaOutputInfo.getBTSM();
        myBiaInputInfo.getIMP_LA_RA();
        myBiaInputInfo.getIMP_LA_LL();
        myBiaInputInfo.getIMP_LA_RL();
        myBiaInputInfo.getIMP_RA_LL();
        myBiaInputInfo.getIMP_RA_RL();
        myBiaInputInfo.getIMP_LL_RL();

        byte PhyAge =(byte)myBiaOutputInfo.getPhyAge();
        short BPM=(short)myBiaOutputInfo.getBPM();
        short BOD=(short)myBiaOutputInfo.getBOD();
        short MTC =(short)myBiaOutputInfo.getMTC();
        short FTC =(short)myBiaOutputInfo.getFTC();
        short WTC =(short)myBiaOutputInfo.getWTC();
        short LBM=(short)myBiaOutputInfo.getLBM();
        byte SCORE =(byte)myBiaOutputInfo.getSCORE();
        byte bfw_l=(byte)myBiaOutputInfo.getBfw_l();
        byte bfr_l=(byte)myBiaOutputInfo.getBfr_l();
        byte slm_l=(byte)myBiaOutputInfo.getSlm_l();
        byte bmc_l=(byte)myBiaOutputInfo.getBmc_l();
        byte bwr_l=(byte)myBiaOutputInfo.getBwr_l();
        byte bpr_l=(byte)myBiaOutputInfo.getBpr_l();
        byte vfr_l=(byte)myBiaOutputInfo.getVfr_l();
        byte smc_l=(byte)myBiaOutputInfo.getSmc_l();
        byte bmi_l=(byte)myBiaOutputInfo.getBmi_l();
        byte bmr_l=(byte)myBiaOutputInfo.getBmr_l();
        byte bfc_la_l=(byte)myBiaOutputInfo.getBfc_la_l();
        byte bfc_ra_l=(byte)myBiaOutputInfo.getBfc_ra_l();
        byte bfc_ll_l=(byte)myBiaOutputInfo.getBfc_ll_l();
        byte bfc_rl_l=(byte)myBiaOutputInfo.getBfc_rl_l();
        byte bfc_bt_l=(byte)myBiaOutputInfo.getBfc_bt_l();
        byte smc_la_l=(byte)myBiaOutputInfo.getSmc_la_l();
        byte smc_ra_l=(byte)myBiaOutputInfo.getSmc_ra_l();
        byte smc_ll_l=(byte)myBiaOutputInfo.getSmc_ll_l();
        byte smc_rl_l=(byte)myBiaOutputInfo.getSmc_rl_l();
        byte smc_bt_l=(byte)myBiaOutputInfo.getSmc_bt_l();
        byte whr_l=(byte)myBiaOutputInfo.getWhr_l();
        byte fscmi_l=(byte)myBiaOutputInfo.getFscmi_l();
        byte bodyShape =(byte)myBiaOutputInfo.getBodyShape();

        short[] bfw_l_dp = myBiaOutputInfo.getBfw_l_dp();
        short[] bod_l_dp =myBiaOutputInfo.getBod_l_dp();
        short[] bmi_l_dp = myBiaOutputInfo.getBmi_l_dp();
        short[] bfr_l_dp = myBiaOutputInfo.getBfr_l_dp();
        short[] bwr_l_dp = myBiaOutputInfo.getBwr_l_dp();
        short[] bmc_l_dp = myBiaOutputInfo.getBmc_l_dp();
        short[] slm_l_dp = myBiaOutputInfo.getSlm_l_dp();
        short[] smc_l_dp = myBiaOutputInfo.getSmc_l_dp();
        short[] bpr_l_dp = myBiaOutputInfo.getBpr_l_dp();
        short[] vfr_l_dp = myBiaOutputInfo.getVfr_l_dp();
        short[] bmr_l_dp = myBiaOutputInfo.getBmr_l_dp();
        short[] whr_l_dp = myBiaOutputInfo.getWhr_l_dp();
        short[] fscmi_l_dp= myBiaOutputInfo.getFscmi_l_dp();
        byte BodyType = (byte)myBiaOutputInfo.getBodyType();

        short bod_l=(short)myBiaOutputInfo.getBod_l();
        /*(2)***********************check the calculate result******************************/
        ApinLog.e("badianji_text","输入数据：\n"
                + "性别:"+myBiaInputInfo.getSex()+"\n"
                + "年龄:"+myBiaInputInfo.getAge()+"\n"
                + "身高:"+myBiaInputInfo.getHeight()+"\n"
                + "体重:"+myBiaInputInfo.getWeight()+"\n"
                + "阻抗:"+myBiaInputInfo.getIMP_LA_RA()+"（加密后）"+"\n"
                + "位置:"+myBiaInputInfo.getLocation()+"\n"
                + "分析结果如下:"+"\n"
                + "算法版本号："+versionID+"\n"
                + "BiaErrFlag:"+errflag+"\n"
                + "SetFlag:0"+"\n"
                + "BFR:"+BFR+"\n"
                + "SLM:"+SLM+"\n"
                + "BMC:"+BMC+"\n"
                + "BWR:"+BWR+"\n"
                + "BPR:"+BPR+"\n"
                + "VFR:"+VFR+"\n"
                + "SMC:"+SMC+"\n"
                + "BMI:"+BMI+"\n"
                + "SBW:"+SBW+"\n"
                + "BMR:"+BMR+"\n"
                + "BPM:"+BPM+"\n"
                + "BOD:"+BOD+"\n"
                + "MTC:"+MTC+"\n"
                + "FTC:"+FTC+"\n"
                + "WTC:"+WTC+"\n"
                + "LBM:"+LBM+"\n"
                + "WHR:"+WHR+"\n"
                + "WHTR:"+WHTR+"\n"
                + "FSCMI:"+FSCMI+"\n"
                + "LAFC:"+LAFC+"\n"
                + "RAFC:"+RAFC+"\n"
                + "LLFC:"+LLFC+"\n"
                + "RLFC:"+RLFC+"\n"
                + "BTFC:"+BTFC+"\n"
                + "LASM:"+LASM+"\n"
                + "RASM:"+RASM+"\n"
                + "LLSM:"+LLSM+"\n"
                + "RLSM:"+RLSM+"\n"
                + "BTSM:"+BTSM+"\n"

                + "PhyAge:"+PhyAge+"\n"
                + "SCORE:"+SCORE+"\n"
                + "bfw_l:"+bfw_l + "分界点:" + myBiaOutputInfo.getBfw_l_dp()[0] + " " + myBiaOutputInfo.getBfw_l_dp()[1] + " " + myBiaOutputInfo.getBfw_l_dp()[2] + myBiaOutputInfo.getBfw_l_dp()[3] + " " + myBiaOutputInfo.getBfw_l_dp()[4] + " " + myBiaOutputInfo.getBfw_l_dp()[5]+ "\n"
                + "bod_l:"+bod_l + "分界点:" + myBiaOutputInfo.getBod_l_dp()[0] + " " + myBiaOutputInfo.getBod_l_dp()[1] + " " + myBiaOutputInfo.getBod_l_dp()[2] + myBiaOutputInfo.getBod_l_dp()[3] + " " + myBiaOutputInfo.getBod_l_dp()[4] + " " + myBiaOutputInfo.getBod_l_dp()[5] + " " + myBiaOutputInfo.getBod_l_dp()[6] + " " + myBiaOutputInfo.getBod_l_dp()[7] +  "\n"
                + "bfr_l:"+bfr_l + "分界点:" + myBiaOutputInfo.getBfr_l_dp()[0] + " " + myBiaOutputInfo.getBfr_l_dp()[1] + " " + myBiaOutputInfo.getBfr_l_dp()[2] + " " + myBiaOutputInfo.getBfr_l_dp()[3] + " " + myBiaOutputInfo.getBfr_l_dp()[4] + "\n"
                + "slm_l:"+slm_l + "分界点:" + myBiaOutputInfo.getSlm_l_dp()[0] + " " + myBiaOutputInfo.getSlm_l_dp()[1] + " " + myBiaOutputInfo.getSlm_l_dp()[2] + " " + myBiaOutputInfo.getSlm_l_dp()[3] + "\n"
                + "bmc_l:"+bmc_l + "分界点:" + myBiaOutputInfo.getBmc_l_dp()[0] + " " + myBiaOutputInfo.getBmc_l_dp()[1] + " " + myBiaOutputInfo.getBmc_l_dp()[2] + " " + myBiaOutputInfo.getBmc_l_dp()[3]  +"\n"
                + "bwr_l:"+bwr_l + "分界点:" + myBiaOutputInfo.getBwr_l_dp()[0] + " " + myBiaOutputInfo.getBwr_l_dp()[1] + " " + myBiaOutputInfo.getBwr_l_dp()[2] + " " + myBiaOutputInfo.getBwr_l_dp()[3] + "\n"
                + "bpr_l:"+bpr_l + "分界点:" + myBiaOutputInfo.getBpr_l_dp()[0] + " " + myBiaOutputInfo.getBpr_l_dp()[1] + " " + myBiaOutputInfo.getBpr_l_dp()[2] + " " + myBiaOutputInfo.getBpr_l_dp()[3] + "\n"
                + "vfr_l:"+vfr_l + "分界点:" + myBiaOutputInfo.getVfr_l_dp()[0] + " " + myBiaOutputInfo.getVfr_l_dp()[1] + " " + myBiaOutputInfo.getVfr_l_dp()[2] + " " + myBiaOutputInfo.getVfr_l_dp()[3] + " " + myBiaOutputInfo.getVfr_l_dp()[4] + "\n"
                + "smc_l:"+smc_l + "分界点:" + myBiaOutputInfo.getSmc_l_dp()[0] + " " + myBiaOutputInfo.getSmc_l_dp()[1] + " " + myBiaOutputInfo.getSmc_l_dp()[2] + " " + myBiaOutputInfo.getSmc_l_dp()[3] + "\n"
                + "bmi_l:"+bmi_l + "分界点:" + myBiaOutputInfo.getBmi_l_dp()[0] + " " + myBiaOutputInfo.getBmi_l_dp()[1] + " " + myBiaOutputInfo.getBmi_l_dp()[2] + " " + myBiaOutputInfo.getBmi_l_dp()[3] + " " + myBiaOutputInfo.getBmi_l_dp()[4] + "\n"
                + "bmr_l:"+bmr_l + "分界点:" + myBiaOutputInfo.getBmr_l_dp()[0] + " " + myBiaOutputInfo.getBmr_l_dp()[1] + " " + myBiaOutputInfo.getBmr_l_dp()[2] + " " + myBiaOutputInfo.getBmr_l_dp()[3] + "\n"
                + "whr_l_dp:"+whr_l + "分界点:" + myBiaOutputInfo.getWhr_l_dp()[0] + "--"+ myBiaOutputInfo.getWhr_l_dp()[1]  + "-----"+ myBiaOutputInfo.getWhr_l_dp()[2]  +"\n"
                + "fscmi_l_dp:"+fscmi_l + "分界点:" + myBiaOutputInfo.getFscmi_l_dp()[0] + "--"+ myBiaOutputInfo.getFscmi_l_dp()[1]  + "-----"+ myBiaOutputInfo.getFscmi_l_dp()[2] +"-----"+ myBiaOutputInfo.getFscmi_l_dp()[3]  +"\n"
                + "whr_l:"+whr_l + "推测腰臀比评价等级:"+whr_l_dp.length+"\n"+"fscmi_l:"+fscmi_l + "四肢骨骼肌量指数评价等级:"+fscmi_l_dp.length+"\n"+"bfc_la_l:"+bfc_la_l + "左上肢脂肪评价等级:"+ myBiaOutputInfo.getBfc_la_l() +"\n"+ "bfc_ra_l:"+bfc_ra_l + "右上肢脂肪评价等级:"+myBiaOutputInfo.getBfc_ra_l() +"\n" + "bfc_ll_l:"+bfc_ll_l + "左下肢脂肪评价等级:"+ myBiaOutputInfo.getBfc_ll_l() +"\n"+ "bfc_rl_l:"+bfc_rl_l + "右下肢脂肪评价等级:"+ myBiaOutputInfo.getBfc_rl_l() +"\n"+ "bfc_bt_l:"+bfc_bt_l + "躯  干脂肪评价等级:"+ myBiaOutputInfo.getBfc_bt_l() +"\n"+ "smc_la_l:"+smc_la_l + "左上肢骨骼肌评价等级:"+ myBiaOutputInfo.getSmc_la_l() +"\n"+ "smc_ra_l:"+smc_ra_l + "右上肢骨骼肌评价等级:"+ myBiaOutputInfo.getSmc_ra_l() +"\n"+ "smc_ll_l:"+smc_ll_l + "左下肢骨骼肌评价等级:"+ myBiaOutputInfo.getSmc_ll_l() +"\n"+ "smc_rl_l:"+smc_rl_l + "右下肢骨骼肌评价等级:"+ myBiaOutputInfo.getSmc_rl_l() +"\n"+ "smc_bt_l:"+smc_bt_l + "躯  干骨骼肌评价等级:"+ myBiaOutputInfo.getSmc_bt_l() +"\n"+ "BodyShape:"+bodyShape + "身体形态:"  + myBiaOutputInfo.getBodyShape() +"\n"+ "BodyType:"+BodyType
        );
        map.put("bfr", mJSnum(BFR)+"");
        map.put("slm", mJSnum(SLM)+"");
        map.put("bmc", mJSnum(BMC)+"");
        map.put("bwr", mJSnum(BWR)+"");
        map.put("bpr", mJSnum(BPR)+"");
        map.put("vfr", mJSnum(VFR)+"");
        map.put("smc", mJSnum(SMC)+"");
        map.put("bmi", mJSnum(BMI)+"");
        map.put("bmr", mJSnum(BMR)+"");
        map.put("sbw", mJSnum(SBW)+"");
        map.put("bpm", mJSnum(BPM)+"");
        map.put("bod", mJSnum(BOD)+"");
        map.put("mtc", mJSnum(MTC)+"");
        map.put("ftc", mJSnum(FTC)+"");
        map.put("wtc", mJSnum(WTC)+"");
        map.put("lbm", mJSnum(LBM)+"");

        map.put("whr", mJSnum(WHR)+"");
        map.put("whtr", mJSnum(WHTR)+"");
        map.put("fscmi", mJSnum(FSCMI)+"");
        map.put("lafc", mJSnum(LAFC)+"");
        map.put("rafc", mJSnum(RAFC)+"");
        // The left-leg keys here are "lifc" and "lism", not the "llfc" and "llsm" that
        // mBaDianJiUtilsText writes, so the saved JSON's key set depends on which method produced
        // it.
        map.put("lifc", mJSnum(LLFC)+"");
        map.put("rlfc", mJSnum(RLFC)+"");
        map.put("btfc", mJSnum(BTFC)+"");
        map.put("lasm", mJSnum(LASM)+"");
        map.put("rasm", mJSnum(RASM)+"");
        map.put("lism", mJSnum(LLSM)+"");
        map.put("rlsm", mJSnum(RLSM)+"");
        map.put("btsm", mJSnum(BTSM)+"");

        map.put("phyage", PhyAge+"");
        map.put("score", SCORE+"");
        map.put("bfw_l_dp",
                mJSnum(myBiaOutputInfo.getBfw_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[2])
                        +","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[4])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[5]));
        map.put("bod_l_dp",mJSnum(myBiaOutputInfo.getBod_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBod_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[4])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[5])
                +","+mJSnum(myBiaOutputInfo.getBod_l_dp()[6])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[7]));
        map.put("bfr_l_dp",mJSnum(myBiaOutputInfo.getBfr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[4]));
        map.put("slm_l_dp",mJSnum(myBiaOutputInfo.getSlm_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[3]));


        map.put("bmc_l_dp",mJSnum(myBiaOutputInfo.getBmc_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[3]));
        map.put("bwr_l_dp",mJSnum(myBiaOutputInfo.getBwr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[3]));
        map.put("bpr_l_dp",mJSnum(myBiaOutputInfo.getBpr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[3]));

        map.put("vfr_l_dp",mJSnum(myBiaOutputInfo.getVfr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[4]));
        map.put("smc_l_dp",mJSnum(myBiaOutputInfo.getSmc_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[3]));
        map.put("bmi_l_dp",mJSnum(myBiaOutputInfo.getBmi_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[4]));

        map.put("bmr_l_dp",mJSnum(myBiaOutputInfo.getBmr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBmr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBmr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBmr_l_dp()[3]));

        map.put("whr_l_dp",mJSnum(myBiaOutputInfo.getWhr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getWhr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getWhr_l_dp()[2]));
        map.put("fscmi_l_dp",mJSnum(myBiaOutputInfo.getFscmi_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getFscmi_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getFscmi_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getFscmi_l_dp()[3]));

        map.put("bodytype", BodyType+"");
        map.put("bodyshape", bodyShape+"");


        map.put("bfw_l", (bfw_l-3)+"");
        map.put("bod_l", (bod_l-3)+"");
        map.put("bfr_l", (bfr_l-4)+"");
        map.put("slm_l", (slm_l-4)+"");
        map.put("bmc_l", (bmc_l-4)+"");
        map.put("bwr_l", (bwr_l-4)+"");
        map.put("bpr_l", (bpr_l-4)+"");
        map.put("vfr_l", (vfr_l-5)+"");
        map.put("smc_l", (smc_l-4)+"");
        map.put("bmi_l", (bmi_l-4)+"");
        map.put("bmr_l", (bmr_l-4)+"");

        map.put("whr_l", (whr_l-5)+"");
        map.put("fscmi_l", (fscmi_l-4)+"");
        map.put("bfc_la_l", (bfc_la_l-4)+"");
        map.put("bfc_ra_l", (bfc_ra_l-4)+"");
        map.put("bfc_ll_l", (bfc_ll_l-4)+"");
        map.put("bfc_rl_l", (bfc_rl_l-4)+"");
        map.put("bfc_bt_l", (bfc_bt_l-4)+"");
        map.put("smc_la_l", (smc_la_l-4)+"");
        map.put("smc_ra_l", (smc_ra_l-4)+"");
        map.put("smc_ll_l", (smc_ll_l-4)+"");
        map.put("smc_rl_l", (smc_rl_l-4)+"");
        map.put("smc_bt_l", (smc_bt_l-4)+"");
        if(errflag==0){
            list.add(map);
            String Gsonutils= new Gson().toJson(map);
            Config.setBDJSF(Gsonutils);
            ApinLog.e("Gsonutils",Gsonutils+"---"+Config.getBDJSF());
        }


        return (int) errflag;


    }

    /**
     * Runs the single-impedance algorithm with heart rate 0 and saves its result through
     * Config.setBDJSF in the same key layout as the eight-electrode methods. No impedance limit is
     * set before this call, unlike in mXinLvUtils and mXinLvUtilsText.
     */
    public static Integer mSiDianJiUtilsTextTwo(byte age, short sex, short height, short weight, int ba, int ht){
        Map map = new HashMap();
        List<Map<String,String>> list =new ArrayList<>();

        SicBiaAlgInInfJClass myBiaInputInfo = new SicBiaAlgInInfJClass();
        SicBiaAlgOutInfJClass myBiaOutputInfo = new SicBiaAlgOutInfJClass();

        myBiaInputInfo.setSex(age);
        myBiaInputInfo.setAge(sex);
        myBiaInputInfo.setHeight(height);
        myBiaInputInfo.setWeight(weight);
        myBiaInputInfo.setImpedance(ba);
        myBiaInputInfo.setHeartRate(0);
        myBiaInputInfo.setLocation((byte) 0);

        /*********************BIA Algorithm Calculation******************************/
        myBiaOutputInfo = SicBiaAlgJCLinker.SicBiaAlgJCLink(myBiaInputInfo);
        int  versionID=myBiaOutputInfo.getBIA_ALG_VERSION_ID();
        byte errflag = myBiaOutputInfo.getErrFlag();
        short BFR =(short)myBiaOutputInfo.getBFR();
        short SLM=(short)myBiaOutputInfo.getSLM();
        short BMC=(short)myBiaOutputInfo.getBMC();
        short BWR =(short)myBiaOutputInfo.getBWR();
        short BPR =(short)myBiaOutputInfo.getBPR();
        short VFR =(short)myBiaOutputInfo.getVFR();
        short SMC=(short)myBiaOutputInfo.getSMC();
        short BMI=(short)myBiaOutputInfo.getBMI();
        short SBW=(short)myBiaOutputInfo.getSBW();
        short BMR =(short)myBiaOutputInfo.getBMR();
        byte PhyAge =(byte)myBiaOutputInfo.getPhyAge();
        short BPM=(short)myBiaOutputInfo.getBPM();
        short BOD=(short)myBiaOutputInfo.getBOD();
        short MTC =(short)myBiaOutputInfo.getMTC();
        short FTC =(short)myBiaOutputInfo.getFTC();
        short WTC =(short)myBiaOutputInfo.getWTC();
        short LBM=(short)myBiaOutputInfo.getLBM();
        byte SCORE =(byte)myBiaOutputInfo.getSCORE();
        byte bfw_l=(byte)myBiaOutputInfo.getBfw_l();
        byte bfr_l=(byte)myBiaOutputInfo.getBfr_l();
        byte slm_l=(byte)myBiaOutputInfo.getSlm_l();
        byte bmc_l=(byte)myBiaOutputInfo.getBmc_l();
        byte bwr_l=(byte)myBiaOutputInfo.getBwr_l();
        byte bpr_l=(byte)myBiaOutputInfo.getBpr_l();
        byte vfr_l=(byte)myBiaOutputInfo.getVfr_l();
        byte smc_l=(byte)myBiaOutputInfo.getSmc_l();
        byte bmi_l=(byte)myBiaOutputInfo.getBmi_l();
        byte bmr_l=(byte)myBiaOutputInfo.getBmr_l();


        short[] bfw_l_dp = myBiaOutputInfo.getBfw_l_dp();
        short[] bod_l_dp =myBiaOutputInfo.getBod_l_dp();
        short[] bmi_l_dp = myBiaOutputInfo.getBmi_l_dp();
        short[] bfr_l_dp = myBiaOutputInfo.getBfr_l_dp();
        short[] bwr_l_dp = myBiaOutputInfo.getBwr_l_dp();
        short[] bmc_l_dp = myBiaOutputInfo.getBmc_l_dp();
        short[] slm_l_dp = myBiaOutputInfo.getSlm_l_dp();
        short[] smc_l_dp = myBiaOutputInfo.getSmc_l_dp();
        short[] bpr_l_dp = myBiaOutputInfo.getBpr_l_dp();
        short[] vfr_l_dp = myBiaOutputInfo.getVfr_l_dp();
        short[] bmr_l_dp = myBiaOutputInfo.getBmr_l_dp();
        byte BodyType = (byte)myBiaOutputInfo.getBodyType();

        short bod_l=(short)myBiaOutputInfo.getBod_l();
        /*(2)***********************check the calculate result******************************/
        ApinLog.e("badianji_text","输入数据：\n"
                + "性别:"+myBiaInputInfo.getSex()+"\n"
                + "年龄:"+myBiaInputInfo.getAge()+"\n"
                + "身高:"+myBiaInputInfo.getHeight()+"\n"
                + "体重:"+myBiaInputInfo.getWeight()+"\n"
                + "阻抗:"+myBiaInputInfo.getImpedance()+"（加密后）"+"\n"
                + "位置:"+myBiaInputInfo.getLocation()+"\n"
                + "分析结果如下:"+"\n"
                + "算法版本号："+versionID+"\n"
                + "BiaErrFlag:"+errflag+"\n"
                + "SetFlag:0"+"\n"
                + "BFR:"+BFR+"\n"
                + "SLM:"+SLM+"\n"
                + "BMC:"+BMC+"\n"
                + "BWR:"+BWR+"\n"
                + "BPR:"+BPR+"\n"
                + "VFR:"+VFR+"\n"
                + "SMC:"+SMC+"\n"
                + "BMI:"+BMI+"\n"
                + "SBW:"+SBW+"\n"
                + "BMR:"+BMR+"\n"
                + "BPM:"+BPM+"\n"
                + "BOD:"+BOD+"\n"
                + "MTC:"+MTC+"\n"
                + "FTC:"+FTC+"\n"
                + "WTC:"+WTC+"\n"
                + "LBM:"+LBM+"\n"

                + "PhyAge:"+PhyAge+"\n"
                + "SCORE:"+SCORE+"\n"
                + "bfw_l:"+bfw_l + "分界点:" + myBiaOutputInfo.getBfw_l_dp()[0] + " " + myBiaOutputInfo.getBfw_l_dp()[1] + " " + myBiaOutputInfo.getBfw_l_dp()[2] + myBiaOutputInfo.getBfw_l_dp()[3] + " " + myBiaOutputInfo.getBfw_l_dp()[4] + " " + myBiaOutputInfo.getBfw_l_dp()[5]+ "\n"
                + "bod_l:"+bod_l + "分界点:" + myBiaOutputInfo.getBod_l_dp()[0] + " " + myBiaOutputInfo.getBod_l_dp()[1] + " " + myBiaOutputInfo.getBod_l_dp()[2] + myBiaOutputInfo.getBod_l_dp()[3] + " " + myBiaOutputInfo.getBod_l_dp()[4] + " " + myBiaOutputInfo.getBod_l_dp()[5] + " " + myBiaOutputInfo.getBod_l_dp()[6] + " " + myBiaOutputInfo.getBod_l_dp()[7] +  "\n"
                + "bfr_l:"+bfr_l + "分界点:" + myBiaOutputInfo.getBfr_l_dp()[0] + " " + myBiaOutputInfo.getBfr_l_dp()[1] + " " + myBiaOutputInfo.getBfr_l_dp()[2] + " " + myBiaOutputInfo.getBfr_l_dp()[3] + " " + myBiaOutputInfo.getBfr_l_dp()[4] + "\n"
                + "slm_l:"+slm_l + "分界点:" + myBiaOutputInfo.getSlm_l_dp()[0] + " " + myBiaOutputInfo.getSlm_l_dp()[1] + " " + myBiaOutputInfo.getSlm_l_dp()[2] + " " + myBiaOutputInfo.getSlm_l_dp()[3] + "\n"
                + "bmc_l:"+bmc_l + "分界点:" + myBiaOutputInfo.getBmc_l_dp()[0] + " " + myBiaOutputInfo.getBmc_l_dp()[1] + " " + myBiaOutputInfo.getBmc_l_dp()[2] + " " + myBiaOutputInfo.getBmc_l_dp()[3]  +"\n"
                + "bwr_l:"+bwr_l + "分界点:" + myBiaOutputInfo.getBwr_l_dp()[0] + " " + myBiaOutputInfo.getBwr_l_dp()[1] + " " + myBiaOutputInfo.getBwr_l_dp()[2] + " " + myBiaOutputInfo.getBwr_l_dp()[3] + "\n"
                + "bpr_l:"+bpr_l + "分界点:" + myBiaOutputInfo.getBpr_l_dp()[0] + " " + myBiaOutputInfo.getBpr_l_dp()[1] + " " + myBiaOutputInfo.getBpr_l_dp()[2] + " " + myBiaOutputInfo.getBpr_l_dp()[3] + "\n"
                + "vfr_l:"+vfr_l + "分界点:" + myBiaOutputInfo.getVfr_l_dp()[0] + " " + myBiaOutputInfo.getVfr_l_dp()[1] + " " + myBiaOutputInfo.getVfr_l_dp()[2] + " " + myBiaOutputInfo.getVfr_l_dp()[3] + " " + myBiaOutputInfo.getVfr_l_dp()[4] + "\n"
                + "smc_l:"+smc_l + "分界点:" + myBiaOutputInfo.getSmc_l_dp()[0] + " " + myBiaOutputInfo.getSmc_l_dp()[1] + " " + myBiaOutputInfo.getSmc_l_dp()[2] + " " + myBiaOutputInfo.getSmc_l_dp()[3] + "\n"
                + "bmi_l:"+bmi_l + "分界点:" + myBiaOutputInfo.getBmi_l_dp()[0] + " " + myBiaOutputInfo.getBmi_l_dp()[1] + " " + myBiaOutputInfo.getBmi_l_dp()[2] + " " + myBiaOutputInfo.getBmi_l_dp()[3] + " " + myBiaOutputInfo.getBmi_l_dp()[4] + "\n"
                + "bmr_l:"+bmr_l + "分界点:" + myBiaOutputInfo.getBmr_l_dp()[0] + " " + myBiaOutputInfo.getBmr_l_dp()[1] + " " + myBiaOutputInfo.getBmr_l_dp()[2] + " " + myBiaOutputInfo.getBmr_l_dp()[3] + "\n"
                + "BodyType:"+BodyType
        );
        map.put("bfr", mJSnum(BFR)+"");
        map.put("slm", mJSnum(SLM)+"");
        map.put("bmc", mJSnum(BMC)+"");
        map.put("bwr", mJSnum(BWR)+"");
        map.put("bpr", mJSnum(BPR)+"");
        map.put("vfr", mJSnum(VFR)+"");
        map.put("smc", mJSnum(SMC)+"");
        map.put("bmi", mJSnum(BMI)+"");
        map.put("bmr", mJSnum(BMR)+"");
        map.put("sbw", mJSnum(SBW)+"");
        map.put("bpm", mJSnum(BPM)+"");
        map.put("bod", mJSnum(BOD)+"");
        map.put("mtc", mJSnum(MTC)+"");
        map.put("ftc", mJSnum(FTC)+"");
        map.put("wtc", mJSnum(WTC)+"");
        map.put("lbm", mJSnum(LBM)+"");

        // Keys this algorithm does not produce are written as empty strings, so the JSON has the
        // same key set as the eight-electrode output, with "lifc" and "lism" as in
        // mBaDianJiUtilsTextTwo; readers must treat "" as no value.
        map.put("whr","");
        map.put("whtr", "");
        map.put("fscmi", "");
        map.put("lafc", "");
        map.put("rafc", "");
        map.put("lifc", "");
        map.put("rlfc", "");
        map.put("btfc", "");
        map.put("lasm", "");
        map.put("rasm", "");
        map.put("lism", "");
        map.put("rlsm", "");
        map.put("btsm", "");

        map.put("phyage", PhyAge+"");
        map.put("score", SCORE+"");
        map.put("bfw_l_dp",
                mJSnum(myBiaOutputInfo.getBfw_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[2])
                        +","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[4])+","+mJSnum(myBiaOutputInfo.getBfw_l_dp()[5]));
        map.put("bod_l_dp",mJSnum(myBiaOutputInfo.getBod_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBod_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[4])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[5])
                +","+mJSnum(myBiaOutputInfo.getBod_l_dp()[6])+","+mJSnum(myBiaOutputInfo.getBod_l_dp()[7]));
        map.put("bfr_l_dp",mJSnum(myBiaOutputInfo.getBfr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBfr_l_dp()[4]));
        map.put("slm_l_dp",mJSnum(myBiaOutputInfo.getSlm_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getSlm_l_dp()[3]));


        map.put("bmc_l_dp",mJSnum(myBiaOutputInfo.getBmc_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBmc_l_dp()[3]));
        map.put("bwr_l_dp",mJSnum(myBiaOutputInfo.getBwr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBwr_l_dp()[3]));
        map.put("bpr_l_dp",mJSnum(myBiaOutputInfo.getBpr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBpr_l_dp()[3]));

        map.put("vfr_l_dp",mJSnum(myBiaOutputInfo.getVfr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getVfr_l_dp()[4]));
        map.put("smc_l_dp",mJSnum(myBiaOutputInfo.getSmc_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getSmc_l_dp()[3]));
        map.put("bmi_l_dp",mJSnum(myBiaOutputInfo.getBmi_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[3])+","+mJSnum(myBiaOutputInfo.getBmi_l_dp()[4]));

        map.put("bmr_l_dp",mJSnum(myBiaOutputInfo.getBmr_l_dp()[0])+","+mJSnum(myBiaOutputInfo.getBmr_l_dp()[1])+","+mJSnum(myBiaOutputInfo.getBmr_l_dp()[2])
                +","+mJSnum(myBiaOutputInfo.getBmr_l_dp()[3]));


        map.put("whr_l_dp","");
        map.put("fscmi_l_dp","");

        map.put("bodytype", BodyType+"");
        map.put("bodyshape", "");


        // Level offsets match the other wrappers: 3 for bfw_l and bod_l, 5 for vfr_l, 4 for the
        // rest.
        map.put("bfw_l", (bfw_l-3)+"");
        map.put("bod_l", (bod_l-3)+"");
        map.put("bfr_l", (bfr_l-4)+"");
        map.put("slm_l", (slm_l-4)+"");
        map.put("bmc_l", (bmc_l-4)+"");
        map.put("bwr_l", (bwr_l-4)+"");
        map.put("bpr_l", (bpr_l-4)+"");
        map.put("vfr_l", (vfr_l-5)+"");
        map.put("smc_l", (smc_l-4)+"");
        map.put("bmi_l", (bmi_l-4)+"");
        map.put("bmr_l", (bmr_l-4)+"");
        map.put("whr_l", "");
        map.put("fscmi_l","");
        map.put("bfc_la_l", "");
        map.put("bfc_ra_l", "");
        map.put("bfc_ll_l", "");
        map.put("bfc_rl_l", "");
        map.put("bfc_bt_l", "");
        map.put("smc_la_l", "");
        map.put("smc_ra_l", "");
        map.put("smc_ll_l", "");
        map.put("smc_rl_l", "");
        map.put("smc_bt_l", "");

        // Saving under the eight-electrode Config key means a successful call here replaces any
        // eight-electrode result stored before.
        if(errflag==0){
            list.add(map);
            String Gsonutils= new Gson().toJson(map);
            Config.setBDJSF(Gsonutils);
            ApinLog.e("Gsonutils",Gsonutils+"---"+Config.getBDJSF());
        }


        return (int) errflag;
    }

    /**
     * Single timer shared by mScanTime and stopScanTime; null means none is active. It keeps the
     * popup, label and context of the call that created it until it finishes or is stopped.
     */
    static CountDownTimer mTimer;
    public static void mScanTime(Long mScanNum,Class mainClass,TextView pop_time_scanner,PopupWindow pop,Context context){
        // A timer is built only when none exists, so a second call while one is pending reuses it
        // with the first call's duration, label, popup, target class and context, and start() is
        // called on that existing timer.
        if(mTimer==null){
            mTimer = new CountDownTimer(mScanNum, 1000) {
                @Override
                public void onTick(long msUntilFinished) {//msUntilFinished 还剩下的毫秒数
                    ApinLog.e("CountDownTimer",msUntilFinished+"--------");
                    // The label shows whole seconds left by integer division, so 4,999 ms shows
                    // "4".
                    pop_time_scanner.setText((msUntilFinished/1000)+"");
                }
                @Override
                public void onFinish() {
                    // On finish the target activity is started, the popup dismissed and the shared
                    // reference cleared, so the next mScanTime call builds a new timer.
                    Intent intent = new Intent(context,mainClass);
                    context.startActivity(intent);
                    pop.dismiss();//倒计时结束时调用
                    mTimer = null;
                }

            };
        }
        mTimer.start();
    }
    /**
     * Clears the reference after stopping, so the next mScanTime call creates a fresh timer; with
     * no timer it does nothing.
     */
    public static void stopScanTime(){
        if(mTimer!=null){
            mTimer.stop();
            mTimer = null;
        }

    }
    /**
     * Returns 35,000 ms minus the time elapsed since the first scan time stored in Config, and
     * starts the target activity once that result is negative. A scan 12 s ago gives 23000; one 40
     * s ago gives −5000 and opens the screen. An unparseable stored time leaves the result at 0.
     */
    public static Long getTime30M(Class mainClass,Context context){
        Long len=0L;
        String scanFirstTime=Config.getScanFirstTime();

        // The current time is formatted and parsed back with the same pattern, so both dates carry
        // whole-second precision and compare on equal terms.
        String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());        // 字符串时间
        DateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // 得到字符串格式的日期对象

            Date a = mSimpleDateFormat.parse(scanFirstTime);
            Date b = mSimpleDateFormat.parse(currentDateTime);
            // Math.abs makes a stored time later than now count the same as one that far in the
            // past.
            len = 35000-Math.abs(a.getTime() - b.getTime());
            if(len<0){
                Intent intent = new Intent(context,mainClass);
                context.startActivity(intent);
            }

            ApinLog.e("getTime30M",len+"------------30");
        } catch (ParseException e) {
            e.printStackTrace();}
        return len;
    }

    /**
     * Set once a scan cycle reaches case 5; afterwards case 0 jumps straight to 2, so later cycles
     * take five calls instead of six. It lives only in memory and starts false again in a new
     * process.
     */
    public static boolean sing=false;
    /**
     * Advances the scan counter kept as text in Config: 0 to 1 (or to 2 once sing is set) while
     * recording the first scan time, then 1 to 2 up to 4 to 5, each step opening the target
     * activity. At 5 it returns getTime30M's remainder; any other stored number does nothing and
     * returns 0, and non-numeric text throws NumberFormatException.
     */
    public static Long mScanNum(Class mainClass,Context context){
        Long mScanNum=0L;

            String mScanNum_one = Config.getScanNum();

            String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            ApinLog.e("mScanTime",Integer.parseInt(mScanNum_one)+"----------");
        switch (Integer.parseInt(mScanNum_one)){
            case 0:
                if(!sing) Config.setScanNum("1");
                else Config.setScanNum("2");
                // Only the first step of a cycle records the time, so getTime30M measures from the
                // start of the cycle, not from the previous scan.
                Config.setScanFirstTime(currentDateTime);
                Intent intent = new Intent(context,mainClass);
                context.startActivity(intent);
                break;
            case 1:
                Config.setScanNum("2");
                Intent intent1 = new Intent(context,mainClass);
                context.startActivity(intent1);
                break;
            case 2:
                Config.setScanNum("3");
                Intent intent2 = new Intent(context,mainClass);
                context.startActivity(intent2);
                break;
            case 3:
                Config.setScanNum("4");
                Intent intent3 = new Intent(context,mainClass);
                context.startActivity(intent3);
                break;
            case 4:
                Config.setScanNum("5");
                Intent intent4 = new Intent(context,mainClass);
                context.startActivity(intent4);
                break;
            // Reaching 5 closes the cycle: sing makes the next case 0 jump to 2, and the counter
            // restarts at 0 before the remaining time is computed.
            case 5:
                sing=true;
                Config.setScanNum("0");
                mScanNum = UIUtils.getTime30M(mainClass,context);

                break;

        }


        return mScanNum;
    }

    /**
     * Advances the same Config counter and sing flag as mScanNum with the same transitions but
     * opens no activity, and at 5 returns getTimeStopTime's remainder. Both methods share one
     * cycle, so calling them in turn advances the same counter.
     */
    public static Long mScanNumStopTime(){
        Long mScanNum=0L;

            String mScanNum_one = Config.getScanNum();

            String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            ApinLog.e("mScanNumStopTime",Integer.parseInt(mScanNum_one)+"----------");
        switch (Integer.parseInt(mScanNum_one)){
            case 0:
                if(!sing) Config.setScanNum("1");
                else Config.setScanNum("2");
                Config.setScanFirstTime(currentDateTime);

                break;
            case 1:
                Config.setScanNum("2");

                break;
            case 2:
                Config.setScanNum("3");

                break;
            case 3:
                Config.setScanNum("4");

                break;
            case 4:
                Config.setScanNum("5");

                break;
            case 5:
                sing=true;
                Config.setScanNum("0");
                mScanNum = UIUtils.getTimeStopTime();

                break;

        }


        return mScanNum;
    }
    /**
     * Same remaining-time calculation as getTime30M without starting any activity; a negative
     * result means more than 35,000 ms have passed since the stored first scan time.
     */
    public static Long getTimeStopTime(){
        Long len=0L;
        String scanFirstTime=Config.getScanFirstTime();

        String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());        // 字符串时间
        DateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // 得到字符串格式的日期对象

            Date a = mSimpleDateFormat.parse(scanFirstTime);
            Date b = mSimpleDateFormat.parse(currentDateTime);
            len = 35000-Math.abs(a.getTime() - b.getTime());

            ApinLog.e("getTimeStopTime",len+"------------30");
        } catch (ParseException e) {
            e.printStackTrace();}
        return len;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so either becomes "0", the value
     * mTZFX_ZHANGHUQIEHUAN and mZhiLiao branch on first.
     */
    public static void mZiIdNull() {
        if(TextUtils.isEmpty(Config.getZiId())){
           Config.setZiId("0");
        }
    }
    /**
     * Returns true when age, height and gender equal the stored profile for the current id: with
     * ZiId "0" the getRegAge, getRegheight and getReggender values, otherwise the getZiAge,
     * getZiHeight and getZiGender values, and only when ziId matches the stored ZiId. An empty
     * ZiId, any mismatch or a different ziId gives false; comparison is exact text, so "170" and
     * "170.0" differ.
     */
    public static boolean mZhiLiao(String regAge,String regHeight,String gender,String ziId) {
        ApinLog.e("setZhangHuData",Config.getZiId()+"-------"+ziId);
        if(!TextUtils.isEmpty(Config.getZiId())){
                if(Config.getZiId().equals("0")){
                    if(regAge.equals(Config.getRegAge())&&regHeight.equals(Config.getRegheight())&&gender.equals(Config.getReggender())){
                        return true;
                    }

                }else if(Config.getZiId().equals(ziId)){
                    if(regAge.equals(Config.getZiAge())&&regHeight.equals(Config.getZiHeight())&&gender.equals(Config.getZiGender())){
                        ApinLog.e("setZhangHuData","-------");
                        return true;
                    }
                }

        }
        return false;
    }
}
