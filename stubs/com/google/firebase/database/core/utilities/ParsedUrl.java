/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

/** A database URL: its root (scheme and host), and the path after it. */
public class ParsedUrl {
    public final String rootUrl;
    /**
     * The root is a plain string, where the library's ParsedUrl holds a RepoInfo.
     */
    public final Path path;

    public ParsedUrl(String rootUrl, Path path) {
        this.rootUrl = rootUrl;
        this.path = path;
    }
}
