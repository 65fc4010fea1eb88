/*
 * Picks an ad network and format for a caller's ViewGroup, loads the ad, and retries once on the
 * other network if the first request fails. The three show methods read string flags from
 * AdConfigPrefs: an on/off switch, a NORMAL/ALT mode and, in NORMAL mode, an AM/ADX choice. In ALT
 * mode they rotate between the networks using static counters in AdState, which every AdManager
 * instance shares. Each load method checks the on/off flag again, builds a request for one unit
 * id, and registers a listener whose failure callback starts the same kind of load against the
 * other network's unit id. Banners are added to the container by their load callback, while native
 * ads go, with their inflated template, to NativeAdViewBinder objects.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzbdb;
import com.google.android.gms.internal.ads.zzbdk;
import com.google.android.gms.internal.ads.zzber;
import com.google.android.gms.internal.ads.zzbfj;
import com.google.android.gms.internal.ads.zzbhi;
import com.google.android.gms.internal.ads.zzbhj;
import com.google.android.gms.internal.ads.zzbib;
import com.google.android.gms.internal.ads.zzbvd;
import com.google.android.gms.internal.ads.zzbza;
import com.google.android.gms.internal.ads.zzcgm;
import com.google.android.gms.internal.ads.zzcgt;
import com.torlera.whatsappwebscanner.Advertisement.TemplateViewStyle;
import com.torlera.whatsappwebscanner.R;

import com.google.android.gms.common.internal.Preconditions;

public class AdManager {

    /**
     * Used for inflating layouts, creating AdView and AdLoader objects, and sizing banners;
     * getAdSize casts it to Activity, so banner loads only work when an Activity is passed in.
     */
    public Context context;
    /**
     * Read on every show and load call rather than cached, so changed flags or unit ids take
     * effect on the next call without building a new AdManager.
     */
    public AdConfigPrefs config;

    /**
     * Builds its AdConfigPrefs from the same context it keeps, so flags and unit ids come from
     * that context's preferences.
     */
    public AdManager(Context context) {
        this.context = context;
        config = new AdConfigPrefs(context);
    }

    // Anchored adaptive banner size for the full screen width (in dp).
    public static AdSize getAdSize(Context context) {
        // The cast throws ClassCastException for a non-Activity context; every banner load calls
        // this inside a try that catches Exception, so such a call only prints a stack trace and
        // no banner appears.
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to dp and truncates toward zero; for example, a width of 1080
        // px at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize;
        // The computed dp width goes to zzcgm.zzh together with the fixed values 50 and 0, and the
        // result is the size that both banner loaders apply to each new AdView.
        adSize = zzcgm.zzh(context, adWidth, 50, 0);
        adSize.d = true;
        return adSize;
    }


    /**
     * Dispatches a banner request. All flag comparisons ignore case; if the switch is anything but
     * ON, the mode is neither NORMAL nor ALT, or in NORMAL mode the network is neither AM nor ADX,
     * nothing is loaded and the container stays unchanged.
     */
    public void showBanner(ViewGroup container){
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            if (config.getNormalAltFlag().equalsIgnoreCase("NORMAL")) {
                // NORMAL mode always starts with the configured network; the chosen loader then
                // falls back to the other network by itself if its first request fails.
                if (config.getAmAdxFlag().equalsIgnoreCase("AM")) {
                    loadAdmobBanner(container);
                } else if (config.getAmAdxFlag().equalsIgnoreCase("ADX")) {
                    loadAdxBanner(container);
                }


            } else if (config.getNormalAltFlag().equalsIgnoreCase("ALT")) {
                // Alternate networks: Admob on every second call, Adx otherwise
                if (AdState.openCounter == 2) {
                    // Resetting to 1 after the Admob branch sets up the next cycle: starting from
                    // 1, calls go Adx (counter becomes 2), Admob (counter back to 1), Adx, and so
                    // on. Because the test is for equality, the counter has to stay at 1 or 2 to
                    // keep alternating; any other value takes the Adx branch and is incremented.
                    loadAdmobBanner(container);
                    AdState.openCounter = 1;
                } else {
                    loadAdxBanner(container);
                    // openCounter is static in AdState, so banner rotation carries over between
                    // AdManager instances and across screens for as long as that static state
                    // lives.
                    AdState.openCounter = AdState.openCounter + 1;
                }
            }
        }
    }

    /**
     * Same dispatch as showBanner for the large native template. In ALT mode it rotates on
     * AdState.nativeCounter, so native-large rotation advances independently of the banner
     * counter.
     */
    public void showNativeLarge(ViewGroup container) {
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            if (config.getNormalAltFlag().equalsIgnoreCase("NORMAL")) {
                if (config.getAmAdxFlag().equalsIgnoreCase("AM")) {
                    loadAdmobNativeLarge(container);
                } else if (config.getAmAdxFlag().equalsIgnoreCase("ADX")) {
                    loadAdxNativeLarge(container);
                }

            } else if (config.getNormalAltFlag().equalsIgnoreCase("ALT")) {
                // Starting from 1, the sequence is Adx, Admob, Adx, Admob; the counter is 2 only
                // just before an Admob call.
                if (AdState.nativeCounter == 2) {
                    loadAdmobNativeLarge(container);
                    AdState.nativeCounter = 1;
                } else {
                    loadAdxNativeLarge(container);
                    AdState.nativeCounter = AdState.nativeCounter + 1;
                }
            }
        }
    }

    /**
     * Same dispatch for the small native template. In ALT mode it rotates on
     * AdState.bannerCounter, not on openCounter (which showBanner uses) or nativeCounter, so its
     * alternation is separate from both other show methods.
     */
    public void showNativeSmall(ViewGroup container) {
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            if (config.getNormalAltFlag().equalsIgnoreCase("NORMAL")) {
                if (config.getAmAdxFlag().equalsIgnoreCase("AM")) {
                    loadAdmobNativeSmall(container);
                } else if (config.getAmAdxFlag().equalsIgnoreCase("ADX")) {
                    loadAdxNativeSmall(container);
                }

            } else if (config.getNormalAltFlag().equalsIgnoreCase("ALT")) {
                // Starting from 1, calls go Adx (counter 2), Admob (counter reset to 1), then
                // repeat.
                if (AdState.bannerCounter == 2) {
                    loadAdmobNativeSmall(container);
                    AdState.bannerCounter = 1;
                } else {
                    loadAdxNativeSmall(container);
                    AdState.bannerCounter = AdState.bannerCounter + 1;
                }
            }
        }
    }


    /**
     * Requests a large native ad from the Adx unit first. On failure, the listener repeats the
     * whole sequence with the Admob unit: inflate, build, register binder and listener, build
     * loader, send request. The fallback listener does not fall back again, so one call sends at
     * most two requests.
     */
    public final void loadAdxNativeLarge(final ViewGroup container) {
        // Checked again here so direct callers that skip the show methods still respect the on/off
        // switch.
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
        try {
            // Inflated with attachToRoot false, so nothing is added to the container yet; the
            // container and the inflated root both go to the binder below.
            View adView = LayoutInflater.from(context).inflate(R.layout.template_admob_native, container, false);
            final TemplateViewStyle templateView = adView.findViewById(R.id.my_template_large);
            final TemplateViewStyle templateViewSmall = adView.findViewById(R.id.my_template_small);
            // Both templates start hidden; if every request fails, they simply stay hidden,
            // because the listeners never make them visible.
            templateViewSmall.setVisibility(View.GONE);
            templateView.setVisibility(View.GONE);


            String adUnitId = config.getAdxNativeId();
            // A null context throws here, and the outer catch only prints the stack trace, so no
            // request is sent.
            Preconditions.checkNotNull(context, "context cannot be null");
            // The builder is created for the Adx native unit id; the binder and listener
            // registered below are attached to this builder before zze turns it into an AdLoader.
            zzbfj adLoaderBuilder = zzber.zzb().zzl(context, adUnitId, new zzbvd());
            try {
                // The large template, the container and the inflated root go to
                // NativeAdViewBinderLogged. If registration throws RemoteException, the error is
                // logged and the request is still sent, just without this binder.
                adLoaderBuilder.zzm(new zzbza(new NativeAdViewBinderLogged(templateView, container, adView)));
            } catch (RemoteException e2) {
                zzcgt.zzj("Failed to add google native ad listener", e2);
            }


            try {
                // The AdListener is wrapped in zzbdb before registration; its onAdFailedToLoad is
                // where the fallback to the Admob unit starts.
                adLoaderBuilder.zzf(new zzbdb(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The log message is built by plain string concatenation, so the error
                        // text follows directly after the word Native with no separator.
                        Log.e("TAG", "Adx Fail -> Admob  onAdFailedToLoad: Native" + loadAdError.getMessage());
                        super.onAdFailedToLoad(loadAdError);

                        // Fall back to the Admob native unit
                        try {
                            // The fallback inflates a new copy of the layout instead of reusing
                            // the first attempt's views, and its binder gets that copy.
                            View adView1 = LayoutInflater.from(context).inflate(R.layout.template_admob_native, container, false);
                            final TemplateViewStyle templateView1 = adView1.findViewById(R.id.my_template_large);
                            final TemplateViewStyle templateViewSmall1 = adView1.findViewById(R.id.my_template_small);
                            templateViewSmall1.setVisibility(View.GONE);
                            templateView1.setVisibility(View.GONE);


                            // Only the unit id differs from the primary request; the layout,
                            // template choice and request contents are the same.
                            String adUnitId1 = config.getAdmobNativeId();
                            Preconditions.checkNotNull(context, "context cannot be null");
                            zzbfj adLoaderBuilder1 = zzber.zzb().zzl(context, adUnitId1, new zzbvd());
                            try {
                                // The fallback uses NativeAdViewBinderLogged2 with the new large
                                // template, so a success after fallback goes through a different
                                // binder than a success on the first try.
                                adLoaderBuilder1.zzm(new zzbza(new NativeAdViewBinderLogged2(templateView1, container, adView1)));
                            } catch (RemoteException e2) {
                                zzcgt.zzj("Failed to add google native ad listener", e2);
                            }


                            try {
                                // This listener is the end of the chain: on a second failure it
                                // only hides templateView1 and starts no further request.
                                adLoaderBuilder1.zzf(new zzbdb(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.e("TAG", "Adx  -> Admob Fail  onAdFailedToLoad: Native " + loadAdError.getMessage());
                                        super.onAdFailedToLoad(loadAdError);
                                        templateView1.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();

                                    }

                                    @Override
                                    public void onAdOpened() {
                                        super.onAdOpened();
                                    }
                                }));
                            } catch (RemoteException e2) {
                                zzcgt.zzj("Failed to set AdListener.", e2);
                            }
                            AdLoader adLoader;
                            try {
                                // If zze throws RemoteException, the error is logged and an
                                // AdLoader is built from zzbib().zzc() instead, so the load step
                                // below always has a non-null loader to call.
                                adLoader = new AdLoader(context, adLoaderBuilder1.zze(), zzbdk.zza);
                            } catch (RemoteException e3) {
                                zzcgt.zzg("Failed to build AdLoader.", e3);
                                zzbib fallbackLoader = new zzbib();
                                adLoader = new AdLoader(context, fallbackLoader.zzc(), zzbdk.zza);
                            }
                            zzbhi requestBuilder = new zzbhi();
                            // The same fixed string is added through zzw to every request this
                            // class builds, for both networks and all formats.
                            requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
                            zzbhj adRequest = new zzbhj(requestBuilder, null);
                            try {
                                // A RemoteException while sending is only logged; the listener is
                                // not told about it, so no fallback runs for this kind of error.
                                adLoader.c.zze(adLoader.a.zza(adLoader.b, adRequest));
                            } catch (RemoteException e3) {
                                zzcgt.zzg("Failed to load ad.", e3);
                            }
                        } catch (Exception e) {
                            // Any other exception during the fallback setup, such as a failed
                            // inflation or lookup, is only printed, and the container is left as
                            // it was.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                }));
            } catch (RemoteException e2) {
                zzcgt.zzj("Failed to set AdListener.", e2);
            }
            AdLoader adLoader;
            try {
                // Builds the primary loader after the binder and listener are registered, with the
                // same zzbib fallback if building throws.
                adLoader = new AdLoader(context, adLoaderBuilder.zze(), zzbdk.zza);
            } catch (RemoteException e3) {
                zzcgt.zzg("Failed to build AdLoader.", e3);
                zzbib fallbackLoader = new zzbib();
                adLoader = new AdLoader(context, fallbackLoader.zzc(), zzbdk.zza);
            }
            zzbhi requestBuilder = new zzbhi();
            requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
            zzbhj adRequest = new zzbhj(requestBuilder, null);
            try {
                // Sends the primary Adx request. Because this method returns right after this
                // call, the fallback can only happen later, through the listener.
                adLoader.c.zze(adLoader.a.zza(adLoader.b, adRequest));
            } catch (RemoteException e3) {
                zzcgt.zzg("Failed to load ad.", e3);
            }
        } catch (Exception e1) {
            // Any exception from inflation, lookup or the precondition check ends this attempt
            // with only a printed stack trace; the fallback is not triggered from here.
            e1.printStackTrace();
        }
        }
    }

    /**
     * Mirrors loadAdxNativeLarge with the small template: Adx unit first, then Admob if the
     * listener reports a failure, and at most two requests per call. Unlike the large version,
     * neither failure callback writes a log line.
     */
    public final void loadAdxNativeSmall(final ViewGroup container) {

        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            try {
                View adView = LayoutInflater.from(context).inflate(R.layout.template_admob_native, container, false);
                final TemplateViewStyle templateViewSmall = adView.findViewById(R.id.my_template_small);
                // Both lookups use my_template_small, so templateView and templateViewSmall are
                // the same view, and the two setVisibility calls act on that one template.
                final TemplateViewStyle templateView = adView.findViewById(R.id.my_template_small);
                templateView.setVisibility(View.GONE);
                templateViewSmall.setVisibility(View.GONE);


                String adUnitId = config.getAdxNativeId();
                Preconditions.checkNotNull(context, "context cannot be null");
                zzbfj adLoaderBuilder = zzber.zzb().zzl(context, adUnitId, new zzbvd());
                try {
                    // The primary request binds through NativeAdViewBinder5 with the small
                    // template.
                    adLoaderBuilder.zzm(new zzbza(new NativeAdViewBinder5(templateViewSmall, container, adView)));
                } catch (RemoteException e2) {
                    zzcgt.zzj("Failed to add google native ad listener", e2);
                }


                try {
                    adLoaderBuilder.zzf(new zzbdb(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            // Fall back to the Admob native unit
                            try {
                                // A fresh inflation for the fallback, again with only the small
                                // template looked up under both names.
                                View adView1 = LayoutInflater.from(context).inflate(R.layout.template_admob_native, container, false);
                                final TemplateViewStyle templateView1 = adView1.findViewById(R.id.my_template_small);
                                final TemplateViewStyle templateViewSmall1 = adView1.findViewById(R.id.my_template_small);
                                templateViewSmall1.setVisibility(View.GONE);
                                templateView1.setVisibility(View.GONE);


                                String adUnitId1 = config.getAdmobNativeId();
                                Preconditions.checkNotNull(context, "context cannot be null");
                                zzbfj adLoaderBuilder1 = zzber.zzb().zzl(context, adUnitId1, new zzbvd());
                                try {
                                    // The fallback binds through NativeAdViewBinder4 using the
                                    // Admob unit id read just above.
                                    adLoaderBuilder1.zzm(new zzbza(new NativeAdViewBinder4(templateView1, container, adView1)));
                                } catch (RemoteException e2) {
                                    zzcgt.zzj("Failed to add google native ad listener", e2);
                                }


                                try {
                                    adLoaderBuilder1.zzf(new zzbdb(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            // On the second failure the small template is hidden
                                            // and the chain ends.
                                            templateView1.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onAdLoaded() {
                                            super.onAdLoaded();

                                        }

                                        @Override
                                        public void onAdOpened() {
                                            super.onAdOpened();
                                        }
                                    }));
                                } catch (RemoteException e2) {
                                    zzcgt.zzj("Failed to set AdListener.", e2);
                                }
                                AdLoader adLoader;
                                try {
                                    adLoader = new AdLoader(context, adLoaderBuilder1.zze(), zzbdk.zza);
                                } catch (RemoteException e3) {
                                    zzcgt.zzg("Failed to build AdLoader.", e3);
                                    zzbib fallbackLoader = new zzbib();
                                    adLoader = new AdLoader(context, fallbackLoader.zzc(), zzbdk.zza);
                                }
                                zzbhi requestBuilder = new zzbhi();
                                // Same fixed zzw string as every other request in this class.
                                requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
                                zzbhj adRequest = new zzbhj(requestBuilder, null);
                                try {
                                    adLoader.c.zze(adLoader.a.zza(adLoader.b, adRequest));
                                } catch (RemoteException e3) {
                                    zzcgt.zzg("Failed to load ad.", e3);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }
                    }));
                } catch (RemoteException e2) {
                    zzcgt.zzj("Failed to set AdListener.", e2);
                }
                AdLoader adLoader;
                try {
                    // If building the primary loader throws, the error is logged and the
                    // zzbib-based AdLoader is used instead.
                    adLoader = new AdLoader(context, adLoaderBuilder.zze(), zzbdk.zza);
                } catch (RemoteException e3) {
                    zzcgt.zzg("Failed to build AdLoader.", e3);
                    zzbib fallbackLoader = new zzbib();
                    adLoader = new AdLoader(context, fallbackLoader.zzc(), zzbdk.zza);
                }
                zzbhi requestBuilder = new zzbhi();
                requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
                zzbhj adRequest = new zzbhj(requestBuilder, null);
                try {
                    adLoader.c.zze(adLoader.a.zza(adLoader.b, adRequest));
                } catch (RemoteException e3) {
                    zzcgt.zzg("Failed to load ad.", e3);
                }
            } catch (Exception e1) {
                // Exceptions before or while sending the primary request are only printed, and no
                // fallback is attempted.
                e1.printStackTrace();
            }

        }
    }

    /**
     * Loads an anchored banner from the Adx unit and adds it to the container on success. If that
     * request fails, a second AdView with the Admob unit is created and added on its own success.
     * A failure of the second request leaves the container unchanged.
     */
    public final void loadAdxBanner(final ViewGroup container) {

        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {

            try {
                // A new AdView is created on every call; views from earlier calls are dropped from
                // the container only when a new banner loads successfully.
                final AdView adView = new AdView(context);
                adView.setAdSize(getAdSize(context));
                // The unit id is read directly from the Adx_Banner_Id preference with an empty
                // default, whereas the native loaders use AdConfigPrefs getter methods.
                adView.setAdUnitId(config.prefs.getString("Adx_Banner_Id", ""));
                zzbhi requestBuilder = new zzbhi();
                requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
                zzbhj adRequest = new zzbhj(requestBuilder, null);
                // Starts loading the banner
                adView.c.zzh(adRequest);
                // The listener only acts in onAdFailedToLoad and onAdLoaded; the other overrides
                // just call the base class.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Concatenation puts the error message right after the word Banner with no
                        // separator.
                        Log.e("TAG", "Adx  Fail -> Admob  onAdFailedToLoad: Banner" + loadAdError.getMessage());
                        super.onAdFailedToLoad(loadAdError);


                        // Fall back to the Admob banner unit
                        try {

                            // This local adView shadows the outer one, so the fallback's
                            // onAdLoaded adds the Admob view, not the view that failed.
                            final AdView adView = new AdView(context);
                            adView.setAdSize(getAdSize(context));
                            // The fallback reads the Admob_Banner_Id preference, again with an
                            // empty default.
                            adView.setAdUnitId(config.prefs.getString("Admob_Banner_Id", ""));
                            zzbhi requestBuilder = new zzbhi();
                            requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
                            zzbhj adRequest = new zzbhj(requestBuilder, null);
                            adView.c.zzh(adRequest);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.e("TAG", "Adx   -> Admob Fail onAdFailedToLoad: Banner" + loadAdError.getMessage());
                                    // On a second failure nothing is added and nothing is removed,
                                    // so the container keeps whatever it showed before.
                                    super.onAdFailedToLoad(loadAdError);

                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    Log.e("TAG", "Adx  -> Admob Load onAdLoaded: Banner");
                                    try {
                                        // The container is cleared first so that it holds only
                                        // this banner; addView throws if the view already has a
                                        // parent, and that exception is only printed.
                                        container.removeAllViews();
                                        container.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("TAG", "Adx Load -> Admob  onAdLoaded: Banner");
                        try {
                            // On the primary success the Adx banner replaces all existing children
                            // of the container.
                            container.removeAllViews();
                            container.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });


            } catch (Exception e) {
                // Catches ClassCastException from getAdSize for a non-Activity context, and
                // anything else thrown while setting up the primary banner.
                e.printStackTrace();
            }
        }

    }

    /**
     * Mirror of loadAdxNativeLarge with the order reversed: the Admob native unit first, then the
     * Adx unit if the listener reports failure, and at most two requests per call.
     */
    public final void loadAdmobNativeLarge(final ViewGroup container) {

        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
        try {
            View adView = LayoutInflater.from(context).inflate(R.layout.template_admob_native, container, false);
            final TemplateViewStyle templateView = adView.findViewById(R.id.my_template_large);
            final TemplateViewStyle templateViewSmall = adView.findViewById(R.id.my_template_small);
            templateViewSmall.setVisibility(View.GONE);
            templateView.setVisibility(View.GONE);


            // The primary unit id here comes from getAdmobNativeId; the fallback below reads
            // getAdxNativeId.
            String adUnitId = config.getAdmobNativeId();


            Preconditions.checkNotNull(context, "context cannot be null");
            zzbfj adLoaderBuilder = zzber.zzb().zzl(context, adUnitId, new zzbvd());
            try {
                // The primary Admob request binds through NativeAdViewBinder6 with the large
                // template.
                adLoaderBuilder.zzm(new zzbza(new NativeAdViewBinder6(templateView, container, adView)));
            } catch (RemoteException e2) {
                zzcgt.zzj("Failed to add google native ad listener", e2);
            }


            try {
                adLoaderBuilder.zzf(new zzbdb(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // This failure log names the Admob-to-Adx direction, which separates it
                        // from the Adx-first messages in the log output.
                        Log.e("TAG", "Admob Fail -> Adx onAdFailedToLoad: Native" + loadAdError.getMessage());
                        super.onAdFailedToLoad(loadAdError);

                        // Fall back to the Adx native unit
                        try {
                            // A fresh inflation so the fallback binder never gets views from the
                            // failed request.
                            View adView1 = LayoutInflater.from(context).inflate(R.layout.template_admob_native, container, false);
                            final TemplateViewStyle templateView1 = adView1.findViewById(R.id.my_template_large);
                            final TemplateViewStyle templateViewSmall1 = adView1.findViewById(R.id.my_template_small);
                            templateViewSmall1.setVisibility(View.GONE);
                            templateView1.setVisibility(View.GONE);


                            String adUnitId1 = config.getAdxNativeId();


                            Preconditions.checkNotNull(context, "context cannot be null");
                            zzbfj adLoaderBuilder1 = zzber.zzb().zzl(context, adUnitId1, new zzbvd());
                            try {
                                // The fallback Adx request binds through NativeAdViewBinder2.
                                adLoaderBuilder1.zzm(new zzbza(new NativeAdViewBinder2(templateView1, container, adView1)));
                            } catch (RemoteException e2) {
                                zzcgt.zzj("Failed to add google native ad listener", e2);
                            }


                            try {
                                adLoaderBuilder1.zzf(new zzbdb(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.e("TAG", "Admob  -> Adx Fail onAdFailedToLoad: Native" + loadAdError.getMessage());
                                        super.onAdFailedToLoad(loadAdError);
                                        // A second failure hides the large fallback template and
                                        // ends the chain.
                                        templateView1.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        // This success callback only logs a message; any display
                                        // happens through the binder registered on the same
                                        // builder.
                                        Log.e("TAG", "Admob  -> Adx Load onNativeAdLoaded: Native");
                                    }

                                    @Override
                                    public void onAdOpened() {
                                        super.onAdOpened();
                                    }
                                }));
                            } catch (RemoteException e2) {
                                zzcgt.zzj("Failed to set AdListener.", e2);
                            }
                            AdLoader adLoader;
                            try {
                                // Same build-or-fallback pattern: if zze throws, the error is
                                // logged and the zzbib-based loader is used.
                                adLoader = new AdLoader(context, adLoaderBuilder1.zze(), zzbdk.zza);
                            } catch (RemoteException e3) {
                                zzcgt.zzg("Failed to build AdLoader.", e3);
                                zzbib fallbackLoader = new zzbib();
                                adLoader = new AdLoader(context, fallbackLoader.zzc(), zzbdk.zza);
                            }
                            zzbhi requestBuilder = new zzbhi();
                            requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
                            zzbhj adRequest = new zzbhj(requestBuilder, null);
                            try {
                                adLoader.c.zze(adLoader.a.zza(adLoader.b, adRequest));
                            } catch (RemoteException e3) {
                                zzcgt.zzg("Failed to load ad.", e3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The primary success callback also only logs; the NativeAdViewBinder6
                        // registered above receives the ad.
                        Log.e("TAG", "Admob Load -> Adx onNativeAdLoaded: Native");
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                }));
            } catch (RemoteException e2) {
                zzcgt.zzj("Failed to set AdListener.", e2);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(context, adLoaderBuilder.zze(), zzbdk.zza);
            } catch (RemoteException e3) {
                zzcgt.zzg("Failed to build AdLoader.", e3);
                zzbib fallbackLoader = new zzbib();
                adLoader = new AdLoader(context, fallbackLoader.zzc(), zzbdk.zza);
            }
            zzbhi requestBuilder = new zzbhi();
            requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
            zzbhj adRequest = new zzbhj(requestBuilder, null);
            try {
                // Sends the primary Admob request; the Adx fallback runs only through
                // onAdFailedToLoad above.
                adLoader.c.zze(adLoader.a.zza(adLoader.b, adRequest));
            } catch (RemoteException e3) {
                zzcgt.zzg("Failed to load ad.", e3);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }


        }
    }

    /**
     * Mirror of loadAdxNativeSmall with the order reversed: the Admob unit first, then the Adx
     * unit, using the small template and at most two requests per call.
     */
    public final void loadAdmobNativeSmall(final ViewGroup container) {
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            try {
            View adView = LayoutInflater.from(context).inflate(R.layout.template_admob_native, container, false);
            final TemplateViewStyle templateView = adView.findViewById(R.id.my_template_small);
            // As in the Adx small loader, both names point to my_template_small, so the two
            // visibility calls hide the same view.
            final TemplateViewStyle templateViewSmall = adView.findViewById(R.id.my_template_small);
            templateViewSmall.setVisibility(View.GONE);
            templateView.setVisibility(View.GONE);


            String adUnitId = config.getAdmobNativeId();


            Preconditions.checkNotNull(context, "context cannot be null");
            zzbfj adLoaderBuilder = zzber.zzb().zzl(context, adUnitId, new zzbvd());
            try {
                // The primary request binds through NativeAdViewBinder, and the fallback below
                // uses NativeAdViewBinder3.
                adLoaderBuilder.zzm(new zzbza(new NativeAdViewBinder(templateView, container, adView)));
            } catch (RemoteException e2) {
                zzcgt.zzj("Failed to add google native ad listener", e2);
            }


            try {
                adLoaderBuilder.zzf(new zzbdb(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Fall back to the Adx native unit
                        try {
                            View adView1 = LayoutInflater.from(context).inflate(R.layout.template_admob_native, container, false);
                            final TemplateViewStyle templateView1 = adView1.findViewById(R.id.my_template_small);
                            final TemplateViewStyle templateViewSmall1 = adView1.findViewById(R.id.my_template_small);
                            templateViewSmall1.setVisibility(View.GONE);
                            templateView1.setVisibility(View.GONE);



                            // The fallback reads the Adx native id only when the failure occurs,
                            // so a value changed in preferences in the meantime is picked up.
                            String adUnitId1 = config.getAdxNativeId();


                            Preconditions.checkNotNull(context, "context cannot be null");
                            zzbfj adLoaderBuilder1 = zzber.zzb().zzl(context, adUnitId1, new zzbvd());
                            try {
                                adLoaderBuilder1.zzm(new zzbza(new NativeAdViewBinder3(templateView1, container, adView1)));
                            } catch (RemoteException e2) {
                                zzcgt.zzj("Failed to add google native ad listener", e2);
                            }


                            try {
                                adLoaderBuilder1.zzf(new zzbdb(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        super.onAdFailedToLoad(loadAdError);
                                        // A second failure hides the small template and issues no
                                        // further request.
                                        templateView1.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();

                                    }

                                    @Override
                                    public void onAdOpened() {
                                        super.onAdOpened();
                                    }
                                }));
                            } catch (RemoteException e2) {
                                zzcgt.zzj("Failed to set AdListener.", e2);
                            }
                            AdLoader adLoader;
                            try {
                                // If building throws, the error is logged and the zzbib-based
                                // loader is used so the load call below still has a loader.
                                adLoader = new AdLoader(context, adLoaderBuilder1.zze(), zzbdk.zza);
                            } catch (RemoteException e3) {
                                zzcgt.zzg("Failed to build AdLoader.", e3);
                                zzbib fallbackLoader = new zzbib();
                                adLoader = new AdLoader(context, fallbackLoader.zzc(), zzbdk.zza);
                            }
                            zzbhi requestBuilder = new zzbhi();
                            requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
                            zzbhj adRequest = new zzbhj(requestBuilder, null);
                            try {
                                adLoader.c.zze(adLoader.a.zza(adLoader.b, adRequest));
                            } catch (RemoteException e3) {
                                zzcgt.zzg("Failed to load ad.", e3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                }));
            } catch (RemoteException e2) {
                zzcgt.zzj("Failed to set AdListener.", e2);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(context, adLoaderBuilder.zze(), zzbdk.zza);
            } catch (RemoteException e3) {
                zzcgt.zzg("Failed to build AdLoader.", e3);
                zzbib fallbackLoader = new zzbib();
                adLoader = new AdLoader(context, fallbackLoader.zzc(), zzbdk.zza);
            }
            zzbhi requestBuilder = new zzbhi();
            requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
            zzbhj adRequest = new zzbhj(requestBuilder, null);
            try {
                // Failures while sending are only logged and do not trigger the Adx fallback,
                // which runs only from the listener.
                adLoader.c.zze(adLoader.a.zza(adLoader.b, adRequest));
            } catch (RemoteException e3) {
                zzcgt.zzg("Failed to load ad.", e3);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        }

    }

    /**
     * Mirror of loadAdxBanner with the order reversed: an Admob banner first, then an Adx banner
     * if the first request fails, with each successful banner replacing the container's children.
     */
    public final void loadAdmobBanner(final ViewGroup container) {

        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
        try {
            final AdView adView = new AdView(context);
            adView.setAdSize(getAdSize(context));
            // The primary unit comes from the Admob_Banner_Id preference, and the fallback below
            // reads Adx_Banner_Id; both default to an empty string.
            adView.setAdUnitId(config.prefs.getString("Admob_Banner_Id", ""));
            zzbhi requestBuilder = new zzbhi();
            requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
            zzbhj adRequest = new zzbhj(requestBuilder, null);
            // Starts loading the banner
            adView.c.zzh(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("TAG", "Admob  Fail -> Adx  onAdFailedToLoad: Banner" + loadAdError.getMessage());
                    super.onAdFailedToLoad(loadAdError);

                    // Fall back to the Adx banner unit
                    try {
                        // The shadowing local adView makes the fallback's onAdLoaded add the Adx
                        // view, not the failed Admob one.
                        final AdView adView = new AdView(context);
                        adView.setAdSize(getAdSize(context));
                        adView.setAdUnitId(config.prefs.getString("Adx_Banner_Id", ""));
                        zzbhi requestBuilder = new zzbhi();
                        requestBuilder.zzw("B3EEABB8EE11C2BE770B684D95219ECB");
                        zzbhj adRequest = new zzbhj(requestBuilder, null);
                        adView.c.zzh(adRequest);
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.e("TAG", "Admob   -> Adx Fail onAdFailedToLoad: Banner" + loadAdError.getMessage());
                                // A second failure leaves the container untouched; no further
                                // network is tried.
                                super.onAdFailedToLoad(loadAdError);

                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e("TAG", "Admob  -> Adx Load onAdLoaded: Banner");
                                try {
                                    // Clearing the container before adding keeps a single banner
                                    // in it even after repeated calls.
                                    container.removeAllViews();
                                    container.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("TAG", "Admob Load -> Adx  onAdLoaded: Banner");
                    try {
                        container.removeAllViews();
                        // The primary Admob banner replaces any views the container already held.
                        container.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });

        } catch (Exception e) {
            // Setup failures, including a non-Activity context in getAdSize, end the call with a
            // printed stack trace and no fallback.
            e.printStackTrace();
        }
        }

    }

}
