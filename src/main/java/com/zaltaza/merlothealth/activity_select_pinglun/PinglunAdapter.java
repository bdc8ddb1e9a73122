/*
 * Binds a list of comment maps to RecyclerView rows. Every row shows one comment with its like
 * state, reply count and nested replies. Row 0 also shows the main post: avatar, name, time, text,
 * pictures, video and an optional report link, all taken from the constructor's string fields.
 * When mapLists is empty, each row shows only the post section. Row data is read by adapter
 * position from the parallel lists stringList, stringListZan and listNum, and from mapListsTwo
 * when it is non-empty. Clicks go to the listener set by setOnGiftCouponActionTodo, and picture
 * taps go to the callback set by setPictureClickCallback.
 */
package com.zaltaza.merlothealth.activity_select_pinglun;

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
import com.zaltaza.merlothealth.utils.ApinLog;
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
import java.util.List;
import java.util.Map;

/**
 * Each row is one Map of string fields for a comment. The keys read here are guan, uid, focusid,
 * avatarurl, nickname, ctime, ping and id.
 */
public class PinglunAdapter extends RecyclerViewAdapter<Map<String,String>> {
    /**
     * Comment rows. Whether this list is empty decides which of the two layouts convert draws.
     */
    public List<Map<String, String>> mapLists = new ArrayList<>();
    /**
     * Nested replies for each comment, indexed by adapter position. When non-empty, it needs an
     * entry for every bound position, or get(position) throws.
     */
    public List<List<Map<String, String>>> mapListsTwo = new ArrayList<>();
    private MessagePicturesLayout.Callback mCallback;
    /**
     * Reply count for each position. A value above 0 shows the "共n条回复" label and the reply block.
     */
    public List<Integer> listNum = new ArrayList<>();
    /**
     * Like counts as decimal strings, indexed by position. They are parsed with Integer.parseInt,
     * so a non-numeric entry throws NumberFormatException during binding.
     */
    public List<String> stringList = new ArrayList<>();
    String nickname;
    String avatarurl;
    String news;
    String imgs;
    /**
     * The post time as a Unix timestamp in seconds, held as a string. It is turned into text by
     * mTimeUtils.
     */
    String ctime;
    String video;

    /**
     * Like state for each position. "0" leaves the like CheckBox unchecked, and any other number
     * checks it.
     */
    public List<String> stringListZan;
    int markSing;
    String focusid;
    String unid;
    String tid;
    /**
     * An adapter-wide flag compared with equals("1"), so it must not be null. The per-row "guan"
     * key in each map is a separate flag.
     */
    String guan;
    String xuan;

    /**
     * Keeps the caller's list references as given, so the parallel lists and mapLists must stay
     * the same length as the caller updates them.
     */
    public PinglunAdapter(Context context,List<Map<String, String>> mapLists, List<List<Map<String, String>>> mapListsTwo,List<Integer> listNum,String nickname,
                          String avatarurl,String news,String imgs,String ctime,String video,List<String> stringList,List<String> stringListZan,int markSing,String focusid,String unid,String tid,String guan,String xuan) {
        // Each row inflates adapter_item_pinglun, which holds both the post header and the comment
        // views. convert toggles their visibility.
        super(context, R.layout.adapter_item_pinglun);
        this.mapLists = mapLists;
        this.mapListsTwo = mapListsTwo;
        this.listNum = listNum;
        this.nickname = nickname;
        this.avatarurl = avatarurl;
        this.news = news;
        this.imgs = imgs;
        this.ctime = ctime;
        this.video = video;

        this.stringList = stringList;
        this.stringListZan = stringListZan;

        this.markSing = markSing;
        this.focusid = focusid;
        this.unid = unid;
        this.tid = tid;
        this.guan = guan;
        this.xuan = xuan;


    }

    /**
     * Returns this so the call can be chained. The callback is handed to the picture layout at
     * bind time, so rows bound before this call keep the old value.
     */
    public PinglunAdapter setPictureClickCallback(MessagePicturesLayout.Callback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Recycled rows keep their old visibility, so every branch here sets each section explicitly
     * to VISIBLE or GONE.
     */
    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder,  final int position) {
        ImageView guanC = holder.getView(R.id.find_item_iamge_guan);
        // Throws NullPointerException if a row map has no "guan" key.
        if (holder.getBean().get("guan").equals("1")) {
            guanC.setVisibility(View.VISIBLE);
        } else {
            guanC.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayoutVideo = holder.getView(R.id.video_relative);
        ImageView imageVideo = holder.getView(R.id.video_image);
        ImageView imageViewVideo = holder.getView(R.id.item_image_video);
        ApinLog.e("convert",position+"------");

        LinearLayout linearLayout = holder.getView(R.id.item_lin1_include);
        ImageView guan_two = holder.getView(R.id.find_item_iamge_guan_two);//关注
        ImageView jx = holder.getView(R.id.find_item_iamge_jx);//精选

        if (guan.equals("1")) {
            guan_two.setVisibility(View.VISIBLE);
        } else {
            guan_two.setVisibility(View.GONE);
        }
        if (xuan.equals("1")) {
            jx.setVisibility(View.VISIBLE);
        } else {
            jx.setVisibility(View.GONE);
        }

        RelativeLayout relativeLayout = holder.getView(R.id.item_relative_pinglun);
        LinearLayout linearLayouttz = holder.getView(R.id.pinglun_linear_tz);
        TextView textView = holder.getView(R.id.pinglun_text_tz);//跳转到评测报告
        // The report link appears only for a real tid, meaning neither empty nor "0". Its text is
        // the formatted post time followed by the nickname.
        if (!TextUtils.isEmpty(tid) && !tid.equals("0")) {
            linearLayouttz.setVisibility(View.VISIBLE);
            textView.setText(mTimeUtils(ctime) + "   " + nickname + "新鲜出炉的评测报告~");
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTodo != null) {
                        mTodo.toBodyFatAnalysis(tid, nickname);
                    }
                }
            });
        } else {
            linearLayouttz.setVisibility(View.GONE);
        }
        // With comments present, the comment block is drawn and row 0 also carries the post. With
        // no comments, each row shows only the post header.
        if (mapLists.size() > 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            // Only the first row repeats the post content. Later rows hide it, so the post appears
            // once above the comment list.
            if (position == 0) {//主体内容  和  评论的View做区分   第一条为主体，从第二条再点为主体评论
                linearLayout.setVisibility(View.VISIBLE);
                final MessagePicturesLayout ll_pictures = holder.getView(R.id.l_pictures_pinglun);
                if (!TextUtils.isEmpty(imgs)) {//多个图片
                    // For example, "a.jpgαb.jpg" yields two URIs, each with the same fixed
                    // processing query string appended.
                    List<String> listKni = knifing(imgs);
                    List<Uri> imageInfo = new ArrayList<>();
                    if (listKni.size() > 0) {
                        ll_pictures.setVisibility(View.VISIBLE);
                        for (int i = 0; i < listKni.size(); i++) {//取出图片
                            Uri uri = Uri.parse(listKni.get(i) + "?x-oss-process=image/watermark,g_se,x_20,y_20,image_cWluZ2xpbmppYW5rX2xvZ28zLnBuZw");
                            imageInfo.add(uri);
                            ApinLog.e("listKni", listKni.size() + "------" + listKni.toString() + "-------" + imageInfo.size());
                        }
                    } else {
                        ll_pictures.setVisibility(View.GONE);

                    }
                    ll_pictures.setCallback(mCallback);
                    // The same URI list is passed twice, so the shown thumbnails and the full
                    // images use identical URLs.
                    ll_pictures.set(imageInfo, imageInfo);

                } else {
                    ll_pictures.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(video)) {//视频
                    relativeLayoutVideo.setVisibility(View.VISIBLE);
                    // The thumbnail is the video URL plus a fixed query string that asks the host
                    // for a snapshot frame. The image view itself never plays the video, and a tap
                    // only forwards the URL and position.
                    GlideUtils.displayRounds(UIUtils.getContext(), video+"?x-oss-process=video/snapshot,t_300,f_jpg,m_fast", imageViewVideo);
                    imageVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mTodo != null) {
                                mTodo.toVideo(position,video);
                            }
                        }
                    });
                } else {
                    relativeLayoutVideo.setVisibility(View.GONE);
                }

                ExpandTextView text_ss = holder.getView(R.id.find_item_text_ss);//详细内容
                text_ss.setText(news);
                final ImageView imageView = holder.getView(R.id.find_item_image);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            mTodo.toHomePageAc(unid,focusid);//跳转个人主页
                        }
                    }
                });
                GlideUtils.displayRound(UIUtils.getContext(), avatarurl, imageView);//头像
                TextView name_text = holder.getView(R.id.find_item_name_text);
                name_text.setText(nickname);//名字
                TextView time = holder.getView(R.id.find_item_time);
                try {
                    // ctime goes from seconds, to a "yyyy-MM-dd HH:mm" string, to a Date, to
                    // relative text. On ParseException the view keeps whatever text a recycled row
                    // already held.
                    time.setText(DateUtils.showTimeText(DateUtils.getDate(mTimeUtils(ctime), "yyyy-MM-dd HH:mm")));//时间
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                linearLayout.setVisibility(View.GONE);
            }
            // From here on, every row, row 0 included, draws its own comment from
            // holder.getBean().
            if (mapLists.size() > 0) {
                final ImageView imageView = holder.getView(R.id.pinglun_item_image);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            mTodo.toHomePageAc(holder.getBean().get("uid"),holder.getBean().get("focusid"));//跳转个人主页
                        }
                    }
                });
                GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), imageView);
                holder.setText(R.id.pinglun_item_name_text, holder.getBean().get("nickname"));
                try {
                    // The comment's ctime takes the same seconds-to-text path as the post time,
                    // and the result is logged before it is shown.
                    Date date = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")), "yyyy-MM-dd HH:mm");
                    Log.e("AppCompatActivity", DateUtils.showTimeText(date) + "-----------");
                    holder.setText(R.id.pinglun_item_time, DateUtils.showTimeText(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                ExpandTextView expandTextView = holder.getView(R.id.item_pinglun_contentTv);
                // The comment body runs through UrlUtils.formatUrlString before display, so links
                // in the text are formatted.
                expandTextView.setText(UrlUtils.formatUrlString(holder.getBean().get("ping")));//评论评测内容


                final CheckBox item_check_pinglun = holder.getView(R.id.item_check_pinglun);//点赞
                // A positive count is shown as the label, and 0 shows "点赞". A negative count
                // leaves whatever text the recycled view had.
                if (Integer.parseInt(stringList.get(position)) > 0) {
                    item_check_pinglun.setText(stringList.get(position));
                } else if (Integer.parseInt(stringList.get(position)) == 0) {
                    item_check_pinglun.setText("点赞");
                }
                if (Integer.parseInt(stringListZan.get(position)) == 0) {
                    item_check_pinglun.setChecked(false);//false
                } else {
                    item_check_pinglun.setChecked(true);//true
                }

                item_check_pinglun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            // Type "1" is passed with the CheckBox, its current label and the
                            // position, so the listener can update the count and check state in
                            // place.
                            mTodo.toZan(holder.getBean().get("uid"), holder.getBean().get("id"),"1",item_check_pinglun,item_check_pinglun.getText().toString(),position);//点赞 评论n
                        }
                    }
                });

                ImageView img_pingLun = holder.getView(R.id.item_img_pinglun);//回复
                img_pingLun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records that the next reply targets the comment itself, and which
                        // position it belongs to. A tap on a nested reply sets addMark back to
                        // false.
                        addMark = true;
                        sing = position;
                        if (mTodo != null) {
                            mTodo.toImagePingLun(position, holder.getBean().get("id"), holder.getBean().get("uid"),"","");//评论
                        }
                    }
                });

                TextView textView1 = holder.getView(R.id.item_ckgd_pl);//共n条回复
                ApinLog.e("getItemId", holder.getItemId() + "----------" + holder.getPosition());

                final CommentsView commentListView = holder.getView(R.id.commentList);

                // The count label and the item_lin_pl block are shown or hidden together. With a
                // count of 3, the label reads "共3条回复>".
                if (listNum.get(position) > 0) {
                    textView1.setVisibility(View.VISIBLE);
                    textView1.setText("共" + String.valueOf(listNum.get(position)) + "条回复>");//共n条回复
                    holder.setVisible(R.id.item_lin_pl,true);
                } else {
                    holder.setVisible(R.id.item_lin_pl,false);
                    textView1.setVisibility(View.GONE);
                }

                // The listener is attached even when the label is hidden. A hidden view gets no
                // taps, so it fires only for rows with replies.
                textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            mTodo.onTextViewPingLunAdapter(position, holder.getBean().get("id"), holder.getBean().get("uid"));//监听子Item中TextView点击事件
                        }
                    }
                });


                // The check is on the whole outer list, not this position's entry. An empty inner
                // list still makes the view visible and passes an empty list to setList.
                if (mapListsTwo.size() > 0) {//对评论的评论
                    commentListView.setVisibility(View.VISIBLE);
                    ApinLog.i("CircleUtilsParseJsonDataToMap", "-------" + mapListsTwo.size());
                    // get(0) throws if the outer list is empty, but that cannot happen inside this
                    // branch.
                    ApinLog.e("CommentListView", mapListsTwo.size() + "-----" + String.valueOf(mapListsTwo.get(0)));
                    commentListView.setList(Data.getCommentsString(mapListsTwo.get(position)));
                    // Taps on a nested reply, its text or its name all forward the same call. It
                    // carries the parent comment's id and uid plus the reply author's name and
                    // image URL.
                    commentListView.setOnItemClickListener(new CommentsView.onItemClickListener() {
                        @Override
                        public void onItemClick(int index, CommentsBean commentsBean) {
                            addMark = false;
                            ApinLog.e("onItemClick", index + "--------" + commentsBean.getCommentsUser().getUserName());
                            if (mTodo != null) {
                                mTodo.toPingLunTwo(position, holder.getBean().get("id"), holder.getBean().get("uid"),commentsBean.getCommentsUser().getUserName(),commentsBean.getCommentsUser().getImageUrl());//评论
                            }
                            ApinLog.e("onItemClick", commentsBean.getCommentsUser().getImageUrl() + "--------" + commentsBean.getCommentsUser().getUserName());
                        }

                        @Override
                        public void onTextViewPingLun(int index, CommentsBean commentsBean) {
                            if (mTodo != null) {
                                mTodo.toPingLunTwo(position, holder.getBean().get("id"), holder.getBean().get("uid"),commentsBean.getCommentsUser().getUserName(),commentsBean.getCommentsUser().getImageUrl());//评论
                            }
                        }

                        @Override
                        public void onNameTextView(int index, CommentsBean commentsBean) {
                            if (mTodo != null) {
                                mTodo.toPingLunTwo(position, holder.getBean().get("id"), holder.getBean().get("uid"),commentsBean.getCommentsUser().getUserName(),commentsBean.getCommentsUser().getImageUrl());//评论
                            }
                        }
                    });
                    // setList alone does not redraw, so the comment view is refreshed after the
                    // new list and listener are set.
                    commentListView.notifyDataSetChanged();

                } else {
                    commentListView.setVisibility(View.GONE);
                }
            }

        } else {
            // With no comments, the comment block is hidden and the post header is shown. This
            // branch repeats the row-0 header rendering, so changes to one belong in both.
            relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);

            final MessagePicturesLayout ll_pictures = holder.getView(R.id.l_pictures_pinglun);
            if (!TextUtils.isEmpty(imgs)) {//多个图片
                List<String> listKni = knifing(imgs);
                List<Uri> imageInfo = new ArrayList<>();
                if (listKni.size() > 0) {
                    ll_pictures.setVisibility(View.VISIBLE);
                    for (int i = 0; i < listKni.size(); i++) {//取出图片
                        Uri uri = Uri.parse(listKni.get(i) + "?x-oss-process=image/watermark,g_se,x_20,y_20,image_cWluZ2xpbmppYW5rX2xvZ28zLnBuZw");
                        imageInfo.add(uri);
                        ApinLog.e("listKni", listKni.size() + "------" + listKni.toString() + "-------" + imageInfo.size());
                    }
                } else {
                    ll_pictures.setVisibility(View.GONE);

                }
                ll_pictures.setCallback(mCallback);
                ll_pictures.set(imageInfo, imageInfo);

            } else {
                ll_pictures.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(video)) {//视频
                relativeLayoutVideo.setVisibility(View.VISIBLE);
                GlideUtils.displayRounds(UIUtils.getContext(), video+"?x-oss-process=video/snapshot,t_300,f_jpg,m_fast", imageViewVideo);
                imageVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            mTodo.toVideo(position,video);
                        }
                    }
                });
            } else {
                relativeLayoutVideo.setVisibility(View.GONE);
            }

            ExpandTextView text_ss = holder.getView(R.id.find_item_text_ss);//详细内容
            text_ss.setText(news);
            final ImageView imageView = holder.getView(R.id.find_item_image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTodo != null) {
                        mTodo.toHomePageAc(unid,focusid);//跳转个人主页
                    }
                }
            });
            GlideUtils.displayRound(UIUtils.getContext(), avatarurl, imageView);//头像
            TextView name_text = holder.getView(R.id.find_item_name_text);
            name_text.setText(nickname);//名字
            TextView time = holder.getView(R.id.find_item_time);
            try {
                time.setText(DateUtils.showTimeText(DateUtils.getDate(mTimeUtils(ctime), "yyyy-MM-dd HH:mm")));//时间
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only delegates to the base class, with no extra behavior.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Null until setOnGiftCouponActionTodo is called. Every click handler checks for null, so taps
     * before then do nothing.
     */
    private OnGiftCouponActionTodo mTodo;

    /**
     * Receives user actions from the rows. The adapter passes ids, positions and views, and the
     * implementer does the navigation and network work.
     */
    public interface OnGiftCouponActionTodo {
        void onTextViewPingLunAdapter(int position, String id,String id2);

        void toPingLun(String id,String uid);//评论

        void toSc(String uid,String id,CheckBox checkBox,int ints);//收藏/取消收藏

        void toZan(String uid,String id,String Type,CheckBox checkBox,String str,int ints);//点赞

        void toPingLunTwo(int position,String id,String uid,String str,String url);//直接回复评论的评论

        void toImagePingLun(int position,String id,String uid,String str,String url);//直接回复评论

        void toHomePageAc(String uid,String focusid);//跳转个人主页

        void toVideo(int position,String uri);//视频

        void toBodyFatAnalysis(String id, String Title);

    }

    /**
     * Can be called at any time. Click handlers read mTodo when tapped, not when bound, so
     * already-bound rows pick up the new listener.
     */
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo lisenler) {
        mTodo = lisenler;
    }

    /**
     * Written by the reply click handlers. A direct reply sets addMark to true and sing to the row
     * position, and a nested-reply tap sets addMark to false.
     */
    private boolean addMark = false;
    private int sing;

    //解析图片数据方法
    public List<String> knifing(String s) {
        List<String> aa = new ArrayList<>();
        String[] splits = s.split("α");
        for (int i = 0; i < splits.length; i++) {
            aa.add(splits[i]);
        }
        return aa;
    }

    //时间戳转换时间
    public String mTimeUtils(String s) {
        // Appending "000" turns seconds into milliseconds as text, so "60" becomes 60000.
        // Long.valueOf throws NumberFormatException on non-digits or a null input, and the date is
        // formatted in the device's default time zone.
        String millis = s + "000";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = Long.valueOf(millis);
        Date date = new Date(lt);
        return sdf.format(date);
    }
}
