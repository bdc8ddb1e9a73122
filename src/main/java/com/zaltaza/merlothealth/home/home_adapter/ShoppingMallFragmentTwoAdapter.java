/*
 * Binds one product map per row of the adapter_shoppingfragment_two layout. Each row shows a
 * rounded-top picture taken from the first entry of the "zhutu" JSON array, the title, the
 * description and the sold count. It also shows the current price and a struck-through second
 * price. The base RecyclerViewAdapter supplies each row's map through holder.getBean(), which
 * convert reads instead of the list given to the constructor. mTimeUtils formats an epoch-seconds
 * string as a date.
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

public class ShoppingMallFragmentTwoAdapter extends RecyclerViewAdapter<Map<String,String>> {
    public List<Map<String, String>> mapLists = new ArrayList<>();
    public Map<String, String> map = new HashMap<>();
    private Context mContext;
    private OnGiftCouponActionTodo mTodo;

    public ShoppingMallFragmentTwoAdapter(Context mContext, List<Map<String, String>> mapLists) {
        super(mContext, R.layout.adapter_shoppingfragment_two);
        // Holds the caller's list reference, replacing the empty list created at the declaration.
        this.mapLists = mapLists;
        this.mContext = mContext;
    }


    @Override
    protected void convert(RecyclerViewHolder<Map<String,String>> holder, final int p) {

        ImageView mImage = holder.getView(R.id.SPhome_image_item);

        TextView mTitle = holder.getView(R.id.SPhome_text_item1);
        TextView mPrice = holder.getView(R.id.SPhome_text_item2);
        TextView mPrice2 = holder.getView(R.id.SPhome_text_item3);
        TextView mSale = holder.getView(R.id.SPhome_text_item4);
        TextView mDesc = holder.getView(R.id.SPhome_text_item1_dec);

        // "price" must parse as a double, or the bind throws NumberFormatException. A null value
        // throws NullPointerException from parseDouble.
        double digital = Double.parseDouble(holder.getBean().get("price"));

        ApinLog.e("SPhome_image_item",holder.getBean().get("price")+"---------"+holder.getBean().get("price").trim().length()+"----"+  Double.parseDouble(holder.getBean().get("price")));
        // "zhutu" is a JSON array, and only the "pic" of its first entry is shown; an empty array
        // shows none.
        List<Map<String, String>> bundleBeans =CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("zhutu"));
        if (!bundleBeans.isEmpty()) {
            GlideUtils.displayRoundsTOP(UIUtils.getContext(), bundleBeans.get(0).get("pic"), mImage);
        }
        mTitle.setText(holder.getBean().get("title"));


        // A price with no fractional part loses its ".0": "25.0" shows as ￥25, while "25.5" takes
        // the else branch and shows ￥25.5.
        if ((digital % 1 == 0)) {
            //是整数....
            //把浮点型转化为int
            int digitalInt = (int) digital;
          mPrice.setText("￥"+digitalInt);

        } else {
            //是浮点数...
            mPrice.setText("￥"+Double.parseDouble(holder.getBean().get("price")));

        }
        // "price2" gets no whole-number check, and the int cast truncates toward zero, so "39.9"
        // shows as ￥39.
        double digital2 = Double.parseDouble(holder.getBean().get("price2"));
        int price2=(int)digital2;
        ApinLog.e("price2",price2+"------"+digital2);
        mPrice2.setText("￥"+price2);
        // The strike-through flag is ORed into the view's existing Paint flags, so any flags
        // already set stay in place.
        Paint paint2 =mPrice2.getPaint();
        //设置删除线
        paint2.setFlags(paint2.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // "sale" is appended as it stands after the sold label; if the key is missing, string
        // concatenation shows the text "null".
        mSale.setText("已售"+holder.getBean().get("sale"));
        mDesc.setText(holder.getBean().get("dec"));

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
        this.mTodo = todo;
    }

    /**
     * Callback type stored by setOnGiftCouponActionTodo; its single method takes kid, name, image
     * and type strings.
     */
    public interface OnGiftCouponActionTodo {
        void toFenLei(String kid,String name,String image,String type);
    }

    /**
     * mTimes is epoch seconds as digits, and appending "000" turns them into milliseconds:
     * "1600000000" becomes 1600000000000. The pattern uses the 24-hour HH.
     */
    public String mTimeUtils(String mTimes) {
        String Times = mTimes + "000";
        // A new formatter is built on each call, using the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // Input that is not digits throws NumberFormatException here; a null input becomes
        // "null000" and throws the same way.
        Long lcc = Long.valueOf(Times);
        Date date = new Date(lcc);
        Times = sdf.format(date);
        return Times;

    }
}
