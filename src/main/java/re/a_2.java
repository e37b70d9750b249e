/*
 * A definition type that passes each constructor argument unchanged to SingleFactoryDefinition and
 * takes its options as b_2.
 */
package re;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/** The obfuscated name of a Koin definition. */
public final class a_2 extends app.di.definition.SingleFactoryDefinition {
    public a_2(xe.b_2 scopeQualifier, KClass<?> primaryType, Function2 definition, int kind, b_2 options) {
        super(scopeQualifier, primaryType, definition, kind, options);
    }
}
