/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/** One database instance for each root URL of an app. */
public class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(String rootUrl) {
        FirebaseDatabase database = instances.get(rootUrl);
        if (database == null) {
            database = new FirebaseDatabase(rootUrl, app);
            instances.put(rootUrl, database);
        }
        return database;
    }
}
