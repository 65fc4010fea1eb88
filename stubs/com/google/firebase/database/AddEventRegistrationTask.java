/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

/** Runs on the repo's thread: adds a registration to the reference's repo. */
public class AddEventRegistrationTask implements Runnable {
    public final DatabaseReference reference;
    public final EventRegistration registration;

    public AddEventRegistrationTask(DatabaseReference reference, EventRegistration registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.repo.addEventCallback(registration);
    }
}
