/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

/** A database: its root URL, its app, and its repo, made on first use. */
public class FirebaseDatabase {
    public final String rootUrl;
    public final FirebaseApp app;
    public Repo repo;

    /**
     * No getInstance or getReference here, unlike the SDK's FirebaseDatabase.
     */
    public FirebaseDatabase(String rootUrl, FirebaseApp app) {
        this.rootUrl = rootUrl;
        this.app = app;
    }
}
