package ve;

import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/** The obfuscated name of a module declaration's receiver: a is the qualifier, d the module. */
public final class a_2 extends app.di.core.ModuleBuilder {
    public final xe.b_2 a;
    public final Module d;

    public a_2(Module module) {
        // With no qualifier given, the root scope's qualifier is used, so the definitions land in
        // the root scope.
        this(module, new xe.b_2(ScopeRegistry.Companion.getRootScopeQualifier()));
    }

    private a_2(Module module, xe.b_2 qualifier) {
        super(module, qualifier);
        this.a = qualifier;
        this.d = module;
    }

    /**
     * Each call returns a new re.b_2 carrying override.
     */
    public final re.b_2 a(boolean override) {
        return new re.b_2(override);
    }
}
