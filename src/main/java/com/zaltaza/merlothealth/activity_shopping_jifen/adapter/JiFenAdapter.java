/*
 * Binds goods offered for points into rows of the adapter_jifen layout. Each row shows a
 * top-rounded image from the first entry of the "zhutu" JSON array, the "title", the "jifen" price
 * with "积分" appended, and the "sale" count after "已兑". Unlike the record and task adapters, the
 * constructor takes no list, so rows come through the base RecyclerViewAdapter.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JiFenAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private Context mContext;

    /*建议调用方法*/
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    private OnGiftCouponActionTodo mTodo;


    public JiFenAdapter(Context context) {
        super(context, R.layout.adapter_jifen);
        mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        ImageView imageViews = (ImageView) holder.getView(R.id.SPhome_image_item);
        TextView text1 = (TextView) holder.getView(R.id.SPhome_text_item1);
        TextView text3 = (TextView) holder.getView(R.id.SPhome_text_item2);
        TextView text4 = (TextView) holder.getView(R.id.SPhome_text_item4);
        // "zhutu" holds a JSON array of image entries. Only the first entry's "pic" is shown, and
        // an empty array shows none.
        List<Map<String, String>> maps = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("zhutu"));
        if (!maps.isEmpty()) {
            String img = maps.get(0).get("pic");
            // The image loads through GlideUtils.displayRoundsTOP using the context from
            // UIUtils.getContext() rather than mContext.
            GlideUtils.displayRoundsTOP(UIUtils.getContext(), img, imageViews);
        }
        text1.setText(holder.getBean().get("title"));
        // Values are joined as plain strings, so a price of "200" shows as "200积分" and a sale
        // count of "35" as "已兑35".
        text3.setText(holder.getBean().get("jifen")+"积分");
        text4.setText("已兑"+holder.getBean().get("sale"));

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

        void toFenLei(String qzfl, String id, String title, String pic);
    }

    /**
     * Uses the same seconds-to-milliseconds step as the record adapter, so "1600000000" becomes
     * 1600000000000L. The pattern here puts 年, 月 and 日 between the date fields, and the same
     * NumberFormatException applies to null or non-numeric input.
     */
    public String mTimeUtils(String time) {
        String timeM = (time + "000");
        String BY_DESC_TIME_PATTERN = "yyyy年MM月dd日 HH:mm";
        return new SimpleDateFormat(BY_DESC_TIME_PATTERN).format(new Date(Long.valueOf(timeM)));
    }


}
