/*
 * Binds each reply to a comment into one adapter_item_pinglunxq row: the avatar, nickname, text
 * and relative time, plus a line naming the user being answered when the bean has an oldnickname.
 * Rows come from holder.getBean(), and the constructor's mapListsTwo and stringMap are only
 * stored. Taps on the avatar go to toHomePageAc. Taps on the reply text go to toPingLunTwo with
 * the bean's ptype, kid, nid, jctype, id, uid, nickname and avatarurl.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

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
import java.util.List;
import java.util.Map;

/*
 *
 * 内容评论
 *
 */

public class CourseVideoPinglunXQAdapter  extends RecyclerViewAdapter<Map<String,String>> {
    public List<Map<String, String>> mapListsTwo = new ArrayList<>();
    private Map<String, String> stringMap;


    public CourseVideoPinglunXQAdapter(Context context, List<Map<String, String>> mapListsTwo, Map<String, String> stringMap) {
        super(context, R.layout.adapter_item_pinglunxq);
        this.mapListsTwo = mapListsTwo;
        this.stringMap = stringMap;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ApinLog.e("convert",position+"------");
        LinearLayout plxq_lin_select = (LinearLayout) holder.getView(R.id.plxq_lin_select);
        TextView oldename = (TextView) holder.getView(R.id.oldename_text_item);
        // An empty or missing oldnickname hides the reply-to block. Visibility is set in both
        // branches because a recycled row may still show the previous row's state.
        if (!TextUtils.isEmpty(holder.getBean().get("oldnickname"))){
            plxq_lin_select.setVisibility(View.VISIBLE);
            oldename.setText(holder.getBean().get("oldnickname"));
        }else {
            plxq_lin_select.setVisibility(View.GONE);
        }
        holder.setText(R.id.pinglun_item_name_text_include, holder.getBean().get("nickname"));
        ImageView pinglun_item_image = (ImageView) holder.getView(R.id.pinglun_item_image_include);
        // Set again on every bind, so a recycled view reports the uid and focusid of its current
        // bean.
        pinglun_item_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toHomePageAc(holder.getBean().get("uid"),holder.getBean().get("focusid"));
                }
            }
        });
        GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), pinglun_item_image);
        final ExpandTextView item_pinglun_contentTv = (ExpandTextView) holder.getView(R.id.item_pinglun_contentTv_include);
        item_pinglun_contentTv.setText(UrlUtils.formatUrlString(holder.getBean().get("ping")));
        item_pinglun_contentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApinLog.e("item_pinglun_contentTv","item_pinglun_contentTv----------");
                if (mTodo != null) {
                    // The tapped reply's id, uid, nickname and avatarurl fill the oldpid, oldduid,
                    // oldname and oldidcion parameters, so the listener receives this row's author
                    // as the one being answered.
                    mTodo.toPingLunTwo(position,holder.getBean().get("ptype"),holder.getBean().get("kid"),holder.getBean().get("nid"),holder.getBean().get("jctype"),holder.getBean().get("id"),holder.getBean().get("uid"),holder.getBean().get("nickname"),holder.getBean().get("avatarurl"));
                }
            }
        });


        try {
            // Turns the seconds value in ctime into a yyyy-MM-dd HH:mm string, parses it back and
            // shows the relative label. A ParseException leaves the recycled row's old time text
            // in place, while a null or non-numeric ctime throws NumberFormatException, which this
            // catch does not handle.
            Date startd = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")),"yyyy-MM-dd HH:mm");
            Log.e("AppCompatActivity",DateUtils.showTimeText(startd)+"-----------");
            holder.setText(R.id.item_plxq_textTime_include, DateUtils.showTimeText(startd));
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

    /**
     * Splits on the character α and keeps the pieces in order; e.g. "aαbαc" gives [a, b, c], and a
     * string without α gives a one-element list. String.split drops trailing empty pieces, and a
     * null argument throws NullPointerException.
     */
    public List<String> knifing(String string){
        List<String> list = new ArrayList<>();
        String [] substring = string.split("α");
        for(int i=0;i < substring.length; i++) {
            list.add(substring[i]);
        }
        return list;
    }


    /**
     * Appending three zeros turns seconds into milliseconds before formatting in the default time
     * zone; a null timeStr becomes "null000", which makes Long.valueOf throw
     * NumberFormatException.
     */
    public String mTimeUtils(String timeStr) {
        String millisStr = timeStr + "000";//unix时间戳为10位，转成String类型，并添加 "000"
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timeLong = Long.valueOf(millisStr).longValue();
        return sdf.format(new Date(timeLong));
    }

    /**
     * Stays null until setOnGiftCouponActionTodo is called, and every tap handler checks for that
     * before forwarding.
     */
    private  OnGiftCouponActionTodo mTodo;

    public interface OnGiftCouponActionTodo {
        void toHomePageAc(String uid,String focusid);
        void toPingLunTwo(int position, String ptype, String kid, String nid, String jctype, String oldpid, String oldduid, String oldname, String oldidcion);
    }
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo lis) {
        this.mTodo = lis;
    }
}
