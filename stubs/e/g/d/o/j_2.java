/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o;

/** ValueEventListener: hears a node's value, or why it could not be read. */
public interface j_2 {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(d_2 error);
}
