/*
 * Static counters and a ready flag shared across the ad classes.
 */
package app.ads;

/**
 * Ad rotation and gating counters.
 */
public class AdState {
    /**
     * AdDisplayRouter toggles this between 1 and 2 in ALT mode.
     */
    public static int adCounter = 1;
    public static int interstitialCounter = 1;
    public static int nativeCounter = 1;
    public static int bannerCounter = 1;
    public static int openCounter = 1;
    public static boolean adReady = true;
    public static int appOpenCounter = 1;
    public static int resumeCounter = 1;
}
