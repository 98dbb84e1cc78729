package music.duetin.dongting.utils;

/**
 * Crop box of the photo picker, set by each page before it opens the picker.
 */
public final class ImageCropSetting {
    private static int cropWidth;
    private static int cropHeight;

    private ImageCropSetting() {
    }

    public static void setImageCropSize(int width, int height) {
        cropWidth = width;
        cropHeight = height;
    }

    public static int getCropWidth() {
        return cropWidth;
    }

    public static int getCropHeight() {
        return cropHeight;
    }
}
