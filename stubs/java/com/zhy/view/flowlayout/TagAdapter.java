/*
 * Stand-in for TagAdapter (com.zhy.view.flowlayout, not served): makes the tag views of a
 * TagFlowLayout from a list and holds which positions are selected.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> selected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Selects exactly these positions. */
    public void setSelectedList(int... positions) {
        selected.clear();
        for (int p : positions) {
            selected.add(p);
        }
        notifyDataChanged();
    }

    /** Selects exactly these positions. */
    public void setSelectedList(Set<Integer> positions) {
        selected.clear();
        selected.addAll(positions);
        notifyDataChanged();
    }

    /** Makes the tag views again from the list. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.showTags();
        }
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }
}
