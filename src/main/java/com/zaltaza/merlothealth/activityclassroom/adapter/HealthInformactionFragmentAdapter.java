/*
 * Binds each entry of a list of string maps into a row inflated from adapter_healthinformaction.
 * convert reads the keys "pic", "video", "title", "dec" and "yue" from the row's bean. The cover
 * image comes from "pic", or from a snapshot of "video" when that key is set, in which case a play
 * icon is shown. The three texts come from the remaining keys.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.home.home_adapter.ClassRoomChildAdapter;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthInformactionFragmentAdapter extends RecyclerViewAdapter<Map<String, String>> {


    private List<String> listMy = new ArrayList<>();

    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();

    private OnGiftCouponActionTodo mTodo;

    /**
     * Callback with two actions: one takes a position and a string, the other takes a URL path.
     * Only one implementation is held at a time, in mTodo.
     */
    public interface OnGiftCouponActionTodo {
        void useNow(int position, String str);
        void toWXshare(String urlPath);
    }

    private Context mContext;
    private RecyclerView mRecyclerView;

    private ClassRoomChildAdapter mAdapter;

    List<Map<String, String>> list = new ArrayList<>();

    /**
     * Keeps the caller's list by reference, not a copy, so later changes to it show through
     * mapLists.
     */
    public HealthInformactionFragmentAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_healthinformaction);
        this.mapLists = mapLists;
        mContext = context;
    }


    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView iView = holder.getView(R.id.item_healthin_image);
        ImageView imageStart = holder.getView(R.id.healthin_image_start);
        // Runs before the video check, so an entry with both "pic" and "video" ends up with the
        // snapshot cover and a visible play icon. If neither key is set, the image is cleared and
        // the icon hidden.
        iView.setImageDrawable(null);
        // Rows are reused, so without this reset a text-only entry would keep the cover and play
        // icon of the entry bound there before.
        imageStart.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(holder.getBean().get("pic"))) {
            GlideUtils.displayRounds(UIUtils.getContext(), holder.getBean().get("pic"), iView);
            imageStart.setVisibility(View.GONE);
        }
        // Video items show a snapshot frame of the video as their cover
        if (!TextUtils.isEmpty(holder.getBean().get("video"))) {
            // The suffix is appended with "?", so the "video" value must not already carry a query
            // string of its own. The parameters are sent as they stand.
            GlideUtils.displayRounds(UIUtils.getContext(), holder.getBean().get("video") + "?x-oss-process=video/snapshot,t_300,f_jpg,m_fast", iView);
            imageStart.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.item_healthin_text1, holder.getBean().get("title"));
        holder.setText(R.id.item_healthin_text2, holder.getBean().get("dec"));
        // A missing "yue" prints as "null"; "yue" = "12" shows "12人·正在阅读".
        holder.setText(R.id.item_healthin_text3, holder.getBean().get("yue") + "人·正在阅读");

    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }

}
