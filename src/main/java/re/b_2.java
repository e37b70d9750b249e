package re;

/** The obfuscated name of a definition's options. */
public final class b_2 extends app.di.definition.DefinitionOptions {
    public b_2(boolean override) {
        // override goes straight to the base options.
        super(override);
    }
}
