/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o.n;

import e.g.d.o.DataSnapshot;
import e.g.d.o.d_2;

/** EventRegistration: b: the manager it is filed with, c: whether it was filed. */
public abstract class i_2 {
    public u0 b;
    public boolean c;

    /** Its query. */
    public abstract e.g.d.o.n.y0.k_2 e();

    /** Whether it was removed. */
    public abstract boolean g();

    /** The same registration for another query. */
    public abstract i_2 a(e.g.d.o.n.y0.k_2 query);

    public abstract void onValue(DataSnapshot snapshot);

    public abstract void onCancel(d_2 error);
}
