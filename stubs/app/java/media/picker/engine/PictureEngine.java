package media.picker.engine;

/**
 * Stand-in for the picker engine's image loader (Matisse is not served): it draws Matisse's
 * gallery thumbnails; the system picker draws its own, so it has nothing to do.
 */
public class PictureEngine {
}
