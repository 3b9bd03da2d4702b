/*
 * Post fields filled by Gson; absent keys leave the objects null and both counts 0.
 */
package belvodex.shequ.pojo;

import java.util.List;

/**
 * One post: its publisher, text, images and comment and like counts.
 */
public class FeedInfo {
    private Publisher publisher;
    private String text;
    /**
     * Null, not empty, when the JSON has no images key.
     */
    private List<ImageBean> images;
    private int commentCount;
    private int likeCount;

    public Publisher getPublisher() {
        return publisher;
    }

    public String getText() {
        return text;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
