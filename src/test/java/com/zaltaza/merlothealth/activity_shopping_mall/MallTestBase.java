/*
 * Shared setup for the mall screen tests. signIn() adds a user to the stub server's store and
 * saves its token in Config; record, records and address then read and write that user's records.
 * open() starts a screen with the caller's extras, and the static helpers read started intents,
 * laid-out list rows, view text and the latest toast.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app.Config;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

/** A signed-in user with the mall's records, and screens started the way the app starts them. */
abstract class MallTestBase extends AppTestBase {
    Store.User user;

    void signIn() {
        // Must run before record, records or address, which all pass this user.
        user = server.store().addUser("13800138000", "secret1");
        Config.setRegToken(server.store().signIn(user));
    }

    JSONObject record(String kind, String json) {
        // The lenient JSON (single quotes, unquoted keys) is parsed by fastjson; null in the third
        // place matches records(), so both touch the same set.
        return server.store().addRecord(kind, user, null, JSONObject.parseObject(json));
    }

    List<JSONObject> records(String kind) {
        return server.store().recordsOf(kind, user, null);
    }

    void address(String name, String isDefault) {
        record("address", "{name:'" + name + "',phone:'13800138000',province:'上海市',city:'上海市',address:'长乐路1号',default:'" + isDefault + "'}");
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass lets callers pass an Intent holding only extras.
        T activity = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        settle();
        return activity;
    }

    /** The screen the activity started last (its class name), or null. */
    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Each call takes the next started intent off the queue, so a second call returns the one
        // after it.
        return next == null ? null : next.getComponent().getClassName();
    }

    static View row(RecyclerView list, int position) {
        // Rows get holders only once measured and laid out: 1080 px wide and up to 8000 px high,
        // so a row past that height has no holder and the next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String toastText() {
        // Reads tv_message from the latest toast's custom view; it throws if no toast was shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }
}
