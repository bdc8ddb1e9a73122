package com.zaltaza.merlothealth.activity_shopping_mall.adapter;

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

/**
 * Binds one product row: the first image parsed from "zhutu", the title, the "price" and "price2"
 * values each after a ￥ sign, and the sold count.
 */
public class ClassifyActivityAdapter extends RecyclerViewAdapter<Map<String, String>> {
    //点击事件
    private OnGiftCouponActionTodo mTodo;
    private Context mContext;
    public Map<String, String> map = new HashMap<String, String>();
    public List<Map<String, String>> mapLists;
    private List<Map<String, String>> listZHutu= new ArrayList<>();


    public ClassifyActivityAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_shoppingfragment);
        this.mapLists = mapLists;
        this.mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView imageView = holder.getView(R.id.SPhome_image_item);
        TextView textView1 = holder.getView(R.id.SPhome_text_item1);
        TextView textView2 = holder.getView(R.id.SPhome_text_item2);
        TextView textView3 = holder.getView(R.id.SPhome_text_item3);
        TextView textView4 = holder.getView(R.id.SPhome_text_item4);
        ApinLog.e("SPhome_image_item",holder.getBean().get("pic")+"---------");
        // "zhutu" is parsed from a JSON array into a list. Only the first entry's "pic" is used,
        // and an empty list shows no picture.
        listZHutu = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("zhutu"));
        if (listZHutu != null && !listZHutu.isEmpty()) {
            GlideUtils.displayRoundsTOP(UIUtils.getContext(),listZHutu.get(0).get("pic"), imageView);
        }
        textView1.setText(holder.getBean().get("title"));//标题
        textView2.setText("￥" + holder.getBean().get("price"));
        textView3.setText("￥" + holder.getBean().get("price2"));
        // The strike-through flag is added to the paint's existing flags rather than replacing them.
        textView3.getPaint().setFlags(textView3.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG); //中划线
        textView4.setText("已售" + holder.getBean().get("sale"));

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
     * 点击事件监听
     */
    public interface OnGiftCouponActionTodo {
        void toFenLei(String pid, String arr, String id1, String id2);


    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo onGiftCouponActionTodo) {
        this.mTodo = onGiftCouponActionTodo;
    }

    /**
     * Takes epoch seconds as text and appends "000" to get milliseconds, so "1600000000" is parsed
     * as 1600000000000. Input that is not numeric, including null (which becomes "null000"),
     * throws NumberFormatException. "HH" is a 24-hour clock, and the default
     * time zone applies.
     */
    public String mTimeUtils(String mTime) {
        mTime = mTime + "000";
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Long epoch = Long.valueOf(mTime);
        return format.format(new Date(epoch));
    }

}
