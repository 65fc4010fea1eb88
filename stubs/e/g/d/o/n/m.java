/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o.n;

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

import e.g.d.o.DataSnapshot;
import e.g.d.o.d_2;

/** Repo: runs its work on its own thread and reads nodes with GET <root URL>/<path>.json. */
public class m {
    public final String rootUrl;
    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public m(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    /** Schedules work on the repo's thread. */
    public void l(Runnable work) {
        thread.execute(work);
    }

    /** Reads the registration's node and hands the value, or the failure, on the main thread. */
    public void addEventCallback(final i_2 registration) {
        final k_2 path = registration.e().a;
        try {
            URI root = URI.create(rootUrl);
            URL url = new URI(root.getScheme(), root.getAuthority(), "/" + path + ".json", null, null).toURL();
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new d_2("Reading " + url + " failed: HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                }
                String key = path.isEmpty() ? null : path.toString().substring(path.toString().lastIndexOf('/') + 1);
                final DataSnapshot snapshot = new DataSnapshot(key, new JSONTokener(body.toString("UTF-8")).nextValue());
                mainThread.post(() -> registration.onValue(snapshot));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            final d_2 error = e instanceof d_2 ? (d_2) e : new d_2("Reading " + path + " failed", e);
            mainThread.post(() -> registration.onCancel(error));
        }
    }
}
