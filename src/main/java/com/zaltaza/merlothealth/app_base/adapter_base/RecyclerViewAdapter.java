/*
 * Abstract RecyclerView adapter over a list of beans, with an optional header row and an optional
 * footer row. Adapter positions map as follows: the header takes 0, the data take the next
 * mDatum.size() slots, and the footer follows them. onBindViewHolder turns a position into a data
 * index, binds the bean to the holder and then calls the subclass's convert. Click listeners are
 * attached at bind time and share one static debounce timestamp. The mutation methods change
 * mDatum and then notify with the header offset applied. For grid layouts, adjustSpanSize must be
 * called so that the header and footer take a full row.
 */
package com.zaltaza.merlothealth.app_base.adapter_base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The insert and replace methods cast a Map<String, String> to B, so they assume B is that map
 * type.
 */
public abstract class RecyclerViewAdapter<B> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private int mLayoutId;
    private Context mContext;
    /**
     * Negative so they cannot clash with the default type 0 that super.getItemViewType returns for
     * every data row.
     */
    protected static final int VIEW_TYPE_HEADER = -1024;
    protected static final int VIEW_TYPE_FOOTER = -2048;


    /**
     * The adapter's own list: the constructor copies the caller's items into it and does not keep
     * the caller's list.
     */
    private List<B> mDatum;  // 数据源


    private static final long MIN_CLICK_INTERVAL = 1000;
    /**
     * Static, so a click accepted in any adapter blocks clicks in every adapter for 1000 ms.
     * Example: clicks at 5000, 5800 and 6001 ms give accepted, dropped, accepted; a click exactly
     * 1000 ms later is dropped because the test is strict.
     */
    private static long lastTimeMillis;

    /**
     * One vertical container holds every added header view, so all headers together occupy a
     * single adapter position.
     */
    private LinearLayout mHeaderLayout;
    private boolean mHasHeader;
    private LinearLayout mFooterLayout;
    private boolean mHasFooter;
    private boolean mIsStaggeredGrid;

    private OnItemClickListener mOnItemClick;
    private OnItemLongClickListener mOnItemLongClick;




    /**
     * Overwritten by addPingLun whenever that call adds items; subclasses can read it while
     * binding.
     */
    public boolean selectUtils=true;

    public RecyclerViewAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    public RecyclerViewAdapter(Context context, List<B> datum, int layoutId) {
        // The fields are set before add(datum) is called, because add writes into mDatum and
        // triggers a refresh.
        this.mDatum = new ArrayList<>();
        this.mHeaderLayout = null;
        this.mHasHeader = false;
        this.mFooterLayout = null;
        this.mHasFooter = false;
        this.mIsStaggeredGrid = false;
        this.mOnItemClick = null;
        this.mOnItemLongClick = null;
        // 初始化变量
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        add(datum); // 初始化数据源
        this.mContext = context;
    }

    // 是否是头部，true则加入 顶部布局
    private boolean isHeader(int position) {
        return mHasHeader && position == 0;
    }

    // 是否是尾部，true则加入 底部布局
    private boolean isFooter(int position) {
        // Example: with a header and 3 items, the footer sits at position 4.
        return mHasFooter && position == (mHasHeader ? 1 : 0) + mDatum.size();
    }

    // 返回 头部或尾部的 ViewHolder
    private RecyclerView.ViewHolder createHeaderAndFooterViewHolder(View view) {
        if (mIsStaggeredGrid) {
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
            // In a staggered grid, full span makes the header or footer cover all columns instead
            // of one.
            params.setFullSpan(true);
            view.setLayoutParams(params);
        }
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {};
    }

    // 初始化 itemView 点击事件
    private void initItemClickListener(final View itemView, final RecyclerView.ViewHolder holder) {
        // Runs on every bind, so each bind replaces the listeners the recycled view had before.
        if (mOnItemClick != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - lastTimeMillis > MIN_CLICK_INTERVAL) {
                        lastTimeMillis = currentTimeMillis;
                        // The position is the data index, with the header offset removed, taken
                        // from the row's place in the last layout: rows that an insert shifts are
                        // not bound again, so the position they were bound at goes stale.
                        mOnItemClick.onItemClick(itemView, holder.getLayoutPosition() - (mHasHeader ? 1 : 0), (List) mDatum);
                    }
                }
            });
        }
        if (mOnItemLongClick != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Long clicks are not debounced; the listener's return value tells the view
                    // whether the event was consumed.
                    return mOnItemLongClick.onItemLongClick(itemView, holder.getLayoutPosition() - (mHasHeader ? 1 : 0), (List) mDatum);
                }
            });
        }
    }



    /** -------------------- RecyclerView.Adapter 相关方法 -------------------- */
    @Override
    public int getItemCount() {
        // Example: a header, 5 items and a footer give 7.
        return (mHasHeader ? 1 : 0) + mDatum.size() + (mHasFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return VIEW_TYPE_HEADER;
        }

        if (isFooter(position)) {
            return VIEW_TYPE_FOOTER;
        }



        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return createHeaderAndFooterViewHolder(mHeaderLayout);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            return createHeaderAndFooterViewHolder(mFooterLayout);
        }
        // Inflated with attachToRoot false, so the parent supplies only layout params and
        // RecyclerView attaches the view itself.
        return new RecyclerViewHolder<>(mInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApinLog.e("onBindViewHolder",getItemViewType(position)+"===" + position);
        // Header and footer rows hold ready-made views and have nothing to bind.
        if (getItemViewType(position) == VIEW_TYPE_HEADER || getItemViewType(position) == VIEW_TYPE_FOOTER) {
            return;
        }
        // Example: with a header, position 3 maps to data index 2.
        int dataPosition = position - (mHasHeader ? 1 : 0);
        ApinLog.e("onBindViewHolder",dataPosition +"===" + (position));
        initItemClickListener(holder.itemView, holder);
        ((RecyclerViewHolder<B>) holder).bindBean(getItem(dataPosition));
        // The bean is bound before convert so that convert can read it through getBean.
        convert(((RecyclerViewHolder<B>) holder), dataPosition);
    }
    /** 子类实现 数据绑定 */
    protected abstract void convert (RecyclerViewHolder<B> holder, int position);

    /** -------------------- RecyclerViewAdapter 增删改查相关方法 -------------------- */
    public void addHeader(Context context, View headerView) {
        if (headerView == null) {
            throw new IllegalArgumentException("the view to add must not be null!");
        }
        // The container is created on the first header only; later headers stack below the earlier
        // ones inside it.
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(context);
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(headerView);
        mHasHeader = true;
        // A full refresh is needed because the first header shifts every data row down by one.
        notifyDataSetChanged();
    }

    public void addFooter(Context context, View footerView) {
        if (footerView == null) {
            throw new IllegalArgumentException("the view to add must not be null!");
        }
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(context);
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterLayout.addView(footerView);
        mHasFooter = true;
        notifyDataSetChanged();
    }

    /**
     * Has an effect only when the RecyclerView already has a GridLayoutManager. Example: with 3
     * spans, header and footer positions return 3 and data rows return 1.
     */
    public void adjustSpanSize(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    boolean isHeaderOrFooter = isHeader(position) || isFooter(position);
                    ApinLog.e("isHeaderOrFooter",isHeaderOrFooter+ "--------" + layoutManager.getSpanCount() +"--------" + (isHeaderOrFooter ? layoutManager.getSpanCount() : 1) +"----" +isHeader(position) +"--------" +position);
                    return isHeaderOrFooter ? layoutManager.getSpanCount() : 1;
                }
            });
        }
    }


    /** 添加多条 */

    public void add(List<B> list) {
        // A null or empty list changes nothing and triggers no refresh.
        if(list != null && list.size() > 0) {
            mDatum.addAll(list);
            notifyDataSetChanged();
        }
    }

    /** 评论添加多条 */
    public void addPingLun(List<B> list,boolean selectUtilsL) {
        // selectUtils is updated only when the list has items.
        if(list != null && list.size() > 0) {
            this.selectUtils=selectUtilsL;
            mDatum.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clear()
    {
        mDatum.clear();
        notifyDataSetChanged();
    }

    List<Map<String, String>> mListMapTwo = new ArrayList<Map<String, String>>();

    /**
     * 插入数据
     * @param position
     * @param data
     */
    public void addData(int position, Map<String, String> data) {
        // position is a data index; the header offset is added only for the notification. Example:
        // with a header, inserting at 0 notifies position 1.
        mDatum.add(position, (B) data);
        notifyItemInserted(position + (mHasHeader ? 1 : 0));
    }

    /**
     *
     * @param position
     * @param data 替换的数据
     */
    public void setData(int position, Map<String, String> data) {
        mDatum.set(position, (B) data);
        notifyItemChanged(position + (mHasHeader ? 1 : 0));
    }

    /**
     * 删除一个数据
     * @param position
     */
    public void removeData(int position) {
        // Throws IndexOutOfBoundsException for an index outside the list; the full refresh that
        // follows rebinds every row.
        mDatum.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }



    /** 添加一条 */
    public void addDataMine(int position, Map<String, String> data) {
        mListMapTwo.addAll((List) mDatum);

        List<Map<String, String>> list2 = new ArrayList<Map<String, String>>();

        for (int i = 0; i < mDatum.size(); i++) {
            list2= CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(mListMapTwo.get(i).get("moreping"));
        }
        list2.add(data);
        // Replaces the item at the data index and refreshes only that row, shifted by the header
        // offset.
        mDatum.set(position, (B) data);
        notifyItemChanged(position + (mHasHeader ? 1 : 0));
    }



    public B getItem(int position) {
        // Returns null when the list is empty or the index is at or past its end; a negative index
        // still reaches get and throws.
        if(mDatum != null && mDatum.size() > 0) {
            if(position < mDatum.size()) return mDatum.get(position);
        }
        return null;
    }

    /** 点击事件 */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClick = listener;
    }
    public interface OnItemClickListener {
        /**
         * Receives the adapter's whole data list, cast to a list of string maps.
         */
        void onItemClick(View itemView, int position, List<Map<String, String>> datum);
    }

    /** 长按事件 */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClick = listener;
    }
    public interface OnItemLongClickListener {
        boolean onItemLongClick(View itemView, int position, List<Map<String, String>> datum);
    }
}
