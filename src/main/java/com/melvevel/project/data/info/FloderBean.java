/*
 * Plain holder for one image folder: its picture count, first image path, directory, name and
 * bucket id. toString prints every field except bucketId.
 */
package com.melvevel.project.data.info;

/**
 * 文件夹对象
 */
public class FloderBean {

    /**
     * 文件夹下的图片个数
     */
    public int count;

    /**
     * 文件夹里的第一张图地址
     */
    public String firstImagePath;

    /**
     * 文件夹目录
     */
    public String dir;

    /**
     * 文件夹名字
     */
    public String name;
    public long bucketId;

    @Override
    public String toString() {
        return "FloderBean{" +
                "count=" + count +
                ", firstImagePath='" + firstImagePath + '\'' +
                ", dir='" + dir + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
