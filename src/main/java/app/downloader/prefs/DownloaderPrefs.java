/*
 * Lazily creates one shared wrapper around the private SharedPreferences file named
 * AllInOneDownloader; the first Context passed to getInstance opens it, and later calls return
 * that same instance.
 */
package app.downloader.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class DownloaderPrefs {
    public static DownloaderPrefs instance;
    public SharedPreferences preferences;

    public DownloaderPrefs(Context context) {
        this.preferences = context.getSharedPreferences("AllInOneDownloader", 0);
    }

    public static DownloaderPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new DownloaderPrefs(context);
        }
        return instance;
    }

}
