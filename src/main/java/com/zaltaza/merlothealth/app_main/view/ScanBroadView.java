/*
 * Adds a single callback to BaseView's contract, which hands a list of strings to the view.
 */
package com.zaltaza.merlothealth.app_main.view;

import com.zaltaza.merlothealth.app_base.mvp_base.BaseView;

import java.util.List;

public interface ScanBroadView extends BaseView {
    void setSheBei_List(List<String> strings);

}
