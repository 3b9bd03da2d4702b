package media.picker.engine;

/**
 * Stand-in for the picker engine's size filter (Matisse is not served): the smallest width and
 * height and the largest file size Matisse's own gallery would offer. The system picker takes
 * no filter, so nothing reads them.
 */
public class ImageSizeConfig {

    public ImageSizeConfig(int minWidth, int minHeight, int maxSize) {
    }
}
