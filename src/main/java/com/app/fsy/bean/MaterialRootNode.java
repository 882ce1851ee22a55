/*
 * First-level node of the expandable category tree. BaseExpandNode supplies the expanded state,
 * getChildNode returns the list given to the constructor, and check is a mutable selection flag.
 */
package com.app.fsy.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.List;

/**
 * 材料分类树的一级节点，子节点为 MaterialTypeBean.ChildrenDTO。
 */
public class MaterialRootNode extends BaseExpandNode {
    private int id;
    private String name;
    private boolean check;
    /**
     * Holds the caller's list reference, not a copy, so later changes to that list show up in the
     * tree.
     */
    private List<BaseNode> childNode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public MaterialRootNode(int id, String name, List<BaseNode> childNode) {
        this.id = id;
        this.name = name;
        this.childNode = childNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
