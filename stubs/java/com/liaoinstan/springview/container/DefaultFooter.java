/*
 * Stand-in for SpringView's DefaultFooter (com.liaoinstan.springview, not served): the
 * load-more row shown below the content.
 */
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultFooter extends PullIndicator {
    public DefaultFooter(Context context, int progressRes) {
        super(context, progressRes, progressRes, "上拉加载更多", "释放立即加载", "正在加载…");
    }
}
