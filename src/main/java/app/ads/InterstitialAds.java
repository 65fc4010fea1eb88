package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import e.g.b.b.a.f0.a_2;
import e.g.b.b.a.f0.b_2;
import e.g.b.b.a.g_2;
import e.g.b.b.a.l;

/**
 * Static entry points that may show the one shared interstitialAd and then start an intent or
 * finish the activity. Every path ends in that navigation, whether or not an ad shows.
 */
public class InterstitialAds {
    /**
     * Shared by all calls and callbacks. Any successful load overwrites it, and nothing here sets
     * it back to null.
     */
    public static e.g.b.b.a.f0.a_2 interstitialAd;
    public static g_2 adLoader ;


    /**
     * Only preloadAd, the one instance method, relies on this; the static methods rebuild adLoader
     * themselves.
     */
    public InterstitialAds() {
        adLoader = new g_2(new g_2.a_2());
    }

    /**
     * Count-gated variant. When the switch is off, a parse fails or this turn is skipped, the
     * intent starts at once. When the ad shows, IntentCallback does the navigation instead.
     */
    public static void showAdThenLaunch(Activity activity, Intent intent, boolean finishOnDismiss) {

        adLoader = new g_2(new g_2.a_2());
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            // An empty or non-numeric Click_Counter_Front, or a value of 0, throws here. The catch
            // below then just starts the intent.
            try {
                // Show only on every n-th call, n taken from the stored config
                if (AdState.appOpenCounter % Integer.parseInt(config.prefs.getString("Click_Counter_Front", "")) == 0) {
                    // The counter advances on both branches, so with Click_Counter_Front set to 3
                    // the ad is tried at counts 0, 3, 6 and so on.
                    AdState.appOpenCounter = AdState.appOpenCounter + 1;
                    if (interstitialAd != null) {

                        // On this path navigation waits for IntentCallback; nothing below starts
                        // the intent.
                        interstitialAd.show(activity);


                        interstitialAd.setFullScreenContentCallback(new IntentCallback(activity,config,finishOnDismiss,intent));
                    }
                    else {
                        // With no ad loaded the user is not held: navigation happens first, then a
                        // load is started for a later call.
                        if (finishOnDismiss) {
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            activity.startActivity(intent);
                        }
                        // If the AdMob id fails, this retries once with the AdX id. A second
                        // failure is dropped silently and interstitialAd keeps its value.
                        a_2.load(activity,
                                config.getAdmobInterstitialId(),
                                adLoader, new b_2() {
                                    @Override
                                    public void b(Object o) {
                                        interstitialAd = (a_2) o;


                                    }

                                    @Override
                                    public void a(l l) {
                                        a_2.load(activity,
                                                config.getAdxInterstitialId(),
                                                adLoader, new b_2() {
                                                    @Override
                                                    public void b(Object o) {
                                                        interstitialAd = (a_2) o;


                                                    }

                                                    @Override
                                                    public void a(l l) {

                                                    }
                                                });
                                    }
                                });

                    }


                } else {
                    AdState.appOpenCounter = AdState.appOpenCounter + 1;
                    if (finishOnDismiss) {
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        activity.startActivity(intent);
                    }


                }


            } catch (Exception e) {
                // Any exception in the gated block still ends in navigation.
                e.printStackTrace();
                if (finishOnDismiss) {
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    activity.startActivity(intent);
                }
            }
        } else {
            // Any switch value other than "ON" (case ignored) means plain navigation.
            if (finishOnDismiss) {
                activity.startActivity(intent);
                activity.finish();
            } else {
                activity.startActivity(intent);
            }

        }


    }


    /**
     * Back variant: same counting as showAdThenLaunch, but on resumeCounter and
     * Click_Counter_Back, with no intent and only an optional finish.
     */
    public static void showAdThenFinish(Activity activity, boolean finishOnDismiss) {
        adLoader = new g_2(new g_2.a_2());
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            try {
                // An empty, non-numeric or zero Click_Counter_Back throws. The catch then only
                // finishes, and only when finishOnDismiss.
                if (AdState.resumeCounter % Integer.parseInt(config.prefs.getString("Click_Counter_Back", "")) == 0) {
                    AdState.resumeCounter = AdState.resumeCounter + 1;
                    if (interstitialAd != null) {

                        interstitialAd.show(activity);

                        // From here FinishOnCloseCallback decides whether to finish.
                        interstitialAd.setFullScreenContentCallback(new FinishOnCloseCallback(activity,config,finishOnDismiss));
                    }
                    else {
                        // The activity may be finished before the load starts; the load still uses
                        // this activity.
                        if (finishOnDismiss)
                            activity.finish();

                        a_2.load(activity,
                                config.getAdmobInterstitialId(),
                                adLoader, new b_2() {
                                    @Override
                                    public void b(Object o) {
                                        interstitialAd = (a_2) o;


                                    }

                                    @Override
                                    public void a(l l) {
                                        a_2.load(activity,
                                                config.getAdxInterstitialId(),
                                                adLoader, new b_2() {
                                                    @Override
                                                    public void b(Object o) {
                                                        interstitialAd = (a_2) o;


                                                    }

                                                    @Override
                                                    public void a(l l) {

                                                    }
                                                });
                                    }
                                });

                    }


                } else {
                    AdState.resumeCounter = AdState.resumeCounter + 1;
                    if (finishOnDismiss)
                        activity.finish();


                }


            } catch (Exception e) {
                e.printStackTrace();
                if (finishOnDismiss)
                    activity.finish();

            }
        } else {

            if (finishOnDismiss)
                activity.finish();

        }


    }





    /**
     * Time-gated variant: it checks AdState.adReady, not a counter. TimedIntentCallback clears the
     * flag after an ad and schedules a task for after the interval.
     */
    public static void showTimedAdThenLaunch(Activity activity, Intent intent, boolean finishOnDismiss) {
        adLoader = new g_2(new g_2.a_2());
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {

            if (AdState.adReady) {
                if (interstitialAd != null) {

                    interstitialAd.show(activity);

                    interstitialAd.setFullScreenContentCallback(new TimedIntentCallback(activity, config, finishOnDismiss, intent));
                } else {
                    // Intent first, then the optional finish, the same order as the other
                    // branches.
                    activity.startActivity(intent);
                    if (finishOnDismiss)
                        activity.finish();

                    a_2.load(activity,
                            config.getAdmobInterstitialId(),
                            adLoader, new b_2() {
                                @Override
                                public void b(Object o) {
                                    interstitialAd = (a_2) o;


                                }

                                @Override
                                public void a(l l) {
                                    a_2.load(activity,
                                            config.getAdxInterstitialId(),
                                            adLoader, new b_2() {
                                                @Override
                                                public void b(Object o) {
                                                    interstitialAd = (a_2) o;


                                                }

                                                @Override
                                                public void a(l l) {
                                                    // Both ids failed: only logged, and interstitialAd
                                                    // is left as it was.
                                                    Log.e("adx", "FailedToLoad: " + l.b);

                                                }
                                            });
                                }
                            });

                }

            } else {
                // adReady is false, so no ad this time; navigate directly.
                Log.e("time interval", "false");
                if (finishOnDismiss) {
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    activity.startActivity(intent);
                }

            }
        } else {
            if (finishOnDismiss) {
                activity.startActivity(intent);
                activity.finish();
            } else {
                activity.startActivity(intent);
            }

        }


    }


    /**
     * Time-gated back variant: like showTimedAdThenLaunch but it only finishes. TimedCallback
     * restarts the interval.
     */
    public static void showTimedAdThenFinish(Activity activity, boolean finishOnDismiss) {
        adLoader = new g_2(new g_2.a_2());
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {

            if (AdState.adReady) {
                if (interstitialAd != null) {

                    interstitialAd.show(activity);

                    interstitialAd.setFullScreenContentCallback(new TimedCallback(activity, config, finishOnDismiss));
                } else {
                    if (finishOnDismiss)
                        activity.finish();

                    a_2.load(activity,
                            config.getAdmobInterstitialId(),
                            adLoader, new b_2() {
                                @Override
                                public void b(Object o) {
                                    interstitialAd = (a_2) o;


                                }

                                @Override
                                public void a(l l) {
                                    a_2.load(activity,
                                            config.getAdxInterstitialId(),
                                            adLoader, new b_2() {
                                                @Override
                                                public void b(Object o) {
                                                    interstitialAd = (a_2) o;


                                                }

                                                @Override
                                                public void a(l l) {
                                                    Log.e("adx", "FailedToLoad: " + l.b);

                                                }
                                            });
                                }
                            });

                }

            } else {
                Log.e("time interval", "false");
                if (finishOnDismiss)
                    activity.finish();

            }
        } else {
            if (finishOnDismiss)
                activity.finish();

        }


    }

    /**
     * Fills interstitialAd ahead of the first show call. It uses whatever adLoader was assigned
     * last, since the static methods replace it.
     */
    public void preloadAd(Activity activity) {

        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {


            a_2.load(activity,
                    config.getAdmobInterstitialId(),
                    adLoader, new b_2() {
                        @Override
                        public void b(Object o) {
                            interstitialAd = (a_2) o;


                        }

                        @Override
                        public void a(l l) {
                            // Fall back to the AdX unit when the AdMob unit fails to load
                            a_2.load(activity,
                                    config.getAdxInterstitialId(),
                                    adLoader, new b_2() {
                                        @Override
                                        public void b(Object o) {
                                            interstitialAd = (a_2) o;


                                        }

                                        @Override
                                        public void a(l l) {
                                            Log.e("TAG@@@", "onAdFailedToLoad:admob adx " + l.b);

                                        }
                                    });
                        }
                    });


        }
    }




}
