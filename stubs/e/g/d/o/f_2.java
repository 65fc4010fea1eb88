/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o;

import com.google.firebase.FirebaseApp;

import e.g.d.o.n.m;

/** FirebaseDatabase: a: the database's root URL, b: its app, c: its repo, made on first use. */
public class f_2 {
    public final String a;
    public final FirebaseApp b;
    public m c;

    public f_2(String rootUrl, FirebaseApp app) {
        this.a = rootUrl;
        this.b = app;
    }
}
