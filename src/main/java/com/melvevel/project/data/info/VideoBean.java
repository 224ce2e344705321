/*
 * Video record of path, width, height, degree and duration; not Serializable.
 */
package com.melvevel.project.data.info;

public class VideoBean {
    public String path;

    public int width;

    public int height;

    public int degree;

    public long duration;
}
