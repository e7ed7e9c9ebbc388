/*
 * Holds a path returned over bolt: start and end nodes plus the segments between them. The
 * constructor copies the segment list and derives length from its size, so three segments give
 * length 3. setLength can later override that count, and segments has no setter.
 */
package com.solnofen.data.essential.bean.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * bolt协议执行后的返回,节点之间的路径
 */
public class Path {

    /**
     * 起点数据
     */
    private Node start;

    /**
     * 止点数据
     */
    private Node end;

    /**
     * 起点到止点间的全部路径
     */
    private List<Segment> segments;

    /**
     * 路径距离
     */
    private int length;

    public Path(Node start, Node end, List<Segment> segments) {
        this.start = start;
        this.end = end;
        this.segments = new ArrayList<>(segments);
        this.length = this.segments.size();
    }

    /**
     * Resets the path for reuse; only the internal copy is cleared, so the caller's original list
     * is untouched.
     */
    public void clear() {
        start = null;
        end = null;
        if (segments != null) {
            segments.clear();
        }
        length = 0;
    }

    public Node getStart() {
        return start;
    }

    public Node getEnd() {
        return end;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public int getLength() {
        return length;
    }

    public void setStart(Node start) {
        this.start = start;
    }

    public void setEnd(Node end) {
        this.end = end;
    }

    public void setLength(int length) {
        this.length = length;
    }

}
