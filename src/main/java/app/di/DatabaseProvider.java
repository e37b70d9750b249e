package app.di;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import kg.eltavel.app.storage.db.base.AppDatabase;

/**
 * Builds AppDatabase by hand: loads the generated implementation by name, opens it with the
 * configuration, then checks migrations and type converters.
 */
public final class DatabaseProvider extends cd.j_2 implements bd.p_2 {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public DatabaseProvider() {
        super(2);
    }

    @Override // bd.p_2
    public final Object invoke(Object p1, Object p2) {
        ye.b_2 receiver = (ye.b_2) p1;
        we.a_2 it = (we.a_2) p2;
        cd.i_2.f("$this$single", receiver);
        cd.i_2.f("it", it);
        Context context = (Context) receiver.a(null, cd.u.a(Context.class), null);
        cd.i_2.f("context", context);
        // The application context is used so the database does not keep an activity alive; a null
        // here ends in the exception at the bottom.
        Context applicationContext = context.getApplicationContext();
        d1.u.b_2 builder = new d1.u.b_2();
        if (applicationContext != null) {
            Executor executor = j.a_2.d;
            i1.c openHelperFactory = new i1.c();
            ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService("activity");
            // mode 3 turns on write-ahead logging below; low-RAM devices get mode 2
            int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
            Class<?> cls = AppDatabase.class;
            // Named "eltavel.db"; the same executor serves queries and transactions.
            d1.i_2 roomConfiguration = new d1.i_2(applicationContext, "eltavel.db", openHelperFactory, builder, journalMode, executor, executor);
            String name = AppDatabase.class.getPackage().getName();
            String canonicalName = AppDatabase.class.getCanonicalName();
            if (!name.isEmpty()) {
                canonicalName = canonicalName.substring(name.length() + 1);
            }
            // Generated class name: nested names join with '_' and get "_Impl", e.g.
            // Outer.AppDatabase becomes Outer_AppDatabase_Impl in the same package.
            String replace = canonicalName.replace('.', '_') + "_Impl";
            Object instance;
            try {
                String str = name.isEmpty() ? replace : name + "." + replace;
                instance = Class.forName(str, true, AppDatabase.class.getClassLoader()).newInstance();
            } catch (ClassNotFoundException e) {
                StringBuilder message = androidx.activity.f_2.i("cannot find implementation for ");
                message.append(cls.getCanonicalName());
                message.append(". ");
                message.append(replace);
                message.append(" does not exist");
                throw new RuntimeException(message.toString());
            } catch (IllegalAccessException e) {
                StringBuilder message = androidx.activity.f_2.i("Cannot access the constructor");
                message.append(cls.getCanonicalName());
                throw new RuntimeException(message.toString());
            } catch (InstantiationException e) {
                StringBuilder message = androidx.activity.f_2.i("Failed to create an instance of ");
                message.append(cls.getCanonicalName());
                throw new RuntimeException(message.toString());
            }
            d1.u roomDatabase = (d1.u) instance;
            // The open helper is created before the checks below, which read it through
            // roomDatabase.d.
            roomDatabase.d = roomDatabase.d(roomConfiguration);

            // every required auto migration spec must be matched by one from the configuration
            Set requiredSpecs = roomDatabase.f();
            BitSet usedSpecs = new BitSet();
            for (Class specClass : (Set<Class>) requiredSpecs) {
                // Searches from the end, so if several provided specs match, the last one wins.
                int index = roomConfiguration.f.size() - 1;
                while (true) {
                    if (index < 0) {
                        index = -1;
                        break;
                    }
                    if (specClass.isAssignableFrom(roomConfiguration.f.get(index).getClass())) {
                        usedSpecs.set(index);
                        break;
                    }
                    index--;
                }
                if (index < 0) {
                    throw new IllegalArgumentException(androidx.activity.f_2.i("A required auto migration spec (")
                            .append(specClass.getCanonicalName()).append(") is missing in the database configuration.").toString());
                }
                roomDatabase.h.put(specClass, (e1.a_2) roomConfiguration.f.get(index));
            }
            // Any provided spec that no required class claimed is rejected, so extra specs fail at
            // startup.
            for (int index = roomConfiguration.f.size() - 1; index >= 0; index--) {
                if (!usedSpecs.get(index)) {
                    throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                }
            }

            // auto migrations are added unless the configuration already holds one for the same versions
            for (e1.b_2 migration : (List<e1.b_2>) roomDatabase.e()) {
                // Every added migration is keyed with start and end version 0; a later one
                // replaces the earlier under the same key with a warning.
                Map migrations = Collections.unmodifiableMap(roomConfiguration.d.a);
                if (!migrations.containsKey(0)) {
                    d1.u.b_2 container = roomConfiguration.d;
                    e1.b_2[] toAdd = {migration};
                    for (int k = 0; k < 1; k++) {
                        e1.b_2 added = toAdd[k];
                        HashMap<Integer, TreeMap<Integer, e1.b_2>> byStartVersion = container.a;
                        Integer version = 0;
                        TreeMap<Integer, e1.b_2> byEndVersion = byStartVersion.get(version);
                        if (byEndVersion == null) {
                            byEndVersion = new TreeMap<>();
                            container.a.put(version, byEndVersion);
                        }
                        e1.b_2 existing = byEndVersion.get(version);
                        if (existing != null) {
                            Log.w("ROOM", "Overriding migration " + existing + " with " + added);
                        }
                        byEndVersion.put(version, added);
                    }
                }
            }

            d1.z_2 copyHelper = (d1.z_2) d1.u.l(d1.z_2.class, roomDatabase.d);
            if (copyHelper != null) {
                copyHelper.a = roomConfiguration;
            }
            if ((d1.d_2) d1.u.l(d1.d_2.class, roomDatabase.d) != null) {
                roomDatabase.e.getClass();
                throw null;
            }
            // Write-ahead logging follows the journal mode chosen above: on for 3, off otherwise.
            boolean writeAheadLogging = roomConfiguration.g == 3;
            roomDatabase.d.setWriteAheadLoggingEnabled(writeAheadLogging);
            roomDatabase.g = null;
            roomDatabase.b = roomConfiguration.h;
            roomDatabase.c_3 = new d1.b0_2(roomConfiguration.i);
            roomDatabase.f = false;

            // every required type converter must be matched by one from the configuration
            Map requiredTypeConverters = roomDatabase.g();
            BitSet bitSet = new BitSet();
            for (Map.Entry entry : (Set<Map.Entry>) requiredTypeConverters.entrySet()) {
                Class daoClass = (Class) entry.getKey();
                for (Class converterClass : (List<Class>) entry.getValue()) {
                    // Same last-match search as for migration specs, run for each converter each
                    // DAO requires.
                    int index = roomConfiguration.e.size() - 1;
                    while (true) {
                        if (index < 0) {
                            index = -1;
                            break;
                        }
                        if (converterClass.isAssignableFrom(roomConfiguration.e.get(index).getClass())) {
                            bitSet.set(index);
                            break;
                        }
                        index--;
                    }
                    if (index < 0) {
                        throw new IllegalArgumentException("A required type converter (" + converterClass + ") for " + daoClass.getCanonicalName() + " is missing in the database configuration.");
                    }
                    roomDatabase.l.put(converterClass, roomConfiguration.e.get(index));
                }
            }
            // Provided converters not required by any DAO are rejected.
            for (int index = roomConfiguration.e.size() - 1; index >= 0; index--) {
                if (!bitSet.get(index)) {
                    Object converter = roomConfiguration.e.get(index);
                    throw new IllegalArgumentException("Unexpected type converter " + converter + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                }
            }
            return (AppDatabase) roomDatabase;
        } else {
            // Reached only when getApplicationContext returned null.
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
    }
}
