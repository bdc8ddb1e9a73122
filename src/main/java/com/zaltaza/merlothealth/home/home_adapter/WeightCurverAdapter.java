/*
 * Binds each row of a RecyclerView to a line chart. On every bind, convert stops the holder from
 * being recycled and stores the row's chart in the shared mChart1 field. It then styles that chart
 * through setChartProperties and wraps it in a DynamicLineChartManager built from the first
 * entries of the names and colour lists plus a gradient drawable. Because mChart1 and the manager
 * are single fields, they refer to the most recently bound row.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityweighingcurve.DynamicLineChartManager;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WeightCurverAdapter extends RecyclerViewAdapter<Map<String, String>> {

    //定义数据源
    public List<Map<String, String>> mapLists = new ArrayList<>();

    private List<String> names = new ArrayList<>();//折线名字集合

    private List<Integer> colour = new ArrayList<>();//折线颜色集合

    private DynamicLineChartManager dynamicLineChartManager1;//折线

    private LineChart mChart1;

    /**
     * Only the layout goes to the base constructor; the list is kept by reference in mapLists, so
     * later changes to the caller's list show up here.
     */
    public WeightCurverAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_weight_curver);
        this.mapLists = mapLists;
    }

    /**
     * 赠送投资券操作回调
     */
    public interface OnGiftCouponActionTodo {
        void useNow(int position, String cid);
        void toWXshare(String url);
    }

    private OnGiftCouponActionTodo mTodo;

    /**
     * 初始化每一项的折线图
     *
     * @param holder
     * @param position
     */
    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        // Per RecyclerView, a holder marked not recyclable is not handed back to the recycled view
        // pool, so a chart set up for one position is not reused for another.
        holder.setIsRecyclable(false);
        ApinLog.e("InvestBidListAdapter", position + "-----ctime-----" + holder.getBean().get("1"));
        // Three names and three colours are appended on every bind, yet only index 0 is read,
        // which is always the first pair ever added: an empty name and white.
        names.add("");
        names.add("");
        names.add("");
        colour.add(Color.parseColor("#ffffff"));
        colour.add(Color.parseColor("#00000000"));
        colour.add(Color.parseColor("#00000000"));
        Drawable drawable1 = UIUtils.getContext().getResources().getDrawable(R.drawable.fade_blue);//渐变色
        mChart1 = (LineChart) holder.getView(R.id.dynamic_chart1);
        // Must run after mChart1 is assigned, since setChartProperties styles whatever chart the
        // field currently holds.
        setChartProperties();
        dynamicLineChartManager1 = new DynamicLineChartManager(mChart1, names.get(0), colour.get(0),drawable1, UIUtils.getContext());
        dynamicLineChartManager1.setYAxis(10f, 0f, 0);

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }


    //时间转换
    public String mTimeUtils(String time) {
        // The server sends seconds, and appending three zeros turns them into milliseconds for
        // Date, e.g. 1500000000 becomes 1500000000000. A null time becomes the text null000 and,
        // like any non-digit input, makes the Long parse throw NumberFormatException.
        time = time + "000";
        //  从服务器获取的时间戳(秒)
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lt = new Long(time);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);

    }

    //配置曲线图上的形式
    private void setChartProperties() {
        YAxis rightAxis = mChart1.getAxisRight();

        mChart1.setDrawingCacheBackgroundColor(UIUtils.getContext().getResources().getColor(R.color.colorPrimaryDark));

        mChart1.setBorderColor(UIUtils.getContext().getResources().getColor(R.color.colorPrimaryDark));

        // With both Y axes disabled, the chart draws no vertical scale.
        rightAxis.setEnabled(false);
        YAxis leftAxis = mChart1.getAxisLeft();
        leftAxis.setEnabled(false);//定义左侧无刻度尺
        // disable description text
        mChart1.getDescription().setEnabled(false);
        // enable touch gestures
        mChart1.setDrawGridBackground(false);
        mChart1.setTouchEnabled(true);
        // 设置是否可以通过拖动移动内容
        mChart1.setDragDecelerationFrictionCoef(0.9f);
        mChart1.setDragEnabled(true);
        mChart1.setScaleEnabled(false);
        // Overrides the earlier setDrawGridBackground(false), so the grid background is drawn.
        mChart1.setDrawGridBackground(true);
        mChart1.setHighlightPerDragEnabled(true);
        mChart1.setPinchZoom(true);
        mChart1.setBackgroundColor(UIUtils.getContext().getResources().getColor(R.color.white));

    }

}
