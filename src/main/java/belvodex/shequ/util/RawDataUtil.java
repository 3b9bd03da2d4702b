/*
 * Loads six raw JSON resources into six lists of country entries that the rest of the app reads.
 * initData opens each resource and turns its text into a string. It parses that string with Gson
 * into a CountryBean and keeps the inner list, which the getters then return. initData must run
 * before the getters are useful, since until then each holds an empty placeholder list.
 */
package belvodex.shequ.util;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.google.gson.Gson;

import belvodex.shequ.R;
import belvodex.shequ.pojo.CountryBean;
import belvodex.shequ.pojo.CountryDetail;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RawDataUtil {


    private static RawDataUtil INSTANCE;

    /**
     * Returns the one shared instance, built on first use under a class lock with a second null
     * check.
     */
    public static RawDataUtil getInstance(){
        if(INSTANCE==null){
            synchronized (RawDataUtil.class){
                if(INSTANCE==null){
                    INSTANCE = new RawDataUtil();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Public and replaced wholesale by initData, so a reference taken before initData keeps
     * pointing at the old empty list rather than the loaded one.
     */
    public List<CountryDetail> list1 = new ArrayList<>();

    public List<CountryDetail> getList1() {
        return list1;
    }

    public List<CountryDetail> getList2() {
        return list2;
    }

    public List<CountryDetail> getList3() {
        return list3;
    }

    public List<CountryDetail> getList4() {
        return list4;
    }

    public List<CountryDetail> getList5() {
        return list5;
    }

    public List<CountryDetail> getList6() {
        return list6;
    }

    public List<CountryDetail> list2 = new ArrayList<>();
    public List<CountryDetail> list3 = new ArrayList<>();

    public List<CountryDetail> list4 = new ArrayList<>();
    public List<CountryDetail> list5 = new ArrayList<>();
    public List<CountryDetail> list6 = new ArrayList<>();

    /**
     * Each resource maps by position to one field: country_1 to list1, through country_6 to list6.
     * Calling it again reparses every file and swaps in fresh list objects.
     */
    public void initData(){

        Gson gson = new Gson();
        InputStream inputStream1 = BaseApplication.getContext().getResources().openRawResource(R.raw.country_1);
        InputStream inputStream2 = BaseApplication.getContext().getResources().openRawResource(R.raw.country_2);

        InputStream inputStream3 = BaseApplication.getContext().getResources().openRawResource(R.raw.country_3);
        InputStream inputStream4 = BaseApplication.getContext().getResources().openRawResource(R.raw.country_4);
        InputStream inputStream5 = BaseApplication.getContext().getResources().openRawResource(R.raw.country_5);
        InputStream inputStream6 = BaseApplication.getContext().getResources().openRawResource(R.raw.country_6);


        // All six parses finish before any field is reassigned, so a parse failure in any resource
        // throws out of initData and leaves every list as it was.
        CountryBean countryBean1 =gson.fromJson(FileUtils.getString(inputStream1),CountryBean.class);
        CountryBean countryBean2 =gson.fromJson(FileUtils.getString(inputStream2),CountryBean.class);
        CountryBean countryBean3 =gson.fromJson(FileUtils.getString(inputStream3),CountryBean.class);
        CountryBean countryBean4 =gson.fromJson(FileUtils.getString(inputStream4),CountryBean.class);
        CountryBean countryBean5 =gson.fromJson(FileUtils.getString(inputStream5),CountryBean.class);
        CountryBean countryBean6 =gson.fromJson(FileUtils.getString(inputStream6),CountryBean.class);

        list1=countryBean1.getData().getList();
        list2=countryBean2.getData().getList();
        list3=countryBean3.getData().getList();
        list4=countryBean4.getData().getList();
        list5=countryBean5.getData().getList();
        list6=countryBean6.getData().getList();

    }
}
