/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package e.g.d.o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

/** Hands FirebaseApp.get(g_2.class) the database component, through component discovery. */
public class DatabaseRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(g_2.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new g_2(container.get(FirebaseApp.class)))
                .build());
    }
}
