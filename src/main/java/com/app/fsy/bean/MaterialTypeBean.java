/*
 * Deserialized category with its second-level children. Each child is a ChildrenDTO, which is a
 * BaseNode, so a list of them can serve as a node's children.
 */
package com.app.fsy.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import java.util.List;

/**
 * 材料分类（cailiao/type_list）：一级分类及其二级分类。
 */
public class MaterialTypeBean {
    private int id;
    private String name;
    private List<ChildrenDTO> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    /**
     * 二级分类，作为树的子节点（无下级）。
     */
    public static class ChildrenDTO extends BaseNode {
        private int id;
        private String name;
        private int parentid;
        /**
         * The only mutable field; every other field stays as deserialized.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getParentid() {
            return parentid;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        @Override
        public List<BaseNode> getChildNode() {
            // Returning null marks the node as a leaf, so the tree never expands below the second
            // level.
            return null;
        }
    }
}
