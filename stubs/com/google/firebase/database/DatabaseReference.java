/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

/** A node of a repo, with its query parameters (none: the whole node). */
public class DatabaseReference {
    public final Repo repo;
    public final Path path;
    public final Map<String, String> params = Collections.emptyMap();

    /**
     * Unlike the SDK's DatabaseReference, there are no child, setValue or listener methods here.
     */
    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }
}
