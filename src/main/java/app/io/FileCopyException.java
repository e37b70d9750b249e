/*
 * Exception for a failed copy that passes the source file, an optional second file and a message
 * to FileSystemException; the one-argument form reports a missing source.
 */
package app.io;

import errors.FileSystemException;

import java.io.File;

import runtime.Intrinsics;

public final class FileCopyException extends FileSystemException {

    public FileCopyException(File file) {
        super(file, null, "The source file doesn't exist.");
        Intrinsics.checkParameter("file", file);
    }

    public FileCopyException(File file, File file2, String str) {
        super(file, file2, str);
        Intrinsics.checkParameter("file", file);
    }
}
