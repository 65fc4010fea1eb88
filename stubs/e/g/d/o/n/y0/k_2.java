/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o.n.y0;

import java.util.Collections;
import java.util.Map;

/** QuerySpec: a: the path, and the query's parameters; none is the default query. */
public class k_2 {
    public final e.g.d.o.n.k_2 a;
    public final Map<String, String> params;

    public k_2(e.g.d.o.n.k_2 path, Map<String, String> params) {
        this.a = path;
        this.params = params;
    }

    public static k_2 a(e.g.d.o.n.k_2 path) {
        return new k_2(path, Collections.emptyMap());
    }

    /** Whether it is the default query. */
    public boolean b() {
        return params.isEmpty();
    }
}
