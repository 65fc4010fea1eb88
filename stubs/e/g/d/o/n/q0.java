/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o.n;

import e.g.d.o.DataSnapshot;
import e.g.d.o.d_2;
import e.g.d.o.j_2;

/** ValueEventRegistration: hands a read value, or its failure, to a value listener. */
public class q0 extends i_2 {
    public final m repo;
    public final j_2 listener;
    public final e.g.d.o.n.y0.k_2 query;
    public boolean removed;

    public q0(m repo, j_2 listener, e.g.d.o.n.y0.k_2 query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }

    @Override
    public e.g.d.o.n.y0.k_2 e() {
        return query;
    }

    @Override
    public boolean g() {
        return removed;
    }

    @Override
    public i_2 a(e.g.d.o.n.y0.k_2 query) {
        return new q0(repo, listener, query);
    }

    @Override
    public void onValue(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void onCancel(d_2 error) {
        listener.onCancelled(error);
    }
}
