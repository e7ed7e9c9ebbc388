/*
 * Abstract contract exposing the meta, material override set and segment file ids of a project
 * request.
 */
package com.solnofen.api.bean.request.integrate;

public abstract class ProjectRequestFiles {

    public abstract Long getMetaFileId();

    public abstract Long getMaterialOverrideSetFileId();

    public abstract Long getSegmentFileId();

}
