/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o.n.x0;

import java.net.URI;

import e.g.d.o.d_2;
import e.g.d.o.n.k_2;

/** Utilities. */
public class j_2 {
    /** Parses a database URL into its root and its path. */
    public static f_2 c(String url) {
        try {
            URI uri = URI.create(url);
            if (uri.getScheme() == null || uri.getAuthority() == null) {
                throw new d_2("Invalid Firebase Database url specified: " + url);
            }
            return new f_2(uri.getScheme() + "://" + uri.getAuthority(), new k_2(uri.getPath() == null ? "" : uri.getPath()));
        } catch (IllegalArgumentException e) {
            throw new d_2("Invalid Firebase Database url specified: " + url, e);
        }
    }

    /** A hard assertion. */
    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
