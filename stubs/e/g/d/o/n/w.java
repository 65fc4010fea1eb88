/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o.n;

import com.google.firebase.FirebaseApp;

import e.g.d.o.f_2;

/** RepoManager. */
public class w {
    public static m a(FirebaseApp app, String rootUrl, f_2 database) {
        return new m(rootUrl);
    }
}
