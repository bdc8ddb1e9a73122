/*
 * Binds feed entries, each a string map, into one RecyclerView item layout: badges, an
 * evaluation-report banner, either a picture grid or a video cover, the text, avatar, name,
 * relative time, and like, collect and comment controls. Like counts, like state and collect state
 * are read from three parallel string lists indexed by adapter position, not from the map. Taps
 * are forwarded to the OnGiftCouponActionTodo listener set through setOnGiftCouponActionTodo, and
 * with no listener they do nothing. Picture taps go to the MessagePicturesLayout callback that
 * convert hands to each bound picture layout.
 */
package com.zaltaza.merlothealth.app_main.child_fragment;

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
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;
import com.zaltaza.merlothealth.view.ExpandTextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Each item is a Map<String,String> keyed by server field names such as "id", "uid", "imgs",
 * "video" and "ctime", rendered into item_find_bid_item_view.
 */
public class FindListAdapter extends RecyclerViewAdapter<Map<String,String>>{
  Context mContext;
  //点赞数
  List<String> stringList = new ArrayList<>();
  //是否点赞
  List<String> stringListZan = new ArrayList<>();
  //是否收藏
  List<String> stringListSc;

  /**
   * The three lists are stored as given, so later changes made by the caller show up on the next
   * bind. Each must hold a parseable integer at every position that gets bound, because convert
   * indexes them by position and calls Integer.parseInt.
   */
  public FindListAdapter(Context context, List<String> list, List<String> zan, List<String> listSc) {
    super(context, R.layout.item_find_bid_item_view);
    mContext = context;
    this.stringList = list;
    this.stringListZan = zan;
    this.stringListSc = listSc;
  }

  /**
   * Returns this so it can be chained after the constructor. The callback is only passed to
   * picture layouts on their next bind, so rows that are already bound keep their previous
   * callback.
   */
  public FindListAdapter setPictureClickCallback(MessagePicturesLayout.Callback callback){
    mCallback=callback;
    return this;
  }

  private MessagePicturesLayout.Callback mCallback;
  @Override
  protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
    ImageView guan=(ImageView)holder.getView(R.id.find_item_iamge_guan);
    // The selected badge ("xuan") is only evaluated when "guan" is present. With "guan" empty,
    // both badges are hidden.
    if (!TextUtils.isEmpty(holder.getBean().get("guan"))){
      if(holder.getBean().get("guan").equals("1")){
        guan.setVisibility(View.VISIBLE);
      }
      else{
        guan.setVisibility(View.GONE);
      }
      ImageView jx=(ImageView)holder.getView(R.id.find_item_iamge_jx);
      if(holder.getBean().get("xuan").equals("1")){
        jx.setVisibility(View.VISIBLE);
      }else {
        jx.setVisibility(View.GONE);
      }
    }else {
      guan.setVisibility(View.GONE);
      holder.getView(R.id.find_item_iamge_jx).setVisibility(View.GONE);
    }

    LinearLayout lin_tz=(LinearLayout) holder.getView(R.id.findFragment_linear_tz);
    TextView view=(TextView) holder.getView(R.id.findFragment_text_tz);
    // The report banner shows when any of tid, xid or bid is non-empty and not "0". For example,
    // tid "0", xid "" and bid "12" shows it.
    if((!TextUtils.isEmpty(holder.getBean().get("tid")) && !holder.getBean().get("tid").equals("0")) || (!TextUtils.isEmpty(holder.getBean().get("xid")) && !holder.getBean().get("xid").equals("0")) || (!TextUtils.isEmpty(holder.getBean().get("bid")) && !holder.getBean().get("bid").equals("0"))){
      lin_tz.setVisibility(View.VISIBLE);
      // ctime is in seconds and is formatted through mTimeUtils as "yyyy-MM-dd HH:mm" ahead of the
      // nickname.
      view.setText( mTimeUtils(holder.getBean().get("ctime")) + "   " + holder.getBean().get("nickname") + "新鲜出炉的评测报告~");
      lin_tz.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mTodo != null) {
            // A new loading dialog is created on each tap and shown first. It is handed to
            // toBodyFatAnalysis so the listener can dismiss it when loading finishes, and the
            // listener runs only if the dialog actually reports that it is showing.
            SimpleLoadingDialog loadingDialog = new SimpleLoadingDialog(mContext);
              loadingDialog.showLoading("加载中......");
              if(loadingDialog.isShowing()){
              mTodo.toBodyFatAnalysis(holder.getBean().get("tid"),holder.getBean().get("nickname"),holder.getBean().get("xid"),holder.getBean().get("bid"),holder.getBean().get("ctime"),holder.getBean().get("avatarurl"),loadingDialog);
            }
          }
        }
      });
    }else {
      lin_tz.setVisibility(View.GONE);
    }
    RelativeLayout relative=(RelativeLayout) holder.getView(R.id.video_relative);
    ImageView image_play=(ImageView) holder.getView(R.id.video_image);
    ImageView videoimage=(ImageView) holder.getView(R.id.item_image_video);
    JCVideoPlayerStandard videoplayerstandard=(JCVideoPlayerStandard) holder.getView(R.id.videoplayer);

    ApinLog.e("FindListAdapter", holder.getBean().get("tid") + "--------23530");
    ExpandTextView find_item_text_ss=(ExpandTextView)holder.getView(R.id.find_item_text_ss);
    MessagePicturesLayout l_pictures = (MessagePicturesLayout) holder.getView(R.id.l_pictures);
    //查一下所给的集合中为空的话show 没有图片
    if(!TextUtils.isEmpty(holder.getBean().get("imgs"))){
      List<String> listKni=knifing(holder.getBean().get("imgs"));
      List<Uri> imglist=new ArrayList<>();
      // A string made only of separators splits to an empty list, and the grid is then hidden.
      if(listKni.size()>0){
        l_pictures.setVisibility(View.VISIBLE);
        relative.setVisibility(View.GONE);
        for (int i=0;i<listKni.size();i++){
          Uri uri = Uri.parse(listKni.get(i) + "?x-oss-process=image/watermark,g_se,x_20,y_20,image_cWluZ2xpbmppYW5rX2xvZ28zLnBuZw");
          Uri webUri = uri;
          imglist.add(webUri);
          ApinLog.e("listKni",listKni.size()+"------"+ listKni.toString()+"-------"+imglist.size());
        }
      }else{
        l_pictures.setVisibility(View.GONE);
      }
      l_pictures.setCallback(mCallback);

      // The same list is passed for both arguments of set.
      l_pictures.set(imglist,imglist);
    }else{
      l_pictures.setVisibility(View.GONE);//隐藏空的图片集合局
    }
//    视频封面图实现
    if(!TextUtils.isEmpty(holder.getBean().get("video"))) {
      l_pictures.setVisibility(View.GONE);
      relative.setVisibility(View.VISIBLE);
      videoplayerstandard.setVisibility(View.GONE);
      GlideUtils.displayRounds(UIUtils.getContext(),holder.getBean().get("video")+"?x-oss-process=video/snapshot,t_300,f_jpg,m_fast",videoimage);
      image_play.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if(mTodo!=null){
            mTodo.toVideo(position,holder.getBean().get("video"));
          }
        }
      });
    }else{
      videoplayerstandard.setVisibility(View.GONE);
      relative.setVisibility(View.GONE);
    }

    find_item_text_ss.setText(holder.getBean().get("news"));

    ImageView find_item_image=(ImageView) holder.getView(R.id.find_item_image);
    find_item_image.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(mTodo!=null){
          mTodo.toHomePageAc(holder.getBean().get("uid"),holder.getBean().get("focusid"));
        }
      }
    });
    //加载圆角头像
    ApinLog.e("setPictureClickCallback", holder.getBean().get("find_item_time") + "------");
    GlideUtils.displayRound(UIUtils.getContext(), holder.getBean().get("avatarurl"), find_item_image);
    TextView find_item_name_text=(TextView)holder.getView(R.id.find_item_name_text);
    find_item_name_text.setText(holder.getBean().get("nickname"));

    TextView find_item_time=(TextView)holder.getView(R.id.find_item_time);
    ApinLog.e("setPictureClickCallback", mTimeUtils(holder.getBean().get("ctime")) + "----------");
    // The seconds timestamp is formatted to minute precision and then parsed back into a Date for
    // DateUtils.showTimeText. If parsing fails, the TextView keeps whatever text the recycled view
    // already held.
    try {
      Date date = DateUtils.getDate(mTimeUtils(holder.getBean().get("ctime")), "yyyy-MM-dd HH:mm");
      Log.e("AppCompatActivity", DateUtils.showTimeText(date) + "-----------");
      find_item_time.setText(DateUtils.showTimeText(date));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    //获取点赞数
    CheckBox items_img1_zan=(CheckBox)holder.getView(R.id.item_check_zan);
    // A count above zero is shown as the label and exactly zero shows "点赞". A negative count
    // leaves the previous label in place, and a non-numeric entry throws NumberFormatException.
    if(Integer.parseInt(stringList.get(position)) > 0){
      items_img1_zan.setText(stringList.get(position));
    }
    else if (Integer.parseInt(stringList.get(position))==0){
      items_img1_zan.setText("点赞");
    }
    // Any nonzero value marks the entry as liked.
    if(Integer.parseInt(stringListZan.get(position))==0){
      items_img1_zan.setChecked(false);
    }
    else{
      items_img1_zan.setChecked(true);
    }
    items_img1_zan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ApinLog.e("item_lin_zan", items_img1_zan.isChecked() + "-------111" + items_img1_zan.isChecked());
        if (mTodo != null) {
          // The listener receives the checkbox and its current label so it can update the count
          // and checked state in place. The value "0" is passed as kindType.
          mTodo.toZan(holder.getBean().get("uid"), holder.getBean().get("id"), "0", items_img1_zan, items_img1_zan.getText().toString(), position);
        }
      }
    });

    //获取收藏
    CheckBox item_check2_sc=(CheckBox)holder.getView(R.id.item_check2_sc);
    // Any nonzero value marks the entry as collected.
    if(Integer.parseInt(stringListSc.get(position)) == 0){
      item_check2_sc.setChecked(false);
    }
    else{
      item_check2_sc.setChecked(true);
    }
    item_check2_sc.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mTodo != null) {
          mTodo.toSc(holder.getBean().get("uid"), holder.getBean().get("id"), item_check2_sc, position);
        }
      }
    });

    TextView items_text_pinglun=(TextView)holder.getView(R.id.item_text_pinglun);
    //获取评论数目
    if(holder.getBean().get("ping").equals("0")){
      items_text_pinglun.setText("评论");
    }
    else{
      items_text_pinglun.setText(holder.getBean().get("ping"));
    }
    items_text_pinglun.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opening comments requires a non-empty "guan". Without it the user is asked by toast to
        // refresh, and every map field the comment screen needs is passed through to toPingLun.
        if(!TextUtils.isEmpty(holder.getBean().get("guan"))) {
          if (mTodo != null) {
            ApinLog.e("PingLunActivityPresenter", holder.getBean().get("uid") + "-----" + holder.getBean().get("ping"));
            mTodo.toPingLun(position, holder.getBean().get("uid"), holder.getBean().get("id"), holder.getBean().get("nickname"), holder.getBean().get("avatarurl"), holder.getBean().get("news"), holder.getBean().get("imgs"), holder.getBean().get("ctime"), holder.getBean().get("video"), holder.getBean().get("ping"), holder.getBean().get("focusid"), holder.getBean().get("tid"), holder.getBean().get("guan"), holder.getBean().get("xuan"));
          }
        }else{
          ToastUtils.showAlertToast("请刷新页面");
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

  private OnGiftCouponActionTodo mTodo;

  /**
   * The screen that hosts the list implements this interface. Every method receives the raw map
   * strings, plus the row position where the listener needs to update that row's entry in the
   * parallel lists.
   */
  public interface OnGiftCouponActionTodo {
        void toZan(String id, String newsId, String kindType, CheckBox checkBox, String text,int position);//点赞

        void toSc(String id, String newsId, CheckBox checkBox,int position);//收藏

        void toPingLun(int position,String id, String newsId, String name, String headimg, String news, String imgs, String ctime, String video, String ping, String focusid, String tid, String guan, String JingXuan);//评论

        void toHomePageAc(String uid, String focusid);//进入个人主页

        void toVideo(int id, String videourl);//点击视频播放

        void toBodyFatAnalysis(String tid, String name, String xid, String bid, String ctime, String headimg,SimpleLoadingDialog loadingDialog);//进入体脂分析详情

    }
    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo todo) {
        this.mTodo = todo;
    }
    /**
     * String.split treats α as a regex, which matches the literal character. Trailing empty
     * segments are dropped, so "aα" gives ["a"] and "α" gives an empty list.
     */
    public List<String> knifing(String zimuchuan){
        List<String> mlist=new ArrayList<>();
        String[] patternString =zimuchuan.split("α");
        for (int i=0;i<patternString.length;i++){
            mlist.add(patternString[i]);
        }
        return mlist;
    }
    /**
     * The input is a Unix time in seconds. Appending "000" to the text multiplies it by 1000 to
     * get milliseconds, so "5" becomes 5000 ms. An empty string becomes "000", which is epoch 0,
     * and a null input becomes "null000", which throws NumberFormatException. The result is
     * formatted in the device's default time zone.
     */
    public String mTimeUtils(String timeStmp){
        String time=timeStmp+"000";
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long x=Long.valueOf(time);//得出来是以毫秒为单位的
        String sd=simpleDateFormat.format(new Date(x));
        return sd;
    }
}
