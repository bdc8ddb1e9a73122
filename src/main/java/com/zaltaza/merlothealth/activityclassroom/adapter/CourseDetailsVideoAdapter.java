/*
 * Shows a course's content page as a list of comment rows, with the course header (title, dec and
 * a horizontal strip of videos from getMapLists) attached to the first row. convert picks one of
 * two layouts: when mapLists is empty only the header is shown. Otherwise every row shows its
 * bean's comment plus a like count from stringList, a liked flag from stringListZan, a reply count
 * from listNum and a reply preview from mapListsTwo, all read at the row's position. Those lists
 * must therefore line up with the rows. Each tap is forwarded to the OnGiftCouponActionTodo given
 * to setOnGiftCouponActionTodo.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *
 * 课程内容
 */

public class CourseDetailsVideoAdapter extends RecyclerViewAdapter<Map<String,String>> {
    public Map<String, String> map = new HashMap<>();
    public List<Map<String, String>> getMapLists = new ArrayList<>();
    public Map<String, String> stringMap = new HashMap<>();
    public List<Map<String, String>> mapLists = new ArrayList<>();
    public List<List<Map<String,String>>> mapListsTwo = new ArrayList<List<Map<String,String>>>();
    public List<Integer> listNum = new ArrayList<>();
    private Context mContext;
    /**
     * Reassigned on every convert to the RecyclerView of the row being bound, so it refers to the
     * last bound row, not necessarily the header.
     */
    private RecyclerView coursevideo_recyc;
    private MyVideosAdapter myVideoAdapter;
    /**
     * Set true when the comment icon is tapped and false when a reply inside CommentsView is
     * tapped.
     */
    private boolean addMark=false;
    public List<String> stringList = new ArrayList<>();
    public List<String> stringListZan;




    /**
     * Keeps every list and the map by reference, so the caller must update stringList,
     * stringListZan, listNum and mapListsTwo together with the rows before a refresh.
     */
    public CourseDetailsVideoAdapter(Context context, List<Map<String, String>> getMapLists,
                                     Map<String,String> stringMap, List<Map<String, String>> mapLists, List<List<Map<String,String>>> mapListsTwo, List<Integer> listNum,List<String> stringList,List<String> stringListZan) {
        super(context, R.layout.adapter_coursedetailsvideo);
        this.getMapLists = getMapLists;
        this.stringMap = stringMap;
        this.mContext = context;
        this.mapLists = mapLists;
        this.mapListsTwo = mapListsTwo;
        this.listNum = listNum;
        this.stringList = stringList;
        this.stringListZan = stringListZan;

    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        ApinLog.e("InvestBidListAdapter",position+"-----ctime-----"+holder.getBean().get("ping"));
        TextView coursevideo_text3= (TextView) holder.getView(R.id.coursevideo_text3);
        LinearLayout item_linvideo= (LinearLayout) holder.getView(R.id.item_lin1_include_couservideo);
        coursevideo_recyc= (RecyclerView) holder.getView(R.id.coursevideo_recyc);
        RelativeLayout pinglun_relative_layout= (RelativeLayout) holder.getView(R.id.item_relative_pinglun_video);
        ImageView pinglun_item_image= (ImageView) holder.getView(R.id.pinglun_item_image_video);
        // Listeners are reassigned on every bind, so a recycled view reports the uid and focusid
        // of its current bean rather than an earlier one.
        pinglun_item_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toHomePageAc(holder.getBean().get("uid"),holder.getBean().get("focusid"));
                }
            }
        });
        ExpandTextView item_pinglun_contentTv= (ExpandTextView) holder.getView(R.id.item_pinglun_contentTv_video);
        CommentsView commentListView= (CommentsView) holder.getView(R.id.commentList_video);
        TextView item_ckgd_pl= (TextView) holder.getView(R.id.item_ckgd_pl_video);
        ImageView item_img_pinglun= (ImageView) holder.getView(R.id.item_img_pinglun_video);
        CheckBox item_check_pinglun= (CheckBox) holder.getView(R.id.item_check_pinglun_video);

        // An empty mapLists means there are no comments, and the else branch then shows only the
        // header and hides the comment views, whatever the bean holds.
        if (mapLists.size()>0){
            pinglun_relative_layout.setVisibility(View.VISIBLE);
            // Only position 0 carries the header, so the title, description and video strip appear
            // once, above the first comment.
            if (position==0){
                item_linvideo.setVisibility(View.VISIBLE);
                holder.setText(R.id.coursevideo_text1,stringMap.get("title"));
                holder.setText(R.id.coursevideo_text2,stringMap.get("dec"));
                LinearLayoutManager mLiearLayoutManager = new LinearLayoutManager( UIUtils.getContext());
                mLiearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                coursevideo_recyc.setLayoutManager(mLiearLayoutManager);
                // Builds a fresh horizontal MyVideosAdapter on each bind of this row, replacing
                // whatever adapter the RecyclerView held before.
                myVideoAdapter = new MyVideosAdapter(mContext,getMapLists);
                coursevideo_recyc.setAdapter(myVideoAdapter);
                myVideoAdapter.add(getMapLists);

            }else {
                item_linvideo.setVisibility(View.GONE);
            }
            if (mapLists.size()>0){
                GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), pinglun_item_image);
                holder.setText(R.id.pinglun_item_name_text_video, holder.getBean().get("nickname"));
                try {
                    // ctime is a seconds timestamp: mTimeUtils formats it as yyyy-MM-dd HH:mm,
                    // getDate parses it back with the same pattern, and showTimeText makes the
                    // label. On a ParseException the time text is not set, so a recycled row keeps
                    // its earlier value; a null or non-numeric ctime throws NumberFormatException,
                    // which this catch does not handle.
                    Date startd = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")),"yyyy-MM-dd HH:mm");
                    Log.e("AppCompatActivity",DateUtils.showTimeText(startd)+"-----------");
                    holder.setText(R.id.pinglun_item_time_video,DateUtils.showTimeText(startd));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                item_pinglun_contentTv.setVisibility(View.VISIBLE);
                item_pinglun_contentTv.setText(UrlUtils.formatUrlString(holder.getBean().get("ping")));

                // stringList holds like counts as numeric strings. A positive count becomes the
                // label, 0 shows 点赞, and a negative value leaves the label as it was; a
                // non-numeric entry throws NumberFormatException.
                if (Integer.parseInt(stringList.get(position))>0){
                    item_check_pinglun.setText(stringList.get(position));
                }else if (Integer.parseInt(stringList.get(position))==0){
                    item_check_pinglun.setText("点赞");
                }
                // Any non-zero entry in stringListZan marks the row as already liked.
                if (Integer.parseInt(stringListZan.get(position))==0){
                    item_check_pinglun.setChecked(false);
                }else {
                    item_check_pinglun.setChecked(true);
                }

                item_check_pinglun.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTodo != null) {
                            // Hands over the CheckBox and its current label along with the row
                            // position, leaving any change to the count or checked state to the
                            // listener; the type argument is always "1".
                            mTodo.toZan(holder.getBean().get("uid"),holder.getBean().get("id"),"1",item_check_pinglun,item_check_pinglun.getText().toString(),position);
                        }
                    }
                });
            }
            // listNum gives each row's reply count. For example, 4 shows 共4条回复> and reveals the
            // reply block, while 0 hides both.
            if (listNum.get(position)>0){
                item_ckgd_pl.setVisibility(View.VISIBLE);
                item_ckgd_pl.setText("共"+String.valueOf(listNum.get(position))+"条回复>");
                holder.setVisible(R.id.item_lin_pl_video,true);
            }else {
                holder.setVisible(R.id.item_lin_pl_video,false);
                item_ckgd_pl.setVisibility(View.GONE);
            }
            item_ckgd_pl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTodo != null) {
                        mTodo.onTextViewPingLunAdapter(position,holder.getBean().get("id"),holder.getBean().get("uid"));
                    }
                }
            });
            // Only the outer list's size is checked, so a non-empty mapListsTwo needs an entry at
            // every bound position, and each row's replies come from mapListsTwo.get(position).
            if (mapListsTwo.size()>0){
                commentListView.setVisibility(View.VISIBLE);
                ApinLog.i("CircleUtilsParseJsonDataToMap","-------"+mapListsTwo.size());
                ApinLog.e("CommentListView",mapListsTwo.size()+"-----"+mapListsTwo.get(position)+"");
                commentListView.setList(Data.getCommentsStringVideo(mapListsTwo.get(position)));
                // Copied under another name because onTextViewPingLun and onNameTextView declare
                // their own position parameter, which shadows the adapter position. Those two pass
                // rowPosition, while onItemClick uses the outer position and ignores itemPosition.
                final int rowPosition = position;
                commentListView.setOnItemClickListener(new CommentsView.onItemClickListener() {
                    @Override
                    public void onItemClick(int itemPosition, CommentsBean commentsBean) {
                        addMark=false;
                        ApinLog.e("onItemClick",itemPosition+"--------"+commentsBean.getCommentsUser().getUserName());
                        if (mTodo != null) {
                            // Tapping a reply passes that reply author's name and avatar as the
                            // old name and icon.
                            mTodo.toPingLunTwo(position,holder.getBean().get("id"),holder.getBean().get("uid"),commentsBean.getCommentsUser().getUserName(),commentsBean.getCommentsUser().getImageUrl());
                        }
                        ApinLog.e("onItemClick",commentsBean.getCommentsUser().getImageUrl()+"--------"+commentsBean.getCommentsUser().getUserName());
                    }
                    @Override
                    public void onTextViewPingLun(int position, CommentsBean commentsBean) {
                        if (mTodo != null) {
                            mTodo.toPingLunTwo(rowPosition,holder.getBean().get("id"),holder.getBean().get("uid"),commentsBean.getCommentsUser().getUserName(),commentsBean.getCommentsUser().getImageUrl());
                        }
                    }
                    /**
                     * 点击作者回调
                     */
                    @Override
                    public void onNameTextView(int position, CommentsBean commentsBean) {
                        if (mTodo != null) {
                            mTodo.toPingLunTwo(rowPosition,holder.getBean().get("id"),holder.getBean().get("uid"),commentsBean.getCommentsUser().getUserName(),commentsBean.getCommentsUser().getImageUrl());
                        }
                    }
                });
                commentListView.notifyDataSetChanged();
            }else {
                commentListView.setVisibility(View.GONE);
            }

            item_img_pinglun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addMark=true;
                    if (mTodo != null) {
                        // A reply to the comment itself passes empty strings for the old name and
                        // icon, whereas the reply taps above pass a reply author's.
                        mTodo.toImagePingLun(position,holder.getBean().get("id"),holder.getBean().get("uid"),"","");
                    }
                }
            });
        }else{
            // Without comments, every bound row shows the header, not only position 0.
            item_pinglun_contentTv.setVisibility(View.GONE);
            pinglun_relative_layout.setVisibility(View.GONE);
            item_linvideo.setVisibility(View.VISIBLE);
            holder.setText(R.id.coursevideo_text1,stringMap.get("title"));
            holder.setText(R.id.coursevideo_text2,stringMap.get("dec"));
            LinearLayoutManager mLiearLayoutManager = new LinearLayoutManager( UIUtils.getContext());
            mLiearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            coursevideo_recyc.setLayoutManager(mLiearLayoutManager);
            myVideoAdapter = new MyVideosAdapter(mContext,getMapLists);
            coursevideo_recyc.setAdapter(myVideoAdapter);
            myVideoAdapter.add(getMapLists);
        }

        // Sends dec_img from the course-level stringMap rather than from the row bean, so it
        // reports the same value on every row.
        coursevideo_text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toStartVideoImageAc(stringMap.get("dec_img"));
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


    /**
     * The appended zeros turn seconds into milliseconds, e.g. "1500000000" becomes 1500000000000.
     * The result is formatted in the device's default time zone and locale, and a null argument
     * becomes "null000", which makes Long.valueOf throw NumberFormatException.
     */
    public String mTimeUtils(String timeStr) {
        String millisStr = timeStr + "000";//unix时间戳为10位，转成String类型，并添加 "000"
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timeLong = Long.valueOf(millisStr).longValue();
        return sdf.format(new Date(timeLong));
    }

    private  OnGiftCouponActionTodo mTodo;

    /**
     * Each callback receives ids read from the row's bean rather than the bean itself, and toZan
     * also gets the CheckBox whose label and state it may change.
     */
    public interface OnGiftCouponActionTodo {
        void toHomePageAc(String uid,String focusid);
        void toVideo(int position,String ptype);
        void onTextViewPingLunAdapter(int position,String id,String uid);
        void toPingLunTwo(int position,String id,String uid,String oldname,String oldidcion);
        void toImagePingLun(int position,String id,String uid,String oldname,String oldidcion);
        void toZan(String uid, String id, String type, CheckBox item_check_pinglun, String text, int position);
        void toStartVideoImageAc(String id);
    }
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo lis) {
        this.mTodo = lis;
    }
}
