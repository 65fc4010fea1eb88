/*
 * Runs the whole app once against a local database server and prints where it ends up, with no
 * assertions.
 */
package app.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.torlera.whatsappwebscanner.R;

import java.net.URI;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.testing.AppTestRunner;
import databaseserver.DatabaseServer;

/**
 * Starts the app as a user would here (README): the replacement database server, then the app from
 * its manifest's launcher entry under Robolectric, its host. Prints the screen reached after the
 * splash and the settings stored, then stops the server. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(AppTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port comes from the app's own database URL resource, so the app's client reaches
        // this server without any change to its configuration.
        DatabaseServer server = DatabaseServer.start(URI.create(app.getString(R.string.firebase_database_url)).getPort(), DatabaseServer.DATA);
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Resolving the launcher intent finds the activity the manifest marks as the entry
            // point, so the splash class is never named here.
            ResolveInfo entry = app.getPackageManager().resolveActivity(launcher, 0);
            launcher.setClassName(app, entry.activityInfo.name);
            Activity splash = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
            // Polls at most 400 times at 25 ms, about 10 s of real time. The sleep lets the
            // server's answer arrive, and idling runs what it posts, stopping as soon as the
            // splash finishes.
            for (int i = 0; i < 400 && !splash.isFinishing(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The intent the splash started before finishing names the next screen, which is then
            // built and set up so its class can be printed.
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("Screen after the splash: " + screen.getClass().getSimpleName());
            // Copying into a TreeMap sorts the keys, so the printed settings appear in the same
            // order on every run.
            Map<String, ?> settings = new TreeMap<>(app.getSharedPreferences("USER PREFS", 0).getAll());
            System.out.println("Settings stored in USER PREFS: " + settings);
        } finally {
            // Stopping in finally frees the port even when a step throws, so later tests can start
            // their own server on it.
            server.stop();
        }
    }
}
