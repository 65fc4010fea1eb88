/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o.n;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The registrations filed by registration, each under its own key and its default query's. */
public class u0 {
    public static final u0 b = new u0();
    public final Map<i_2, List<i_2>> a = new HashMap<>();
}
