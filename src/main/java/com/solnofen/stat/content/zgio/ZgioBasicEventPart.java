/*
 * Holds the common event fields, which fastjson writes under the "$ct", "$eid" and "$cuid" keys.
 */
package com.solnofen.stat.content.zgio;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class ZgioBasicEventPart {

    @JSONField(name = "$ct")
    private Long time;

    @JSONField(name = "$eid")
    private String eventId;

    @JSONField(name = "$cuid")
    private String cuid;
}
