/*
 * Holds the base for a class's list tabs: onCreateView builds the list and calls load, which sends
 * the fragment's arguments, plus anything a subclass adds in initRequestBean, to the subclass's
 * loadList call through ApiRequest. Each list that arrives is appended to items, shown, and passed
 * to onLoaded. The error and progress callbacks are empty here, so a failed load leaves the rows
 * as they were unless a subclass overrides them.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltenor.xxapp.adapter.TextListAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.ClassItemBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResultBean;
import com.weltenor.xxapp.contract.BaseView;
import com.weltenor.xxapp.presenterImpl.ApiRequest;
import com.weltenor.xxapp.widget.ZhisouListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * A tab of a class detail screen: loads its list from the backend, sending the arguments it was
 * given, and shows one row per item.
 */
public abstract class ClassTabFragment extends BaseFragment implements BaseView<Object> {
    /**
     * Subclasses index this list by row position on a tap, so it must stay in the order the rows
     * are shown.
     */
    protected final List<ClassItemBean> items = new ArrayList<>();
    protected ZhisouListView listView;
    private TextListAdapter<ClassItemBean> adapter;

    protected abstract Observable<ResultBean<List<ClassItemBean>>> loadList(Map<String, Object> params);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new ZhisouListView(getContext());
        adapter = new TextListAdapter<ClassItemBean>(getContext()) {
            @Override
            protected String getText(ClassItemBean item) {
                return item.getName();
            }
        };
        adapter.setItems(items);
        listView.setAdapter(adapter);
        // A tab shown again starts over from its first list.
        items.clear();
        load();
        return listView;
    }

    /**
     * Copies every argument into the request; a tab given classId and userId sends both, and one
     * with no arguments sends an empty request.
     */
    protected RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        Bundle args = getArguments();
        if (args != null) {
            for (String key : args.keySet()) {
                requestBean.addParams(key, args.get(key));
            }
        }
        return requestBean;
    }

    protected void load() {
        // Tab loads show no progress; an error answer goes to this fragment's fail and an
        // unreachable server to its noData.
        ApiRequest.send(loadList(initRequestBean().getParams()), this, false, new Action1<List<ClassItemBean>>() {
            @Override
            public void call(List<ClassItemBean> data) {
                // Appends rather than replaces, so a paged subclass adds each new page below the
                // rows already shown.
                items.addAll(data);
                adapter.notifyDataSetChanged();
                onLoaded(data);
            }
        });
    }

    /**
     * Called with each list that came in, after its rows are shown.
     */
    protected void onLoaded(List<ClassItemBean> data) {
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void fail(String msg) {
    }

    @Override
    public void noData() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
