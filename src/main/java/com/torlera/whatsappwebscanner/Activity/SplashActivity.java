package com.torlera.whatsappwebscanner.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.AdConfigPrefs;

import androidx.appcompat.app.AppCompatActivity;

import com.torlera.whatsappwebscanner.R;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;

import e.g.d.o.DataSnapshot;
import e.g.d.o.d_2;
import e.g.d.o.f_2;
import e.g.d.o.h_2;
import e.g.d.o.n.m;
import e.g.d.o.n.q0;
import e.g.d.o.n.u0;
import e.g.d.o.n.x0.j_2;
import e.g.d.o.n.x0.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SplashActivity extends AppCompatActivity {
    public e.g.d.o.e_2 databaseReference;
    public AdConfigPrefs adHelper;
    public static final  int defaultValue = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, given as both value and mask.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_splash);
        adHelper = new AdConfigPrefs(this);
        // Resolve the database URL from the Firebase options, falling back to the project id
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        String databaseUrl = firebaseApp.getOptions().getDatabaseUrl();
        if (databaseUrl == null) {
            if (firebaseApp.getOptions().getProjectId() == null) {
                throw new d_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder().append("https://");
            urlBuilder.append(firebaseApp.getOptions().getProjectId());
            urlBuilder.append("-default-rtdb.firebaseio.com");
            databaseUrl = urlBuilder.toString();
        }
        f_2 database;
        // Instance lookup is serialized on the class so concurrent callers resolve the same URL
        // under one lock.
        synchronized (f_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new d_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
            e.g.d.o.g_2 component = firebaseApp.get(e.g.d.o.g_2.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            e.g.d.o.n.x0.f_2 parsedUrl = j_2.c(databaseUrl);
            // The URL must name the database root; any path segment after the host is rejected
            // here.
            if (!parsedUrl.b.isEmpty()) {
                throw new d_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        String string = getResources().getString(R.string.app_name);
        synchronized (database) {
            // The repo is created lazily, once per database instance, under that instance's lock.
            if (database.c == null) {
                Objects.requireNonNull(database.a);
                database.c = e.g.d.o.n.w.a(database.b, database.a, database);
            }
        }
        Objects.requireNonNull(string, "Can't pass null for argument 'pathString' in FirebaseDatabase.getReference()");
        k_2.b(string);
        // The reference path is the app_name string resource, so renaming the app moves the
        // watched node.
        e.g.d.o.n.k_2 path = new e.g.d.o.n.k_2(string);
        m repo = database.c;
        e.g.d.o.e_2 reference = new e.g.d.o.e_2(repo, path);
        this.databaseReference = reference;
        // Register a value listener on the node named after the app
        e.g.d.o.j_2 listener = new e.g.d.o.j_2() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each setting is stored as text under its own key, for AdConfigPrefs and the
                // screens to read.
                for (DataSnapshot child : snapshot.getChildren()) {
                    adHelper.editor.putString(child.getKey(), String.valueOf(child.getValue()));
                }
                adHelper.editor.apply();
                openStart();
            }

            @Override
            public void onCancelled(d_2 error) {
                // Goes on with whatever settings an earlier start stored.
                openStart();
            }
        };
        q0 registration = new q0(repo, listener, new e.g.d.o.n.y0.k_2(path, reference.c));
        u0 registrationManager = u0.b;
        synchronized (registrationManager.a) {
            List<e.g.d.o.n.i_2> list = registrationManager.a.get(registration);
            // Registrations are grouped in lists keyed by registration; a missing key starts a new
            // list.
            if (list == null) {
                list = new ArrayList<>();
                registrationManager.a.put(registration, list);
            }
            list.add(registration);
            // A registration whose query is not the default one is also filed under the
            // default-query key for the same path.
            if (!registration.e().b()) {
                e.g.d.o.n.i_2 defaultRegistration = registration.a(e.g.d.o.n.y0.k_2.a(registration.e().a));
                List<e.g.d.o.n.i_2> defaultList = registrationManager.a.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    registrationManager.a.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            registration.c = true;
            j_2.b(!registration.g(), "");
            j_2.b(registration.b == null, "");
            registration.b = registrationManager;
        }
        reference.a.l(new h_2(reference, registration));
    }

    public void openStart() {
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {

    }

}
