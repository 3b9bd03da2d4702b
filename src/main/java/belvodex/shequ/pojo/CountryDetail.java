/*
 * One entry of the feed list, holding the post under feed.
 */
package belvodex.shequ.pojo;

public class CountryDetail {
    private FeedInfo feed;

    public FeedInfo getFeed() {
        return feed;
    }
}
