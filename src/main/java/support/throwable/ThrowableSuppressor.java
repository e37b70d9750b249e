/*
 * Attaches one throwable to another as suppressed through reflection, so the attach happens only
 * where Throwable has addSuppressed(Throwable) and does nothing elsewhere. The method is looked up
 * once, when the nested holder class is first initialised, and any failure during the attach is
 * rethrown unchecked. The class also hands out a new ThreadLocalRandomSource as a RandomProvider
 * on each call.
 */
package support.throwable;

import runtime.Intrinsics;

import java.lang.reflect.Method;

import random.RandomProvider;
import random.ThreadLocalRandomSource;

public class ThrowableSuppressor {

    public static final class AddSuppressedMethod {
        public static final Method addSuppressedMethod;

        static {
            Method method;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue("throwableMethods", methods);
            int length = methods.length;
            int index = 0;
            while (true) {
                // method is reset to null on every pass, so running off the end of the array
                // leaves null. A break on a method named addSuppressed with a single Throwable
                // parameter keeps that method.
                method = null;
                if (index >= length) {
                    break;
                }
                method = methods[index];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue("it.parameterTypes", parameterTypes);
                    if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                        break;
                    }
                }
                index++;
            }
            addSuppressedMethod = method;
            int length2 = methods.length;
            int getterIndex = 0;
            while (true) {
                if (getterIndex >= length2) {
                    break;
                } else if (Intrinsics.areEqual(methods[getterIndex].getName(), "getSuppressed")) {
                    break;
                } else {
                    getterIndex++;
                }
            }
        }
    }

    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter("cause", cause);
            Intrinsics.checkNotNullParameter("exception", exception);
            Method method = AddSuppressedMethod.addSuppressedMethod;
            if (method != null) {
                // An exception thrown by addSuppressed itself arrives wrapped in
                // InvocationTargetException and is rethrown in that form.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RandomProvider createStrategy() {
        return new ThreadLocalRandomSource();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast is never checked, so checked exceptions pass through
        // unwrapped; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
