package app.di.scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

/**
 * Koin's scope as the decompiled definitions call it: get(qualifier, class, parameters), the
 * qualifier first. Forwards to org.koin.core.scope.Scope.
 */
public class Scope {
    public final org.koin.core.scope.Scope scope;

    public Scope(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    public final Object get(Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        // Koin's get takes the class first, so the arguments are swapped here.
        return scope.get(clazz, qualifier, parameters);
    }
}
