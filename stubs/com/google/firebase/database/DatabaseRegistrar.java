/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

/**
 * Hands FirebaseApp.get(FirebaseDatabaseComponent.class) the database component, through component
 * discovery.
 */
public class DatabaseRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseDatabaseComponent.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new FirebaseDatabaseComponent(container.get(FirebaseApp.class)))
                .build());
    }
}
