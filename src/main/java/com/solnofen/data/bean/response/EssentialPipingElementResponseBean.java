/*
 * Response view of one piping element, built from an EssentialPipingElementBean by a static
 * factory that copies the bean's values through chained setters. Setters return this because of
 * @Accessors(chain = true), which lets the factory build the object in one expression. The runtime
 * marker @SerializeIgnoreNullValue tags the type for code that reads it by reflection.
 */
package com.solnofen.data.bean.response;

import com.solnofen.data.bean.EssentialPipingElementBean;
import com.solnofen.data.common.SerializeIgnoreNullValue;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.util.List;

@Getter
@Setter
@Accessors(chain = true)
@SerializeIgnoreNullValue
public class EssentialPipingElementResponseBean {

    private String id;
    private String name;
    private String type;
    private List<String> systemId;
    private String fileIdHash;
    private List<String> flowFrom;
    private List<String> flowInto;
    private List<Float> in;
    private List<Float> out;
    private Integer uvDirection;

    /**
     * Null input gives a null result rather than an empty bean, so callers mapping a list of beans
     * can get null entries.
     */
    public static EssentialPipingElementResponseBean fromEssentialPipingElementBean(EssentialPipingElementBean elementBean) {
        if (elementBean == null) {
            return null;
        }
        // Each of the ten fields is set from the bean getter with the matching name, so a field
        // added here also needs a setter call in this chain.
        return new EssentialPipingElementResponseBean()
                .setId(elementBean.getId()).setName(elementBean.getName())
                .setType(elementBean.getType()).setSystemId(elementBean.getSystemId())
                .setFileIdHash(elementBean.getFileIdHash())
                .setFlowFrom(elementBean.getFlowFrom()).setFlowInto(elementBean.getFlowInto())
                .setIn(elementBean.getIn()).setOut(elementBean.getOut())
                .setUvDirection(elementBean.getUvDirection());
    }
}
