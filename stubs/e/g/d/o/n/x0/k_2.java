/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o.n.x0;

import e.g.d.o.d_2;

/** Validation. */
public class k_2 {
    /** A root path names no node with '.', '#', '$', '[' or ']' in its name. */
    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new d_2("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
