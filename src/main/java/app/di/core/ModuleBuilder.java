package app.di.core;

import app.di.definition.DefinitionOptions;
import app.di.qualifier.ScopeQualifier;

import org.koin.core.module.Module;

/**
 * The receiver of a module declaration: the Koin module its definitions are saved into, and the
 * root scope they belong to.
 */
public class ModuleBuilder {
    public final Module definitions;
    public final ScopeQualifier qualifier;

    public ModuleBuilder(Module module, ScopeQualifier qualifier) {
        this.definitions = module;
        this.qualifier = qualifier;
    }

    /**
     * Each call gives fresh options with empty flags. override decides whether a definition may
     * replace one saved under the same key.
     */
    public DefinitionOptions options(boolean override) {
        return new DefinitionOptions(override);
    }
}
