/*
 * Pairs a floor id from a file with a project floor id and name, as plain string fields with plain
 * accessors.
 */
package com.solnofen.api.bean.request.integrate;

public class FloorMappingItem {
   /**
    * None of the three fields is checked for null or blank on set.
    */
   private String fileFloorId;

   private String projectFloorId;

   private String projectFloorName;

    public String getFileFloorId() {
        return fileFloorId;
    }

    public void setFileFloorId(String fileFloorId) {
        this.fileFloorId = fileFloorId;
    }

    public String getProjectFloorId() {
        return projectFloorId;
    }

    public void setProjectFloorId(String projectFloorId) {
        this.projectFloorId = projectFloorId;
    }

    public String getProjectFloorName() {
        return projectFloorName;
    }

    public void setProjectFloorName(String projectFloorName) {
        this.projectFloorName = projectFloorName;
    }
}
