/*
 * Renders each help entry map as one adapter_helpe row: the ask value goes in as plain text and
 * the answer value as rich text.
 */
package com.zaltaza.merlothealth.activity_helpe;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewAdapter;
import com.zaltaza.merlothealth.app_base.adapter_base.RecyclerViewHolder;
import com.zzhoujay.richtext.RichText;

import java.util.Map;

public class HelpeAdapter extends RecyclerViewAdapter<Map<String, String>> {
    public HelpeAdapter(Context context) {
        super(context, R.layout.adapter_helpe);
    }

    @Override
    protected void convert(RecyclerViewHolder<Map<String, String>> holder, int position) {
        // Both views are looked up through the holder on every bind, and both are cast to
        // TextView.
        TextView mWenTi = (TextView) holder.getView(R.id.adapter_helpe_wenti);
        TextView mFuWenBen = (TextView) holder.getView(R.id.adapter_helpe_fuwenben);

        mWenTi.setText(holder.getBean().get("ask"));
        // Switches the answer view to software rendering before RichText draws into it.
        mFuWenBen.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // bind(this) tags each render with this adapter, which groups it with the renders of the
        // other rows. If the answer key is missing, null is passed in.
        RichText.from(holder.getBean().get("answer"))
                .bind(this)
                .into(mFuWenBen);
    }
}
