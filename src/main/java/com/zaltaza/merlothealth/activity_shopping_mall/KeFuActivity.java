/*
 * Shows a support contact screen. Its title and the key passed to
 * KeFuActivityPresenter.getKeFuData come from the "title" and "selectStart" intent extras. The
 * presenter answers through getKeFu, which fills in the image from "qrcode" and the "weixin" and
 * "phone" texts. Tapping the phone text opens the dialer with that number, tapping the "weixin"
 * text copies it to the clipboard, and long-pressing the image saves it. Each action does nothing
 * while its text or URL is still empty, for example before getKeFu has run.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.present.KeFuActivityPresenter;
import com.zaltaza.merlothealth.activity_shopping_mall.shopping_view.KeFuActivityView;
import com.zaltaza.merlothealth.app_base.mvp_base.MvpActivity;
import com.zaltaza.merlothealth.utils.DonwloadSaveImg;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.Map;

//客服shop
public class KeFuActivity extends MvpActivity<KeFuActivityView, KeFuActivityPresenter> implements KeFuActivityView {
    String imageUrl;
    @BindView(R.id.kefu_image)
    ImageView kefu_image;
    @BindView(R.id.kefu_text4)
    TextView kefu_text4;
    @BindView(R.id.kefu_text6)
    TextView kefu_text6;
    String title;
    String selectStart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ke_fu;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected KeFuActivityPresenter initPresenter() {
        return new KeFuActivityPresenter();
    }

    @Override
    protected void initLayout() {
        setTitleVisible(true);
        isCanGoBack(true);
        // Either extra may be absent, in which case the value is null and is passed on as it is.
        selectStart = getIntent().getStringExtra("selectStart");
        title = getIntent().getStringExtra("title");
        setTitleText(title);
        mPresenter.getKeFuData(selectStart);

        kefu_text6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(kefu_text6.getText().toString())) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kefu_text6.getText().toString()));
                    startActivity(intent);
                }
            }
        });

        kefu_image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    DonwloadSaveImg.donwloadImg(KeFuActivity.this, imageUrl);
                }
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });

        kefu_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(kefu_text4.getText().toString())) {
                    copyTextToClipboard(kefu_text4.getText().toString());
                    ToastUtils.showSuccessToast("复制完成");
                }
            }
        });
    }

    /**
     * Runs the clipboard write on the UI thread, whichever thread calls this method, and stores
     * the text as plain text.
     */
    public void copyTextToClipboard(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本 内容放到系统剪贴板里。
                cmb.setPrimaryClip(ClipData.newPlainText("playerId", text));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getKeFu(Map<String, String> map) {
        // Kept in a field so a long press can save the same image that was just displayed.
        imageUrl = map.get("qrcode");
        GlideUtils.displayRounds(UIUtils.getContext(), map.get("qrcode"), kefu_image);
        kefu_text4.setText(map.get("weixin"));
        kefu_text6.setText(map.get("phone"));
    }

    @Override
    public void showLoading(String loadingContent) {
        showSimpleLoadingDialog(loadingContent);

    }

    @Override
    public void hideLoading() {
        hideSimpleLoadingDialog();

    }

    @Override
    public void errorHandling(int code, String error) {
        ToastUtils.showErrorToast(error);
    }
}
