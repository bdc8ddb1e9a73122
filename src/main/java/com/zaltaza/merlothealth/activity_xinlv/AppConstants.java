/*
 * Defines five distinct int codes, 0 through 4, used as named page-state constants.
 */
package com.zaltaza.merlothealth.activity_xinlv;

/**
 * 应用常量类
 *
 */
public class AppConstants {

    public static final int LIST = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int LOADING = 3;
    public static final int ALLOW_PULL_IN_EMPTY_PAGE = 4;
}
