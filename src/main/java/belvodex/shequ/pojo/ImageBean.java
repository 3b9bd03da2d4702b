/*
 * One post image as Gson reads it: its link and the integer w and h.
 */
package belvodex.shequ.pojo;

public class ImageBean {
    private String link;
    private int w;
    private int h;

    public String getLink() {
        return link;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }
}
