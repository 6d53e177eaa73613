package com.valtaza.picselect.entity;

/**
 * One picture of the phone's album and whether it is the picked one.
 */
public class SelectMediaEntity {
    private final String path;
    /**
     * Starts unchecked; the path is fixed once the entity is made.
     */
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
