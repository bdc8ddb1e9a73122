/*
 * Shows a fixed list of 22 body-measurement rows, all read from one string map. Each position
 * stands for one metric key, and most also read a matching "...idx" key that indexes a
 * string-array resource of rating labels. onBindViewHolder switches on the position, parses the
 * value and hides the row when it equals -1, using GONE plus zero-size layout params; otherwise it
 * shows the row with a left margin. MyViewHolder caches the row's four text views and its
 * container and forwards item clicks to the listener. Each holder keeps the listener that was set
 * when the holder was created, so a later setOnItemClickListener reaches only holders created
 * afterwards.
 */
package com.zaltaza.merlothealth.activityhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.Map;

/***
 * 明细页面adapter
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
    /**
     * Every key read for a position must be present and numeric, because Integer.parseInt and
     * Double.parseDouble throw on a null or non-numeric string. Every "...idx" value must lie
     * inside its label array. The map is public and read on every bind, so changes show the next
     * time a row is bound.
     */
    public   Map<String,String> mapLists;

    public MyAdapter(Map<String,String> data) {
            // Keeps the caller's map reference as is. The adapter never notifies RecyclerView
            // itself when the contents change.
            mapLists=data;
    }
    //自定义item点击接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Takes effect only for holders created after this call, because onCreateViewHolder passes the
     * current value into each new holder.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 这里相当于ArrayAdapter里面的getView()方法
     **/
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is passed only so the layout's own params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent, false);

        // The listener current at creation time is captured here and never refreshed for this
        // holder.
        MyViewHolder myViewHolder = new MyViewHolder(view, onItemClickListener);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The label arrays are loaded on every bind. Each "...idx" value from the map selects one
        // entry; for example, weightidx "2" picks the third label of select_weight.
        String[] selectWeight = UIUtils.getStringArray(R.array.select_weight);

        String[]select_bmi = UIUtils.getStringArray(R.array.select_bmi);

        String[]  select_tzl=UIUtils.getStringArray(R.array.select_tzl);

        // 隐藏条目时使用的零尺寸布局参数
        LinearLayout.LayoutParams layoutParams=  new LinearLayout.LayoutParams(0, 0);
        // Zero margins together with the 0x0 size make a hidden row take no space in its parent
        // even if it were laid out.
        layoutParams.setMargins(0, 0, 0, 0);

        // Shared params for visible rows: wrap content with a left margin taken from the dp_35
        // dimension.
        LinearLayout.LayoutParams linearParams =   new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float, and the cast truncates the fraction, so 52.5
        // becomes 52.
        int dimension = (int) UIUtils.getContext().getResources().getDimension(R.dimen.dp_35);
        linearParams.setMargins(dimension, 0, 0, 0);

        // Logs the whole map once per bound row, so a full scroll logs it up to 22 times.
        ApinLog.e("onBindViewHolder",mapLists.toString()+"------MyAdapter---------");

        // Holders are recycled across positions, so every branch that can hide a row also sets
        // visibility and layout params when it shows one. Otherwise a holder hidden at one
        // position would stay collapsed when reused at another.
        switch (position) {

            case 0:
                // Position 0 gets its own params with a left margin of 15 raw pixels, unlike the
                // dimension-based margin used by the other rows.
                LinearLayout.LayoutParams layoutParams2=  new LinearLayout.LayoutParams(  LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams2.setMargins(15, 0, 0, 0);
                holder.item_recycler_lin.setLayoutParams(layoutParams2);
                holder.item_recycler_lin.setVisibility(View.VISIBLE);
                holder.myada_text_mc.setText("体重");
                holder.myada_text_tb.setVisibility(View.VISIBLE);
                holder.itemContentTv.setText(mapLists.get("weight"));
                // Runs after setText with the same raw weight string, so any text mUnitText1
                // writes replaces the plain value set on the line before.
                UIUtils.mUnitText1(mapLists.get("weight"), holder.itemContentTv);
                UIUtils.mUnitPop(holder.myada_text_dw);
                holder.myada_text_tb.setText(selectWeight[Integer.parseInt( mapLists.get("weightidx"))]);
                break;
            case 1:
                // BMI has no -1 check, so this row is always shown and bmiidx must always be a
                // valid index.
                holder.item_recycler_lin.setVisibility(View.VISIBLE);
                holder.item_recycler_lin.setLayoutParams(linearParams);
                holder.myada_text_mc.setText("BMI");
                holder.itemContentTv.setText(mapLists.get("bmi"));
                holder.myada_text_dw.setVisibility(View.GONE);
               int i= Integer.parseInt(mapLists.get("bmiidx"));
                holder.myada_text_tb.setVisibility(View.VISIBLE);
                holder.myada_text_tb.setText(select_bmi[i]);
                break;
            case 2:
               // Exact comparison with -1 works for both "-1" and "-1.0", since both parse to
               // -1.0.
               double distance = Double.parseDouble(mapLists.get("fat"));

                if (distance==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {

                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_mc.setText("体脂率");

                    int  fatidx=Integer.parseInt(mapLists.get("fatidx"));

                    // Concatenating a double always prints a decimal point, so "20" shows as
                    // "20.0".
                    holder.itemContentTv.setText(distance+"");

                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.myada_text_tb.setText(select_tzl[fatidx]);

                }

                // The percent unit is set after the if, so it is applied even when the row is
                // hidden.
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                holder.myada_text_dw.setText("%");

                break;
            case 3:
                holder.item_recycler_lin.setVisibility(View.VISIBLE);
                holder.item_recycler_lin.setLayoutParams(linearParams);
                holder.myada_text_mc.setText("营养状态");
                holder.myada_text_dw.setVisibility(View.GONE);
                holder.myada_text_tb.setVisibility(View.GONE);
               // Unlike the other rows, -1 here keeps the row visible and shows a dash placeholder
               // instead of hiding it.
               int  stateOfNutrition = Integer.parseInt(mapLists.get("stateofnutrition"));

                if (stateOfNutrition==-1){
                    holder.itemContentTv.setText("- -");
                }else{
                    String[] selectyingyang = UIUtils.getStringArray(R.array.select_yingyangzhuangtai);
                    // The nutrition value itself is the index into select_yingyangzhuangtai; no
                    // separate idx key is read.
                    holder.itemContentTv.setText(selectyingyang[stateOfNutrition]);
                }

                break;
            case 4:
                // bodyshape both decides visibility and directly indexes select_tx; for example, 0
                // picks the first body-type label.
                int  bodyShape = Integer.parseInt(mapLists.get("bodyshape"));

                if (bodyShape==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);

                    holder.myada_text_dw.setVisibility(View.GONE);
                    holder.myada_text_tb.setVisibility(View.GONE);
                    holder.myada_text_mc.setText("体型");
                    String[] body_shape = UIUtils.getStringArray(R.array.select_tx);
                    holder.itemContentTv.setText(body_shape[bodyShape]);

                }
                break;
            case 5:

                // Double.valueOf returns a boxed Double that is unboxed into the primitive here,
                // so a null key fails just as parseDouble would.
                double muscle = Double.valueOf( mapLists.get("muscle"));
                if (muscle==-1){
                   holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                      holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_mc.setText("肌肉重量");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    UIUtils.mUnitPop(holder.myada_text_dw);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    int  mucs = Integer.parseInt(mapLists.get("muscleidx"));
                    // muscleidx is parsed before the value is written, so a bad index key throws
                    // before the row text changes.
                    UIUtils.mUnitText1(mapLists.get("muscle"), holder.itemContentTv);
                    String[] selectMuc = UIUtils.getStringArray(R.array.select_musc);
                    holder.myada_text_tb.setText(selectMuc[mucs]);
                }
                break;
            case 6:

                // The visceral fat level is parsed as an int, so a decimal string such as "5.5"
                // throws NumberFormatException instead of being rounded.
                int aDouble = Integer.parseInt(mapLists.get("visceralfatlev"));

                if (aDouble==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_mc.setText("内脏脂肪");
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.myada_text_dw.setVisibility(View.GONE);
                    // The integer level is shown as is, for example 9 as "9", with no unit.
                    holder.itemContentTv.setText(aDouble+"");
                    int  wz = Integer.parseInt(mapLists.get("visceralfatlevidx"));
                    String[] selectNzzf = UIUtils.getStringArray(R.array.select_nzzf);
                     holder.myada_text_tb.setText(selectNzzf[wz]);
                }

                break;
            case 7:
                double water = Double.parseDouble(mapLists.get("water"));
                if (water==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_mc.setText("水分率");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    holder.myada_text_dw.setText("%");
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    // As with fat, the water percentage keeps a decimal point in the text, for
                    // example "55.0".
                    holder.itemContentTv.setText(water+"");
                    int  shuifenlv = Integer.parseInt(mapLists.get("wateridx"));
                    String[] selectNzzf = UIUtils.getStringArray(R.array.select_sfl);
                    holder.myada_text_tb.setText( selectNzzf[shuifenlv]);

                }

                break;
            case 8:
                double bone = Double.parseDouble(mapLists.get("bone"));
                if (bone==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_mc.setText("骨量");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    UIUtils.mUnitPop(holder.myada_text_dw);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    // Bone mass goes through mUnitText1 and mUnitPop, like the other mass rows.
                    UIUtils.mUnitText1(mapLists.get("bone"), holder.itemContentTv);
                  int   guliang = Integer.parseInt(mapLists.get("boneidx"));
                    String[] selectgl = UIUtils.getStringArray(R.array.select_gl);
                    holder.myada_text_tb.setText(selectgl[guliang]);
                }

                break;
            case 9:
                // Name and unit are written before the -1 check, so they are set even on a hidden
                // row; this does no harm because the row is collapsed.
                holder.myada_text_mc.setText("基础代谢");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                holder.myada_text_dw.setText("kcal");
                double metastasis = Double.parseDouble(mapLists.get("metastasis"));

                if (metastasis==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {

                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    // Metabolism is shown as plain double text, for example "1450.0", beside the
                    // kcal unit.
                    holder.itemContentTv.setText(metastasis+"");
                    int   jcdx = Integer.parseInt(mapLists.get("metastasisidx"));
                    String[] jcdx1 = UIUtils.getStringArray(R.array.select_jcdx);
            holder.myada_text_tb.setText(jcdx1[jcdx]);

                }
                break;
            case 10:
                // fat2 is a separate key from fat at position 2: this row shows fat mass, that one
                // shows fat percentage.
                double tizhong = Double.parseDouble(mapLists.get("fat2"));
                if (tizhong==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {

                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_mc.setText("脂肪重量");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    UIUtils.mUnitPop(holder.myada_text_dw);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitText1(mapLists.get("fat2"), holder.itemContentTv);
                   int zhifangzl = Integer.parseInt(mapLists.get("fat2idx"));
                    String[] zhifangZl = UIUtils.getStringArray(R.array.select_zfzl);
                    holder.myada_text_tb.setText(zhifangZl[zhifangzl]);


                }
                break;
            case 11:
                holder.myada_text_mc.setText("肌肉率");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                holder.myada_text_dw.setText("%");
                // muscle2 is the muscle percentage key, distinct from the muscle mass key read at
                // position 5.
                double jirou = Double.parseDouble(mapLists.get("muscle2"));
                if (jirou==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(jirou+"");
                    int  jirouzhong = Integer.parseInt(mapLists.get("muscle2idx"));
                    String[] jirouzhong1 = UIUtils.getStringArray(R.array.select_jrl);
                    holder.myada_text_tb.setText(jirouzhong1[jirouzhong]);

                }
                break;
            case 12:
                holder.myada_text_mc.setText("骨骼肌重量");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(holder.myada_text_dw);

                double skeletalmuscle = Double.parseDouble(mapLists.get("skeletalmuscle"));

                if (skeletalmuscle==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    // The skeletal muscle value is passed as the raw string, not the parsed
                    // double, so mUnitText1 sees the original formatting.
                    UIUtils.mUnitText1(mapLists.get("skeletalmuscle"), holder.itemContentTv);

                  int  guagejizhong = Integer.parseInt(mapLists.get("skeletalmuscleidx"));
                    String[] guagejizhong1 = UIUtils.getStringArray(R.array.select_ggj);
                    holder.myada_text_tb.setText(guagejizhong1[guagejizhong]);
                }

                break;
            case 13:
                holder.myada_text_mc.setText("水分重量");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(holder.myada_text_dw);

                double water2 = Double.parseDouble(mapLists.get("water2"));
                if (water2==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    // Water mass uses the unit helpers, whereas position 7 shows water as a
                    // percentage.
                    UIUtils.mUnitText1(mapLists.get("water2"), holder.itemContentTv);

                   int  shuifenzl = Integer.parseInt(mapLists.get("water2idx"));
                    String[] shuifenzl1 = UIUtils.getStringArray(R.array.select_sfzl);
                    holder.myada_text_tb.setText(shuifenzl1[shuifenzl]);
                }

                break;
            case 14:
                holder.myada_text_mc.setText("蛋白质重量");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(holder.myada_text_dw);
                double protein2 = Double.parseDouble(mapLists.get("protein2"));
                if (protein2==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);

                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    // Protein mass at position 14 is separate from the protein percentage shown at
                    // position 20.
                    UIUtils.mUnitText1(mapLists.get("protein2"), holder.itemContentTv);
                   int  danbai = Integer.parseInt(mapLists.get("protein2idx"));
                    String[] danbai1 = UIUtils.getStringArray(R.array.select_dbzzl);
                    holder.myada_text_tb.setText(danbai1[danbai]);
                }

                break;
            case 15:
                // Ideal weight has no -1 check and no rating label; weight2 is passed straight to
                // mUnitText1.
                holder.item_recycler_lin.setVisibility(View.VISIBLE);
                holder.item_recycler_lin.setLayoutParams(linearParams);
                holder.myada_text_mc.setText("理想体重");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(holder.myada_text_dw);
                holder.myada_text_tb.setVisibility(View.GONE);
                // Because Double.parseDouble is never called here, weight2 does not have to be
                // numeric for this row to bind.
                UIUtils.mUnitText1(mapLists.get("weight2"), holder.itemContentTv);
                break;
            case 16:
                // Position 16 never hides the row; whatever weightcontrol holds, including -1, is
                // displayed.
                holder.item_recycler_lin.setVisibility(View.VISIBLE);
                holder.item_recycler_lin.setLayoutParams(linearParams);
                holder.myada_text_tb.setVisibility(View.VISIBLE);
                holder.myada_text_mc.setText("体重控制量");
                UIUtils.mUnitPop(holder.myada_text_dw);
                double weightcontrol = Double.parseDouble(mapLists.get("weightcontrol"));
                // Formatting goes through mUnitTextMyAdapter rather than mUnitText1, the helper
                // used by the two control rows whose value can be signed.
                UIUtils.mUnitTextMyAdapter(mapLists.get("weightcontrol"), holder.itemContentTv);

                // The sign picks the label: 0 gives 标准, a positive value such as 2.5 gives 增重, and
                // a negative value such as -3 gives 减重 (the literal ends in a space). NaN matches
                // none of the branches and leaves whatever label the recycled holder last had.
                if (weightcontrol==0){
                    holder.myada_text_tb.setText("标准");
                }else if (weightcontrol>0){
                    holder.myada_text_tb.setText("增重");
                }else if (weightcontrol < 0){
                    holder.myada_text_tb.setText("减重 ");
                }

                break;
            case 17:
                holder.myada_text_mc.setText("脂肪控制量");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(holder.myada_text_dw);
                double fatcontrol = Double.parseDouble(mapLists.get("fatcontrol"));
                // A fat control of exactly -1 hides the row, so that value can never be shown with
                // the 减脂 label.
                if (fatcontrol==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else{
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);

                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitTextMyAdapter(mapLists.get("fatcontrol"), holder.itemContentTv);

                    // Same three-way sign rule as weight control, with fat labels: 0 gives 标准,
                    // above 0 gives 增脂, below 0 gives 减脂.
                    if (fatcontrol==0){
                        holder.myada_text_tb.setText("标准");
                    }else if (fatcontrol>0){
                        holder.myada_text_tb.setText("增脂");
                    }else if (fatcontrol < 0){
                        holder.myada_text_tb.setText("减脂");
                    }
                }

                break;
            case 18:
                holder.myada_text_mc.setText("肌肉控制量");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(holder.myada_text_dw);
                double musclecontrol = Double.parseDouble(mapLists.get("musclecontrol"));
                if (musclecontrol==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    // Muscle control shows only the value and unit; the rating label is hidden
                    // rather than chosen by sign.
                    holder.myada_text_tb.setVisibility(View.GONE);
                    UIUtils.mUnitText1(mapLists.get("musclecontrol"), holder.itemContentTv);
                }

                break;
            case 19:

                holder.myada_text_mc.setText("身体年龄");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                holder.myada_text_dw.setText("岁");

                // Body age is parsed as an int, and -1 hides the row; for example, "32" shows as
                // "32" with the 岁 unit.
                int  bodyAge=Integer.parseInt(mapLists.get("bodyage"));

                if (bodyAge==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(bodyAge+"");

                    // bodyageidx is read only for a visible row, so it may be absent when bodyage
                    // is -1.
                    int  shentinianing = Integer.parseInt(mapLists.get("bodyageidx"));
                    String[] shentinianing1 = UIUtils.getStringArray(R.array.select_stnl);
                    holder.myada_text_tb.setText(shentinianing1[shentinianing]);
                }

                break;
            case 20:
                holder.myada_text_mc.setText("蛋白质率");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                holder.myada_text_dw.setText("%");
                // Protein percentage is shown with "%" and keeps a decimal point, for example
                // "18.0".
                double danbaizhi = Double.parseDouble(mapLists.get("protein"));
                if (danbaizhi==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else{
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(danbaizhi+"");


                   int  danbaizhil= Integer.parseInt(mapLists.get("proteinidx"));
                    String[] danbaizhil1 = UIUtils.getStringArray(R.array.select_dbzl);
                    holder.myada_text_tb.setText(danbaizhil1[danbaizhil]);
                }

                break;
            case 21:
                holder.myada_text_mc.setText("去脂体重");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(holder.myada_text_dw);
                holder.myada_text_tb.setVisibility(View.GONE);
                // fat3 is the key for the fat-free mass row; its rating label is hidden before the
                // -1 check, so it never shows one.
                double  fat3 = Double.parseDouble(mapLists.get("fat3"));

                if (fat3==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(layoutParams);
                }else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(linearParams);

                    UIUtils.mUnitText1(mapLists.get("fat3"), holder.itemContentTv);
                }

                break;
        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 22 whatever the map contains, matching switch cases 0 through 21;
        // every bind therefore expects every key used by those cases.
        return 22;
    }

    /**
     * Caches the four text views and the row container once per item view, so binding does no view
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView itemContentTv;
        private final TextView myada_text_mc;
        private final TextView myada_text_dw;
        private final TextView myada_text_tb;
        private final LinearLayout item_recycler_lin;
        /**
         * Not final, but set only in the constructor; it holds the adapter's listener as of this
         * holder's creation.
         */
        private OnItemClickListener mListener;

        public MyViewHolder(View itemView,OnItemClickListener mListener) {
            super(itemView);
            this.mListener=mListener;
            // The whole item view is the click target, so a tap anywhere on the row is reported.
            itemView.setOnClickListener(this);
            itemContentTv = (TextView) itemView.findViewById(R.id.myada_text_z);
            myada_text_mc = (TextView)itemView.findViewById(R.id.myada_text_mc);
            myada_text_dw = (TextView) itemView.findViewById(R.id.myada_text_dw);
            myada_text_tb = (TextView)itemView.findViewById(R.id.myada_text_tb);
            // item_recycler_lin is the container whose visibility and layout params
            // onBindViewHolder switches to hide or show a row.
            item_recycler_lin = (LinearLayout)itemView.findViewById(R.id.item_recycler_lin);
        }

        @Override
        public void onClick(View view) {

            // Forwards the clicked view and the holder's current adapter position to the listener
            // captured at construction.
            mListener.onItemClick(view,getPosition());

        }
    }
}
