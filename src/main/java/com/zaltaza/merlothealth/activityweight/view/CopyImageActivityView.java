/*
 * Declares no methods beyond those it inherits from BaseView.
 */
package com.zaltaza.merlothealth.activityweight.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

public interface CopyImageActivityView extends BaseView {
}
