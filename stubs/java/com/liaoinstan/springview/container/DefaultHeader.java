/*
 * Stand-in for SpringView's DefaultHeader (com.liaoinstan.springview, not served): the
 * pull-to-refresh row, an arrow while pulled and the progress image while refreshing.
 */
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultHeader extends PullIndicator {
    public DefaultHeader(Context context, int progressRes, int arrowRes) {
        super(context, arrowRes, progressRes, "下拉刷新", "释放立即刷新", "正在刷新…");
    }
}
