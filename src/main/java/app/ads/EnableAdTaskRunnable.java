/*
 * Same as EnableAdRunnable: a shared task whose run sets AdState.adReady true.
 */
package app.ads;

public final class EnableAdTaskRunnable implements Runnable {

    public static final EnableAdTaskRunnable INSTANCE = new EnableAdTaskRunnable();

    @Override
    public final void run() {
        AdState.adReady = true;
    }
}
