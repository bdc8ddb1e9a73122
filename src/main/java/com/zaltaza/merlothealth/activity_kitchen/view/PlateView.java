/*
 * Adds nothing to BaseView, so a plate screen gets only the base view callbacks.
 */
package com.zaltaza.merlothealth.activity_kitchen.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface PlateView extends BaseView {

}
