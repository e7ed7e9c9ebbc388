package com.solnofen.scene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solnofen.scene.anno.Create;
import com.solnofen.scene.anno.ElementNonNull;
import com.solnofen.scene.anno.FixedRange;
import com.solnofen.scene.anno.InternalUpdate;
import com.solnofen.scene.anno.Update;
import com.solnofen.scene.bean.BaseLatLon;
import com.solnofen.scene.bean.CreateSceneRequest;
import com.solnofen.scene.bean.LayerResource;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

class SceneValidationTest {

    private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    private static CreateSceneRequest request() {
        CreateSceneRequest request = new CreateSceneRequest();
        request.setProjectId(1L);
        request.setName("scene");
        BaseLatLon baseLatLon = new BaseLatLon();
        baseLatLon.setLon(new BigDecimal("116.3"));
        baseLatLon.setLat(new BigDecimal("39.9"));
        request.getSceneSetting().setBaseLatLon(baseLatLon);
        LayerResource resource = new LayerResource();
        resource.setTypeName("BIMLayer");
        resource.setPriority(1);
        request.getResources().add(resource);
        return request;
    }

    private static Set<String> messages(Object bean, Class<?> group) {
        return validator.validate(bean, group).stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet());
    }

    private static Set<String> resourceMessages(Consumer<LayerResource> change) {
        CreateSceneRequest request = request();
        change.accept(request.getResources().get(0));
        return messages(request, Create.class);
    }

    @Test
    void validRequestHasNoViolations() {
        assertTrue(messages(request(), Create.class).isEmpty());
        assertTrue(messages(request(), Update.class).isEmpty());
    }

    @Test
    void requestAndSettingConstraints() {
        CreateSceneRequest request = request();
        request.setName("n".repeat(33));
        request.getSceneSetting().getBaseLatLon().setLat(new BigDecimal("90.5"));
        assertEquals(Set.of("name too long", "sceneSetting.baseLatLon.lat is not valid"), messages(request, Create.class));

        request = request();
        request.setName(" ");
        request.setProjectId(null);
        request.getSceneSetting().setBaseLatLon(null);
        assertEquals(Set.of("name is missing", "projectId不能为空.", "sceneSetting.baseLatLon is missing"), messages(request, Create.class));
        assertEquals(Set.of("name is missing", "appKey不能为空.", "sceneSetting.baseLatLon is missing"), messages(request, InternalUpdate.class));
    }

    @Test
    void layerResourcesAreCheckedThroughJointValidator() {
        assertEquals(Set.of("resources.typeName is missing"), resourceMessages(r -> r.setTypeName("")));
        assertEquals(Set.of("resources.typeName is not valid"), resourceMessages(r -> r.setTypeName("bimlayer")));
        assertEquals(Set.of("resources.url is missing"), resourceMessages(r -> r.setTypeName("TileLayer")));
        assertTrue(resourceMessages(r -> {
            r.setTypeName("TerrainLayer");
            r.setUrl("http://127.0.0.1/terrain");
        }).isEmpty());
        assertEquals(Set.of("resources.priority is not valid"), resourceMessages(r -> r.setPriority(0)));
        assertTrue(resourceMessages(r -> {
            r.setTypeName("GroupLayer");
            r.setPriority(0);
        }).isEmpty());
        assertEquals(Set.of("resources.priority is not valid"), resourceMessages(r -> r.setPriority(6)));
        assertEquals(Set.of("resources.priority is not valid"), resourceMessages(r -> r.setPriority(null)));
        assertEquals(Set.of("resources.id too long,max length is 32"), resourceMessages(r -> r.setId("i".repeat(33))));
        assertEquals(Set.of("resources.name too long,max length is 128"), resourceMessages(r -> r.setName("n".repeat(129))));
        assertEquals(Set.of("resources.parentId too long,max length is 65"), resourceMessages(r -> r.setParentId("p".repeat(66))));
    }

    static class Annotated {
        @FixedRange(ranges = {"1", "2"}, message = "level not in range")
        Integer level;

        @ElementNonNull(message = "null element")
        List<String> names;

        Annotated(Integer level, List<String> names) {
            this.level = level;
            this.names = names;
        }
    }

    @Test
    void fixedRangeAndElementNonNull() {
        assertTrue(validator.validate(new Annotated(2, Collections.emptyList())).isEmpty());
        assertEquals(Set.of("level not in range", "null element"),
                validator.validate(new Annotated(3, Arrays.asList("a", null))).stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet()));
        assertEquals(Set.of("level not in range", "null element"),
                validator.validate(new Annotated(null, null)).stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet()));
    }
}
