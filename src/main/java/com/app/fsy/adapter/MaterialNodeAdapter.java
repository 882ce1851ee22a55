/*
 * Drives a two-level category tree on top of BaseNodeAdapter. getItemType maps each node in the
 * flattened list to a view type, and the provider registered for that type renders the row. The
 * adapter also keeps one int that the providers can read back.
 */
package com.app.fsy.adapter;

import androidx.annotation.NonNull;

import com.app.fsy.adapter.provider.RootNodeProvider;
import com.app.fsy.adapter.provider.SecondNodeProvider;
import com.app.fsy.bean.MaterialRootNode;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 材料分类树：0 为一级分类（MaterialRootNode），1 为二级分类。
 * checkedPosition 保存当前选中一级分类的 id，供两个 provider 判断高亮。
 */
public class MaterialNodeAdapter extends BaseNodeAdapter {
    private int checkedPosition;

    public MaterialNodeAdapter() {
        // Starts with no data; nodes are supplied later through the base adapter's setters.
        super(null);
        addNodeProvider(new RootNodeProvider());
        addNodeProvider(new SecondNodeProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Any node that is not a MaterialRootNode, such as a ChildrenDTO, becomes type 1.
        return data.get(position) instanceof MaterialRootNode ? 0 : 1;
    }

    /**
     * Reads back whatever value was last passed to setCheckedPosition; the default is 0.
     */
    public int getPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }
}
