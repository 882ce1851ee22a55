/*
 * Searches materials by keyword and keeps a local history of searched words. initData sets up a
 * three-column result grid, draws history chips from the SQLite records table and fetches hot
 * words from the config API as further chips. Submitting from the keyboard stores a keyword once
 * and asks the presenter for results, and tapping any chip fills the field and searches. Results
 * replace the history panel with the result panel, and clearing the field swaps them back.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.fsy.R;
import com.app.fsy.adapter.MaterialListAdapter;
import com.app.fsy.api.ApiServiceImp;
import com.app.fsy.bean.ConfigBean;
import com.app.fsy.bean.MaterialBean;
import com.app.fsy.databinding.ActivitySearchBinding;
import com.app.fsy.ui.presenter.SearchPresenter;
import com.app.fsy.ui.view.SearchView;
import com.app.fsy.utils.GridSpacingItemDecoration;
import com.app.fsy.utils.SearchRecordSQLiteOpenHelper;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchView {

    private ActivitySearchBinding binding;

    private MaterialListAdapter materialListAdapter;

    @InjectPresenter
    private SearchPresenter presenter;

    /**
     * The trimmed text of the field, refreshed on every edit and again on submit.
     */
    private String keyword;

    /**
     * The helper is created in initData. db holds the last writable handle from insertData or
     * deleteData, and each of those closes it right after use.
     */
    private SearchRecordSQLiteOpenHelper helper;
    private SQLiteDatabase db;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    public static void jump2SearchActivity(Context activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    public void initData() {
        materialListAdapter = new MaterialListAdapter(R.layout.item_material_list, null);
        // Three columns with 15dp spacing. The empty view appears when a search returns nothing.
        binding.recyclerSearch.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerSearch.addItemDecoration(new GridSpacingItemDecoration(3,
                ConvertUtils.dp2px(15), 0, true));
        binding.recyclerSearch.setAdapter(materialListAdapter);
        materialListAdapter.setEmptyView(R.layout.view_no_data);


        helper = new SearchRecordSQLiteOpenHelper(this);

        // An empty filter makes the LIKE pattern "%%", which matches every stored record.
        queryData("");

        //热词
        ApiServiceImp.getInstance().config(new ProgressSubscriber<ConfigBean>(new SubscriberOnNextListener<ConfigBean>() {
            @Override
            public void onNext(ConfigBean configBean) {

                // hot_search is one comma-separated string, and each piece becomes a chip. For
                // example, "a,b,c" yields three chips.
                String[] hotWords = configBean.getHot_search().split(",");

                // Clearing first keeps chips from piling up if this callback runs more than once.
                binding.flowLayoutRecomment.removeAllViews();
                for (String word : hotWords) {
                    TextView tv = new TextView(SearchActivity.this);
                    tv.setText(word);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(12);
                    tv.setTextColor(Color.parseColor("#ADB2BD"));
                    tv.setPadding(ConvertUtils.dp2px(15), 0, ConvertUtils.dp2px(15),
                            0);
                    tv.setBackgroundResource(R.drawable.shape_hot_tv);
                    tv.setClickable(true);
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = ConvertUtils.dp2px(5);
                    layoutParams.bottomMargin = ConvertUtils.dp2px(5);
                    layoutParams.leftMargin = ConvertUtils.dp2px(5);
                    layoutParams.rightMargin = ConvertUtils.dp2px(5);
                    tv.setLayoutParams(layoutParams);
                    // A hot-word tap writes the word into the field, moves the cursor to its end
                    // and searches directly, without adding the word to history.
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            binding.etSearch.setText(word);
                            binding.etSearch.setSelection(word.length());
                            presenter.getRefreshData(word);
                        }
                    });
                    binding.flowLayoutRecomment.addView(tv);
                }

            }
        }, getContext()));

    }

    @Override
    public void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = binding.etSearch.getText().toString().trim();
                // Only an empty field brings the history panel back. Non-empty edits do not search
                // on their own.
                if (editable.toString().length() == 0) {
                    binding.llHistory.setVisibility(View.VISIBLE);
                    binding.llResult.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning true consumes it, even
                // when the keyword is empty and no search runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The lookup uses the same trimmed text as keyword, so "cat " and "cat" match
                    // the same record.
                    boolean hasData = hasData(binding.etSearch.getText().toString().trim());
                    keyword = binding.etSearch.getText().toString().trim();
                    if (!StringUtils.isEmpty(keyword)) {
                        // 不重复再加，(历史缓存中没有当前搜索)
                        if (!hasData) {
                            // Only new keywords are stored. The chips are then redrawn, and the
                            // new word appears first because of the descending id order.
                            insertData(binding.etSearch.getText().toString().trim());
                            queryData("");
                        }
                        // The search runs for repeated keywords too, not only for newly stored
                        // ones.
                        presenter.getRefreshData(keyword);
                    }
                    return true;
                }
                return false;
            }
        });

        binding.ivDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteData();
                queryData("");
            }
        });

    }

    /**
     * Rebuilds the history chips from records whose name contains tempName, newest id first. With
     * no matching rows, it shows the no-history text instead.
     */
    private void queryData(String tempName) {
        binding.flowLayoutHistory.removeAllViews();
        // tempName is passed as a bound argument wrapped in % on both sides, so it matches
        // anywhere in the name.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + tempName + "%"});
        //  2.1、新建一个集合
        final List<String> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex("name"));
            list.add(name);
        }
        cursor.close();
        if (list.size() == 0) {
            binding.flowLayoutHistory.setVisibility(View.GONE);
            binding.tvNoHistory.setVisibility(View.VISIBLE);
        } else {
            binding.flowLayoutHistory.setVisibility(View.VISIBLE);
            binding.tvNoHistory.setVisibility(View.GONE);
            for (String word : list) {
                TextView tv = new TextView(this);
                tv.setText(word);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(12);
                tv.setTextColor(Color.parseColor("#ADB2BD"));
                tv.setPadding(ConvertUtils.dp2px(15), 0, ConvertUtils.dp2px(15),
                        0);
                tv.setBackgroundResource(R.drawable.shape_hot_tv);
                tv.setClickable(true);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = ConvertUtils.dp2px(5);
                layoutParams.bottomMargin = ConvertUtils.dp2px(5);
                layoutParams.leftMargin = ConvertUtils.dp2px(5);
                layoutParams.rightMargin = ConvertUtils.dp2px(5);
                tv.setLayoutParams(layoutParams);
                // A history chip behaves like a hot-word chip: it fills the field and searches
                // without inserting a new record.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.etSearch.setText(word);
                        binding.etSearch.setSelection(word.length());
                        presenter.getRefreshData(word);
                    }
                });
                binding.flowLayoutHistory.addView(tv);
            }
        }
    }

    /**
     * Removes every record and switches to the no-history state directly, without re-reading the
     * table.
     */
    private void deleteData() {
        db = helper.getWritableDatabase();
        String sql = "delete from records";
        db.execSQL(sql);
        db.close();
        binding.flowLayoutHistory.setVisibility(View.GONE);
        binding.tvNoHistory.setVisibility(View.VISIBLE);

    }

    /**
     * Exact name match. Returns true when at least one row exists.
     */
    private boolean hasData(String tempName) {
        //从Sqlite中查询 是否有数据
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name =?", new String[]{tempName});
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /**
     * 插入数据
     */
    private void insertData(String tempName) {
        // 1、获取对象
        db = helper.getWritableDatabase();
        // 2、sql语句
        String sql = "insert into records(name) values(?)";
        // 3、执行
        db.execSQL(sql, new Object[]{tempName});
        //4、释放资源
        db.close();
    }

    @Override
    public void getRefreshSuccess(List<MaterialBean> materialBeans) {
        // Results hide the history panel, and setNewInstance replaces any earlier results.
        binding.llHistory.setVisibility(View.GONE);
        binding.llResult.setVisibility(View.VISIBLE);
        materialListAdapter.setNewInstance(materialBeans);
    }

    @Override
    public void getMoreSuccess(List<MaterialBean> materialBeans) {
        // Appends the batch first. A 20-item batch keeps load-more open, and a shorter one ends
        // it.
        materialListAdapter.addData(materialBeans);
        if (materialBeans.size() == 20) {
            materialListAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            materialListAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

}
