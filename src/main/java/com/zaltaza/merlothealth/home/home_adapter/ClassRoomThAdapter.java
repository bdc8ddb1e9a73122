/*
 * Renders each course category as a row. Each row has a title shown only on the first row, a
 * top-rounded banner that reports the category through OnGiftCouponActionTodo.toFenLei, and a
 * paged grid of that category's courses. The courses come from the JSON text under the row's "kc"
 * key, which is parsed into a list of maps and handed to GridViewPager three to a page. Tapping a
 * grid item starts BreakfastForDetailsVideoActivity from the constructor's Context, with the
 * course id and kctype as extras. Banner taps report nothing until a listener is set.
 */
package com.zaltaza.merlothealth.home.home_adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.BreakfastForDetailsVideoActivity;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.home.grideviewutils.GridItemClickListener;
import com.zaltaza.merlothealth.home.grideviewutils.GridItemLongClickListener;
import com.zaltaza.merlothealth.home.grideviewutils.GridViewPager;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassRoomThAdapter extends RecyclerViewAdapter<Map<String, String>> {

    private OnGiftCouponActionTodo mTodo;

    private List<String> listMy = new ArrayList<>();
    public Map<String, String> map = new HashMap<String, String>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    List<Map<String, String>> list = new ArrayList<>();
    private Context mContext;
    private ClassRoomChildThAdapter mAdapter;
    public ClassRoomThAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_classroom_th);
        // mapLists is kept, but rows are drawn from holder.getBean(). mContext is what builds and
        // starts the activity Intent on grid clicks.
        this.mapLists = mapLists;
        this.mContext = context;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        ApinLog.e("ClassRoomAdapter", position + "-----ctime-----" + holder.getBean().get("lei_id"));
        TextView Its = holder.getView(R.id.item_classroom_title_text);
        // Only the first row shows its kctitle, and GONE takes the title out of the layout
        // elsewhere. Visibility is set on every bind because a holder reused from row 0 would
        // otherwise keep VISIBLE.
        if (position == 0) {
            Its.setVisibility(View.VISIBLE);
        } else {
            Its.setVisibility(View.GONE);
        }
        Button Buta = holder.getView(R.id.item_classroom_more_text);

        Its.setText(holder.getBean().get("kctitle"));
        ImageView classadapter_image = holder.getView(R.id.classadapter_image);
        GlideUtils.displayRoundsTOP(UIUtils.getContext(), holder.getBean().get("banner"), classadapter_image);
        classadapter_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before setOnGiftCouponActionTodo do nothing. Otherwise the listener gets
                // kctype, kctitle, pic and dec from this row's map.
                if (mTodo != null) {
                    mTodo.toFenLei(holder.getBean().get("kctype"), holder.getBean().get("kctitle"),holder.getBean().get("pic"),
                            holder.getBean().get("dec"));
                }
            }
        });

        // The course list is parsed again on every bind, and the grid click listener below
        // captures the list from that same bind.
        List<Map<String, String>> listDouble = CircleUtilsParseJsonDataToMap.parseOrgJsonArrayToListMap(holder.getBean().get("kc"));
        ApinLog.e("listDouble",listDouble.toString()+"------"+listDouble.size());
        GridViewPager mGridViewPager = holder.getView(R.id.mGridViewPager);
        // setPageSize(3) puts three items on each page. Both listeners are attached before init
        // receives the data.
        mGridViewPager  //自定义ViewPager
                .setPageSize(3)
                .setGridItemClickListener(new GridItemClickListener() {  //自定义GridView的Item点击事件，不需要可以不设置
                    @Override
                    public void click(int page, int position, String str, String noPosition) {
                        Log.d("123", page + "/" + str);
                        ToastUtils.showAlertToast(page + "------" + position + "-----------" + noPosition);
                        Intent intent = new Intent(mContext, BreakfastForDetailsVideoActivity.class);
                        // page is the index into listDouble, so tapping any item on page 1 sends
                        // the id and kctype of listDouble.get(1).
                        intent.putExtra("newkid",listDouble.get(page).get("id"));
                        intent.putExtra("kctype",listDouble.get(page).get("kctype"));
                        mContext.startActivity(intent);
                    }
                })
                .setGridItemLongClickListener(new GridItemLongClickListener() {  //自定义GridView的Item长按事件，不需要可以不设置
                    @Override
                    public void click(int page, int position, String str) {
                        Log.d("456", page + "/" + str);
                    }
                })
                .init(listDouble); //传进来的数据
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
        void toFenLei(String kctype, String title, String pic,String dec);
    }

    /**
     * Replaces any earlier listener; banner taps call toFenLei only while one is set.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }


    /**
     * Same conversion as in the other adapters: seconds plus "000" gives milliseconds, printed
     * with HH as the 24-hour field.
     */
    public String mTimeUtils(String time) {
        String timedate = time + "000";
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // A null time becomes "null000" after the append, and Long.valueOf rejects it with
        // NumberFormatException, as it does any non-digit text.
        long lcc = Long.valueOf(timedate);
        String times = sdr.format(new Date(lcc));
        return times;
    }
}
