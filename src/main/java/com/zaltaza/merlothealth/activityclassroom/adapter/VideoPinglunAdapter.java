/*
 * Binds comment rows: for the first row, convert fills the avatar, name, time, text, like box,
 * reply count and nested reply list from the holder's map and from parallel lists at the same
 * index, and every other row only toggles its blocks' visibility. Taps on the like box, the reply
 * icon, the reply-count text and nested replies are forwarded to the host's OnGiftCouponActionTodo
 * with the row position and the holder's id and uid values. The click listeners update the addMark
 * and sing fields. mTimeUtils converts the seconds timestamp used for the time, and knifing splits
 * a string on an α separator.
 */
package com.zaltaza.merlothealth.activityclassroom.adapter;

import android.content.Context;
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

public class VideoPinglunAdapter extends RecyclerViewAdapter<Map<String,String>> {


  
    private OnGiftCouponActionTodo mTodo;
    /**
     * Per-row data read at the bound index: stringList holds like counts as integer strings,
     * stringListZan holds like flags, listNum holds reply counts, and mapListsTwo holds each row's
     * reply maps.
     */
    public List<Map<String, String>> mapLists = new ArrayList<>();
    public List<List<Map<String, String>>> mapListsTwo = new ArrayList<>();
    public List<Integer> listNum = new ArrayList<>();
    public List<String> stringList = new ArrayList<>();
    public List<String> stringListZan;
    int markSing;
    private MessagePicturesLayout.Callback mCallback;

    /**
     * Stores the picture-click callback and returns this, so the call can be chained right after
     * the constructor.
     */
    public VideoPinglunAdapter setPictureClickCallback(MessagePicturesLayout.Callback callback) {
        this.mCallback = callback;
        return this;
    }

    /**
     * Holds every list by reference rather than copying, so changes the caller makes to them are
     * seen on the next bind; adapter_item_pinglun is the row layout handed to the base adapter.
     */
    public VideoPinglunAdapter(Context context,List<Map<String, String>> mapLists, List<List<Map<String, String>>> mapListsTwo, List<Integer> listNum, List<String> stringList, List<String> stringListZan, int markSing) {
        super(context,R.layout.adapter_item_pinglun);
        this.mapLists=mapLists;
        this.mapListsTwo=mapListsTwo;
        this.listNum=listNum;
        this.stringList=stringList;
        this.stringListZan=stringListZan;
        this.markSing=markSing;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, final int position) {

        RelativeLayout videoRelative = holder.getView(R.id.video_relative);
        ImageView videoImage = holder.getView(R.id.video_image);
        ImageView img = holder.getView(R.id.item_image_video);
        ApinLog.e("convert", position+"------");
        LinearLayout includeLayout = holder.getView(R.id.item_lin1_include);
        RelativeLayout commentLayout = holder.getView(R.id.item_relative_pinglun);
        // With an empty mapLists, convert touches nothing, so the row's views keep whatever the
        // layout or an earlier bind of a recycled holder left them with.
        if (mapLists.size()>0) {
                commentLayout.setVisibility(View.VISIBLE);
            //顶部
            if (position == 0){
                includeLayout.setVisibility(View.VISIBLE);
                if (mapLists.size()>0){
                    ImageView touxiang = holder.getView(R.id.pinglun_item_image);
                    GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), touxiang);
                    holder.setText(R.id.pinglun_item_name_text, holder.getBean().get("nickname"));
                    try {
                        // ctime must be a seconds count: mTimeUtils formats it as yyyy-MM-dd
                        // HH:mm, DateUtils.getDate reads that back with the same pattern, and
                        // showTimeText renders it. On a ParseException the trace is printed and
                        // the time text is left unset.
                        Date date = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")), "yyyy-MM-dd HH:mm");
                        Log.e("AppCompatActivity", DateUtils.showTimeText(date) + "-----------");
                        holder.setText(R.id.pinglun_item_time, DateUtils.showTimeText(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    ((ExpandTextView)holder.getView(R.id.item_pinglun_contentTv)).setText(UrlUtils.formatUrlString(holder.getBean().get("ping")));
                    final CheckBox item_check_pinglun = holder.getView(R.id.item_check_pinglun);
                    //点赞人数
                    if (Integer.parseInt(stringList.get(position)) > 0) {
                        item_check_pinglun.setText(stringList.get(position));
                    } else if (Integer.parseInt(stringList.get(position)) == 0) {
                        item_check_pinglun.setText("点赞");
                    }
                    // Any flag that parses to a nonzero value, such as "1" or "-1", checks the
                    // box; only 0 clears it.
                    if (Integer.parseInt(stringListZan.get(position)) == 0) {
                        item_check_pinglun.setChecked(false);
                    } else {
                        item_check_pinglun.setChecked(true);
                    }
                    //点赞/取消点赞
                    item_check_pinglun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mTodo != null) {
                                mTodo.toZan(holder.getBean().get("uid"), holder.getBean().get("id"), "1", item_check_pinglun, item_check_pinglun.getText().toString(), position);
                            }
                        }
                    });
                    ImageView item_img_pinglun = holder.getView(R.id.item_img_pinglun);
                    //回复
                    item_img_pinglun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reply-icon taps pass empty name and image strings, whereas
                            // nested-reply taps pass the tapped user's name and image.
                            addMark = true;
                            sing = position;
                            if (mTodo != null) {
                                mTodo.toImagePingLun(position, holder.getBean().get("id"), holder.getBean().get("uid"), "","");
                            }

                        }
                    });
                    final TextView ckgdText = holder.getView(R.id.item_ckgd_pl);
                    ApinLog.e("getItemId", holder.getItemId() + "----------" + holder.getPosition());
                    CommentsView commentsView = holder.getView(R.id.commentList);

                    //评论数量
                    if (listNum.get(position) > 0) {
                        ckgdText.setVisibility(View.VISIBLE);
                        ckgdText.setText("共" + String.valueOf(listNum.get(position)) + "条回复>");
                        holder.setVisible(R.id.item_lin_pl, true);
                    } else if (!(listNum.get(position) > 0)) {
                        holder.setVisible(R.id.item_lin_pl, false);
                        ckgdText.setVisibility(View.GONE);
                    }
                    //查看更多
                    ckgdText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mTodo != null) {
                                mTodo.onTextViewPingLunAdapter(position, holder.getBean().get("id"), holder.getBean().get("uid"));
                            }
                        }
                    });
                    // A non-empty mapListsTwo must also hold an entry at this position;
                    // Data.getCommentsString turns that entry's maps into the CommentsView items.
                    if (mapListsTwo.size() > 0) {
                        commentsView.setVisibility(View.VISIBLE);
                        ApinLog.i("CircleUtilsParseJsonDataToMap", "-------" + mapListsTwo.size());
                        ApinLog.e("CommentListView", mapListsTwo.size() + "-----" + String.valueOf(mapListsTwo.get(0)));
                        commentsView.setList(Data.getCommentsString(mapListsTwo.get(position)));
                        // Every callback forwards to toPingLunTwo with the tapped reply's user
                        // name and image, and each passes the row position.
                        commentsView.setOnItemClickListener(new CommentsView.onItemClickListener() {
                            @Override
                            public void onItemClick(int postion, CommentsBean comm) {
                                // The reverse of the reply icon: a nested-reply tap sets addMark
                                // to false. The postion argument from CommentsView is only logged.
                                addMark = false;
                                ApinLog.e("onItemClick", postion + "--------" + comm.getCommentsUser().getUserName());
                                if (mTodo != null) {
                                    mTodo.toPingLunTwo(position, holder.getBean().get("id"), holder.getBean().get("uid"), comm.getCommentsUser().getUserName(),comm.getCommentsUser().getImageUrl());
                                }
                                ApinLog.e("onItemClick", comm.getCommentsUser().getImageUrl() + "--------" + comm.getCommentsUser().getUserName());
                            }
                            @Override
                            public void onTextViewPingLun(int postion, CommentsBean comm) {
                                if(mTodo!=null)
                                    mTodo.toPingLunTwo(position,holder.getBean().get("id"),holder.getBean().get("uid"),comm.getCommentsUser().getUserName(),comm.getCommentsUser().getImageUrl());
                            }

                            @Override
                            public void onNameTextView(int postion, CommentsBean comm) {
                                if(mTodo!=null)
                                    mTodo.toPingLunTwo(position,holder.getBean().get("id"),holder.getBean().get("uid"),comm.getCommentsUser().getUserName(),comm.getCommentsUser().getImageUrl());
                            }
                        });
                        commentsView.notifyDataSetChanged();
                    } else {
                        commentsView.setVisibility(View.GONE);
                    }
                }



                }else{
                commentLayout.setVisibility(View.GONE);
                includeLayout.setVisibility(View.VISIBLE);
            }
            }
        }
    /**
     * Shared by the click listeners in convert: addMark is true after a reply-icon tap and false
     * after a nested-reply tap, and sing holds the row whose reply icon was tapped last.
     */
    private boolean addMark;
    private int sing;

    //子项被添加到Rv时调用
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
    //子项被滚出屏幕时调用
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo=todo;
    }

    /**
     * Actions the adapter reports to its host. Each call site in convert checks mTodo for null
     * first, so with no listener registered, taps do nothing.
     */
    public interface OnGiftCouponActionTodo{
        void toVideo(int positon,String url);
        void toSc(String uid,String aid,CheckBox checkBox,int position);

        void toZan(String uid, String aid, String type,CheckBox item_check_pinglun,String text,int position);

        void toPingLunTwo(int positon,String aid,String uid,String name,String imageUrl);
        void onTextViewPingLunAdapter(int positon,String aid,String uid);
        void toImagePingLun(int positon,String id,String uid,String nicknameString,String imgUrlString);

        void toPingLun(String uid,String eid);
    }

    private static final String SEPARATOR = "α";
    /**
     * Splits on the literal α character, which String.split treats as a regex matching only
     * itself. Trailing empty parts are dropped, so "aαbα" gives [a, b] while "aααb" gives [a, ,
     * b]; a null str throws NullPointerException.
     */
    public List<String> knifing(String str){
        List<String> mlistString=new ArrayList<>();

        String[] parts;
        int i;
        //以SEPARATOR为分隔符拆分字符串
        parts = str.split(SEPARATOR);

        //逐个加入列表
        for (i=0;i<parts.length;i++){
            mlistString.add(parts[i]);
        }
        return mlistString;
    }


    /**
     * timeStamp must be a decimal seconds count: appending 000 multiplies it by 1000 as text, so
     * "12" becomes 12000 milliseconds. That instant is formatted as yyyy-MM-dd HH:mm in the
     * default time zone, and non-numeric input makes Long.valueOf throw NumberFormatException.
     */
    public String mTimeUtils(String timeStamp) {

        String time = timeStamp + "000";
        //设置需要转换格式的时间 参数为时间戳
        SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        //返回格式化后的时间
        return sp.format(new Date(Long.valueOf(time)));


    }


}
