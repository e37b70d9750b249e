/*
 * Holds the module built once, at class initialization, from ViewModelModuleDefinition.INSTANCE.
 */
package app.di;

public final class ViewModelModuleHolder {
    public static final ve.a_2 viewModelModule = y2.a_2.y(ViewModelModuleDefinition.INSTANCE);

}
