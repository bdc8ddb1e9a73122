/*
 * One static helper: trim() means tabs and newlines also count as blank.
 */
package com.zaltaza.merlothealth.jpush;

/**
 * 极光推送消息的工具。
 */
public class ExampleUtil {

    /** null、空文本或只有空白时为 true */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
