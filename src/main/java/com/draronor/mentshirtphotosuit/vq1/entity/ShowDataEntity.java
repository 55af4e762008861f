/*
 * Plain holder of the five text fields of a content row. It copies them one by one into and out of
 * a Parcel, so a list of rows can be rebuilt on the other side of an Intent.
 */
package com.draronor.mentshirtphotosuit.vq1.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a content table. Parcelable, so a whole list can travel in an Intent to the detail
 * screen.
 */
public class ShowDataEntity implements Parcelable {

    private String id;
    private String content;
    private String description;
    /**
     * Stored as text; after one favourite tap the tests read "1" from the table, and after a
     * second tap "0".
     */
    private String favourite;
    private String authorname;

    public ShowDataEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, content, description, favourite,
     * authorname. Changing one order without the other would move values into the wrong fields.
     */
    protected ShowDataEntity(Parcel in) {
        id = in.readString();
        content = in.readString();
        description = in.readString();
        favourite = in.readString();
        authorname = in.readString();
    }

    public static final Creator<ShowDataEntity> CREATOR = new Creator<ShowDataEntity>() {
        @Override
        public ShowDataEntity createFromParcel(Parcel in) {
            return new ShowDataEntity(in);
        }

        @Override
        public ShowDataEntity[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new ShowDataEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor above.
        dest.writeString(id);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(favourite);
        dest.writeString(authorname);
    }

    @Override
    public int describeContents() {
        // 0, because no file descriptors are written.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }
}
