/*
 * Splash screen that reads settings from the Firebase Realtime Database before moving on to
 * StartActivity. onCreate works out the database URL, gets the database and its repo, builds a
 * reference to the node named by the app_name string, and registers a value listener on it.
 * Registration has two steps: the listener is added to the global registration table, then an add
 * task is scheduled on the repo. When data arrives, each child is written as text into
 * AdConfigPrefs' editor. Both a data change and a cancellation lead to openStart, which launches
 * StartActivity and closes this screen, while back presses are ignored.
 */
package com.torlera.whatsappwebscanner.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.ads.AdConfigPrefs;

import androidx.appcompat.app.AppCompatActivity;

import com.torlera.whatsappwebscanner.R;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;

import com.google.firebase.database.AddEventRegistrationTask;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SplashActivity extends AppCompatActivity {
    /**
     * Reference to the settings node, assigned in onCreate.
     */
    public DatabaseReference databaseReference;
    public AdConfigPrefs adHelper;
    public static final  int defaultValue = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        adHelper = new AdConfigPrefs(this);
        // Resolve the database URL from the Firebase options, falling back to the project id
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        String databaseUrl = firebaseApp.getOptions().getDatabaseUrl();
        // Without a configured URL, it is built from the project id followed by the default
        // realtime-database host suffix.
        if (databaseUrl == null) {
            if (firebaseApp.getOptions().getProjectId() == null) {
                // This exception is not caught, so it leaves onCreate.
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder().append("https://");
            urlBuilder.append(firebaseApp.getOptions().getProjectId());
            urlBuilder.append("-default-rtdb.firebaseio.com");
            databaseUrl = urlBuilder.toString();
        }
        FirebaseDatabase database;
        // The class-level lock is held while the component is looked up and asked for the database
        // instance.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            FirebaseDatabaseComponent component = firebaseApp.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            // The URL has to name the root of a database, so any path segment in it is rejected
            // with an exception.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            database = component.get(parsedUrl.rootUrl);
        }
        // The app_name string is used as the path of the settings node, and validateRootPathString
        // checks it below.
        String string = getResources().getString(R.string.app_name);
        synchronized (database) {
            // The repo is created at most once per database object, under its lock, so
            // database.repo is set before the reference is built.
            if (database.repo == null) {
                Objects.requireNonNull(database.rootUrl);
                database.repo = RepoManager.createRepo(database.app, database.rootUrl, database);
            }
        }
        Objects.requireNonNull(string, "Can't pass null for argument 'pathString' in FirebaseDatabase.getReference()");
        Validation.validateRootPathString(string);
        Path path = new Path(string);
        Repo repo = database.repo;
        // The reference is built from the path alone and uses the reference's default query
        // params.
        DatabaseReference reference = new DatabaseReference(repo, path);
        this.databaseReference = reference;
        // Register a value listener on the node named after the app
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each setting is stored as text under its own key, for AdConfigPrefs and the
                // screens to read.
                for (DataSnapshot child : snapshot.getChildren()) {
                    // String.valueOf turns a null value into the text null and a nested value into
                    // its toString form. A key that is already stored is overwritten, and stored
                    // keys that are missing from the snapshot stay as they were.
                    adHelper.editor.putString(child.getKey(), String.valueOf(child.getValue()));
                }
                // All children are applied as one batch after the loop, before StartActivity is
                // opened.
                adHelper.editor.apply();
                openStart();
            }

            @Override
            public void onCancelled(DatabaseException error) {
                // Goes on with whatever settings an earlier start stored.
                openStart();
            }
        };
        // The registration ties the repo and the listener to the query spec for this path and the
        // reference's params.
        ValueEventRegistration registration = new ValueEventRegistration(repo, listener, new QuerySpec(path, reference.params));
        ZombieEventManager registrationManager = ZombieEventManager.instance;
        synchronized (registrationManager.globalEventRegistrations) {
            // The table is keyed by registration, and the list for a key is created the first time
            // that key is used.
            List<EventRegistration> list = registrationManager.globalEventRegistrations.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                registrationManager.globalEventRegistrations.put(registration, list);
            }
            list.add(registration);
            // A registration with a non-default query is also filed under the default query for
            // the same path.
            if (!registration.getQuerySpec().isDefault()) {
                EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.getQuerySpec().path));
                List<EventRegistration> defaultList = registrationManager.globalEventRegistrations.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    registrationManager.globalEventRegistrations.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            // The registration is marked as user-initiated, and the asserts require that it is not
            // zombied and has no listener yet. The manager is then set as its listener.
            registration.isUserInitiated = true;
            Utilities.hardAssert(!registration.isZombied(), "");
            Utilities.hardAssert(registration.listener == null, "");
            registration.listener = registrationManager;
        }
        // The listener is actually attached when the repo runs this task, so the callbacks come
        // later and not inside onCreate.
        reference.repo.scheduleNow(new AddEventRegistrationTask(reference, registration));
    }

    public void openStart() {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    /**
     * Back does nothing while the splash is waiting for settings.
     */
    @Override
    public void onBackPressed() {

    }

}
