/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database;

/** Hears a node's value, or why it could not be read. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    /**
     * Takes DatabaseException; the SDK passes DatabaseError.
     */
    void onCancelled(DatabaseException error);
}
