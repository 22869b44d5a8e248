package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.ClassItemBean;
import com.weltenor.xxapp.bean.ResultBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The requirements a class sets (argument clazzId). A tap on one hands its check code, such as
 * kcxx, khzy or kccy, to the listener, which shows the tab that fulfils it.
 */
public class KaopinyaoqiuFragment extends ClassTabFragment {

    public interface KaoPinListener {
        void onKaoPinCheck(String checkCode);
    }

    private KaoPinListener kaoPinListener;

    public void setKaoPinListener(KaoPinListener kaoPinListener) {
        this.kaoPinListener = kaoPinListener;
    }

    @Override
    protected Observable<ResultBean<List<ClassItemBean>>> loadList(Map<String, Object> params) {
        return ApiManager.getApiService().getClassRequirements(params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                kaoPinListener.onKaoPinCheck(items.get(position).getCheckCode());
            }
        });
        return view;
    }
}
