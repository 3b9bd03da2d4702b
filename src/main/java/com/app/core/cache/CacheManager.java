package com.app.core.cache;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.k.base.utils.DeleteDir;

import java.io.File;

/**
 * The app's cache directory.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** Deletes everything in the cache directory, keeping the directory. */
    public void clear() {
        File[] children = BaseApplication.getContext().getCacheDir().listFiles();
        if (children == null) return;
        for (File child : children) {
            new DeleteDir().deleteDirectory(child.getPath());
        }
    }
}
