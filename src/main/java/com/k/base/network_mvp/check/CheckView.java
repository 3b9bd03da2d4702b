/*
 * Callback the check presenter reports its success or failure message to.
 */
package com.k.base.network_mvp.check;

public interface CheckView {
    void checkSuccess();

    void checkFiled(String msg);
}
