/*
 * Tests the publish screen reached from the community tab. A content provider registered under the
 * "media" authority acts as the gallery and returns one JPEG written in setup. Setup also sets an
 * external storage directory, grants the read permissions and resets PictureSelector's static tap
 * clock. The tests then publish a text post with the photo and find it first in the feed, check
 * that an empty post is refused and adds nothing, and delete a chosen photo from the preview
 * screen.
 */
package com.zaltaza.merlothealth.activity_select_picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.utils.DoubleUtils;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.activity_select_picture.select_pic.PlusImageActivity;
import com.zaltaza.merlothealth.app_main.CommunityFragment;
import com.zaltaza.merlothealth.app_main.CommunityTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ReleaseActivityTest extends CommunityTestBase {
    /**
     * Static because the provider instance is created by Robolectric, not by the test. Set in
     * setup before any query.
     */
    private static File photo;

    /** The phone's gallery (MediaStore) holding one photo. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // A paged query passes an SQL limit. Any limit not ending in "offset 0" is a later
            // page and gets an empty cursor, so the one photo is listed once. Without a limit, or
            // on the first page, it falls through to the five-argument query.
            String limit = args == null ? null : args.getString("android:query-arg-sql-limit");
            return limit != null && !limit.endsWith("offset 0") ? new MatrixCursor(projection) : query(uri, projection, null, null, null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // One row holding the photo, with each requested column filled. Columns not named here
            // get 1.
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                switch (column) {
                    case "_id": row.add(1L); break;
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

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void gallery() throws Exception {
        photo = new File(app.getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 320; x++) {
            // Each pixel gets a fully opaque colour computed from its x and y, and the image is
            // written as a JPEG at quality 90.
            for (int y = 0; y < 240; y++) bitmap.setPixel(x, y, 0xff000000 | (x * 7919 + y * 104729) & 0xffffff);
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registers the gallery provider under the "media" authority.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Supplies the photo's bytes when the content URI of _id 1 is opened.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/1"), () -> {
            try {
                return new FileInputStream(photo);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        // as on a phone, the app's own external directory lies under Android/data
        Path external = Files.createDirectories(Files.createTempDirectory("sdcard").resolve("Android/data"));
        ShadowEnvironment.setExternalStorageDirectory(external);
        // Both image read permissions are granted, so the picker can list the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        // PictureSelector ignores a tap within 600 ms of the last one (a static clock, whichever test made it)
        java.lang.reflect.Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        // Advances the clock one second after the reset, so the first tap lands outside the 600 ms
        // window.
        SystemClock.sleep(1000);
    }

    /** The publish screen as the community tab's "发布" opens it. */
    private ReleaseActivity openRelease() {
        // Hosts the community tab, taps 发布 and builds the publish screen from the started intent.
        FragmentActivity main = host(new CommunityFragment());
        main.findViewById(R.id.community_fabu_but).performClick();
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, nextStarted()).setup().get();
        settle();
        return release;
    }

    /** Taps the grid's add cell, ticks the gallery's photo and confirms. */
    private static void pickPhoto(ReleaseActivity release) {
        GridView grid = release.findViewById(R.id.gridView);
        // The add cell is the grid's last child.
        int add = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(add), add, add);
        Intent picker = shadowOf(release.getApplication()).getNextStartedActivity();
        // The picker activity is built from the class named in the started intent.
        FragmentActivity gallery = (FragmentActivity) Robolectric.buildActivity(activityClass(picker), picker).setup().get();
        settle();
        // Picker views are looked up by name at run time. id returns 0 for a name that is not
        // found.
        RecyclerView photos = gallery.findViewById(id(gallery, "recycler"));
        photos.getChildAt(photos.getChildCount() - 1).findViewById(id(gallery, "btnCheck")).performClick();
        gallery.findViewById(id(gallery, "ps_complete_select")).performClick();
        // Waits until the grid holds the photo plus the add cell, two items.
        until(() -> grid.getAdapter().getCount() == 2);
        settle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // An unknown class name fails the test as an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    @Test
    public void postWithTextAndPhotoHeadsTheFeed() {
        signIn("13800000001", "小明");
        ReleaseActivity release = openRelease();
        ((EditText) release.findViewById(R.id.edit_code_acth)).setText("第一次发动态");
        pickPhoto(release);

        release.findViewById(R.id.release_btn_sure).performClick();
        settle();
        assertTrue(release.isFinishing());
        // The toast confirms the post and the points it earns.
        assertEquals("发布动态，积分+5", toast());

        FragmentActivity main = host(new CommunityFragment());
        RecyclerView feed = main.findViewById(R.id.find_bid_list_recycler_view);
        // Adapter position 1 holds the newest post, here mine.
        View mine = feed.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("小明", text(mine, R.id.find_item_name_text));
        assertEquals("第一次发动态", text(mine, R.id.find_item_text_ss));
        ViewGroup pictures = mine.findViewById(R.id.l_pictures);
        // One photo: the first picture slot shows and the second is hidden.
        assertEquals(View.VISIBLE, pictures.getChildAt(0).getVisibility());
        assertEquals(View.GONE, pictures.getChildAt(1).getVisibility());
    }

    @Test
    public void emptyPostIsRefused() throws Exception {
        signIn("13800000001", "小明");
        ReleaseActivity release = openRelease();
        release.findViewById(R.id.release_btn_sure).performClick();
        settle();
        assertEquals("文字不能为空", toast());
        assertFalse(release.isFinishing());
        // Another user still sees 3 posts in the feed, so the refused post was not stored.
        assertEquals(3, call(user("13800000002", "小红"), "/shequ/shequ").getJSONArray("news").size());
    }

    @Test
    public void previewDeletesAChosenPhoto() {
        signIn("13800000001", "小明");
        ReleaseActivity release = openRelease();
        pickPhoto(release);
        GridView grid = release.findViewById(R.id.gridView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The preview is started for a result, which carries back the deletion.
        Intent preview = shadowOf(release).getNextStartedActivityForResult().intent;
        PlusImageActivity plus = Robolectric.buildActivity(PlusImageActivity.class, preview).setup().get();
        assertEquals("1/1", text(plus.getWindow().getDecorView(), R.id.title_tv_title));

        plus.findViewById(R.id.plus_image_delete).performClick();
        assertTrue(plus.isFinishing());
        // The preview's result is handed back to the publish screen by hand.
        shadowOf(release).receiveResult(preview, shadowOf(plus).getResultCode(), shadowOf(plus).getResultIntent());
        assertEquals(1, grid.getAdapter().getCount());   // the add cell alone
    }
}
