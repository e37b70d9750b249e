/*
 * Holds the data module, built once at class initialization from DataModuleDefinition.INSTANCE.
 */
package app.di;

public final class DataModuleHolder {
    public static final ve.a_2 dataModule = y2.a_2.y(DataModuleDefinition.INSTANCE);

}
