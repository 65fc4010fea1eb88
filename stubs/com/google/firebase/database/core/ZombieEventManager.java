/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The registrations filed by registration, each under its own key and its default query's. */
public class ZombieEventManager {
    public static final ZombieEventManager instance = new ZombieEventManager();
    /**
     * Only the map is here; the library's manager also records and zombifies registrations itself.
     */
    public final Map<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
