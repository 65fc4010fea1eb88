/*
 * Runnable singleton whose run sets the shared AdState.adReady flag to true.
 */
package app.ads;

public final class AdReadyTask implements Runnable {

    public static final AdReadyTask INSTANCE = new AdReadyTask();

    public final void run() {
        AdState.adReady = true;
    }
}
