/*
 * Runnable singleton whose run sets the shared AdState.adReady flag to true.
 */
package app.ads;

public final class AdReadyTask6 implements Runnable {
    public final void run() {
        AdState.adReady = true;
    }

    public static final AdReadyTask6 INSTANCE = new AdReadyTask6();
}
