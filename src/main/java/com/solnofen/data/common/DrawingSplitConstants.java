/*
 * Key names and the version tag for drawing-split result data. The bounding box is read under
 * "bbox" and returned under "boundingBox".
 */
package com.solnofen.data.common;

public class DrawingSplitConstants {
    public static final String RESULT_VERSION_2 = "2.0";
    public static final String RESULT_VERSION_KEY = "version";
    public static final String RESULT_DATA_KEY = "data";
    public static final String RESULT_FRAME_KEY = "frames";
    public static final String RESULT_BOUNDING_BOX_ORIGINAL_KEY = "bbox";
    public static final String RESPONSE_BOUNDING_BOX_KEY = "boundingBox";
}
