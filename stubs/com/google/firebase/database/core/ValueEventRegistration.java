/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

/** Hands a read value, or its failure, to a value listener. */
public class ValueEventRegistration extends EventRegistration {
    public final Repo repo;
    public final ValueEventListener eventListener;
    public final QuerySpec query;
    public boolean removed;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec query) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.query = query;
    }

    @Override
    public QuerySpec getQuerySpec() {
        return query;
    }

    @Override
    public boolean isZombied() {
        return removed;
    }

    @Override
    public EventRegistration clone(QuerySpec query) {
        return new ValueEventRegistration(repo, eventListener, query);
    }

    @Override
    public void onValue(DataSnapshot snapshot) {
        eventListener.onDataChange(snapshot);
    }

    @Override
    public void onCancel(DatabaseException error) {
        // Passes a DatabaseException, whereas the public ValueEventListener.onCancelled takes a
        // DatabaseError.
        eventListener.onCancelled(error);
    }
}
