/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.view.QuerySpec;

/** A registration for a node's events: the manager it is filed with, and whether it was filed. */
public abstract class EventRegistration {
    public ZombieEventManager listener;
    public boolean isUserInitiated;

    public abstract QuerySpec getQuerySpec();

    /** Whether it was removed. */
    public abstract boolean isZombied();

    /** The same registration for another query. */
    public abstract EventRegistration clone(QuerySpec query);

    /**
     * Gets the snapshot directly, where the library's registration builds a DataEvent and then
     * fires it.
     */
    public abstract void onValue(DataSnapshot snapshot);

    public abstract void onCancel(DatabaseException error);
}
