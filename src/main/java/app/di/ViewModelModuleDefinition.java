/*
 * Registers two definitions and no view models: AppPreferences built by ContextStorageProvider and
 * AppDatabase built by DatabaseProvider. Each is added to the builder's d field through v2.e_2.e
 * with fresh options and the literal 1, as in RepositoryModuleDefinition.
 */
package app.di;

import kg.eltavel.app.storage.db.base.AppDatabase;
import preferences.AppPreferences;

public final class ViewModelModuleDefinition extends cd.j_2 implements bd.l {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    @Override // bd.l
    public final Object invoke(Object p1) {
        ve.a_2 moduleBuilder = (ve.a_2) p1;
        cd.i_2.f("$this$module", moduleBuilder);
        ContextStorageProvider contextStorageProvider = ContextStorageProvider.INSTANCE;
        re.b_2 options = moduleBuilder.a(false);
        xe.b_2 scopeQualifier = moduleBuilder.a;
        re.a_2 singleFactoryDefinition = new re.a_2(scopeQualifier, cd.u.a(AppPreferences.class), contextStorageProvider, 1, options);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition);

        // Both providers here request a Context, which this module does not register. The
        // repository providers in RepositoryModuleDefinition in turn request the AppPreferences
        // and AppDatabase registered here.
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        re.b_2 options2 = moduleBuilder.a(false);
        re.a_2 singleFactoryDefinition2 = new re.a_2(moduleBuilder.a, cd.u.a(AppDatabase.class), databaseProvider, 1, options2);
        v2.e_2.e(moduleBuilder.d, singleFactoryDefinition2);
        return qc.j_2.a;
    }
}
