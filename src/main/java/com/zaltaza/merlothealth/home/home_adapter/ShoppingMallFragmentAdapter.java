/*
 * Fills product cards from maps of strings. Each card shows the first picture of the "zhutu" JSON
 * array, the title, the price, a struck-through price2 and the sold count. Prices are parsed with
 * Double.parseDouble, so every row needs numeric "price" and "price2" values or the bind throws. A
 * listener can be stored, and mTimeUtils formats seconds timestamps.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingMallFragmentAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private OnGiftCouponActionTodo mTodo;
    public Map<String, String> map = new HashMap<String, String>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    private Context mContext;
    public ShoppingMallFragmentAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_shoppingfragment);
        // mapLists and mContext are stored, but each card is filled from holder.getBean().
        this.mapLists = mapLists;
        this.mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        ImageView Its = holder.getView(R.id.SPhome_image_item);
        TextView tv_1 = holder.getView(R.id.SPhome_text_item1);
        TextView tv_2 = holder.getView(R.id.SPhome_text_item2);
        TextView tv_3 = holder.getView(R.id.SPhome_text_item3);
        TextView tv_4 = holder.getView(R.id.SPhome_text_item4);
        // The log line already parses price. A missing price throws NullPointerException at trim
        // and a non-numeric one throws NumberFormatException, before any text is set.
        ApinLog.e("SPhome_image_item",holder.getBean().get("price")+"---------"+holder.getBean().get("price").trim().length()+"----"+Double.parseDouble(holder.getBean().get("price")));
        // "zhutu" is a JSON array. Its first element's "pic" is the card image; an empty array
        // shows none.
        List<Map<String, String>> listBe =
                CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("zhutu"));
        if (!listBe.isEmpty()) {
            GlideUtils.displayRoundsTOP(UIUtils.getContext(),listBe.get(0).get("pic"), Its);
        }
        tv_1.setText(holder.getBean().get("title"));

        double digital =Double.parseDouble( holder.getBean().get("price"));
        // A whole price drops its decimal part: 12.0 shows as ￥12, while 12.5 shows as ￥12.5.
        if (digital % 1 == 0){
            tv_2.setText("￥"+(int)digital);
        }else {
            tv_2.setText("￥"+Double.parseDouble( holder.getBean().get("price")));

        }
        double digital2 =Double.parseDouble( holder.getBean().get("price2"));
        // The int cast cuts off the fraction without rounding, so 19.9 shows as ￥19.
        int price2 =(int) digital2;
        ApinLog.e("price2", price2+"------"+digital2);
        tv_3.setText("￥" + price2);
        // The strike-through flag is added to the paint's existing flags.
        tv_3.getPaint().setFlags(tv_3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //向文字中间划线
        // sale is shown as given after the 已售 prefix, and a missing key shows as "null".
        tv_4.setText("已售"+ holder.getBean().get("sale"));


    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


    public interface OnGiftCouponActionTodo {
        void toFenLei(String kctype, String title, String content,String time);
    }

    /**
     * Replaces any earlier listener with the one given.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }


    /**
     * Seconds plus "000" gives milliseconds, which are formatted with HH as the 24-hour field.
     */
    public String mTimeUtils(String time) {
        String timedate = time + "000";
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // A null time becomes "null000" after the append, which Long.valueOf rejects with
        // NumberFormatException.
        long lcc = Long.valueOf(timedate);
        String times = sdr.format(new Date(lcc));
        return times;
    }
}
