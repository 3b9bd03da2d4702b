package com.zhihu.matisse;

import android.content.Intent;
import android.provider.MediaStore;

import java.util.Set;

import media.picker.engine.ImageSizeConfig;
import media.picker.engine.PictureEngine;

/**
 * Stand-in for Matisse's SelectionCreator (the library is not served): forResult(requestCode) starts the
 * system picker over MediaStore images (ACTION_PICK), Matisse's own source of pictures, for one
 * item of the chosen type, for result; its Uris have MediaStore's DATA column. The options of
 * Matisse's own gallery (counting, limit, filter, orientation, thumbnails, engine) have no counterpart in the
 * system picker and are taken without effect.
 */
public class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> types;

    SelectionCreator(Matisse matisse, Set<MimeType> types) {
        this.matisse = matisse;
        this.types = types;
    }

    public void countable(boolean countable) {
    }

    public void maxSelectable(int maxSelectable) {
    }

    public void addFilter(ImageSizeConfig filter) {
    }

    public void restrictOrientation(int orientation) {
    }

    public void thumbnailScale(float scale) {
    }

    public void imageEngine(PictureEngine engine) {
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, types.iterator().next().type);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
