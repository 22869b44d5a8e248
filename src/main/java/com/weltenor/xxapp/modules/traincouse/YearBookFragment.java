package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.ClassItemBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResultBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The classmates of a class (arguments type, classId), a page at a time. Its host, a class detail
 * screen, calls loadMore on a pull-up.
 */
public class YearBookFragment extends ClassTabFragment {
    private static final int PER_PAGE = 10;
    private int curPage = 1;

    @Override
    protected Observable<ResultBean<List<ClassItemBean>>> loadList(Map<String, Object> params) {
        return ApiManager.getApiService().getClassmates(params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        curPage = 1;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected RequestBean initRequestBean() {
        RequestBean requestBean = super.initRequestBean();
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("perPage", PER_PAGE);
        return requestBean;
    }

    /**
     * Asks for the next page; the host's load-more ends when it comes in, and is turned off once a
     * page comes back short.
     */
    public void loadMore() {
        curPage++;
        load();
    }

    @Override
    protected void onLoaded(List<ClassItemBean> data) {
        if (curPage > 1) {
            endLoadMore(data.size() < PER_PAGE);
        }
    }

    @Override
    public void fail(String msg) {
        loadMoreFailed();
    }

    @Override
    public void noData() {
        loadMoreFailed();
    }

    /**
     * A page that did not come in is asked for again on the next pull-up.
     */
    private void loadMoreFailed() {
        if (curPage > 1) {
            curPage--;
            endLoadMore(false);
        }
    }

    private void endLoadMore(boolean lastPage) {
        if (getActivity() instanceof TrainCourseDetailActivity) {
            TrainCourseDetailActivity host = (TrainCourseDetailActivity) getActivity();
            if (lastPage) {
                host.disableLoadMore();
            } else {
                host.setLoadMoreFalse();
            }
        } else if (getActivity() instanceof YuanchengDetailActivity) {
            YuanchengDetailActivity host = (YuanchengDetailActivity) getActivity();
            if (lastPage) {
                host.disableLoadMore();
            } else {
                host.setLoadMoreFalse();
            }
        }
    }
}
