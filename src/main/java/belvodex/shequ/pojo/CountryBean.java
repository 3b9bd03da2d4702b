/*
 * Gson target for one community feed file; getData().getList() gives the posts, and either is null
 * when the JSON lacks that key.
 */
package belvodex.shequ.pojo;

import java.util.List;

/**
 * One raw community feed file: {"data":{"list":[CountryDetail, ...]}}.
 */
public class CountryBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CountryDetail> list;

        public List<CountryDetail> getList() {
            return list;
        }
    }
}
