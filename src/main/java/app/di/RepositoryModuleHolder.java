/*
 * Holds the repository module, built once at class initialization from
 * RepositoryModuleDefinition.INSTANCE.
 */
package app.di;

public final class RepositoryModuleHolder {
    public static final ve.a_2 repositoryModule = y2.a_2.y(RepositoryModuleDefinition.INSTANCE);

}
