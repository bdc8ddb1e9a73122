package com.zaltaza.merlothealth.longimageutils.data;

import java.util.ArrayList;
import java.util.List;

/**
 * What a long picture adds below its rows: a footer text and pictures given by file path.
 */
public class Info {
    private String content = "";
    private List<String> imageList = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
