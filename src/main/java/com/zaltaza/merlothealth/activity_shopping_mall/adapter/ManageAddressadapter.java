/*
 * Binds each saved-address row: the name, the phone, and a line joining province, city and address
 * with two spaces. Each row also has a CheckBox whose checked state comes from a parallel flag
 * list passed to the constructor. Three taps go to the registered OnGiftCouponActionTodo. The
 * CheckBox reports the row position and the row's "id". The edit text reports the position with
 * all the address fields. The delete text reports the position and the "id". The adapter only
 * reads the flags, so the caller must update them and rebind.
 */
package com.zaltaza.merlothealth.activity_shopping_mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ManageAddressadapter extends RecyclerViewAdapter<Map<String, String>> {
    //点击事件
    private OnGiftCouponActionTodo mTodo;
    private Context mContext;
    public List<Map<String, String>> mapLists = new ArrayList<>();
    List<String> listBg = new ArrayList<>();

    public ManageAddressadapter(Context context, List<String> listBg) {
        super(context, R.layout.adapter_manage_address);
        this.mContext = context;
        this.listBg = listBg;

    }

    @Override
    protected void convert(final RecyclerViewHolder<Map<String, String>> holder, final int position) {

        ApinLog.e("getManageAddressView",holder.getBean().get("name")+"--------");
        holder.setText(R.id.manageA_text1, holder.getBean().get("name"));
        holder.setText(R.id.manageA_text2,  holder.getBean().get("phone"));
        // Each part is concatenated as a string, so a row with no "city" shows the word "null"
        // between the two other parts.
        holder.setText(R.id.manageA_text3,  holder.getBean().get("province")+"  "+ holder.getBean().get("city")+"  "+ holder.getBean().get("address"));
        final CheckBox manageA_check1 = holder.getView(R.id.manageA_check1);

        // Both states are set explicitly, so a recycled CheckBox never keeps another row's tick.
        // listBg needs a non-null entry at every bound position.
        if (listBg.get(position).equals("1")) {
            manageA_check1.setChecked(true);
        } else {
            manageA_check1.setChecked(false);
        }

        // The CheckBox toggles itself before this callback runs. The listener sees the new state
        // and should bring listBg into line and rebind, or the next bind will undo the tap.
        manageA_check1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.toCheckSelect(position, manageA_check1,holder.getBean().get("id"));
                }
            }
        });

        ((TextView) holder.getView(R.id.manageA_text4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    // The fields are passed exactly as the map holds them, so any field the row
                    // lacks reaches the listener as null.
                    mTodo.toTextBJ(position, holder.getBean().get("province"),holder.getBean().get("city"),
                            holder.getBean().get("address"),holder.getBean().get("name"),holder.getBean().get("phone"));
                }
            }
        });

        ((TextView) holder.getView(R.id.manageA_text5)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTodo != null) {
                    mTodo.mDeleateData(position, holder.getBean().get("id"));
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
     * 点击事件监听
     */
    public interface OnGiftCouponActionTodo {
        void toCheckSelect(int positon, CheckBox checkBox, String id);

        void mDeleateData(int position, String id);

        void toTextBJ(int positon, String province, String city, String address, String name, String phone);
    }

    public void setOnGiftCouponActionTodo(OnGiftCouponActionTodo onGiftCouponActionTodo) {
        this.mTodo = onGiftCouponActionTodo;
    }


}
