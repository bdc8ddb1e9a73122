/*
 * Reads the picture paths and a start index from the intent, shows one picture per ViewPager page
 * and keeps the title at "current/total". The delete button removes the current path from imgList,
 * rebuilds every page and fixes currentPosition; deleting the last one leaves at once. Every back
 * press hands the remaining list back through setResult before finishing.
 */
package com.zaltaza.merlothealth.activity_select_picture.select_pic;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.utils.GlideUtils;

import java.util.ArrayList;

/**
 * 查看已选的图片（img_list，从第 position 张开始），可左右翻看、删除当前这张。
 * 返回时以结果码 11 把剩下的图片列表交回发布页。
 */
public class PlusImageActivity extends BaseActivity {

    public static final int RESULT_IMAGES = 11;

    private ViewPager viewPager;
    /**
     * The same list is edited by deletePic and returned on back, so the result always reflects the
     * deletions.
     */
    private ArrayList<String> imgList;
    private int currentPosition;
    /**
     * Created with the activity but asked for pages only after initView has set imgList and
     * attached it.
     */
    private final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new ImageView per page; destroyItem removes it from the container.
            ImageView imageView = new ImageView(PlusImageActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtils.display(PlusImageActivity.this, imgList.get(position), imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 删除后让所有页重建
            return POSITION_NONE;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plus_image;
    }

    @Override
    protected void initView() {
        setTitleVisible(true);
        isCanGoBack(true);
        imgList = getIntent().getStringArrayListExtra("img_list");
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        // Clamps the start index: 5 with three pictures becomes 2, and with an empty list min
        // gives -1, which max raises to 0.
        currentPosition = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), imgList.size() - 1));
        viewPager = obtainView(R.id.plus_image_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPosition);
        // Added after setCurrentItem, so the title for the start page comes from the showPosition
        // call below rather than from this listener.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                showPosition();
            }
        });
        showPosition();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        Button delete = obtainView(R.id.plus_image_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePic();
            }
        });
    }

    private void deletePic() {
        // Nothing to delete on an empty list; remove(currentPosition) would throw.
        if (imgList.isEmpty()) {
            return;
        }
        imgList.remove(currentPosition);
        pagerAdapter.notifyDataSetChanged();
        if (imgList.isEmpty()) {
            onBackPressed();
            return;
        }
        // Keeps the index in range: deleting the last of three leaves index min(2, 1) = 1;
        // deleting the first keeps 0, now showing what was second.
        currentPosition = Math.min(currentPosition, imgList.size() - 1);
        viewPager.setCurrentItem(currentPosition, false);
        showPosition();
    }

    private void showPosition() {
        // Example: index 0 of four pictures reads "1/4"; an empty list gets a single space.
        setTitleText(imgList.isEmpty() ? " " : (currentPosition + 1) + "/" + imgList.size());
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_IMAGES, new Intent().putStringArrayListExtra("img_list", imgList));
        super.onBackPressed();
    }
}
