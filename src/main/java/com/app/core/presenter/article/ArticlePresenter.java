/*
 * Each load() posts an empty form to /api/article and hands the view, on the main thread, either
 * the data parsed as ArticleVo or the error message.
 */
package com.app.core.presenter.article;

import com.app.core.api.ApiRequest;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.model.vo.ArticleVo;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Loads the app's texts (the account cancellation title and text among them) from the server.
 */
public class ArticlePresenter {
    private final ArticleView view;

    public ArticlePresenter(ArticleView view) {
        this.view = view;
    }

    public void load() {
        ApiRequest.post("/api/article", new HashMap<String, String>(), new ApiRequest.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                // Gson returns null for missing or JSON null data, so onArticleLoaded can receive
                // null.
                view.onArticleLoaded(new Gson().fromJson(result.getData(), ArticleVo.class));
            }

            @Override
            public void onError(String message) {
                view.onArticleError(message);
            }
        });
    }
}
