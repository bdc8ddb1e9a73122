/*
 * Binds a feed of collected posts, each a map of string fields, to the item_collect_view layout
 * and routes every tap to an OnGiftCouponActionTodo callback. Three parallel lists from the
 * constructor hold, per position, the like count, the like state and the favourite state, so they
 * must line up with the row data. For each row, convert decides whether to show a report banner,
 * an image grid or a video thumbnail, formats the post time through mTimeUtils and splits image
 * lists with knifing. The picture callback must be set before rows bind, because convert hands it
 * over at bind time; mTodo is read only when a tap happens.
 */
package com.zaltaza.merlothealth.activity_select_sc.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.app_main.circle_friends.MessagePicturesLayout;
import com.zaltaza.merlothealth.dialog.SimpleLoadingDialog;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.DateUtils;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.zaltaza.merlothealth.view.ExpandTextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CollectListAdapter extends RecyclerViewAdapter<Map<String, String>> {
    private OnGiftCouponActionTodo mTodo;
    /**
     * Like counts as numeric strings, indexed by adapter position; "0" shows the like label
     * instead of a number.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Like state per position as numeric strings: "0" means not liked, and any other number means
     * liked.
     */
    List<String> stringListZan = new ArrayList<>();
    /**
     * Favourite state per position, read the same way as stringListZan; it has no default and is
     * taken as given from the constructor.
     */
    List<String> stringListSc;
    Context mContext;
    /**
     * Handed to every MessagePicturesLayout at bind time, so only rows bound after the setter runs
     * receive it.
     */
    private MessagePicturesLayout.Callback mCallback;

    public CollectListAdapter(Context context, List<String> stringList, List<String> stringListZan, List<String> stringListSc) {
        super(context, R.layout.item_collect_view);
        mContext = context;
        this.stringList = stringList;
        this.stringListZan = stringListZan;
        this.stringListSc = stringListSc;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public CollectListAdapter setPictureClickCallback(MessagePicturesLayout.Callback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ImageView find_item_iamge_guan = (ImageView) holder.getView(R.id.find_item_iamge_guan);
        // The bean must hold "guan" and "xuan", because a missing key gives null and equals then
        // throws NullPointerException. Only the exact string "1" shows each badge.
        if (holder.getBean().get("guan").equals("1")) {
            find_item_iamge_guan.setVisibility(View.VISIBLE);
        } else {
            find_item_iamge_guan.setVisibility(View.GONE);
        }
        ImageView find_item_iamge_jx = (ImageView) holder.getView(R.id.find_item_iamge_jx);
        if (holder.getBean().get("xuan").equals("1")) {
            find_item_iamge_jx.setVisibility(View.VISIBLE);
        } else {
            find_item_iamge_jx.setVisibility(View.GONE);
        }

        LinearLayout linear = holder.getView(R.id.findFragment_linear_tz);
        TextView text = holder.getView(R.id.findFragment_text_tz);
        //有任一报告id时显示评测报告提示
        if (TextUtils.isEmpty(holder.getBean().get("tid")) || holder.getBean().get("tid").equals("0")) {
            if (TextUtils.isEmpty(holder.getBean().get("xid")) || holder.getBean().get("xid").equals("0")) {
                if (TextUtils.isEmpty(holder.getBean().get("bid")) || holder.getBean().get("bid").equals("0")) {
                    linear.setVisibility(View.GONE);
                } else {
                    linear.setVisibility(View.VISIBLE);
                    // The banner text is the formatted post time, three spaces and the nickname,
                    // followed by a fixed phrase.
                    text.setText(mTimeUtils(holder.getBean().get("ctime")) + "   " + holder.getBean().get("nickname") + "新鲜出炉的评测报告~");
                    linear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mTodo != null) {
                                // A new loading dialog is created on each tap and passed to
                                // toBodyFatAnalysis along with all three ids, so the callback
                                // receives the open dialog; this adapter never dismisses it. The
                                // call happens only if showLoading left the dialog showing.
                                final SimpleLoadingDialog dialog = new SimpleLoadingDialog(mContext);
                                dialog.showLoading("加载中......");
                                if (dialog.isShowing()) {
                                    mTodo.toBodyFatAnalysis(holder.getBean().get("tid"), holder.getBean().get("nickname"), holder.getBean().get("xid"), holder.getBean().get("bid"), holder.getBean().get("ctime"), holder.getBean().get("avatarurl"), dialog);
                                }
                            }
                        }
                    });
                }
            } else {
                linear.setVisibility(View.VISIBLE);
                text.setText(mTimeUtils(holder.getBean().get("ctime")) + "   " + holder.getBean().get("nickname") + "新鲜出炉的评测报告~");
                linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            final SimpleLoadingDialog dialog = new SimpleLoadingDialog(mContext);
                            dialog.showLoading("加载中......");
                            if (dialog.isShowing()) {
                                mTodo.toBodyFatAnalysis(holder.getBean().get("tid"), holder.getBean().get("nickname"), holder.getBean().get("xid"), holder.getBean().get("bid"), holder.getBean().get("ctime"), holder.getBean().get("avatarurl"), dialog);

                            }
                        }
                    }
                });
            }
        } else {
            linear.setVisibility(View.VISIBLE);
            text.setText(mTimeUtils(holder.getBean().get("ctime")) + "   " + holder.getBean().get("nickname") + "新鲜出炉的评测报告~");
            linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTodo != null) {
                        final SimpleLoadingDialog dialog = new SimpleLoadingDialog(mContext);
                        dialog.showLoading("加载中......");
                        if (dialog.isShowing()) {
                            mTodo.toBodyFatAnalysis(holder.getBean().get("tid"), holder.getBean().get("nickname"), holder.getBean().get("xid"), holder.getBean().get("bid"), holder.getBean().get("ctime"), holder.getBean().get("avatarurl"), dialog);
                        }
                    }
                }
            });
        }

        RelativeLayout video_relative = holder.getView(R.id.video_relative);
        ImageView video_image = holder.getView(R.id.video_image);//用来播放的
        ImageView find_item_iamge2 = holder.getView(R.id.item_image_video);
        JCVideoPlayerStandard mVideoPlayer = holder.getView(R.id.videoplayer);
        ApinLog.e("FindListAdapter", holder.getBean().get("tid") + "--------23530");
        ExpandTextView find_item_text_s = (ExpandTextView) holder.getView(R.id.find_item_text_ss);
        MessagePicturesLayout picturesLayout = (MessagePicturesLayout) holder.getView(R.id.l_pictures);
        // A non-empty "imgs" string is split on the "α" separator. When images are present the
        // video area is hidden, although a non-empty "video" further down overrides this.
        if (!TextUtils.isEmpty(holder.getBean().get("imgs"))) {
            List<String> listKni = knifing(holder.getBean().get("imgs"));
            List<Uri> mlist = new ArrayList<>();
            // String.split drops trailing empty pieces, so an "imgs" value made only of separators
            // yields an empty list and hides the grid even though the text was non-empty.
            if (listKni.size() > 0) {
                picturesLayout.setVisibility(View.VISIBLE);
                video_relative.setVisibility(View.GONE);
                for (int i = 0; i < listKni.size(); i++) {
                    //传入的要是Uri 到时候展开的时候要用到
                    mlist.add(Uri.parse(listKni.get(i) + "?x-oss-process=image/watermark,g_se,x_20,y_20,image_cWluZ2xpbmppYW5rX2xvZ28zLnBuZw"));
                    ApinLog.e("listKni", listKni.size() + "------" + listKni.toString() + "-------" + mlist.size());
                }
            } else {
                picturesLayout.setVisibility(View.GONE);
            }
            picturesLayout.setCallback(mCallback);  //需要先设置回调监听再设置数据
            picturesLayout.set(mlist, mlist);  //设置了两个参数 前一个是url 后一个是大图的url  大图的如果一样 可以传同一个进行集合
        } else {
            picturesLayout.setVisibility(View.GONE);
        }
        //判断是否为空  不为空 显示
        if (!TextUtils.isEmpty(holder.getBean().get("video"))) {
            picturesLayout.setVisibility(View.GONE);
            video_relative.setVisibility(View.VISIBLE);
            // The inline player is hidden in both branches; playback goes through toVideo instead,
            // with the position captured when the row was bound.
            mVideoPlayer.setVisibility(View.GONE);
            // The thumbnail comes from the video URL plus a query asking the storage service for a
            // JPEG snapshot frame, while toVideo receives the plain URL without that query.
            String url = holder.getBean().get("video") + "?x-oss-process=video/snapshot,t_300,f_jpg,m_fast";
            GlideUtils.displayRounds(UIUtils.getContext(), url, find_item_iamge2);
            video_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTodo != null) {
                        mTodo.toVideo(position, holder.getBean().get("video"));
                    }
                }
            });


        } else {
            mVideoPlayer.setVisibility(View.GONE);
            video_relative.setVisibility(View.GONE);
        }
        find_item_text_s.setText(holder.getBean().get("news"));
        ImageView find_item_iamge1 = (ImageView) holder.getView(R.id.find_item_image);
        ApinLog.e("setPictureClickCallback", holder.getBean().get("find_item_time") + "------");
        GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), find_item_iamge1);
        TextView find_item_name_text = (TextView) holder.getView(R.id.find_item_name_text);
        find_item_name_text.setText(holder.getBean().get("nickname"));
        TextView find_item_time = (TextView) holder.getView(R.id.find_item_time);
        ApinLog.e("setPictureClickCallback", mTimeUtils(holder.getBean().get("ctime")) + "----------");
        // ctime is formatted to minutes and then parsed back with the same pattern, so seconds are
        // dropped before DateUtils builds the display text. On ParseException the time view keeps
        // whatever text it already had.
        try {
            Date date = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")), "yyyy-MM-dd HH:mm");
            Log.e("AppCompatActivity", DateUtils.showTimeText(date) + "-----------");
            //发布时间
            find_item_time.setText(DateUtils.showTimeText(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final CheckBox item_img1_zan = holder.getView(R.id.item_check_zan);
        // Integer.parseInt throws NumberFormatException for a non-numeric entry, and a list
        // shorter than the data throws IndexOutOfBoundsException. A negative count matches neither
        // branch and leaves the text unchanged.
        if (Integer.parseInt(stringList.get(position)) > 0) {
            item_img1_zan.setText(stringList.get(position));
        } else if (Integer.parseInt(stringList.get(position)) == 0) {
            item_img1_zan.setText("点赞");
        }
        if (Integer.parseInt(stringListZan.get(position)) == 0) {//未点赞
            item_img1_zan.setChecked(false);
        } else {
            item_img1_zan.setChecked(true);
        }
        // CompoundButton toggles its checked state before the click listener runs, so isChecked
        // here already reports the new state. The callback receives the CheckBox itself, its
        // current label text, the bind-time position and a flag fixed to "0".
        item_img1_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApinLog.e("item_lin_zan", item_img1_zan.isChecked() + "-------111" + item_img1_zan.isChecked());
                if (mTodo != null) {
                    mTodo.toZan(holder.getBean().get("uid"), holder.getBean().get("id"), "0", item_img1_zan, item_img1_zan.getText().toString(), position);
                }

            }
        });
        final CheckBox item_check2_sc = holder.getView(R.id.item_check2_sc);
        if (Integer.parseInt(stringListSc.get(position)) == 0) {//未收藏
            item_check2_sc.setChecked(false);
        } else {
            item_check2_sc.setChecked(true);
        }
        // As with likes, the box has already toggled by the time this runs; toSc receives the box
        // and the bind-time position.
        item_check2_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mTodo != null) {
                    mTodo.toSc(holder.getBean().get("uid"), holder.getBean().get("id"), item_check2_sc, position);
                }

            }
        });

        TextView item_text_pinglun = holder.getView(R.id.item_text_pinglun);
        // A "ping" of "0" shows the comment label instead of a count; a missing key throws
        // NullPointerException here.
        if (holder.getBean().get("ping").equals("0")) {
            item_text_pinglun.setText("评论");
        } else {
            item_text_pinglun.setText(holder.getBean().get("ping"));
        }
        item_text_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    ApinLog.e("PingLunActivityPresenter", holder.getBean().get("uid") + "-----" + holder.getBean().get("ping"));
                    // Passes the row's fields one by one in the order the interface declares them,
                    // so any change to that signature must be mirrored here.
                    mTodo.toPingLun(position, holder.getBean().get("uid"), holder.getBean().get("id"), holder.getBean().get("nickname")
                            , holder.getBean().get("avatarurl"), holder.getBean().get("news"), holder.getBean().get("imgs"), holder.getBean().get("ctime"), holder.getBean().get("video"), holder.getBean().get("ping")
                            , holder.getBean().get("guan"), holder.getBean().get("xuan"), holder.getBean().get("tid"));
                }

            }
        });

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
     * 解析截取的字段存入list
     */
    public List<String> knifing(String data) {
        // split treats its argument as a regex, but "α" has no special meaning there, so the text
        // splits on that character. For example, "a.jpgαb.jpg" gives ["a.jpg", "b.jpg"], and a
        // leading separator gives an empty first entry. Null input throws NullPointerException;
        // convert only calls this on non-empty text.
        List<String> pieces = new ArrayList<>();
        String rex = "α";
        String[] str = data.split(rex);//解析参数
        for (int i = 0; i < str.length; i++) {
            pieces.add(str[i]);
        }
        return pieces;
    }

    /**
     * 将秒级时间戳格式化为 yyyy-MM-dd HH:mm
     */
    public String mTimeUtils(String time) {
        // Turns seconds into milliseconds by appending "000" to the text, so "1700000000" becomes
        // 1700000000000. A null time becomes "null000" and makes Long.valueOf throw
        // NumberFormatException, as does any text with non-digits.
        String millis = time + "000";
        // SimpleDateFormat uses the device's default time zone and locale, so the same timestamp
        // can show different times on different devices.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = Long.valueOf(millis);
        Date date = new Date(lt);
        return sdf.format(date);
    }

    /**
     * Each method is triggered by a tap in convert: toZan from the like box, toSc from the
     * favourite box, toPingLun from the comment count, toVideo from the video thumbnail and
     * toBodyFatAnalysis from the report banner.
     */
    public interface OnGiftCouponActionTodo {
        void toZan(String uid, String sid, String flag, final CheckBox item_check_zan, String number, final int position);

        void toSc(String uid, String sid, final CheckBox item_check2_sc, final int position);

        void toPingLun(int position, String uid, String id, String nickname, String avatarurl, String news, String imgs, String ctime, String video, String ping, String guan, String xuan, String tid);

        void toVideo(int position, String video);

        void toBodyFatAnalysis(String tid, String nickname, String xid, String bid, String ctime, String avatarurl, SimpleLoadingDialog dialog);
    }

}
