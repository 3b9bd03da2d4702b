/*
 * A post's publisher as Gson reads it; only the avatar can be replaced after parsing.
 */
package belvodex.shequ.pojo;

public class Publisher {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
