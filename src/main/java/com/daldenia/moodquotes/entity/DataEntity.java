/*
 * Serializable quote with an image and a saved flag; equality and hashing use only the numeric id,
 * so changing the flag or text never affects collection lookups.
 */
package com.daldenia.moodquotes.entity;

import java.io.Serializable;
import java.util.Objects;

public class DataEntity implements Serializable {
    public int id;
    public boolean collect;
    public String photo;
    public String value;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DataEntity that = (DataEntity) o;

        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
