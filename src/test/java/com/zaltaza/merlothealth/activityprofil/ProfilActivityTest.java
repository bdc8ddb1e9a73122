/*
 * Exercises the profile editor against the server. The @Before step signs in through
 * DeviceFixture, puts an avatar image in the store and a 1990-1-1 birthday in Config. Each test
 * opens ProfilActivity, changes fields through its popups and number wheels, taps save, and checks
 * the user's info on the server and the values kept in Config. Gallery and pickAvatar give the
 * photo-picker library a media store with one real JPEG. The pick helpers choose wheel entries by
 * their shown text.
 */
package com.zaltaza.merlothealth.activityprofil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.zaltaza.merlothealth.R;

import com.zaltaza.merlothealth.AppTestBase;
import com.zaltaza.merlothealth.activityenter.EnterActivity;
import com.zaltaza.merlothealth.app.Config;
import com.zaltaza.merlothealth.app_main.DeviceFixture;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.Store;

public class ProfilActivityTest extends AppTestBase {
    /**
     * Set before each test by signedIn(); its info map is read after each save to see what reached
     * the server.
     */
    private Store.User user;

    @Before
    public void signedIn() throws Exception {
        user = DeviceFixture.signIn(server);
        // A one-byte image is stored so the profile starts with an avatar;
        // savingWithoutAnAvatarIsRefused empties it again.
        Config.setRegImage(server.store().putImage(new byte[]{1}));
        Config.setRegShengR("1990-1-1");
    }

    /** The phone's gallery (MediaStore) holding one photo. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; pickAvatar writes the
         * file and sets this before registering the provider.
         */
        static File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The bundle may carry a SQL limit clause used for paging. Only a query whose limit
            // ends in "offset 0", or one with no limit, gets the row; later pages are empty, so
            // the gallery holds exactly one photo.
            String limit = args == null ? null : args.getString("android:query-arg-sql-limit");
            MatrixCursor cursor = new MatrixCursor(projection);
            if (limit != null && !limit.endsWith("offset 0")) return cursor;
            MatrixCursor.RowBuilder row = cursor.newRow();
            // Each requested column is filled by name from the photo file.
            for (String column : projection) {
                switch (column) {
                    case "_data": row.add(photo.getAbsolutePath()); break;
                    case "mime_type": row.add("image/jpeg"); break;
                    case "_size": row.add(photo.length()); break;
                    case "_display_name": row.add("photo.jpg"); break;
                    case "bucket_display_name": row.add("Camera"); break;
                    default: row.add(1);
                }
            }
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The selection-based overload ignores selection, arguments and sort, and calls the
            // bundle version with a null bundle, so it always returns the single row.
            return query(uri, projection, null, null);
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Picks the gallery's photo for the avatar, as the popup's "从相册选择" does. */
    private void pickAvatar(ProfilActivity profile) throws Exception {
        // A 320x240 JPEG is written into the cache directory so the size column and the served
        // stream hold real bytes.
        Gallery.photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(Gallery.photo)) {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
        // The shadow resolver opens the photo file whenever that Uri is read. The
        // FileNotFoundException is rethrown unchecked because the supplier lambda cannot throw a
        // checked exception.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/1"), () -> {
            try {
                return new FileInputStream(Gallery.photo);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // A fresh temporary directory is set as external storage, and the image and camera
        // permissions are granted before the popup is used.
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("sdcard"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // DoubleUtils keeps lastClickTime in a static field that lives across tests. It is reset
        // to 0 by reflection, and SystemClock.sleep moves the clock on a second, so the picker's
        // clicks below are not gated by an earlier click.
        java.lang.reflect.Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        SystemClock.sleep(1000);

        // The avatar image opens popupWindowPhoto; its album entry starts the library's picker,
        // whose Intent is replayed into PictureSelectorSupporterActivity.
        profile.profit_image_log.performClick();
        profile.popupWindowPhoto.getContentView().findViewById(R.id.pop_head_photo_album).performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        Activity gallery = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, picker).setup().get();
        settle();
        RecyclerView photos = gallery.findViewById(com.luck.picture.lib.R.id.recycler);
        // The photo is taken as the grid's last child. Its check box selects it, and
        // ps_complete_select hands the choice back to the profile.
        photos.getChildAt(photos.getChildCount() - 1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // Blocks until the profile sets mSingImage; the later asserts on mImageUrl rely on it.
        until(() -> profile.mSingImage);
    }

    /** Sets the picker to the entry showing the text. */
    private static void pick(NumberPickerView picker, String text) {
        // setValue takes a value in the picker's min..max range, not an index, so the text's index
        // in the displayed values is shifted by getMinValue(). For example, with min 1 and "3月" at
        // index 2, the value set is 3. The text must be one of the displayed values.
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf(text) + picker.getMinValue());
    }

    /** Picks the entry in the one-wheel popup that the row opens, and confirms. */
    private static void pick(ProfilActivity profile, View row, String text) {
        // The row click opens the one-wheel popup built in contentView1; mime_pop_sure1 confirms
        // the chosen entry.
        row.performClick();
        pick((NumberPickerView) profile.contentView1.findViewById(R.id.picker), text);
        profile.mime_pop_sure1.performClick();
    }

    /**
     * Clicks the given DialogInterface.BUTTON_* on the most recent AlertDialog, then calls
     * settle() before the caller checks results.
     */
    private static void confirm(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        settle();
    }

    /** Nickname, gender, birthday, height and goal weight are saved on the server and kept in the app. */
    @Test
    public void editMyProfile() throws Exception {
        ProfilActivity profile = Robolectric.buildActivity(ProfilActivity.class).setup().get();
        pickAvatar(profile);
        // Before editing, the nickname shows 小明 from the signed-in account.
        assertEquals("小明", profile.profit_text_nickname.getText().toString());
        profile.profit_text_nickname.setText("小红");
        // 女 is sent as gender "2", as asserted below.
        pick(profile, profile.profil_lin1_people, "女");
        profile.profil_lin2_time.performClick();
        pick(profile.mNumberPickerView1, "1992年");
        pick(profile.mNumberPickerView2, "3月");
        pick(profile.mNumberPickerView3, "15日");
        // mime_pop_sure confirms the three-wheel birthday popup; 1992年, 3月 and 15日 become
        // 1992-3-15.
        profile.mime_pop_sure.performClick();
        pick(profile, profile.profil_lin3_cm, "168");
        pick(profile, profile.profil_lin4_kg, "55.5");
        // The goal weight is shown with the kg suffix right after picking, before any save.
        assertEquals("55.5kg", profile.profil_text_kg_new.getText().toString());
        profile.profil_text_bc.performClick();
        settle();

        assertEquals("修改资料成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("小红", user.info.getString("nickname"));
        assertEquals("2", user.info.getString("gender"));
        // Year, month and day are stored as separate fields; joined with dashes they must read
        // 1992-3-15.
        assertEquals("1992-3-15", user.info.getString("year") + "-" + user.info.getString("mon") + "-" + user.info.getString("day"));
        assertEquals("168", user.info.getString("height"));
        assertEquals("55.5", user.info.getString("goal_weight"));
        // The avatar Url must be the one set by the upload in pickAvatar, on the server and in
        // Config alike.
        assertEquals(profile.mImageUrl, user.info.getString("avatarurl"));
        assertEquals(profile.mImageUrl, Config.getRegImage());
        // The age is not fixed here, so the test does not depend on today's date; Config must only
        // agree with the server.
        assertEquals(user.info.getString("age"), Config.getRegAge());
        assertEquals("1992-3-15", Config.getRegShengR());
        assertEquals("2", Config.getReggender());
        assertEquals("55.5", Config.getIdealWeight());
        // Confirming the success dialog must finish the profile screen.
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertTrue(profile.isFinishing());
    }

    /** A day that the month lacks (2月31日) is refused, not sent as 3 March. */
    @Test
    public void aDayTheMonthLacksIsNotSaved() {
        ProfilActivity profile = Robolectric.buildActivity(ProfilActivity.class).setup().get();
        profile.profil_lin2_time.performClick();
        pick(profile.mNumberPickerView1, "1990年");
        pick(profile.mNumberPickerView2, "2月");
        // February never has 31 days. Rolled over in 1990, not a leap year, day 31 would land 31 -
        // 28 = 3 days into March.
        pick(profile.mNumberPickerView3, "31日");
        profile.mime_pop_sure.performClick();
        profile.profil_text_bc.performClick();
        settle();

        // The birthday check shows 生日不正确 instead of saving.
        assertEquals("生日不正确", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
        // A null month on the server shows the date was never sent.
        assertNull(user.info.getString("mon"));
    }

    /** With the unit 斤 the goal weight is shown and picked in 斤, and sent and kept in kg. */
    @Test
    public void goalWeightInJin() {
        // false selects 斤 as the display unit. One 斤 is half a kilogram, so values are doubled for
        // display and halved when saved.
        Config.setBooleUnitText(false);
        ProfilActivity profile = Robolectric.buildActivity(ProfilActivity.class).setup().get();
        // The stored goal shows as 130.0斤; saving it unchanged stores 130.0 / 2 = 65.0 kg.
        assertEquals("130.0斤", profile.profil_text_kg_new.getText().toString());
        profile.profil_text_bc.performClick();
        settle();
        assertEquals("65.0", user.info.getString("goal_weight"));

        profile = Robolectric.buildActivity(ProfilActivity.class).setup().get();
        // Picking 110 on the 斤 wheel is saved as 110 / 2 = 55.0 kg, both on the server and in
        // Config.
        pick(profile, profile.profil_lin4_kg, "110");
        assertEquals("110斤", profile.profil_text_kg_new.getText().toString());
        profile.profil_text_bc.performClick();
        settle();
        assertEquals("55.0", user.info.getString("goal_weight"));
        assertEquals("55.0", Config.getIdealWeight());
    }

    /** Without an avatar, stored or uploaded, nothing is saved and the screen asks for one. */
    @Test
    public void savingWithoutAnAvatarIsRefused() {
        // An empty stored avatar, with no upload in this test, leaves no image to save.
        Config.setRegImage("");
        ProfilActivity profile = Robolectric.buildActivity(ProfilActivity.class).setup().get();
        profile.profil_text_bc.performClick();
        settle();

        assertEquals("请设置头像", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString());
        // Height stays null, so no save request reached the server.
        assertNull(user.info.getString("height"));
    }

    /** The account is deleted on the server, the login screen opens alone, and a login with it is refused. */
    @Test
    public void deleteMyAccount() {
        ProfilActivity profile = Robolectric.buildActivity(ProfilActivity.class).setup().get();
        // The account-delete row asks for confirmation, and BUTTON_POSITIVE goes ahead with it.
        profile.tvAccountLogout.performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);

        // The account's phone must no longer be found in the store.
        assertNull(server.store().byPhone("13900000001"));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(EnterActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen replace the whole task, so no profile
        // screen stays behind it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class, next).setup().get();
        // The token in Config before this login attempt is kept; a refused login must leave it
        // unchanged and start no activity.
        String oldToken = Config.getRegToken();
        enter.register_check.setChecked(true);
        enter.enter_edit_phone.setText("13900000001");
        enter.enter_edit_sure_password.setText("secret1");
        enter.enter_logon_but.performClick();
        settle();
        assertEquals(oldToken, Config.getRegToken());
        assertNull(shadowOf(enter).getNextStartedActivity());
    }
}
