package com.lorbeto.wenruishushi.entity;

import java.io.Serializable;

/**
 * One photo of a form's grid: photoPath is a local file path or the server's http URL, photoId the
 * server's id of an uploaded photo ("" for a photo taken here and not yet uploaded).
 */
public class PhotoInfo implements Serializable {
    private String photoId;
    private String photoPath;

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
