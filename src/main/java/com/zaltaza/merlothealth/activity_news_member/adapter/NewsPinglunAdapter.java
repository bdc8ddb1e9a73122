/*
 * Binds a comment list for one posted item. Each convert call reloads the post's fields from
 * Config.getSelectNewsData() into shared fields. The row at position 0 also shows the post itself:
 * its text, picture grid, video thumbnail, author, time and a link to a related report. Each row
 * with comments shows one comment from holder.getBean(), plus values taken by position from four
 * parallel lists: stringList (like counts), stringListZan (liked flags), listNum (reply counts)
 * and mapListsTwo (nested replies). When mapLists is empty the row shows only the post, and all
 * taps are forwarded to the OnGiftCouponActionTodo listener and ignored while none is set.
 */
package com.zaltaza.merlothealth.activity_news_member.adapter;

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
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.app_main.circle_friends.MessagePicturesLayout;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.CircleUtilsParseJsonDataToMap;
import com.zaltaza.merlothealth.utils.DateUtils;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.zaltaza.merlothealth.view.CommentsView;
import com.zaltaza.merlothealth.view.ExpandTextView;
import com.zaltaza.merlothealth.view.UrlUtils;
import com.zaltaza.merlothealth.view.data.CommentsBean;
import com.zaltaza.merlothealth.view.data.Data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row items are Map<String, String> objects read with keys such as "uid", "id", "nickname",
 * "avatarurl", "ctime" and "ping".
 */
public class NewsPinglunAdapter extends RecyclerViewAdapter<Map<String, String>>{
    /**
     * Comment rows; only their emptiness is checked here, which chooses between the comment layout
     * and the post-only layout.
     */
    public List<Map<String, String>> mapLists = new ArrayList<>();
    /**
     * Nested replies per comment; mapListsTwo.get(position) is read whenever the list is
     * non-empty, so it needs an entry for each bound position.
     */
    public List<List<Map<String, String>>> mapListsTwo = new ArrayList<>();
    /**
     * Reply count per position; a value above zero shows the "more replies" label and container.
     */
    public List<Integer> listNum = new ArrayList<>();
    /**
     * Like count per position as a decimal string; Integer.parseInt is applied, so each entry must
     * be numeric.
     */
    public List<String> stringList = new ArrayList<>();
    /**
     * Liked flag per position as a numeric string; "0" leaves the checkbox unchecked and any other
     * number checks it.
     */
    public List<String> stringListZan = new ArrayList<>();
    /**
     * Replaced on each convert by the parsed selected-news data, so the map given to the
     * constructor is only logged.
     */
    public Map<String, String> mNewMap ;
    int markSing;
    private OnGiftCouponActionTodo mTodo;

    /**
     * Post fields shared by all rows; convert rewrites them on every bind, and click listeners
     * read them at tap time, so they see the values from the latest bind.
     */
    String nickname ;
    String avatarurl ;
    /*发布的圈子内容*/
    String news ;
    /*圈子的图集，用的是α字段拼接；*/
    String imgs ;
    /*发布文章的时间戳；*/
    String ctime ;
    /*后台返回的视频oss地址;*/
    String video ;
    String uid ;
    String focusid;
    String tid;
    /*图集的点击回调；*/
    private MessagePicturesLayout.Callback mCallback;
    private boolean addMark = false;
    private int clickedPosition;
    /**
     * The lists are kept by reference, not copied, so changes the caller makes to them are seen on
     * the next bind; mNewMap must be non-null because the log call dereferences it.
     */
    public NewsPinglunAdapter(Context context,List<Map<String, String>> mapList,List<List<Map<String, String>>> mapListsTwo,
                              List<Integer> listNum,List<String> stringList,List<String> stringListZan,int markSing,
                              Map<String, String> mNewMap) {
        super(context, R.layout.adapter_item_pinglun);
        new HashMap<String, String >();

        this.mapLists = mapList;
        this.mapListsTwo = mapListsTwo;
        this.listNum = listNum;
        this.mNewMap = mNewMap;
        this.stringList = stringList;
        this.stringListZan = stringListZan;
        this.markSing = markSing;
        ApinLog.e("NewsPinglunAdapter",nickname+"-----"+avatarurl+"------"+news+"-----------"+ mNewMap.toString());
        ApinLog.e("NewsPinglunAdapter",nickname+"-----"+avatarurl+"------"+news+"-----------"+ctime);
    }

    /**
     * Returns this so the call can be chained after the constructor; the callback is handed to the
     * picture grid on each bind where imgs is non-empty.
     */
    public NewsPinglunAdapter setPictureClickCallback(MessagePicturesLayout.Callback callback){
        this.mCallback = callback;
        return this;
    }
    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {
        // Parsed again on every bind, so changes to Config's selected-news data show up as rows
        // are rebound; an empty map sets all post fields to "" below.
        mNewMap = CircleUtilsParseJsonDataToMap.parseOrgJsonToMap(Config.getSelectNewsData());
        ApinLog.e("NewsPinglunAdapter",Config.getSelectNewsData()+"-----dada");
       if (mNewMap.size()>0){
           nickname = mNewMap.get("nickname");
           avatarurl = mNewMap.get("avatarurl");
            news = mNewMap.get("news");
           imgs = mNewMap.get("imgs");
            ctime = mNewMap.get("ctime");
          video = mNewMap.get("video");
           uid = mNewMap.get("uid");
           focusid = mNewMap.get("focusid");
          tid = mNewMap.get("tid");
       }else {
           nickname = "";
          avatarurl = "";
           news = "";
          imgs = "";
           ctime = "";
        video = "";
         uid = "";
           focusid = "";
          tid = "";
       }
        //同款报告的跳转；
        LinearLayout linearTz = holder.getView(R.id.pinglun_linear_tz);
        TextView textTz = holder.getView(R.id.pinglun_text_tz);
        // An empty tid or "0" hides the report link; any other value shows it and passes tid and
        // nickname to toBodyFatAnalysis on tap.
        if (!TextUtils.isEmpty(tid)&&!tid.equals("0")){
            linearTz.setVisibility(View.VISIBLE);
            // The header text uses the raw "yyyy-MM-dd HH:mm" string from mTimeUtils rather than
            // the relative text shown elsewhere; ctime must be empty or digits here, since
            // mTimeUtils parses it.
            textTz.setText(mTimeUtils(ctime)+"   "+nickname+"新鲜出炉的评测报告~");
            textTz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTodo != null) {
                        mTodo.toBodyFatAnalysis(tid,nickname);
                    }
                }
            });
        }else {
            linearTz.setVisibility(View.GONE);
        }
        RelativeLayout videoRelative =holder.getView(R.id.video_relative);
        ImageView videoImage =  holder.getView(R.id.video_image);
        ImageView itemImageVideo =  holder.getView(R.id.item_image_video);
        ApinLog.e("convert", position+"------");
        LinearLayout itemLin1Include = holder.getView(R.id.item_lin1_include);
        RelativeLayout itemRelativePinglun = holder.getView(R.id.item_relative_pinglun);
        if (mapLists.size()>0){
            itemRelativePinglun.setVisibility(View.VISIBLE);
            // Only the first row carries the post header above its comment; the other rows hide
            // it.
            if (position == 0){
                itemLin1Include.setVisibility(View.VISIBLE);
                //圈子发布的图集的展示
                MessagePicturesLayout layout = holder.getView(R.id.l_pictures_pinglun);

                if (!TextUtils.isEmpty(imgs)){
                    // Example: "aαb" gives two URLs, while an imgs value made only of separators,
                    // such as "α", yields an empty list and the grid is hidden.
                    List<String> listKni = knifing(imgs);
                    List<Uri> images = new ArrayList<>();
                    if (listKni.size()>0){
                        layout.setVisibility(View.VISIBLE);
                        for (int i=0;i<listKni.size();i++){
                            // Each picture URL gets a fixed watermark processing query appended;
                            // the same list is passed as both arguments of layout.set.
                            images.add(Uri.parse(listKni.get(i)+"?x-oss-process=image/watermark,g_se,x_20,y_20,image_cWluZ2xpbmppYW5rX2xvZ28zLnBuZw"));
                            ApinLog.e("listKni", listKni.size()+"------"+listKni.toString()+"-------"+images.size());
                        }
                    }else {
                        layout.setVisibility(View.GONE);
                    }
                    layout.setCallback(mCallback);
                    layout.set(images,images);
                }else {
                    layout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(video)){
                    videoRelative.setVisibility(View.VISIBLE);
                    // A snapshot query is appended so a still frame is loaded as the thumbnail;
                    // tapping the play image passes position and the raw video URL to toVideo.
                    GlideUtils.displayRounds(UIUtils.getContext(), video+"?x-oss-process=video/snapshot,t_300,f_jpg,m_fast", itemImageVideo);
                    videoImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mTodo != null) {
                                mTodo.toVideo(position,video);
                            }
                        }
                    });
                }else {
                    videoRelative.setVisibility(View.GONE);
                }
                ExpandTextView expandTextView = holder.getView(R.id.find_item_text_ss);
                expandTextView.setText(news);
                ImageView find_item_image = holder.getView(R.id.find_item_image);
                find_item_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            // The header avatar uses the post's uid and focusid fields, not the
                            // row's map.
                            mTodo.toHomePageAc(uid,focusid);
                        }
                    }
                });
                GlideUtils.displayRound(UIUtils.getContext(), avatarurl, find_item_image);
                TextView find_item_name_text = holder.getView(R.id.find_item_name_text);
                find_item_name_text.setText(nickname);
                TextView find_item_time = holder.getView(R.id.find_item_time);
                Date date = null;
                try {
                    // ctime goes from seconds to a formatted string and then back to a Date parsed
                    // with the same pattern, so the Date is cut to the minute before showTimeText
                    // builds the display text; on ParseException the time view keeps whatever text
                    // it had.
                    date = DateUtils.getDate(mTimeUtils(ctime), "yyyy-MM-dd HH:mm");
                    find_item_time.setText(DateUtils.showTimeText(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }else {
                itemLin1Include.setVisibility(View.GONE);
            }

            if (mapLists.size() > 0) {
                ImageView pinglun_item_image = holder.getView(R.id.pinglun_item_image);
                pinglun_item_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            // Comment-author avatar taps use the row's own uid and focusid, unlike
                            // the header avatar, which uses the post's.
                            mTodo.toHomePageAc(holder.getBean().get("uid"), holder.getBean().get("focusid"));
                        }
                    }
                });
                GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), pinglun_item_image);
                holder.setText(R.id.pinglun_item_name_text, holder.getBean().get("nickname"));
                Date date = null;
                try {
                    // Same seconds-to-minute round trip as the header time, applied to the
                    // comment's own ctime.
                    date = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")), "yyyy-MM-dd HH:mm");
                    Log.e("AppCompatActivity", DateUtils.showTimeText(date) + "-----------");
                    holder.setText(R.id.pinglun_item_time, DateUtils.showTimeText(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                ExpandTextView item_pinglun_contentTv = holder.getView(R.id.item_pinglun_contentTv);

                // The comment body in key "ping" goes through UrlUtils.formatUrlString before
                // display.
                item_pinglun_contentTv.setText(UrlUtils.formatUrlString(holder.getBean().get("ping")));
                //设置点赞
                final CheckBox item_check_pinglun = holder.getView(R.id.item_check_pinglun);
                // Example: "5" shows 5 on the checkbox and "0" shows the "点赞" label.
                if (Integer.parseInt(stringList.get(position)) > 0) {
                    item_check_pinglun.setText(stringList.get(position));
                } else if (Integer.parseInt(stringList.get(position)) == 0) {
                    item_check_pinglun.setText("点赞");
                }
                // The checked state comes from stringListZan, not from the count, so a row can
                // show a count while unchecked.
                if (Integer.parseInt(stringListZan.get(position)) == 0) {
                    item_check_pinglun.setChecked(false);
                } else {
                    item_check_pinglun.setChecked(true);
                }
                item_check_pinglun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            // Passes the literal "1" as the third argument, plus the checkbox
                            // itself, its current text and the row position.
                            mTodo.toZan(holder.getBean().get("uid"), holder.getBean().get("id"), "1", item_check_pinglun,item_check_pinglun.getText().toString(),position);
                        }
                    }
                });

                ImageView item_img_pinglun = holder.getView(R.id.item_img_pinglun);
                item_img_pinglun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records which comment's reply button was tapped; a tap on a nested reply
                        // item resets addMark to false.
                        addMark = true;
                        clickedPosition = position;
                        if (mTodo != null) {
                            // Empty strings fill contentOne and imagesOne here, whereas taps on a
                            // nested reply pass that reply's user name and image URL in those
                            // slots.
                            mTodo.toImagePingLun(position, holder.getBean().get("id"), holder.getBean().get("uid"), "", "");
                        }
                    }
                });
                //==============================嵌套=================================================
                TextView textView = holder.getView(R.id.item_ckgd_pl);
                ApinLog.e("getItemId", holder.getItemId() + "----------" + holder.getPosition());
                CommentsView commentList = holder.getView(R.id.commentList);
                // Example: a count of 3 shows "共3条回复>" and the item_lin_pl container; 0 hides
                // both.
                if (listNum.get(position) > 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("共" + String.valueOf(listNum.get(position)) + "条回复>");
                    holder.setVisible(R.id.item_lin_pl, true);
                } else {
                    holder.setVisible(R.id.item_lin_pl, false);
                    textView.setVisibility(View.GONE);
                }
                // The listener is set whatever the count; while the label is GONE it cannot be
                // tapped.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            mTodo.onTextViewPingLunAdapter(position, holder.getBean().get("id"), holder.getBean().get("uid"));
                        }
                    }
                });

                // Only emptiness is tested, so when any nested replies exist, mapListsTwo must
                // have an entry at every position bound here.
                if (mapListsTwo.size() > 0) {
                    commentList.setVisibility(View.VISIBLE);
                    ApinLog.i("CircleUtilsParseJsonDataToMap", "-------" + mapListsTwo.size() + "");
                    ApinLog.e("CommentListView", mapListsTwo.size() + "-----" + mapListsTwo.get(0));
                    // Data.getCommentsString converts this row's reply maps for
                    // CommentsView.setList.
                    commentList.setList(Data.getCommentsString(mapListsTwo.get(position)));
                    // All three callbacks forward the same toPingLunTwo call, with the tapped
                    // reply's user name and image URL in the last two slots; only onItemClick also
                    // clears addMark.
                    commentList.setOnItemClickListener(new CommentsView.onItemClickListener() {
                        @Override
                        public void onItemClick(int index, CommentsBean commentsBean) {
                            addMark = false;
                            ApinLog.e("onItemClick", index + "--------" + commentsBean.getCommentsUser().getUserName());
                            if (mTodo != null) {
                                mTodo.toPingLunTwo(position, holder.getBean().get("id"), holder.getBean().get("uid"), commentsBean.getCommentsUser().getUserName(), commentsBean.getCommentsUser().getImageUrl());
                            }

                            ApinLog.e("onItemClick", commentsBean.getCommentsUser().getImageUrl() + "--------" + commentsBean.getCommentsUser().getUserName());

                        }

                        @Override
                        public void onTextViewPingLun(int index, CommentsBean commentsBean) {
                            if (mTodo != null) {
                                mTodo.toPingLunTwo(position, holder.getBean().get("id"), holder.getBean().get("uid"), commentsBean.getCommentsUser().getUserName(), commentsBean.getCommentsUser().getImageUrl());
                            }
                        }

                        @Override
                        public void onNameTextView(int index, CommentsBean commentsBean) {
                            if (mTodo != null) {
                                mTodo.toPingLunTwo(position, holder.getBean().get("id"), holder.getBean().get("uid"), commentsBean.getCommentsUser().getUserName(), commentsBean.getCommentsUser().getImageUrl());
                            }
                        }
                    });
                    // Refreshes the nested view after its list and listener are replaced for this
                    // row.
                    commentList.notifyDataSetChanged();
                } else {
                    commentList.setVisibility(View.GONE);
                }

            }
        }else {
            // With no comments, the row hides the comment block and shows the post header whatever
            // its position; this branch repeats the position-0 header binding.
            itemRelativePinglun.setVisibility(View.GONE);
            itemLin1Include.setVisibility(View.VISIBLE);
            //圈子发布的图集的展示
            MessagePicturesLayout layout = holder.getView(R.id.l_pictures_pinglun);

            if (!TextUtils.isEmpty(imgs)){
                List<String> listKni = knifing(imgs);
                List<Uri> images = new ArrayList<>();
                if (listKni.size()>0){
                    layout.setVisibility(View.VISIBLE);
                    for (int i=0;i<listKni.size();i++){
                        images.add(Uri.parse(listKni.get(i)+"?x-oss-process=image/watermark,g_se,x_20,y_20,image_cWluZ2xpbmppYW5rX2xvZ28zLnBuZw"));
                        ApinLog.e("listKni", listKni.size()+"------"+listKni.toString()+"-------"+images.size());
                    }
                }else {
                    layout.setVisibility(View.GONE);
                }
                layout.setCallback(mCallback);
                layout.set(images,images);
            }else {
                layout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(video)){
                videoRelative.setVisibility(View.VISIBLE);
                GlideUtils.displayRounds(UIUtils.getContext(), video+"?x-oss-process=video/snapshot,t_300,f_jpg,m_fast", itemImageVideo);
                videoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            mTodo.toVideo(position,video);
                        }
                    }
                });
            }else {
                videoRelative.setVisibility(View.GONE);
            }
            ExpandTextView expandTextView = holder.getView(R.id.find_item_text_ss);
            expandTextView.setText(news);
            ImageView find_item_image = holder.getView(R.id.find_item_image);
            find_item_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTodo != null) {
                        mTodo.toHomePageAc(uid,focusid);
                    }
                }
            });
            GlideUtils.displayRound(UIUtils.getContext(), avatarurl, find_item_image);
            TextView find_item_name_text = holder.getView(R.id.find_item_name_text);
            find_item_name_text.setText(nickname);
            TextView find_item_time = holder.getView(R.id.find_item_time);
            Date date = null;
            try {
                date = DateUtils.getDate(mTimeUtils(ctime), "yyyy-MM-dd HH:mm");
                find_item_time.setText(DateUtils.showTimeText(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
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
     * Every tap handler checks this for null, so clicks do nothing until a listener is set.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }

    /**
     * Implemented by the host screen; each callback receives values read at tap time, so check the
     * call sites for which map keys fill each slot.
     */
    public interface OnGiftCouponActionTodo {
        /*点赞;*/
        void toZan(String visitUserID,String commitID,String accessToken,CheckBox checkBox,String chButs,int pos);
        /*跳转到好友的主页；*/
        void toHomePageAc(String fid,String accessToken);
        /*跳转到圈子评论一级列表；*/
        void toPingLun(String commitID,String visitUserID);
        /*跳转到圈子评论二级列表；*/
        void toImagePingLun(int position,String commitID,String visitUserID,String contentOne,String imagesOne);
        /*聚焦文本框*/
        void onTextViewPingLunAdapter(int position,String commitID,String visitUserID);
        /*跳转回复的评论；*/
        void toPingLunTwo(int position,String commitID,String visitUserID,String contentOne,String imagesOne);
        /*展示视频；*/
        void toVideo(int position,String videoUrl);
        /**
         * 跳转到同款报告
         */
        void toBodyFatAnalysis(String tid,String nickName);
        void toSc(String visitUserID,String commitID,CheckBox checkBox,int pos);
    }


    /**
     * 字符串切割
     * @param old
     * @return
     */
    public  List<String> knifing(String old){
        List<String>  oldList = new ArrayList<>();
        // String.split drops trailing empty pieces but keeps leading ones: "aαbα" gives [a, b],
        // "αa" gives ["", "a"], and "α" gives an empty list.
        String[] pieces = old.split("α");
        for (int i = 0; i < pieces.length; i++) {
            oldList.add( pieces[i]);
        }
        return oldList;
    }


    /**
     * 时间戳转换
     * @param str
     * @return
     */
    public   String mTimeUtils(String str){
        // Turns a seconds timestamp into milliseconds by appending "000", so "60" becomes 60000;
        // an empty string gives 0, and non-digit input, including null, throws
        // NumberFormatException. Formatting uses the device's default time zone and locale.
        String time = str+"000";
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc = Long.valueOf(time);
        return sdr.format(new Date(lcc));
    }

}
