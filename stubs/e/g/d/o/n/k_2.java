/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o.n;

/** Path: a node's path below the root, without leading or trailing slashes. */
public class k_2 {
    private final String path;

    public k_2(String path) {
        this.path = path.replaceAll("^/+|/+$", "");
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    @Override
    public String toString() {
        return path;
    }
}
