/*
 * Holds one immutable pair of a name and an image resource id, set in the constructor and read
 * through the two getters.
 */
package com.mivatia.loanguide.model;

/**
 * One grid item: a name and an image resource.
 */
public class GVModel {

    private final String course_name;
    private final int imgid;

    public GVModel(String course_name, int imgid) {
        this.course_name = course_name;
        this.imgid = imgid;
    }

    public String getCourse_name() {
        return course_name;
    }

    public int getImgid() {
        return imgid;
    }
}
