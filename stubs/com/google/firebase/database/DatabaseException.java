/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
