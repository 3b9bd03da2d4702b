package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for Matisse's MimeType (the library is not served): the kinds of media to pick.
 */
public enum MimeType {
    IMAGE("image/*");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    /** All image types. */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }
}
