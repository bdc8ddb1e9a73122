package com.zaltaza.merlothealth.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StringUtils {

    public static final String EMPTY_STR = "--";
    public static final String EMPTY_NUM = "0";
    public static final String EMPTY_MONEY = "0.00";

    /**
     * @description 验证文本
     * @param str		原文本
     * @return String	修改后文本
     */
    public static String checkStr(String str) {
        return checkStr(str, null);
    }

    /**
     * @description 验证文本
     * @param str			原文本
     * @param emptyStr		空值时显示的内容
     * @return String		修改后文本
     */
    public static String checkStr(String str, String emptyStr) {
        // Treats null, "" and the text "null" in any letter case as empty.
        if (!TextUtils.isEmpty(str) && !"null".equals(str.toLowerCase())) {
            return str;
        }else {
            return emptyStr == null?EMPTY_STR:emptyStr;
        }
    }

    /**
     * @description 验证数字文本
     * @param str		原文本
     * @return String	修改后文本
     */
    public static String checkStrNum(String str) {
        return checkStrNum(str, null);
    }

    /**
     * @description 验证数字文本
     * @param str			原文本
     * @param emptyStr		空值时显示的内容
     * @return String		修改后文本
     */
    public static String checkStrNum(String str, String emptyStr) {
        if (!TextUtils.isEmpty(str) && !"null".equals(str.toLowerCase())) {
            return str;
        }else {
            return emptyStr == null?EMPTY_NUM:emptyStr;
        }
    }

    /**
     * @descripttion 验证金额文本
     * @param str		原文本
     * @return String		修改后文本
     */
    public static String checkStrMoney(String str) {
        return checkStrMoney(str, null);
    }

    /**
     * @descripttion  验证金额文本
     * @param str		原文本
     * @param emptyStr		空值时显示的内容
     * @return String		修改后文本
     */
    public static String checkStrMoney(String str, String emptyStr) {
        if (!TextUtils.isEmpty(str) && !"null".equals(str.toLowerCase())) {
            return str;
        }else {
            return emptyStr == null?EMPTY_MONEY:emptyStr;
        }
    }

    /**
     * @descripttion  验证金额格式文本
     * @param str		原文本
     * @return String		修改后文本
     */
    public static String checkFormatStrMoney(String str) {
        if (!TextUtils.isEmpty(str) && !"null".equals(str.toLowerCase())) {
            return str;
        }else {
            return EMPTY_MONEY;
        }
    }

    /**
     * @descripttion  格式化字符串颜色
     * @param formatStr		字符串格式
     * @param replaceStr		处理字符串
     * @param color		显示颜色
     * @return String		修改后文本
     */
    public static SpannableString formatTextAndColor(String formatStr, CharSequence replaceStr, int color) {
        // The span covers the first occurrence of replaceStr in the result, so trailing text
        // keeps its colour. For example, "共%s件" with "3" gives "共3件" and colours
        // "3". If replaceStr also appears earlier in formatStr, colouring starts there.
        formatStr = String.format(formatStr, replaceStr);
        SpannableString spannableString = new SpannableString(formatStr);
        int replaceIndex = formatStr.indexOf(replaceStr.toString());
        int replaceLength = replaceIndex + replaceStr.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, replaceIndex, replaceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * @descripttion  格式化字符串金额(保留小数点后两位小数)
     * @param money		字符串金额
     * @return String		修改后文本
     */
    public static String formatStrMoney(String money) {
        // Input that already contains a comma is returned unchanged, and empty or "null" input
        // becomes 0.00. For example, "1234.5" becomes "1,234.50".
        if (!money.contains(",")) {
            double moneyDouble = Double.parseDouble(checkStrMoney(money));
            // 一个货币金额格式化
            DecimalFormat oneDecimal = new DecimalFormat("####,##0.00");
            money = oneDecimal.format(moneyDouble);
        }
        return money;
    }

    /**
     * @descripttion  字符串金额转double类型
     * @param str		字符串金额
     * @return double		double类型数据
     */
    public static double strMoneyToDouble(String str) {
        // Removes every comma before parsing, so "1,234.50" becomes 1234.5. Text that is not
        // numeric throws NumberFormatException.
        if (str.contains(",")) {
            str = str.replace(",", "");
        }
        return Double.parseDouble(str);
    }

    /**
     * @descripttion  字符串金额转保留2位小数点(四舍五入)
     * @param strNum		字符串数字
     * @return String		处理后字符串金额
     */
    public static String strNumSave2(String strNum) {
        // Parsing the string keeps the exact decimal value. For example, "2.345" becomes "2.35"
        // and "2" becomes "2.00".
        BigDecimal mBigDecimal = new BigDecimal(strNum);
        // 四舍五入保留2位小数点
        mBigDecimal = mBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        strNum = mBigDecimal.toString();
        return strNum;
    }

    /**
     * @descripttion 隐去姓名
     */
    public static String hideName(String name) {
        // Empty input returns the text "null". Otherwise the first character is kept and the rest
        // collapses to one "*", so "张三丰" becomes "张*".
        if(TextUtils.isEmpty(name)) return "null";
        StringBuffer buffer = new StringBuffer(name);
        return buffer.replace(1, name.length(), "*").toString();
    }

    /**
     * 隐藏电话号码
     */
    public static String hidePhone(String phone) {
        if(TextUtils.isEmpty(phone)) return "null";
        // Masks 11-digit runs as 3 visible, 5 masked and 3 visible, so "13812345678" becomes
        // "138*****678". Input that does not match is returned unchanged.
        return phone.replaceAll("(\\d{3})\\d{5}(\\d{3})", "$1*****$2");
    }

    /**
     * 隐藏银行卡号
     */
    public static String hideBankCardNum(String cardNum) {
        if(TextUtils.isEmpty(cardNum)) return "null";
        StringBuffer buffer = new StringBuffer(cardNum);
        // Keeps the last 4 characters behind a fixed mask, whatever the original length. Input
        // shorter than 4 characters throws.
        return buffer.replace(0, cardNum.length() - 4, "**** **** ****").toString();
    }
    
    /**
     * 隐藏银行卡号
     */
    public static String hideBankCardNum2(String cardNum) {
        if(TextUtils.isEmpty(cardNum)) return "null";
        // Shows the first and last 4 characters around exactly 10 stars, regardless of length.
        String front = cardNum.substring(0, 4);
        String end = cardNum.substring(cardNum.length() - 4, cardNum.length());
        StringBuffer buffer = new StringBuffer();
        buffer.append(front).append("**********").append(end);
        return buffer.toString();
    }

    /**
     * 隐藏身份证号码
     */
    public static String hideIdCardNum(String idCardNum) {
        if(TextUtils.isEmpty(idCardNum)) return "null";
        StringBuffer buffer = new StringBuffer(idCardNum);
        // Keeps the first character and the last 4, and puts a fixed 13-star mask in between.
        return buffer.replace(1, idCardNum.length() - 4, "*************").toString();
    }

    /**
     * 手机号码格式 123 4567 8910
     */
    public static String formatPhone(String orgPhone) {
        StringBuilder builder = new StringBuilder(orgPhone);
        // The second insert at index 8 counts the space already inserted, so "13812345678" becomes
        // "138 1234 5678".
        if (orgPhone.length() > 3) {
            builder.insert(3, " ");
        }
        if (builder.length() > 8) {
            builder.insert(8, " ");
        }
        return builder.toString();
    }

    /**
     * 不同颜色的文本
     */
    public static Spannable getDifferentColorText(String str, String partStr, int color) {
        Spannable spannable = new SpannableString(str);
        // Only the first match is coloured. If partStr is absent, start is -1 and setSpan throws.
        int start = str.indexOf(partStr);
        int end = start + partStr.length();
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
