/*
 * A single shared task whose run reopens the timed gate by setting AdState.adReady true.
 */
package app.ads;

public final class EnableAdRunnable implements Runnable {

    public static final EnableAdRunnable INSTANCE = new EnableAdRunnable();

    @Override
    public final void run() {
        AdState.adReady = true;
    }
}
