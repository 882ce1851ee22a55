/*
 * Shows a two-pane material browser: a left tree of material types with their child categories,
 * and a right two-column grid of materials for the selected type and category. initData asks the
 * presenter for the types. getMaterialTypeSuccess then builds the tree, checks and expands the
 * first type, and requests its list. getMaterialListSuccess fills the grid, and taps in the tree
 * start new list requests. A search header above the grid opens SearchActivity, and when the
 * screen is started with the choose flag, tapping a material posts it on EventBus and closes the
 * screen.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.fsy.R;
import com.app.fsy.adapter.MaterialListAdapter;
import com.app.fsy.adapter.MaterialNodeAdapter;
import com.app.fsy.bean.MaterialBean;
import com.app.fsy.bean.MaterialRootNode;
import com.app.fsy.bean.MaterialTypeBean;
import com.app.fsy.databinding.ActivityMaterialBinding;
import com.app.fsy.event.MaterialChooseEvent;
import com.app.fsy.ui.presenter.MaterialPresenter;
import com.app.fsy.ui.view.MaterialView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.glide.FullyGridLayoutManager;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaterialActivity extends BaseActivity implements MaterialView {

    private ActivityMaterialBinding binding;

    @InjectPresenter
    private MaterialPresenter presenter;

    private MaterialNodeAdapter nodeAdapter;

    private MaterialListAdapter materialListAdapter;

    /**
     * Read from the "choose" extra in initData. When true, getMaterialListSuccess makes grid taps
     * post the tapped material and finish.
     */
    private boolean choose;

    /**
     * Stores the flag under the same "choose" key that initData reads back, so the two key strings
     * must stay identical.
     */
    public static void jump2MaterialActivity(Context context, boolean choose) {
        Intent intent = new Intent(context, MaterialActivity.class);
        intent.putExtra("choose", choose);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is created and set as content before super.onCreate, so any setup the base
        // class runs during that call can already reach the views.
        binding = ActivityMaterialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        choose = getIntent().getBooleanExtra("choose", false);
        // Starts the asynchronous type request. Its result arrives in getMaterialTypeSuccess,
        // which builds the left tree and triggers the first grid load.
        presenter.getMaterialType("-1");

        binding.recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        nodeAdapter = new MaterialNodeAdapter();
        binding.recyclerLeft.setAdapter(nodeAdapter);


        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerRight.setLayoutManager(layoutManager);
        binding.recyclerRight.addItemDecoration(new GridSpacingItemDecoration(2,
                ScreenUtils.dip2px(this, 4), false));
        materialListAdapter = new MaterialListAdapter(R.layout.item_material_list, null);
        binding.recyclerRight.setAdapter(materialListAdapter);

        // The header is inflated against recyclerRight without attaching it, so the adapter owns
        // it. Clicks are taken on the header layout and open SearchActivity.
        View headView = getLayoutInflater().inflate(R.layout.head_search, binding.recyclerRight, false);
        materialListAdapter.addHeaderView(headView);
        materialListAdapter.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.jump2SearchActivity(MaterialActivity.this);
            }
        });
    }


    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(v -> finish());
    }

    @Override
    public void getMaterialTypeSuccess(List<MaterialTypeBean> materialTypeBeans) {
        // Stays 0 when the first type has no children. Childless types tapped later also send
        // category 0.
        int materialCategoryId = 0;
        List<BaseNode> rootList = new ArrayList<>();
        for (int i = 0, materialTypeSize = materialTypeBeans.size(); i < materialTypeSize; i++) {
            List<BaseNode> childList = new ArrayList<>();
            childList.addAll(materialTypeBeans.get(i).getChildren());
            // Children are copied into a BaseNode list so the node adapter can show them under
            // their root when it is expanded.
            MaterialRootNode rootNode = new MaterialRootNode(materialTypeBeans.get(i).getId(),
                    materialTypeBeans.get(i).getName(), childList);
            // Only the first type starts checked and expanded, and its id goes to
            // setCheckedPosition. Every later type starts collapsed.
            if (i == 0) {
                rootNode.setCheck(true);
                nodeAdapter.setCheckedPosition(rootNode.getId());
                rootNode.setExpanded(true);
            } else {
                rootNode.setExpanded(false);
            }
            rootList.add(rootNode);
        }

        if (materialTypeBeans.get(0).getChildren().size() != 0) {
            materialCategoryId = materialTypeBeans.get(0).getChildren().get(0).getId();
        }
        // Loads the initial grid. For example, a first type with id 3 whose first child has id 8
        // requests getMaterialList(3, 8, ""). If type 3 had no children, it requests (3, 0, "").
        presenter.getMaterialList(materialTypeBeans.get(0).getId(), materialCategoryId, "");
        nodeAdapter.setList(rootList);
        nodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Every tap first expands the tapped position. View type 0 is then handled as a
                // root type and view type 1 as a child category.
                nodeAdapter.expand(position);
                if (nodeAdapter.getItemViewType(position) == 0) {
                    BaseNode baseNode = nodeAdapter.getData().get(position);
                    if (baseNode instanceof MaterialRootNode) {
                        MaterialRootNode materialRootNode = (MaterialRootNode) baseNode;
                        materialRootNode.setCheck(true);
                        nodeAdapter.setCheckedPosition(materialRootNode.getId());
                    }
                    // A root tap checks the root's first child and loads that category. A
                    // childless root loads with category 0.
                    if (baseNode.getChildNode().size() > 0) {
                        MaterialTypeBean.ChildrenDTO childrenDTO = (MaterialTypeBean.ChildrenDTO) baseNode.getChildNode().get(0);
                        childrenDTO.setCheck(true);
                        presenter.getMaterialList(((MaterialRootNode) baseNode).getId(), childrenDTO.getId(), "");
                    } else {
                        presenter.getMaterialList(((MaterialRootNode) baseNode).getId(), 0, "");
                    }
                } else if (nodeAdapter.getItemViewType(position) == 1) {
                    MaterialTypeBean.ChildrenDTO childrenDTO = (MaterialTypeBean.ChildrenDTO) nodeAdapter.getData().get(position);
                    childrenDTO.setCheck(true);
                    // A child tap scans the flattened data for the root whose id equals the
                    // child's parentid, checks that root and loads that pair. For example, child
                    // 12 with parentid 7 finds root 7 and requests getMaterialList(7, 12, "").
                    for (int j = 0; j < nodeAdapter.getData().size(); j++) {
                        if (nodeAdapter.getItemViewType(j) == 0) {
                            if (childrenDTO.getParentid() == ((MaterialRootNode) nodeAdapter.getData().get(j)).getId()) {
                                ((MaterialRootNode) nodeAdapter.getData().get(j)).setCheck(true);
                                nodeAdapter.setCheckedPosition(((MaterialRootNode) nodeAdapter.getData().get(j)).getId());
                                presenter.getMaterialList(childrenDTO.getParentid(), childrenDTO.getId(), "");
                            }
                        }
                    }
                }
                // A full refresh redraws the check states set on the nodes above.
                nodeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getMaterialListSuccess(List<MaterialBean> materialBeans) {
        // Each result replaces the grid contents rather than appending to them.
        materialListAdapter.setNewInstance(materialBeans);
        if (choose) {
            materialListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // Posts the material at the tapped position of the current data, then closes.
                    // The choice reaches any subscriber of MaterialChooseEvent.
                    EventBus.getDefault().post(new MaterialChooseEvent(materialListAdapter.getData().get(position)));
                    finish();
                }
            });
        }
    }

    @Override
    public void getMaterialDetailSuccess(MaterialBean bean) {

    }
}
