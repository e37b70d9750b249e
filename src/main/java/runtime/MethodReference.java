package runtime;

/**
 * A bound reference to a no-argument method (`receiver::method`), as the compiler builds it: the
 * app's name for kotlin.jvm.internal.FunctionReferenceImpl with arity 0. Subclasses read the
 * bound object from {@code receiver}.
 */
public abstract class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public MethodReference(Object receiver, Class<?> owner, String name, String signature) {
        // Arity 0 matches the no-argument method. The name and signature identify the method for
        // reflection and for equality between references.
        super(0, receiver, owner, name, signature, 0);
    }
}
