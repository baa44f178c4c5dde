/*
 * Shows one RecyclerView that switches between two adapters: searchAdapter for the word list that
 * showWords builds, and resultAdapter for the rows a SearchRequest returns. History lives in the
 * default SharedPreferences as a JSON array of strings. readHistory and writeHistory read and
 * write it, and onClearClick removes the key. Hot words are requested once in onCreate and kept in
 * hotWords, so every later rebuild of the word list includes them. A search starts from the
 * keyboard's search action or a tapped word, while an emptied box, a deleted word or a cleared
 * history rebuilds the word list.
 */
package com.ValneTro.Credit.search.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ValneTro.Credit.R;
import com.ValneTro.Credit.api.BaseApiCallBack;
import com.ValneTro.Credit.api.LabelRequest;
import com.ValneTro.Credit.api.SearchRequest;
import com.ValneTro.Credit.bean.ModuleBean;
import com.ValneTro.Credit.bean.TemplateBean;
import com.ValneTro.Credit.entity.LabelEntity;
import com.ValneTro.Credit.entity.SearchEntity;
import com.ValneTro.Credit.holder.SearchHeadHolder;
import com.ValneTro.Credit.holder.SearchWordHolder;
import com.ValneTro.Credit.search.adapter.SearchAdapter;
import com.ValneTro.Credit.search.adapter.SearchResultAdapter;
import com.base.qinxd.library.ui.activity.BaseActivity;
import com.base.qinxd.library.util.ListUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Company search: a keyword box over one list. Before a search the list holds the history words
 * (kept on the device, newest first) and the hot words; after it, the results.
 */
public class SearchActivity extends BaseActivity implements SearchAdapter.OnKeyWordClickListener,
        SearchWordHolder.OnItemDeleteListener, SearchHeadHolder.OnClearClickListener {
    /**
     * Preference key whose value is the history written by Gson as a JSON array of strings.
     */
    static final String HISTORY_KEY = "search_history";
    /**
     * The most history words kept; search cuts the list to this many after moving the newest word
     * to the front.
     */
    static final int HISTORY_SIZE = 10;

    private EditText keywordEdit;
    private RecyclerView recyclerView;
    private SearchAdapter searchAdapter;
    private SearchResultAdapter resultAdapter;
    /**
     * Null until the label request succeeds; even then showWords adds a hot section only when its
     * list is non-empty.
     */
    private TemplateBean hotWords;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_layout);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        keywordEdit = (EditText) findViewById(R.id.search_edit_text);
        recyclerView = (RecyclerView) findViewById(R.id.search_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity itself answers head clear clicks, word taps and word deletions coming from
        // the word list.
        searchAdapter = new SearchAdapter(this);
        searchAdapter.setHeadListener(this);
        searchAdapter.setKeyWordClickListener(this);
        searchAdapter.setWordListener(this);
        resultAdapter = new SearchResultAdapter(this);
        // Only the IME search action starts a search; returning false for other actions leaves
        // them to the default handling.
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                search(v.getText().toString());
                return true;
            }
        });
        // an emptied box brings the history and hot words back
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    showWords();
                }
            }
        });
        findViewById(R.id.search_cancel_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // History shows at once, before hot words arrive; loadHotWords rebuilds the list when they
        // do.
        showWords();
        loadHotWords();
    }

    private void loadHotWords() {
        new LabelRequest(this).setCallBack(new BaseApiCallBack<LabelEntity>(this) {
            @Override
            public void onSuccess(LabelEntity entity) {
                hotWords = entity.data;
                // Rebuilds only while the word list is on screen, so hot words arriving after a
                // search don't replace its results.
                if (recyclerView.getAdapter() == searchAdapter) {
                    showWords();
                }
            }
        }).execute();
    }

    /**
     * Builds a history head, then one row per word newest first, then a hot head and the
     * TemplateBean as a single row. An empty section is left out, so with neither the list is
     * empty. It always switches the RecyclerView back to searchAdapter.
     */
    private void showWords() {
        List<Object> items = new ArrayList<>();
        List<String> history = readHistory();
        if (!history.isEmpty()) {
            items.add(head(getString(R.string.search_history)));
            items.addAll(history);
        }
        if (hotWords != null && !ListUtils.isEmpty(hotWords.list)) {
            items.add(head(getString(R.string.search_hot)));
            items.add(hotWords);
        }
        searchAdapter.setContents(items);
        recyclerView.setAdapter(searchAdapter);
    }

    /**
     * A ModuleBean with only its title set serves as a section head row.
     */
    private ModuleBean head(String title) {
        ModuleBean bean = new ModuleBean();
        bean.title = title;
        return bean;
    }

    private void search(String text) {
        // Trimmed so that " abc " and "abc" make the same history entry; blank input does nothing.
        final String keyword = text.trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Puts the trimmed or tapped word in the box with the cursor at its end. The watcher then
        // sees non-empty text, so the word list is not brought back.
        if (!keyword.equals(keywordEdit.getText().toString())) {
            keywordEdit.setText(keyword);
            keywordEdit.setSelection(keyword.length());
        }
        // Moves the word to the front without a duplicate: history [b, a] searching a gives [a,
        // b]; with ten words, a new eleventh drops the oldest. It is saved before the request
        // runs, so the word is kept whatever the request's outcome.
        List<String> history = readHistory();
        history.remove(keyword);
        history.add(0, keyword);
        writeHistory(history.subList(0, Math.min(HISTORY_SIZE, history.size())));
        new SearchRequest(this).setKeyword(keyword).setCallBack(new BaseApiCallBack<SearchEntity>(this) {
            @Override
            public void onSuccess(SearchEntity entity) {
                // Copying into a new list turns a null data list into an empty one.
                List<Object> results = new ArrayList<>();
                if (entity.data != null) {
                    results.addAll(entity.data);
                }
                // any item that is not a SearchBean shows as the "nothing found" row
                if (results.isEmpty()) {
                    results.add(new Object());
                }
                // The list switches to the results only here in onSuccess, together with the
                // keyword the result adapter is given.
                resultAdapter.setContents(results);
                resultAdapter.setKeyword(keyword);
                recyclerView.setAdapter(resultAdapter);
            }
        }).execute();
    }

    private List<String> readHistory() {
        // A missing key gives a new, modifiable list; callers add to and remove from what this
        // returns.
        String json = prefs.getString(HISTORY_KEY, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    private void writeHistory(List<String> history) {
        prefs.edit().putString(HISTORY_KEY, new Gson().toJson(history)).apply();
    }

    @Override
    public void onKeyWordClick(View view, String word) {
        search(word);
    }

    @Override
    public void onItemDelete(View view, String word) {
        // Removes the first equal entry, saves the rest, and rebuilds the word list so the row
        // disappears.
        List<String> history = readHistory();
        history.remove(word);
        writeHistory(history);
        showWords();
    }

    @Override
    public void onClearClick(View view) {
        // Removing the key gives the same result as saving an empty list, since readHistory
        // returns an empty list in both cases.
        prefs.edit().remove(HISTORY_KEY).apply();
        showWords();
    }
}
