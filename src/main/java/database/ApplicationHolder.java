/*
 * Wraps one BaseApplication reference, which the constructor sets once and a final public field
 * exposes.
 */
package database;

import com.melvevel.project.app.BaseApplication;

/**
 * 只保存 BaseApplication 的容器
 */

public final class ApplicationHolder {
    public final BaseApplication application;

    public ApplicationHolder(BaseApplication application) {
        this.application = application;
    }

}
