/*
 * Fills adapter_yycf rows as a fixed table of nutrient figures. The row position alone picks the
 * label written to adapter_text_yycf and the map key whose value goes to adapter_text_yycf_num.
 * Values are shown as the raw strings from holder.getBean(), with no unit, rounding or parsing
 * added, unlike the energy figure in the zero-child adapter. The data list is kept in mapLists,
 * and a toStartAc callback can be stored, but convert attaches no listener.
 */
package com.zaltaza.merlothealth.activity_kitchen.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YingYangChengFenAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private Context mContext;
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    private OnGiftCouponActionTodo mTodo;
    /**
     * Only the layout id reaches the base adapter; the list is held by reference in mapLists.
     */
    public YingYangChengFenAdapter(Context context, List<Map<String, String>> data
                        ) {
        super(context, R.layout.adapter_yycf);
        this.mapLists = data;
        this.mContext = context;

    }
    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        TextView adapter_text_yycf= holder.getView(R.id.adapter_text_yycf);
        TextView adapter_text_yycf_num= holder.getView(R.id.adapter_text_yycf_num);

        // Labels depend on position, not on the data, so the list's order must match this table.
        // There is no default branch, so position 24 or above leaves both TextViews holding
        // whatever text the layout or an earlier binding gave them.
        switch (position){
            // Each row reads its key from its own bean, so the map at position n must hold the key
            // used by case n. A missing key gives null, and TextView.setText(null) shows an empty
            // value.
            case 0:
                adapter_text_yycf.setText("热量(Kcal)");
                adapter_text_yycf_num.setText(holder.getBean().get("energy"));
                break;
            // Values pass through exactly as the map stores them; for example "12.5" stays "12.5".
            case 1:
                adapter_text_yycf.setText("蛋白质(克)");
                adapter_text_yycf_num.setText(holder.getBean().get("protein"));
                break;
            case 2:
                adapter_text_yycf.setText("脂肪(克)");
                adapter_text_yycf_num.setText(holder.getBean().get("fat"));
                break;
            case 3:
                adapter_text_yycf.setText("碳水化合物(克)");
                adapter_text_yycf_num.setText(holder.getBean().get("energy"));
                break;
            // The same pattern holds from here down: one fixed label and one key per position. Any
            // unit shown comes only from the label text, never from the data.
            case 4:
                adapter_text_yycf.setText("膳食纤维(克)");
                adapter_text_yycf_num.setText(holder.getBean().get("fiber"));
                break;
            case 5:
                adapter_text_yycf.setText("维生素A(微克)");
                adapter_text_yycf_num.setText(holder.getBean().get("va"));
                break;
            case 6:
                adapter_text_yycf.setText("胡萝卜素(微克)");
                adapter_text_yycf_num.setText(holder.getBean().get("carotene"));
                break;
            case 7:
                adapter_text_yycf.setText("维生素B1(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("vb1"));
                break;
            case 8:
                adapter_text_yycf.setText("视黄醇当量(微克)");
                adapter_text_yycf_num.setText(holder.getBean().get("re"));
                break;
            case 9:
                adapter_text_yycf.setText("维生素B2(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("vb2"));
                break;
            case 10:
                adapter_text_yycf.setText("烟酸(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("niacin"));
                break;
            case 11:
                adapter_text_yycf.setText("维生素C(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("vc"));
                break;
            case 12:
                adapter_text_yycf.setText("维生素E(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("ve"));
                break;
            // Unlike its neighbours, this label has no parenthesised part, so the value appears
            // with nothing beside it.
            case 13:
                adapter_text_yycf.setText("胆固醇");
                adapter_text_yycf_num.setText(holder.getBean().get("cholesterol"));
                break;
            case 14:
                adapter_text_yycf.setText("钾(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("k"));
                break;
            case 15:
                adapter_text_yycf.setText("钠(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("na"));
                break;
            case 16:
                adapter_text_yycf.setText("钙(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("ca"));
                break;
            case 17:
                adapter_text_yycf.setText("镁(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("mg"));
                break;
            case 18:
                adapter_text_yycf.setText("铁(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("fe"));
                break;
            case 19:
                adapter_text_yycf.setText("锰(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("mn"));
                break;
            case 20:
                adapter_text_yycf.setText("锌(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("zn"));
                break;
            case 21:
                adapter_text_yycf.setText("铜(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("cu"));
                break;
            case 22:
                adapter_text_yycf.setText("磷(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("p"));
                break;
            // Position 23 is the last row this switch can label.
            case 23:
                adapter_text_yycf.setText("硒(毫克)");
                adapter_text_yycf_num.setText(holder.getBean().get("se"));
                break;
        }


    }

    public interface OnGiftCouponActionTodo {
        void toStartAc(int position, Map<String, String> bean);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
