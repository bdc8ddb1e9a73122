/*
 * Declares no methods of its own and only inherits BaseView's contract.
 */
package com.zaltaza.merlothealth.app_main.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface KitChenFragmentView extends BaseView {
}
