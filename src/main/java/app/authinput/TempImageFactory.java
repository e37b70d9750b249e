/*
 * Creates a new empty .jpg file with the tmp_ prefix in the default temporary directory on each
 * invoke; CreateAccountFragment wraps it in a lazy so that it runs at most once per fragment.
 */
package app.authinput;

import runtime.KotlinLambda;

import functions.ZeroArgFunction;

import java.io.File;

public final class TempImageFactory extends KotlinLambda implements ZeroArgFunction {
    public static final TempImageFactory INSTANCE = new TempImageFactory();

    public TempImageFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            return File.createTempFile("tmp_", ".jpg");
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw is not reached; it exists only so
            // the catch block ends without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
