package app.versioninfo;

import android.content.Context;

import app.ui.base.ConstantProvider;

import components.ComponentDescriptor;
import components.DependencySpec;

/**
 * Utility class to create library version components.
 */
final public class LibraryVersionComponents {

    /**
     * Provider of library version.
     */
    public interface VersionExtractor<T> {

        /**
         * Provides a version from the given context.
         *
         * @return version
         */
        String extractVersion(Context context);
    }

    /**
     * creates library version component from version string.
     *
     * @param libraryName library name
     * @param version     library version
     * @return component
     */
    public static ComponentDescriptor<?> createWithVersion(String libraryName, String version) {
        // The version object is built once, right here, so a null name or version fails at
        // registration rather than on first lookup.
        LibraryVersion libraryVersion = new LibraryVersionImpl(libraryName, version);
        final ComponentDescriptor.Builder builder = ComponentDescriptor.builder(LibraryVersion.class);
        // Both builders set the same type value, so the two ways of registering a version are
        // described alike.
        builder.type = 1;
        builder.factory = new ConstantProvider(0, libraryVersion);
        return builder.build();
    }

    /**
     * creates library version component from {@link android.content.Context} object.
     *
     * @param libraryName      library name
     * @param versionExtractor provides version
     * @return component
     */
    public static ComponentDescriptor<?> createWithContextVersion(String libraryName, VersionExtractor<Context> versionExtractor) {
        final ComponentDescriptor.Builder builder = ComponentDescriptor.builder(LibraryVersion.class);
        builder.type = 1;
        // Declares the Context dependency so the container can supply it to
        // LibraryVersionFactory.create.
        builder.add(new DependencySpec(1, 0, Context.class));
        builder.factory = new LibraryVersionFactory(libraryName, versionExtractor);
        return builder.build();
    }
}
