/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o.n.x0;

import e.g.d.o.n.k_2;

/** ParsedUrl: a: the root URL (scheme and host), b: the path after it. */
public class f_2 {
    public final String a;
    public final k_2 b;

    public f_2(String rootUrl, k_2 path) {
        this.a = rootUrl;
        this.b = path;
    }
}
