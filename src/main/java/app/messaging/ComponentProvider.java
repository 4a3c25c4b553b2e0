/*
 * Produces a value on get, chosen by kind; source and arg carry that kind's inputs, so their
 * runtime types must match it or a cast fails. Kind 0 builds a HeartbeatStore from a context and
 * key. Kind 1 builds a DataCollectionFlag from per-instance preferences, falling back to manifest
 * meta-data. Any other kind sorts a component's dependencies into a RestrictedContainer and has
 * the component's own factory create the instance from that container. The two-argument
 * constructor always sets kind 1.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import compat.ContextHelper;

import components.ComponentRegistry;
import components.ComponentSpec;
import components.Dependency;
import components.InstanceFactory;
import components.QualifiedType;

import config.DataCollectionFlag;

import core.AppInstance;

import events.EventSource;

import inject.ValueProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import restricted.RestrictedContainer;

public final class ComponentProvider implements ValueProvider {
    public final int kind;
    public final Object source;
    public final Object arg;

    public ComponentProvider(Object source, Object arg, int kind) {
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.source;
                String key = (String) this.arg;
                return new HeartbeatStore(context, key);
            case 1:
                AppInstance app = (AppInstance) this.arg;
                String persistenceKey = app.getKey();
                EventSource eventSource = (EventSource) app.components.get(EventSource.class);
                Context appContext = (Context) this.source;
                DataCollectionFlag flag = new DataCollectionFlag();
                Context storageContext = ContextHelper.createDeviceProtectedStorageContext(appContext);
                // One preferences file per persistence key, so each app instance keeps its own
                // setting.
                SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
                // True is the default when neither preferences nor meta-data set the key.
                boolean enabled = true;
                // A stored preference wins over the manifest, so the manifest is read only when
                // preferences lack the key.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    // A NameNotFoundException is swallowed and leaves enabled at its default of
                    // true.
                    try {
                        PackageManager packageManager = storageContext.getPackageManager();
                        if (packageManager != null) {
                            // Without GET_META_DATA, metaData is null.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), PackageManager.GET_META_DATA);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                // The containsKey check matters because getBoolean returns false
                                // for a missing key, which would override the true default.
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }
                flag.enabled = enabled;
                return flag;
            default:
                ComponentRegistry registry = (ComponentRegistry) this.source;
                // Throws NullPointerException at once if source is null, before any work is done.
                registry.getClass();
                ComponentSpec spec = (ComponentSpec) this.arg;
                InstanceFactory factory = spec.factory;
                RestrictedContainer container = new RestrictedContainer();
                HashSet directTypes = new HashSet();
                HashSet providerTypes = new HashSet();
                HashSet deferredTypes = new HashSet();
                HashSet setTypes = new HashSet();
                HashSet setProviderTypes = new HashSet();
                // Sorts each dependency by injection kind and cardinality
                for (Dependency dependency : (Set<Dependency>) spec.dependencies) {
                    // Injection 0 is direct, 2 is deferred, and every other value is a provider;
                    // cardinality 2 means the whole set. For example, injection 1 with cardinality
                    // 2 goes into setProviderTypes, while injection 0 with cardinality 1 goes into
                    // directTypes.
                    boolean isDirect = dependency.injection == 0;
                    int cardinality = dependency.cardinality;
                    QualifiedType type = dependency.type;
                    if (isDirect) {
                        if (cardinality == 2) {
                            setTypes.add(type);
                        } else {
                            directTypes.add(type);
                        }
                    } else if (dependency.injection == 2) {
                        deferredTypes.add(type);
                    } else if (cardinality == 2) {
                        setProviderTypes.add(type);
                    } else {
                        providerTypes.add(type);
                    }
                }
                // A component that declares events may also ask directly for EventSource, even if
                // its dependencies don't list it.
                if (!spec.events.isEmpty()) {
                    directTypes.add(QualifiedType.of(EventSource.class));
                }
                // Unmodifiable views, so later changes to the allowed-type sets throw instead of
                // widening what the component may request.
                container.directTypes = Collections.unmodifiableSet(directTypes);
                container.providerTypes = Collections.unmodifiableSet(providerTypes);
                container.deferredTypes = Collections.unmodifiableSet(deferredTypes);
                container.setTypes = Collections.unmodifiableSet(setTypes);
                container.setProviderTypes = Collections.unmodifiableSet(setProviderTypes);
                // The registry performs the actual lookups; the sets above only limit which types
                // may be requested.
                container.delegate = registry;
                return factory.create(container);
        }
    }

    /**
     * Used for the data-collection flag: app supplies the persistence key and context the storage.
     */
    public ComponentProvider(AppInstance app, Context context) {
        this.kind = 1;
        this.arg = app;
        this.source = context;
    }
}
