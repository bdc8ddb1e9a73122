/*
 * A RecyclerView adapter that lays out a fixed list of twenty body-measurement rows from one
 * string map. The map holds values and level codes. onBindViewHolder picks each row's label, value
 * text, unit and level text by position. Level codes are parsed as integers and used as indexes
 * into string-array resources. Rows 2, 14 and 15 are collapsed to zero size unless the map's "sb"
 * entry is "1". Row clicks go from the ViewHolder to the listener given to setOnItemClickListener,
 * but each holder takes the listener only when it is created.
 */
package com.zaltaza.merlothealth.activity_badianji.adapter;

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

public class MyBaDianJiTimeAdapter extends RecyclerView.Adapter<MyBaDianJiTimeAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty map with the caller's map by reference, so later changes
     * to that map show on the next bind. Every key read in onBindViewHolder must be present. A
     * missing key gives null, which Integer.parseInt and Double.parseDouble reject with an
     * exception, and calling equals on it throws NullPointerException.
     */
    public Map<String,String> mapLists=new HashMap<>();
    //自定义监听器
    public interface OnItemClickListener {
        /**
         * position comes from the holder's getPosition at click time.
         */
        public void onItemClick(View view, int position);
    }
    /**
     * Passed to each holder in onCreateViewHolder; setting it again does not reach holders that
     * already exist.
     */
    private OnItemClickListener onItemClickListener;
    public MyBaDianJiTimeAdapter(Map<String,String> mapList) {
        this.mapLists = mapList;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the inflated root gets layout params for that parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_my_badianji_time, viewGroup, false);
        return new MyViewHolder(view, onItemClickListener);
    }
    @Override
    public void onBindViewHolder(MyViewHolder mViewHolder, int i) {

        //设置数据
        String[] xinlv_weight = UIUtils.getStringArray(R.array.weight_one_xl);
        // Both arrays are used only by rows 3 and 4, but they are loaded again on every bind.
        String[] select_bmi = UIUtils.getStringArray(R.array.select_bmi);
        String[] select_tzl = UIUtils.getStringArray(R.array.select_tzl);

        // Zero-size params are paired with GONE in the gated rows so the inner layout takes no
        // space at all.
        LinearLayout.LayoutParams linVisibilityGone = new LinearLayout.LayoutParams(0, 0);
        linVisibilityGone.setMargins(0, 0, 0, 0);
        // getDimension returns pixels for the dp_35 resource; the int cast truncates any fraction.
        LinearLayout.LayoutParams linVisibilityVisible = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linVisibilityVisible.setMargins(
                (int) UIUtils.getContext().getResources().getDimension(R.dimen.dp_35),
                0, 0, 0);

        // Logs the whole map on every bind.
        ApinLog.e("onBindViewHolder", mapLists.toString() + "------MyAdapter---------");

        // Holders are recycled, so a holder that last showed a hidden row or a row without unit or
        // level text could be reused here. These resets restore the visible state before the
        // switch adjusts it. Texts are not reset.
        mViewHolder.item_recycler_lin.setVisibility(View.VISIBLE);
        mViewHolder.item_recycler_lin.setLayoutParams(linVisibilityVisible);
        mViewHolder.myada_text_dw.setVisibility(View.VISIBLE);
        mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);

        // The position selects the metric directly; getItemCount fixes positions to 0–19, one case
        // each.
        switch (i) {
            case 0:
                LinearLayout.LayoutParams lin_item_w = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first row uses a raw 15-pixel left margin instead of the dp_35 dimension
                // used by the others.
                lin_item_w.setMargins(15, 0, 0, 0);
                mViewHolder.item_recycler_lin.setLayoutParams(lin_item_w);

                mViewHolder.myada_text_mc.setText("体重");
                // The raw weight string and the value and unit TextViews are handed to UIUtils
                // helpers, which fill them.
                UIUtils.mUnitText1(mapLists.get("weight"),mViewHolder.itemContentTv);
                UIUtils.mUnitPop( mViewHolder.myada_text_dw);
                String[] xinlv_wes = UIUtils.getStringArray(R.array.xinlv_weight);
                // The "bfw_l" code is an index: it must lie within the xinlv_weight array, or
                // ArrayIndexOutOfBoundsException is thrown.
                mViewHolder.myada_text_tb.setText(xinlv_wes[Integer.parseInt(mapLists.get("bfw_l"))]);
                mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Codes 1–3 and 7–9 trade places before indexing: 2 becomes 8 and 8 becomes 2.
                // Codes such as 0, 4, 5 and 6 pass unchanged. A code of 3 reads index 9, so
                // select_tx_xl needs at least ten entries.
                int bodytypeInteger=Integer.parseInt(mapLists.get("bodytype"));
                if (bodytypeInteger==1||bodytypeInteger==2||bodytypeInteger==3) {
                    bodytypeInteger=bodytypeInteger+6;
                }else if(bodytypeInteger==7||bodytypeInteger==8||bodytypeInteger==9) {
                    bodytypeInteger=bodytypeInteger-6;
                }
                // Logs the raw code, not the swapped index.
                ApinLog.e("bodytypeInteger",mapLists.get("bodytype")+"------");
                mViewHolder.item_recycler_lin.setLayoutParams(linVisibilityVisible);
                mViewHolder.myada_text_mc.setText("体型");
                mViewHolder.myada_text_dw.setVisibility(View.GONE);
                String[] select_tx_xl = UIUtils.getStringArray(R.array.select_tx_xl);
                mViewHolder.itemContentTv.setText(select_tx_xl[bodytypeInteger]);
                mViewHolder.myada_text_tb.setVisibility(View.GONE);
                break;
            case 2://身体形态
                // Only "sb" equal to "1" shows this row; any other value collapses it through the
                // zero-size params.
                if (mapLists.get("sb").equals("1")){
                    mViewHolder.item_recycler_lin.setLayoutParams(linVisibilityVisible);
                    mViewHolder.myada_text_mc.setText("身体形态");
                    mViewHolder.myada_text_dw.setVisibility(View.GONE);
                    String[] select_shentixingtai_woman = UIUtils.getStringArray(R.array.badianji_select_shentixingtai);
                    String[] select_shentixingtai_maner = UIUtils.getStringArray(R.array.badianji_select_shentixingtai_man);
                    // Gender "1" reads the men's array at bodyshape minus 4, any other gender
                    // reads the women's array at bodyshape minus 2. For example, "5" gives index 1
                    // for gender "1" and index 3 otherwise. Men's codes below 4 or women's below 2
                    // give a negative index and throw.
                    if (mapLists.get("gender").equals("1")){
                        mViewHolder.itemContentTv.setText(select_shentixingtai_maner[mStringToInt(mapLists.get("bodyshape"))-4]);
                    }else{
                        mViewHolder.itemContentTv.setText(select_shentixingtai_woman[mStringToInt(mapLists.get("bodyshape"))-2]);
                    }
                    mViewHolder.myada_text_tb.setVisibility(View.GONE);
                }else{
                    mViewHolder.item_recycler_lin.setVisibility(View.GONE);
                    mViewHolder.item_recycler_lin.setLayoutParams(linVisibilityGone);
                }
                break;
            case 3:
                // The BMI value is shown as stored; its unit view is hidden and "bmi_l" indexes
                // select_bmi.
                mViewHolder.myada_text_mc.setText("BMI");
                mViewHolder.itemContentTv.setText(mapLists.get("bmi"));
                mViewHolder.myada_text_dw.setVisibility(View.GONE);
                int bmis_l = (Integer.parseInt(mapLists.get("bmi_l")));
                mViewHolder.myada_text_tb.setText(select_bmi[bmis_l]);
                break;
            case 4:
                mViewHolder.myada_text_mc.setText("体脂率");
                int bould_lu = (Integer.parseInt(mapLists.get("bfr_l")));
                mViewHolder.itemContentTv.setText(mapLists.get("bfr"));
                mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);
                mViewHolder.myada_text_tb.setText(select_tzl[bould_lu]);
                // The "%" unit relies on the visibility reset above, since this case does not set
                // it visible.
                mViewHolder.myada_text_dw.setText("%");
                break;
            case 5:
                mViewHolder.myada_text_mc.setText("去脂体重");
                UIUtils.mUnitPop( mViewHolder.myada_text_dw);
                mViewHolder.myada_text_tb.setVisibility(View.GONE);
                UIUtils.mUnitText1(mapLists.get("lbm"),mViewHolder.itemContentTv);
                break;

            case 6:
                mViewHolder.myada_text_mc.setText("水分率");
                mViewHolder.myada_text_dw.setText("%");
                mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);
                mViewHolder.itemContentTv.setText(mapLists.get("bwr"));
                int bwr_lu = (Integer.parseInt(mapLists.get("bwr_l")));
                String[] xinlv_sfls = UIUtils.getStringArray(R.array.xinlv_sfl);
                mViewHolder.myada_text_tb.setText(xinlv_sfls[bwr_lu]);
                break;
            case 7:
                mViewHolder.myada_text_mc.setText("骨含量");
                mViewHolder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(mViewHolder.myada_text_dw);
                mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);
                UIUtils.mUnitText1(mapLists.get("bmc"),mViewHolder.itemContentTv);
                // bwr_lu is declared in case 6, but switch cases share one scope, so it can be
                // assigned here; its value comes only from "bmc_l".
                bwr_lu = (Integer.parseInt(mapLists.get("bmc_l")));
                String[] selectGls = UIUtils.getStringArray(R.array.select_gl);
                mViewHolder.myada_text_tb.setText(selectGls[bwr_lu]);
                break;
            case 8:
                mViewHolder.myada_text_mc.setText("肌肉重量");
                UIUtils.mUnitPop(mViewHolder.myada_text_dw);
                mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);
                int jirou_lu = (Integer.parseInt(mapLists.get("slm_l")));
                UIUtils.mUnitText1(mapLists.get("slm"),mViewHolder.itemContentTv);
                String[] select_musc = UIUtils.getStringArray(R.array.select_musc);
                mViewHolder.myada_text_tb.setText(select_musc[jirou_lu]);
                break;
            case 9:
                mViewHolder.myada_text_mc.setText("骨骼肌重量");
                UIUtils.mUnitPop(mViewHolder.myada_text_dw);
                mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);
                UIUtils.mUnitText1(mapLists.get("smc"),mViewHolder.itemContentTv);
                int gugeji_lu = (Integer.parseInt(mapLists.get("smc_l")));
                String[] gugeji_select = UIUtils.getStringArray(R.array.select_ggj);
                mViewHolder.myada_text_tb.setText(gugeji_select[gugeji_lu]);

                break;
            case 10:
                mViewHolder.myada_text_mc.setText("蛋白质率");
                mViewHolder.myada_text_dw.setVisibility(View.VISIBLE);
                mViewHolder.myada_text_dw.setText("%");
                mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);
                mViewHolder.itemContentTv.setText(mapLists.get("bpr"));
                int danbaizhi_lu = (Integer.parseInt(mapLists.get("bpr_l")));
                String[] dbzls = UIUtils.getStringArray(R.array.select_dbzl);
                mViewHolder.myada_text_tb.setText(dbzls[danbaizhi_lu]);
                break;
            case 11:
                //内脏脂肪
                mViewHolder.myada_text_mc.setText("内脏脂肪");
                mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);
                mViewHolder.myada_text_dw.setVisibility(View.GONE);
                mViewHolder.itemContentTv.setText(mapLists.get("vfr"));
                int neizhangzhifang = (Integer.parseInt(mapLists.get("vfr_l")));
                String[] xl_select_nzzf = UIUtils.getStringArray(R.array.xl_select_nzzf);
                mViewHolder.myada_text_tb.setText(xl_select_nzzf[neizhangzhifang]);
                break;
            case 12:
                mViewHolder.myada_text_mc.setText("基础代谢");
                mViewHolder.myada_text_dw.setText("kcal");
                mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);
                mViewHolder.itemContentTv.setText(mapLists.get("bmr"));
                int jicchudaixie = (Integer.parseInt(mapLists.get("bmr_l")));
                String[] xl_select_jcdx = UIUtils.getStringArray(R.array.xl_select_jcdx);
                mViewHolder.myada_text_tb.setText(xl_select_jcdx[jicchudaixie]);
                break;
            case 13://肥胖度
                mViewHolder.myada_text_mc.setText("肥胖度");
                mViewHolder.myada_text_dw.setText("%");
                mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);

                int bod_ls = Integer.parseInt(mapLists.get("bod_l")) ;
                String[] select_fpd_xl = UIUtils.getStringArray(R.array.select_fpd_xl);
                mViewHolder.myada_text_tb.setText(select_fpd_xl[bod_ls]);
                // Codes above 1 show the absolute value parsed as a double: "-12" becomes "12.0"
                // and "-12.5" becomes "12.5". Codes 0 and 1 show the raw string, sign included.
                if (bod_ls>1){
                    mViewHolder.itemContentTv.setText(Math.abs(Double.parseDouble(mapLists.get("bod")))+"");
                }else{
                    mViewHolder.itemContentTv.setText(mapLists.get("bod")+"");
                }
                break;
            case 14://腰臀比
                // Same "sb" gate as row 2, with visibility and params set again explicitly.
                if (mapLists.get("sb").equals("1")){
                    mViewHolder.item_recycler_lin.setVisibility(View.VISIBLE);
                    mViewHolder.item_recycler_lin.setLayoutParams(linVisibilityVisible);
                    mViewHolder.myada_text_mc.setText("腰臀比");
                    mViewHolder.myada_text_dw.setVisibility(View.GONE);
                    mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);
                    mViewHolder.itemContentTv.setText(mapLists.get("whr"));
                    int whr_ls = Integer.parseInt(mapLists.get("whr_l")) ;
                    String[] badianji_taotunbi_arrs = UIUtils.getStringArray(R.array.badianji_taotunbi_arr);
                    mViewHolder.myada_text_tb.setText(badianji_taotunbi_arrs[whr_ls]);
                }else{
                    mViewHolder.item_recycler_lin.setVisibility(View.GONE);
                    mViewHolder.item_recycler_lin.setLayoutParams(linVisibilityGone);

                }
                break;
            case 15:
                // Same "sb" gate: the limb skeletal-muscle value and its "fscmi_l" level appear
                // only when "sb" is "1".
                if (mapLists.get("sb").equals("1")){
                    mViewHolder.item_recycler_lin.setVisibility(View.VISIBLE);
                    mViewHolder.item_recycler_lin.setLayoutParams(linVisibilityVisible);
                    mViewHolder.myada_text_mc.setText("四肢骨骼肌");
                    mViewHolder.myada_text_dw.setVisibility(View.GONE);
                    mViewHolder.myada_text_tb.setVisibility(View.VISIBLE);
                    mViewHolder.itemContentTv.setText(mapLists.get("fscmi"));
                    int fscmi_l_ls = Integer.parseInt(mapLists.get("fscmi_l")) ;
                    String[] badianji_sizhigugeji_arrs = UIUtils.getStringArray(R.array.badianji_sizhigugeji_arr);
                    mViewHolder.myada_text_tb.setText(badianji_sizhigugeji_arrs[fscmi_l_ls]);
                }else{
                    mViewHolder.item_recycler_lin.setVisibility(View.GONE);
                    mViewHolder.item_recycler_lin.setLayoutParams(linVisibilityGone);
                }
                break;
            case 16:
                mViewHolder.myada_text_mc.setText("理想体重");
                mViewHolder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(mViewHolder.myada_text_dw);
                mViewHolder.myada_text_tb.setVisibility(View.GONE);
                UIUtils.mUnitText1(mapLists.get("sbw"),mViewHolder.itemContentTv);
                break;
            case 17:
                mViewHolder.myada_text_mc.setText("体重控制量");
                UIUtils.mUnitPop(mViewHolder.myada_text_dw);
                // The sign of "wtc" picks the level text: 0 gives 标准, "2.5" gives 增重, "-3.2" gives
                // 减重. A NaN value matches no branch, so the level view keeps its previous text.
                double wtc = Double.parseDouble(mapLists.get("wtc"));
                // This row uses mUnitTextMyAdapter rather than mUnitText1, which the other weight
                // rows use.
                UIUtils.mUnitTextMyAdapter(mapLists.get("wtc"),mViewHolder.itemContentTv);
                mViewHolder.myada_text_dw.setVisibility(View.VISIBLE);
                if (wtc == 0) {
                    mViewHolder.myada_text_tb.setText("标准");
                } else if (wtc > 0) {
                    mViewHolder.myada_text_tb.setText("增重");
                } else if (wtc < 0) {
                    mViewHolder.myada_text_tb.setText("减重 ");
                }
                break;
            case 18:
                mViewHolder.myada_text_mc.setText("肌肉控制量");
                mViewHolder.myada_text_dw.setVisibility(View.VISIBLE);
                UIUtils.mUnitPop(mViewHolder.myada_text_dw);
                mViewHolder.myada_text_tb.setVisibility(View.GONE);
                UIUtils.mUnitText1(mapLists.get("mtc"),mViewHolder.itemContentTv);
                break;
            case 19:
                    // Body age shows "phyage" as stored, with 岁 as its unit and no level text.
                    mViewHolder.myada_text_mc.setText("身体年龄");
                    mViewHolder.myada_text_dw.setVisibility(View.VISIBLE);
                    mViewHolder.myada_text_dw.setText("岁");
                    mViewHolder.myada_text_tb.setVisibility(View.GONE);
                    mViewHolder.itemContentTv.setText(mapLists.get("phyage"));
                break;


            // Not reached while getItemCount returns 20.
            default:
                break;
        }

    }

    /**
     * Thin wrapper over Integer.parseInt. It throws NumberFormatException for null or non-integer
     * text such as "5.0".
     */
    public int mStringToInt(String str) {
        return Integer.parseInt(str);
    }
    @Override
    public int getItemCount() {
        // Always twenty rows, whatever the map holds; each position has a case in
        // onBindViewHolder.
        return 20;
    }
    //为Item添加监听器
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Call this before the list creates its holders, because each holder copies the listener
        // only in its constructor.
        this.onItemClickListener = onItemClickListener;
    }
    //自定义ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * itemContentTv shows the value (view id myada_text_z), myada_text_mc the label,
         * myada_text_dw the unit and myada_text_tb the level text, as onBindViewHolder fills them.
         */
        private final TextView itemContentTv ;
        private final TextView myada_text_mc ;
        private final TextView myada_text_dw ;
        private final TextView myada_text_tb ;
        private final LinearLayout item_recycler_lin;
        /**
         * The listener held at creation time; it may be null.
         */
        private OnItemClickListener mListener;
        //自定义ViewHolder的构造方法
        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mListener = listener;
            // The holder itself handles clicks on the whole row view.
            itemView.setOnClickListener(this);

            itemContentTv = itemView.findViewById(R.id.myada_text_z) ;
            myada_text_mc = itemView.findViewById(R.id.myada_text_mc);
            myada_text_dw = itemView.findViewById(R.id.myada_text_dw);
            myada_text_tb = itemView.findViewById(R.id.myada_text_tb);

            // The inner layout that the gated rows hide and resize.
            item_recycler_lin = itemView.findViewById(R.id.item_recycler_lin);

        }
        @Override
        public void onClick(View v) {
            // With no listener set, clicks are ignored.
            if (mListener != null) {
                // Reports the row's current position in the RecyclerView together with the clicked
                // view.
                mListener.onItemClick(v, getPosition());
            }
        }
    }
}
