/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;

/** Runs its work on its own thread and reads nodes with GET <root URL>/<path>.json. */
public class Repo {
    public final String rootUrl;
    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public Repo(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    /** Schedules work on the repo's thread. */
    public void scheduleNow(Runnable work) {
        thread.execute(work);
    }

    /** Reads the registration's node and hands the value, or the failure, on the main thread. */
    public void addEventCallback(final EventRegistration registration) {
        final Path path = registration.getQuerySpec().path;
        try {
            URI root = URI.create(rootUrl);
            // Only the path goes into the URL: query parameters, which the library applies to the
            // data it returns, are never sent.
            URL url = new URI(root.getScheme(), root.getAuthority(), "/" + path + ".json", null, null).toURL();
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new DatabaseException("Reading " + url + " failed: HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                String key = path.isEmpty() ? null : path.toString().substring(path.toString().lastIndexOf('/') + 1);
                final DataSnapshot snapshot = new DataSnapshot(key, new JSONTokener(body.toString("UTF-8")).nextValue());
                // One read gives one onValue call, whereas the library keeps the listener and
                // calls it again on every later change.
                mainThread.post(() -> registration.onValue(snapshot));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            final DatabaseException error = e instanceof DatabaseException ? (DatabaseException) e : new DatabaseException("Reading " + path + " failed", e);
            mainThread.post(() -> registration.onCancel(error));
        }
    }
}
