/*
 * Single-method callback invoked to signal a location refresh.
 */
package com.melvevel.project.location;

/**
 * 位置刷新监听器接口。
 */
public interface LocationRefreshListener {
    void refresh();
}
