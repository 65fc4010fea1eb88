/*
 * Shows one shared interstitial before navigating or finishing, and keeps that slot refilled. Each
 * of the four static entry points has the same shape: if the stored on/off flag is "ON" and a gate
 * passes, a loaded ad is shown and a callback object takes over navigation; otherwise the caller's
 * navigation runs at once. The two non-timed methods each gate on their own click counter, and the
 * timed ones gate on AdState.adReady, which their callbacks clear after a dismissed or failed ad.
 * Every load tries the AdMob unit first, falls back once to the AdX unit, and writes any success
 * to interstitialAd.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAds {
    /**
     * Single ad shared by all show methods and load callbacks in the package; it is null until a
     * load succeeds, and each successful load from any chain overwrites it. A non-null value is
     * what lets a show method display an ad instead of navigating straight away.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Each static show method replaces this with a fresh build, and the callback chains read
     * whichever instance is current when their own load starts.
     */
    public static AdRequest adRequest;


    /**
     * Only preloadAd, the one instance method, relies on this; the static methods rebuild adRequest
     * themselves.
     */
    public InterstitialAds() {
        adRequest = new AdRequest.Builder().build();
    }

    /**
     * Shows the ad, if due, before opening intent, and also finishes the caller when
     * finishOnDismiss. This method navigates only when no ad is shown; with an ad, IntentCallback
     * navigates on dismissal or on a failed show.
     */
    public static void showAdThenLaunch(Activity activity, Intent intent, boolean finishOnDismiss) {

        adRequest = new AdRequest.Builder().build();
        AdConfigPrefs config = new AdConfigPrefs(activity);
        // Any flag other than "ON", compared case-insensitively, skips ads entirely and falls to
        // the plain navigation at the bottom.
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            // parseInt throws on an empty or non-numeric Click_Counter_Front, and a value of "0"
            // makes the modulo throw ArithmeticException; both reach the catch before the counter
            // moves.
            try {
                // Show only on every n-th call, n taken from the stored config
                if (AdState.appOpenCounter % Integer.parseInt(config.prefs.getString("Click_Counter_Front", "")) == 0) {
                    // The counter advances on both branches. Example: with Click_Counter_Front "3"
                    // and the counter at 0, this call shows (0 % 3 == 0) and leaves it at 1; calls
                    // at 1 and 2 take the else branch, and the call at 3 shows again.
                    AdState.appOpenCounter = AdState.appOpenCounter + 1;
                    if (interstitialAd != null) {

                        interstitialAd.show(activity);


                        // This branch never starts the intent itself, so navigation rests on
                        // IntentCallback's dismissal or failed-show handler.
                        interstitialAd.setFullScreenContentCallback(new IntentCallback(activity,config,finishOnDismiss,intent));
                    }
                    else {
                        // With no ad loaded, the user is not kept waiting: navigation happens now
                        // and a load starts so that a later call can show.
                        if (finishOnDismiss) {
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            activity.startActivity(intent);
                        }
                        // If both the AdMob and AdX attempts fail, the second failure is dropped
                        // and the slot is left as it was.
                        InterstitialAd.load(activity,
                                config.getAdmobInterstitialId(),
                                adRequest, new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd ad) {
                                        interstitialAd = ad;


                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        InterstitialAd.load(activity,
                                                config.getAdxInterstitialId(),
                                                adRequest, new InterstitialAdLoadCallback() {
                                                    @Override
                                                    public void onAdLoaded(InterstitialAd ad) {
                                                        interstitialAd = ad;


                                                    }

                                                    @Override
                                                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                                                    }
                                                });
                                    }
                                });

                    }


                } else {
                    // Not this call's turn: the counter still advances so the n-th call lands on a
                    // show, and navigation proceeds at once.
                    AdState.appOpenCounter = AdState.appOpenCounter + 1;
                    if (finishOnDismiss) {
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        activity.startActivity(intent);
                    }


                }


            } catch (Exception e) {
                // Any exception in the try ends here, such as a bad Click_Counter_Front, and the
                // user still navigates without an ad.
                e.printStackTrace();
                if (finishOnDismiss) {
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    activity.startActivity(intent);
                }
            }
        } else {
            // Ads are off: navigate straight away and start no load.
            if (finishOnDismiss) {
                activity.startActivity(intent);
                activity.finish();
            } else {
                activity.startActivity(intent);
            }

        }


    }


    /**
     * Counterpart of showAdThenLaunch that only finishes the activity, when finishOnDismiss,
     * instead of starting an intent. It uses Click_Counter_Back with AdState.resumeCounter, and
     * FinishOnCloseCallback does the finish after a shown ad.
     */
    public static void showAdThenFinish(Activity activity, boolean finishOnDismiss) {
        adRequest = new AdRequest.Builder().build();
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            try {
                // Same modulo gate. Example: Click_Counter_Back "2" with resumeCounter 4 shows (4
                // % 2 == 0) and leaves it at 5, so the next call skips. Parse or zero-divisor
                // errors reach the catch before the counter moves.
                if (AdState.resumeCounter % Integer.parseInt(config.prefs.getString("Click_Counter_Back", "")) == 0) {
                    AdState.resumeCounter = AdState.resumeCounter + 1;
                    if (interstitialAd != null) {

                        interstitialAd.show(activity);

                        interstitialAd.setFullScreenContentCallback(new FinishOnCloseCallback(activity,config,finishOnDismiss));
                    }
                    else {
                        // No ad: with finishOnDismiss false this call has no visible effect and
                        // only starts a load.
                        if (finishOnDismiss)
                            activity.finish();

                        InterstitialAd.load(activity,
                                config.getAdmobInterstitialId(),
                                adRequest, new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd ad) {
                                        interstitialAd = ad;


                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        InterstitialAd.load(activity,
                                                config.getAdxInterstitialId(),
                                                adRequest, new InterstitialAdLoadCallback() {
                                                    @Override
                                                    public void onAdLoaded(InterstitialAd ad) {
                                                        interstitialAd = ad;


                                                    }

                                                    @Override
                                                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                                                    }
                                                });
                                    }
                                });

                    }


                } else {
                    // The counter moves even when no ad is due, keeping the every-n-th spacing.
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
     * Time-gated variant. It shows whenever AdState.adReady is true, with no counter and no
     * try/catch, because there is no stored number to parse. TimedIntentCallback clears adReady
     * after the ad and posts a delayed task.
     */
    public static void showTimedAdThenLaunch(Activity activity, Intent intent, boolean finishOnDismiss) {
        adRequest = new AdRequest.Builder().build();
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {

            // adReady is not changed here; only the callback's dismissal or failed show sets it
            // false, so a call that finds no ad leaves the gate open.
            if (AdState.adReady) {
                if (interstitialAd != null) {

                    interstitialAd.show(activity);

                    interstitialAd.setFullScreenContentCallback(new TimedIntentCallback(activity, config, finishOnDismiss, intent));
                } else {
                    // The intent is started once and finish() follows only when asked, which has
                    // the same effect as the two-branch form elsewhere.
                    activity.startActivity(intent);
                    if (finishOnDismiss)
                        activity.finish();

                    InterstitialAd.load(activity,
                            config.getAdmobInterstitialId(),
                            adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd ad) {
                                    interstitialAd = ad;


                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    InterstitialAd.load(activity,
                                            config.getAdxInterstitialId(),
                                            adRequest, new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdLoaded(InterstitialAd ad) {
                                                    interstitialAd = ad;


                                                }

                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    // Both units failed: only a log line is written, and
                                                    // the slot is left as it was.
                                                    Log.e("adx", "FailedToLoad: " + loadAdError.getMessage());

                                                }
                                            });
                                }
                            });

                }

            } else {
                // Gate closed after a recent ad: navigate without showing and without starting a
                // load.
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
     * Finish-only counterpart of showTimedAdThenLaunch, using TimedCallback. When finishOnDismiss
     * is false and no ad shows, the call has no visible effect beyond a possible load.
     */
    public static void showTimedAdThenFinish(Activity activity, boolean finishOnDismiss) {
        adRequest = new AdRequest.Builder().build();
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {

            if (AdState.adReady) {
                if (interstitialAd != null) {

                    interstitialAd.show(activity);

                    interstitialAd.setFullScreenContentCallback(new TimedCallback(activity, config, finishOnDismiss));
                } else {
                    if (finishOnDismiss)
                        activity.finish();

                    InterstitialAd.load(activity,
                            config.getAdmobInterstitialId(),
                            adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd ad) {
                                    interstitialAd = ad;


                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    InterstitialAd.load(activity,
                                            config.getAdxInterstitialId(),
                                            adRequest, new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdLoaded(InterstitialAd ad) {
                                                    interstitialAd = ad;


                                                }

                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    Log.e("adx", "FailedToLoad: " + loadAdError.getMessage());

                                                }
                                            });
                                }
                            });

                }

            } else {
                // Gate closed: no ad and no load; the activity is finished only when asked.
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
     * Fills interstitialAd ahead of the first show call. It uses whatever adRequest was assigned
     * last, since the static methods replace it.
     */
    public void preloadAd(Activity activity) {

        AdConfigPrefs config = new AdConfigPrefs(activity);
        // Same on/off check as the show methods; when it is off, nothing is loaded and
        // interstitialAd keeps its value.
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {


            InterstitialAd.load(activity,
                    config.getAdmobInterstitialId(),
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;


                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Fall back to the AdX unit when the AdMob unit fails to load
                            InterstitialAd.load(activity,
                                    config.getAdxInterstitialId(),
                                    adRequest, new InterstitialAdLoadCallback() {
                                        @Override
                                        public void onAdLoaded(InterstitialAd ad) {
                                            interstitialAd = ad;


                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            // Both units failed. If the slot is still empty, the
                                            // next show call that passes its gate navigates at
                                            // once and starts its own load.
                                            Log.e("TAG@@@", "onAdFailedToLoad:admob adx " + loadAdError.getMessage());

                                        }
                                    });
                        }
                    });


        }
    }




}
