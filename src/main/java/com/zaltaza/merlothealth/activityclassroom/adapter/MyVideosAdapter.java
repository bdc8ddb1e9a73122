/*
 * Shows one checkbox per episode, labelled from the bean's "ji", and keeps a single selection. The
 * selected position lives in map. While markS is true, each bind seeds map from
 * Config.getSelectVideo(). The first user change to a box sets markS to false, and after that only
 * the listener updates map. A click stores the position and "id" in Config and posts a
 * KeTangVideoSelectBen on EventBus. The checked-change listener rebuilds map and rebinds every
 * row, so only one box stays checked.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activityclassroom.utils.KeTangVideoSelectBen;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 视屏选集
 */
public class MyVideosAdapter extends RecyclerViewAdapter<Map<String, String>> {


    public List<Map<String, String>> mapLists = new ArrayList<>();

    private List<Integer> integerList = new ArrayList<>();
    private OnGiftCouponActionTodo mTodo;

    public interface OnGiftCouponActionTodo {

        void useNow(int position,boolean option,CheckBox str);
    }

    private Context mContext;
    private boolean onBind;
    /**
     * Position to checked flag. The listener clears it before each insert, so after any user
     * change it holds one key.
     */
    private Map<Integer,Boolean> map = new HashMap<>();

    private boolean markS = true;
    /**
     * Last position the user checked, or -1 until then; read through getCheckedPosition.
     */
    private int checkedPosition = -1;
    public MyVideosAdapter(Context context, List<Map<String, String>> mapLists) {
        super(context, R.layout.adapter_myvideo);
        this.mapLists = mapLists;
        mContext = context;
    }


    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {

        // Keeps this holder out of the recycle pool, so its listeners, which capture position, are
        // not handed to a view for another item.
        holder.setIsRecyclable(false);

        ApinLog.e("InvestBidListAdapter", mapLists.size() + "-----ctime-----" + holder.getBean().get("ji"));
        final CheckBox myvideoCheck = holder.getView(R.id.myvideo_check);

        myvideoCheck.setText(holder.getBean().get("ji"));

        myvideoCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Config is written before the post, so a subscriber that reads Config on the
                // event sees the new selection.
                Config.setSelectVideo(position+"");
                Config.setSelectVideoID(holder.getBean().get("id"));
                EventBus.getDefault().post(new KeTangVideoSelectBen(holder.getBean().get("id")));
            }
        });

            // Set before the setChecked calls below, which therefore fire it during binding.
            myvideoCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked==true) {
                        map.clear();
                        map.put(position,true);

                        checkedPosition = position;
                    }else {
                        map.clear();
                        map.put(position,true);

                    }
                    ApinLog.e("myvideo_check", onBind + "---------");
                    // Only react to user changes, not to setChecked calls made while binding
                    if (!onBind) {
                        ApinLog.e("myvideo_check", onBind + "-----111111----");

                        // Once cleared, markS stays false, so later binds no longer re-add
                        // Config's position and the user's choice in map decides.
                        markS = false;

                        // Rebinds every row, so the box checked before shows unchecked.
                        notifyDataSetChanged();
                    }
                }
            });

        onBind = true;
        if (markS){

            // Config.getSelectVideo() must hold a decimal integer here, or parseInt throws.
            // Example: with "2" stored, map gets {2=true} and only row 2 binds checked.
            map.put(Integer.parseInt(Config.getSelectVideo()),true);
        }
        if (map!=null && map.containsKey(position)){

            myvideoCheck.setChecked(true);
        }else {

            myvideoCheck.setChecked(false);
        }


        onBind = false;
    }

    public int getCheckedPosition() {
        return checkedPosition;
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
