/*
 * Lets the user search products by keyword and keeps a local search history. onCreate opens the
 * DBSearchHelper, binds the views and listeners, then loads the stored words into the history
 * grid. A search from the button or a history tap first rewrites the word in the search table,
 * then calls HomeModel.search with this activity as callback. getSearch turns the result into text
 * rows for the list view. The history list is filled only in onCreate, so words searched now show
 * up on the next visit.
 */
package darkblue.com.skyline.UI.Activity.Home;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeSearchHistoryGridViewAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeSearchBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.DBUtil.DBSearchHelper;
import darkblue.com.skyline.Utils.ToastUtil;

/*搜索界面: 按关键字搜商品; 搜过的词存在本地 search 表, 进入时显示在搜索历史里, 点一下再搜
* */
public class HomeSearchActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, HomeModel.getSearchCallBack {

    private ImageView ivBack;
    private TextView tvTitle, tvSearch;
    private EditText etSearch;
    private GridView gridView;
    private ListView listView;
    private ArrayList<String> historyList = new ArrayList<String>();
    private DBSearchHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        // Must exist before initData, which queries it.
        dbHelper = new DBSearchHelper(this);
        initView();
        addListener();
        // initView must run first, because addListener and initData use the views it looks up.
        initData();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        etSearch = (EditText) findViewById(R.id.et_search);
        gridView = (GridView) findViewById(R.id.gv_search_history);
        listView = (ListView) findViewById(R.id.listview);
        tvTitle.setText("搜索");
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
    }

    //搜索历史, 最近搜的在前
    private void initData() {
        // rowid grows with each insert, and search deletes an old copy before inserting again, so
        // descending rowid puts the most recent word first and each word appears once.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select content from search order by rowid desc", null);
        while (cursor.moveToNext()) {
            historyList.add(cursor.getString(0));
        }
        cursor.close();
        gridView.setAdapter(new HomeSearchHistoryGridViewAdapter(historyList, this));
    }

    /**
     * Expects an already trimmed word; an empty one only shows a tip, with no database write and
     * no request.
     */
    private void search(String word) {
        if (word.isEmpty()) {
            ToastUtil.showTip(this, "请输入搜索内容");
            return;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deleting before inserting moves a repeated word to the newest rowid instead of storing
        // it twice.
        db.execSQL("delete from search where content = ?", new Object[]{word});
        db.execSQL("insert into search(content) values(?)", new Object[]{word});
        HomeModel.search(word, this);
    }

    @Override
    public void getSearch(HomeSearchBean searchBean) {
        if (!searchBean.isSuccess()) {
            ToastUtil.showTip(this, searchBean.getErrMsg());
            return;
        }
        List<String> rows = new ArrayList<String>();
        for (HomeSearchBean.ResultBean bean : searchBean.getResult()) {
            // Each row is name, color and volume, then two spaces and the price after ￥, with the
            // shop name on a second line.
            rows.add(bean.getName() + " " + bean.getColorName() + " " + bean.getVolumeName() + "  ￥" + bean.getPrice() + "\n" + bean.getShop_name());
        }
        // The adapter is set even for an empty result, which clears the rows of an earlier search.
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_textview, R.id.tv_item_main, rows));
        if (rows.isEmpty()) {
            ToastUtil.showTip(this, "没有找到相关商品");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search(etSearch.getText().toString().trim());
                break;
        }
    }

    //点历史词再搜一次
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes historyList directly, the same list handed to the grid adapter, so it
        // finds the tapped word.
        etSearch.setText(historyList.get(position));
        search(historyList.get(position));
    }
}
