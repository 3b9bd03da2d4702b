/*
 * Walks the tree depth-first and empties each directory before deleting it. The result only
 * reports whether the top path itself was deleted.
 */
package com.k.base.utils;

import java.io.File;

/**
 * Deletes a directory with everything in it.
 */
public class DeleteDir {

    public boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
