/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database.core;

/** A node's path below the root, without leading or trailing slashes. */
public class Path {
    private final String path;

    public Path(String path) {
        this.path = path.replaceAll("^/+|/+$", "");
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    @Override
    public String toString() {
        // No leading slash, and empty at the root; the library's Path gives "/a/b" and "/".
        return path;
    }
}
