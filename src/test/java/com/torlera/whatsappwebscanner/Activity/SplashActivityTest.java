/*
 * Runs the splash screen against a local database server and checks the settings it stores and the
 * screen it opens next. It covers a server with the expected data, one without the expected node,
 * no server at all, and a database URL that contains a path. The server is kept in a field so
 * tearDown stops it even when an assertion fails.
 */
package com.torlera.whatsappwebscanner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DatabaseException;
import com.torlera.whatsappwebscanner.R;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.testing.AppTestRunner;
import databaseserver.DatabaseServer;

@RunWith(AppTestRunner.class)
public class SplashActivityTest {
    private DatabaseServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static int port() {
        // The port is taken from the same URL resource the app's client uses, so the server
        // listens where the app connects.
        return URI.create(RuntimeEnvironment.getApplication().getString(R.string.firebase_database_url)).getPort();
    }

    private static SharedPreferences stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
    }

    /** Starts the splash and lets its looper run until it leaves; returns the screen it opened. */
    private static String runSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most 200 waits of 25 ms, about 5 s. The real sleep gives the server's answer time to
        // arrive before each idle runs what it posted.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserting here turns a timeout into a clear failure rather than a null next intent.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void storesTheServedSettingsAndOpensStart() throws Exception {
        server = DatabaseServer.start(port(), DatabaseServer.DATA);
        assertEquals(StartActivity.class.getName(), runSplash());
        assertEquals("https://example.com/privacy-policy", stored().getString("Privacy_Policy", null));
        assertEquals("3", stored().getString("Click_Counter_Front", null));
        // Besides the two values checked, 17 keys in all are stored from the served data.
        assertEquals(17, stored().getAll().size());
    }

    @Test
    public void withTheNodeMissingOrNoServerStillOpensStart() throws Exception {
        File other = File.createTempFile("database", ".json");
        // The file holds data only under another node name, so the node the splash reads is
        // missing.
        Files.writeString(other.toPath(), "{\"Another App\": {\"Ad_On_Off_Flag\": \"ON\"}}");
        server = DatabaseServer.start(port(), other);
        assertEquals(StartActivity.class.getName(), runSplash());
        // A missing node stores nothing, yet the splash still goes on to the start screen.
        assertTrue(stored().getAll().isEmpty());

        server.stop();
        server = null;
        // With no server listening, the splash still reaches the start screen and stores nothing.
        assertEquals(StartActivity.class.getName(), runSplash());
        assertTrue(stored().getAll().isEmpty());
    }

    @Test
    public void aDatabaseUrlWithAPathIsRefused() {
        // The default app created at start is deleted so a new default can be set up with a
        // database URL that includes a path.
        FirebaseApp.getInstance().delete();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                .setApplicationId("1:100000000000:android:0000000000000001")
                .setDatabaseUrl("http://localhost:18765/settings").build());
        // The exception comes out of setup, so the URL is checked as soon as the splash gets its
        // database.
        DatabaseException error = assertThrows(DatabaseException.class, () -> Robolectric.buildActivity(SplashActivity.class).setup());
        assertEquals("Specified Database URL 'http://localhost:18765/settings' is invalid. It should point to the root"
                + " of a Firebase Database but it includes a path: settings", error.getMessage());
    }
}
