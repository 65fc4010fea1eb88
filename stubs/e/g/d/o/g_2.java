/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/** FirebaseDatabaseComponent: one database instance for each root URL of an app. */
public class g_2 {
    private final FirebaseApp app;
    private final Map<String, f_2> instances = new HashMap<>();

    public g_2(FirebaseApp app) {
        this.app = app;
    }

    public synchronized f_2 a(String rootUrl) {
        f_2 database = instances.get(rootUrl);
        if (database == null) {
            database = new f_2(rootUrl, app);
            instances.put(rootUrl, database);
        }
        return database;
    }
}
