/*
 * String tags, one for each data bag type. Only the first two constants carry the DATABAG_TYPE_
 * prefix, and unlike the piping constants this class keeps its default public constructor.
 */
package com.solnofen.data.common;

public class OfflineDataBagType {
    public static final String DATABAG_TYPE_OFFLINE = "offline";
    public static final String DATABAG_TYPE_VR = "vr";
    public static final String DATABAG_IGMS = "igms";
    public static final String DATABAG_GLTF = "gltf";
    public static final String DATABAG_PLANESECTION = "planesection";
    public static final String DATABAG_POINTCLOUD = "pointcloud";
    public static final String DATABAG_3DTILES = "3dtiles";
    public static final String DATABAG_IFC = "ifc";
}
