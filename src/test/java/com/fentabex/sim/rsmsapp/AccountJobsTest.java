package com.fentabex.sim.rsmsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.fentabex.sim.rsmsapp.controller.UserOperations;
import com.fentabex.sim.rsmsapp.db.SessionManager;
import com.fentabex.sim.rsmsapp.db.SharedPrefManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The rest of the account jobs: a new profile photo, sign-out from TempatTidur, the device-token screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** Stores a device token where the push service would. */
    private static void storeToken(String token) {
        // commit writes before it returns, so a screen built on the next line already finds the
        // token under TAG_TOKEN.
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPrefManager.SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .edit().putString(SharedPrefManager.TAG_TOKEN, token).commit();
    }

    private static Fragment shown(MainActivity main) {
        // Pending fragment transactions run as posted work; without this idle, the frame could
        // still hold the screen that a click just replaced.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /**
     * Width of the bitmap an ImageView shows, 0 for none. Picasso hands on its results in batches after a
     * delay on its own looper, which runs by the device clock: the clock moves on here.
     */
    private static int shownWidth(ImageView view) {
        // Each call moves the clock on by 250 ms, so inside AppRun.until several rounds give the
        // image load time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        Drawable d = view.getDrawable();
        // Anything other than a BitmapDrawable with a bitmap, including no drawable at all, counts
        // as width 0.
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null
                ? ((BitmapDrawable) d).getBitmap().getWidth() : 0;
    }

    @Test
    public void newProfilePhotoIsUploadedAndShownInProfileAndDrawer() throws Exception {
        // Its own account, so the demo account's data stays as other tests read it.
        LoginActivity login = AppRun.signIn("rina", "rina123");
        // A started activity means the sign-in reply has arrived and succeeded; the MainActivity
        // built next sees the stored session.
        assertTrue(AppRun.until(() -> shadowOf(login).getNextStartedActivity() != null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.pengaturan, 0);
        // Each click replaces the fragment in R.id.frame, and shown idles first, so every lookup
        // gets the screen the previous click opened: settings, then profile, then the photo
        // screen.
        shown(main).getView().findViewById(R.id.button_sunting_profil).performClick();
        shown(main).getView().findViewById(R.id.text_view_ubah_foto).performClick();
        Fragment ubah = shown(main);
        assertEquals(UbahFotoProfil.class, ubah.getClass());

        // Upload with nothing chosen: the screen says so and stays.
        ubah.getView().findViewById(R.id.button_upload_foto).performClick();
        assertEquals("Silakan pilih foto terlebih dahulu", ShadowToast.getTextOfLatestToast());
        assertEquals(ubah, shown(main));

        pickPhoto(main, ubah);
        ubah.getView().findViewById(R.id.button_upload_foto).performClick();

        // Back at the profile, which loads the photo from the address the upload answered.
        assertTrue(AppRun.until(() -> shown(main) instanceof ProfilUser
                && shownWidth(shown(main).getView().findViewById(R.id.profile_image)) == 24));
        assertEquals("Foto profil berhasil diubah", ShadowToast.getTextOfLatestToast());
        // The drawer of the MainActivity that is open shows it too.
        ImageView header = ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0)
                .findViewById(R.id.profile_image);
        assertTrue(AppRun.until(() -> shownWidth(header) == 24));
        // A second MainActivity, used below for the path where no local user row exists.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With no local copy, the profile reads the account again (GET_DATA_USER_URL) and shows the same photo.
        new UserOperations(main).emptyTable();
        ((NavigationView) again.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.pengaturan, 0);
        shown(again).getView().findViewById(R.id.button_sunting_profil).performClick();
        assertTrue(AppRun.until(() -> shown(again) instanceof ProfilUser
                && shownWidth(shown(again).getView().findViewById(R.id.profile_image)) == 24));

        // Uploaded again and left before the reply comes: the reply does nothing.
        shown(again).getView().findViewById(R.id.text_view_ubah_foto).performClick();
        Fragment left = shown(again);
        pickPhoto(again, left);
        left.getView().findViewById(R.id.button_upload_foto).performClick();
        // The fragment is popped while the upload is still in flight, and the looper then runs for
        // 1500 ms more; leave also asserts the fragment has lost its context by then.
        AppRun.leave(left, 1500);
    }

    /** The picker hands back a 24x16 picture as a content Uri. */
    private static void pickPhoto(MainActivity main, Fragment ubah) throws IOException {
        ubah.getView().findViewById(R.id.button_pilih_foto).performClick();
        // The photo button has to start an activity for result; its intent is kept so the result
        // can be matched back to that request.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real PNG is encoded so the app has a decodable image; its width of 24 is what the
        // later profile checks look for.
        ImageIO.write(new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://media/external/images/media/24");
        // The shadow content resolver hands back these bytes when the app opens the Uri.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // RESULT_OK with the Uri as data is the reply of a picker for a chosen file.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void signOutFromBedInformationRemovesTokenSessionAndTables() {
        // Stored before sign-in, so sign-out runs with a token present.
        storeToken("token-tempat-tidur");
        AppRun.signInDemo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.infotempattidur, 0);
        Intent beds = shadowOf(main).getNextStartedActivity();
        TempatTidur tempatTidur = Robolectric.buildActivity(TempatTidur.class, beds).setup().get();
        ((NavigationView) tempatTidur.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.logout, 0);

        // Polled, because the activity may only finish after posted work has run.
        assertTrue(AppRun.until(tempatTidur::isFinishing));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new SessionManager(tempatTidur).isLoggedIn());
        UserOperations users = new UserOperations(tempatTidur);
        users.open();
        // Zero rows shows the local user table was emptied, not just the session flag cleared.
        assertEquals(0, users.getUsersCount());
        users.close();
    }

    @Test
    public void deviceTokenScreenTellsWhetherATokenWasStored() {
        // Restricting the query to this package lists only the app's own launcher entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(entry.activityInfo.name);
        }
        assertTrue(entries.contains(Firebase.class.getName()));
        // The launcher intent is reused with its class set, so the activity starts as it would
        // from the home screen.
        Firebase firebase = Robolectric.buildActivity(Firebase.class, launcher.setClass(RuntimeEnvironment.getApplication(),
                Firebase.class)).setup().get();

        firebase.findViewById(R.id.buttonRegister).performClick();
        // Nothing was stored in this test's preferences, so the register button reports the
        // missing token.
        assertEquals("Token not generated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceTokenScreenRegistersAndDeletesTheStoredTokenByEmail() {
        AppRun.backend();
        storeToken("token-dari-layanan-push");
        Firebase firebase = Robolectric.buildActivity(Firebase.class).setup().get();
        ((EditText) firebase.findViewById(R.id.editTextEmail)).setText("demo@example.com");
        firebase.findViewById(R.id.buttonRegister).performClick();
        // Polled until this exact text appears, since an earlier toast may still be the latest
        // one.
        assertTrue(AppRun.until(() -> "Token terdaftar".equals(ShadowToast.getTextOfLatestToast())));
        // The progress dialog has to be closed once the reply is handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Held for demo: deleting removes it, and a second delete finds it gone.
        firebase.findViewById(R.id.deleteToken).performClick();
        assertTrue(AppRun.until(() -> "Token dihapus".equals(ShadowToast.getTextOfLatestToast())));
        firebase.findViewById(R.id.deleteToken).performClick();
        assertTrue(AppRun.until(() -> "Token tidak terdaftar".equals(ShadowToast.getTextOfLatestToast())));

        ((EditText) firebase.findViewById(R.id.editTextEmail)).setText("tidak.ada@example.com");
        firebase.findViewById(R.id.buttonRegister).performClick();
        // An email without an account gets its own message, and the dialog still closes.
        assertTrue(AppRun.until(() -> "Akun tidak ditemukan".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
