package app.di.definition;

import java.util.HashMap;

/** How a definition is saved: whether it may override another, and its flags. */
public class DefinitionOptions {
    public final boolean override;
    public final HashMap<String, Object> value = new HashMap<>();

    public DefinitionOptions(boolean override) {
        // ModuleRegistrar reads this when it saves the definition.
        this.override = override;
    }
}
