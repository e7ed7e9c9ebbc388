/*
 * Names expiry states with lowercase, underscore-separated values; parse ignores case, so
 * "NEARLY_EXPIRED" gives NEARLY_EXPIRED, and returns null when nothing matches.
 */
package com.solnofen.api.enums;

public enum ExpireStatusEum {

	/** 未过期 **/
	UNEXPIRED("unexpired"),
	/** 即将过期 **/
	NEARLY_EXPIRED("nearly_expired"),
	/** 过期 **/
	EXPIRED("expired");
	
	private String name;

	private ExpireStatusEum(String name){
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	public static ExpireStatusEum parse(String name) {
        for (ExpireStatusEum e : ExpireStatusEum.values()) {
            if (e.name.equalsIgnoreCase(name))
                return e;
        }
        return null;
    }
	
}
