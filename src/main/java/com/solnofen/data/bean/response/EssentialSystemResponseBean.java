/*
 * Response view of one piping system, built by a static factory from an EssentialSystemBean using
 * chained setters, with the same runtime marker as the element response.
 */
package com.solnofen.data.bean.response;

import com.solnofen.data.bean.EssentialSystemBean;
import com.solnofen.data.common.SerializeIgnoreNullValue;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.util.List;

@Getter
@Setter
@Accessors(chain = true)
@SerializeIgnoreNullValue
public class EssentialSystemResponseBean {

    /**
     * The factory never sets fileId, so it stays null unless a caller sets it after conversion.
     */
    private Long fileId;
    private String systemId;
    private String systemType;
    private List<String> flowFrom;
    private List<String> flowInto;
    private String parentId;
    private List<String> terminals;
    private String name;

    public static EssentialSystemResponseBean fromEssentialSystemBean(EssentialSystemBean systemBean) {
        if (systemBean == null) {
            return null;
        }
        // Names differ between the two types: systemId comes from the bean's getId and systemType
        // from its getType. A null bean returns null.
        return new EssentialSystemResponseBean()
                .setSystemId(systemBean.getId()).setSystemType(systemBean.getType())
                .setParentId(systemBean.getParentId()).setFlowFrom(systemBean.getFlowFrom())
                .setFlowInto(systemBean.getFlowInto()).setTerminals(systemBean.getTerminals())
                .setName(systemBean.getName());
    }
}
