/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public class RepoManager {
    public static Repo createRepo(FirebaseApp app, String rootUrl, FirebaseDatabase database) {
        // A new Repo on each call, ignoring app and database; the library reuses one per database.
        return new Repo(rootUrl);
    }
}
