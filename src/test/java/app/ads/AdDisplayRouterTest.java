/*
 * Robolectric tests for AdDisplayRouter against AdNetworkStandIn. That class keeps each ad request
 * in requested and answers with or without fill according to its fill flag. Each test starts from
 * Settings.adsOn() and a plain activity and navigates to an intent with action "next". idle() runs
 * the main looper so queued ad callbacks finish before the asserts. started() takes one started
 * intent at a time, so a second call that returns null shows the navigation happened only once.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdNetworkStandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.testing.AppTestRunner;
import app.testing.Settings;

@RunWith(AppTestRunner.class)
public class AdDisplayRouterTest {
    private Activity activity;
    private Intent target;
    private final AdDisplayRouter router = new AdDisplayRouter();

    @Before
    public void setUp() {
        Settings.adsOn();
        activity = Settings.plainActivity();
        target = new Intent(activity, Activity.class).setAction("next");
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next start or
     * null.
     */
    private String started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getAction();
    }

    /**
     * Runs the tasks already due on the main looper without moving the clock forward, so delayed
     * tasks wait.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutFillNavigatesAtOnceAndTriesBothIds() {
        // With no fill, the router navigates before any ad loads, and true also finishes the
        // caller.
        router.showAdWithIntent(activity, target, true);
        assertEquals("next", started());
        assertTrue(activity.isFinishing());
        idle();
        // AdMob is asked first and Adx second after a miss, and no ad is kept.
        assertEquals(List.of("Admob-Interstitial", "Adx-Interstitial"), AdNetworkStandIn.requested);
        assertNull(InterstitialAds.interstitialAd);
    }

    @Test
    public void withFillNavigatesOnceTheAdIsDismissed() {
        // With fill on, the first call still navigates at once because nothing is loaded yet; the
        // load it starts stores an ad.
        AdNetworkStandIn.fill = true;
        router.showAdWithIntent(activity, target, false);
        assertEquals("next", started());
        idle();
        assertNotNull(InterstitialAds.interstitialAd);

        // Now an ad is ready, so navigation waits until idle() runs the dismissal.
        router.showAdWithIntent(activity, target, false);
        assertNull(started());
        idle();
        assertEquals("next", started());
    }

    @Test
    public void anAdWhoseReloadFailsOnBothIdsNavigatesOnce() {
        // Covers all four pairings of network and timer flag. Each round primes both ad slots and
        // expects exactly one navigation.
        for (String network : new String[]{"AM", "ADX"}) {
            for (String timed : new String[]{"OFF", "ON"}) {
                Settings.adsOn().putString("Am_Adx_Flag", network).putString("Click_On_Off_Flag", timed).commit();
                // Both InterstitialAds and InterstitialHelper are primed, so whichever path the
                // flags choose finds an ad.
                InterstitialAds.interstitialAd = new InterstitialAd();
                InterstitialHelper.interstitialAd = new InterstitialAd();
                router.showAdWithIntent(activity, target, false);
                idle();
                assertEquals("next", started());
                // The message names the failing round, for example "ADX ON".
                assertNull(network + " " + timed, started());
            }
        }

        AdConfigPrefs config = new AdConfigPrefs(activity);
        // Each of the four callbacks must start the target once when showing fails: four starts,
        // then none.
        new BackIntentAdCallback(activity, config, false, target).onAdFailedToShowFullScreenContent(null);
        new StartIntentAdCallback(activity, config, false, target).onAdFailedToShowFullScreenContent(null);
        new IntentCallback(activity, config, false, target).onAdFailedToShowFullScreenContent(null);
        new TimedIntentCallback(activity, config, false, target).onAdFailedToShowFullScreenContent(null);
        idle();
        for (int callback = 0; callback < 4; callback++) {
            assertEquals("next", started());
        }
        assertNull(started());
    }

    @Test
    public void flagsChooseTheNetworkAndAltAlternates() {
        // ALT switches which network goes first on each call: Adx first here, then AdMob first on
        // the next call.
        Settings.adsOn().putString("Normal_Alt_Flag", "ALT").commit();
        router.showAdWithIntent(activity, target, false);
        assertEquals("next", started());
        idle();
        assertEquals(List.of("Adx-Interstitial", "Admob-Interstitial"), AdNetworkStandIn.requested);
        AdNetworkStandIn.requested.clear();
        // showAd without an intent still loads an ad and takes the next turn.
        router.showAd(activity, false);
        idle();
        assertEquals(List.of("Admob-Interstitial", "Adx-Interstitial"), AdNetworkStandIn.requested);

        // With OFF, neither navigation nor an ad request happens.
        Settings.adsOn().putString("Normal_Alt_Flag", "OFF").commit();
        router.showAdWithIntent(activity, target, false);
        idle();
        assertNull(started());
        assertTrue(AdNetworkStandIn.requested.isEmpty());
    }

    @Test
    public void clickCounterShowsEveryNthTimeAndABadCounterNavigatesWithoutAd() {
        // Counter 2: the first call navigates without an ad, and the second shows the ad and
        // navigates only after idle().
        Settings.adsOn().putString("Click_Counter_Front", "2").commit();
        InterstitialAds.interstitialAd = new InterstitialAd();
        router.showAdWithIntent(activity, target, false);
        assertEquals("next", started());
        router.showAdWithIntent(activity, target, false);
        assertNull(started());
        idle();
        assertEquals("next", started());

        // A counter that is not a number leads to navigation at once with no request.
        Settings.adsOn().putString("Click_Counter_Front", "x").commit();
        InterstitialAds.interstitialAd = new InterstitialAd();
        router.showAdWithIntent(activity, target, false);
        assertEquals("next", started());
        idle();
        assertTrue(AdNetworkStandIn.requested.isEmpty());
    }

    @Test
    public void timeGateSkipsAdsUntilTheIntervalHasPassed() {
        // With the timer on, showAd with true finishes the activity only after the ad step runs,
        // and leaves AdState.adReady false.
        Settings.adsOn().putString("Click_On_Off_Flag", "ON").commit();
        InterstitialAds.interstitialAd = new InterstitialAd();
        router.showAd(activity, true);
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(AdState.adReady);

        // Inside the interval the router navigates without an ad. After 30 seconds of simulated
        // time, adReady is true again.
        router.showAdWithIntent(activity, target, false);
        assertEquals("next", started());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(AdState.adReady);
    }
}
