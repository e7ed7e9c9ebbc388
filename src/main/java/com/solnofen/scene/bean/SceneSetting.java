package com.solnofen.scene.bean;

import com.solnofen.scene.anno.Create;
import com.solnofen.scene.anno.InternalCreate;
import com.solnofen.scene.anno.InternalUpdate;
import com.solnofen.scene.anno.Update;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 场景配置
 */
@Data
public class SceneSetting {
    /**
     * 基准经纬度
     */
    @NotNull(message = "sceneSetting.baseLatLon is missing",groups = {InternalCreate.class,InternalUpdate.class,Create.class,Update.class})
    @Valid
    private BaseLatLon baseLatLon;
    /**
     * 初始观察视图
     */
    private HomeView homeView = new HomeView();

}
