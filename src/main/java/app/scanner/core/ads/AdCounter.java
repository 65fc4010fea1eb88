/*
 * One process-wide static counter that starts at 1; any class can read or change it.
 */
package app.scanner.core.ads;

/**
 * The app-open ad's turn in ALT mode: 1 takes the Adx id, 2 the AdMob id.
 */
public class AdCounter {
    public static int openAppTurn = 1;
}
