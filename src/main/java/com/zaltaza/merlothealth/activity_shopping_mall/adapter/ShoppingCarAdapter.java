/*
 * Displays the shopping cart, one row per product map, with a checkbox, image, title, attributes,
 * price and a quantity stepper. Selection and quantities are held not in the maps but in two
 * parallel string lists from the caller, listBg and listNum; both are indexed by adapter position
 * and need at least as many entries as there are rows. Checkbox taps are handed to the listener by
 * position. Quantity changes are written into listNum, persisted through Config.setListNumOrder
 * and announced with an EventBus ListNumDoman(1) event.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_shopping_mall.doman.ListNumDoman;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.ToastUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCarAdapter extends RecyclerViewAdapter<Map<String, String>> {

    /**
     * Set through setOnGiftCouponActionTodo; checkbox taps do nothing while it is null.
     */
    private OnGiftCouponActionTodo mTodo;
    public List<Map<String, String>> mapLists = new ArrayList<>();
    List<String> listBg = new ArrayList<>();
    private Context mContext;
    List<String> listNum = new ArrayList<>();
    boolean notiyImage;

    /**
     * The lists are stored by reference, not copied, so quantity edits made here are visible in
     * the caller's own listNum, and the caller's later changes show on the next bind. notiImage
     * decides whether product images are loaded at all.
     */
    public ShoppingCarAdapter(Context mContext, List<String> listBg, List<String> list, boolean notiImage) {
        super(mContext, R.layout.adapter_shopping_car);
        this.mContext = mContext;
        this.listBg = listBg;
        this.listNum = list;
        this.notiyImage = notiImage;
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        CheckBox cbCheck = holder.getView(R.id.item_spCar_check1);
        // "1" in listBg means unchecked and any other value means checked; after the next bind the
        // box shows only what listBg holds, so a toggle must be recorded there to last.
        if (listBg.get(position).equals("1")) {
            cbCheck.setChecked(false);
        } else {
            cbCheck.setChecked(true);
        }
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toCheckSelect(position);
                }
            }
        });
        RelativeLayout relativeLayout = holder.getView(R.id.spCar_relat_item);
        // Only the last row, judged by listBg's size, gets the vp_sp_food_bg background, for
        // example row 2 of three; every other row uses vp_shopping_back_item.
        if (position == listBg.size() - 1) {
            relativeLayout.setBackgroundResource(R.drawable.vp_sp_food_bg);
        } else {
            relativeLayout.setBackgroundResource(R.drawable.vp_shopping_back_item);
        }
        ImageView ivImage = holder.getView(R.id.spCar_image_item);
        ApinLog.e("notiyImage", notiyImage + "---11111----");
        // When the flag is false no image request is made, so the ImageView keeps whatever it last
        // showed.
        if (notiyImage == true) {
            ApinLog.e("notiyImage", notiyImage + "-------");
            GlideUtils.displayRounds(UIUtils.getContext(), holder.getBean().get("pic"), ivImage);
        }
        holder.setText(R.id.item_shCar_text1, holder.getBean().get("title"));
        holder.setText(R.id.item_conOrede_text2, holder.getBean().get("attr"));
        //数量减少、显示、增加
        TextView tvJian = holder.getView(R.id.item_text_spCar1);
        TextView tvNum = holder.getView(R.id.item_text_spCar2);
        TextView tvAdd = holder.getView(R.id.item_text_spCar3);
        TextView tvPtice = holder.getView(R.id.item_spCar_text3);
        tvPtice.setText("￥" + holder.getBean().get("price"));
        // The stepper's starting value comes from listNum, not from the map.
        tvNum.setText(listNum.get(position));
        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current count is read back from the TextView, so it must hold a plain
                // integer or parseInt throws. The count only drops while it is above 1, so it
                // stops at 1: "3" becomes "2", while "1" stays unchanged and no event is posted.
                int numA = Integer.parseInt(tvNum.getText().toString());
                if (numA > 1) {
                    numA--;
                    if (numA == 0) {
                        ToastUtils.showAlertToast("请选择购买数量");
                    }
                    tvNum.setText(numA + "");
                    listNum.set(position, numA + "");
                    // The whole list is stored in its toString form, for example "[2, 1]" for two
                    // rows.
                    Config.setListNumOrder(listNum.toString());

                    EventBus.getDefault().post(new ListNumDoman(1));

                }
                ApinLog.i("item_text_spCar2", position + "-------" + listNum.size() + "----222------" + listNum.toString());

            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int numAdds = Integer.parseInt(tvNum.getText().toString());
                // There is no upper limit: "2" becomes "3", listNum is updated at this row's
                // position, saved, and the same event is posted.
                numAdds++;
                tvNum.setText(numAdds + "");
                listNum.set(position, numAdds + "");
                Config.setListNumOrder(listNum.toString());
                EventBus.getDefault().post(new ListNumDoman(1));
                ApinLog.e("item_text_spCar2", position + "-------" + listNum.size() + "----------" + listNum.toString());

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
     * A single callback that receives the bound position of a tapped checkbox.
     */
    public interface OnGiftCouponActionTodo {

        void toCheckSelect(int position);

    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo mTodo) {
        this.mTodo = mTodo;
    }


}
