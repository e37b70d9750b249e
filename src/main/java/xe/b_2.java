package xe;

import org.koin.core.qualifier.Qualifier;

/** The obfuscated name of a Koin scope qualifier. */
public final class b_2 extends app.di.qualifier.ScopeQualifier {
    public b_2(Qualifier qualifier) {
        // Koin's qualifier is passed unchanged to the app's scope qualifier type.
        super(qualifier);
    }
}
