/*
 * Thread factory for the address executor. It names each thread and marks it as a daemon, so a
 * lookup that is still running does not keep the JVM from exiting.
 */
package com.melvevel.project.location;

import java.util.concurrent.ThreadFactory;

/**
 * 自定义线程工厂，创建 GeocoderUtil 地址请求使用的守护线程。
 */
public final class GeocoderThreadFactory implements ThreadFactory {

    /**
     * 创建新的后台线程，名称为 "GeocoderUtil-address"，设置为守护线程
     *
     * @param runnable 地址请求任务
     * @return 新创建的线程实例
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "GeocoderUtil-address");
        thread.setDaemon(true);
        return thread;
    }
}
