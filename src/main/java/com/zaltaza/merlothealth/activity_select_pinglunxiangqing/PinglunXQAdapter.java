/*
 * Renders comment rows for the comment detail list from string maps: an optional quoted name, the
 * author name, a round avatar, link-formatted text and a relative time. Taps on the avatar or the
 * text report back through OnGiftCouponActionTodo, which the owner sets with
 * setOnGiftCouponActionTodo; until it is set, those taps do nothing. Each row's ctime is read as
 * Unix seconds and goes through mTimeUtils and DateUtils before it is shown.
 */
package com.zaltaza.merlothealth.activity_select_pinglunxiangqing;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.DateUtils;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.zaltaza.merlothealth.view.ExpandTextView;
import com.zaltaza.merlothealth.view.UrlUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PinglunXQAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private OnGiftCouponActionTodo mTodo;
    /**
     * Holds the list passed to the constructor; convert reads each row through holder.getBean()
     * instead.
     */
    public List<Map<String, String>> mapListsTwo = new ArrayList<>();
    private Map<String, String> stringMap;

    public PinglunXQAdapter(Context context,List<Map<String, String>> maps,Map<String, String> map) {
        // Binds the row layout; the maps and map arguments are only stored in fields.
        super(context, R.layout.adapter_item_pinglunxq);
        Map<String, String> mapTwo = new HashMap<>();
        this.mapListsTwo = maps;
        this.stringMap = map;
    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder,
                           final int position) {
        ApinLog.e("convert",position + "------");
        LinearLayout plxq_lin_select = holder.getView(R.id.plxq_lin_select);
        TextView oldename_text_item = holder.getView(R.id.oldename_text_item);
        // The quoted-name bar shows only when oldnickname is non-empty; the else branch hides it
        // again, because a recycled view may still be VISIBLE from an earlier row.
        if(!TextUtils.isEmpty(holder.getBean().get("oldnickname"))){
            plxq_lin_select.setVisibility(View.VISIBLE);
            oldename_text_item.setText(holder.getBean().get("oldnickname"));
        }else{
            plxq_lin_select.setVisibility(View.GONE);
        }
        holder.setText(R.id.pinglun_item_name_text_include, holder.getBean().get("nickname"));
        //加载头像
        ImageView pinglun_item_image_include = holder.getView(R.id.pinglun_item_image_include);
        pinglun_item_image_include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toHomePageAc(holder.getBean().get("uid"),holder.getBean().get("focusid"));
                }
            }
        });
        GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), pinglun_item_image_include);
        //加载文字
        ExpandTextView item_pinglun_contentTv_include = holder.getView(R.id.item_pinglun_contentTv_include);
        item_pinglun_contentTv_include.setText(UrlUtils.formatUrlString(holder.getBean().get("ping")));
        item_pinglun_contentTv_include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApinLog.e("item_pinglun_contentTv","item_pinglun_contentTv----------");
                // Passes the position this row was bound at, together with the row's npid, npuid,
                // nickname and avatarurl.
                if (mTodo != null) {
                    mTodo.toPingLunTwo(position,holder.getBean().get("npid"),
                            holder.getBean().get("npuid"),holder.getBean().get("nickname"),
                            holder.getBean().get("avatarurl"));
                }
            }
        });
        try {
            // ctime in seconds becomes a yyyy-MM-dd HH:mm string, which is then parsed back with
            // the same pattern, so DateUtils only sees minute precision; a ParseException skips
            // setting the time text.
            Date date = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")), "yyyy-MM-dd HH:mm");
            Log.e("AppCompatActivity", DateUtils.showTimeText(date) + "-----------");
            holder.setText(R.id.item_plxq_textTime_include,
                    DateUtils.showTimeText(date));
        } catch (ParseException e) {
            e.printStackTrace();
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
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        mTodo = todo;
    }

    /**
     * Splits on the α separator: "aαbα" gives [a, b], because split drops trailing empty pieces,
     * while an empty string gives one empty piece.
     */
    public List<String> knifing(String strings) {
        List<String> pieces=new ArrayList<>();
        String[]napstrs = strings.split("α");
        for(int i=0;i<napstrs.length;i++){
            pieces.add(napstrs[i]);
        }
        return pieces;
    }
    public String mTimeUtils(String mtimes){
        // Appends three zeros to turn seconds into milliseconds, so "5" becomes 5000; the input
        // must be decimal digits, or Long.valueOf throws NumberFormatException.
        String millis=mtimes+"000";
        // Formats in the device's default time zone.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc = Long.valueOf(millis);
        return sdr.format(new Date(lcc));
    }

    /**
     * Row actions: toPingLunTwo fires on a text tap and toHomePageAc on an avatar tap.
     */
    public interface OnGiftCouponActionTodo {
        void toPingLunTwo(int position, String npid,String npuid,String nickname,String avatarurl);
        void toHomePageAc(String uid,String focusid);
    }
}
