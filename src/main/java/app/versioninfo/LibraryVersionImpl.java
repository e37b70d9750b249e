/*
 * Value object for a library's name and version. It rejects null for either one and is equal to
 * any LibraryVersion whose getters return matching values.
 */
package app.versioninfo;

/**
 * Model for library version holding version and library name information.
 */
final public class LibraryVersionImpl extends LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersionImpl(String str, String str2) {
        // The name is checked before the version, so when both are null the message reports the
        // library name.
        if (str == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = str;
        if (str2 == null) {
            throw new NullPointerException("Null version");
        }
        this.version = str2;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the getters, so instances of other LibraryVersion subclasses can
        // be equal to this one.
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            if (!this.libraryName.equals(other.getLibraryName()) || !this.version.equals(other.getVersion())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both field hashes go into the result, and the int multiplication wraps on overflow, in
        // line with equals comparing both fields.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with the LibraryVersion label, then the name and the version label are
        // appended.
        StringBuilder builder = androidx.activity.f_2.i("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return androidx.activity.e_2.b(builder, this.version, "}");
    }
}
