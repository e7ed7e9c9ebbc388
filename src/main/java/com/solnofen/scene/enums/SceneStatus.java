/*
 * Lifecycle states of a scene.
 */
package com.solnofen.scene.enums;

public enum SceneStatus {
        
        PENDING,
        PROCESSING,
        SUCCEEDED,
        FAILED;

        /**
         * Returns the constant name, such as FAILED, or the given fallback when status is null.
         */
        public static String getStatusName(SceneStatus status, String defaultStatusName) {
            if (status == null) {
                return defaultStatusName;
            }
            return status.toString(); 
        }
    
    
}
