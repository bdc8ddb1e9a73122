/*
 * Renders one measurement record as a fixed horizontal strip of 18 cells, one metric per cell,
 * reading every value from a map of field name to text. onBindViewHolder chooses the metric by
 * adapter position and fills the recycled holder's name, value, unit and tag views. It collapses a
 * cell when its value is the -1 sentinel. Tag texts come from string arrays indexed by the
 * matching "...idx" entry, and weight-like values and units go through UIUtils helpers. A tap on
 * any cell goes through MyViewHolder to the OnItemClickListener the holder captured when it was
 * created.
 */
package com.zaltaza.merlothealth.activity_xinlv.adapter;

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

public class MyXinLvTimeAdapter extends RecyclerView.Adapter<MyXinLvTimeAdapter.MyViewHolder> {
    /**
     * Values keyed by metric name, most paired with an "...idx" key that selects their tag; the
     * constructor replaces this empty map with the one passed in, which is the map read at bind
     * time.
     */
    public Map<String,String> mapLists = new HashMap<>();


    /**
     * Stores the given map reference; every cell of this strip reads from it.
     */
    public MyXinLvTimeAdapter(Map<String,String> map){
        this.mapLists=map;
    }

    /**
     * Handed to each holder in onCreateViewHolder, so holders created before
     * setOnItemClickListener keep the earlier value.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent, false);
        return new MyViewHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Looked up on every bind; ts is indexed by "weightidx", bmi_text by "bmiidx" and tzl_text
        // by "fatidx".
        String[] ts= UIUtils.getStringArray(R.array.weight_one_xl_duan);
        String[] bmi_text= UIUtils.getStringArray(R.array.select_bmi);
        String[] tzl_text= UIUtils.getStringArray(R.array.select_tzl);
        // Zero-size params paired with GONE, so a collapsed cell takes no room in the horizontal
        // row.
        final LinearLayout.LayoutParams recycler_params =new LinearLayout.LayoutParams(0,0);
        recycler_params.setMargins(0, 0, 0, 0);

        // Params for a shown cell: wrap content with a left gap of the dp_35 dimension, cut to
        // whole pixels by the int cast.
        final LinearLayout.LayoutParams recycler_params_true = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        recycler_params_true.setMargins((int) UIUtils.getContext().getResources().getDimension(R.dimen.dp_35), 0, 0, 0);

            // Logs the whole map once per cell bind, so 18 times per strip.
            ApinLog.e("onBindViewHolder", mapLists.toString()+"------MyAdapter---------");

            // Each position is one fixed metric, 0 to 17 as in getItemCount. Holders are recycled,
            // so each branch that can collapse a cell also restores visibility and params when
            // showing it; otherwise a reused collapsed holder would stay hidden. A missing key
            // makes parseInt or parseDouble throw, and every "...idx" value must lie within its
            // string array.
            switch (position) {
                case 0:
                    LinearLayout.LayoutParams recycler_params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The first cell uses a 15 px left margin instead of the dp_35 gap used by the
                    // other cells.
                    recycler_params1.setMargins(15, 0, 0, 0);
                    holder.item_recycler_lin.setLayoutParams(recycler_params1);
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    // Heart rate has a fixed unit, no tag and no -1 check, so it is always shown.
                    holder.myada_text_mc.setText("心率");
                    holder.itemContentTv.setText(mapLists.get("bpm"));
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    holder.myada_text_dw.setText("bpm");
                    holder.myada_text_tb.setVisibility(View.GONE);

                    break;
                case 1:
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(recycler_params_true);
                    holder.myada_text_mc.setText("体重");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);

                    // The raw text is set first and then passed with the view to mUnitText1, while
                    // mUnitPop fills the unit view.
                    holder.itemContentTv.setText(mapLists.get("weight"));
                    UIUtils.mUnitText1(mapLists.get("weight"), holder.itemContentTv);
                    UIUtils.mUnitPop(holder.myada_text_dw);
                    // weightidx picks the tag from ts; a non-numeric or out-of-range index throws
                    // here.
                    holder.myada_text_tb.setText(ts[Integer.parseInt(mapLists.get("weightidx"))]);
                    break;
                case 2:
                    // -1 means there is no body-shape result, so the cell is collapsed and the
                    // break leaves the case before any text is set.
                    int bodyshape = Integer.parseInt(mapLists.get("bodyshape"));
                    if (bodyshape == -1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                        break;
                    }
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    // Swaps codes 1 to 3 with 7 to 9 before the lookup: 2 becomes 8 and 8 becomes
                    // 2, while 4 to 6 and any other code pass through unchanged.
                    if (bodyshape == 1 || bodyshape == 2 || bodyshape == 3) {
                        bodyshape = bodyshape + 6;
                    } else {
                        if (bodyshape == 7 || bodyshape == 8 || bodyshape == 9) {
                            bodyshape = bodyshape - 6;
                        }
                    }
                    holder.item_recycler_lin.setLayoutParams(recycler_params_true);
                    holder.myada_text_dw.setVisibility(View.GONE);
                    holder.myada_text_tb.setVisibility(View.GONE);
                    holder.myada_text_mc.setText("体型");
                    String[] tx_text = UIUtils.getStringArray(R.array.select_tx_xl);
                    // Math.abs turns a negative code other than -1 into a positive index, so -4
                    // reads entry 4.
                    holder.itemContentTv.setText(tx_text[Math.abs(bodyshape)]);
                    break;
                case 3:
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(recycler_params_true);

                    holder.myada_text_mc.setText("BMI");
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(mapLists.get("bmi"));
                    holder.myada_text_dw.setVisibility(View.GONE);

                    // BMI has no -1 check; its cell is always shown with the tag picked by bmiidx.
                    int bmiidx = Integer.parseInt(mapLists.get("bmiidx"));

                    holder.myada_text_tb.setText(bmi_text[bmiidx]);
                    break;
                case 4:
                    double fat = Double.parseDouble(mapLists.get("fat"));
                    // Exact comparison works because the sentinel text parses to exactly -1.0.
                    if (fat==-1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);

                        holder.myada_text_mc.setText("体脂率");
                        holder.myada_text_dw.setVisibility(View.VISIBLE);
                        int fatidx = Integer.parseInt(mapLists.get("fatidx"));

                        // Concatenation prints the parsed double, so an input of 20 shows as 20.0.
                        holder.itemContentTv.setText(fat + "");
                        holder.myada_text_tb.setVisibility(View.VISIBLE);
                        holder.myada_text_tb.setText(tzl_text[fatidx]);
                    }
                    // Runs in both branches, so a collapsed fat cell still gets its unit text.
                    holder.myada_text_dw.setText("%");

                    break;
                case 5:
                    // Name, unit and tag visibility are set before the -1 check, so they apply
                    // whether or not the cell ends up shown.
                    holder.myada_text_mc.setText("去脂体重");

                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    UIUtils.mUnitPop(holder.myada_text_dw);
                    holder.myada_text_tb.setVisibility(View.GONE);
                    double fat3 = Double.parseDouble(mapLists.get("fat3"));
                    // Same sentinel rule as fat; only the shown branch writes the value text.
                    if (fat3 == -1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);

                        UIUtils.mUnitText1(mapLists.get("fat3"), holder.itemContentTv);
                    }
                    break;
                case 6:
                    // Water, like the metrics after it, sets its name, unit and tag only in the
                    // shown branch.
                    double water = Double.parseDouble(mapLists.get("water"));
                    if (water==-1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);
                    holder.myada_text_mc.setText("水分率");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    holder.myada_text_dw.setText("%");
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(water + "");
                    // wateridx is parsed only when the cell is shown, so a record with water -1
                    // needs no valid index.
                    int wateridx = Integer.parseInt(mapLists.get("wateridx"));
                    String[] water_text = UIUtils.getStringArray(R.array.xinlv_sfl);
                    holder.myada_text_tb.setText(water_text[wateridx]);

                    }
                    break;
                case 7:
                    // Same hide-or-show pattern as water, with the unit from mUnitPop and the
                    // value passed through mUnitText1.
                    double bone = Double.parseDouble(mapLists.get("bone"));
                    if (bone==-1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);


                    holder.myada_text_mc.setText("骨含量");

                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    UIUtils.mUnitPop(holder.myada_text_dw);

                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitText1(mapLists.get("bone"), holder.itemContentTv);

                    int boneidx = Integer.parseInt(mapLists.get("boneidx"));
                    String[] bone_text = UIUtils.getStringArray(R.array.select_gl);
                    holder.myada_text_tb.setText(bone_text[boneidx]);
                }
                    break;
                case 8:
                    // Boxed as a Double; comparing it with -1 unboxes it, so the test is numeric
                    // rather than by reference.
                    Double muscle = Double.valueOf(Double.parseDouble(mapLists.get("muscle")));
                    if (muscle==-1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);
                    holder.myada_text_mc.setText("肌肉重量");
                    UIUtils.mUnitPop(holder.myada_text_dw);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    // The index is parsed before the value is written, so a bad muscleidx throws
                    // before the value text changes.
                    int muscleidx = Integer.parseInt(mapLists.get("muscleidx"));

                    UIUtils.mUnitText1(mapLists.get("muscle"), holder.itemContentTv);

                    String[] muscle_text = UIUtils.getStringArray(R.array.select_musc);
                    holder.myada_text_tb.setText(muscle_text[muscleidx]);
                }
                    break;
                case 9:
                    // The name and unit are set before the check, so they are filled even when the
                    // cell is collapsed.
                    holder.myada_text_mc.setText("骨骼肌重量");

                    UIUtils.mUnitPop(holder.myada_text_dw);
                    double skeletalmuscle = Double.parseDouble(mapLists.get("skeletalmuscle"));
                    if (skeletalmuscle==-1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);

                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitText1(mapLists.get("skeletalmuscle"), holder.itemContentTv);
                    int skeletalmuscleidx = Integer.parseInt(mapLists.get("skeletalmuscleidx"));
                    String[] skeletalmuscle_text = UIUtils.getStringArray(R.array.select_ggj);
                    holder.myada_text_tb.setText(skeletalmuscle_text[skeletalmuscleidx]);
                }
                    break;
                case 10:
                    holder.myada_text_mc.setText("蛋白质率");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    holder.myada_text_dw.setText("%");
                    // The percent unit is set before the check; the value prints as the parsed
                    // double, so 18 shows as 18.0.
                    double protein = Double.parseDouble(mapLists.get("protein"));
                    if (protein==-1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);

                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(protein + "");

                    int proteinidx = Integer.parseInt(mapLists.get("proteinidx"));
                    String[] protein_text = UIUtils.getStringArray(R.array.select_dbzl);
                    holder.myada_text_tb.setText(protein_text[proteinidx]);
                }
                    break;
                case 11:
                    holder.myada_text_mc.setText("内脏脂肪");
                    // Parsed as an int, so a decimal text such as 9.5 throws NumberFormatException
                    // here instead of reaching the -1 check.
                    int visceralfatlev = Integer.parseInt(mapLists.get("visceralfatlev"));
                    if (visceralfatlev==-1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);

                    holder.myada_text_tb.setVisibility(View.VISIBLE);

                    holder.myada_text_dw.setVisibility(View.GONE);  // 内脏脂肪单位隐藏
                    holder.itemContentTv.setText(visceralfatlev + "");
                    int visceralfatlevidx = Integer.parseInt(mapLists.get("visceralfatlevidx"));
                    String[] visceralfatlev_text = UIUtils.getStringArray(R.array.xl_select_nzzf);
                    holder.myada_text_tb.setText(visceralfatlev_text[visceralfatlevidx]);
                }
                    break;
                case 12:
                    holder.myada_text_mc.setText("基础代谢");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    holder.myada_text_dw.setText("kcal");
                    // Printed as a double with a kcal unit, so 1500 shows as 1500.0.
                    double metastasis = Double.parseDouble(mapLists.get("metastasis"));
                    if (metastasis==-1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);

                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(metastasis + "");
                    int metastasisidx = Integer.parseInt(mapLists.get("metastasisidx"));
                    String[] metastasis_text = UIUtils.getStringArray(R.array.xl_select_jcdx);
                    holder.myada_text_tb.setText(metastasis_text[metastasisidx]);
                }
                    break;
                case 13:
                    holder.myada_text_mc.setText("肥胖度");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    holder.myada_text_dw.setText("%");
                    // Obesity degree can be negative; only the -1 sentinel collapses the cell.
                    double bod = Double.parseDouble(mapLists.get("bod"));
                    if (bod==-1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);

                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    int bodidx = Integer.parseInt(mapLists.get("bodidx"));
                    String[] bod_text = UIUtils.getStringArray(R.array.select_fpd_xl);
                    holder.myada_text_tb.setText(bod_text[bodidx]);

                    // For tag indexes above 1 the sign is dropped: bod -12.5 with bodidx 2 shows
                    // 12.5, with bodidx 1 it shows -12.5.
                    if (bodidx > 1) {
                        holder.itemContentTv.setText(Math.abs(bod) + "");
                    } else {
                        holder.itemContentTv.setText(bod + "");
                    }

                }
                    break;
                case 14:
                    holder.myada_text_mc.setText("理想体重");
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(recycler_params_true);
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    UIUtils.mUnitPop(holder.myada_text_dw);
                    holder.myada_text_tb.setVisibility(View.GONE);
                    // Ideal weight has no -1 check and is never collapsed. The cell is always
                    // made visible with the shown-cell layout.
                    UIUtils.mUnitText1(mapLists.get("weight2"), holder.itemContentTv);
                    break;
                case 15:
                    holder.myada_text_mc.setText("体重控制量");
                    holder.item_recycler_lin.setVisibility(View.VISIBLE);
                    holder.item_recycler_lin.setLayoutParams(recycler_params_true);
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    UIUtils.mUnitPop(holder.myada_text_dw);
                    // No sentinel here: 0 picks the first label, a positive value the second, a
                    // negative value the third, so -1 counts as a negative value. The value text
                    // goes through mUnitTextMyAdapter, not mUnitText1.
                    final double weightcontrol = Double.parseDouble(mapLists.get("weightcontrol"));
                    UIUtils.mUnitTextMyAdapter(mapLists.get("weightcontrol"), holder.itemContentTv);
                    if (weightcontrol == 0) {
                        holder.myada_text_tb.setText("标准");
                    }else {
                        if (weightcontrol > 0) {
                            holder.myada_text_tb.setText("增重");
                        } else {
                            if (weightcontrol < 0) {
                                holder.myada_text_tb.setText("减重 ");
                            }
                        }
                    }
                    break;
                case 16:
                    // The unit is set before the check; the tag stays hidden for this metric.
                    holder.myada_text_mc.setText("肌肉控制量");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    UIUtils.mUnitPop(holder.myada_text_dw);
                    double musclecontrol = Double.parseDouble(mapLists.get("musclecontrol"));
                    if (musclecontrol==-1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);

                    holder.myada_text_tb.setVisibility(View.GONE);
                    UIUtils.mUnitText1(mapLists.get("musclecontrol"), holder.itemContentTv);

                }
                    break;
                case 17:
                    // Body age has a fixed unit and is parsed as an int, so a decimal text throws.
                    holder.myada_text_mc.setText("身体年龄");
                    holder.myada_text_dw.setVisibility(View.VISIBLE);
                    holder.myada_text_dw.setText("岁");
                    int bodyage = Integer.parseInt(mapLists.get("bodyage"));
                    if (bodyage==-1) {
                        holder.item_recycler_lin.setVisibility(View.GONE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params);
                    } else {
                        holder.item_recycler_lin.setVisibility(View.VISIBLE);
                        holder.item_recycler_lin.setLayoutParams(recycler_params_true);
                    holder.myada_text_tb.setVisibility(View.VISIBLE);
                    holder.itemContentTv.setText(bodyage + "");
                    int bodyageidx = Integer.parseInt(mapLists.get("bodyageidx"));
                    String[] bodyage_text = UIUtils.getStringArray(R.array.select_stnl);
                    holder.myada_text_tb.setText(bodyage_text[bodyageidx]);
                }
                    break;
            }
    }

    /**
     * Must be called before the list creates its holders, since each holder keeps the listener it
     * was built with.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Fixed at 18 cells to match cases 0 to 17; the size of the map plays no part.
        return 18;
    }

    /**
     * Holds the five views of item_recycler and forwards taps on the whole item view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView itemContentTv;
        private final TextView myada_text_mc;
        private final TextView myada_text_dw;
        private final TextView myada_text_tb;
        private final LinearLayout item_recycler_lin;
        private OnItemClickListener mListener;

        public MyViewHolder(View itemView,OnItemClickListener listener) {
            super(itemView);
            mListener = listener;
            // The whole item view is the click target, so a tap anywhere in the cell reports its
            // position.
            itemView.setOnClickListener(this);

            // itemContentTv is the value view, bound to myada_text_z; the other fields carry their
            // view ids' names.
            itemContentTv = itemView.findViewById(R.id.myada_text_z);
            myada_text_mc = itemView.findViewById(R.id.myada_text_mc);
            myada_text_dw = itemView.findViewById(R.id.myada_text_dw);
            myada_text_tb = itemView.findViewById(R.id.myada_text_tb);
            item_recycler_lin = itemView.findViewById(R.id.item_recycler_lin);

        }

        @Override
        public void onClick(View view) {
            // Sends the tapped view and the holder's position at tap time to the captured
            // listener.
            mListener.onItemClick(view,getPosition());
        }
    }

    /**
     * Receives the view and position of a tapped metric cell.
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int pos);
    }
}
