package app.sync;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/* Application-scoped settings DataStore, created once on first access and
 * shared through the holder's lock-guarded instance. */
public abstract class SettingsDataStoreHolder {
    /**
     * Holds the property reference for settingsDataStore, the only delegated property.
     */
    public static final KProperty[] delegatedProperties;
    public static final B1.c_2 settingsStoreHolder;

    static {
        PropertyReference1Impl settingsDataStore = new PropertyReference1Impl(SettingsDataStoreHolder.class, "settingsDataStore",
                "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegatedProperties = new KProperty[]{settingsDataStore};
        S2.c_2 dispatcher = L2.H_2.b;
        L2.t0_2 job = L2.z_2.c();
        Q2.e_2 scope = L2.z_2.b(V.M.L(dispatcher, job));
        settingsStoreHolder = new B1.c_2(B1.a_2.b, scope);
    }

    public static C.x_2 getSettingsDataStore(Context context) {
            B1.c_2 holder = settingsStoreHolder;
            C.x_2 instance = (C.x_2) holder.d;
            // Double-checked: the unlocked read serves the common case; the re-check under
            // holder.c builds only one store.
            if (instance == null) {
                C.x_2 created;
                synchronized (holder.c) {
                    if ((C.x_2) holder.d == null) {
                        // The application context is used so the store does not hold the caller's
                        // context.
                        Context applicationContext = context.getApplicationContext();
                        Function1 produceMigrations = (Function1) holder.a;
                        List migrations = (List) produceMigrations.invoke(applicationContext);
                        L2.x_2 scope = (L2.x_2) holder.b;
                        B1.b producer = new B1.b(0, applicationContext, holder);
                        z1.N storage = new z1.N(new C0.a0_2(1, producer));
                        A1.a_2 handler = new A1.a_2(0);
                        List initializers = V.M.E(new z1.d_2(migrations, null));
                        z1.J_2 store = new z1.J_2(storage, initializers, handler, scope);
                        C.x_2 inner = new C.x_2(2, store);
                        holder.d = new C.x_2(2, inner);
                    }
                    // Read under the lock so a caller that lost the race returns the winner's
                    // instance.
                    created = (C.x_2) holder.d;
                }
                return created;
            }
            return instance;
    }
}
