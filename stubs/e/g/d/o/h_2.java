/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o;

import e.g.d.o.n.i_2;

/** Runs on the repo's thread: adds a registration to the reference's repo. */
public class h_2 implements Runnable {
    public final e_2 reference;
    public final i_2 registration;

    public h_2(e_2 reference, i_2 registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.a.addEventCallback(registration);
    }
}
