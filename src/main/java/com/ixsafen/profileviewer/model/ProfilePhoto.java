package com.ixsafen.profileviewer.model;

import java.io.File;

/**
 * A name with its image. An empty image path means there is no image file.
 */
public class ProfilePhoto {

    private String name;
    private String imagePath;
    /**
     * This is set separately from imagePath, and nothing here keeps the two in step. All fields
     * stay null until set.
     */
    private File imageFile;

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

}
