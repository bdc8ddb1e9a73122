/*
 * Lists 24 nutrient rows for one food, scaled to a chosen weight. convert picks a label and a map
 * key from the row position. getUnitUtils multiplies that key's value by the constructor's weight
 * divided by 100 and writes the number into the row. Each row reads its map through
 * holder.getBean, and positions past 23 set nothing.
 */
package com.zaltaza.merlothealth.activity_kitchen.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChaKanGDAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private Context mContext;
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    /**
     * Weight as decimal text. It is parsed again on every bind, so it must be non-null and numeric
     * before any row is shown.
     */
    String weights;
    /**
     * Keeps the caller's list reference, not a copy. The displayed rows read their data per bind
     * from holder.getBean.
     */
    public ChaKanGDAdapter(Context context, List<Map<String, String>> mapLists,String weight) {
        super(context, R.layout.adapter_yycf);
        this.mapLists = mapLists;
        this.mContext = context;
        this.weights = weight;
    }
    /**
     * Computes weights × 0.01 × cal with BigDecimal and shows it as a float string. For example,
     * weights "150" and cal "20" show 30.0. A null cal throws NullPointerException and non-numeric
     * text throws NumberFormatException, so every key a row reads must be present and numeric. The
     * 0.01 factor is built from a double, so it carries that double's binary value, and the float
     * conversion drops the tiny excess.
     */
    public void getUnitUtils(String cal,TextView num){
        BigDecimal bigDecimal = new BigDecimal(cal);
        BigDecimal bigDecimal1 = new BigDecimal(0.01);
        BigDecimal bigDecimal2 = new BigDecimal(weights);
        BigDecimal multiply = bigDecimal2.multiply(bigDecimal1).multiply(bigDecimal);
        float v = multiply.floatValue();
        num.setText(v+"");
    }
    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        TextView text = holder.getView(R.id.adapter_text_yycf);
        TextView text_num = holder.getView(R.id.adapter_text_yycf_num);
        switch (position){

            case 0:
                text.setText("热量(Kcal)");
                getUnitUtils(holder.getBean().get("energy"), text_num);
                break;
            case 1:
                text.setText("蛋白质(克)");
                getUnitUtils(holder.getBean().get("protein"), text_num);
                break;
            case 2:
                text.setText("脂肪(克)");
                getUnitUtils(holder.getBean().get("fat"), text_num);
                break;


            case 3:
                text.setText("碳水化合物(克)");
                getUnitUtils(holder.getBean().get("energy"), text_num);
                break;
            case 4:
                text.setText("膳食纤维(克)");
                getUnitUtils(holder.getBean().get("fiber"), text_num);
                break;


            case 5:
                text.setText("维生素A(微克)");
                getUnitUtils(holder.getBean().get("va"), text_num);
                break;
            case 6:
                text.setText("胡萝卜素(微克)");
                getUnitUtils(holder.getBean().get("carotene"), text_num);
                break;
            case 7:
                text.setText("维生素B1(毫克)");
                text_num.setText(holder.getBean().get("vb1"));
                getUnitUtils(holder.getBean().get("vb1"), text_num);
                break;
            case 8:
                text.setText("视黄醇当量(微克)");
                getUnitUtils(holder.getBean().get("re"), text_num);
                break;


            case 9:
                text.setText("维生素B2(毫克)");
                getUnitUtils(holder.getBean().get("vb2"), text_num);
                break;
            case 10:
                text.setText("烟酸(毫克)");
                getUnitUtils(holder.getBean().get("niacin"), text_num);
                break;
            case 11:
                text.setText("维生素C(毫克)");
                getUnitUtils(holder.getBean().get("vc"), text_num);
                break;
            case 12:
                text.setText("维生素E(毫克)");
                getUnitUtils(holder.getBean().get("ve"), text_num);
                break;



            case 13:
                text.setText("胆固醇");
                getUnitUtils(holder.getBean().get("cholesterol"), text_num);
                break;


            case 14:
                text.setText("钾(毫克)");
                getUnitUtils(holder.getBean().get("k"), text_num);
                break;
            case 15:
                text.setText("钠(毫克)");
                getUnitUtils(holder.getBean().get("na"), text_num);
                break;
            case 16:
                text.setText("钙(毫克)");
                getUnitUtils(holder.getBean().get("ca"), text_num);
                break;
            case 17:
                text.setText("镁(毫克)");
                getUnitUtils(holder.getBean().get("mg"), text_num);
                break;


            case 18:
                text.setText("铁(毫克)");
                getUnitUtils(holder.getBean().get("fe"), text_num);
                break;
            case 19:
                text.setText("锰(毫克)");
                getUnitUtils(holder.getBean().get("mn"), text_num);
                break;
            case 20:
                text.setText("锌(毫克)");
                getUnitUtils(holder.getBean().get("zn"), text_num);
                break;
            case 21:
                text.setText("铜(毫克)");
                getUnitUtils(holder.getBean().get("cu"), text_num);
                break;



            case 22:
                text.setText("磷(毫克)");
                getUnitUtils(holder.getBean().get("p"), text_num);
                break;
            case 23:
                text.setText("硒(毫克)");
                getUnitUtils(holder.getBean().get("se"), text_num);
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    /**
     * Listener slot that setOnGiftCouponActionTodo fills.
     */
    private OnGiftCouponActionTodo mTodo;

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    /**
     * Callback that takes a row position and that row's map.
     */
    public interface OnGiftCouponActionTodo {
        void toStartAc(int pisition, Map<String, String> result);
    }
}
