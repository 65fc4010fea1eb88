/*
 * Robolectric tests of AdManager's banner and native slots. They check which networks are asked,
 * in what order, and what ends up in the container. idle() flushes the main looper so load
 * callbacks run before the asserts.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdNetworkStandIn;
import com.google.android.gms.ads.AdView;
import com.torlera.whatsappwebscanner.Advertisement.TemplateViewStyle;
import com.torlera.whatsappwebscanner.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.testing.AppTestRunner;
import app.testing.Settings;

@RunWith(AppTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        Settings.adsOn();
        activity = Settings.plainActivity();
        container = new FrameLayout(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutFillTriesBothNetworksOnceAndLeavesTheContainer() {
        // With no fill, AdMob and then Adx are asked once each, and the container stays empty.
        new AdManager(activity).showNativeLarge(container);
        idle();
        assertEquals(List.of("Admob-Native", "Adx-Native"), AdNetworkStandIn.requested);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aFilledNativeAdIsShownInTheContainer() {
        AdNetworkStandIn.fill = true;
        new AdManager(activity).showNativeSmall(container);
        idle();
        // The small native layout becomes the container's first child. It holds the visible
        // my_template_small template, whose child 0 shows the headline "Ad".
        TemplateViewStyle template = container.getChildAt(0).findViewById(R.id.my_template_small);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("Ad", ((TextView) template.getChildAt(0)).getText().toString());
    }

    @Test
    public void bannersAlternateInAltAndAFillPutsTheBannerInTheContainer() {
        Settings.adsOn().putString("Normal_Alt_Flag", "ALT").commit();
        AdManager adManager = new AdManager(activity);
        // In ALT mode each banner call asks both networks, and the first network swaps between
        // calls: Adx then AdMob, then AdMob then Adx.
        adManager.showBanner(container);
        idle();
        adManager.showBanner(container);
        idle();
        assertEquals(List.of("Adx-Banner", "Admob-Banner", "Admob-Banner", "Adx-Banner"), AdNetworkStandIn.requested);

        AdNetworkStandIn.fill = true;
        // With fill, the AdView itself becomes child 0 of the container.
        adManager.showBanner(container);
        idle();
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void adsOffLoadsNothing() {
        // With Ad_On_Off_Flag set to OFF, neither slot makes a request or adds a view.
        Settings.adsOn().putString("Ad_On_Off_Flag", "OFF").commit();
        AdManager adManager = new AdManager(activity);
        adManager.showBanner(container);
        adManager.showNativeLarge(container);
        idle();
        assertTrue(AdNetworkStandIn.requested.isEmpty());
        assertEquals(0, container.getChildCount());
    }
}
