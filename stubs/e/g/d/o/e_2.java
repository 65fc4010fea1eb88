/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o;

import java.util.Collections;
import java.util.Map;

import e.g.d.o.n.k_2;
import e.g.d.o.n.m;

/** DatabaseReference: a node of a repo, with its query parameters (none: the whole node). */
public class e_2 {
    public final m a;
    public final k_2 b;
    public final Map<String, String> c = Collections.emptyMap();

    public e_2(m repo, k_2 path) {
        this.a = repo;
        this.b = path;
    }
}
