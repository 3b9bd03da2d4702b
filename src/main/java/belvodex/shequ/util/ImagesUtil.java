/*
 * Holds a process-wide list of image address strings that stays empty until the fill method runs.
 * The accessor lazily creates one shared instance. Callers fill it with addImages and then read it
 * back through getImageList, which hands out the same list the instance keeps.
 */
package belvodex.shequ.util;

import java.util.ArrayList;
import java.util.List;

public class ImagesUtil {




    /**
     * Lazily created shared instance; stays null until getInstance is first called.
     */
    private static ImagesUtil INSTANCE;

    /**
     * Returns the one shared instance, creating it on the first call. The outer null test skips
     * locking once the instance exists. The second test inside the lock stops two threads that
     * both saw null from each building its own instance.
     */
    public static ImagesUtil getInstance(){
        if(INSTANCE==null){
            synchronized (ImagesUtil.class){
                if(INSTANCE==null){
                    INSTANCE = new ImagesUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Backing list; starts empty, so getImageList returns an empty list until addImages has run.
     */
    private List<String> imageList = new ArrayList<>();

    /**
     * Appends 34 fixed addresses in a set order without clearing first, so each further call adds
     * the same 34 again as duplicates; after two calls the list holds 68 entries.
     */
    public void addImages(){

        imageList.add("http://cdn.example/pack/upload/100-3/15645367985662020.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367985834877.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367986029972.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367986223493.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367986358834.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367986541776.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367986712435.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367986948688.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367987192389.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367987446842.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367987622350.png");
        imageList.add("http://cdn.example/pack/upload/100-3/1564536798784343.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367988068562.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367988341398.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367988587353.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367988757786.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367989007396.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367989185020.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367989366482.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367989546098.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367989698418.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367989905588.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367990055741.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367990308628.jpg");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367990513855.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367990822462.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367990978660.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367991307733.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367991472815.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367991654883.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367991957000.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367992122114.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367992326636.png");
        imageList.add("http://cdn.example/pack/upload/100-3/15645367992536011.jpg");

    }

    /**
     * Returns the list object itself rather than a copy, so later addImages calls and any change a
     * caller makes show up for every holder.
     */
    public List<String> getImageList() {
        return imageList;
    }
}
