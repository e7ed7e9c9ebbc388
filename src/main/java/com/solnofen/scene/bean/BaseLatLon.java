package com.solnofen.scene.bean;

import com.solnofen.scene.anno.Create;
import com.solnofen.scene.anno.InternalCreate;
import com.solnofen.scene.anno.InternalUpdate;
import com.solnofen.scene.anno.Update;

import java.math.BigDecimal;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 场景配置中 baseLatLon 对象
 */
@Data
public class BaseLatLon {


    /**
     * 经度
     */
    @NotNull(message = "sceneSetting.baseLatLon.lon is missing",groups = {InternalCreate.class,InternalUpdate.class,Create.class,Update.class})
    @DecimalMin(value = "-180",inclusive = false, message = "sceneSetting.baseLatLon.lon is not valid",groups = {InternalCreate.class,InternalUpdate.class,Create.class,Update.class})
    @DecimalMax(value = "180", message = "sceneSetting.baseLatLon.lon is not valid",groups = {InternalCreate.class,InternalUpdate.class,Create.class,Update.class})
    private BigDecimal lon;

    /**
     * 纬度
     */
    @NotNull(message = "sceneSetting.baseLatLon.lat is missing",groups = {InternalCreate.class,InternalUpdate.class,Create.class,Update.class})
    @DecimalMin(value = "-90",inclusive = false, message = "sceneSetting.baseLatLon.lat is not valid" ,groups = {InternalCreate.class,InternalUpdate.class,Create.class,Update.class})
    @DecimalMax(value = "90", message = "sceneSetting.baseLatLon.lat is not valid" ,groups = {InternalCreate.class,InternalUpdate.class,Create.class,Update.class})
    private BigDecimal lat;
}
