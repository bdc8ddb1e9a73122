/*
 * Shows one page of a product list as grid cells of the adapter_shopping_grid layout. The full
 * list is held in mData, and curIndex and pageSize pick the slice. getItemCount gives the number
 * of cells on the page, and convert shifts each in-page position by curIndex * pageSize to read
 * from mData rather than from the holder's bean. Each cell shows the first "zhutu" picture, the
 * title, the description, the sold count, the price and a struck-through "price2".
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ShoppingMallGridAdapter extends RecyclerViewAdapter<Map<String,String>> {

    private OnGiftCouponActionTodo mTodo;
    /**
     * Zero-based page index; together with pageSize, the number of cells per page, it decides
     * which part of mData this adapter shows.
     */
    private int curIndex;
    private int pageSize;
    private List<Map<String, String>> mData;

    public ShoppingMallGridAdapter(Context context, List<Map<String, String>> data, int curIndex, int pageSize) {
        super(context, R.layout.adapter_shopping_grid);
        mData = data;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    public interface OnGiftCouponActionTodo {

        void useNow(int position,String id);

        void toWXshare(String content);
    }


    @Override
    protected void convert(RecyclerViewHolder<Map<String,String>> holder, int position) {

        // Maps the in-page position to mData: with pageSize 3 and curIndex 2, position 1 reads
        // element 7.
        final int finalPosition = position + curIndex * pageSize;

        ImageView mImage = holder.getView(R.id.SPhome_image_item);
        TextView mTitle = holder.getView(R.id.SPhome_text_item1);
        TextView mPrice = holder.getView(R.id.SPhome_text_item2);
        TextView mPrice2 = holder.getView(R.id.SPhome_text_item3);
        TextView mSale = holder.getView(R.id.SPhome_text_item4);
        TextView mDesc = holder.getView(R.id.SPhome_text_item1_dec);

        // "price" and "price2" must parse as numbers, or the bind throws; an empty "zhutu" shows
        // no picture.
        double digital = Double.parseDouble(mData.get(finalPosition).get("price"));
        ApinLog.e("SPhome_image_item",mData.get(finalPosition).get("price")+"---------"+mData.get(finalPosition).get("price").trim().length()+"----"+  Double.parseDouble(mData.get(finalPosition).get("price")));
        List<Map<String, String>> bundleBeans =CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(mData.get(finalPosition).get("zhutu"));
        if (!bundleBeans.isEmpty()) {
            GlideUtils.displayRoundsTOP(UIUtils.getContext(), bundleBeans.get(0).get("pic"), mImage);
        }
        mTitle.setText(mData.get(finalPosition).get("title"));
        // Whole-number prices drop the decimal part: "12.0" shows as ￥12, while "12.5" shows as
        // ￥12.5.
        if ((digital % 1 == 0)) {
            //是整数....
            //把浮点型转化为int
            int digitalInt = (int) digital;
            mPrice.setText("￥"+digitalInt);
        } else {
            //是浮点数...
            mPrice.setText("￥"+Double.parseDouble(mData.get(finalPosition).get("price")));

        }
        double digital2 = Double.parseDouble(mData.get(finalPosition).get("price2"));
        // The int cast truncates "price2" toward zero, so "12.9" shows as ￥12.
        int price2=(int)digital2;
        ApinLog.e("price2",price2+"------"+digital2);
        mPrice2.setText("￥"+price2);
        Paint paint2 =mPrice2.getPaint();
        //设置删除线
        paint2.setFlags(paint2.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mSale.setText("已售"+mData.get(finalPosition).get("sale"));
        mDesc.setText(mData.get(finalPosition).get("dec"));

    }


    /**
     * Appends "000" to an epoch-seconds string to get milliseconds and formats it with the 24-hour
     * HH pattern; input that is not digits throws NumberFormatException.
     */
    public String mTimeUtils(String mTimes) {
        String Times = mTimes + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Long lcc = Long.valueOf(Times);
        Date date = new Date(lcc);
        Times = sdf.format(date);
        return Times;

    }
    @Override
    public int getItemCount() {
        // The last page gets the remainder. With 7 items and pageSize 3, curIndex 2 gives 7 - 6 =
        // 1 cell and curIndex 0 gives 3. Empty data at curIndex 0 gives 0.
        if (mData.size() <= (curIndex + 1) * pageSize) {
            return mData.size() - curIndex * pageSize;
        } else {
            return pageSize;
        }
    }
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }
}
