/*
 * Checks the start screen and the screens it opens: the permission request made on start and
 * repeated after a denial, share, rate, more apps, privacy policy, the hub's tool buttons and the
 * exit screen. setUp stores ad settings plus the developer account and privacy URL, then builds
 * the start activity for each test. Most checks read the intent the clicked view started.
 */
package com.torlera.whatsappwebscanner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.torlera.whatsappwebscanner.Activity.StylishFont.StylishFontsActivity;
import com.torlera.whatsappwebscanner.R;
import com.torlera.whatsappwebscanner.StatusSaver.Activity.WPStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.testing.AppTestRunner;
import app.testing.Settings;

@RunWith(AppTestRunner.class)
public class StartScreensTest {
    private StartActivity start;

    @Before
    public void setUp() {
        // adsOn has already committed, so the added developer account and privacy URL need this
        // second commit.
        Settings.adsOn().putString("More_App_Account", "Torlera Apps")
                .putString("Privacy_Policy", "https://example.com/privacy").commit();
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void permissionsAreRequestedOnStartAndAskedAgainWhenDenied() {
        // The permission screen is started through the application context, so its intent is read
        // from the application's shadow and not the activity's.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), request.getComponent().getClassName());
        TedPermissionActivity ask = Robolectric.buildActivity(TedPermissionActivity.class, request).setup().get();
        String[] permissions = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
        assertEquals(3, permissions.length);
        // Every result is -1, PERMISSION_DENIED, so all three permissions count as refused and the
        // denial dialog opens.
        ask.onRequestPermissionsResult(10, permissions, new int[]{-1, -1, -1});

        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking the dialog's negative button and idling leads to a new TedPermissionActivity
        // request, as the next lines check.
        denied.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), request.getComponent().getClassName());
    }

    @Test
    public void shareOpensAChooserWithTheAppsLink() {
        start.findViewById(R.id.iv_share).performClick();
        // The clicked view starts a chooser, and its EXTRA_INTENT holds the share intent with the
        // subject and text.
        Intent share = started(start).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Web Scanner", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.torlera.whatsappwebscanner"));
    }

    @Test
    public void rateOpensTheMarketOrSaysThereIsNone() {
        start.findViewById(R.id.iv_reta).performClick();
        assertEquals("market://details?id=com.torlera.whatsappwebscanner", started(start).getDataString());

        // Once activities are checked, no market app resolves, so the second tap shows the toast
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start.findViewById(R.id.iv_reta).performClick();
        assertEquals("Unable to Find Market App !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        start.findViewById(R.id.iv_more).performClick();
        // The developer page URL is built from the stored More_App_Account value, with its space
        // left unencoded.
        assertEquals("https://play.google.com/store/apps/developer?id=Torlera Apps", started(start).getDataString());
    }

    @Test
    public void privacyPolicyLoadsTheStoredUrlAndItsBackIconLeaves() {
        start.findViewById(R.id.iv_privecy).performClick();
        Intent privacy = started(start);
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        // The WebView loads the Privacy_Policy value stored in setUp.
        assertEquals("https://example.com/privacy", shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
        policy.findViewById(R.id.backimage).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void startOpensTheHubAndBackOpensExit() {
        start.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), started(start).getComponent().getClassName());
        start.onBackPressed();
        // Back on the start screen opens the exit screen instead of just finishing.
        assertEquals(Exit_Activity.class.getName(), started(start).getComponent().getClassName());
    }

    @Test
    public void theHubOpensEachToolAndBackLeaves() {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons[i] is expected to open tools[i]. Each click's intent is read off before the next
        // click.
        int[] buttons = {R.id.btn_qr_scanner, R.id.btn_qr_generator, R.id.btn_direct_chat, R.id.btn_stylish_fonts,
                R.id.btn_status_saver};
        Class<?>[] tools = {StartScannerActivity.class, QRGenrateActivity.class, DirectChatActivity.class,
                StylishFontsActivity.class, WPStatusActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            assertEquals(tools[i].getName(), started(hub).getComponent().getClassName());
        }
        hub.onBackPressed();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void exitYesClosesTheAppAndNoOrBackGoesBack() {
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        exit.findViewById(R.id.btn_no).performClick();
        assertTrue(exit.isFinishing());

        exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        exit.onBackPressed();
        assertTrue(exit.isFinishing());

        exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        // A newly built exit screen is not finishing, so finishing after the tap is caused by the
        // tap alone.
        assertFalse(exit.isFinishing());
        // Not idled afterwards: the delayed System.exit would end the test's JVM.
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(exit.isFinishing());
    }
}
