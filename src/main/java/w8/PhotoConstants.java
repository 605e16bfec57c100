package w8;

public final class PhotoConstants {
    /**
     * The folder name of the saved pieces.
     */
    public static final String folder = "GridPieces";
}
