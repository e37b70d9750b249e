/*
 * Hands a Koin scope to the constructor of app.di.scope.Scope; a passes its qualifier, class and
 * parameter supplier unchanged to the inherited get and returns that result.
 */
package ye;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

/** The obfuscated name of Koin's scope; a is get. */
public final class b_2 extends app.di.scope.Scope {
    public b_2(org.koin.core.scope.Scope scope) {
        super(scope);
    }

    public final Object a(Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        return get(qualifier, clazz, parameters);
    }
}
