/*
 * Prepares a fresh process-like state before each Robolectric test.
 */
package app.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric with the manifest's content providers created at start, before
 * Application.onCreate, as on a device (FirebaseInitProvider, the lifecycle and permission
 * providers), and the process lifecycle and FirebaseApp new for each test, as for a new process:
 * Robolectric keeps those singletons, with the state of earlier tests' applications.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The test environment belongs to the sandbox's class loader, so its setter is reached by
        // reflection, not by a compiled call.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        // FirebaseApp is loaded through the sandbox loader because that is the copy the app's code
        // uses; clearing the test loader's copy would leave the app's instances in place.
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null);
        Class<?> ownerClass = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner");
        Class<?> registryClass = loader.loadClass("androidx.lifecycle.LifecycleRegistry");
        // A new registry drops observers left by earlier tests' applications. Zero counters with
        // pause and stop marked as sent match a process with no started activity.
        Object owner = ownerClass.getMethod("get").invoke(null);
        set(ownerClass, owner, "mRegistry", registryClass.getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner));
        set(ownerClass, owner, "mStartedCounter", 0);
        set(ownerClass, owner, "mResumedCounter", 0);
        set(ownerClass, owner, "mPauseSent", true);
        set(ownerClass, owner, "mStopSent", true);
        // The resets run before super.beforeTest, which sets up the application, so the providers
        // and Application.onCreate see the fresh instances.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * Looks up a field declared on type itself, which reaches its private fields but not ones it
     * inherits.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
