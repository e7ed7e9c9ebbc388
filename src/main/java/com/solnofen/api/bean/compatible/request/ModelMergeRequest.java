/*
 * Mutable holder for a priority byte, a list of MergeTransferBean entries and a callback string;
 * each getter returns what its setter last stored, or null if it was never set.
 */
package com.solnofen.api.bean.compatible.request;

import java.util.List;

@Deprecated
public class ModelMergeRequest {

    /**
     * Only getDefaultPriority reads this; the priority field starts null and nothing here fills it
     * from this value.
     */
    private static final Byte DEFAULT_PRIORITY = 3;

    private Byte priority;
    private List<MergeTransferBean> transfers;
    private String callback;

    public static Byte getDefaultPriority() {
        return DEFAULT_PRIORITY;
    }

    public Byte getPriority() { return priority; }

    public void setPriority(Byte priority) {
        this.priority = priority;
    }

    public List<MergeTransferBean> getTransfers() {
        return transfers;
    }

    public void setTransfers(List<MergeTransferBean> transfers) {
        this.transfers = transfers;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
