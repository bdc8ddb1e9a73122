package com.zaltaza.merlothealth.home.grideviewutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.home.home_adapter.ClassRoomChildThAdapter;
import com.zaltaza.merlothealth.home.home_adapter.ShoppingMallGridAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A ViewPager of grids: the list is cut into pages of pageSize items, each page a one-row grid.
 * init shows courses, initTwo products. A tap gives the listener the item's index in the whole
 * list, its place on the page, its "title", and its "video" (a course) or "id" (a product); a long
 * press the same without the last. The pager is as tall as its tallest page.
 */
public class GridViewPager extends ViewPager {
    private int pageSize = 8;
    private GridItemClickListener gridItemClickListener;
    private GridItemLongClickListener gridItemLongClickListener;

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewPager setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener gridItemClickListener) {
        this.gridItemClickListener = gridItemClickListener;
        return this;
    }

    public GridViewPager setGridItemLongClickListener(GridItemLongClickListener gridItemLongClickListener) {
        this.gridItemLongClickListener = gridItemLongClickListener;
        return this;
    }

    /** Courses: each map with "title", "dec", "pic" and "video". */
    public void init(List<Map<String, String>> list) {
        List<RecyclerView> pages = new ArrayList<>();
        for (int page = 0; page * pageSize < list.size(); page++) {
            pages.add(page(new ClassRoomChildThAdapter(getContext(), list, page, pageSize), list, page, "video"));
        }
        setAdapter(new ViewPagerAdapter<>(pages));
    }

    /** Products: each map with "title", "price", "price2", "sale", "dec", "zhutu" and "id". */
    public void initTwo(List<Map<String, String>> list) {
        List<RecyclerView> pages = new ArrayList<>();
        for (int page = 0; page * pageSize < list.size(); page++) {
            pages.add(page(new ShoppingMallGridAdapter(getContext(), list, page, pageSize), list, page, "id"));
        }
        setAdapter(new ViewPagerAdapter<>(pages));
    }

    private RecyclerView page(RecyclerViewAdapter<Map<String, String>> adapter, final List<Map<String, String>> list,
                              final int page, final String urlKey) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), pageSize));
        // the page's own items, so that each row's bean is its item
        adapter.add(new ArrayList<>(list.subList(page * pageSize, Math.min(list.size(), (page + 1) * pageSize))));
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, List<Map<String, String>> datum) {
                if (gridItemClickListener != null) {
                    Map<String, String> item = datum.get(position);
                    gridItemClickListener.click(page * pageSize + position, position, item.get("title"), item.get(urlKey));
                }
            }
        });
        adapter.setOnItemLongClickListener(new RecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View itemView, int position, List<Map<String, String>> datum) {
                if (gridItemLongClickListener == null) {
                    return false;
                }
                gridItemLongClickListener.click(page * pageSize + position, position, datum.get(position).get("title"));
                return true;
            }
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ViewPager makes its pages here (populate), so they are measured after it
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
