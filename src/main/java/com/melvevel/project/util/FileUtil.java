package com.melvevel.project.util;

import android.text.TextUtils;

import java.io.File;

/** File checks for the album helpers. */
public class FileUtil {

    /** True when the path names an existing file. */
    public static boolean checkFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
