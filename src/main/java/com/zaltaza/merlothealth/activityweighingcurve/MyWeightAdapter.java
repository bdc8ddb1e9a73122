/*
 * Shows one RecyclerView row per entry of a string map, each row holding a line chart from
 * item_recycler_curve. Binding styles that chart, then wraps it in a new DynamicLineChartManager
 * with an empty name, yellow and the shared drawable, and sets its y axis to a maximum of 100.
 * Only the map's size is used; no value in it is read.
 */
package com.zaltaza.merlothealth.activityweighingcurve;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.zaltaza.merlothealth.R;

import java.util.HashMap;
import java.util.Map;

public class MyWeightAdapter extends RecyclerView.Adapter<MyWeightAdapter.MyViewHolder> {
    private OnItemClickListener onItemClickListener;
    public Map<String, String> mapLists = new HashMap<>();
    public Context context;
    public Drawable drawable;

    public MyWeightAdapter(Map<String, String> mapLists, Context context, Drawable drawable) {
        // The map is kept by reference, so later changes to it change the item count.
        this.mapLists = mapLists;
        this.context = context;
        this.drawable = drawable;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_curve, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // This runs on every bind, including for recycled holders, so the chart is restyled and a
        // new manager is built each time; the manager is not kept after the method returns.
        setChartProperties(holder.linechartTex);
        DynamicLineChartManager mMyValueFormatter1 = new DynamicLineChartManager(holder.linechartTex, "", Color.YELLOW, drawable, context);
        mMyValueFormatter1.setYAxis(100, 0, 0);
    }


    @Override
    public int getItemCount() {
        // One row per key in the map.
        return mapLists.size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        private  final LineChart linechartTex;

        public MyViewHolder(View itemView) {
            super(itemView);

            // The cast needs the view with id linechartTex in the item layout to be a LineChart.
            linechartTex = (LineChart) itemView.findViewById(R.id.linechartTex);



        }


    }

    /**
     * 设置点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);


    }

    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener.
        this.onItemClickListener = onItemClickListener;
    }


    private void setChartProperties(LineChart chart) {
        YAxis rightAxis = chart.getAxisRight();




        chart.setDrawingCacheBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));

        chart.setBorderColor(context.getResources().getColor(R.color.colorPrimaryDark));
        // Both y axes are hidden, so neither draws labels or an axis line.
        rightAxis.setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);   //是否绘制背景

        //设置一些手势
        chart.setTouchEnabled(true);
        // Takes values from 0 to 1; at 0.9 a fling keeps sliding for a while, where 0 would stop
        // it at once.
        chart.setDragDecelerationFrictionCoef(0.9F);

        //拖动
        chart.setDragEnabled(true);
        //缩放
        chart.setScaleEnabled(false);
        // Turns the grid background back on after it was disabled above; this later call is the
        // one in effect.
        chart.setDrawGridBackground(true);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(true);
        chart.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));



    }

}
