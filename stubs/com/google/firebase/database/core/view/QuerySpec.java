/* Stand-in for the realtime database client, which is not served here: reads a node over HTTP from the replacement server in stubs/databaseserver. */
package com.google.firebase.database.core.view;

import java.util.Collections;
import java.util.Map;

import com.google.firebase.database.core.Path;

/** A query: the path, and the query's parameters; none is the default query. */
public class QuerySpec {
    public final Path path;
    /**
     * A string map stands in for the library's QueryParams.
     */
    public final Map<String, String> params;

    public QuerySpec(Path path, Map<String, String> params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, Collections.emptyMap());
    }

    public boolean isDefault() {
        return params.isEmpty();
    }
}
