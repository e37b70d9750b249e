package app.di.qualifier;

import org.koin.core.qualifier.Qualifier;

/** The Koin scope a module's definitions belong to (org.koin.core.qualifier.Qualifier). */
public class ScopeQualifier {
    public final Qualifier qualifier;

    public ScopeQualifier(Qualifier qualifier) {
        // Koin's qualifier is kept as it is.
        this.qualifier = qualifier;
    }
}
