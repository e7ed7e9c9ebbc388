/*
 * Request pairing a list of FileIdHashWithElementIds with an optional list of GroupAndKeysPair
 * entries from ElementPropertyFilterRequest. isValid is the only check it offers and looks only at
 * filter; ids is never inspected.
 */
package com.solnofen.data.bean;

import java.util.List;

public class IntegrateElementPropertyFilterRequest {

    private List<FileIdHashWithElementIds> ids;

    private List<ElementPropertyFilterRequest.GroupAndKeysPair> filter;

    /**
     * A null filter passes, and so does an empty list, because noneMatch over no elements is true.
     * Any entry whose group is null makes the request invalid. A null element in the list makes
     * getGroup throw NullPointerException instead.
     */
    public boolean isValid()
    {
        return (this.filter == null) || (this.filter.stream().noneMatch(it -> (it.getGroup() == null)));
    }

    public List<FileIdHashWithElementIds> getIds()
    {
        return this.ids;
    }

    public List<ElementPropertyFilterRequest.GroupAndKeysPair> getFilter()
    {
        return this.filter;
    }

    public void setIds(List<FileIdHashWithElementIds> ids)
    {
        this.ids = ids;
    }

    public void setFilter(List<ElementPropertyFilterRequest.GroupAndKeysPair> filter)
    {
        this.filter = filter;
    }

    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (!(o instanceof IntegrateElementPropertyFilterRequest)) return false;
        IntegrateElementPropertyFilterRequest other = (IntegrateElementPropertyFilterRequest)o;
        if (!other.canEqual(this)) return false;
        // Both lists are compared null-safely with List.equals, so element order matters.
        Object this$ids = getIds(); Object other$ids = other.getIds(); if (this$ids == null) {  if (other$ids != null) return false; } else if (!this$ids.equals(other$ids)) return false;  Object this$filter = getFilter(); Object other$filter = other.getFilter(); if (this$filter == null) {  if (other$filter != null) return false; } else if (!this$filter.equals(other$filter)) return false;  return true;
    }

    protected boolean canEqual(Object other)
    {
        return other instanceof IntegrateElementPropertyFilterRequest;
    }

    public int hashCode()
    {
        int PRIME = 59;
        int result = 1;
        Object $ids = getIds(); result = result * 59 + (($ids == null) ? 43 : $ids.hashCode());  Object $filter = getFilter(); result = result * 59 + (($filter == null) ? 43 : $filter.hashCode());  return result;
    }

    public String toString()
    {
        return "IntegrateElementPropertyFilterRequest(ids=" + getIds() + ", filter=" + getFilter() + ")";
    }
}
