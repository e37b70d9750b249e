/*
 * Saves one definition into a Koin Module. The bean's kind picks the instance factory, and the
 * mapping is keyed by its type, qualifier and scope.
 */
package app.di.registry;

import app.di.definition.SingleFactoryDefinition;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** Saves a definition into its Koin module, as Koin's single and factory do. */
public final class ModuleRegistrar {
    private ModuleRegistrar() {
    }

    public static void register(Module module, SingleFactoryDefinition definition) {
        BeanDefinition<Object> bean = definition.definition;
        // Singleton beans get a SingleInstanceFactory, and every other kind gets a
        // FactoryInstanceFactory.
        InstanceFactory<Object> factory = bean.getKind() == Kind.Singleton
                ? new SingleInstanceFactory<>(bean) : new FactoryInstanceFactory<>(bean);
        // The options' override flag decides whether this may replace a mapping already saved
        // under the same key.
        module.saveMapping(BeanDefinitionKt.indexKey(bean.getPrimaryType(), bean.getQualifier(), bean.getScopeQualifier()),
                factory, definition.options.override);
    }
}
