/*
 * File-item event payload whose current flag lives in this class's own field, bypassing the
 * parent's getter and setter.
 */
package com.solnofen.bdfs.event;

import com.solnofen.bdfs.bean.dto.FileItemWithItemSourceDTO;

import java.io.Serializable;

public class BEventFile extends FileItemWithItemSourceDTO implements Serializable {
    private Boolean current;
    @Override
    public Boolean getCurrent() {
        return current;
    }

    @Override
    public void setCurrent(Boolean current) {
        this.current = current;
    }
}
