/*
 * Builds a LibraryVersionImpl on demand. The library name is fixed at construction, while the
 * version comes from the extractor applied to the Context taken from the container.
 */
package app.versioninfo;

import android.content.Context;

import components.InstanceContainer;
import components.InstanceFactory;

/**
 * Factory for creating library version.
 */
public final class LibraryVersionFactory implements InstanceFactory {

    public final String libraryName;
    public final LibraryVersionComponents.VersionExtractor<Context> versionExtractor;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponents.VersionExtractor<Context> versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }

    @Override
    public final Object create(InstanceContainer container) {
        String libraryName = this.libraryName;
        // If the extractor returns a null version, the LibraryVersionImpl constructor throws
        // NullPointerException.
        String version = this.versionExtractor.extractVersion(container.get(Context.class));
        return new LibraryVersionImpl(libraryName, version);
    }
}
