/*
 * Scene-creation request carrying the scene as a raw JSON string alongside the fields inherited
 * from CreateSceneRequest.
 */
package com.solnofen.sdk.bean.request;

import com.solnofen.scene.bean.CreateSceneRequest;

public class ApiCreateSceneRequest extends CreateSceneRequest {

    private String sceneJson;
    
    public String getSceneJson() {
        return sceneJson;
    }

    public void setSceneJson(String sceneJson) {
        this.sceneJson = sceneJson;
    }


}
