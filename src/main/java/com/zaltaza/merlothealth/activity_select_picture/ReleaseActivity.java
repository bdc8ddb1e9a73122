/*
 * Screen where the user writes text, attaches images and posts them through
 * ReleaseActivityPresenter. initLayout reads the intent extras and builds the image grid. Taps on
 * the grid open either the picker or the full-size preview, and both paths write back into
 * mPicList, which the adapter displays. The confirm button checks the text and hands the text,
 * image paths and the id, xid and bid extras to the presenter, which answers through startSuccess
 * or errorHandling. markEnable is shared across these callbacks to block a second post while one
 * is pending.
 */
package com.zaltaza.merlothealth.activity_select_picture;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_select_picture.select_pic.GridViewAdapter;
import com.zaltaza.merlothealth.activity_select_picture.select_pic.PictureSelectorConfig;
import com.zaltaza.merlothealth.activity_select_picture.select_pic.PlusImageActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReleaseActivity extends MvpActivity<ReleaseActivityView, ReleaseActivityPresenter> implements ReleaseActivityView, View.OnClickListener {
    @BindView(R.id.release_linear_tz)
    public LinearLayout release_linear_tz;

    @BindView(R.id.release_text_tz)
    public TextView release_text_tz;

    @BindView(R.id.release_btn_cancle)
    public Button release_btn_cancle;

    @BindView(R.id.release_btn_sure)
    public Button release_btn_sure;

    @BindView(R.id.edit_code_acth)
    public EditText edit_code_acth;
    private Context mContext;
    private static final String TAG = "ReleaseActivity";
    private GridView gridView;
    /**
     * Image file paths shown by the grid. The same instance is handed to the adapter, so it is
     * only ever mutated in place and never reassigned.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private GridViewAdapter mGridViewAddImgAdapter;
    public String id,xid,bid;
    public String ctime;
    public String select;

    /**
     * Cleared when a post is sent and set again on failure, back press or destroy, so repeated
     * taps on the confirm button do not send the same post twice.
     */
    public boolean markEnable = true;

    @Override
    protected ReleaseActivityPresenter initPresenter() {
        return new ReleaseActivityPresenter();
    }


    /**
     * Expects a Unix time in seconds as a decimal string. Appending three zeros turns it into
     * milliseconds: "1700" becomes 1700000 ms, which is then formatted in the device time zone as
     * year/month/day hour:minute. A non-numeric string makes Long.valueOf throw
     * NumberFormatException.
     */
    public String mTimeUtils(final String time) {
        String millis=time+"000";
        SimpleDateFormat new_format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        long lcc_time = Long.valueOf(millis);
        return new_format.format(new Date(lcc_time));
    }

    @Override
    protected void initLayout() {
        select=getIntent().getStringExtra("select");
        xid=getIntent().getStringExtra("xid");
        bid=getIntent().getStringExtra("bid");
        id=getIntent().getStringExtra("idbody");
        ctime=getIntent().getStringExtra("ctime");
        // Only the "body" source shows the header line built from ctime and the registered
        // nickname; every other value hides it.
        if (select.equals("body")) {
            release_linear_tz.setVisibility(View.VISIBLE);
            ApinLog.e("mTimeUtils",mTimeUtils(ctime)+"_---------"+id);
            release_text_tz.setText(mTimeUtils(ctime)+"   "+Config.getRegNickName()+"新鲜出炉的评测报告~");
        } else {
            release_linear_tz.setVisibility(View.GONE);
        }
        // mContext must be set before initGridView, which passes it to the adapter.
        mContext = this;
        gridView = findViewById(R.id.gridView);
        initGridView();

        release_btn_cancle.setOnClickListener(this);
        release_btn_sure.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }



    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(mContext, mPicList);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // While the list is below the limit, the last child is the add cell, and it asks
                // the picker for the remaining slots (the limit minus the current count). Once the
                // list is full, the last cell is an ordinary image, so it opens the preview like
                // any other cell.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == GridViewAdapter.MAX_PICTURES) {
                        viewPluImg(position);
                    } else {
                        //选择图片
                        selectPic(GridViewAdapter.MAX_PICTURES - mPicList.size());
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    /**
     * 查看大图
     *
     * @param position
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(mContext, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        // Request code 10 is what onActivityResult matches to take back the list as edited in the
        // preview.
        startActivityForResult(intent, 10);
    }

    /**
     * 选择图片
     *
     * @param PicSize
     */
    private void selectPic(int PicSize) {
        //进入相册
        PictureSelectorConfig.initMultiConfig(this, PicSize, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                refreshAdapter(result);//压缩后的回调
            }

            // Cancelling the picker leaves mPicList unchanged.
            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 刷新图片
     *
     * @param picList
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            //被压缩后的图片路径
            if (localMedia.isCompressed()) {
                // Any item whose isCompressed() is false is dropped here, so it never reaches the
                // grid or the upload.
                String compressPath = localMedia.getCompressPath();
                mPicList.add(compressPath);
                ApinLog.e("postCilrcle",mPicList.toString());
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 接收查看大图
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the preview's own result code is accepted; other result codes leave the list as it
        // was.
        if (requestCode == 10 && resultCode == PlusImageActivity.RESULT_IMAGES) {
            ArrayList<String> pathList = data.getStringArrayListExtra("img_list");
            // Using clear plus addAll replaces the contents without swapping out the list object
            // the adapter holds.
            mPicList.clear();
            mPicList.addAll(pathList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }

    }



    @Override
    public void showLoading(String msg) {
        showSimpleLoadingDialog(msg);
    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();
    }

    @Override
    public void errorHandling(int code, String msg) {
        ToastUtils.showAlertToast(msg);
        // A failed post re-enables the confirm button so the user can try again.
        markEnable = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.release_btn_cancle:
                finish();
                break;
            case R.id.release_btn_sure:
                // The text check runs first, so empty text still shows its toast even while a post
                // is pending. The flag is cleared only after the presenter call has been made.
                if (GVtEXT()&&markEnable==true){
                    showSimpleLoadingDialog("加载中......");
                    mPresenter.postCilrcle(edit_code_acth.getText().toString(),mPicList,id,xid,bid);
                    markEnable = false;
                }
                break;
        }
    }
    /**
     * Returns true for any non-empty text, including text of only spaces, since TextUtils.isEmpty
     * checks length only.
     */
    public boolean GVtEXT(){
        if(TextUtils.isEmpty(edit_code_acth.getText().toString())){
            ToastUtils.showAlertToast("文字不能为空");
            return false;
        }else {
            return true;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        markEnable = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        markEnable = true;
    }

    @Override
    public void startSuccess() {
        // Closes the screen after the presenter has shown the server's success message.
        hideSimpleLoadingDialog();
        finish();
    }
}
