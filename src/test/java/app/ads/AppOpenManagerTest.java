/*
 * Checks the app-open ad manager that the application registers among its activity lifecycle
 * callbacks. A started activity makes it load one ad, and a return to the foreground shows that
 * ad. Closing the ad loads a replacement. Each test begins with Settings.adsOn, which clears
 * AdNetworkStandIn.requested and stores ids shaped like "Admob-OpenApp", so the recorded list
 * shows the network and kind each load asked for.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.AdNetworkStandIn;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.torlera.whatsappwebscanner.Advertisement.AppOpenManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.scanner.core.ads.AdCounter;
import app.testing.AppTestRunner;
import app.testing.Settings;

@RunWith(AppTestRunner.class)
public class AppOpenManagerTest {
    @Before
    public void setUp() {
        Settings.adsOn();
        // AdCounter.openAppTurn is static, so it is set back to 1 here; otherwise it would keep
        // the value an earlier test left.
        AdCounter.openAppTurn = 1;
    }

    /** The manager that MyApplication created and registered. */
    private static AppOpenManager manager() throws Exception {
        // Application keeps its registered callbacks in this private list, so reflection finds the
        // manager instance that the application itself created, with no accessor needed.
        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        for (Object callbacks : (List<?>) field.get(RuntimeEnvironment.getApplication())) {
            if (callbacks instanceof AppOpenManager) {
                return (AppOpenManager) callbacks;
            }
        }
        // Fails the test outright instead of returning null when no AppOpenManager was registered.
        throw new AssertionError("no AppOpenManager registered");
    }

    @Test
    public void loadsOnStartAndShowsTheAdOnTheNextForeground() throws Exception {
        AdNetworkStandIn.fill = true;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Idling runs the callbacks the load on start queued, so appOpenAd is already set when it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd loaded = manager().appOpenAd;
        assertNotNull(loaded);
        assertEquals(List.of("Admob-OpenApp"), AdNetworkStandIn.requested);

        controller.pause().stop();
        // The one-second idle runs whatever the pause and stop posted before the activity comes
        // back to the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Shown, dismissed, and the next one loaded in its place.
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(loaded, manager().appOpenAd);
        // Exactly two requests: the load on start, then the one made after the shown ad was
        // closed.
        assertEquals(List.of("Admob-OpenApp", "Admob-OpenApp"), AdNetworkStandIn.requested);
    }

    @Test
    public void altAlternatesTheAdxAndAdmobIds() throws Exception {
        // With Normal_Alt_Flag set to ALT, two loads in a row ask for the Adx id first and then
        // the Admob id. adsOn leaves fill false, so these loads only record their ids.
        Settings.adsOn().putString("Normal_Alt_Flag", "ALT").commit();
        manager().loadAd();
        manager().loadAd();
        assertEquals(List.of("Adx-OpenApp", "Admob-OpenApp"), AdNetworkStandIn.requested);
    }
}
