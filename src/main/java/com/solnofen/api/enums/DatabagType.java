/*
 * Numbers each kind of databag, from single-model file to clearance analysis, each with a Chinese
 * description.
 */
package com.solnofen.api.enums;

public enum DatabagType {

	SINGLE_MODEL(0, "单模型文件"),
	INTEGRATE_MODEL(1, "集成模型"),
	MODEL_COMPARE(2, "模型对比"),
	BIZ_ASSOCIATION(3, "业务挂接"),
	CLASH_DETECTIVE(4, "碰撞检测"),
	CLEARANCE(5, "净空分析"),

	;
	private String desc;

    private int value;

	DatabagType(int value, String desc){
	    this.value = value;
	    this.desc = desc;
    }

	public String getDesc() {
		return desc;
	}

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over the six constants; an int outside 0 to 5 gives null.
     */
    public static DatabagType parse(int value) {
        for(DatabagType e : DatabagType.values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
