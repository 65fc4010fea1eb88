/*
 * Runnable singleton whose run sets the shared AdState.adReady flag to true.
 */
package app.ads;

public final class AdReadyTask7 implements Runnable {
    public final void run() {
        AdState.adReady = true;
    }

    public static final AdReadyTask7 INSTANCE = new AdReadyTask7();
}
