/*
 * Shows a fixed list of 17 body-measurement rows, each filled from one string map of numeric
 * strings handed to the constructor. onBindViewHolder picks the row's content by position alone: a
 * label, the value read from a position-specific key, an optional unit, and a level text looked up
 * in a string-array resource by a companion "idx" key. A value of -1 in most optional keys hides
 * that row and collapses it to zero size. A click listener stored by the setter is given to each
 * holder when it is created, and holders report the clicked position back through it.
 */
package com.zaltaza.merlothealth.activity_taiyn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

public class TaiYangNengTimeAdapter extends RecyclerView.Adapter<TaiYangNengTimeAdapter.MyViewHolder> {
    /**
     * Callback for row clicks; pos is the holder position at the moment of the click.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
    /**
     * The constructor swaps this initial empty map for the caller's map, kept by reference, so
     * edits to that map show on the next bind. Every key read in onBindViewHolder must be present
     * with a numeric string, or parsing throws during binding.
     */
    public Map<String, String> mapLists = new HashMap<>();

    public TaiYangNengTimeAdapter (Map<String, String> mapLists) {
        this.mapLists=mapLists;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored because content differs only by
        // position.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent,false);
        // The listener is read here, when the holder is built, so setOnItemClickListener must run
        // before holders are created; holders built earlier keep the value they got.
        return new MyViewHolder(inflate,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Level-text arrays are fetched on every bind; each is indexed by the matching "idx" value
        // from the map, which must lie within that array's bounds.
        String[] weightLevels = UIUtils.getStringArray(R.array.weight_one_xl_duan);
        String[] select_bmi2 = UIUtils.getStringArray(R.array.select_bmi);
        String[] select_tzl2 = UIUtils.getStringArray(R.array.select_tzl);
        // Zero-size params used with GONE so a hidden row takes no space in the list.
        LinearLayout.LayoutParams param_0 = new LinearLayout.LayoutParams(0, 0);
        param_0.setMargins(0, 0, 0, 0);
        LinearLayout.LayoutParams params_yyy1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels for the dp resource; the cast truncates, so 52.5 px becomes
        // 52.
        int left = (int) UIUtils.getContext().getResources().getDimension(R.dimen.dp_35);
        params_yyy1.setMargins(left, 0, 0, 0);
        LinearLayout.LayoutParams params_yyy = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so this left margin is a raw 15 px, unlike params_yyy1 which
        // scales with screen density; only position 0 uses it.
        params_yyy.setMargins(15, 0, 0, 0);
        ApinLog.e("onBindViewHolder",mapLists.toString()+"------MyAdapter---------");
        // Holders are recycled across positions, so each case sets visibility and layout params on
        // its paths, so a row hidden for one position does not stay hidden when its holder is
        // reused for another. The 17 cases match getItemCount.
        switch (position){
            case 0:
                holder.item_recycler_lin.setLayoutParams(params_yyy);
                holder.item_recycler_lin.setVisibility(View.VISIBLE);
                holder.myada_text_mc.setText("体重");
                holder.itemContentTv.setText(mapLists.get("weight"));
                UIUtils.mUnitText1(mapLists.get("weight"),holder.itemContentTv);
                UIUtils.mUnitPop(holder.myada_text_dw);
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                holder.myada_text_tb.setVisibility(View.VISIBLE);
                // weightidx selects the level text from weight_one_xl_duan; the weight row has no
                // -1 check and is always shown.
                holder.myada_text_tb.setText(weightLevels[Integer.parseInt(mapLists.get("weightidx"))]);
                break;
            case 1:
                // bodyshape of -1 means no body shape value, and the row is hidden.
                int idx = Integer.parseInt(mapLists.get("bodyshape"));
                if(idx==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                }else{
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    // Swaps the two ends of the index range: 1, 2, 3 become 7, 8, 9 and 7, 8, 9
                    // become 1, 2, 3; any other value is kept. For example 2 becomes 8 and selects
                    // select_tx_xl[8].
                    if (idx == 1 || idx == 2 || idx == 3) {
                        idx = idx + 6;
                    } else if (idx == 7 || idx == 8 || idx == 9) {
                        idx = idx - 6;
                    }
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_dw.setVisibility(View.GONE);
                    holder.myada_text_tb.setVisibility(View.GONE);
                    holder.myada_text_mc.setText("体型");
                    String[] select_tx_xl = UIUtils.getStringArray(R.array.select_tx_xl);
                    // Math.abs turns a negative index other than -1 into its positive form, for
                    // example -4 reads select_tx_xl[4].
                    holder.itemContentTv.setText(select_tx_xl[Math.abs(idx)]);
                }

                break;
            case 2:
                holder.item_recycler_lin.setVisibility(View.VISIBLE);
                holder.item_recycler_lin.setLayoutParams(params_yyy1);
                holder.myada_text_mc.setText("BMI");
                holder.itemContentTv.setText(mapLists.get("bmi"));
                holder.myada_text_dw.setVisibility(View.GONE);
                holder.myada_text_tb.setVisibility(View.VISIBLE);
                int idx2 = Integer.parseInt(mapLists.get("bmiidx"));
                holder.myada_text_tb.setText(select_bmi2[idx2]);
                break;
            case 3:
                double fat1 = Double.parseDouble(mapLists.get("fat"));
                // The fat value is compared as a double, so "-1" and "-1.0" both hide the row.
                if (fat1 == -1) {
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                } else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_mc.setText("体脂率");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    int idx3 = Integer.parseInt(mapLists.get("fatidx"));
                    // Concatenation uses Double's string form, so "22" is shown as "22.0" and
                    // "22.5" as "22.5".
                    holder.itemContentTv.setText(fat1 + "");
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.myada_text_tb.setText(select_tzl2[idx3]);
                }
                // Runs after both branches, so the unit view holds "%" even when the row is
                // hidden.
                holder.myada_text_dw.setText("%");
                break;
            case 4:
                // Label, unit and level visibility are set before the -1 check, so they apply on
                // both the hidden and the shown path.
                holder.myada_text_mc.setText("去脂体重");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(holder.myada_text_dw);
                holder.myada_text_tb.setVisibility(View.GONE);
                // The lean-weight value comes from key "fat3"; this row has no level text.
                double leanWeight = Double.parseDouble(mapLists.get("fat3"));
                if(leanWeight==-1){
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                }else{
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    UIUtils.mUnitText1(mapLists.get("fat3"),holder.itemContentTv);
                }
                break;
            case 5:

                double sfl = Double.parseDouble(mapLists.get("water"));
                if (sfl == -1) {
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                } else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_mc.setText("水分率");
                    holder.myada_text_dw.setText("%");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(sfl + "");
                    // wateridx is parsed only when the row is shown, so it is read only when water
                    // is not -1.
                    int idx6 = Integer.parseInt(mapLists.get("wateridx"));
                    //水分率
                    String[] xinlv_sfl = UIUtils.getStringArray(R.array.xinlv_sfl);
                    holder.myada_text_tb.setText(xinlv_sfl[idx6]);
                }
                break;
            case 6:
                double bone = Double.parseDouble(mapLists.get("bone"));
                if (bone == -1) {
                    //骨量
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                } else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_mc.setText("骨含量");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    UIUtils.mUnitPop(holder.myada_text_dw);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitText1(mapLists.get("bone"), holder.itemContentTv);
                    int idx8 = Integer.parseInt(mapLists.get("boneidx"));
                    String[] select_gl = UIUtils.getStringArray(R.array.select_gl);
                    holder.myada_text_tb.setText(select_gl[idx8]);
                }
                break;
            case 7:
                // Boxed as Double; the comparison below unboxes it, so it is a plain numeric test
                // against -1.
                Double musc = Double.valueOf(Double.parseDouble(mapLists.get("muscle")));
                if (musc == -1) {
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                } else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_mc.setText("肌肉重量");
                    UIUtils.mUnitPop(holder.myada_text_dw);
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    int idx9 = Integer.parseInt(mapLists.get("muscleidx"));
                    UIUtils.mUnitText1(mapLists.get("muscle"), holder.itemContentTv);
                    String[] select_musc = UIUtils.getStringArray(R.array.select_musc);
                    holder.myada_text_tb.setText(select_musc[idx9]);
                }
                break;
            case 8:
                holder.myada_text_mc.setText("骨骼肌重量");
                UIUtils.mUnitPop(holder.myada_text_dw);
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                // The label and unit are set before the test, so they are in place on both paths.
                double ggj = Double.parseDouble(mapLists.get("skeletalmuscle"));
                if (ggj == -1) {
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                } else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitText1(mapLists.get("skeletalmuscle"), holder.itemContentTv);
                    int idx10 = Integer.parseInt(mapLists.get("skeletalmuscleidx"));
                    String[] select_ggj = UIUtils.getStringArray(R.array.select_ggj);
                    holder.myada_text_tb.setText(select_ggj[idx10]);
                }
                break;
            case 9:
                holder.myada_text_mc.setText("蛋白质率");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                holder.myada_text_dw.setText("%");
                double dbzl = Double.parseDouble(mapLists.get("protein"));
                if (dbzl == -1) {
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                } else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(dbzl + "");
                    int idx11 = Integer.parseInt(mapLists.get("proteinidx"));
                    String[] select_dbzl = UIUtils.getStringArray(R.array.select_dbzl);
                    holder.myada_text_tb.setText(select_dbzl[idx11]);
                }
                break;
            case 10:
                holder.myada_text_mc.setText("内脏脂肪");
                // Visceral fat is parsed as an int, so the key must hold a whole number such as
                // "9", and it is shown as "9" with no decimal part.
                int nzzf = Integer.parseInt(mapLists.get("visceralfatlev"));
                if (nzzf == -1) {
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                } else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.myada_text_dw.setVisibility(View.GONE);
                    holder.itemContentTv.setText(nzzf + "");
                    int idx12 = Integer.parseInt(mapLists.get("visceralfatlevidx"));
                    String[] xl_select_nzzf = UIUtils.getStringArray(R.array.xl_select_nzzf);
                    holder.myada_text_tb.setText(xl_select_nzzf[idx12]);
                }
                break;
            case 11:
                holder.myada_text_mc.setText("基础代谢");
                // The unit text is fixed here, before the -1 test, so it is set on both paths.
                holder.myada_text_dw.setText("kcal");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                double jcdx = Double.parseDouble(mapLists.get("metastasis"));
                if (jcdx == -1) {
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                } else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(jcdx + "");
                    int idx13 = Integer.parseInt(mapLists.get("metastasisidx"));
                    String[] xl_select_jcdx = UIUtils.getStringArray(R.array.xl_select_jcdx);
                    holder.myada_text_tb.setText(xl_select_jcdx[idx13]);
                }
                break;
            case 12:
                holder.myada_text_mc.setText("肥胖度");
                holder.myada_text_dw.setText("%");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                // bodidx chooses both the level text and whether the sign of the value is shown.
                double fpd = Double.parseDouble(mapLists.get("bod"));
                if (fpd == -1) {
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                } else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    int idx14 = Integer.parseInt(mapLists.get("bodidx"));
                    String[] select_fpd_xl = UIUtils.getStringArray(R.array.select_fpd_xl);
                    holder.myada_text_tb.setText(select_fpd_xl[idx14]);
                    // For level indexes above 1 the absolute value is shown, so bod "-12.5" with
                    // bodidx 2 shows "12.5"; with bodidx 0 or 1 it shows "-12.5".
                    if (idx14 > 1) {
                        holder.itemContentTv.setText(Math.abs(fpd) + "");
                    } else {
                        holder.itemContentTv.setText(fpd + "");
                    }

                }
                break;
            case 13:
                holder.item_recycler_lin.setVisibility(View.VISIBLE);
                holder.item_recycler_lin.setLayoutParams(params_yyy1);
                holder.myada_text_mc.setText("理想体重");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(holder.myada_text_dw);
                holder.myada_text_tb.setVisibility(View.GONE);
                // The ideal-weight row has no -1 check and no level text; it is always shown with
                // the value from "weight2".
                UIUtils.mUnitText1(mapLists.get("weight2"), holder.itemContentTv);
                break;
            case 14:
                holder.item_recycler_lin.setVisibility(View.VISIBLE);
                holder.item_recycler_lin.setLayoutParams(params_yyy1);
                holder.myada_text_mc.setText("体重控制量");
                UIUtils.mUnitPop(holder.myada_text_dw);
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                holder.myada_text_tb.setVisibility(View.VISIBLE);
                // The sign of the weight-control value picks the level text: 0 gives the first
                // label, a positive value such as 2.5 the second, and a negative value such as
                // -2.5 the third. There is no -1 hiding for this row.
                double tzkl = Double.parseDouble(mapLists.get("weightcontrol"));
                // This row formats its value through mUnitTextMyAdapter rather than mUnitText1,
                // unlike the other weight-based rows.
                UIUtils.mUnitTextMyAdapter(mapLists.get("weightcontrol"), holder.itemContentTv);
                if (tzkl == 0) {
                    holder.myada_text_tb.setText("标准");
                } else if (tzkl > 0) {
                    holder.myada_text_tb.setText("增重");
                } else if (tzkl < 0) {
                    holder.myada_text_tb.setText("减重 ");
                }
                break;
            case 15:
                holder.myada_text_mc.setText("肌肉控制量");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(holder.myada_text_dw);
                double jrkzl = Double.parseDouble(mapLists.get("musclecontrol"));
                // As with the other optional rows, -1 hides the muscle-control row; when shown it
                // has no level text.
                if (jrkzl == -1) {
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                } else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_tb.setVisibility(View.GONE);
                    UIUtils.mUnitText1(mapLists.get("musclecontrol"), holder.itemContentTv);
                }
                break;
            case 16:
                holder.myada_text_mc.setText("身体年龄");
                holder.myada_text_dw.setVisibility(View.VISIBLE);
                holder.myada_text_dw.setText("岁");
                // Body age is parsed as an int, so "35" is shown as "35" followed by the unit set
                // just above.
                int age = Integer.parseInt(mapLists.get("bodyage"));
                if (age == -1) {
                    holder.item_recycler_lin.setVisibility(View.GONE);
                    holder.item_recycler_lin.setLayoutParams(param_0);
                } else {
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(params_yyy1);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(age + "");
                    // bodyageidx is read only on the shown path and indexes select_stnl.
                    int ageIdx = Integer.parseInt(mapLists.get("bodyageidx"));
                    String[] select_stnl = UIUtils.getStringArray(R.array.select_stnl);
                    holder.myada_text_tb.setText(select_stnl[ageIdx]);
                }
                break;
        }
    }

    /**
     * Set through setOnItemClickListener; holders copy it at creation rather than reading it on
     * each click.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Fixed at 17, one per switch case, whatever the map holds; a hidden row still counts
        // toward this total.
        return 17;
    }


    /**
     * Inner (non-static) class, so holders are created through this adapter and bound by
     * onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        /**
         * The listener passed in at creation, used for every click on this holder's row.
         */
        private OnItemClickListener mListener;
        private final TextView itemContentTv;
        private final TextView myada_text_mc , myada_text_dw , myada_text_tb;
        private final LinearLayout item_recycler_lin;

        public MyViewHolder(View itemView, OnItemClickListener mListener) {
            super(itemView);
            this.mListener = mListener;
            // The whole row view is the click target, with this holder handling the click.
            itemView.setOnClickListener(this);
            // Views are looked up once per holder and reused across binds; the content view comes
            // from id myada_text_z while the others keep their id names.
            itemContentTv = itemView.findViewById(R.id.myada_text_z);
            myada_text_mc = itemView.findViewById(R.id.myada_text_mc);
            myada_text_dw = itemView.findViewById(R.id.myada_text_dw);
            myada_text_tb = itemView.findViewById(R.id.myada_text_tb);
            item_recycler_lin = itemView.findViewById(R.id.item_recycler_lin);
        }

        @Override
        public void onClick(View v) {
            // Reports the clicked view and the holder's current position to the listener captured
            // at creation.
            mListener.onItemClick(v,this.getPosition());
        }
    }
}
