/*
 * Pairs a display name with the link it opens. Both are set once in the constructor and are only
 * read after that.
 */
package hd.girlz.diary.models;

/**
 * A named group invite link.
 */
public class LinkModel {
    private String name, link;

    public LinkModel(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
