/*
 * Creates a new empty file named tmp_…jpg in the default temp directory on each invoke.
 * ProfileSettingsFragment reaches it through its _imageFile lazy field and uses it as the crop
 * destination and the upload file.
 */
package profile2;

import functions.ZeroArgFunction;

import runtime.KotlinLambda;

import java.io.File;

public final class ImageFileFactory extends KotlinLambda implements ZeroArgFunction {
    public static final ImageFileFactory INSTANCE = new ImageFileFactory();

    public ImageFileFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            return File.createTempFile("tmp_", ".jpg");
        } catch (Throwable thrown) {
            // An IOException from createTempFile leaves here unchecked, since invoke cannot
            // declare it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
