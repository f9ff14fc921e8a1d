/*
 * Category tab holding a display name and a string id.
 */
package com.daldenia.moodquotes.entity;

public class TypeEntity {
    public String name;
    public String id;

    public TypeEntity(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
