/*
 * View contract for the fragment presenter, adding nothing beyond BaseView.
 */
package com.zaltaza.merlothealth.activity_fenxiao;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface ShoppingFenXiaoFragmentView extends BaseView {
}
