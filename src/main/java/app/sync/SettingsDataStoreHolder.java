/*
 * Creates a preferencesDataStore delegate for a file named settings when the class is first
 * loaded, and reads it through getSettingsDataStore. The delegate runs on an IO-dispatched scope
 * under a SupervisorJob, so a failure in one child job does not cancel the scope. It runs no
 * migrations.
 */
package app.sync;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/* Application-scoped settings DataStore, created once on first access and
 * shared through the holder's lock-guarded instance. */
public abstract class SettingsDataStoreHolder {
    public static final KProperty[] delegatedProperties;
    public static final ReadOnlyProperty settingsStoreHolder;

    static {
        // The delegate's getValue needs a KProperty, so a reference naming the getter is built
        // once and kept in delegatedProperties.
        PropertyReference1Impl settingsDataStore = new PropertyReference1Impl(SettingsDataStoreHolder.class, "settingsDataStore",
                "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegatedProperties = new KProperty[]{settingsDataStore};
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        // An empty migration list means stored values are read as written, without conversion.
        Function1<Context, List> produceMigrations = ignored -> CollectionsKt.emptyList();
        // Passing null as the corruption handler means a corrupt file surfaces as an error on read
        // instead of being replaced.
        settingsStoreHolder = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, (Function1) produceMigrations, scope);
    }

    /** The one store of the application, made on first use from the application context. */
    public static DataStore<Preferences> getSettingsDataStore(Context context) {
        return (DataStore<Preferences>) settingsStoreHolder.getValue(context, delegatedProperties[0]);
    }
}
