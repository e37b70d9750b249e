package app.di.definition;

import app.di.qualifier.ScopeQualifier;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

/**
 * A Koin definition as the decompiled modules build it: kind 1 is a single, 2 a factory (view
 * models are factories). The definition lambda gets the scope and parameters under the names it
 * casts them to. Forwards to org.koin.core.definition.BeanDefinition.
 */
public class SingleFactoryDefinition {
    public final BeanDefinition<Object> definition;
    public final DefinitionOptions options;

    public SingleFactoryDefinition(ScopeQualifier scopeQualifier, KClass<?> primaryType,
            Function2<Object, Object, Object> definition, int kind, DefinitionOptions options) {
        this.options = options;
        // Kind 1 becomes a singleton, and any other value a factory. No definition qualifier or
        // secondary types are set, and the scope and parameters are wrapped anew on every
        // resolution.
        this.definition = new BeanDefinition<>(scopeQualifier.qualifier, primaryType, null,
                (scope, parameters) -> definition.invoke(new ye.b_2(scope), new we.a_2(parameters)),
                kind == 1 ? Kind.Singleton : Kind.Factory, CollectionsKt.emptyList());
    }
}
