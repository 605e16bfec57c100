package app.utils;

import java.util.ArrayList;

/**
 * The pieces that the preview screen shows, top-left first.
 */
public final class GridImageStore {
    public static ArrayList<String> imagePaths = new ArrayList<>();
}
