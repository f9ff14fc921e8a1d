/*
 * Serializable article or song record whose identity is its day alone: two entries with the same
 * day are equal and hash alike, whatever their other fields hold.
 */
package com.daldenia.moodquotes.entity;

import com.yc.basis.utils.MyLog;

import java.io.Serializable;
import java.util.Objects;

public class ArticleEntity implements Serializable {
    public String title;
    public String author;
    public String day;
    public String image;
    public String value;

    public String music;
    public String singer;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ArticleEntity that = (ArticleEntity) o;

        MyLog.i("比较"+day+"_____"+that.day+"++++");
        // Objects.equals treats two null days as equal, and hashCode uses the same single field,
        // which keeps hash-based collections consistent.
        return Objects.equals(day, that.day);
    }

    @Override
    public int hashCode() {
        return Objects.hash(day);
    }
}
