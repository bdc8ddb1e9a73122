package com.zaltaza.merlothealth.activityweight.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

/**
 * 宝宝界面
 */

public interface BabyFragmentOneView extends BaseView {
}
