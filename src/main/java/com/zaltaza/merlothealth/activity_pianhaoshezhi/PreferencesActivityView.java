/*
 * Empty view contract; the settings screen needs no presenter callbacks.
 */
package com.zaltaza.merlothealth.activity_pianhaoshezhi;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface PreferencesActivityView extends BaseView {
}
