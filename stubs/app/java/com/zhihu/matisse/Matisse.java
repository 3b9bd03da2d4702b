package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse (the library is not served): picking media is handed on to the system
 * picker over MediaStore images (ACTION_PICK), see {@link SelectionCreator}.
 */
public class Matisse {
    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> types) {
        return new SelectionCreator(this, types);
    }

    /** The picked item of a picker result. */
    public static List<Uri> obtainResult(Intent data) {
        return Collections.singletonList(data.getData());
    }
}
