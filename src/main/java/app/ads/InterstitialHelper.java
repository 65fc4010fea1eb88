/*
 * Shows a cached interstitial before a navigation step or a back action, and keeps that cache, the
 * static interstitialAd, refilled. Four show methods each rebuild the shared adRequest, read
 * AdConfigPrefs and, when the on/off flag is not "ON" in any letter case, just navigate or finish.
 * Two gate the ad on a click counter in AdState taken modulo a stored divisor; the other two gate
 * it on AdState.adReady, which the attached callbacks clear after each ad. A shown ad gets one of
 * four FullScreenContentCallback classes that navigate after it closes; with no cached ad the
 * methods navigate at once and load a new ad, AdX unit first, then AdMob.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialHelper {

    /**
     * Single ad cache shared by the show methods here and every loader callback class; any
     * successful load overwrites it, and preloadAd's double failure is the only place in this file
     * that sets it to null.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Request reused by every load, including those the callback and loader classes start later;
     * each show method rebuilds it first, and the constructor sets it before preloadAd can run on
     * the instance.
     */
    public static AdRequest adRequest;

    public InterstitialHelper() {
        adRequest = new AdRequest.Builder().build();
    }

    /**
     * Counter-gated front variant: on a selected call with a cached ad, intent starts only once
     * the ad closes, through BackIntentAdCallback; every other path starts it at once, and
     * finishAfter finishes the activity right after startActivity.
     */
    public static void showFrontAdThenStart(Activity activity, Intent intent, boolean finishAfter) {
        adRequest = new AdRequest.Builder().build();
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (!config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            if (finishAfter) {
                activity.startActivity(intent);
                activity.finish();
            } else {
                activity.startActivity(intent);
            }
            return;
        }
        try {
            // The divisor is the stored Click_Counter_Front string; an empty or non-numeric value
            // throws NumberFormatException and zero throws ArithmeticException at the modulo, and
            // the catch below then navigates without an ad.
            int mod = Integer.parseInt(config.prefs.getString("Click_Counter_Front", ""));
            // Example with a divisor of 3 and the counter at 0: calls see 0, 1, 2, 3, so the first
            // and fourth show an ad; both branches increment the counter.
            if (AdState.appOpenCounter % mod == 0) {
                AdState.appOpenCounter++;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);

                    interstitialAd.setFullScreenContentCallback(new BackIntentAdCallback(activity, config, finishAfter, intent));
                } else {
                    // No cached ad: navigation happens now and is not delayed by the load that
                    // follows, which only serves later calls.
                    if (finishAfter) {
                        activity.startActivity(intent);
                        activity.finish();
                    } else
                        activity.startActivity(intent);
                    // AdX unit first; only its failure tries the AdMob unit, and an AdMob failure
                    // leaves the cache unchanged.
                    InterstitialAd.load(activity, config.getAdxInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            InterstitialAd.load(activity, config.getAdmobInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd ad) {
                                    interstitialAd = ad;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {

                                }

                            });
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                        }
                    });

                    Log.e("ad", "null");
                }
            } else {
                AdState.appOpenCounter++;
                if (finishAfter) {
                    activity.startActivity(intent);
                    activity.finish();
                } else
                    activity.startActivity(intent);
            }
        } catch (Exception exception) {
            // Any exception thrown inside the try falls back to plain navigation, so the user
            // still moves on.
            exception.printStackTrace();
            if (finishAfter) {
                activity.startActivity(intent);
                activity.finish();
            } else
                activity.startActivity(intent);
        }
    }

    /**
     * Counter-gated back variant using Click_Counter_Back and AdState.resumeCounter the same way;
     * there is no intent, so every path only finishes the activity, and only when finishAfter is
     * set, either after the ad closes through FinishAdCallback or at once.
     */
    public static void showBackAd(Activity activity, boolean finishAfter) {
        adRequest = new AdRequest.Builder().build();
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (!config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            if (finishAfter)
                activity.finish();
            return;
        }
        try {
            // Same parsing and zero-divisor behaviour as the front counter, handled by the catch
            // below.
            int mod = Integer.parseInt(config.prefs.getString("Click_Counter_Back", ""));
            if (AdState.resumeCounter % mod == 0) {
                AdState.resumeCounter++;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);

                    interstitialAd.setFullScreenContentCallback(new FinishAdCallback(activity, config, finishAfter));
                } else {
                    if (finishAfter)
                        activity.finish();
                    // Same two-step refill as in showFrontAdThenStart.
                    InterstitialAd.load(activity, config.getAdxInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            InterstitialAd.load(activity, config.getAdmobInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd ad) {
                                    interstitialAd = ad;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {

                                }

                            });
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                        }
                    });

                    Log.e("ad", "null");
                }
            } else {
                AdState.resumeCounter++;
                if (finishAfter)
                    activity.finish();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            if (finishAfter)
                activity.finish();
        }

    }

    /**
     * Time-gated front variant: no counter, the ad shows only while AdState.adReady is true, which
     * StartIntentAdCallback clears after each ad before posting a task delayed by the configured
     * interval.
     */
    public static void showTimedAdThenStart(Activity activity, Intent intent, boolean finishAfter) {
        adRequest = new AdRequest.Builder().build();
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (!config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            if (finishAfter) {
                activity.startActivity(intent);
                activity.finish();
            } else {
                activity.startActivity(intent);
            }
            return;
        }
        if (AdState.adReady) {
            if (interstitialAd != null) {
                interstitialAd.show(activity);

                interstitialAd.setFullScreenContentCallback(new StartIntentAdCallback(activity, config, finishAfter, intent));
            } else {
                // No cached ad while ready: navigate now, then refill AdX first, AdMob on failure.
                activity.startActivity(intent);
                if (finishAfter)
                    activity.finish();
                InterstitialAd.load(activity, config.getAdxInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        InterstitialAd.load(activity, config.getAdmobInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                interstitialAd = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                            }

                        });
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });

                Log.e("ad", "null");
            }
        } else if (finishAfter) {
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Time-gated back variant: the adReady check of showTimedAdThenStart with no intent; a shown
     * ad gets FinishOnlyAdCallback, and every path finishes only when finishAfter is set.
     */
    public static void showTimedAdAndFinish(Activity activity, boolean finishAfter) {
        adRequest = new AdRequest.Builder().build();
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (!config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            if (finishAfter)
                activity.finish();
            return;
        }
        if (AdState.adReady) {
            if (interstitialAd != null) {
                interstitialAd.show(activity);

                interstitialAd.setFullScreenContentCallback(new FinishOnlyAdCallback(activity, config, finishAfter));
            } else {
                if (finishAfter)
                    activity.finish();
                InterstitialAd.load(activity, config.getAdxInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        InterstitialAd.load(activity, config.getAdmobInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                interstitialAd = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                            }

                        });
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });

                Log.e("ad", "null");
            }
        } else if (finishAfter) {
            // Not ready: finish without an ad; with finishAfter false the call does nothing.
            activity.finish();
        }
    }


    /**
     * Fills the cache ahead of the first show call, using the adRequest the constructor built;
     * nothing loads when the flag is not ON.
     */
    public void preloadAd(Activity activity) {
        AdConfigPrefs config = new AdConfigPrefs(activity);
        if (config.getAdOnOffFlag().equalsIgnoreCase("ON")) {
            // The AdX unit is tried first, the AdMob unit only when it fails
            InterstitialAd.load(activity, config.getAdxInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    InterstitialAd.load(activity, config.getAdmobInterstitialId(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Both units failed: unlike the refill chains started by the show
                            // methods, which leave an older ad in place, this clears the cache.
                            interstitialAd = null;
                            Log.e("TAG", "onAdFailedToLoad:adx admob " + loadAdError.getMessage());
                        }

                    });
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }
            });
        }
    }
}
