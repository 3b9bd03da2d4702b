/*
 * Receives ArticlePresenter's outcome: the parsed texts or the error message.
 */
package com.app.core.presenter.article;

import com.dasc.base_self_innovate.model.vo.ArticleVo;

public interface ArticleView {
    void onArticleLoaded(ArticleVo article);

    void onArticleError(String err);
}
