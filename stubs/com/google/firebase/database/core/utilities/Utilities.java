/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database.core.utilities;

import java.net.URI;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;

public class Utilities {
    /** Parses a database URL into its root and its path. */
    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = URI.create(url);
            if (uri.getScheme() == null || uri.getAuthority() == null) {
                throw new DatabaseException("Invalid Firebase Database url specified: " + url);
            }
            // Any scheme and host are kept as the root, whereas the library also derives a
            // namespace and a secure flag from the URL.
            return new ParsedUrl(uri.getScheme() + "://" + uri.getAuthority(), new Path(uri.getPath() == null ? "" : uri.getPath()));
        } catch (IllegalArgumentException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url, e);
        }
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
