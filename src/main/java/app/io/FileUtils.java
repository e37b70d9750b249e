/*
 * Copies one file to a path that must not exist yet, creating any missing parent directories, by
 * streaming bytes through an 8 KiB buffer. A directory source only produces an empty target
 * directory; its contents are not copied. Both streams go to closeFinally on success and on
 * failure.
 */
package app.io;

import errors.FileSystemException;

import format.PhoneFormatter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import runtime.Intrinsics;

import utils.ViewUtils;

public class FileUtils extends PhoneFormatter {

    public static final void copyFile(File file, File file2) throws IOException {
        Intrinsics.checkParameter("<this>", file);
        Intrinsics.checkParameter("target", file2);
        // The missing-source and existing-target checks both run before anything is created, so a
        // rejected call leaves the disk untouched.
        if (!file.exists()) {
            throw new FileCopyException(file);
        }
        if (file2.exists()) {
            throw new FileCopyException(file, file2, "The destination file already exists.");
        }
        if (!file.isDirectory()) {
            File parent = file2.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            FileInputStream input = new FileInputStream(file);
            try {
                OutputStream output = new FileOutputStream(file2);
                try {
                    // read returns -1 at end of stream, and a partial read of n bytes writes
                    // exactly n bytes. For example, a 20000-byte file is written as 8192, 8192,
                    // then 3616 bytes.
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable copyError) {
                    // The output is closed with the pending error before that error is rethrown,
                    // and the outer catch then does the same for the input.
                    ViewUtils.closeFinally(output, copyError);
                    throw copyError;
                }
                ViewUtils.closeFinally(output, null);
            } catch (Throwable error) {
                ViewUtils.closeFinally(input, error);
                throw error;
            }
            ViewUtils.closeFinally(input, null);
            return;
        } else if (!file2.mkdirs()) {
            throw new FileSystemException(file, file2, "Failed to create target directory.");
        }
    }
}
